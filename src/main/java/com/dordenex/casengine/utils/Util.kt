/*
 * Shows a view, or hides it and frees its layout space.
 */
package com.dordenex.casengine.utils

import android.view.View

object Util {

    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    fun hide(view: View) {
        view.visibility = View.GONE
    }
}
