/*
 * Item-click callback that passes a child view as well as the item view and its position.
 */
package com.dordenex.casengine.utils

import android.view.View

interface RecyclerClickNew {
    fun onItemClick(
        view: View,
        childView: View,
        position: Int
    )
}
