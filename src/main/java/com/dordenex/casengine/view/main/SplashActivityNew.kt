/*
 * Runs the launch screen: it hides the status bar, then routes the user based on the secure lock
 * screen, network availability and logged-in state. Without a secure lock screen it goes straight
 * to language selection. Otherwise a 3000 ms callback on splashHandler sends the user to login or
 * language selection, and each of those re-checks the network and lock screen before starting the
 * next activity and finishing this one. With no network it shows the error and finishes. onDestroy
 * clears the handler so the pending callback cannot run after the activity is gone.
 */
package com.dordenex.casengine.view.main

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import com.dordenex.casengine.base.BaseActivity
import com.dordenex.casengine.databinding.SplashScreenBinding
import kotlin.system.exitProcess

class SplashActivityNew : BaseActivity<SplashScreenBinding>() {
    override val bindingInflater: (LayoutInflater) -> SplashScreenBinding
        get() = SplashScreenBinding::inflate

    override fun setCoordinatorLayout(): View? {
        return views.splash
    }

    private val ANIMATION_TIME_ONE_SEC: Int = 1000

    private val ANIMATION_TIME_TWO_SEC: Int = 2000

    private val ANIMATION_TIME_FEATURE_CIRCLE_MOVE = 1100
    /**
     * setScreenDimens fills maxX and maxY with the default display's width and height.
     */
    private var maxX: Int = 0
    private var maxY: Int = 0
    /**
     * Assigned in setValues before any security check, and isDeviceSecure dereferences it with !!,
     * so that method must not run earlier.
     */
    private var keyguardManager: KeyguardManager? = null
    /**
     * Bound to the main looper, so the delayed routing runs on the UI thread where starting
     * activities and finishing are allowed.
     */
    private val splashHandler = Handler(Looper.getMainLooper())

    override fun setToolbarId(): View? {
        return null
    }

    override fun setValues() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.hide(WindowInsets.Type.statusBars())
        } else {
            @Suppress("DEPRECATION")
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
        keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        // Without a secure lock screen the language screen starts at once, with no delayed routing.
        if (!isDeviceSecure()) {
            showDeviceSecurityAlert()
        } else {
            // After the splash delay, route to login or language selection
            splashHandler.postDelayed({

                // The network is checked only when the delay ends, not when the splash starts.
                if (isNetworkAvailable(mContext)) {
                    // A user already logged in goes to the login screen; everyone else goes to
                    // language selection.
                    if (isLoggedIn(mContext)) {
                        goToLoginScreen()
                    } else {
                        goToLanguageSelectionScreen()
                    }
                }else{
                    showNetworkUnavailableError(applicationContext)
                    // After the error this activity closes, leaving no screen of the app open from
                    // this path.
                    finish()
                }
            }, 3000)
        }
    }
    override fun registerClickListener(): Array<View>? {
        return null
    }

    override fun onClick(v: View?) {
        when (v?.id) {
        }
    }

    override fun onDestroy() {
        // A null token removes every pending callback and message, including the 3000 ms routing
        // runnable.
        splashHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The default back handling runs first, then exitProcess(0) ends the whole process.
        exitProcess(0)
    }
    /**
     * Opens the language screen directly without showing any alert.
     */
    private fun showDeviceSecurityAlert() {
        startLanguageScreen()
    }

    /**
     * Reads the lock-screen state live on each call, so a change during the delay is seen by the
     * routing methods.
     */
    private fun isDeviceSecure() = keyguardManager!!.isDeviceSecure

    /**
     * Both values are zeroed first, then overwritten with the display size in pixels.
     */
    private fun setScreenDimens() {
        maxX = 0
        maxY = 0
        var size = Point()
        windowManager.defaultDisplay.getSize(size)
        maxX = size.x
        maxY = size.y

    }

    private fun goToLoginScreen() {
        if (isNetworkAvailable(mContext)) {
            // The lock screen is checked again here because the device state may have changed
            // during the delay.
            if (isDeviceSecure()) {
                val intent = Intent(this, LoginActivity::class.java)
                startActivity(intent)
                finish()
            } else {
                showDeviceSecurityAlert()
            }
        }else {
            showNetworkUnavailableError(applicationContext)
            finish()
        }
    }

    private fun goToLanguageSelectionScreen() {
        if (isNetworkAvailable(mContext)) {
            if (isDeviceSecure()) {
                startLanguageScreen()
            } else {
                showDeviceSecurityAlert()
            }
        }else {
            showNetworkUnavailableError(applicationContext)
            finish()
        }
    }

    /**
     * Does the same as goToLanguageSelectionScreen but skips the network check.
     */
    private fun goToNextScreen() {
        if (isDeviceSecure()) {
            startLanguageScreen()
        } else {
            showDeviceSecurityAlert()
        }
    }

    /**
     * Finishing here removes the splash from the back stack, so back from language selection does
     * not return to it.
     */
    private fun startLanguageScreen() {
        val intent = Intent(this, LanguageSelectionActivity::class.java)
        startActivity(intent)
        finish()
    }
}
