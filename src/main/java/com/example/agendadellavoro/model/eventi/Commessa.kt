/*
 * Room entity for the commessa table, with a Room-generated local_id next to the id fields;
 * cliente() looks up the linked client in DatiController's in-memory list instead of querying the
 * database.
 */
package com.example.agendadellavoro.model.eventi

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.example.agendadellavoro.controller.DatiController
import com.example.agendadellavoro.model.cliente.Cliente
import java.io.Serializable

@Entity(tableName = "commessa")
class Commessa (
    @PrimaryKey(autoGenerate = true) var local_id:           Long?  = null,
                                     var id:                 Long   = -1,
                                     var id_cliente:         Long   = -1,
                                     var id_cliente_sede:    Long   = -1,
                                     var codice:             String = "",
                                     var titolo:             String = ""
) : Serializable {

    fun cliente(): Cliente? {
        // Returns the first client whose id equals id_cliente, or null when none matches, as with
        // an empty or not yet loaded list.
        DatiController.elencoClienti.forEach { if (it.id == id_cliente) return it }
        return null
    }
}
