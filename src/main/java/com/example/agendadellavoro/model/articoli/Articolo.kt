/*
 * Describes one article stored in the Articoli table, and finds its reparto, settore, famiglia and
 * unit of measure by scanning the in-memory lists held by DatiController. Those lists must be
 * filled before a lookup runs, or every lookup finds nothing.
 */
package com.example.agendadellavoro.model.articoli

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.example.agendadellavoro.controller.DatiController
import java.io.Serializable

@Entity(tableName = "Articoli",
        foreignKeys = [ForeignKey(entity = Reparto::class,parentColumns = arrayOf("id"),childColumns = arrayOf("id_reparto")),
                       ForeignKey(entity = Settore::class,parentColumns = arrayOf("id"),childColumns = arrayOf("id_settore")),
                       ForeignKey(entity = Famiglia::class,parentColumns = arrayOf("id"),childColumns = arrayOf("id_famiglia")),
                       ForeignKey(entity = UnitaMisura::class,parentColumns = arrayOf("id"),childColumns = arrayOf("id_unita_misura"))])
data class Articolo(
    @PrimaryKey(autoGenerate = true) var local_id: Long? = null,
    var id: Long = -1,
    var codice: String = "",
    var nome: String = "",
    var descrizione: String = "",
    var costo_unitario: Double = 0.0,
    var prezzo_unitario: Double = 0.0,
    var id_reparto: Long = -1,
    var id_settore: Long = -1,
    var id_famiglia: Long = -1,
    var id_unita_misura: Long = -1,
    var id_intervento_articolo: Long = -1,
    var qta: Double = 0.0,
    var note: String = ""
): Serializable{

    // Returns the first entry in elencoReparti whose id equals id_reparto. With the default
    // id_reparto of -1 and no reparto with id -1, it returns null. A reparto whose id is still
    // null never matches.
    fun reparto(): Reparto? {
        DatiController.elencoReparti.forEach{
            if( it.id == this.id_reparto ) {
                return it
            }
        }
        return null
    }

    fun settore(): Settore? {
        DatiController.elencoSettori.forEach{
            if( it.id == this.id_settore ) {
                return it
            }
        }
        return null
    }

    fun famiglia(): Famiglia? {
        DatiController.elencoFamiglie.forEach{
            if( it.id == this.id_famiglia ) {
                return it
            }
        }
        return null
    }

    // Falls back to an empty unit when none matches
    fun unita_misura(): UnitaMisura {
        // Unlike the other three lookups, a miss here does not return null, so callers can read
        // the result directly.
        DatiController.elencoUnitaMisura.forEach{
            if( it.id == this.id_unita_misura ) {
                return it
            }
        }
        return UnitaMisura()
    }
}
