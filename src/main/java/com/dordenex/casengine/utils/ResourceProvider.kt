package com.dordenex.casengine.utils

import android.content.Context
import androidx.annotation.StringRes

/**
 * Gives the view models string resources without holding an activity.
 */
class ResourceProvider(private val context: Context) {

    fun getString(@StringRes id: Int): String = context.getString(id)
}
