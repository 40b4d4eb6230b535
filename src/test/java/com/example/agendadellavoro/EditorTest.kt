/*
 * Walks the intervento editor end to end at a fixed 400×760dp screen, against a Backend restarted
 * on fresh data before each test. main holds the agenda's controller, so tests can pause, stop,
 * restart and resume it around the editor as a switch of screens does. ritorno then waits for the
 * sync that the resume triggers. Private helpers mirror the user's steps: filling fields, picking
 * from screens, typing in dialogs, drawing a signature, searching and proceeding. Results are read
 * from the UI, from the Room database on a worker thread and from the backend's JSON file.
 * Screenshots of key tabs go to target/png-editor.
 */
package com.example.agendadellavoro

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.example.agendadellavoro.controller.CalendarController
import com.example.agendadellavoro.controller.CameraController
import com.example.agendadellavoro.controller.DatiController
import com.example.agendadellavoro.model.articoli.Articolo
import com.example.agendadellavoro.model.local_db.DatabaseManager
import com.example.agendadellavoro.view.ClientiActivity
import com.example.agendadellavoro.view.CommesseActivity
import com.example.agendadellavoro.view.MainActivity
import com.example.agendadellavoro.view.PersonaleActivity
import com.example.agendadellavoro.view.articoli.ArticoliActivity
import com.example.agendadellavoro.view.articoli.ArticoliNuovoActivity
import com.example.agendadellavoro.view.intervento.InterventoActivity
import com.example.agendadellavoro.view.intervento.InterventoRicercaActivity
import com.example.agendadellavoro.view.macchinari.MacchinariActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.threeten.bp.LocalDate
import java.io.File
import java.time.Duration
import java.util.concurrent.Executors

