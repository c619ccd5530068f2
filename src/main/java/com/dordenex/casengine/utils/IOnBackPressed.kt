/*
 * Declares a single Boolean-returning callback for a back-press event.
 */
package com.dordenex.casengine.utils

interface IOnBackPressed {
    fun onBackPressed(): Boolean
}
