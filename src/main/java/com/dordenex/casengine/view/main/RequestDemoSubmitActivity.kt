/*
 * Shows a fixed confirmation screen whose only action is the back-to-URL text, which closes the
 * activity. It gives the base class no coordinator layout or toolbar and sets nothing on start.
 */
package com.dordenex.casengine.view.main

import android.view.LayoutInflater
import android.view.View
import com.dordenex.casengine.R
import com.dordenex.casengine.base.BaseActivity
import com.dordenex.casengine.databinding.RequestDemoSubmitBinding

class RequestDemoSubmitActivity : BaseActivity<RequestDemoSubmitBinding>() {
    override val bindingInflater: (LayoutInflater) -> RequestDemoSubmitBinding
        get() = RequestDemoSubmitBinding::inflate

    override fun setCoordinatorLayout(): View? {
        return null
    }

    override fun setToolbarId(): View? {
        return null
    }

    override fun setValues() {

    }

    override fun registerClickListener(): Array<View> {
        // The back-to-URL text is the only view listed here, so its id is the only one onClick has
        // to match.
        return arrayOf(views.backToUrlTv)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back_to_url_tv -> {
                finish()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
