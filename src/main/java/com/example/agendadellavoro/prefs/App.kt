/*
 * Application subclass that builds the shared Prefs at startup and exposes it through a lazy
 * top-level prefs that throws if read before onCreate.
 */
package com.example.agendadellavoro.prefs

import android.app.Application

internal val prefs: Prefs by lazy {
    App.prefs!!
}

open class App: Application() {
    companion object {
        var prefs: Prefs? = null
        lateinit var instance: App
            private set
    }
    override fun onCreate() {
        prefs = Prefs(applicationContext)
        super.onCreate()
        instance = this
    }
}
