/*
 * Room access to the Personale table; update replaces all rows in one transaction, clearing before
 * inserting, then copies the list into DatiController.
 */
package com.example.agendadellavoro.model.personale

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.example.agendadellavoro.controller.DatiController

@Dao
interface PersonaleDao {
    @Transaction
    @Query("Select * from Personale")
    fun getAll(): List<Personale>

    @Insert
    fun populate(elencoPersonale: List<Personale>)

    @Query("DELETE FROM Personale")
    fun clear()

    @Transaction
    fun update(elencoPersonale: List<Personale>) {
        clear()
        this.populate(elencoPersonale)
        // Reached only if clear and populate did not throw.
        DatiController.elencoPersonale = elencoPersonale.toMutableList()
    }
}
