package com.example.agendadellavoro.controller

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.example.agendadellavoro.R
import com.example.agendadellavoro.utils.DateUtil
import com.example.agendadellavoro.utils._capitalize
import com.kizitonwose.calendarview.CalendarView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.model.ScrollMode
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer

import java.util.Locale

import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.WeekFields

/**
 * Configures a CalendarView as either a one-row week strip or a paged month grid, and keeps the
 * selected date in shared state. setupCalendar installs a day binder, the caller's scroll
 * listener, a range from the current month to twelve months later, and a Monday week start, then
 * scrolls to a starting date. Each cell's binder reads selectedDate to choose font and highlight,
 * while taps only forward the date to selectEvent. The caller must update selectedDate and rebind
 * cells for the highlight to move.
 */
object CalendarController {

    enum class CalendarType {
        WEEK, MONTH
    }

    const val MAX_DATE_RANGE = 365L
    /**
     * Computed once when the object is first used, so it stays fixed even if the app runs past
     * midnight.
     */
    val maxDate: LocalDate = LocalDate.now().plusDays(MAX_DATE_RANGE)

    /**
     * Read by every bind, so changing it has no visible effect until the affected cells are
     * rebound.
     */
    var selectedDate: LocalDate = LocalDate.now()

    fun setupCalendar(
        activity: Activity,
        calendarView: CalendarView,
        calendarType: CalendarType,
        minDate: LocalDate,
        scrollEvent: (CalendarMonth) -> Unit,
        selectEvent: (LocalDate) -> Unit
    ) {
        calendarView.dayBinder = object : DayBinder<CalendarDayViewContainer> {
            override fun create(view: View) = CalendarDayViewContainer(view, selectEvent)

            override fun bind(container: CalendarDayViewContainer, day: CalendarDay) {
                container.day = day

                // Only days of the shown month inside the allowed range get the dark colour;
                // greyed days still forward taps to selectEvent.
                val textColor = ContextCompat.getColor(activity,
                    if (
                        day.owner == DayOwner.THIS_MONTH &&
                        !DateUtil.isDataPrecedenteMinima(day.date, minDate) &&
                        !DateUtil.isDataSuccessivaMassima(day.date)
                    )
                        R.color.colorPrimaryDark2
                    else
                        R.color.darkGrey)
                val textFont = ResourcesCompat.getFont(activity,
                    if (selectedDate == day.date)
                        R.font.muli_semibold
                    else
                        R.font.muli_regular)

                val formatter = DateTimeFormatter.ofPattern("EEE", Locale.ITALY)
                container.textViewGiornoNome.text = day.date.format(formatter)._capitalize()
                container.textViewGiornoNome.setTextColor(textColor)
                // Week mode shows the weekday name above the number; month mode hides it because
                // the grid already has columns.
                container.textViewGiornoNome.visibility = if (calendarType == CalendarType.MONTH) View.GONE else View.VISIBLE

                container.textViewGiornoNumero.text = day.date.dayOfMonth.toString()
                container.textViewGiornoNumero.setTextColor(textColor)
                container.textViewGiornoNumero.typeface = textFont

                if (selectedDate == day.date) {
                    if (calendarType == CalendarType.MONTH) {
                        container.textViewGiornoNumero.setBackgroundResource(R.drawable.selected_day_background_dark)
                    } else
                        container.textViewGiornoNumero.setBackgroundResource(R.drawable.selected_day_background_light)
                } else {
                    // Cells are reused for other days, so a stale highlight must be cleared
                    // explicitly.
                    container.textViewGiornoNumero.background = null
                }
            }
        }

        calendarView.monthScrollListener = scrollEvent

        val currentMonth = YearMonth.now()
        // setup includes both ends, so this spans thirteen months.
        val finishMonth = currentMonth.plusMonths(12)
        val firstDayOfWeek = WeekFields.of(Locale.ITALY).firstDayOfWeek

        calendarView.setup(currentMonth, finishMonth, firstDayOfWeek)

        if (calendarType == CalendarType.MONTH) {
            // Each page shows exactly one month.
            calendarView.hasBoundaries = true
            calendarView.scrollMode = ScrollMode.PAGED

            calendarView.scrollToDate(selectedDate)
        } else {
            // One row per page with no month boundaries turns the calendar into a continuous week
            // strip.
            calendarView.maxRowCount = 1
            calendarView.hasBoundaries = false
            calendarView.scrollMode = ScrollMode.PAGED

            // Week mode always starts at today, not at selectedDate.
            calendarView.scrollToDate(LocalDate.now())
        }
    }

    class CalendarDayViewContainer(view: View, selectEvent: (LocalDate) -> Unit) : ViewContainer(view) {
        /**
         * Assigned in bind before the cell is shown, so the click handler can read it.
         */
        lateinit var day: CalendarDay
        val textViewGiornoNome: TextView = view.findViewById(R.id.text_view_giorno_nome)
        val textViewGiornoNumero: TextView = view.findViewById(R.id.text_view_giorno_numero)

        init {
            view.setOnClickListener {
                selectEvent(day.date)
            }
        }
    }
}
