package com.dordenex.casengine.utils

import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.abs

/**
 * Turns a fling into one of four directions by its dominant axis and passes it to onSwipe.
 */
open class OnSwipeListener : GestureDetector.SimpleOnGestureListener() {

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        if (e1 == null) return false
        val dx = e2.x - e1.x
        val dy = e2.y - e1.y
        val direction = if (abs(dx) > abs(dy)) {
            if (dx > 0) Direction.right else Direction.left
        } else {
            if (dy > 0) Direction.down else Direction.up
        }
        return onSwipe(direction)
    }

    open fun onSwipe(direction: Direction): Boolean = false

    enum class Direction { up, down, left, right }
}
