/*
 * Room row of the clienti_siti table: local_id is generated on insert, while id is a separate
 * value defaulting to -1, beside a nome and a distanza_default.
 */
package com.example.agendadellavoro.model.cliente

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "clienti_siti")
class ClienteSede (
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "local_id")
    var local_id: Long?= null,
    @ColumnInfo(name = "id")
    var id: Long = -1,
    @ColumnInfo(name = "nome")
    var nome: String = "",
    @ColumnInfo(name = "distanza_default")
    var distanza_default: Double= 0.0) : Serializable
