/*
 * Room access to the reparti table: update deletes every row and inserts the given list in one
 * transaction, then caches it in DatiController.
 */
package com.example.agendadellavoro.model.articoli

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.example.agendadellavoro.controller.DatiController

@Dao
interface RepartoDao {
    @Insert
    fun insert(elencoReparti: List<Reparto>)

    @Query("DELETE FROM reparti")
    fun clear()

    @Query("SELECT * FROM reparti")
    fun getAll(): MutableList<Reparto>

    @Transaction
    fun update(elencoReparti: List<Reparto>){
        clear()
        insert(elencoReparti)
        // Reached only if both steps succeeded.
        DatiController.elencoReparti = elencoReparti.toMutableList()
    }
}
