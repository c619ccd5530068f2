package com.dordenex.casengine.base

import android.view.View

interface CoreActivityInterface {

    /**
     * Used to set values.
     * It is called from the onCreate method
     */
    fun setValues()

    /**
     * Returning null hides the action bar. A returned view becomes the support action bar, with
     * its title hidden.
     */
    fun setToolbarId(): View?

    /**
     *
     * @return Nullable
     */
    fun registerClickListener(): Array<out View?>?

    /**
     * Here get the intent values from the bundle.
     * It is called from the onCreate method.
     */
    fun getIntentValues()
}
