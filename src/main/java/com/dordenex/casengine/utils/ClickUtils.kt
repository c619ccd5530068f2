/*
 * Gives every non-null view in an array the same single click listener instance.
 */
package com.dordenex.casengine.utils

import android.view.View

object ClickUtils {

    /**
     * Null entries are skipped.
     */
    fun setClickListener(views: Array<out View?>, listener: View.OnClickListener) {
        views.forEach { it?.setOnClickListener(listener) }
    }
}
