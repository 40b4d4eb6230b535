// Stand-in for the CalendarView library (com.kizitonwose.calendarview 1.x), written for this
// project: only the members the app calls.
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.example.agendadellavoro.R
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.model.ScrollMode
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth

/**
 * A horizontal RecyclerView with one page per item. With boundaries each month is a page of six
 * week rows (days of the months before and after fill the first and last rows); without
 * boundaries the weeks from startMonth to endMonth run on, maxRowCount rows to a page, so
 * maxRowCount 1 gives one week per page. Each row is a horizontal LinearLayout of seven cells of
 * equal width, inflated from the layout named by app:cv_dayViewResource and bound through
 * dayBinder.
 */
class CalendarView : RecyclerView {

    private val calendarLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    private val pagerSnapHelper = PagerSnapHelper()
    private val calendarAdapter = MonthAdapter()

    private var dayViewResource = 0
    private var startMonth: YearMonth? = null
    private var endMonth: YearMonth? = null
    private var firstDayOfWeek: DayOfWeek = DayOfWeek.MONDAY
    private var months: List<CalendarMonth> = emptyList()
    private var reportedPosition = NO_POSITION

    var dayBinder: DayBinder<*>? = null

    /**
     * Called with the page in view once a scroll comes to rest, or a layout shows another page,
     * and only when that page differs from the one last reported.
     */
    var monthScrollListener: ((CalendarMonth) -> Unit)? = null

    var hasBoundaries = true
        set(value) {
            if (field != value) {
                field = value
                updateMonths()
            }
        }

    var maxRowCount = 6
        set(value) {
            if (field != value) {
                field = value
                updateMonths()
            }
        }

