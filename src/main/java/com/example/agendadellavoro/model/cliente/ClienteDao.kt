/*
 * Room access to the clienti table: update clears it and inserts the list through populate in one
 * transaction, then caches a copy in DatiController.elencoClienti.
 */
package com.example.agendadellavoro.model.cliente

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.example.agendadellavoro.controller.DatiController

@Dao
interface ClienteDao {
    @Insert
    fun populate(updateClienti : List<Cliente>)

    @Query("DELETE FROM clienti")
    fun clear()

    @Query("SELECT * FROM clienti")
    fun getAll(): MutableList<Cliente>

    @Transaction
    fun update(elencoClienti: List<Cliente>){
        clear()
        populate(elencoClienti)
        DatiController.elencoClienti = elencoClienti.toMutableList()
    }
}
