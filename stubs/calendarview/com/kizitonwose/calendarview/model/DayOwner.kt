// Stand-in for the CalendarView library (com.kizitonwose.calendarview 1.x), written for this
// project: only the members the app calls.
package com.kizitonwose.calendarview.model

/**
 * Which month a day cell belongs to: the month being shown, or the one before or after it (the
 * days that fill the first and last week rows).
 */
enum class DayOwner {
    PREVIOUS_MONTH, THIS_MONTH, NEXT_MONTH
}
