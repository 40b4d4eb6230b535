/*
 * Room access to the unitamisura table; update clears it and inserts the new list in one
 * transaction, so a failing insert rolls back the delete too.
 */
package com.example.agendadellavoro.model.articoli

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.example.agendadellavoro.controller.DatiController

@Dao
interface UnitaMisuraDao {
    @Insert
    fun insert(elencoUnitaMisura: List<UnitaMisura>)

    @Query("DELETE FROM unitamisura")
    fun clear()

    @Query("SELECT * FROM unitamisura")
    fun getAll(): MutableList<UnitaMisura>

    @Transaction
    fun update(elencoUnitaMisura: List<UnitaMisura>){
        clear()
        insert(elencoUnitaMisura)
        // An empty input list leaves both the table and this cache empty.
        DatiController.elencoUnitaMisura = elencoUnitaMisura.toMutableList()
    }
}
