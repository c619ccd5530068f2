/*
 * Collects an email address, asks the backend to send forgotten-credential instructions, and moves
 * to the check-your-mail screen on success. The submit click first checks that the field is
 * non-empty and that the network is up. getAPiData then builds the endpoint from the stored base
 * URL and tenant ID and observes the result from the shared login view model. The observer
 * switches the progress bar on the LOADING, SUCCESS and ERROR states, and resets the view model's
 * forgot-password state after a successful response or an error. The sign-in text returns to the
 * login screen.
 */
package com.dordenex.casengine.view.main

import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.Toast
import com.dordenex.casengine.R
import com.dordenex.casengine.base.BaseActivity
import com.dordenex.casengine.base.BaseApp
import com.dordenex.casengine.databinding.ResetPasswordBinding
import com.dordenex.casengine.utils.CasEnginePreference
import com.dordenex.casengine.utils.Constants
import com.dordenex.casengine.utils.Status

class ResetPasswordActivity : BaseActivity<ResetPasswordBinding>() {
    override val bindingInflater: (LayoutInflater) -> ResetPasswordBinding
        get() = ResetPasswordBinding::inflate

    override fun setCoordinatorLayout(): View? {
        return null
    }

    override fun setValues() {

        // API 30 and later hide the status bar through the insets controller; older versions fall
        // back to the fullscreen window flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.hide(WindowInsets.Type.statusBars())
        } else {
            @Suppress("DEPRECATION")
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
    }
    /**
     * Set when the activity object is constructed, before onCreate, so it is ready when setValues
     * and the click handlers run.
     */
    var loginViewModel = BaseApp.injectLoginViewModel()
    override fun registerClickListener(): Array<View> {
        return arrayOf(views.buttonVerifyUrlSubmit, views.signInTxt)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.buttonVerifyUrlSubmit -> {
                // Only emptiness is tested on the raw text, so whitespace-only input passes and is
                // sent trimmed to an empty string.
                if (views.editTextVerifyUrlCompanyUrl.text.toString().isNotEmpty()) {
                    if (Constants.isNetworkAvailable(mContext)){
                        getAPiData(views.editTextVerifyUrlCompanyUrl.text.toString().trim())
                    } else {
                        showNetworkUnavailableError(mContext)
                    }
                }else {
                    // An empty field never reaches the network check and shows the wrong_email
                    // message instead.
                    Toast.makeText(
                        this,
                        getString(R.string.wrong_email),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            R.id.sign_in_txt -> {
                val intent = Intent(this, LoginActivity::class.java)
                startActivity(intent)
                finish()
            }
        }
    }

    private fun getAPiData(emailId: String) {
        // A base URL B and tenant segment T give B/api/v1.0/T/Auth/ForgotCredentials, both read
        // from the preference store on each call.
        val url = CasEnginePreference.getInstance(mContext).getBaseUrl("BASE_URL") + "/api/v1.0/" + CasEnginePreference.getInstance(mContext).getTenantIdUrl("TENANT_ID_URL") + "/Auth/ForgotCredentials"
        // The tenant ID goes both into the URL and as its own argument, together with the fixed
        // strings "1.0" and "Password".
        loginViewModel.forgotPassword(url, "1.0",
            CasEnginePreference.getInstance(mContext).getTenantIdUrl("TENANT_ID_URL"),
            emailId, "Password").observe(this) {
            // A null state falls through to the empty else branch and leaves the progress bar as
            // it was.
            when (it?.status) {
                Status.SUCCESS -> {
                    views.progressBarResetPass.visibility = View.GONE
                    // A SUCCESS state with null data hides the progress bar and does nothing else.
                    it.data?.let { response ->
                        if (response.status == true) {
                            val intent = Intent(this, CheckYourMailActivity::class.java)
                            startActivity(intent)
                            finish()
                            // finish does not stop this block, so the reset still runs after the
                            // next screen has been started.
                            loginViewModel.resetForgotPassVm()
                        }
                        else {
                            // A false status shows the server's message, and the view model state
                            // is not reset on this path.
                            Toast.makeText(
                                this,
                                response.message,
                                Toast.LENGTH_LONG
                            ).show()

                        }
                    }
                }
                Status.LOADING -> {
                    views.progressBarResetPass.visibility = View.VISIBLE
                }
                Status.ERROR -> {
                    views.progressBarResetPass.visibility = View.GONE
                    // The error text comes from the state wrapper itself, not from response data.
                    Toast.makeText(this, it.message, Toast.LENGTH_LONG).show()
                    loginViewModel.resetForgotPassVm()
                }
                else -> {}
            }
        }
    }

    override fun setToolbarId(): View? {
        return null
    }
}
