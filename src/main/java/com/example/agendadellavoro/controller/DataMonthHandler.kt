package com.example.agendadellavoro.controller

import com.example.agendadellavoro.databinding.DialogSelectDataBinding
import com.example.agendadellavoro.utils._capitalize
import com.kizitonwose.calendarview.model.CalendarMonth
import java.util.Locale
import org.threeten.bp.format.DateTimeFormatter

/**
 * Month scroll handler of the date dialog: shows the month in view (e.g. "Marzo 2024") in the
 * dialog's text_view_data.
 */
class DataMonthHandler(private val dialogSelectDataView: DialogSelectDataBinding) : (CalendarMonth) -> Unit {

    override fun invoke(month: CalendarMonth) {
        val formatter = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ITALY)
        dialogSelectDataView.textViewData.text = month.yearMonth.format(formatter)._capitalize()
    }
}
