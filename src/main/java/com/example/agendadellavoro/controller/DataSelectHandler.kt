package com.example.agendadellavoro.controller

import android.app.Activity
import android.widget.Toast
import com.example.agendadellavoro.R
import com.example.agendadellavoro.databinding.DialogSelectDataBinding
import com.example.agendadellavoro.utils.DateUtil
import com.example.agendadellavoro.utils._capitalize
import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * Day click handler of the date dialog. An intervento can be assigned from today up to
 * CalendarController.maxDate, the same limits MainActivity applies to a new intervento: a date
 * outside them is refused with a toast and the selection is kept. Otherwise the date becomes
 * CalendarController.selectedDate (read by the dialog's positive callback), the calendar is redrawn
 * to move the highlight, and the date is shown in the dialog's text_view_data.
 */
class DataSelectHandler(
    private val activity: Activity,
    private val dialogSelectDataView: DialogSelectDataBinding
) : (LocalDate) -> Unit {

    override fun invoke(date: LocalDate) {
        if (DateUtil.isDataPrecedenteMinima(date, LocalDate.now())) {
            Toast.makeText(activity, R.string.errore_assegnamento_intervento_passato, Toast.LENGTH_SHORT).show()
            return
        }
        if (DateUtil.isDataSuccessivaMassima(date)) {
            Toast.makeText(activity, R.string.errore_assegnamento_intervento_futuro, Toast.LENGTH_SHORT).show()
            return
        }

        CalendarController.selectedDate = date
        dialogSelectDataView.datePicker.notifyCalendarChanged()

        val formatter = DateTimeFormatter.ofPattern(DateUtil.Format.READABLE.value, Locale.ITALY)
        dialogSelectDataView.textViewData.text = date.format(formatter)._capitalize()
    }
}
