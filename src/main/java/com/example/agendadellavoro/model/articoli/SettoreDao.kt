/*
 * Room access to the settori table; update empties the table and inserts the given list inside one
 * transaction.
 */
package com.example.agendadellavoro.model.articoli

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.example.agendadellavoro.controller.DatiController

@Dao
interface SettoreDao {
    @Insert
    fun insert(elencoSettori: List<Settore>)

    @Query("DELETE FROM settori")
    fun clear()

    @Query("SELECT * FROM settori")
    fun getAll(): MutableList<Settore>

    @Transaction
    fun update(elencoSettori: List<Settore>){
        clear()
        insert(elencoSettori)
        // Stores a new mutable list, so later edits to the cache leave the caller's list itself
        // untouched.
        DatiController.elencoSettori = elencoSettori.toMutableList()
    }
}
