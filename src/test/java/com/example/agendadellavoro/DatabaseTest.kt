/*
 * Exercises the Room DAOs of the app's database, using the backend's seed JSON and the db helper
 * from SyncTest. The first test writes every list through its DAO update and keeps what
 * DatiController then holds. It then empties those lists and has SyncController.downloadDatiLocale
 * refill them, comparing both sides as JSON with local_id stripped. The other tests check that an
 * intervento saved as unsynced stays listed until syncAll, and that a registered Log can be read
 * back.
 */
package com.example.agendadellavoro

import com.example.agendadellavoro.SyncTest.Companion.db
import com.example.agendadellavoro.controller.*
import com.example.agendadellavoro.model.eventi.Intervento
import com.example.agendadellavoro.model.log.Log
import com.example.agendadellavoro.model.macchinari.Macchinario
import com.example.agendadellavoro.model.personale.Personale
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The Room DB of the real Application (DatabaseManager): each DAO writes and reads back what the app keeps. */
@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    private val gson = Gson()

    /** JSON of [elenco] without the keys the DB assigns. */
    private fun json(elenco: List<*>): JsonArray = gson.toJsonTree(elenco).asJsonArray.onEach { it.asJsonObject.remove("local_id") }

    @Test
    fun everyListUpdatedThroughItsDaoIsReadBackByDownloadDatiLocale() {
        // The path is relative to the working directory, so the run must start from the project
        // root where stubs/ lives.
        val dati = JsonParser.parseString(File("stubs/backend/data.json").readText()).asJsonObject
        val personale: List<Personale> = gson.fromJson(dati["elenco_personale"], ElencoPersonaleType())
        // These fields get known values so the end of the test can check they came back from the
        // DB and are not defaults.
        personale[0].ore_lavoro = 90
        val macchinari: List<Macchinario> = gson.fromJson(dati["elenco_macchinari"], ElencoMacchinariType())
        macchinari[0].chilometri = 12.5
        db {
            articoloDao().update(gson.fromJson(dati["elenco_articoli"], ElencoArticoliType()))
            repartoDao().update(gson.fromJson(dati["elenco_reparti"], ElencoRepartiType()))
            settoreDao().update(gson.fromJson(dati["elenco_settori"], ElencoSettoriType()))
            famigliaDao().update(gson.fromJson(dati["elenco_famiglie"], ElencoFamiglieType()))
            unitaMisuraDao().update(gson.fromJson(dati["elenco_unita_misura"], ElencoUnitaMisuraType()))
            clienteDao().update(gson.fromJson(dati["elenco_clienti"], ElencoClientiType()))
            interventoDao().update(gson.fromJson(dati["elenco_interventi"], ElencoInterventiType()).toMutableList())
            interventoStatoDao().update(gson.fromJson(dati["elenco_interventi_stati"], ElencoInterventiStatiType()).toMutableList())
            commessaDao().update(gson.fromJson(dati["elenco_commesse"], ElencoCommesseType()).toMutableList())
            macchinarioDao().update(macchinari)
            macchinarioCategoriaDao().update(gson.fromJson(dati["elenco_macchinari_categorie"], ElencoMacchinariCategorieType()))
            personaleDao().update(personale)
        }
        // The updates also set DatiController's lists: keep what went in and empty them.
        val scritti = DatiController.run { listOf(elencoArticoli, elencoReparti, elencoSettori, elencoFamiglie, elencoUnitaMisura,
            elencoClienti, elencoInterventi, elencoInterventiStati, elencoCommesse, elencoMacchinari, elencoMacchinariCategorie, elencoPersonale) }
        // Emptying the lists ensures that what is compared below can only come from the read.
        DatiController.run {
            elencoArticoli = ArrayList(); elencoReparti = ArrayList(); elencoSettori = ArrayList(); elencoFamiglie = ArrayList()
            elencoUnitaMisura = ArrayList(); elencoClienti = ArrayList(); elencoInterventi = ArrayList(); elencoInterventiStati = ArrayList()
            elencoCommesse = ArrayList(); elencoMacchinari = ArrayList(); elencoMacchinariCategorie = ArrayList(); elencoPersonale = ArrayList()
        }

        var letto = false
        // The read reports through a callback, so the test waits on the flag it sets before
        // looking at the lists.
        SyncController.downloadDatiLocale { letto = true }
        assertTrue(Host.waitFor { letto })

        val letti = DatiController.run { listOf(elencoArticoli, elencoReparti, elencoSettori, elencoFamiglie, elencoUnitaMisura,
            elencoClienti, elencoInterventi, elencoInterventiStati, elencoCommesse, elencoMacchinari, elencoMacchinariCategorie, elencoPersonale) }
        // The lists are paired by position, so scritti and letti must name the same twelve lists
        // in the same order. Each must be non-empty, or the equality would prove nothing.
        for ((scritto, letto) in scritti.zip(letti)) {
            assertTrue(scritto.isNotEmpty())
            assertEquals(json(scritto), json(letto))
        }
        // Nested lists come back too: the first client's sedi list has its two entries.
        assertEquals(2, DatiController.elencoClienti[0].lista_sedi.size)
        assertEquals(90, DatiController.elencoPersonale[0].ore_lavoro)
        // A delta of 0.0 requires the exact double written.
        assertEquals(12.5, DatiController.elencoMacchinari[0].chilometri, 0.0)
    }

    @Test
    fun aSavedInterventoIsUnsyncedUntilSyncAll() {
        val intervento = Intervento(titolo = "Verifica caldaia", data = "2030-01-02", ora = "10:00", durata = 90, id_cliente = 3,
            lista_personale = mutableListOf(Personale(id = 1, ore_lavoro = 60)), lista_macchinari = mutableListOf(Macchinario(id = 1, chilometri = 8.0)))
        // The intervento is marked unsynced so that interventiNonSincronizzati lists it.
        intervento.isSync = false
        db { interventoDao().salva(intervento) }
        val salvato = db { interventoDao().interventiNonSincronizzati() }.single()
        // Copying in the local_id the DB assigned makes the data class equality cover every other
        // field, the nested lists included.
        assertEquals(intervento.copy(local_id = salvato.local_id), salvato)

        // Saving it again (an edit) replaces the row.
        db { interventoDao().salva(salvato.copy(titolo = "Verifica caldaia e bruciatore")) }
        // A single row with the new title means salva replaced the row with the same local_id
        // rather than inserting a second one.
        assertEquals(listOf("Verifica caldaia e bruciatore"), db { interventoDao().interventiNonSincronizzati() }.map { it.titolo })

        // syncAll empties the unsynced list and sets isSync on the row that remains.
        db { interventoDao().syncAll() }
        assertEquals(emptyList<Intervento>(), db { interventoDao().interventiNonSincronizzati() })
        assertTrue(db { interventoDao().getAll() }.single().isSync)
    }

    @Test
    fun aRegisteredLogIsReadBack() {
        val log = Log().apply { id_sottotipo = Log.Sottotipo.LOGOUT.value; id_entita = 4; esito = Log.Esito.OK.value; descrizione = "uscita" }
        log.registra()
        // The row is awaited before the comparison, because registra gives no completion signal
        // here.
        assertTrue(Host.waitFor { db { logDao().getAll() }.isNotEmpty() })
        // local_id is removed on both sides, since the DB sets it on insert.
        assertEquals(json(listOf(log)), json(db { logDao().getAll() }))
    }
}
