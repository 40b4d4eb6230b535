@file:JvmName("AppKt")

package com.example.agendadellavoro.prefs

/**
 * Throws on first read if App.prefs is still null; the result is then cached.
 */
internal val prefs: Prefs by lazy {
    App.prefs!!
}
