/*
 * Lets a ViewDragHelper move the main view and records its displacement in offset. Both touch
 * overrides feed events to the helper. The callback clamps the drag to the reveal width and sums
 * the movement. Release starts a settle animation that computeScroll advances frame by frame, and
 * onLayout reapplies offset so a layout pass keeps the open state.
 */
package com.dordenex.casengine.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.customview.widget.ViewDragHelper

/**
 * Two children: the first is the secondary view (placed at the end edge), the last the main view
 * on top. Dragging the main view towards the start reveals the secondary view; on release it
 * settles fully open or closed.
 */
class SwipeRevealLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Displacement of the main view from its laid-out place: 0 when closed, -revealWidth when
     * fully open.
     */
    private var offset = 0
    private val mainView: View? get() = if (childCount > 1) getChildAt(childCount - 1) else null
    private val revealWidth: Int get() = if (childCount > 1) getChildAt(0).width else 0

    private val dragHelper = ViewDragHelper.create(this, 1f, object : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int) = child === mainView

        override fun getViewHorizontalDragRange(child: View) = revealWidth

        // child.left - offset is the closed position, so the drag stays within revealWidth to its
        // left. For example, with width 120 and offset -40 (left -40), left may range from -120 to
        // 0.
        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int) =
            left.coerceIn(child.left - offset - revealWidth, child.left - offset)

        override fun onViewCaptured(capturedChild: View, activePointerId: Int) {
            // Keeps a scrolling parent from taking over the gesture once the main view is
            // captured.
            parent?.requestDisallowInterceptTouchEvent(true)
        }

        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            offset += dx
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            // A fling decides by direction, and leftwards opens. Without velocity the view opens
            // only past half the width: offset -70 with width 120 opens.
            val open = if (xvel != 0f) xvel < 0 else -offset > revealWidth / 2
            settleTo(if (open) -revealWidth else 0)
        }
    })

    private fun settleTo(target: Int) {
        val main = mainView ?: return
        // target is the wanted offset, turned into a left edge from the closed position.
        if (dragHelper.smoothSlideViewTo(main, main.left - offset + target, main.top)) postInvalidateOnAnimation()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        mainView?.offsetLeftAndRight(offset)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent) = dragHelper.shouldInterceptTouchEvent(ev)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        dragHelper.processTouchEvent(event)
        // Consumes every event so the helper receives the whole gesture.
        return true
    }

    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) postInvalidateOnAnimation()
    }
}
