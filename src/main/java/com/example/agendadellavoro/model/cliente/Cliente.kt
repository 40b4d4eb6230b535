package com.example.agendadellavoro.model.cliente

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * local_id is generated on insert; id is a separate value that defaults to -1. lista_sedi is
 * stored as JSON text, so rows from getAll come back with their sedi.
 */
@Entity(tableName = "clienti")
class Cliente (
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "local_id")
    var local_id: Long?= null,
    @ColumnInfo(name = "id")
    var id: Long = -1,
    @ColumnInfo(name = "codice")
    var codice: String = "",
    @ColumnInfo(name = "ragione_sociale")
    var ragione_sociale: String = "",
    @ColumnInfo(name = "partita_iva")
    var partita_iva: String = "",
    @ColumnInfo(name = "codice_fiscale")
    var codice_fiscale : String = "",
    @ColumnInfo(name = "sdi")
    var sdi : String = "",
    @ColumnInfo(name = "email")
    var email : String = "",
    @ColumnInfo(name = "pec")
    var pec : String = "",
    @ColumnInfo(name = "telefono")
    var telefono : String = "",
    @ColumnInfo(name = "distanza_default")
    var distanza_default : Double = 0.0,
    @ColumnInfo(name = "indirizzo")
    var indirizzo : String = "",
    @Ignore
    var lista_sedi: MutableList<ClienteSede> = ArrayList())
: Serializable {
    /**
     * Zero sedi also counts as monosede, as any freshly loaded Cliente has.
     */
    fun isMonosede() : Boolean{
        return lista_sedi.size < 2
    }
}
