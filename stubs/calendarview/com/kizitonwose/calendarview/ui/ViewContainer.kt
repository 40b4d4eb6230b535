// Stand-in for the CalendarView library (com.kizitonwose.calendarview 1.x), written for this
// project: only the members the app calls.
package com.kizitonwose.calendarview.ui

import android.view.View

/**
 * Holds the views of one day cell, created once per cell by DayBinder.create and reused by bind.
 */
open class ViewContainer(val view: View)
