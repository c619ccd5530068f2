/*
 * Adds four full-size circle views at construction and drives them with one AnimatorSet. Each
 * circle scales from 0.3 to full size while fading out, repeating endlessly, and the circles start
 * at staggered points of the 3 s cycle. Start and stop switch the circles' visibility around
 * starting and ending the set, and the running flag turns repeated calls into no-ops.
 */
package com.dordenex.casengine.utils.ripple

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Property
import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout

/**
 * Circles behind the children that grow from the centre and fade out, one after another, while
 * the animation runs.
 */
class RippleBackground @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    var isRippleAnimationRunning = false
        private set

    /**
     * Shared by every circle: the theme accent colour, or gray when none resolves, at alpha 90 out
     * of 255.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        val value = TypedValue()
        color = if (context.theme.resolveAttribute(android.R.attr.colorAccent, value, true)) value.data
        else Color.GRAY
        alpha = 90
    }
    private val ripples = List(RIPPLE_COUNT) { RippleView(context) }
    private val animatorSet = AnimatorSet().apply {
        // A delay of i * 3000 / 4 gives 0, 750, 1500 and 2250 ms, so one ring starts every quarter
        // cycle.
        playTogether(ripples.flatMapIndexed { i, view ->
            listOf(
                ripple(view, View.SCALE_X, 0.3f, 1f),
                ripple(view, View.SCALE_Y, 0.3f, 1f),
                ripple(view, View.ALPHA, 1f, 0f)
            ).onEach { it.startDelay = i * DURATION / RIPPLE_COUNT }
        })
    }

    init {
        ripples.forEach {
            it.visibility = INVISIBLE
            // These are added in the constructor, before any children inflated from XML, so the
            // circles are drawn beneath those children.
            addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
    }

    private fun ripple(view: View, property: Property<View, Float>, from: Float, to: Float): Animator =
        ObjectAnimator.ofFloat(view, property, from, to).apply {
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            duration = DURATION
        }

    fun startRippleAnimation() {
        if (isRippleAnimationRunning) return
        ripples.forEach { it.visibility = VISIBLE }
        animatorSet.start()
        isRippleAnimationRunning = true
    }

    fun stopRippleAnimation() {
        if (!isRippleAnimationRunning) return
        animatorSet.end()
        ripples.forEach { it.visibility = INVISIBLE }
        isRippleAnimationRunning = false
    }

    private inner class RippleView(context: Context) : View(context) {
        override fun onDraw(canvas: Canvas) {
            // The radius is half the shorter side, so the circle fits the full-size view; its
            // growth comes from the view's scale properties.
            canvas.drawCircle(width / 2f, height / 2f, minOf(width, height) / 2f, paint)
        }
    }

    private companion object {
        const val RIPPLE_COUNT = 4
        const val DURATION = 3000L
    }
}
