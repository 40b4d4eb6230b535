/*
 * Walks from the launcher intent through splash and login to MainActivity. From there it opens the
 * editor, its pickers, the search and the client list by clicking their real buttons, and follows
 * each started activity with Host.followNextActivity. Activities built this way do not pass
 * results to each other on their own, so a picker's result is handed back by hand. The fixed
 * 360x720 dp screen and native graphics let png() draw real pixels, and settle() advances the main
 * looper 500 ms so pager pages, dialogs and the drawer finish before views are read. There is no
 * @Before: agenda() runs Backend.start() and Host.prepare() itself, and the long-list client test
 * sets DatiController's list directly instead.
 */
package com.example.agendadellavoro

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.agendadellavoro.controller.DatiController
import com.example.agendadellavoro.model.cliente.Cliente
import com.example.agendadellavoro.view.ClientiActivity
import com.example.agendadellavoro.view.MainActivity
import com.example.agendadellavoro.view.SplahScreenActivity
import com.example.agendadellavoro.view.articoli.ArticoliNuovoActivity
import com.example.agendadellavoro.view.intervento.InterventoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The screens opened from their real callers, as a user reaches them, with their views and
 * content; PNGs of the main screens go to target/png-screens/ (on a phone-sized screen).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
class ScreensTest {

    @Test
    fun launcherLeadsThroughLoginToTheAgendaShowingTodaysInterventi() {
        val main = agenda(withPngs = true)
        // Page 1 of the day scroller is the one read as today; it must already be bound, or
        // findViewHolderForAdapterPosition gives null and the !! fails.
        val today = main.binding.discreteScrollViewEventi.findViewHolderForAdapterPosition(1)!!.itemView
        val list = today.findViewById<RecyclerView>(R.id.recycler_view_eventi)
        val titoli = (0 until list.childCount).map { text(list.getChildAt(it), R.id.text_view_intervento_titolo) }
        // The titles are sorted, so only which titles appear is checked, not their order in the
        // list.
        assertEquals(listOf("Installazione quadro elettrico", "Manutenzione ordinaria"), titoli.sorted())

        main.binding.imgButtonMenu.performClick()
        png(main, "04-drawer")
        assertTrue(main.binding.drawerLayoutMain.isDrawerVisible(GravityCompat.START))
        assertTrue(main.binding.textViewNomeUtente.text.endsWith("Mario Rossi"))

        main.binding.imgButtonSearch.performClick()
        val ricerca = Host.followNextActivity(main)!!
        assertEquals("Cerca un intervento", text(ricerca.window.decorView, R.id.text_view_ricerca_evento_vuoto))
    }

    @Test
    fun newInterventoButtonOpensTheEditorWithItsSixTabs() {
        val editor = nuovoIntervento(agenda())
        assertEquals("Nuovo intervento", text(editor.window.decorView, R.id.text_view_intervento_intestazione))
        png(editor, "05-editor-dati-generali")
        click(editor, R.id.edit_text_intervento_data)
        assertNotNull(dialog().findViewById(R.id.date_picker))
        dialog().dismiss()
        click(editor, R.id.edit_text_intervento_ora_inizio)
        assertNotNull(dialog().findViewById(R.id.edit_text_minuti))
        dialog().dismiss()

        val tabs = listOf(
            R.id.edit_text_intervento_titolo to "Dati Generali",
            R.id.fab_intervento_aggiungi_personale to "Personale (0)",
            R.id.fab_intervento_aggiungi_macchinari to "Macchinari (0)",
            R.id.fab_intervento_aggiungi_articoli to "Articoli (0)",
            R.id.fab_intervento_aggiungi_firma to "Firma",
            R.id.button_intervento_riepilogo_edit_dati to "Riepilogo"
        )
        // Each pair gives, for the tab at that index, a view that must exist on it and the
        // subtitle the header shows; a new intervento has no rows yet, so tab 1 reads Personale
        // (0).
        tabs.forEachIndexed { tab, (view, step) ->
            editor.indietroIntervento(tab)
            settle()
            assertEquals(step, text(editor.window.decorView, R.id.text_view_intervento_intestazione_sub))
            assertNotNull(editor.findViewById(view))
        }
        png(editor, "06-editor-riepilogo")
        // The summary's jump back drops the signature tab from the pager, which saves its state.
        click(editor, R.id.button_intervento_riepilogo_edit_dati)
        settle()
        assertEquals("Dati Generali", text(editor.window.decorView, R.id.text_view_intervento_intestazione_sub))
    }

