/*
 * Drives the agenda's weekly calendar after reaching MainActivity as a user does, and defines the
 * helpers openAgenda, idle, visibleDays and numero, which DialogsTest also uses. The calendar is
 * read through its child views. week() maps the cells of the page in view to dates counted from
 * the selected date's Monday, checking each cell's number as it goes. One test taps days and
 * checks the header, the event pager and the toasts for days out of range. The other swipes page
 * by page up to CalendarController.maxDate.
 */
package com.example.agendadellavoro

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.agendadellavoro.controller.CalendarController
import com.example.agendadellavoro.view.LoginActivity
import com.example.agendadellavoro.view.MainActivity
import com.kizitonwose.calendarview.CalendarView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import java.io.File
import java.time.Duration
import java.util.Locale

/** From the start to the agenda as a user gets there (launcher, update check, login), on fresh backend data. */
internal fun openAgenda(): MainActivity {
    // Stopping first matters because start returns early while a process is alive; after stop it
    // always copies fresh data.
    Backend.stop()
    Backend.start()
    Host.prepare()
    val app = RuntimeEnvironment.getApplication()
    val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    @Suppress("UNCHECKED_CAST")
    var activity: Activity = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
    // Each hop follows the activity the current one started; the !! fails the run if the chain
    // ends before the login screen.
    while (activity !is LoginActivity) activity = Host.followNextActivity(activity)!!
    return Host.logIn(activity).get()
}

/** Runs the main looper, animations and smooth scrolls included. */
internal fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

/** The day cells of the calendar's page in view, row after row. */
internal fun visibleDays(calendar: CalendarView): List<View> {
    // While scrolling, the calendar holds more than one page as children; the page whose left edge
    // is at 0 is the one fully in view.
    val page = (0 until calendar.childCount).map { calendar.getChildAt(it) as ViewGroup }.first { it.left == 0 }
    // Rows that are not VISIBLE are dropped, so indexes into the result count only shown cells,
    // row after row.
    return (0 until page.childCount).map { page.getChildAt(it) as ViewGroup }.filter { it.visibility == View.VISIBLE }
        .flatMap { row -> (0 until row.childCount).map { row.getChildAt(it) } }
}

internal fun numero(cell: View): TextView = cell.findViewById(R.id.text_view_giorno_numero)

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CalendarTest {
    private lateinit var calendar: CalendarView

    /** The week in view, which the agenda keeps on the selected date's week, by date. */
    private fun week(): Map<LocalDate, View> {
        // with(MONDAY) moves to the Monday of the same week; for a Sunday the 14th it gives Monday
        // the 8th, so cell i is that Monday plus i days.
        val monday = CalendarController.selectedDate.with(DayOfWeek.MONDAY)
        return visibleDays(calendar).mapIndexed { i, cell ->
            val date = monday.plusDays(i.toLong())
            // This guards the mapping: if the page in view is not the selected date's week, the
            // day numbers disagree and the run fails here.
            assertEquals(date.dayOfMonth.toString(), numero(cell).text.toString())
            date to cell
        }.toMap()
    }

    private fun swipe(pages: Int) {
        // Scrolling by whole widths moves the paged calendar that many pages, back when negative;
        // idle lets the snap and the selection callbacks run.
        calendar.scrollBy(pages * calendar.width, 0)
        idle()
    }

    @Test
    fun weeklyCalendarShowsTheWeekAndATappedDayMovesTheAgenda() {
        val main = openAgenda()
        calendar = main.findViewById(R.id.calendar_view_weekly)
        val pager = main.findViewById<RecyclerView>(R.id.discrete_scroll_view_eventi)
        val today = LocalDate.now()
        AppStart.screenshot(main.window.decorView, File("target/png-dialogs/agenda-week.png"))

        assertEquals(listOf("Lun", "Mar", "Mer", "Gio", "Ven", "Sab", "Dom"),
            week().values.map { it.findViewById<TextView>(R.id.text_view_giorno_nome).text.toString() })
        // A background on the day number marks the selection, so at the start exactly today must
        // carry one.
        assertEquals(listOf(today), week().filterValues { numero(it).background != null }.keys.toList())

        // The day picked stays inside the same Monday-based week: tomorrow, or Saturday when today
        // is Sunday.
        val day = if (today.dayOfWeek == DayOfWeek.SUNDAY) today.minusDays(1) else today.plusDays(1)
        week().getValue(day).performClick()
        idle()
        val header = "${main.findViewById<TextView>(R.id.text_view_giorno_settimana).text} ${main.findViewById<TextView>(R.id.text_view_data).text}"
        // The header joins the weekday and the date; lowercasing it compares it with the full
        // Italian pattern.
        assertEquals(day.format(DateTimeFormatter.ofPattern("EEEE d MMMM yyyy", Locale.ITALY)), header.lowercase(Locale.ITALY))
        // The event pager must scroll so that the tapped day's page is the first one visible.
        assertEquals(main.elencoDateEventi.indexOf(day), (pager.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
        // The selection mark moves with the tap, leaving only the tapped day marked.
        assertEquals(listOf(day), week().filterValues { numero(it).background != null }.keys.toList())

        // A day out of range in view: before yesterday in this week or, on Monday and Tuesday, past
        // the last day, whose week the day pager's last page brings into view.
        var outside = week().keys.firstOrNull { it.isBefore(today.minusDays(1)) }
        if (outside == null) {
            pager.scrollToPosition(main.elencoDateEventi.size - 1)
            idle()
            outside = week().keys.first { it.isAfter(CalendarController.maxDate) }
        }
        val selected = CalendarController.selectedDate
        week().getValue(outside).performClick()
        idle()
        // The toast depends on the side of the range: a day before today gets the past message, a
        // day after maxDate gets the future one.
        assertEquals(if (outside.isBefore(today)) "Impossibile visualizzare gli interventi precedenti a ieri"
            else "Impossibile visualizzare gli interventi successivi a un anno da oggi", ShadowToast.getTextOfLatestToast())
        // A refused tap leaves the selection where it was.
        assertEquals(selected, CalendarController.selectedDate)
    }

    @Test
    fun swipingTheWeekMovesTheSelectionAWeekAcrossTheYearUpToTheLastDay() {
        calendar = openAgenda().findViewById(R.id.calendar_view_weekly)
        var expected = LocalDate.now()
        // Each swipe moves the selection 7 days, clamped at maxDate; if maxDate is 3 days past the
        // previous step, the last swipe lands on maxDate and not 7 days on.
        while (expected != CalendarController.maxDate) {
            expected = expected.plusDays(7).let { if (it.isAfter(CalendarController.maxDate)) CalendarController.maxDate else it }
            swipe(1)
            assertEquals(expected, CalendarController.selectedDate)
        }
        // At maxDate a further swipe forward is refused, and the selection stays put.
        swipe(1)
        assertEquals(CalendarController.maxDate, CalendarController.selectedDate)
        swipe(-1)
        // Going back from maxDate lands exactly 7 days earlier, whatever the clamped step before
        // it was.
        assertEquals(CalendarController.maxDate.minusDays(7), CalendarController.selectedDate)
    }
}