/** The intervento editor as a user drives it, from the login to the agenda and the stand-in's data. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h760dp")
class EditorTest {
    /**
     * Set by agenda(), which every flow goes through before main is used.
     */
    private lateinit var main: ActivityController<MainActivity>

    @Before
    fun freshBackend() { Backend.stop(); Backend.start() }

    @Test
    fun datiGeneraliWithRequiredFieldErrorsInOrderThenLeaveWithoutSaving() {
        // Turned once: the pager restores its own tabs, which the checks must still reach.
        val act = nuovo(ruotato = true)
        // Photos need a saved intervento, so the button only toasts before the first save.
        act.view(R.id.button_intervento_foto).performClick()
        assertEquals("Salva l'intervento per potervi associare delle foto", ShadowToast.getTextOfLatestToast())
        // Each proceed with a required field missing stays on the tab and sets that field's error;
        // the order checked is title, client, then duration.
        procedi(act)
        assertEquals("Titolo obbligatorio", act.text(R.id.edit_text_intervento_titolo).error)
        act.text(R.id.edit_text_intervento_titolo).setText("Revisione impianto")
        procedi(act)
        assertEquals("Cliente obbligatorio", act.text(R.id.edit_text_intervento_cliente).error)
        // The client picker also asks for a sede, and the field shows client and sede joined by "
        // - ".
        cliente(act)
        assertEquals("Rossi Costruzioni S.r.l. - Cantiere di Monza", act.text(R.id.edit_text_intervento_cliente).text.toString())
        act.view(R.id.edit_text_intervento_commessa).performClick()
        picker(act, CommesseActivity::class.java) {
            // Only two commesse are listed for the picked client.
            assertEquals(2, it.rows(R.id.recycler_view_commesse)); it.row(R.id.recycler_view_commesse, "Ampliamento").performClick() }
        assertEquals("Ampliamento capannone", act.text(R.id.edit_text_intervento_commessa).text.toString())

        val domani = domani(act)
        act.view(R.id.edit_text_intervento_ora_inizio).performClick(); idle()
        // Hours and minutes are set directly in the dialog fields, then confirmed.
        dialog().field(R.id.edit_text_ore, "08"); dialog().field(R.id.edit_text_minuti, "30"); dialog().ok()
        procedi(act)
        assertEquals("Durata obbligatoria", act.text(R.id.edit_text_intervento_durata).error)
        durata(act)
        act.text(R.id.edit_text_intervento_descrizione).setText("Controllo annuale"); idle()
        shot(act, "1-dati-generali")
        DatiController.interventoInCorso.run {
            // One list compares the client, sede and commessa IDs, the ISO date, the time without
            // a leading zero, 2h as 120 minutes and the description.
            assertEquals(listOf(1L, 12L, 2L, domani.toString(), "8:30", 120, "Controllo annuale"),
                listOf(id_cliente, id_cliente_sede, id_commessa, data, ora, durata, descrizione))
        }

        // Leaving asks for confirmation; accepting finishes the editor without saving.
        act.view(R.id.button_intervento_esci).performClick(); idle()
        dialog().ok()
        assertTrue(act.isFinishing)
        ritorno()
        // After the resume's sync, the backend file must not hold the title, which proves nothing
        // was sent.
        assertFalse(Backend.data.readText().contains("Revisione impianto"))
    }

    @Test
    fun personaleAddsSelfThenPickEditSearchRemove() {
        val act = compila(nuovo())
        procedi(act)
        // A new intervento's staff tab starts with one row already present.
        assertEquals(listOf("Mario Rossi"), act.names(R.id.recycler_view_intervento_personale))
        personale(act, "Luca")
        act.row(R.id.recycler_view_intervento_personale, "Luca").performClick(); idle()
        // Only the minutes are typed; the hours the dialog opened with, together with 30 minutes,
        // show as 2h30m.
        dialog().field(R.id.edit_text_minuti, "30"); dialog().field(R.id.edit_text_note, "Turno serale"); dialog().ok()
        assertEquals("2h30m", act.row(R.id.recycler_view_intervento_personale, "Luca").text(R.id.text_view_personale_ore))
        shot(act, "2-personale")
        // A lowercase part of the surname matches, so the search ignores case and matches inside
        // names.
        cerca(act, R.id.intervento_ricerca_personale, "bian")
        assertEquals(listOf("Luca Bianchi"), act.names(R.id.recycler_view_intervento_personale))
        // An empty search shows every row again before the delete.
        cerca(act, R.id.intervento_ricerca_personale, "")
        // Deleting asks for confirmation, which the next line accepts.
        act.row(R.id.recycler_view_intervento_personale, "Mario").findViewById<View>(R.id.img_button_personale_delete).performClick(); idle()
        dialog().ok()
        assertEquals(listOf("Luca Bianchi"), act.names(R.id.recycler_view_intervento_personale))
        // The header counts the rows that remain.
        assertEquals("Personale (1)", act.text(R.id.text_view_intervento_intestazione_sub).text.toString())
        act.view(R.id.button_intervento_salva).performClick()
        // The editor may finish after the click returns, so the test waits on isFinishing.
        assertTrue(Host.waitFor { act.isFinishing })
        val riga = db { it.interventoDao().getAll() }.single { it.titolo == "Revisione impianto" }
        // The saved row stays unsynced and keeps one added staff row; the state value is checked
        // in the same list.
        assertEquals(listOf<Any>(false, -1, 1), listOf(riga.isSync, riga.id_stato_app, riga.personaleAggiunto().size))
    }

    @Test
    fun macchinariKmFromTheSedeThenEditSearchRemove() {
        val act = compila(nuovo())
        // Two proceeds reach the machines tab.
        procedi(act); procedi(act)
        act.view(R.id.fab_intervento_aggiungi_macchinari).performClick()
        picker(act, MacchinariActivity::class.java) {
            it.row(R.id.recycler_view_macchinari, "Furgone").performClick(); idle()
            // The kilometre field opens already filled rather than empty.
            assertEquals("25.0", dialog().findViewById<EditText>(R.id.edit_text_chilometri)!!.text.toString()); dialog().ok() }
        macchinario(act, "Piattaforma")
        act.row(R.id.recycler_view_intervento_macchinari, "Furgone").performClick(); idle()
        dialog().field(R.id.edit_text_chilometri, "30.5"); dialog().ok()
        // Editing a row replaces its kilometres, shown with a km suffix.
        assertEquals("30.5km", act.row(R.id.recycler_view_intervento_macchinari, "Furgone").text(R.id.text_view_macchinari_chilometri))
        shot(act, "3-macchinari")
        cerca(act, R.id.intervento_ricerca_macchinari, "piatt")
        assertEquals(listOf("Piattaforma aerea"), act.names(R.id.recycler_view_intervento_macchinari))
        cerca(act, R.id.intervento_ricerca_macchinari, "")
        // row matches by substring, so a prefix finds the row.
        act.row(R.id.recycler_view_intervento_macchinari, "Piatt").findViewById<View>(R.id.img_button_macchinari_delete).performClick(); idle()
        dialog().ok()
        assertEquals(listOf("Furgone Fiat Ducato"), act.names(R.id.recycler_view_intervento_macchinari))
    }

    @Test
    fun articoliCatalogueAndFreeThenEditSearchRemove() {
        val act = compila(nuovo())
        repeat(3) { procedi(act) }
        // A catalogue article with quantity 3 and a note.
        articolo(act, "Interruttore", "3", "Quadro B")
        articoloLibero(act, "Staffa su misura", "2")
        articoloLibero(act, "Tassello", "8")
        act.row(R.id.recycler_view_intervento_articoli, "Staffa").performClick(); idle()
        // Edits act on the tapped row only.
        dialog().field(R.id.edit_text_qta, "4"); dialog().ok()
        act.row(R.id.recycler_view_intervento_articoli, "Interruttore").performClick(); idle()
        dialog().field(R.id.edit_text_qta, "5"); dialog().ok()
        // Each dialog starts from its own article's name and note, not the last one typed.
        assertEquals(listOf("Interruttore magnetotermico 16A" to "Quadro B", "Staffa su misura" to "", "Tassello" to ""),
            DatiController.interventoInCorso.articoliAggiunti().map { it.nome to it.note })
        // Rows keep their insertion order; the two edited quantities became 5 and 4, and the
        // untouched row keeps 8.
        assertEquals(listOf(5.0, 4.0, 8.0), DatiController.interventoInCorso.articoliAggiunti().map { it.qta })
        shot(act, "4-articoli")
        cerca(act, R.id.intervento_ricerca_articoli, "staffa")
        assertEquals(listOf("Staffa su misura"), act.names(R.id.recycler_view_intervento_articoli))
        cerca(act, R.id.intervento_ricerca_articoli, "")
        // Removing the edited free row leaves the other two in their order.
        act.row(R.id.recycler_view_intervento_articoli, "Staffa").findViewById<View>(R.id.img_button_articolo_delete).performClick(); idle()
        dialog().ok()
        assertEquals(listOf("Interruttore magnetotermico 16A", "Tassello"), act.names(R.id.recycler_view_intervento_articoli))

        // The free article screen, started by intent, returns its article under the same key.
        val schermata = Robolectric.buildActivity(ArticoliNuovoActivity::class.java, Intent()).setup()
        // schermata keeps the controller, so recreate() can turn the screen and return the new
        // instance.
        var nuovo = schermata.get()
        nuovo.view(R.id.button_articolo_salva).performClick()
        // Without a name, saving is refused with a toast and the screen stays open.
        assertEquals("Errore: Nome obbligatorio!", ShadowToast.getTextOfLatestToast())
        nuovo.text(R.id.edit_text_intervento_nome).setText("Tassello")
        nuovo.view(R.id.edit_text_articolo_quantita).performClick(); idle()
        // The quantity is chosen through the same dialog as in the editor.
        dialog().field(R.id.edit_text_qta, "6"); dialog().ok()
        // Turned before saving: the quantity chosen stays.
        nuovo = schermata.recreate().get()
        nuovo.view(R.id.button_articolo_salva).performClick()
        // The article returns as a Serializable extra under the articolo_libero key.
        val libero = shadowOf(nuovo).resultIntent.getSerializableExtra("articolo_libero") as Articolo
        // Quantity 6, chosen before the recreation, survives it.
        assertEquals("Tassello" to 6.0, libero.nome to libero.qta)
    }

    @Test
    fun firmaDrawnKeptClearedAndShown() {
        val act = compila(nuovo())
        repeat(4) { procedi(act) }
        // Before signing, the empty-signature view and the add button are both shown.
        assertTrue(act.view(R.id.container_intervento_senza_firma).isShown && act.view(R.id.fab_intervento_aggiungi_firma).isShown)
        act.view(R.id.fab_intervento_aggiungi_firma).performClick(); idle()
        assertTrue(act.view(R.id.container_intervento_firma_edit).isShown)
        act.text(R.id.edit_text_intervento_firma_anagrafica).setText("Paolo Rossi")
        // A drawn stroke is enough for hasFirma to report a signature.
        firma(act)
        assertTrue(DatiController.interventoInCorso.hasFirma())
        act.view(R.id.button_intervento_firma_cancella).performClick()
        // Clearing leaves firma as an empty string.
        assertEquals("", DatiController.interventoInCorso.firma)
        firma(act)
        shot(act, "5-firma")
        procedi(act)
        // The summary tab hides the save button.
        assertFalse(act.view(R.id.button_intervento_salva).isShown)
        assertEquals("Paolo Rossi", act.text(R.id.text_view_intervento_riepilogo_firma_anagrafica).text.toString())
        assertTrue(act.view(R.id.img_view_intervento_riepilogo_firma).isShown)
        act.view(R.id.button_intervento_riepilogo_edit_firma).performClick(); idle()
        // Editing from the summary returns to the signature shown read-only, with a modify button
        // and no add button.
        assertTrue(act.view(R.id.container_intervento_firma_show).isShown && act.view(R.id.button_intervento_firma_modifica).isShown)
        assertFalse(act.view(R.id.fab_intervento_aggiungi_firma).isShown)
        act.view(R.id.button_intervento_firma_modifica).performClick(); idle()
        // Modifying keeps the name typed earlier.
        assertEquals("Paolo Rossi", act.text(R.id.edit_text_intervento_firma_anagrafica).text.toString())
    }

    @Test
    fun newInterventoConfirmedIsSavedShownOnItsDaySyncedAndReopensWithItsRows() {
        val act = compila(nuovo())
        val domani = domani(act)
        procedi(act)
        personale(act, "Luca"); procedi(act)
        macchinario(act, "Furgone"); procedi(act)
        // The catalogue article here takes no note.
        articolo(act, "Interruttore", "3"); articoloLibero(act, "Staffa su misura", "2"); procedi(act)
        act.view(R.id.fab_intervento_aggiungi_firma).performClick(); idle()
        act.text(R.id.edit_text_intervento_firma_anagrafica).setText("Paolo Rossi")
        firma(act); procedi(act)
        shot(act, "6-riepilogo")
        // Confirm, not close, is offered for a new intervento.
        assertFalse(act.view(R.id.button_intervento_chiudi).isShown)
        act.view(R.id.button_intervento_conferma).performClick(); idle()
        dialog().ok()
        assertTrue(Host.waitFor { act.isFinishing })
        // After confirming, the row stays local and unsynced, with state value 2, until the agenda
        // syncs.
        assertEquals(listOf("Revisione impianto" to 2), db { it.interventoDao().interventiNonSincronizzati() }.map { it.titolo to it.id_stato_app })
        // containsAll ignores order and extra entries, so only those four log subtypes must be
        // present.
        assertTrue(Host.waitFor { db { it.logDao().getAll() }.map { it.id_sottotipo }.containsAll(listOf(400L, 403L, 405L, 409L)) })

        ritorno()
        val server = interventi().first { it.getString("titolo") == "Revisione impianto" }
        // Server copy: two staff rows (the starting one plus the one picked), one machine and two
        // articles, along with the state, day and sede values.
        assertEquals(listOf(2, 1, 12, 2, 1, 2), listOf(server.getInt("id_stato"), server.getInt("giorno"), server.getInt("id_cliente_sede"),
            server.getJSONArray("lista_personale").length(), server.getJSONArray("lista_macchinari").length(), server.getJSONArray("lista_articoli").length()))
        assertTrue(server.getString("firma").isNotEmpty())
        // After the sync, nothing stays unsynced locally.
        assertTrue(db { it.interventoDao().interventiNonSincronizzati() }.isEmpty())

        shot(main.get(), "7-agenda")
        // Tomorrow's page is found by its index in elencoDateEventi; findViewByPosition returns it
        // only once that page is laid out.
        val pagina = main.get().binding.discreteScrollViewEventi.layoutManager!!.findViewByPosition(main.get().elencoDateEventi.indexOf(domani))!!
        card(pagina, "Revisione impianto").performClick()
        // Pausing and stopping main is how leaving the agenda is simulated before the next
        // activity is built.
        main.pause().stop()
        val detail = follow(main.get()) as InterventoActivity
        // Reopened from the agenda, the editor runs in detail mode.
        assertEquals("Dettaglio intervento", detail.text(R.id.text_view_intervento_intestazione).text.toString())
        assertEquals("INTERVENTO CONFERMATO", detail.text(R.id.text_view_intervento_stato).text.toString())
        // Each tab shows the rows saved: two staff, one machine, two articles, then the signature.
        procedi(detail); assertEquals(2, detail.rows(R.id.recycler_view_intervento_personale))
        procedi(detail); assertEquals(1, detail.rows(R.id.recycler_view_intervento_macchinari))
        procedi(detail); assertEquals(2, detail.rows(R.id.recycler_view_intervento_articoli))
        procedi(detail); assertTrue(detail.view(R.id.img_view_intervento_firma).isShown)
    }

    @Test
    fun pastInterventoFoundBySearchOpensReadOnlyOnTheSummary() {
        agenda()
        main.get().binding.imgButtonSearch.performClick()
        val ricerca = follow(main.get()) as InterventoRicercaActivity
        // The search matches more than titles: this text is not in the title it returns.
        ricerca.text(R.id.edit_text_ricerca).setText("agricola verdi"); idle()
        assertEquals(listOf("Riparazione perdita"), ricerca.titles(R.id.recycler_view_ricerca_evento))
        ricerca.text(R.id.edit_text_ricerca).setText("sopralluogo"); idle()
        // clickable climbs from the row to the view that takes the tap.
        clickable(ricerca.row(R.id.recycler_view_ricerca_evento, "Sopralluogo")).performClick()
        val act = follow(ricerca) as InterventoActivity; idle()
        shot(act, "8-sola-lettura")
        // The progress shows 5 of 5, so the past intervento opens on its last tab.
        assertEquals("5 di 5 completati", act.text(R.id.text_view_progress_interventi).text.toString())
        assertEquals("INTERVENTO PASSATO", act.text(R.id.text_view_intervento_stato).text.toString())
        assertEquals("Sopralluogo impianto", act.text(R.id.text_view_intervento_riepilogo_titolo).text.toString())
        // A past intervento opens read-only, so none of the editing or navigation buttons may be
        // shown.
        for (id in listOf(R.id.button_intervento_salva, R.id.button_intervento_procedi, R.id.button_intervento_indietro,
                R.id.button_intervento_conferma, R.id.button_intervento_chiudi, R.id.button_intervento_riepilogo_edit_dati,
                R.id.button_intervento_riepilogo_edit_personale, R.id.button_intervento_riepilogo_edit_firma))
            assertFalse(act.view(id).isShown)
    }

    @Test
    fun todaysInterventoClosedAndSynced() {
        agenda()
        card(main.get().window.decorView, "Manutenzione ordinaria").performClick()
        main.pause().stop()
        val act = follow(main.get())!!
        // Five proceeds reach the summary, where close is offered instead of confirm.
        repeat(5) { procedi(act) }
        assertFalse(act.view(R.id.button_intervento_conferma).isShown)
        act.view(R.id.button_intervento_chiudi).performClick(); idle()
        dialog().ok()
        assertTrue(Host.waitFor { act.isFinishing })
        // The log is awaited locally before ritorno syncs it to the server.
        assertTrue(Host.waitFor { db { it.logDao().getAll() }.any { it.id_sottotipo == 403L } })
        ritorno()
        // After the sync, the server row with id 3 holds state 3.
        assertEquals(3, interventi().first { it.getInt("id") == 3 }.getInt("id_stato"))
        // logs() rereads the backend file, so it sees the entries that the sync wrote.
        val log = (0 until logs().length()).map { logs().getJSONObject(it) }.first { it.getInt("id_sottotipo") == 403 }
        assertEquals(3 to "Cambio stato intervento a ID 3", log.getInt("id_entita") to log.getString("descrizione"))
    }

    @Test
    fun photoOfASavedInterventoIsTakenLoggedAndUploaded() {
        agenda()
        card(main.get().window.decorView, "Manutenzione ordinaria").performClick()
        main.pause().stop()
        val act = follow(main.get())!!
        // The flag is set directly to reach the limit branch, then cleared to reach the camera.
        DatiController.limiteFotoSuperato = true
        act.view(R.id.button_intervento_foto).performClick()
        assertEquals("Limite foto per l'account aziendale superato", ShadowToast.getTextOfLatestToast())
        DatiController.limiteFotoSuperato = false
        act.view(R.id.button_intervento_foto).performClick()
        // The camera permission is asked for first; granting it and replaying the result is what
        // starts the capture intent.
        val richiesta = shadowOf(act).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), richiesta.requestedPermissions.toList())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        act.onRequestPermissionsResult(richiesta.requestCode, richiesta.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // The capture is started for a result, with the target Uri in EXTRA_OUTPUT.
        val camera = shadowOf(act).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        val uri = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The name is read before the result arrives, because the upload and the log are checked
        // against it.
        val nome = CameraController.lastPictureTaken
        // The camera app writes where the Uri points (provider_paths: "foto" is Pictures/foto/).
        File(act.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "foto/${uri.lastPathSegment}").outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it) }
        // A RESULT_OK with no data is enough, since the picture is already at the Uri.
        shadowOf(act).receiveResult(camera.intent, Activity.RESULT_OK, null)
        assertTrue(Host.waitFor { ShadowToast.getTextOfLatestToast() == "Salvataggio foto completato" })
        // The upload lands in foto/ beside the backend's copy of the data.
        assertTrue(File(Backend.data.parentFile, "foto/$nome").length() > 0)
        // The log of the upload carries the intervento id, the OK outcome and the file name.
        val log = (0 until logs().length()).map { logs().getJSONObject(it) }.first { it.getInt("id_sottotipo") == 417 }
        assertEquals(listOf<Any>(3, "OK", nome), listOf(log.getInt("id_entita"), log.getString("esito"), log.getString("descrizione")))
        // After the upload, no local pictures remain in the controller's listing.
        assertTrue(CameraController.getElencoImmagini(act).isEmpty())
    }

    // --- the app's steps as the user takes them ---

    /** Logs in against the stand-in and waits for MainActivity's first sync. */
    private fun agenda(): MainActivity {
        Host.prepare()
        // The short idle lets MainActivity run its first sync before tests look at it.
        main = Host.logIn(); idle()
        return main.get()
    }

    /** Back to the agenda, whose resume syncs. */
    private fun ritorno() {
        // Restart then resume re-enters the agenda; the resume shows loadingMain while it syncs,
        // so the wait ends when it is GONE.
        main.restart().resume()
        assertTrue(Host.waitFor { main.get().binding.loadingMain.visibility == View.GONE }); idle()
    }

    private fun nuovo(ruotato: Boolean = false): InterventoActivity {
        agenda().binding.fabNuovoIntervento.performClick()
        // main is paused and stopped before the editor is built, as a real switch of screens would
        // do.
        main.pause().stop()
        if (!ruotato) return follow(main.get()) as InterventoActivity
        // In the turned case the editor is built from the started intent, so that its controller
        // can recreate it.
        val editor = Robolectric.buildActivity(InterventoActivity::class.java, shadowOf(main.get()).nextStartedActivity).setup()
        return editor.recreate().get().also { idle() }
    }

    /** Title, the client Rossi at its Monza sede, a duration of 2h. */
    private fun compila(act: InterventoActivity) = act.apply {
        text(R.id.edit_text_intervento_titolo).setText("Revisione impianto")
        cliente(this); durata(this)
    }

    private fun cliente(act: Activity) {
        act.view(R.id.edit_text_intervento_cliente).performClick()
        picker(act, ClientiActivity::class.java) {
            it.row(R.id.recycler_view_clienti, "Rossi Costruzioni").performClick(); idle()
            // performItemClick on position 1 picks the second sede of the list dialog before
            // confirming.
            dialog().listView.performItemClick(null, 1, 1); dialog().ok() }
    }

    /** Picks tomorrow in the date dialog's month calendar. */
    private fun domani(act: Activity): LocalDate {
        val domani = LocalDate.now().plusDays(1)
        act.view(R.id.edit_text_intervento_data).performClick(); idle()
        // A month grid can show the same day number twice, once for a neighbouring month, so every
        // matching cell is collected.
        val giorni = find(dialog().findViewById(R.id.date_picker)!!) { it.id == R.id.text_view_giorno_numero && (it as TextView).text == "${domani.dayOfMonth}" }
        // Cells are clicked in turn until the selection becomes tomorrow; a refused or wrong cell
        // just leads to the next one.
        for (g in giorni) { (g.parent as View).performClick(); if (CalendarController.selectedDate == domani) break }
        dialog().ok()
        return domani
    }

    private fun durata(act: Activity) {
        act.view(R.id.edit_text_intervento_durata).performClick(); idle()
        // 2 hours and 0 minutes give the 120 minutes checked in the first test.
        dialog().field(R.id.edit_text_ore, "02"); dialog().field(R.id.edit_text_minuti, "00"); dialog().ok()
    }

    private fun personale(act: Activity, nome: String) {
        act.view(R.id.fab_intervento_aggiungi_personale).performClick()
        picker(act, PersonaleActivity::class.java) { it.row(R.id.recycler_view_personale, nome).performClick(); idle(); dialog().ok() }
    }

    private fun macchinario(act: Activity, nome: String) {
        act.view(R.id.fab_intervento_aggiungi_macchinari).performClick()
        picker(act, MacchinariActivity::class.java) { it.row(R.id.recycler_view_macchinari, nome).performClick(); idle(); dialog().ok() }
    }

    private fun articolo(act: Activity, nome: String, qta: String, note: String = "") {
        act.view(R.id.fab_intervento_aggiungi_articoli).performClick()
        picker(act, ArticoliActivity::class.java) {
            it.row(R.id.recycler_view_articoli, nome).performClick(); idle()
            // The note field is filled only when a note is given.
            dialog().field(R.id.edit_text_qta, qta); if (note != "") dialog().field(R.id.edit_text_note, note); dialog().ok() }
    }

    /** A search with no match in the catalogue shows the free article button. */
    private fun articoloLibero(act: Activity, nome: String, qta: String) {
        act.view(R.id.fab_intervento_aggiungi_articoli).performClick()
        picker(act, ArticoliActivity::class.java) {
            // Typing the name in the search leaves the catalogue without a match, which brings up
            // the free article button.
            it.text(R.id.edit_text_ricerca).setText(nome); idle()
            it.view(R.id.fab_intervento_aggiungi_articoli_nuovo).performClick(); idle()
            dialog().field(R.id.edit_text_nome, nome); dialog().field(R.id.edit_text_qta, qta); dialog().ok() }
    }

    private fun firma(act: Activity) {
        val pad = act.view(R.id.signature_intervento_firma)
        val t = SystemClock.uptimeMillis()
        // Five points make one stroke: the first is DOWN, the last UP, the rest MOVE, 50 ms apart.
        val punti = listOf(20f to 20f, 60f to 80f, 100f to 30f, 140f to 90f, 180f to 40f)
        punti.forEachIndexed { i, (x, y) ->
            val azione = when (i) { 0 -> MotionEvent.ACTION_DOWN; punti.size - 1 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            // All events share the down time t, and each event time grows by 50 ms, as a real
            // gesture would.
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, azione, x, y, 0))
        }
        idle()
    }

    private fun cerca(act: Activity, container: Int, testo: String) {
        // The search box is hidden until the search button shows it.
        if (!act.view(container).isShown) { act.view(R.id.img_button_intervento_ricerca).performClick(); idle() }
        act.findViewById<View>(container).findViewById<EditText>(R.id.edit_text_ricerca).setText(testo); idle()
    }

    /** Walks on, accepting the empty-list question of a new intervento when it comes. */
    private fun procedi(act: Activity) {
        // An empty list on a new intervento raises a question; only a showing AlertDialog with a
        // text starting with "Lista" is accepted, and other dialogs are left alone.
        act.view(R.id.button_intervento_procedi).performClick(); idle()
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing && it.window?.decorView?.let { d -> find(d) { v -> v is TextView && v.text.startsWith("Lista") }.isNotEmpty() } == true }?.ok()
    }

    /** Builds the activity [from] started for a result, lets [pick] choose in it and hands its result back. */
    private fun <T : Activity> picker(from: Activity, type: Class<T>, pick: (T) -> Unit) {
        // Takes the next activity started for a result from the shadow's queue.
        val req = shadowOf(from).nextStartedActivityForResult
        val p = Robolectric.buildActivity(type, req.intent).setup().get()
        idle(); pick(p); idle()
        // pick must end the picker with a result, or the hand-back below would be meaningless.
        assertTrue(p.isFinishing)
        // Handing back the picker's result code and intent runs the caller's result handling.
        shadowOf(from).receiveResult(req.intent, shadowOf(p).resultCode, shadowOf(p).resultIntent)
        idle()
    }

    /**
     * null when nothing was started; the idle then runs only when an activity was found.
     */
    private fun follow(from: Activity) = Host.followNextActivity(from)?.also { idle() }
    /**
     * A shorter idle than the shared one, 1 s by default.
     */
    private fun idle(ms: Long = 1000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    /**
     * Each query runs on a separate thread and blocks on get() until it returns.
     */
    private fun <T> db(q: (com.example.agendadellavoro.model.local_db.Database) -> T): T =
        Executors.newSingleThreadExecutor().submit<T> { q(DatabaseManager.database!!) }.get()
    /**
     * The backend file is read on each call, so it reflects what the server wrote since the last
     * call.
     */
    private fun interventi() = JSONObject(Backend.data.readText()).getJSONArray("elenco_interventi").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }
    private fun logs(): JSONArray = JSONObject(Backend.data.readText()).getJSONArray("elenco_log")

    private fun Activity.view(id: Int): View = findViewById(id)
    private fun Activity.text(id: Int): TextView = findViewById(id)
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog
    private fun AlertDialog.field(id: Int, text: String) = findViewById<EditText>(id)!!.setText(text)
    private fun AlertDialog.ok() { getButton(DialogInterface.BUTTON_POSITIVE).performClick(); idle() }

    private fun Activity.rows(recycler: Int) = findViewById<RecyclerView>(recycler).adapter!!.itemCount
    /**
     * Only the laid-out children count, not every item of the adapter.
     */
    private fun Activity.items(recycler: Int) = findViewById<RecyclerView>(recycler).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
    /**
     * A row's name is its first shown TextView.
     */
    private fun Activity.names(recycler: Int) = items(recycler).map { r -> (find(r) { it is TextView }.first() as TextView).text.toString() }
    private fun Activity.titles(recycler: Int) = items(recycler).map { it.text(R.id.text_view_intervento_titolo) }
    /**
     * The match is by substring, so a prefix of the name finds the row.
     */
    private fun Activity.row(recycler: Int, text: String) = items(recycler).first { r -> find(r) { it is TextView && it.text.contains(text) }.isNotEmpty() }
    /**
     * Climbs parents until a view with a click listener is found.
     */
    private fun clickable(v: View): View = if (v.hasOnClickListeners()) v else clickable(v.parent as View)
    /** The agenda's card of an intervento, once its page is laid out. */
    private fun card(root: View, titolo: String): View {
        var cards = emptyList<View>()
        // The last list found is kept in cards; single then fails if the title shows on more than
        // one card.
        assertTrue(Host.waitFor { find(root) { it is TextView && it.text == titolo }.also { cards = it }.isNotEmpty() })
        return clickable(cards.single())
    }

    /**
     * Only shown views can match, and each group's children are searched after the group itself,
     * so results come in depth-first order.
     */
    private fun find(v: View, cond: (View) -> Boolean): List<View> =
        (if (v.isShown && cond(v)) listOf(v) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { find(v.getChildAt(it), cond) } else emptyList())

    private fun shot(act: Activity, name: String) = AppStart.screenshot(act.window.decorView, File("target/png-editor/$name.png"))
}
