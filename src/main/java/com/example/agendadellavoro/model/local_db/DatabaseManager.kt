/*
 * Builds the Room database in onCreate and keeps it in a companion field that other code reads;
 * the field stays null until onCreate has run.
 */
package com.example.agendadellavoro.model.local_db

import androidx.room.Room

import com.example.agendadellavoro.prefs.App

class DatabaseManager : App() {
companion object {
    var database: Database? = null
}

    override fun onCreate() {
        super.onCreate()
        database = Room.databaseBuilder(this, Database::class.java, "agenda_del_lavoro")
            .fallbackToDestructiveMigration()   // cancella le tabelle se la struttura cambia
            .build()
    }
}
