/*
 * A code-entry field that removes the normal background and paints its own slots. It draws one
 * underline per slot, or a hollow circle per slot for password input types, and draws each typed
 * character or a filled dot in its slot. init converts the dp sizes to pixels, builds the paints
 * and reads android:maxLength to fix the slot count. onDraw then spreads the slots across the
 * padded width. When the text length equals the slot count, the registered OnOtpCompletionListener
 * receives the text.
 */
package com.dordenex.casengine.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.dordenex.casengine.R

/**
 * An extension of AppCompatEditText that moves the cursor to the end of the text when tapped.
 * It draws one line (or dot for password input) per character so the user types in each box one by one.
 */
class PinEntryEditText : AppCompatEditText {
    /**
     * The caller's listener, run after the internal listener set in init has moved the cursor.
     */
    private var mClickListener: View.OnClickListener? = null
    private var mLineSpacing = 10f
    /**
     * A negative value makes onDraw use a layout where each gap is as wide as a slot.
     */
    private var mSpace = 24f //24 dp by default, space between the lines
    private var mNumChars = 6f //Default length
    private var mLineStroke = 1f //1dp by default
    private var mLineStrokeSelected = 2f //2dp by default

    private var mLinesPaint: Paint? = null

    private var textPaint: TextPaint? = null
    private var textEmptyPaint: TextPaint? = null
    /**
     * Advance widths per character, used to centre the glyphs; resized to maxLength in init and
     * grown in onDraw when the text gets longer.
     */
    private var textWidths = FloatArray(4)

