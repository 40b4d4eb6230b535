// Stand-in for the CalendarView library (com.kizitonwose.calendarview 1.x), written for this
// project: only the members the app calls.
package com.kizitonwose.calendarview.model

import org.threeten.bp.YearMonth

/**
 * One page of the calendar: its month and its week rows of seven days each. Without boundaries a
 * page is a run of maxRowCount weeks, and yearMonth is the month of its first in-range day.
 */
data class CalendarMonth(val yearMonth: YearMonth, val weekDays: List<List<CalendarDay>>)
