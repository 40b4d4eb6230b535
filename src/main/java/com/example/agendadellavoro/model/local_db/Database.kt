/*
 * Declares a Room database holding tables for the twelve listed entity classes, registers
 * DatabaseConverter for fields Room cannot store directly, and exposes one getter per DAO. Room
 * generates the concrete subclass that creates the tables and implements every abstract getter, so
 * callers only ask an instance of this class for the DAO they need. The DAOs all work on the same
 * database, and several of them mirror what they write into DatiController's lists.
 */
package com.example.agendadellavoro.model.local_db

import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.example.agendadellavoro.model.articoli.Articolo
import com.example.agendadellavoro.model.articoli.ArticoloDao
import com.example.agendadellavoro.model.articoli.Famiglia
import com.example.agendadellavoro.model.articoli.FamigliaDao
import com.example.agendadellavoro.model.articoli.Reparto
import com.example.agendadellavoro.model.articoli.RepartoDao
import com.example.agendadellavoro.model.articoli.Settore
import com.example.agendadellavoro.model.articoli.SettoreDao
import com.example.agendadellavoro.model.articoli.UnitaMisura
import com.example.agendadellavoro.model.articoli.UnitaMisuraDao
import com.example.agendadellavoro.model.cliente.Cliente
import com.example.agendadellavoro.model.cliente.ClienteDao
import com.example.agendadellavoro.model.eventi.Commessa
import com.example.agendadellavoro.model.eventi.CommessaDao
import com.example.agendadellavoro.model.eventi.Intervento
import com.example.agendadellavoro.model.eventi.InterventoDao
import com.example.agendadellavoro.model.eventi.InterventoStato
import com.example.agendadellavoro.model.eventi.InterventoStatoDao
import com.example.agendadellavoro.model.log.LogDao
import com.example.agendadellavoro.model.log.Log
import com.example.agendadellavoro.model.macchinari.Macchinario
import com.example.agendadellavoro.model.macchinari.MacchinarioCategoriaDao
import com.example.agendadellavoro.model.macchinari.MacchinarioDao
import com.example.agendadellavoro.model.personale.Personale
import com.example.agendadellavoro.model.personale.PersonaleDao

/**
 * Each listed class becomes a table. Changing the columns of any of them requires raising version
 * and supplying a migration, or Room will not open a database file created with the old schema.
 * exportSchema = false means no schema file is written at build time.
 */
@androidx.room.Database(
    entities = [   Articolo        ::class,
                   Famiglia        ::class,
                   UnitaMisura     ::class,
                   Macchinario     ::class,
                   Personale       ::class,
                   Cliente         ::class,
                   Reparto         ::class,
                   Settore         ::class,
                   Intervento      ::class,
                   InterventoStato ::class,
                   Log             ::class,
                   Commessa        ::class
               ],
    version = 1,
    exportSchema = false
)
/**
 * Converters registered at this level apply to every entity and DAO of this database, so a field
 * of any converted type is stored as JSON text.
 */
@TypeConverters(DatabaseConverter::class)
abstract class Database : RoomDatabase() {
    abstract fun articoloDao():        ArticoloDao
    abstract fun famigliaDao():        FamigliaDao
    abstract fun unitaMisuraDao():     UnitaMisuraDao
    abstract fun macchinarioDao():     MacchinarioDao
    /**
     * There are thirteen getters for twelve entities: no entity of its own is listed for
     * MacchinarioCategoriaDao, so its queries can only reach tables that are listed.
     */
    abstract fun macchinarioCategoriaDao(): MacchinarioCategoriaDao
    abstract fun personaleDao():       PersonaleDao
    abstract fun clienteDao():         ClienteDao
    abstract fun repartoDao():         RepartoDao
    abstract fun settoreDao():         SettoreDao
    abstract fun interventoDao():      InterventoDao
    abstract fun interventoStatoDao(): InterventoStatoDao
    abstract fun commessaDao():        CommessaDao
    abstract fun logDao():             LogDao
}
