/*
 * Room row of the settori table; a null id lets Room generate the key on insert, and id_reparto is
 * indexed and defaults to -1 when unset.
 */
package com.example.agendadellavoro.model.articoli

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "settori")
data class Settore(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") var id: Long?= null,
    @ColumnInfo(name = "id_reparto", index = true) var id_reparto: Long = -1,
    @ColumnInfo(name = "codice") var codice: String = "",
    @ColumnInfo(name = "nome") var nome: String = "",
    @ColumnInfo(name = "descrizione") var descrizione: String = "") : Serializable
