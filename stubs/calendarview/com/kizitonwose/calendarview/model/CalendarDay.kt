// Stand-in for the CalendarView library (com.kizitonwose.calendarview 1.x), written for this
// project: only the members the app calls.
package com.kizitonwose.calendarview.model

import org.threeten.bp.LocalDate

/**
 * One day cell: its date and the month it belongs to.
 */
data class CalendarDay(val date: LocalDate, val owner: DayOwner)
