/*
 * Provides a base activity that inflates a view binding from the subclass's bindingInflater and
 * sets it as content. It then runs the subclass hooks in a fixed order: getIntentValues, toolbar
 * setup from setToolbarId, setValues, and finally click registration for the views from
 * registerClickListener, all routed to this activity's onClick. A counter set in onCreate and
 * advanced in onStart picks the slide transition, so a fresh launch slides in from the left once
 * and later starts slide from the right.
 */
package com.dordenex.casengine.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.dordenex.casengine.R
import com.dordenex.casengine.utils.ClickUtils

abstract class BaseCoreActivity<VB : ViewBinding> : AppCompatActivity(), View.OnClickListener, CoreActivityInterface {

    lateinit var mActivity: Activity
    lateinit var mContext: Context
    lateinit var mApplicationInstance: BaseApp

    private var onStartCount = 0

    protected lateinit var views: VB

    private var mToolbar: Toolbar? = null
    private var mActionbar: ActionBar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 1 marks a fresh creation; a restored instance (non-null saved state) is set to 2, so
        // even its first onStart plays the right-hand transition.
        onStartCount = 1
        if (savedInstanceState == null)
            overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left)

        else onStartCount = 2

        mContext = this
        mActivity = this
        mApplicationInstance = application as BaseApp
        // The binding is set as content before any hook below runs, so the hooks can already reach
        // the inflated views.
        views = (bindingInflater.invoke(layoutInflater) as VB).apply {
            setContentView(this.root)
        }

        if (views == null)
            return

        getIntentValues()
        val toolbarId = setToolbarId()
        // A null view hides the support action bar; otherwise the returned view is cast to
        // Toolbar, which throws if it is anything else, and installed as the action bar with its
        // title hidden.
        if (toolbarId != null) {
            supportActionBar?.show()
            setToolbar(toolbarId)
        } else
            supportActionBar?.hide()

        setValues()
        val registerClickListener = registerClickListener()
        if (registerClickListener != null && registerClickListener.isNotEmpty())
            registerClickListener.let {
                ClickUtils.setClickListener(it, this)
            }

    }

    override fun onStart() {
        super.onStart()

        // For a fresh instance the first onStart only moves 1 to 2 and plays nothing here; every
        // later onStart, for example on returning from another activity, plays the right-hand
        // slide.
        if (onStartCount > 1)
            overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right)
        else if (onStartCount == 1)
            onStartCount++

    }

    /**
     * @param toolbarId
     * id of the toolbar view
     */
    private fun setToolbar(toolbarId: Int) {
        mToolbar = findViewById<View>(toolbarId) as Toolbar
        setSupportActionBar(mToolbar)
        mActionbar = supportActionBar
        mActionbar?.setDisplayShowTitleEnabled(false)
    }

    /**
     * @param toolbar
     * the toolbar view
     */
    private fun setToolbar(toolbar: View) {
        mToolbar = toolbar as Toolbar
        setSupportActionBar(mToolbar)
        mActionbar = supportActionBar
        mActionbar?.setDisplayShowTitleEnabled(false)
    }

    val toolbarInstance: Toolbar?
        get() = mToolbar

    val actionbarInstance: ActionBar?
        get() = mActionbar

    abstract val bindingInflater: (LayoutInflater) -> VB

    override fun onClick(v: View?) {}

    override fun getIntentValues() {

    }

}
