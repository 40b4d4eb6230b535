package com.example.agendadellavoro

object Link {
    val basePath = "https://app.example/"
    val testPath = "https://test.example/"

    /**
     * All endpoint URLs below derive from this; pointing it at testPath retargets them all.
     * The JVM system property "agenda.backend" (a base URL ending in "/"), when set, takes the
     * place of basePath: it points the app at the local stand-in in stubs/backend.
     */
    val usedPath = System.getProperty("agenda.backend") ?: basePath

    val login = usedPath + "app-login"

    val uploadDati = usedPath + "upload-dati"
    val downloadDati = usedPath + "download-dati"

    val checkUpdate = usedPath + "check-update"
}
