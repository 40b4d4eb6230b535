/*
 * Reads, bulk-inserts and empties the Famiglie table through Room, and update keeps the table and
 * DatiController.elencoFamiglie holding the same list.
 */
package com.example.agendadellavoro.model.articoli

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.example.agendadellavoro.controller.DatiController

@Dao
interface FamigliaDao {

    @Query("SELECT * from Famiglie ORDER by id")
    fun getAll(): List<Famiglia>

    @Insert
    fun insert(elencoFamiglie: List<Famiglia>)

    @Query("DELETE FROM Famiglie")
    fun clear()

    // Replaces the table content and the in-memory list
    fun update(elencoFamiglie: List<Famiglia> ) {
        clear();
        // If two entries share an id, this insert throws. The table has already been emptied, and
        // the in-memory list stays as it was.
        insert(elencoFamiglie);
        DatiController.elencoFamiglie = elencoFamiglie.toMutableList();
    }
}
