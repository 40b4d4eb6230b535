/*
 * Opens each of the intervento editor's dialogs from the agenda reached through openAgenda, under
 * an Italian locale, and drives them the way a user would. Each test then checks what lands in
 * DatiController.interventoInCorso and in the editor's fields. Dialogs are reached through
 * ShadowDialog's latest dialog. Text is typed key by key so that the fields' per-key handling
 * moves focus and clamps values. Rows are tapped by the text they show. nuovoIntervento opens a
 * blank editor from the floating button; interventoDiOggi opens a card of today's agenda and
 * advances tab tabs with the proceed button.
 */
package com.example.agendadellavoro

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.example.agendadellavoro.controller.CalendarController
import com.example.agendadellavoro.controller.DatiController
import com.example.agendadellavoro.utils._capitalize
import com.example.agendadellavoro.view.articoli.ArticoliActivity
import com.example.agendadellavoro.view.intervento.InterventoActivity
import com.kizitonwose.calendarview.CalendarView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit
import org.threeten.bp.temporal.TemporalAdjusters
import java.io.File
import java.util.Locale

/** The dialogs as the editor opens them, on a device in Italian like the app's users'. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "it-rIT")
class DialogsTest {
    /**
     * Set by nuovoIntervento or interventoDiOggi at the start of each test.
     */
    private lateinit var editor: InterventoActivity

    /**
     * Only the most recently shown dialog is returned, so each call must follow the click that
     * opened it.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog
    private fun field(dialog: AlertDialog, id: Int) = dialog.findViewById<EditText>(id)!!

    /** Typed as on the keyboard: the field takes the focus and is cleared, then one key at a time. */
    private fun type(field: EditText, text: String) {
        // Focus comes first and each character is appended on its own, so watchers that clamp
        // values or move focus see every key, as the time tests rely on.
        field.requestFocus()
        field.text.clear()
        text.forEach { field.text.append(it.toString()) }
    }

    private fun confirm(dialog: AlertDialog) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
    }

    /**
     * Depth-first search that returns the first TextView whose whole text equals text, or null.
     */
    private fun withText(root: View, text: String): View? {
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) withText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Taps the row (the nearest clickable view) showing [text]. */
    private fun tap(root: View, text: String) {
        var view = withText(root, text)!!
        // The matched label itself may have no listener, so the loop climbs to the nearest
        // ancestor that has one.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        idle()
    }

    private fun nuovoIntervento() {
        val main = openAgenda()
        main.findViewById<View>(R.id.fab_nuovo_intervento).performClick()
        // The cast fails the test if the button started a different screen.
        editor = Host.followNextActivity(main) as InterventoActivity
        idle()
    }

    /** Today's confirmed intervento of the backend data, opened from the agenda on the [tab]-th tab. */
    private fun interventoDiOggi(tab: Int) {
        val main = openAgenda()
        tap(main.window.decorView, "Installazione quadro elettrico")
        editor = Host.followNextActivity(main) as InterventoActivity
        idle()
        // Each proceed moves one tab on: 1 reaches the staff, 2 the machines and 3 the articles,
        // as the tests below use them.
        repeat(tab) { editor.findViewById<View>(R.id.button_intervento_procedi).performClick(); idle() }
    }

    @Test
    fun dateDialogGivesTheInterventoTheTappedDate() {
        nuovoIntervento()
        editor.findViewById<View>(R.id.edit_text_intervento_data).performClick()
        idle()
        val dialog = dialog()
        val title = dialog.findViewById<TextView>(R.id.text_view_data)!!
        val picker = dialog.findViewById<CalendarView>(R.id.date_picker)!!
        val mese = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ITALY)
        // The title starts on the current month; it is capitalised because the pattern yields a
        // lowercase Italian month name.
        assertEquals(YearMonth.now().format(mese)._capitalize(), title.text.toString())

        val tomorrow = LocalDate.now().plusDays(1)
        // Grid weeks start on Monday, so the first cell is the Monday on or before the 1st. If the
        // 1st is a Wednesday and tomorrow is the 10th, tomorrow's cell index is 9 + 2 = 11.
        val firstCell = LocalDate.now().withDayOfMonth(1).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        visibleDays(picker)[ChronoUnit.DAYS.between(firstCell, tomorrow).toInt()].performClick()
        idle()
        val readable = tomorrow.format(DateTimeFormatter.ofPattern("EEE, d MMMM yyyy", Locale.ITALY))._capitalize()
        assertEquals(readable, title.text.toString())
        // A background on the day number marks the tapped day as selected.
        assertNotNull(numero(visibleDays(picker)[ChronoUnit.DAYS.between(firstCell, tomorrow).toInt()]).background)
        AppStart.screenshot(dialog.window!!.decorView, File("target/png-dialogs/date-dialog.png"))

        // The last month's page ends past the last day an intervento can take.
        repeat(12) { picker.scrollBy(picker.width, 0); idle() }
        // Twelve page scrolls land on the month one year ahead.
        assertEquals(YearMonth.now().plusMonths(12).format(mese)._capitalize(), title.text.toString())
        // The grid's last cell lies past the last allowed date, so the tap is refused with a toast
        // and the selection stays on tomorrow.
        visibleDays(picker).last().performClick()
        idle()
        assertEquals(editor.getString(R.string.errore_assegnamento_intervento_futuro), ShadowToast.getTextOfLatestToast())
        assertEquals(tomorrow, CalendarController.selectedDate)

        confirm(dialog)
        // The intervento stores the ISO form from LocalDate.toString, while the field shows the
        // readable Italian form.
        assertEquals(tomorrow.toString(), DatiController.interventoInCorso.data)
        assertEquals(readable, editor.findViewById<EditText>(R.id.edit_text_intervento_data).text.toString())
    }

    @Test
    fun durationDialogGivesHoursTimesSixtyPlusMinutes() {
        nuovoIntervento()
        editor.findViewById<View>(R.id.edit_text_intervento_durata).performClick()
        idle()
        val dialog = dialog()
        val minuti = field(dialog, R.id.edit_text_minuti)
        // Two digits in the hours field move the focus to the minutes.
        type(field(dialog, R.id.edit_text_ore), "02")
        assertTrue(minuti.hasFocus())
        type(minuti, "15")
        confirm(dialog)
        // 2 hours × 60 + 15 minutes = 135.
        assertEquals(135, DatiController.interventoInCorso.durata)
        // The field shows the duration as hours and minutes without padding.
        assertEquals("2h15m", editor.findViewById<EditText>(R.id.edit_text_intervento_durata).text.toString())
    }

    @Test
    fun startTimeDialogKeepsTheTimeWithinTheDay() {
        nuovoIntervento()
        editor.findViewById<View>(R.id.edit_text_intervento_ora_inizio).performClick()
        idle()
        val dialog = dialog()
        val ore = field(dialog, R.id.edit_text_ore)
        val minuti = field(dialog, R.id.edit_text_minuti)
        // Hours above 23 are clamped to 23 as typed, and minutes above 59 to 59.
        type(ore, "27")
        assertEquals("23", ore.text.toString())
        type(minuti, "75")
        assertEquals("59", minuti.text.toString())
        type(ore, "09")
        assertTrue(minuti.hasFocus())
        type(minuti, "30")
        confirm(dialog)
        // The stored time drops the leading zero: "09" and "30" give "9:30".
        assertEquals("9:30", DatiController.interventoInCorso.ora)
        assertEquals("9:30", editor.findViewById<EditText>(R.id.edit_text_intervento_ora_inizio).text.toString())
    }

    @Test
    fun staffDialogGivesTheRowItsHoursAndNote() {
        // Tab 1 lists the intervento's staff rows.
        interventoDiOggi(1)
        tap(editor.window.decorView, "Luca Bianchi")
        val dialog = dialog()
        val note = field(dialog, R.id.edit_text_note)
        type(field(dialog, R.id.edit_text_ore), "03")
        type(field(dialog, R.id.edit_text_minuti), "45")
        // After the minutes, the focus jumps to the note field.
        assertTrue(note.hasFocus())
        type(note, "Turno serale")
        confirm(dialog)
        val luca = DatiController.interventoInCorso.lista_personale.single { it.nome == "Luca" }
        // 3 × 60 + 45 = 225 minutes of work.
        assertEquals(225, luca.ore_lavoro)
        assertEquals("Turno serale", luca.note)
        // The row shows the new work time as hours and minutes.
        assertNotNull(withText(editor.window.decorView, "3h45m"))
    }

    @Test
    fun machineDialogGivesTheRowItsHoursKilometresAndNote() {
        // Tab 2 lists the machine rows.
        interventoDiOggi(2)
        tap(editor.window.decorView, "Furgone Fiat Ducato")
        val dialog = dialog()
        val chilometri = field(dialog, R.id.edit_text_chilometri)
        type(field(dialog, R.id.edit_text_ore), "01")
        type(field(dialog, R.id.edit_text_minuti), "30")
        // Here the focus goes from the minutes to the kilometres, not to the note.
        assertTrue(chilometri.hasFocus())
        type(chilometri, "42.5")
        type(field(dialog, R.id.edit_text_note), "Carico materiale")
        confirm(dialog)
        val furgone = DatiController.interventoInCorso.lista_macchinari.single()
        // 1 hour × 60 + 30 = 90 minutes.
        assertEquals(90, furgone.ore_lavoro)
        assertEquals(42.5, furgone.chilometri, 0.0)
        assertEquals("Carico materiale", furgone.note)
        // The row shows the kilometres with a km suffix.
        assertNotNull(withText(editor.window.decorView, "42.5km"))
    }

    @Test
    fun freeArticleDialogGivesTheNewRowItsNameQuantityAndNote() {
        interventoDiOggi(3)
        editor.findViewById<View>(R.id.fab_intervento_aggiungi_articoli).performClick()
        // The articles screen is started for a result; it is built from the same intent, and its
        // result is handed back by hand below.
        val started = shadowOf(editor).nextStartedActivityForResult
        val articoli = Robolectric.buildActivity(ArticoliActivity::class.java, started.intent).setup().get()
        // A search text with no catalogue match brings up the button for a free article.
        type(articoli.findViewById<View>(R.id.articoli_ricerca).findViewById(R.id.edit_text_ricerca), "Staffa")
        articoli.findViewById<View>(R.id.fab_intervento_aggiungi_articoli_nuovo).performClick()
        idle()
        val dialog = dialog()
        type(field(dialog, R.id.edit_text_nome), "Staffa a muro")
        // A numberDecimal field takes only digits and '.', whatever the language.
        type(field(dialog, R.id.edit_text_qta), "2.5")
        type(field(dialog, R.id.edit_text_note), "Da fissare")
        confirm(dialog)
        // Confirming the dialog finishes the articles screen with its result set.
        assertTrue(articoli.isFinishing)
        // Handing the result back is what lets the editor add the article to interventoInCorso.
        shadowOf(editor).receiveResult(started.intent, shadowOf(articoli).resultCode, shadowOf(articoli).resultIntent)
        idle()
        // single fails if the free article was added twice or not at all.
        val staffa = DatiController.interventoInCorso.lista_articoli.single { it.nome == "Staffa a muro" }
        assertEquals(2.5, staffa.qta, 0.0)
        assertEquals("Da fissare", staffa.note)
        assertNotNull(withText(editor.window.decorView, "Staffa a muro"))
    }
}
