/*
 * Runs the two-step verification screen. It shows the authenticator QR code from the saved login
 * model, and a long press on the QR image copies the manual entry key. A code entered in the OTP
 * view, or an empty code from the recovery link, is sent to the TwoFactorValidation endpoint.
 * getAPiData observes the view model's result. On success it saves the credentials and the
 * returned model, then opens OtpActivity if IP verification is enabled, or the main screen if not.
 */
package com.dordenex.casengine.view.main

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.dordenex.casengine.R
import com.dordenex.casengine.base.BaseActivity
import com.dordenex.casengine.base.BaseApp
import com.dordenex.casengine.databinding.InnerHeaderBinding
import com.dordenex.casengine.databinding.OtpScreenBinding
import com.dordenex.casengine.utils.CasEnginePreference
import com.dordenex.casengine.utils.Constants
import com.dordenex.casengine.utils.OnOtpCompletionListener
import com.dordenex.casengine.utils.Status
import com.dordenex.casengine.view.bean.LoginBeanDataResponseV3
import com.dordenex.casengine.viewmodel.LoginViewModel

import java.util.concurrent.TimeUnit

/**
 * Expects "username" and "password" intent extras, and a login model already saved under
 * USER_MODEL_V3, because the QR URL, user ID and authorization code all come from that model.
 */
