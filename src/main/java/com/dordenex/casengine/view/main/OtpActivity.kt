/*
 * Runs the one-time-code step of sign-in, which follows a password login whose result is already
 * stored in preferences under USER_MODEL_V3. setValues loads that stored model, starts a 60-second
 * countdown before resending is offered, and sends the code once the code view reports it is
 * complete. getAPiData and resendOtp each build an endpoint URL from the stored base URL and
 * tenant, then observe the view model's result to toggle the progress bar and show messages. A
 * successful verification stores the credentials and the new login model, then goToMain replaces
 * the whole task with MainActivity.
 */
package com.dordenex.casengine.view.main

import android.content.Intent
import android.os.Build
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.dordenex.casengine.R
import com.dordenex.casengine.base.BaseActivity
import com.dordenex.casengine.base.BaseApp
import com.dordenex.casengine.databinding.InnerHeaderBinding
import com.dordenex.casengine.databinding.OtpScreenBinding
import com.dordenex.casengine.utils.CasEnginePreference
import com.dordenex.casengine.utils.Constants
import com.dordenex.casengine.utils.OnOtpCompletionListener
import com.dordenex.casengine.utils.Status
import com.dordenex.casengine.view.bean.DefaultResponse
import com.dordenex.casengine.view.bean.LoginBeanDataResponseV3
import com.dordenex.casengine.viewmodel.LoginViewModel
import java.util.concurrent.TimeUnit

class OtpActivity : BaseActivity<OtpScreenBinding>() {
    override val bindingInflater: (LayoutInflater) -> OtpScreenBinding
        get() = OtpScreenBinding::inflate