    var scrollMode = ScrollMode.CONTINUOUS
        set(value) {
            field = value
            pagerSnapHelper.attachToRecyclerView(if (value == ScrollMode.PAGED) this else null)
        }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        readAttributes(attrs, defStyleAttr)
    }

    init {
        layoutManager = calendarLayoutManager
        // Every redraw rebinds the days in place; a change animation would only make them blink.
        itemAnimator = null
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == SCROLL_STATE_IDLE) notifyMonthScrollListener()
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // With no scroll going on this comes from a layout that changed the pages in view
                // (the first one, or a jump). It is posted so the listener runs after the layout.
                if (scrollState == SCROLL_STATE_IDLE) post { notifyMonthScrollListener() }
            }
        })
    }

    private fun readAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView, defStyleAttr, 0)
        dayViewResource = a.getResourceId(R.styleable.CalendarView_cv_dayViewResource, 0)
        a.recycle()
    }

    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        this.startMonth = startMonth
        this.endMonth = endMonth
        this.firstDayOfWeek = firstDayOfWeek
        adapter = calendarAdapter
        updateMonths()
    }

    fun scrollToDate(date: LocalDate) {
        val position = positionOf(date)
        if (position == NO_POSITION) return
        stopScroll()
        calendarLayoutManager.scrollToPositionWithOffset(position, 0)
    }

    fun smoothScrollToDate(date: LocalDate) {
        val position = positionOf(date)
        if (position == NO_POSITION) return
        val smoothScroller = object : LinearSmoothScroller(context) {
            override fun getHorizontalSnapPreference() = SNAP_TO_START
        }
        smoothScroller.targetPosition = position
        calendarLayoutManager.startSmoothScroll(smoothScroller)
    }

    /**
     * Binds every day again, for instance after the selected date changed.
     */
    fun notifyCalendarChanged() {
        calendarAdapter.notifyItemRangeChanged(0, months.size)
    }

    /**
     * The first day of the first page in view, or null before the first layout.
     */
    fun findFirstVisibleDay(): CalendarDay? {
        val month = months.getOrNull(visiblePosition()) ?: return null
        return month.weekDays.firstOrNull()?.firstOrNull()
    }

    private fun visiblePosition(): Int {
        val position = calendarLayoutManager.findFirstCompletelyVisibleItemPosition()
        return if (position != NO_POSITION) position else calendarLayoutManager.findFirstVisibleItemPosition()
    }

    private fun notifyMonthScrollListener() {
        val position = visiblePosition()
        val month = months.getOrNull(position) ?: return
        if (position == reportedPosition) return
        reportedPosition = position
        monthScrollListener?.invoke(month)
    }

    /**
     * The page showing date as a day of its own month, else any page showing it.
     */
    private fun positionOf(date: LocalDate): Int {
        val position = months.indexOfFirst { month ->
            month.weekDays.any { week -> week.any { it.date == date && it.owner == DayOwner.THIS_MONTH } }
        }
        if (position != NO_POSITION) return position
        return months.indexOfFirst { month -> month.weekDays.any { week -> week.any { it.date == date } } }
    }

    private fun updateMonths() {
        val start = startMonth ?: return
        val end = endMonth ?: return
        val pages = mutableListOf<CalendarMonth>()
        if (hasBoundaries) {
            var month = start
            while (!month.isAfter(end)) {
                val weeks = weekRows(month.atDay(1), month.atEndOfMonth(), GRID_ROWS)
                weeks.chunked(maxRowCount).forEach { pages.add(CalendarMonth(month, it)) }
                month = month.plusMonths(1)
            }
        } else {
            val weeks = weekRows(start.atDay(1), end.atEndOfMonth(), 0)
            weeks.chunked(maxRowCount).forEach { rows ->
                val firstDay = rows.flatten().firstOrNull { it.owner == DayOwner.THIS_MONTH } ?: rows[0][0]
                pages.add(CalendarMonth(YearMonth.from(firstDay.date), rows))
            }
        }
        months = pages
        reportedPosition = NO_POSITION
        calendarAdapter.notifyDataSetChanged()
    }

    /**
     * Week rows covering firstDate..lastDate (at least minRows of them), each starting on
     * firstDayOfWeek. Days outside firstDate..lastDate belong to the previous or next month.
     */
    private fun weekRows(firstDate: LocalDate, lastDate: LocalDate, minRows: Int): List<List<CalendarDay>> {
        val rows = mutableListOf<List<CalendarDay>>()
        var date = firstDate.minusDays(((firstDate.dayOfWeek.value - firstDayOfWeek.value + 7) % 7).toLong())
        while (!date.isAfter(lastDate) || rows.size < minRows) {
            rows.add(List(DAYS_PER_WEEK) {
                val day = date.plusDays(it.toLong())
                val owner = when {
                    day.isBefore(firstDate) -> DayOwner.PREVIOUS_MONTH
                    day.isAfter(lastDate) -> DayOwner.NEXT_MONTH
                    else -> DayOwner.THIS_MONTH
                }
                CalendarDay(day, owner)
            })
            date = date.plusDays(DAYS_PER_WEEK.toLong())
        }
        return rows
    }

    private inner class MonthAdapter : Adapter<MonthViewHolder>() {

        override fun getItemCount() = months.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthViewHolder {
            val page = LinearLayout(context)
            page.orientation = LinearLayout.VERTICAL
            // Match parent makes each page as wide as the calendar.
            page.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            return MonthViewHolder(page)
        }

        override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
            holder.bind(months[position])
        }
    }

    private inner class MonthViewHolder(private val page: LinearLayout) : ViewHolder(page) {

        private val rows = mutableListOf<List<ViewContainer>>()

        fun bind(month: CalendarMonth) {
            @Suppress("UNCHECKED_CAST")
            val binder = dayBinder as DayBinder<ViewContainer>
            while (rows.size < month.weekDays.size) rows.add(addRow(binder))
            rows.forEachIndexed { index, containers ->
                val week = month.weekDays.getOrNull(index)
                page.getChildAt(index).visibility = if (week != null) VISIBLE else GONE
                week?.forEachIndexed { day, calendarDay -> binder.bind(containers[day], calendarDay) }
            }
        }

        private fun addRow(binder: DayBinder<ViewContainer>): List<ViewContainer> {
            val row = LinearLayout(context)
            row.orientation = LinearLayout.HORIZONTAL
            page.addView(row, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            return List(DAYS_PER_WEEK) {
                val cell = LayoutInflater.from(context).inflate(dayViewResource, row, false)
                val params = cell.layoutParams as LinearLayout.LayoutParams
                params.width = 0
                params.weight = 1f
                row.addView(cell, params)
                binder.create(cell)
            }
        }
    }

    private companion object {
        const val DAYS_PER_WEEK = 7
        const val GRID_ROWS = 6
    }
}
