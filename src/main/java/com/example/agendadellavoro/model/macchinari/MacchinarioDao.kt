/*
 * Room access to machines, plus update(), which makes the macchinari table and
 * DatiController.elencoMacchinari equal to a given list.
 */
package com.example.agendadellavoro.model.macchinari

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.example.agendadellavoro.controller.DatiController

@Dao
interface MacchinarioDao {
    @Query("SELECT * FROM macchinari ORDER BY local_id")
    fun getAll(): List<Macchinario>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun populate(elencoMacchinari: List<Macchinario>)

    @Query ("DELETE FROM macchinari")
    fun clear()

    /**
     * Deletes all rows, then inserts the list. DatiController gets a mutable copy only after both
     * steps return.
     */
    fun update (elencoMacchinari: List<Macchinario>) {
        clear()
        populate(elencoMacchinari)
        DatiController.elencoMacchinari = elencoMacchinari.toMutableList()
    }
}