    /**
     * Assigned in setValues and read by registerClickListener, so setValues must run before
     * listeners are registered or this lateinit read throws.
     */
    private lateinit var innerHeaderBinding: InnerHeaderBinding
    private val TAG = "OtpActivity"
    var loginViewModel: LoginViewModel = BaseApp.injectLoginViewModel()
    var deviceDetails: String? = ""
    var otpStr: String? = ""
    var userName: String? = ""
    var passWord: String? = ""
    /**
     * Holds the login result saved before this screen opened; its user ID, authorization code and
     * tenant feed both network calls.
     */
    private var userModel: LoginBeanDataResponseV3? = null
    /**
     * Kept so onDestroy can cancel the running countdown.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun setToolbarId(): View? {
        return null
    }

    override fun setCoordinatorLayout(): View? {
        return null
    }

    override fun registerClickListener(): Array<View>? {
        return arrayOf(views.resendOtpTv, innerHeaderBinding.locIconBack)
    }

    override fun setValues() {
        innerHeaderBinding = views.header
        userModel =
            CasEnginePreference.getInstance(mContext).getUserLoginModelPreferencesV3(
                mContext,
                "USER_MODEL_V3"
            )

        // Joins manufacturer, model and release with the name of the Build.VERSION_CODES field
        // found at index SDK_INT in its reflected field list; only the resend call uses it.
        deviceDetails =
            Build.MANUFACTURER + " " + Build.MODEL + " " + Build.VERSION.RELEASE + " " + Build.VERSION_CODES::class.java.fields[Build.VERSION.SDK_INT].name

        // Kept only so they can be saved to preferences once verification succeeds.
        userName = intent.getStringExtra("username")
        passWord = intent.getStringExtra("password")

        views.otpLl.setOtpCompletionListener(object : OnOtpCompletionListener {
            override fun onOtpCompleted(otp: String?) { // fired when user has entered the OTP fully.
                Log.e("onOtpCompleted=>", "otp entered")
                otpStr = otp

                if (Constants.isNetworkAvailable(mContext))
                    getAPiData(
                        "1.0", Constants.getIPAddress(true), "ANDROID",
                        userModel?.userID?.toInt(), userModel?.authorizationCode, otpStr
                    )
                else
                    showNetworkUnavailableError(mContext)

            }
        })

        // Starts the countdown at once, so the resend link stays hidden for the first 60 seconds.
        timerCount()

        // Mask the e-mail address shown to the user
        val split = userModel?.emailID?.split("@".toRegex())?.toTypedArray()
        val mailId = split!![0]
        val domain = split[1]
        val count = Constants.countX(mailId!!.length - 2)

        if (mailId.length > 2) {
            views.mobNumTv.text =
                mailId.substring(0, 1) + count + mailId.substring(mailId.length - 1) + "@" + domain
        } else {
            views.mobNumTv.text =
                mailId.substring(0, 1) + count + mailId.substring(mailId.length - 1) + "@" + domain
        }
    }

    override fun onClick(p0: View?) {

        when (p0?.id) {
            R.id.loc_icon_back -> {
                // Going back restarts the login screen instead of popping the stack, and this
                // screen is closed.
                startActivity(Intent(this, LoginActivity::class.java))
                finish()
            }

            R.id.resend_otp_tv -> {
                if (isNetworkAvailable(mContext)) {
                    // Resend is visible only after a countdown finishes, so restarting the timer
                    // here hides it again until the next 60 seconds pass.
                    timerCount()
                    resendOtp(
                        "1.0",
                        userModel?.tenantID,
                        userModel?.userID?.toInt(),
                        userModel?.authorizationCode,
                        Constants.getIPAddress(true),
                        "ANDROID",
                        deviceDetails
                    )
                } else {
                    showNetworkUnavailableError(mContext)
                }
            }

        }
    }

    private fun getAPiData(
        version: String?,
        ipAddress: String?,
        deviceType: String?,
        userId: Int?,
        authCode: String?,
        otp: String?
    ) {
        val url = CasEnginePreference.getInstance(mContext)
            .getBaseUrl("BASE_URL") + "/api/v1.0/" +
                CasEnginePreference.getInstance(mContext)
                    .getTenantId("TENANT_ID") + "/Auth/IPVerification"

        loginViewModel.getLoginResOtp(
            url,
            version, CasEnginePreference.getInstance(mContext).getTenantId("TENANT_ID"),
            userId, authCode, ipAddress, deviceType, otp
        )
            .observe(this) {
                // The observer is bound to this activity's lifecycle; loading shows the spinner,
                // and both finishing states hide it.
                when (it?.status) {
                    Status.SUCCESS -> {
                        views.progressBarOtp.visibility = View.GONE
                        val loginRes = it.data
                        if (loginRes != null) {
                            // Both finishing states call resetOtpVm; the loading state does not.
                            loginViewModel.resetOtpVm()
                            // The biometric value is stored as 0 before the new credentials and
                            // login model overwrite the stored ones.
                            CasEnginePreference.getInstance(mContext)
                                .saveBiometricClick(0, "BIOMETRIC")
                            /* Save userName and password */
                            CasEnginePreference.getInstance(mContext)
                                .saveUserName(userName, "USER_NAME")
                            CasEnginePreference.getInstance(mContext)
                                .saveUserPassword(passWord, "USER_PASS")
                            CasEnginePreference.getInstance(mContext)
                                .saveUserLoginModelPreferencesV3(loginRes, "USER_MODEL_V3")
                            // Navigation only happens when the success result carries data; a
                            // success with null data just hides the spinner.
                            goToMain()

                        }
                    }

                    Status.LOADING -> {
                        views.progressBarOtp.visibility = View.VISIBLE
                    }

                    Status.ERROR -> {
                        loginViewModel.resetOtpVm()
                        views.progressBarOtp.visibility = View.GONE
                        Toast.makeText(this, it.message, Toast.LENGTH_LONG).show()
                    }

                    else -> {}
                }
            }

    }

    /**
     * Unlike getAPiData, the tenant passed in the request comes from the stored login model, while
     * the URL still uses the stored TENANT_ID; deviceDetails is accepted but not forwarded.
     */
    private fun resendOtp(
        version: String,
        tenant: String?,
        userId: Int?,
        auth: String?,
        ipAddress: String?,
        deviceType: String?,
        deviceDetails: String?
    ) {
        val url = CasEnginePreference.getInstance(mContext)
            .getBaseUrl("BASE_URL") + "/api/v1.0/" +
                CasEnginePreference.getInstance(mContext)
                    .getTenantId("TENANT_ID") + "/Auth/ResendOTP"
        loginViewModel.getResendOtp(
            url, version, tenant, userId, auth,
            ipAddress, deviceType
        ).observe(this) { it ->
            when (it?.status) {
                Status.SUCCESS -> {
                    views.progressBarOtp.visibility = View.GONE
                    val resendRes: DefaultResponse? = it.data
                    // The toast is shown only when the success result carries a body.
                    if (resendRes != null) {
                        Toast.makeText(
                            this,
                            R.string.login_otp_sent_successfully,
                            Toast.LENGTH_LONG
                        ).show()

                    }
                }

                Status.LOADING -> {
                    views.progressBarOtp.visibility = View.VISIBLE
                }

                Status.ERROR -> {
                    views.progressBarOtp.visibility = View.GONE
                    Toast.makeText(this, it.message, Toast.LENGTH_LONG).show()
                }

                else -> {}
            }
        }
    }

    private fun goToMain() {
        CasEnginePreference.getInstance(mContext).saveUserLogInValue("USER_LOGIN", true)
        val mainIntent = Intent(this, MainActivity::class.java)
        // NEW_TASK with CLEAR_TASK clears the back stack, so Back from MainActivity cannot return
        // to the OTP or login screens.
        mainIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(mainIntent)
        finish()

    }

    private fun timerCount() {
        views.resendOtpTv.visibility = View.GONE
        views.viewResend.visibility = View.GONE
        views.timerTv.visibility = View.VISIBLE
        // Counts down 60000 ms in 1000 ms ticks; each call replaces the stored timer with a new
        // one.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The format gives the whole minutes, then the remaining seconds without zero
                // padding: 59000 ms gives " 0:59 ", 5000 ms gives " 0:5 ".
                views.timerTv.text =
                    getString(R.string.resend_otp_in_00_59) + java.lang.String.format(
                        "%s%d:%d ", " ",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(
                                    TimeUnit.MILLISECONDS.toMinutes(
                                        millisUntilFinished
                                    )
                                )
                    )
            }

            // When time runs out, the resend link and its view come back and the countdown text is
            // hidden.
            override fun onFinish() {
                views.resendOtpTv.visibility = View.VISIBLE
                views.viewResend.visibility = View.VISIBLE
                views.timerTv.visibility = View.GONE
            }
        }.start()
    }

    override fun onDestroy() {
        // Cancelling stops further ticks from writing to views after the activity is gone.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

}
