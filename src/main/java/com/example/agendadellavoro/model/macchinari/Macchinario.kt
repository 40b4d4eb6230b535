/*
 * Machine record that Room stores in the macchinari table and Jackson serializes by the names in
 * JsonProperty. local_id is the key Room generates, while id is a separate column written as JSON
 * "id". The Ignore fields hold per-intervention values that are not saved in this table.
 */
package com.example.agendadellavoro.model.macchinari

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.example.agendadellavoro.controller.DatiController
import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

@Entity(tableName = "macchinari")
data class Macchinario (
    @PrimaryKey(autoGenerate = true) var local_id: Long? = null,
    @ColumnInfo(name = "id") @get:JsonProperty("id") var id: Long = -1L,
    @ColumnInfo(name = "id_categoria") @get:JsonProperty("id_categoria") var id_categoria: Long = -1L,
    @ColumnInfo(name = "codice") @get:JsonProperty("codice") var codice: String = "",
    @ColumnInfo(name = "nome") @get:JsonProperty("nome") var nome: String = "",
    @ColumnInfo(name = "descrizione") @get:JsonProperty("descrizione") var descrizione: String = "",

    // campi legati all'intervento
    @Ignore var id_intervento_macchinario: Long = -1,
    @Ignore @get:JsonProperty("ore_lavoro") var ore_lavoro: Int = 0,
    @Ignore @get:JsonProperty("chilometri") var chilometri: Double = 0.0,
    @Ignore @get:JsonProperty("note") var note: String = ""
) : Serializable {
    /**
     * Scans DatiController.elencoMacchinariCategorie for an id equal to id_categoria and returns
     * the first match. It returns null when nothing matches, as with the default id_categoria of
     * -1 unless some category has id -1.
     */
    fun categoria(): MacchinarioCategoria? {
        for (c in DatiController.elencoMacchinariCategorie) {
            if (c.id == id_categoria) return c
        }
        return null
    }
}
