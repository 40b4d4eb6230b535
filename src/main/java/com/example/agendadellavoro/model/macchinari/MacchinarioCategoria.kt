/*
 * Machine category row for the macchinari_categorie table, serialized to JSON by property name.
 * Macchinario.categoria() compares its id, not the generated local_id, with
 * Macchinario.id_categoria.
 */
package com.example.agendadellavoro.model.macchinari

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

@Entity(tableName = "macchinari_categorie")
data class MacchinarioCategoria (
    @PrimaryKey(autoGenerate = true) var local_id: Long? = null,
    @ColumnInfo(name = "id") @get:JsonProperty("id") var id: Long = -1,
    @ColumnInfo(name = "codice") @get:JsonProperty("codice") var codice: String = "",
    @ColumnInfo(name = "nome") @get:JsonProperty("nome") var nome: String = "",
    @ColumnInfo(name = "descrizione") @get:JsonProperty("descrizione") var descrizione: String = ""
) : Serializable
