/*
 * Converts model objects and lists to JSON strings and back with Gson, so that Room can store a
 * field of such a type in one text column and rebuild it on read. Each type has a pair of methods:
 * the jsonFrom method is used when writing and the FromJson method when reading, so the two must
 * stay in step. Every call builds a new Gson with default settings, so null fields are left out of
 * the JSON and nested objects are written out whole.
 */
package com.example.agendadellavoro.model.local_db

import androidx.room.TypeConverter
import com.example.agendadellavoro.model.articoli.Articolo
import com.example.agendadellavoro.model.articoli.Famiglia
import com.example.agendadellavoro.model.articoli.Reparto
import com.example.agendadellavoro.model.articoli.Settore
import com.example.agendadellavoro.model.articoli.UnitaMisura
import com.example.agendadellavoro.model.cliente.Cliente
import com.example.agendadellavoro.model.cliente.ClienteSede
import com.example.agendadellavoro.model.eventi.Commessa
import com.example.agendadellavoro.model.eventi.InterventoStato
import com.example.agendadellavoro.model.macchinari.Macchinario
import com.example.agendadellavoro.model.personale.Personale
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class DatabaseConverter {

    @TypeConverter
    fun jsonFromCliente(cliente: Cliente): String {
        return Gson().toJson(cliente)
    }

    @TypeConverter
    fun clienteFromJson(jsonString: String): Cliente {
        // For a single class the anonymous TypeToken gives the same type as Cliente::class.java;
        // malformed text makes Gson throw JsonSyntaxException.
        val type = object : TypeToken<Cliente>() { }.type
        return Gson().fromJson(jsonString, type)
    }

    @TypeConverter
    fun jsonFromReparto(reparto: Reparto): String {
        return Gson().toJson(reparto)
    }

    @TypeConverter
    fun repartoFromJson(jsonString: String): Reparto {
        val type = object : TypeToken<Reparto>() { }.type
        return Gson().fromJson(jsonString, type)
    }

    @TypeConverter
    fun jsonFromSettore(settore: Settore): String {
        return Gson().toJson(settore)
    }

    @TypeConverter
    fun settoreFromJson(jsonString: String): Settore {
        val type = object : TypeToken<Settore>() { }.type
        return Gson().fromJson(jsonString, type)
    }

    @TypeConverter
    fun jsonFromFamiglia(famiglia: Famiglia): String {
        return Gson().toJson(famiglia)
    }

    @TypeConverter
    fun famigliaFromJson(jsonString: String): Famiglia {
        val type = object : TypeToken<Famiglia>() { }.type
        return Gson().fromJson(jsonString, type)
    }

    @TypeConverter
    fun jsonFromUnitaMisura(unitaMisura: UnitaMisura): String {
        return Gson().toJson(unitaMisura)
    }

    @TypeConverter
    fun unitaMisuraFromJson(jsonString: String): UnitaMisura {
        val type = object : TypeToken<UnitaMisura>() { }.type
        return Gson().fromJson(jsonString, type)
    }

    @TypeConverter
    fun jsonFromMacchinari(elencoMacchinari: MutableList<Macchinario>): String {
        return Gson().toJson(elencoMacchinari)
    }

    @TypeConverter
    fun macchinariFromJson(jsonString: String): MutableList<Macchinario> {
        // For lists the TypeToken is needed: it keeps Macchinario as the element type despite
        // erasure, so items come back as Macchinario objects rather than as maps.
        val listType = object : TypeToken<MutableList<Macchinario>>() { }.type
        return Gson().fromJson(jsonString, listType)
    }

    @TypeConverter
    fun jsonFromPersonale(elencoPersonale: MutableList<Personale>): String {
        return Gson().toJson(elencoPersonale)
    }

    @TypeConverter
    fun personaleFromJson(jsonString: String): MutableList<Personale> {
        val listType = object : TypeToken<MutableList<Personale>>() { }.type
        return Gson().fromJson(jsonString, listType)
    }

    @TypeConverter
    fun jsonFromArticoli(elencoArticoli: MutableList<Articolo>): String {
        return Gson().toJson(elencoArticoli)
    }

    @TypeConverter
    fun articoliFromJson(jsonString: String): MutableList<Articolo> {
        val listType = object : TypeToken<MutableList<Articolo>>() { }.type
        return Gson().fromJson(jsonString, listType)
    }

    @TypeConverter
    fun jsonFromInterventoStato(interventoStato: InterventoStato): String {
        return Gson().toJson(interventoStato)
    }

    @TypeConverter
    fun interventoStatoFromJson(jsonString: String): InterventoStato {
        val type = object : TypeToken<InterventoStato>() { }.type
        return Gson().fromJson(jsonString, type)
    }

    @TypeConverter
    fun jsonFromCommessa(commessa: Commessa): String {
        return Gson().toJson(commessa)
    }

    @TypeConverter
    fun commessaFromJson(jsonString: String): Commessa {
        // Commessa has defaults for all of its constructor parameters, so Gson can call its
        // no-argument constructor: stored text {"id":5} comes back with local_id null, id 5 and
        // id_cliente -1.
        val type = object : TypeToken<Commessa>() { }.type
        return Gson().fromJson(jsonString, type)
    }

    @TypeConverter
    fun jsonFromClienteSedi(elencoClienteSedi: MutableList<ClienteSede>): String {
        return Gson().toJson(elencoClienteSedi)
    }

    @TypeConverter
    fun clienteSediFromJson(jsonString: String): MutableList<ClienteSede> {
        val listType = object : TypeToken<MutableList<ClienteSede>>() { }.type
        return Gson().fromJson(jsonString, listType)
    }
}
