package com.dordenex.casengine.base

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.Toast
import androidx.viewbinding.ViewBinding
import com.dordenex.casengine.R
import com.dordenex.casengine.utils.CasEnginePreference
import com.dordenex.casengine.utils.LocaleHelper

/**
 * Base of every screen activity: BaseCoreActivity's binding and hooks, the chosen language, and
 * the network and login checks the screens share.
 */
abstract class BaseActivity<VB : ViewBinding> : BaseCoreActivity<VB>() {

    /**
     * The view a screen anchors its messages to, or null.
     */
    abstract fun setCoordinatorLayout(): View?

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    fun isLoggedIn(context: Context): Boolean =
        CasEnginePreference.getInstance(context).isUserLogin("USER_LOGIN")

    companion object {
        @Suppress("DEPRECATION")
        fun isNetworkAvailable(context: Context): Boolean =
            (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                .activeNetworkInfo?.isConnected == true

        fun showNetworkUnavailableError(context: Context?) {
            context?.let { Toast.makeText(it, R.string.network_error, Toast.LENGTH_LONG).show() }
        }
    }
}
