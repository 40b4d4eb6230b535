/*
 * Shared date helpers: reformat date strings between patterns with the Italian locale, produce the
 * current MySQL-style timestamp, and check LocalDate bounds, taking the upper bound from
 * CalendarController.maxDate.
 */
package com.example.agendadellavoro.utils

import com.example.agendadellavoro.controller.CalendarController
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.threeten.bp.LocalDate

object DateUtil {

    enum class Format(val value: String) {

        READABLE("EEE, d MMMM yyyy"),
        MYSQL_DATE("yyyy-MM-dd"),
        MYSQL_TIMESTAMP("yyyy-MM-dd HH:mm:ss")
    }

    fun convertStringDateToFormat(stringDate: String, stringFormat: String, resultFormat: String): String {
        var date: Date = try {
            SimpleDateFormat(stringFormat, Locale.ITALY).parse(stringDate)
        } catch (e: Exception) {
            Date()
        }

        return SimpleDateFormat(resultFormat, Locale.ITALY).format(date)
    }

    fun currentMySqlTimestamp(): String {
        return SimpleDateFormat(Format.MYSQL_TIMESTAMP.value, Locale.ITALY).format(Date())
    }

    /**
     * Strict comparison: a date equal to minData gives false.
     */
    fun isDataPrecedenteMinima(data: LocalDate, minData: LocalDate): Boolean {
        return data.isBefore(minData)
    }

    fun isDataSuccessivaMassima(data: LocalDate): Boolean {
        return data.isAfter(CalendarController.maxDate)
    }
}
