/*
 * Holds one staff record as a Room table row; Room fills the nullable local_id on insert, while
 * both ids default to -1 and strings to empty.
 */
package com.example.agendadellavoro.model.personale

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity
data class Personale(
    @PrimaryKey(autoGenerate = true) var local_id: Long? = null,
    var id: Long = -1,
    var codice: String = "",
    var nome: String = "",
    var cognome: String = "",
    var email: String = "",
    var descrizione: String = "",
    var id_intervento_personale: Long = -1,
    var ore_lavoro: Int = 0,
    var note: String = ""
): Serializable
