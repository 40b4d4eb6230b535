/*
 * Room DAO for the commessa table; update() replaces every stored row with the given list and then
 * points DatiController's cached list at a copy of it.
 */
package com.example.agendadellavoro.model.eventi

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.example.agendadellavoro.controller.DatiController

@Dao
interface CommessaDao {

    @Insert
    fun insert(elencoCommesse: MutableList<Commessa>)

    @Query("DELETE FROM commessa")
    fun clear()

    @Query("SELECT * FROM commessa ORDER BY local_id")
    fun getAll(): MutableList<Commessa>

    fun update(elencoCommesse: MutableList<Commessa>) {
        // Clearing first means items that already carry a local_id do not collide with existing
        // keys under the default abort rule of @Insert.
        clear()
        insert(elencoCommesse)
        DatiController.elencoCommesse = elencoCommesse.toMutableList()
    }

    @Query("SELECT * FROM commessa WHERE id_cliente = :idCliente")
    fun getCommesseCliente(idCliente: Long): MutableList<Commessa>
}
