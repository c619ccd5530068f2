/*
 * shouldDecorate picks the days to mark, and decorate attaches a span that paints the dots just
 * below the day's text line.
 */
package com.dordenex.casengine.utils

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.LineBackgroundSpan
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

/**
 * Marks the given days with one dot per colour (at most three), side by side under the day number.
 */
class CalendarOneDayDecorator(dates: Collection<CalendarDay>, colors: IntArray) : DayViewDecorator {
    /**
     * Copied into a set so that the per-day lookup is constant time.
     */
    private val dates = HashSet(dates)
    private val colors = colors.take(3)

    override fun shouldDecorate(day: CalendarDay): Boolean = dates.contains(day)

    override fun decorate(view: DayViewFacade) {
        view.addSpan(DotsSpan(colors))
    }

    private class DotsSpan(private val colors: List<Int>) : LineBackgroundSpan {
        private val radius = 2.5f * Resources.getSystem().displayMetrics.density

        override fun drawBackground(
            canvas: Canvas, paint: Paint, left: Int, right: Int, top: Int, baseline: Int,
            bottom: Int, text: CharSequence, start: Int, end: Int, lineNumber: Int
        ) {
            val oldColor = paint.color
            val spacing = radius * 3
            // Centres the row of dots. At density 2 the radius is 5 and the spacing 15, so three
            // dots on a line from 0 to 100 sit at 35, 50 and 65.
            val firstX = (left + right) / 2f - spacing * (colors.size - 1) / 2f
            colors.forEachIndexed { i, color ->
                paint.color = color
                canvas.drawCircle(firstX + i * spacing, bottom + radius, radius, paint)
            }
            // The paint is shared with the text drawing, so its colour is put back.
            paint.color = oldColor
        }
    }
}
