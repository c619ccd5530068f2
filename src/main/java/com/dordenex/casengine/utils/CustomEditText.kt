/*
 * Sets an EditText's typeface from layout attributes. It reads an integer from the CustomTextView
 * styleable and passes it, with the context, to baseApp.getTypeFace. Each constructor stores the
 * context before calling init, which uses it.
 */
package com.dordenex.casengine.utils

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.dordenex.casengine.R
import com.dordenex.casengine.base.BaseApp

class CustomEditText : AppCompatEditText {

    var mcontext: Context? = null
    private var typefaceType = 0
    val baseApp = BaseApp.injectBaseApp()

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        this.mcontext = context
        init(attrs)
    }

    constructor(context: Context) : super(context) {
        this.mcontext = context
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.mcontext = context
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        if (null != attrs) {
            val ta: TypedArray =
                getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.CustomTextView, 0, 0)
            try {
                // Reads index 0 of the styleable array, or 0 when the attribute is absent.
                typefaceType =
                    ta.getInteger(0, 0)
            } finally {
                ta.recycle()
            }
            // Skipped in the layout preview and when attrs is null, so in those cases the default
            // typeface stays.
            if (!isInEditMode) setTypeface(mcontext?.let { baseApp.getTypeFace(typefaceType, it) })
        }
    }
}
