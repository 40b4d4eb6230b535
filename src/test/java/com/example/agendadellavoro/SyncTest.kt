/*
 * Robolectric tests that press MainActivity's refresh button and then check the results in three
 * places: the Room database, the titles on the day page on screen, and the JSON file that
 * Backend.data points to. The companion's helpers are shared with other tests: login() opens the
 * agenda, db() runs a query on the io scheduler and blocks until it has the result, and refresh()
 * clicks and waits until the loading view is gone. Before each test the backend is stopped and
 * started again.
 */
package com.example.agendadellavoro

import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.agendadellavoro.controller.CameraController
import com.example.agendadellavoro.controller.DatiController
import com.example.agendadellavoro.model.eventi.Intervento
import com.example.agendadellavoro.model.local_db.DatabaseManager
import com.example.agendadellavoro.model.local_db.Database
import com.example.agendadellavoro.model.log.Log
import com.example.agendadellavoro.view.MainActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import org.threeten.bp.LocalDate
import java.io.File

/** The sync job of MainActivity's refresh (upload, then download) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SyncTest {
    companion object {
        /** Logs in through LoginActivity and returns the agenda once its first refresh is over. */
        fun login(): MainActivity {
            Host.prepare()
            return Host.logIn().get()
        }

        /** Reads the app's DB off the main thread, as Room wants. */
        fun <T : Any> db(query: Database.() -> T): T =
            Single.fromCallable { DatabaseManager.database!!.query() }.subscribeOn(Schedulers.io()).blockingGet()

        /**
         * Only VISIBLE counts as loading, so both GONE and INVISIBLE end the wait in refresh().
         */
        private fun MainActivity.loading() = findViewById<View>(R.id.loading_main).visibility == View.VISIBLE

        fun MainActivity.refresh() {
            findViewById<View>(R.id.img_button_refresh).performClick()
            // Checking right after the click proves the refresh has begun; without this, the
            // waitFor below could pass before the loading view ever appeared.
            assertTrue(loading())
            assertTrue(Host.waitFor { !loading() })
        }
    }

    @Before
    fun freshBackend() {
        // Stopping first means a backend left running by an earlier test is started again rather
        // than started twice.
        Backend.stop()
        Backend.start()
    }

    /** Titles on the day page on screen (today's after a refresh). */
    private fun MainActivity.titoliPagina(): List<String> {
        // getChildAt(0) is the first page the scroll view has laid out, which this helper takes as
        // the page on screen.
        val pagina = findViewById<RecyclerView>(R.id.discrete_scroll_view_eventi).getChildAt(0)
        val lista = pagina.findViewById<RecyclerView>(R.id.recycler_view_eventi)
        // Only rows the RecyclerView has laid out are listed, in layout order.
        return (0 until lista.childCount).map { lista.getChildAt(it).findViewById<TextView>(R.id.text_view_intervento_titolo).text.toString() }
    }

    /**
     * The file is parsed again on each call, so the asserts see it as it is after the refresh.
     */
    private fun server(): JsonObject = JsonParser.parseString(Backend.data.readText()).asJsonObject

    @Test
    fun refreshDownloadsTheListsIntoTheDbAndTheDayPages() {
        val main = login()

        val server = server()
        // Each pair maps a JSON array on the server to the DAO query of the table it fills; the
        // key is used as the assert message, so a failure names the list.
        for ((elenco, tabella) in listOf<Pair<String, Database.() -> List<*>>>(
            "elenco_articoli" to { articoloDao().getAll() }, "elenco_reparti" to { repartoDao().getAll() },
            "elenco_settori" to { settoreDao().getAll() }, "elenco_famiglie" to { famigliaDao().getAll() },
            "elenco_unita_misura" to { unitaMisuraDao().getAll() }, "elenco_clienti" to { clienteDao().getAll() },
            "elenco_interventi" to { interventoDao().getAll() }, "elenco_interventi_stati" to { interventoStatoDao().getAll() },
            "elenco_commesse" to { commessaDao().getAll() }, "elenco_macchinari" to { macchinarioDao().getAll() },
            "elenco_macchinari_categorie" to { macchinarioCategoriaDao().getAll() }, "elenco_personale" to { personaleDao().getAll() })) {
            // Only the counts are compared, not the contents of the rows.
            assertEquals(elenco, server[elenco].asJsonArray.size(), db(tabella).size)
        }
        // Client 1's two lista_sedi entries must reach the DB with the client, not as a separate
        // list.
        assertEquals(2, db { clienteDao().getAll() }.first { it.id == 1L }.lista_sedi.size)
        assertEquals(listOf("Installazione quadro elettrico", "Manutenzione ordinaria"), main.titoliPagina())
    }

    @Test
    fun refreshUploadsASavedInterventoItsLogsAndPhotos() {
        val main = login()
        // Saved as InterventoActivity.salvaIntervento does, with its log and a photo taken for it.
        val intervento = Intervento(titolo = "Verifica caldaia", data = LocalDate.now().plusDays(1).toString(), ora = "10:00", durata = 90, id_cliente = 3)
        // With isSync false the row is pending, so interventiNonSincronizzati lists it until an
        // upload succeeds.
        intervento.isSync = false
        db { interventoDao().salva(intervento) }
        Log().apply { id_sottotipo = Log.Sottotipo.INTERVENTI_SALVA.value; esito = Log.Esito.OK.value }.registra()
        // This sets CameraController.lastPictureTaken, which names the file written below.
        CameraController.getNewPictureUri(main)
        val foto = File(main.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "foto/${CameraController.lastPictureTaken}")
        // Three known bytes let the uploaded copy be compared byte for byte further down.
        foto.writeBytes(byteArrayOf(1, 2, 3))
        // The log may not be written right away, so the test waits for it before refreshing.
        assertTrue(Host.waitFor { db { logDao().getAll() }.isNotEmpty() })

        main.refresh()

        val server = server()
        val caricato = server["elenco_interventi"].asJsonArray.map { it.asJsonObject }.single { it["titolo"].asString == "Verifica caldaia" }
        // The server gives the uploaded intervento id 7, and the last assert checks that the local
        // row now has that id with isSync set.
        assertEquals(7, caricato["id"].asInt)
        // Comparing lists checks both the order (the login log, then the save log) and that no
        // other log was sent.
        assertEquals(listOf(Log.Sottotipo.LOGIN.value, Log.Sottotipo.INTERVENTI_SALVA.value), server["elenco_log"].asJsonArray.map { it.asJsonObject["id_sottotipo"].asLong })
        assertTrue(File(Backend.data.parentFile, "foto/${foto.name}").readBytes().contentEquals(byteArrayOf(1, 2, 3)))
        // The server now lists the photo as saved, so the download deletes it on the device.
        assertFalse(foto.exists())
        assertEquals(emptyList<Intervento>(), db { interventoDao().interventiNonSincronizzati() })
        // The local log table is empty once its logs are on the server.
        assertEquals(emptyList<Log>(), db { logDao().getAll() })
        assertTrue(db { interventoDao().getAll() }.any { it.id == 7L && it.isSync })
    }

    @Test
    fun offlineRefreshShowsTheToastAndFillsThePagesFromTheDb() {
        val main = login()
        // With the backend stopped the download fails; the finally block starts it again even when
        // an assert fails.
        Backend.stop()
        try {
            // Emptying the in-memory list means the titles checked below can only come from the
            // DB.
            DatiController.elencoInterventi = ArrayList()
            main.refresh()
            assertEquals("Impossibile scaricare i dati dal server, verranno mostrati quelli salvati sul dispositivo", ShadowToast.getTextOfLatestToast())
            // The pages fill after the toast shows, hence the wait.
            assertTrue(Host.waitFor { main.titoliPagina() == listOf("Installazione quadro elettrico", "Manutenzione ordinaria") })
        } finally {
            Backend.start()
        }
    }
}