    private val mStates = arrayOf(
        intArrayOf(android.R.attr.state_selected),  // selected
        intArrayOf(android.R.attr.state_focused),  // focused
        intArrayOf(-android.R.attr.state_focused)
    )
    private val mColors = intArrayOf(
        Color.WHITE,
        Color.WHITE,
        Color.WHITE
    )
    /**
     * Maps the selected, focused and unfocused states to mColors; only getColorForState reads it.
     */
    private val mColorStates: ColorStateList = ColorStateList(mStates, mColors)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet) {
        // Density factor: at 3.0, the 1dp stroke becomes 3px and the 2dp selected stroke becomes
        // 6px.
        val multi = context.resources.displayMetrics.density
        mLineStroke *= multi
        mLineStrokeSelected *= multi

        val paint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        paint.density = multi
        textPaint = paint
        textPaint?.style = Paint.Style.FILL
        // Copied once from the current textSize.
        textPaint?.textSize = textSize
        textPaint?.color = ContextCompat.getColor(context, R.color.color_white)

        val emptyPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        emptyPaint.style = Paint.Style.STROKE
        textEmptyPaint = emptyPaint
        textEmptyPaint?.textSize = textSize
        // Outline paint for the hollow circle drawn in every password slot.
        textEmptyPaint?.strokeWidth = 2F
        textEmptyPaint?.color = ContextCompat.getColor(context, R.color.color_white)

        // Copies the view's own paint, so the lines start from its settings; only the stroke width
        // is changed.
        mLinesPaint = Paint(this.paint)
        mLinesPaint?.strokeWidth = mLineStroke
        if (!isInEditMode) {
            val outValue = TypedValue()
            context.theme.resolveAttribute(R.attr.colorControlActivated, outValue, true)
            // Theme colours overwrite the white defaults in mColors; this is skipped in the layout
            // preview.
            mColors[0] = outValue.data
            context.theme.resolveAttribute(R.attr.colorPrimaryDark, outValue, true)
            mColors[1] = outValue.data
            context.theme.resolveAttribute(R.attr.colorControlHighlight, outValue, true)
            mColors[2] = outValue.data
        }

        // Removes the EditText background so only the drawn slots show.
        setBackgroundResource(0)
        mSpace *= multi //convert to pixels for our density
        mLineSpacing *= multi //convert to pixels for our density
        val maxLength =
            attrs.getAttributeIntValue(XML_NAMESPACE_ANDROID, MAX_LENGTH, 6)
        textWidths = FloatArray(maxLength)
        mNumChars = maxLength.toFloat()

        // When tapped, move cursor to end of text.
        super.setOnClickListener { v ->
            val text = this@PinEntryEditText.text
            setSelection(text!!.length)
            if (mClickListener != null) {
                mClickListener!!.onClick(v)
            }
        }
    }

    /**
     * Stores the listener instead of replacing the internal one, so the cursor still moves to the
     * end on each click.
     */
    override fun setOnClickListener(l: View.OnClickListener?) {
        mClickListener = l
    }

    override fun onDraw(canvas: Canvas) {
        val availableWidth = width - paddingRight - paddingLeft
        // Example: 360px wide, no padding, density 2 (so mSpace is 48) and 6 slots gives (360 -
        // 48*5)/6 = 20px per slot. With a negative mSpace the slot is 360/11 ≈ 32.7px and each gap
        // is the same size.
        val charSize: Float =
            if (mSpace < 0) {
                availableWidth / (mNumChars * 2 - 1)
            } else {
                (availableWidth - mSpace * (mNumChars - 1)) / mNumChars
            }
        var startX = paddingLeft
        val bottom = height - paddingBottom

        //Text Width
        val text = getText()
        val textLength = text!!.length
        // Grows the array so getTextWidths has room when the text is longer than the
        // maxLength-sized array.
        if (textWidths.size < textLength) textWidths = FloatArray(textLength)
        paint.getTextWidths(getText(), 0, textLength, textWidths)
        // The slot at index textLength is the next one to be typed and is passed to
        // updateColorForLines as next.
        var lastCharCursor = textLength

        val isPassword = isPasswordInputType(inputType)
        var i = 0
        while (i < mNumChars) {
            updateColorForLines(i == lastCharCursor)

            // Draw the line/dot
            if (isPassword) {
                val middle = startX + charSize / 2
                // Every password slot gets a hollow circle at height (bottom - mLineSpacing)/2
                // with radius charSize/8, e.g. bottom 100 and spacing 20 give y 40. Filled slots
                // are painted over it below.
                canvas.drawCircle(middle, (bottom - mLineSpacing) / 2, charSize / 8, textEmptyPaint!!)
            } else {
                canvas.drawLine(
                    startX.toFloat(),
                    bottom.toFloat(),
                    startX + charSize,
                    bottom.toFloat(),
                    mLinesPaint!!
                )
            }

            // Only slots that already hold a character get a glyph or a filled dot.
            if (getText()!!.length > i) {
                val middle = startX + charSize / 2
                if (isPassword) {
                    canvas.drawCircle(middle, (bottom - mLineSpacing) / 2, charSize / 8, textPaint!!)
                } else {
                    // The baseline sits mLineSpacing above the underline, and subtracting half the
                    // measured width centres the glyph in its slot.
                    canvas.drawText(
                        text, i, i + 1,
                        middle - textWidths[i] / 2, bottom - mLineSpacing, textPaint!!
                    )
                }
            }

            // The step is truncated to Int, so 20 + 48 advances 68px; with a negative mSpace, 32.7
            // * 2 advances 65px.
            startX += //Next position
                if (mSpace < 0) (charSize * 2).toInt() else (charSize + mSpace).toInt()
            i++
        }
    }

    private fun getColorForState(vararg states: Int): Int {
        // Returns Color.BLUE when none of the given states matches an entry in mStates.
        return mColorStates.getColorForState(states, Color.BLUE)
    }

    //Update the line color if selected or not
    private fun updateColorForLines(next: Boolean) {
        // A focused field uses the thicker selected stroke and an unfocused one uses the base
        // stroke; every branch sets color_white.
        if (isFocused) {
            mLinesPaint?.strokeWidth = mLineStrokeSelected
            mLinesPaint?.color = ContextCompat.getColor(context, R.color.color_white)
            if (next) {
                mLinesPaint?.color = ContextCompat.getColor(context, R.color.color_white)
            }
        } else {
            mLinesPaint?.strokeWidth = mLineStroke
            mLinesPaint?.color = ContextCompat.getColor(context, R.color.color_white)
        }
    }

    override fun onTextChanged(
        text: CharSequence?, start: Int, lengthBefore: Int,
        lengthAfter: Int
    ) {
        text?.length?.let {
            // Fires on every change that leaves the length equal to the slot count, so replacing a
            // digit in a full field fires again.
            if (it.toFloat() == mNumChars) {
                // Entered text is of required length
                onOtpCompletionListener?.onOtpCompleted(text.toString())
            }
        }
    }

    private var onOtpCompletionListener: OnOtpCompletionListener? = null
    fun setOtpCompletionListener(otpCompletionListener: OnOtpCompletionListener?) {
        onOtpCompletionListener = otpCompletionListener
    }

    companion object {
        private const val XML_NAMESPACE_ANDROID = "http://schemas.android.com/apk/res/android"
        private const val MAX_LENGTH = "maxLength"

        /**
         * @param inputType The inputType of the EditText
         * @return true, if we should mask the input
         */
        private fun isPasswordInputType(inputType: Int): Boolean {
            // Keeps only the class and variation bits, so flags such as no-suggestions do not
            // change the result. For example, TYPE_CLASS_NUMBER | TYPE_NUMBER_VARIATION_PASSWORD
            // matches the third case.
            val variation = inputType and (EditorInfo.TYPE_MASK_CLASS or EditorInfo.TYPE_MASK_VARIATION)
            return (variation == (EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_VARIATION_PASSWORD)
                    || variation == (EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_VARIATION_WEB_PASSWORD)
                    || variation == (EditorInfo.TYPE_CLASS_NUMBER or EditorInfo.TYPE_NUMBER_VARIATION_PASSWORD))
        }
    }
}
