/*
 * Reads, bulk-inserts and empties the Articoli table through Room, and update uses these to keep
 * the table and DatiController.elencoArticoli holding the same list.
 */
package com.example.agendadellavoro.model.articoli

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.example.agendadellavoro.controller.DatiController

@Dao
interface ArticoloDao {

    @Query("SELECT * from Articoli ORDER by id")
    fun getAll(): List<Articolo>

    @Insert
    fun insert(elencoArticoli: List<Articolo>)

    @Query("DELETE FROM Articoli")
    fun clear()

    // Replaces the table content and the in-memory list
    fun update(elencoArticoli: List<Articolo> ) {
        clear();
        insert(elencoArticoli);
        // Reached only if clear and insert both return without throwing.
        DatiController.elencoArticoli = elencoArticoli.toMutableList();
    }
}
