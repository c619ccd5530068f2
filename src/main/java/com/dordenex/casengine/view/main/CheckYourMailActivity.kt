/*
 * Shows a static check-your-email screen whose only action is leaving it. Both the back link and
 * the system back button end the activity. It sets no values and returns null for both the
 * coordinator layout and the toolbar. Clicks are matched by view id, so any click other than
 * back_sign_tv does nothing.
 */
package com.dordenex.casengine.view.main

import android.view.LayoutInflater
import android.view.View

import com.dordenex.casengine.R
import com.dordenex.casengine.base.BaseActivity
import com.dordenex.casengine.databinding.CheckYourEmailBinding

class CheckYourMailActivity : BaseActivity<CheckYourEmailBinding>() {
    override val bindingInflater: (LayoutInflater) -> CheckYourEmailBinding =
        CheckYourEmailBinding::inflate

    override fun setValues() {
    }

    override fun registerClickListener(): Array<View> {
        return arrayOf(
            views.backSignTv
        )
    }

    override fun setCoordinatorLayout(): View? = null

    override fun setToolbarId(): View? = null

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.back_sign_tv -> {
                finish()
            }
        }
    }

    override fun onBackPressed() {
       super.onBackPressed()
        finish()
    }
}
