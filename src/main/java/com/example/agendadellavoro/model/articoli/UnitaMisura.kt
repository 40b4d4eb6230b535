/*
 * Room row of the unitamisura table holding a codice, a sigla and a descrizione; id stays null
 * until Room generates it on insert.
 */
package com.example.agendadellavoro.model.articoli

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "unitamisura")
data class UnitaMisura(

    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") var id: Long?= null,
    @ColumnInfo(name = "codice")var codice: String = "",
    @ColumnInfo(name = "sigla")var sigla: String = "",
    @ColumnInfo(name = "descrizione")var descrizione: String = ""

) : Serializable
