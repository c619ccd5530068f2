/*
 * Lets the user pick Arabic or English. Each choice stores the locale through LocaleHelper, then
 * opens IntroductionActivity and finishes this screen. setValues hides the status bar, using the
 * insets controller on newer releases and the deprecated fullscreen flag on older ones.
 */
package com.dordenex.casengine.view.main

import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager

import com.dordenex.casengine.R
import com.dordenex.casengine.base.BaseActivity
import com.dordenex.casengine.databinding.LanguageSelectionScreenBinding
import com.dordenex.casengine.utils.LocaleHelper

class LanguageSelectionActivity : BaseActivity<LanguageSelectionScreenBinding>() {

    private val TAG = "LanguageSelectionActivity"
    private val ACTION_NAME = "LanguageSelectionActivity"

    override val bindingInflater: (LayoutInflater) -> LanguageSelectionScreenBinding =
        LanguageSelectionScreenBinding::inflate

    override fun setValues() {
        // VERSION_CODES.R is API 30, where insetsController became available; the ?. call skips
        // hiding when no controller is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.hide(WindowInsets.Type.statusBars())
        } else {
            @Suppress("DEPRECATION")
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    override fun registerClickListener(): Array<View> {
        return arrayOf(
            views.arabicLangTv,
            views.englishLangTv
        )
    }


    override fun setCoordinatorLayout(): View? {
        return null
    }

    override fun setToolbarId(): View? {
        return null
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.arabic_lang_tv -> {
                // The locale is stored before the next screen is started.
                LocaleHelper.setLocale(this, "ar")
                starIntroScreen()
            }
            R.id.english_lang_tv -> {
                LocaleHelper.setLocale(this, "en")
                starIntroScreen()
            }
        }
    }
    /**
     * finish() takes this screen off the back stack, so pressing back on the introduction screen
     * does not return to language selection.
     */
    private fun starIntroScreen(){
        startActivity(Intent(this, IntroductionActivity::class.java))
        finish()
    }
}
