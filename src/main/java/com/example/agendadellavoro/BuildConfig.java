package com.example.agendadellavoro;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.example.agendadellavoro";
    public static final String BUILD_TYPE = "debug";
    public static final boolean DEBUG = Boolean.parseBoolean("true");
    public static final int VERSION_CODE = 12;
    public static final String VERSION_NAME = "0.2.0";
}