class TwoWayVerificationActivity : BaseActivity<OtpScreenBinding>(),
    View.OnClickListener {
    private lateinit var innerHeaderBinding: InnerHeaderBinding
    /**
     * Null when nothing is stored under USER_MODEL_V3; the safe calls then pass null for the QR
     * URL, user ID and authorization code.
     */
    private var userModel: LoginBeanDataResponseV3? = null

    override val bindingInflater: (LayoutInflater) -> OtpScreenBinding =
        OtpScreenBinding::inflate

    private val TAG: String = "TwoWayVerificationActivity"

    override fun setToolbarId(): View? {
        return null
    }

    override fun setCoordinatorLayout(): View? {
        return null
    }

    /**
     * Taken from BaseApp when the activity object is constructed, so it already exists before
     * setValues runs.
     */
    var loginViewModel: LoginViewModel = BaseApp.injectLoginViewModel()
    /**
     * Holds the last code reported by the OTP view; the recovery path passes an empty string
     * straight to getAPiData and leaves this field unchanged.
     */
    var twoWayFactorCode: String? = ""
    var userName: String? = ""
    var passWord: String? = ""
    override fun setValues() {
        innerHeaderBinding = views.header
        innerHeaderBinding.headerNameTv.text = getString(R.string.tow_setp_verification)

        // The layout's timer and resend controls stay hidden here; only timerCount would show them
        // again.
        views.timerTv.visibility = View.GONE
        views.resendOtpTv.visibility = View.GONE
        views.viewResend.visibility = View.GONE
        views.qrCodeImage.visibility = View.VISIBLE
        views.doNotHavePhoneTv.visibility = View.VISIBLE
        views.recoveryCodeTv.visibility = View.VISIBLE
        views.otpDescTv.text = getString(R.string.two_step_verification_code)
        val content = getString(R.string.use_a_recovery_code_to_access_your_account)
        val contentString: SpannableString = SpannableString(content)
        // The span runs from index 0 to content.length with flags 0, so the whole recovery link is
        // underlined.
        contentString.setSpan(UnderlineSpan(), 0, content.length, 0)
        views.recoveryCodeTv.text = contentString
        // Must run before any submission, since getAPiData reads userID and authorizationCode from
        // this model.
        userModel = CasEnginePreference.getInstance(mContext).getUserLoginModelPreferencesV3(
            mContext, "USER_MODEL_V3"
        )
        // mContext!! throws a NullPointerException if the base activity has not set mContext yet.
        Glide.with(mContext!!).load(userModel?.twoFactorQRCodeURL).into(views.qrCodeImage)
        var intent = intent
        userName = intent.getStringExtra("username")
        passWord = intent.getStringExtra("password")
        // Fires when the OTP view reports a full code; the network is checked on every completion,
        // so each retry makes a new request.
        views.otpLl.setOtpCompletionListener(object : OnOtpCompletionListener {
            override fun onOtpCompleted(otp: String?) {
                Log.e("onOtpCompleted=>", "code entered")
                twoWayFactorCode = otp
                if (Constants.isNetworkAvailable(mContext)) {
                    getAPiData(twoWayFactorCode)
                } else {
                    showNetworkUnavailableError(mContext)
                }
            }
        })


        var ctx = this
        // Returning true consumes the long press, so no normal click is handled after the key is
        // copied.
        views.qrCodeImage.setOnLongClickListener { v: View? ->
            // Gets a handle to the clipboard service.
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Creates a new text clip to put on the clipboard
            val clip =
                ClipData.newPlainText("RANDOM UUID", userModel?.twoFactorManualEntryKey)
            // Set the clipboard's primary clip.
            clipboard.setPrimaryClip(clip)
            Toast.makeText(ctx, "Key is copied", Toast.LENGTH_LONG).show()
            true
        }
    }


    override fun registerClickListener(): Array<View?> {
        // innerHeaderBinding is lateinit and only assigned in setValues, so reading it before then
        // throws UninitializedPropertyAccessException.
        return arrayOf(innerHeaderBinding.locIconBack, views.recoveryCodeTv,)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.loc_icon_back -> finish()
            R.id.recovery_code_tv -> {
                if (Constants.isNetworkAvailable(mContext)) {
                    // The recovery link submits an empty code through the same validation call as
                    // a typed code.
                    getAPiData("")
                } else {
                    showNetworkUnavailableError(mContext)
                }
            }

        }
    }


    private fun getAPiData(twoWayFactorCode: String?) {
        // The URL is the stored base URL, then "/api/v1.0/", then the tenant ID, then the
        // endpoint; for example, base BASE and tenant T1 give
        // BASE/api/v1.0/T1/Auth/TwoFactorValidation.
        var baseUrl =
            CasEnginePreference.getInstance(mContext).getBaseUrl("BASE_URL") + "/api/v1.0/" + CasEnginePreference.getInstance(
                mContext
            ).getTenantId("TENANT_ID") + "/Auth/TwoFactorValidation"
        Log.e("twowayverification", "baseurl=$baseUrl")
        // Sends version "1.0", device type "ANDROID" and the IP from Constants.getIPAddress(true).
        // Each call adds a new observer on the returned LiveData, bound to this activity's
        // lifecycle.
        loginViewModel.getTwoWayVerification(baseUrl, "1.0",
            CasEnginePreference.getInstance(mContext).getTenantId("TENANT_ID"),
            userModel?.userID?.toInt(),
            userModel?.authorizationCode,
            Constants.getIPAddress(true),
            "ANDROID",
            twoWayFactorCode)
            .observe(this, Observer {
                it.let {

                    // A null resource gives a null status, which falls through to the empty else
                    // branch.
                    when (it?.status) {
                        Status.SUCCESS -> {
                            views.progressBarOtp.visibility = View.GONE
                            it?.data?.let {
                                // resetTwoWayVm is called on both the success and the error path
                                // before the screen reacts to the result.
                                loginViewModel.resetTwoWayVm()
                                // The biometric click value is reset to 0 and the credentials from
                                // the intent extras are saved. The returned model then replaces
                                // USER_MODEL_V3, so later screens read the validated data.
                                CasEnginePreference.getInstance(mContext).saveBiometricClick(
                                    0,
                                    "BIOMETRIC"
                                )
                                CasEnginePreference.getInstance(mContext).saveUserName(userName, "USER_NAME")
                                CasEnginePreference.getInstance(mContext).saveUserPassword(passWord, "USER_PASS")
                                CasEnginePreference.getInstance(mContext)
                                    .saveUserLoginModelPreferencesV3(it, "USER_MODEL_V3")

                                //otp screen
                                if (it.ipVerificationEnabled == true) {
                                    Toast.makeText(
                                        mContext,
                                        R.string.login_otp_sent_successfully,
                                        Toast.LENGTH_SHORT
                                    ).show()

                                    // Passes the same username and password on to OtpActivity.
                                    // finish() removes this screen, so back does not return to it.
                                    var intent = Intent(this, OtpActivity::class.java)
                                    var bundle = Bundle()
                                    bundle.putString("username", userName)
                                    bundle.putString("password", passWord)
                                    intent.putExtras(bundle)
                                    startActivity(intent)
                                    finish()
                                } else goToMain()
                            }
                        }
                        Status.LOADING -> {
                            views.progressBarOtp.visibility = View.VISIBLE
                        }
                        // Hides the progress bar and shows the server message; the OTP view keeps
                        // its state, so the user can enter a new code.
                        Status.ERROR -> {
                            loginViewModel.resetTwoWayVm()
                            views.progressBarOtp.visibility = View.GONE
                            Toast.makeText(
                                this, it?.message,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        else -> {}
                    }
                }
            })
    }

    /**
     * Sends a resend request to Auth/ResendOTP, using the same base URL and tenant pattern as
     * getAPiData. A long toast confirms success when data arrives, and another shows any error
     * message.
     */
    private fun resendOtp(
        version: String,
        tenant: String,
        userId: Int?,
        auth: String,
        factorType: String?,
        ipAddress: String?,
        deviceType: String?,
    ) {

        var baseUrl =
            CasEnginePreference.getInstance(mContext).getBaseUrl("BASE_URL") + "/api/v1.0/" + CasEnginePreference.getInstance(mContext).getTenantId(
                "TENANT_ID") + "/Auth/ResendOTP"
        loginViewModel.getResendOtp(baseUrl,
            version,
            tenant,
            userId,
            auth,
            factorType,
            ipAddress)
            .observe(this) {
                it.let {

                    when (it?.status) {
                        Status.SUCCESS -> {
                            views.progressBarOtp.visibility = View.GONE
                            it?.data?.let {
                                Toast.makeText(
                                    this, R.string.login_otp_sent_successfully,
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                        Status.LOADING -> {
                            views.progressBarOtp.visibility = View.VISIBLE
                        }
                        Status.ERROR -> {
                            views.progressBarOtp.visibility = View.GONE
                            Toast.makeText(
                                this, it?.message,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        else -> {}
                    }
                }
            }

    }

    /**
     * Saves USER_LOGIN as true before leaving. NEW_TASK together with CLEAR_TASK empties the task,
     * so back cannot return to the login screens.
     */
    private fun goToMain() {
        CasEnginePreference.getInstance(mContext).saveUserLogInValue("USER_LOGIN", true)
        val intent = Intent(this, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    private fun timerCount() {
        views.resendOtpTv.visibility = View.GONE
        views.viewResend.visibility = View.GONE
        views.timerTv.visibility = View.VISIBLE
        // Counts down 60000 ms in 1000 ms ticks, with the resend controls hidden while it runs.
        object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Minutes come from the remaining milliseconds, and seconds are total seconds
                // minus whole minutes in seconds. For example, 59000 ms gives 0 and 59, shown as
                // 0:59. %d does not pad, so 5000 ms shows 0:5.
                views.timerTv.text = getString(R.string.resend_otp_in_00_59) + String.format(
                    "%d:%d ",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)))
            }

            /**
             * When the countdown ends, the resend controls come back and the timer text is hidden.
             */
            override fun onFinish() {
                views.resendOtpTv.visibility = View.VISIBLE
                views.viewResend.visibility = View.VISIBLE
                views.timerTv.visibility = View.GONE
            }
        }.start()

    }
}
