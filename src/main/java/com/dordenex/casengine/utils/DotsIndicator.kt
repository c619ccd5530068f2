/*
 * Builds a row of round dots from the page count of a ViewPager and recolours them whenever the
 * pager reports a newly selected page. setViewPager must be called after the pager has its
 * adapter, because the number of dots is read only at that moment.
 */
package com.dordenex.casengine.utils

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.dordenex.casengine.R

/**
 * One dot per page of the attached ViewPager; the dot of the current page takes the theme's
 * primary colour.
 */
class DotsIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * 8 dp in pixels is each dot's width and height, and half of it is the margin on either side.
     * At density 3 the dots are 24 px wide and 24 px apart.
     */
    private val dotSize = (8 * resources.displayMetrics.density).toInt()
    /**
     * Dark gray is used when the theme resolves no colorPrimary.
     */
    private val selectedColor = TypedValue().let {
        if (context.theme.resolveAttribute(android.R.attr.colorPrimary, it, true)) it.data
        else ContextCompat.getColor(context, R.color.dark_gray)
    }
    private val unselectedColor = ContextCompat.getColor(context, R.color.gray_txt_clr)

    init {
        orientation = HORIZONTAL
    }

    fun setViewPager(pager: ViewPager) {
        removeAllViews()
        // A pager without an adapter gets no dots.
        repeat(pager.adapter?.count ?: 0) {
            addView(View(context).apply {
                background = GradientDrawable().apply { shape = GradientDrawable.OVAL }
            }, LayoutParams(dotSize, dotSize).apply { setMargins(dotSize / 2, 0, dotSize / 2, 0) })
        }
        select(pager.currentItem)
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = select(position)
        })
    }

    /**
     * Every child is expected to have a GradientDrawable background, as setViewPager builds them.
     * A position outside the range of dots leaves all of them unselected.
     */
    private fun select(position: Int) {
        for (i in 0 until childCount) {
            (getChildAt(i).background as GradientDrawable)
                .setColor(if (i == position) selectedColor else unselectedColor)
        }
    }
}
