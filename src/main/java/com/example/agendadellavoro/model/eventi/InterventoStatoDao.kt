/*
 * Room DAO for the intervento_stato table; update() swaps the whole stored list and then mirrors a
 * copy of it into DatiController.
 */
package com.example.agendadellavoro.model.eventi

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.example.agendadellavoro.controller.DatiController

@Dao
interface InterventoStatoDao {

    @Insert
    fun insert(elencoInterventiStati: MutableList<InterventoStato>)

    @Query("DELETE FROM intervento_stato")
    fun clear()

    @Query("SELECT * FROM intervento_stato ORDER BY local_id")
    fun getAll(): MutableList<InterventoStato>

    fun update(elencoInterventiStati: MutableList<InterventoStato>) {
        // The delete runs before the insert, so stored rows are replaced, not merged, and passing
        // an empty list leaves the table empty.
        clear()
        insert(elencoInterventiStati)
        DatiController.elencoInterventiStati = elencoInterventiStati.toMutableList()
    }
}
