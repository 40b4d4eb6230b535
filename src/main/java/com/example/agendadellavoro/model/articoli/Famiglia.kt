package com.example.agendadellavoro.model.articoli

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "Famiglie",
        foreignKeys = [ForeignKey(entity = Reparto::class,parentColumns = arrayOf("id"),childColumns = arrayOf("id_reparto")),
                       ForeignKey(entity = Settore::class,parentColumns = arrayOf("id"),childColumns = arrayOf("id_settore"))])
/**
 * A null id is replaced by a generated one on insert. Inserting two rows with the same id
 * aborts the insert.
 */
data class Famiglia(
        @PrimaryKey(autoGenerate = true)
        var id: Long? = null,
        var id_reparto: Long = -1,
        var id_settore: Long = -1,
        var codice: String = "",
        var nome: String = "",
        var descrizione: String = ""
): Serializable {

}
