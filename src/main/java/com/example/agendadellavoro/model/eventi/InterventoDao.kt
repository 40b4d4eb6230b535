/*
 * Room DAO for the intervento table, with bulk replacement, updates by key, reads for one day and
 * an isSync flag; update() refreshes both the table and DatiController's cached list.
 */
package com.example.agendadellavoro.model.eventi

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.example.agendadellavoro.controller.DatiController

@Dao
interface InterventoDao {

    @Insert
    fun insert(elencoInterventi: MutableList<Intervento>)

    @Update
    fun salva(elencoInterventi: MutableList<Intervento>)

    @Update
    fun salva(intervento: Intervento)

    @Query("DELETE FROM intervento")
    fun clear()

    @Query("SELECT * FROM intervento ORDER BY local_id")
    fun getAll(): MutableList<Intervento>

    /**
     * data is matched by exact equality, so the argument must use the same text form that the rows
     * store.
     */
    @Query("SELECT * FROM intervento WHERE data = :data ORDER BY ora")
    fun interventiGiorno(data: String): MutableList<Intervento>

    fun update(elencoInterventi: MutableList<Intervento>) {
        clear()
        insert(elencoInterventi)
        // toMutableList makes a new list, so later changes to the caller's list do not reach the
        // cached one.
        DatiController.elencoInterventi = elencoInterventi.toMutableList()
    }

    /**
     * Sets the flag on every row, not just on those that interventiNonSincronizzati returned
     * earlier.
     */
    @Query("UPDATE intervento SET isSync = 1")
    fun syncAll()

    @Query("SELECT * FROM intervento WHERE isSync = 0 ORDER BY local_id")
    fun interventiNonSincronizzati(): MutableList<Intervento>
}
