/*
 * Does the same typeface lookup for a TextView: the integer at index 0 of the CustomTextView
 * styleable goes with the context to baseApp.getTypeFace, and the result becomes the typeface. The
 * constructors record the context before init runs, because init passes it to the lookup.
 */
package com.dordenex.casengine.utils

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.dordenex.casengine.R
import com.dordenex.casengine.base.BaseApp

class CustomTextView : AppCompatTextView {

    var mcontext: Context? = null
    private var typefaceType = 0
    val baseApp = BaseApp.injectBaseApp()

    constructor(context: Context) : super(context) {
        mcontext = context
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mcontext = context
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        mcontext = context
        init(attrs)
    }


    private fun init(attrs: AttributeSet?) {
        // Nothing is read in the layout preview, or when the one-argument constructor passes a
        // null attrs, so the default typeface is kept.
        if (!isInEditMode) {
            if (null != attrs) {
                val ta: TypedArray =
                    getContext().getTheme()
                        .obtainStyledAttributes(attrs, R.styleable.CustomTextView, 0, 0)
                try {
                    typefaceType =
                        ta.getInteger(0, 0)
                } finally {
                    // Recycling in finally returns the TypedArray even when reading the integer
                    // throws.
                    ta.recycle()
                }
                if (!isInEditMode) setTypeface(
                    mcontext?.let {
                        baseApp.getTypeFace(
                            typefaceType,
                            it
                        )
                    }
                )
            }
        }
    }
}
