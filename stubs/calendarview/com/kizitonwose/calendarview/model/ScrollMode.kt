// Stand-in for the CalendarView library (com.kizitonwose.calendarview 1.x), written for this
// project: only the members the app calls.
package com.kizitonwose.calendarview.model

/**
 * CONTINUOUS scrolls freely; PAGED snaps to one page (a month, or a week with maxRowCount 1).
 */
enum class ScrollMode {
    CONTINUOUS, PAGED
}
