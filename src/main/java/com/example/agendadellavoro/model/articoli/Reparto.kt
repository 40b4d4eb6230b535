/*
 * Room entity for the Reparti table; id is null until insert generates it. Articolo and Famiglia
 * refer to it through id_reparto.
 */
package com.example.agendadellavoro.model.articoli

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "Reparti")
data class Reparto(
        @PrimaryKey(autoGenerate = true) var id: Long? = null,
        var codice: String = "",
        var nome: String = "",
        var descrizione: String = ""
): Serializable {
}
