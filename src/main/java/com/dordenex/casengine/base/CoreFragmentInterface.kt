package com.dordenex.casengine.base

import android.view.View

/**
 * These hooks are run by BaseFragment. setValues and click registration run only after the view
 * exists.
 */
interface CoreFragmentInterface {

    /**
     * Used to set values.
     * It is called from the onViewCreated method
     */
    fun setValues()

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