    @Test
    fun editorOpensEachPickerWithItsListAndTheirDialogs() {
        val editor = nuovoIntervento(agenda())
        click(editor, R.id.edit_text_intervento_cliente)
        val clienti = picker(editor, R.id.recycler_view_clienti, 3)
        png(clienti, "07-picker-clienti")
        row(clienti, R.id.recycler_view_clienti, 0)
        // The first client row opens a two-item choice dialog instead of closing the picker, while
        // the second row sets the picker's result.
        assertEquals(2, (dialog() as AlertDialog).listView.count)
        dialog().dismiss()
        row(clienti, R.id.recycler_view_clienti, 1)
        // The result is passed to the editor by hand, since the two activities were built
        // separately; after it, the commessa field opens a picker with one row.
        shadowOf(editor).receiveResult(clienti.intent, shadowOf(clienti).resultCode, shadowOf(clienti).resultIntent)
        click(editor, R.id.edit_text_intervento_commessa)
        picker(editor, R.id.recycler_view_commesse, 1)

        val righe = listOf(
            Triple(R.id.fab_intervento_aggiungi_personale, R.id.recycler_view_personale, R.id.edit_text_note),
            Triple(R.id.fab_intervento_aggiungi_macchinari, R.id.recycler_view_macchinari, R.id.edit_text_chilometri),
            Triple(R.id.fab_intervento_aggiungi_articoli, R.id.recycler_view_articoli, R.id.edit_text_qta)
        )
        // i + 1 walks tabs 1 to 3; on each, the fab opens a picker whose list has 3, 3 and 6 rows,
        // and that list's first row opens a dialog holding the given field.
        righe.forEachIndexed { i, (fab, lista, campo) ->
            editor.indietroIntervento(i + 1)
            settle()
            click(editor, fab)
            val picker = picker(editor, lista, listOf(3, 3, 6)[i])
            row(picker, lista, 0)
            assertNotNull(dialog().findViewById(campo))
            dialog().dismiss()
        }

        // Built straight from an intent rather than through a click, to check its header on its
        // own.
        val nuovo = Robolectric.buildActivity(ArticoliNuovoActivity::class.java, Intent(editor, ArticoliNuovoActivity::class.java)).setup().get()
        assertEquals("Nuovo articolo libero", text(nuovo.window.decorView, R.id.text_view_articolo_intestazione))
    }

    @Test
    fun clientPickerMarksOnlyTheChosenClientWhileItsLongListScrolls() {
        // Forty generated clients, C1 to C40, are more than one screen holds, so rows get recycled
        // while the list scrolls.
        DatiController.elencoClienti = (1L..40L).map { Cliente(id = it, codice = "C$it", ragione_sociale = "Cliente $it") }.toMutableList()
        // id_cliente 1 makes C1 the chosen client.
        val intent = Intent(RuntimeEnvironment.getApplication(), ClientiActivity::class.java).putExtra("id_cliente", 1L).putExtra("id_cliente_sede", -1L)
        val clienti = Robolectric.buildActivity(ClientiActivity::class.java, intent).setup().get()
        settle()
        val lista = clienti.findViewById<RecyclerView>(R.id.recycler_view_clienti)
        // Drawable instances differ per view, so the marking is compared by constantState, which
        // drawables loaded from the same resource share.
        val segnato = ContextCompat.getDrawable(clienti, R.drawable.selected_filter_background)!!.constantState
        assertEquals(segnato, lista.getChildAt(0).background?.constantState)
        // Four scrolls of 600 px each; after each one, every attached row must carry the marking
        // exactly when its code is C1, so a recycled row that once showed C1 must lose it.
        repeat(4) {
            lista.scrollBy(0, 600); settle()
            for (i in 0 until lista.childCount) {
                val riga = lista.getChildAt(i)
                assertEquals(text(riga, R.id.text_view_cliente_codice) == "C1", riga.background?.constantState == segnato)
            }
        }
    }

    private fun launcher(): Activity {
        val app = RuntimeEnvironment.getApplication()
        // The launch intent comes from the package manager, as a launcher would send it, while the
        // activity class is named directly.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return Robolectric.buildActivity(SplahScreenActivity::class.java, launch).setup().get()
    }

    /** The start as a user goes through it: launcher, login with the stand-in's user, agenda synced. */
    private fun agenda(withPngs: Boolean = false): MainActivity {
        Backend.start()
        Host.prepare()
        val splash = launcher()
        if (withPngs) png(splash, "01-splash")
        val login = Host.followNextActivity(splash)!!
        if (withPngs) png(login, "02-login")
        // logIn waits until the agenda's loading view is gone, so its first sync is over before
        // any screen is opened from it.
        val main = Host.logIn(login).get()
        if (withPngs) png(main, "03-agenda")
        return main
    }

    private fun nuovoIntervento(main: MainActivity): InterventoActivity {
        main.binding.fabNuovoIntervento.performClick()
        // A failing cast here means the fab started some other activity.
        return Host.followNextActivity(main) as InterventoActivity
    }

    /** Follows the picker that [from] started and checks that it lists [rows] rows. */
    private fun picker(from: Activity, list: Int, rows: Int): Activity {
        val picker = Host.followNextActivity(from)!!
        settle()
        // childCount counts only rows laid out on screen, so these counts hold only while each
        // whole list fits the screen.
        assertEquals(rows, picker.findViewById<RecyclerView>(list).childCount)
        return picker
    }

    /**
     * position is an index among the attached children, not an adapter position.
     */
    private fun row(a: Activity, list: Int, position: Int) =
        a.findViewById<RecyclerView>(list).getChildAt(position).performClick()

    private fun click(a: Activity, id: Int) = a.findViewById<View>(id).performClick()

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    private fun dialog() = ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }

    /** Lets layout passes and animations run (the pager's page changes, the drawer). */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    private fun png(a: Activity, name: String) {
        settle()
        val root = a.window.decorView as ViewGroup
        // A width of 0 means the decor view has never been laid out.
        if (root.width == 0) {
            // The splash starts its exit transition, which holds its layout, before its first
            // frame under Robolectric: lay it out for the picture.
            val metrics = a.resources.displayMetrics
            root.suppressLayout(false)
            root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
        }
        // The relative path resolves against the working directory of the test run.
        AppStart.screenshot(root, File("target/png-screens/$name.png"))
    }
}
