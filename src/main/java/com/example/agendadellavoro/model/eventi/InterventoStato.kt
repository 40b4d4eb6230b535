/*
 * Room entity for the intervento_stato table, holding a status with a server id, a name and a
 * description next to a Room-generated local_id.
 */
package com.example.agendadellavoro.model.eventi

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "intervento_stato")
class InterventoStato (
    @PrimaryKey(autoGenerate = true) var local_id: Long? = null,
                                     var id:        Int   = -1,
                                     var nome:      String = "",
                                     var descrizione: String = "",
)  : Serializable
