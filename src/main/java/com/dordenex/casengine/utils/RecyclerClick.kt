/*
 * Item-click callback carrying the clicked view and an integer position.
 */
package com.dordenex.casengine.utils

import android.view.View

interface RecyclerClick {
    fun onItemClick(view: View, position: Int)
}
