/*
 * Room access to machine categories, plus update(), which makes both the stored table and
 * DatiController.elencoMacchinariCategorie equal to a given list.
 */
package com.example.agendadellavoro.model.macchinari

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.example.agendadellavoro.controller.DatiController

@Dao
interface MacchinarioCategoriaDao {
    @Query("SELECT * FROM macchinari_categorie ORDER BY local_id")
    fun getAll(): List<MacchinarioCategoria>

    /**
     * With REPLACE, a row whose local_id is already present overwrites the existing row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun populate(elencoMacchinariCategorie: List<MacchinarioCategoria>)

    @Query ("DELETE FROM macchinari_categorie")
    fun clear()

    /**
     * clear runs first, so categories missing from the new list are removed. The in-memory list is
     * set only if both statements return without throwing.
     */
    fun update (elencoMacchinariCategorie: List<MacchinarioCategoria>) {
        clear()
        populate(elencoMacchinariCategorie)
        DatiController.elencoMacchinariCategorie = elencoMacchinariCategorie.toMutableList()
    }
}
