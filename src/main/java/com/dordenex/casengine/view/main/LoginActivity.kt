/*
 * Signs a user in, either from typed username and password or, after a biometric or
 * device-credential check, from credentials saved by an earlier typed login. Both paths send a
 * LoginBeanV3 through LoginViewModel to the tenant's GetToken endpoint. The response routes the
 * user to two-factor verification, OTP entry or MainActivity. setValues drives setup: it
 * subscribes to field validation, initializes the biometric objects, then either opens the prompt
 * or only records whether biometrics are usable, and finally fetches pre-login app settings. The
 * lateinit biometric fields must be set by initBiometricAuth before any capability check or prompt
 * uses them.
 */
package com.dordenex.casengine.view.main

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import com.dordenex.casengine.R
import com.dordenex.casengine.base.BaseActivity
import com.dordenex.casengine.base.BaseApp
import com.dordenex.casengine.databinding.ActivityNewLoginScreenBinding
import com.dordenex.casengine.utils.CasEnginePreference
import com.dordenex.casengine.utils.Constants
import com.dordenex.casengine.utils.Status
import com.dordenex.casengine.view.bean.LoginBeanV3
import com.dordenex.casengine.viewmodel.LoginViewModel
import com.dordenex.casengine.viewmodel.SearchViewModel
import com.google.android.material.snackbar.Snackbar
import java.io.UnsupportedEncodingException
import java.lang.reflect.Modifier
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.concurrent.Executor

class LoginActivity : BaseActivity<ActivityNewLoginScreenBinding>() {
    /**
     * Both view models come from BaseApp when the activity object is constructed, before any
     * lifecycle callback runs.
     */
    var loginViewModel: LoginViewModel = BaseApp.injectLoginViewModel()
    var searchViewModel: SearchViewModel = BaseApp.injectSearchViewModel()

    /**
     * Filled in setValues and sent as device info with every login request.
     */
    var deviceDetails: String? = ""
    override val bindingInflater: (LayoutInflater) -> ActivityNewLoginScreenBinding =
        ActivityNewLoginScreenBinding::inflate

    /**
     * No coordinator layout is handed to the base class, which is why showSnackBar anchors to
     * android.R.id.content instead.
     */
    override fun setCoordinatorLayout(): View? {
        return null
    }

    override fun setToolbarId(): View? {
        return null
    }

    /**
     * Order matters here: the validation observer must exist before the first button click, and
     * initBiometricAuth must run before tryAuthenticateBiometric or checkBiometricAvailability
     * touch the lateinit biometric fields.
     */
    override fun setValues() {
        // API 30 and above hide the status bar through the insets controller; older versions fall
        // back to the fullscreen window flag.
        if (Build.VERSION.SDK_INT >= 30) {
            window.insetsController?.hide(WindowInsets.Type.statusBars())
        } else {
            @Suppress("DEPRECATION")
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
        // Reflection picks the VERSION_CODES constant whose value equals SDK_INT, so SDK_INT 33
        // appends "TIRAMISU"; if no field matches, the null name is concatenated as the text
        // "null".
        deviceDetails =
            Build.MANUFACTURER + " " + Build.MODEL + " " + Build.VERSION.RELEASE + " " + Build.VERSION_CODES::class.java.fields.firstOrNull {
                Modifier.isStatic(it.modifiers) && it.getInt(null) == Build.VERSION.SDK_INT
            }?.name;
        Log.e("deviceDetails", "" + deviceDetails)
        validateEditFields()

        // registerForActivityResult inside this method is only allowed before the activity is
        // started, so the call has to stay in this setup path.
        initBiometricAuth()
        // With the biometric login flag saved, a click flag of 1 is stored and the prompt opens at
        // once; otherwise only the support status is recorded.
        if (CasEnginePreference.getInstance(mContext)
                .isBiometricLogin("BIOMETRIC_ID")
        ) {
            CasEnginePreference.getInstance(mContext)
                .saveBiometricClick(1, "BIOMETRIC")
            tryAuthenticateBiometric()
        } else {
            checkBiometricAvailability()
        }
        if (isNetworkAvailable(mContext)) {
            getAppSetting()
        } else {
            showNetworkUnavailableError(mContext)
        }
    }

    private fun initBiometricAuth() {
        biometricManager = BiometricManager.from(this)
        // The main executor makes the callbacks below run on the UI thread, where they show
        // snackbars and start the login observer.
        executor = ContextCompat.getMainExecutor(this)

        biometricPrompt = BiometricPrompt(this, executor,
            object : BiometricPrompt.AuthenticationCallback() {
                // Every error code lands here and produces the same snackbar text.
                override fun onAuthenticationError(
                    errorCode: Int,
                    errString: CharSequence
                ) {
                    super.onAuthenticationError(errorCode, errString)
                    showSnackBar("Authentication canceled by user.")
                }

                // Called for a single rejected attempt while the prompt stays open, so the user
                // can try again without a new authenticate call.
                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    showSnackBar("Failed to authenticate. Please try again.")

                }

                // A successful check logs in with the username and password that getLoginBean
                // stored during an earlier typed login.
                override fun onAuthenticationSucceeded(
                    result: BiometricPrompt.AuthenticationResult
                ) {
                    super.onAuthenticationSucceeded(result)

                    Log.d("LoginActivity", "auth type=" + result.authenticationType)
                    if (isNetworkAvailable(mContext)) {
                        setupObserverNew(
                            "1.0",
                            Constants.getIPAddress(true),
                            "ANDROID",
                            deviceDetails, getLoginBeanWithBiometric()
                        )
                    } else {
                        showNetworkUnavailableError(mContext)
                    }

                }
            })

        try {

            // With DEVICE_CREDENTIAL allowed, the builder rejects a negative button, so none is
            // set; a build failure only surfaces as a snackbar.
            promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle(getString(R.string.biometric_title))
                .setSubtitle(getString(R.string.biometric_subtitle))
                .setDescription(getString(R.string.biometric_description))
                .setAllowedAuthenticators(authenticators)
                .build()

        } catch (illegalArgumentEx: Exception) {
            showSnackBar(illegalArgumentEx.message ?: "Unable to initialize PromptInfo")
        }
        // After the enrollment settings screen returns RESULT_OK, authentication is retried, which
        // re-runs the capability check.
        enrollBiometricRequestLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()
            ) { result ->
                if (result.resultCode == Activity.RESULT_OK) {

                    tryAuthenticateBiometric()
                } else {
                    showSnackBar("Failed to enroll in biometric")

                }
            }
    }

    /**
     * Stores 1 under BIOMETRIC_STATUS only for BIOMETRIC_SUCCESS; every other status, including
     * BIOMETRIC_STATUS_UNKNOWN, stores 0.
     */
    private fun checkBiometricAvailability() {
        when (biometricManager.canAuthenticate(authenticators)) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                CasEnginePreference.getInstance(mContext)
                    .saveBiometricEnableStatus(1, "BIOMETRIC_STATUS")
                Log.w("LoginActivity", "checkForBiometrics, biometrics supported")
            }
            else -> {
                CasEnginePreference.getInstance(mContext)
                    .saveBiometricEnableStatus(0, "BIOMETRIC_STATUS")
                Log.w("LoginActivity", "checkForBiometrics, biometrics not supported")
            }
        }
    }

    /**
     * The three views listed here match the three ids handled in onClick.
     */
    override fun registerClickListener(): Array<View> {
        return arrayOf(
            views.buttonLoginVerifyLoginCredentials,
            views.forgetPassTv,
            views.imageButtonLoginWhatsAppChat
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.buttonLoginVerifyLoginCredentials -> {
                // The login button makes no network call itself; verifyInputFields publishes to
                // validateFields, and the observer in validateEditFields starts the request.
                loginViewModel.verifyInputFields(
                    views.textViewLoginUserName.text.toString().trim(),
                    views.textViewLoginUserPassword.text.toString().trim()
                )
            }
            R.id.forget_pass_tv -> {
                val intent = Intent(this, ResetPasswordActivity::class.java)
                startActivity(intent)
            }
            R.id.imageButtonLoginWhatsAppChat -> openWhatsApp()
        }
    }

    /**
     * The observer is bound to this activity's lifecycle, so validation results only arrive while
     * the screen is active.
     */
    private fun validateEditFields() {
        loginViewModel.validateFields.observe(this) {
            when (it?.status) {
                Status.SUCCESS -> {


                    if (isNetworkAvailable(mContext)) {
                        // getLoginBean also saves the typed credentials, which is what later makes
                        // biometric login possible.
                        setupObserverNew(
                            "1.0",
                            Constants.getIPAddress(true),
                            "ANDROID",
                            deviceDetails, getLoginBean()
                        )
                    } else {
                        showNetworkUnavailableError(mContext)
                    }
                }
                Status.ERROR -> {
                    Toast.makeText(this, it.message, Toast.LENGTH_LONG).show()
                }
                else -> {}
            }
        }
    }

    /**
     * Plays the anim_shake animation on the given field.
     */
    private fun showError(et: EditText) {
        val animShake: Animation =
            AnimationUtils.loadAnimation(this, R.anim.anim_shake)
        et.startAnimation(animShake)
    }


    private fun setupObserverNew(
        version: String,
        ipAddress: String?,
        deviceType: String,
        deviceInfo: String?,
        logInBean: LoginBeanV3

    ) {
        val baseUrl =
            CasEnginePreference.getInstance(mContext).getBaseUrl("BASE_URL") + "/api/v1.0/" + CasEnginePreference.getInstance(
                mContext
            ).getTenantIdUrl(
                "TENANT_ID_URL"
            ) + "/Auth/GetToken"
        Log.e("LoginActivity", "baseurl=" + baseUrl)
        Log.e(
            "LoginActivity",
            "tenantId=" + CasEnginePreference.getInstance(mContext).getTenantId("TENANT_ID")
        )
        Log.e(
            "LoginActivity",
            "tenantKey=" + CasEnginePreference.getInstance(mContext).getTenantIdUrl(
                "TENANT_ID_URL"
            )
        )
        // Each call creates a fresh LiveData and observer; cancelVm runs after success or error to
        // end the request in the view model.
        loginViewModel.getLoginRespNewV3(
            baseUrl,
            version,
            CasEnginePreference.getInstance(mContext).getTenantId("TENANT_ID"),
            ipAddress,
            deviceType,
            deviceInfo,logInBean
        ).observe(this) {
            when (it?.status) {
                Status.SUCCESS -> {
                    views.progressBarLogin.visibility = View.GONE
                    it.data?.let {
                        // The response's tenant ID overwrites the stored TENANT_ID that was sent
                        // with this request.
                        CasEnginePreference.getInstance(mContext)
                            .saveUserLoginModelPreferencesV3(it, "USER_MODEL_V3")
                        CasEnginePreference.getInstance(mContext)
                            .saveTenantId("TENANT_ID", it.tenantID)

                        // Two-factor takes priority over IP verification; credentials travel to
                        // the next screen as bundle extras, and this activity is not finished, so
                        // onRestart clears the fields on return.
                        if (it.twoFactorEnabled == true) {
                            val intent = Intent(this, TwoWayVerificationActivity::class.java)
                            val bundle = Bundle()
                            bundle.putString("username", logInBean.userName)
                            bundle.putString("password", logInBean.password)
                            intent.putExtras(bundle)
                            startActivity(intent)
                        } else {
                            // The comparison is case-sensitive, and a null otpMessage never equals
                            // "TRUSTED", so IP verification with a null message still leads to the
                            // OTP screen.
                            if (it.ipVerificationEnabled == true && !it.otpMessage.equals(
                                    "TRUSTED",
                                    false
                                )
                            ) {
                                Toast.makeText(
                                    mContext,
                                    R.string.login_otp_sent_successfully,
                                    Toast.LENGTH_SHORT
                                ).show()
                                val intent = Intent(this, OtpActivity::class.java)
                                val bundle = Bundle()
                                bundle.putString("username", logInBean.userName)
                                bundle.putString("password", logInBean.password)
                                intent.putExtras(bundle)
                                startActivity(intent)
                            } else if (it.ipVerificationEnabled == true && it.otpMessage.equals(
                                    "TRUSTED",
                                    false
                                )
                            ) {
                                goToMain()
                            } else {

                                goToMain()
                            }
                        }
                        loginViewModel.cancelVm()

                    }
                }
                Status.LOADING -> {
                    // The spinner stays visible until a SUCCESS or ERROR status hides it.
                    views.progressBarLogin.visibility = View.VISIBLE
                }
                Status.ERROR -> {
                    views.progressBarLogin.visibility = View.GONE
                    Toast.makeText(mContext, it.message, Toast.LENGTH_LONG).show()
                    loginViewModel.cancelVm()
                }
                else -> {

                }
            }
        }

    }

    /**
     * Persisting the credentials here is a side effect of every typed login;
     * getLoginBeanWithBiometric reads the same USER_NAME and USER_PASS keys.
     */
    private fun getLoginBean(): LoginBeanV3 {
        CasEnginePreference.getInstance(mContext)
            .saveUserName(views.textViewLoginUserName.text.toString().trim(), "USER_NAME")
        CasEnginePreference.getInstance(mContext)
            .saveUserPassword(views.textViewLoginUserPassword.text.toString().trim(), "USER_PASS")

        return LoginBeanV3(
            views.textViewLoginUserName.text.toString().trim(),
            views.textViewLoginUserPassword.text.toString().trim()
        )
    }

    /**
     * If no typed login has ever saved credentials, the bean holds whatever the preference getters
     * return for missing keys.
     */
    private fun getLoginBeanWithBiometric(): LoginBeanV3 {

        return LoginBeanV3(
            CasEnginePreference.getInstance(mContext).getUserName("USER_NAME"),
            CasEnginePreference.getInstance(mContext).getUserPassword("USER_PASS")
        )
    }

    /**
     * Runs when the user comes back from the reset, OTP or two-factor screens, which leave this
     * activity in the back stack.
     */
    override fun onRestart() {
        super.onRestart()
        Log.e("Loginactivity", "onRestart")
        views.textViewLoginUserName.setText("")
        views.textViewLoginUserPassword.setText("")
    }

    /**
     * Sets USER_LOGIN to true, then NEW_TASK with CLEAR_TASK empties the back stack so Back cannot
     * return to this login screen.
     */
    private fun goToMain() {
        CasEnginePreference.getInstance(mContext)
            .saveUserLogInValue("USER_LOGIN", true)
        val intent = Intent(this, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    fun openWhatsApp() {
        try {
            val chatMessage = resources.getString(R.string.all_whats_app_chat_message)
            // The chat message is URL-encoded as UTF-8 so spaces and punctuation survive in the
            // text query parameter.
            val formattedString =
                "https://wa.me/10000000000/?text=" + URLEncoder.encode(
                    chatMessage,
                    StandardCharsets.UTF_8.toString()
                )
            // Acts only as a presence check: a missing WhatsApp package throws
            // NameNotFoundException, which shows a toast instead of starting the VIEW intent.
            packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(formattedString)
            startActivity(intent)
        } catch (e: PackageManager.NameNotFoundException) {
            Toast.makeText(
                applicationContext,
                R.string.all_whats_app_not_found_error_message,
                Toast.LENGTH_SHORT
            )
                .show()
            e.printStackTrace()
        } catch (e: UnsupportedEncodingException) {
            Toast.makeText(
                applicationContext,
                R.string.all_whats_app_encoding_error_message,
                Toast.LENGTH_SHORT
            )
                .show()
            e.printStackTrace()
        }
    }

    /**
     * Fetches settings before login from base URL + "/api/v1.0/" + tenant part +
     * "/BeforeLogin/GetAppSettingBeforeLogin" and passes the tenant part again as the third
     * argument.
     */
    private fun getAppSetting() {

        val baseUrl =
            CasEnginePreference.getInstance(mContext).getBaseUrl("BASE_URL") + "/api/v1.0/" + CasEnginePreference.getInstance(
                mContext
            ).getTenantIdUrl(
                "TENANT_ID_URL"
            ) + "/BeforeLogin/GetAppSettingBeforeLogin?TokenKey=YOUR_TOKEN_KEY"
        searchViewModel.getAppSettings(
            baseUrl,
            "1.0",
            CasEnginePreference.getInstance(mContext).getTenantIdUrl(
                "TENANT_ID_URL"
            ),
            ""
        )
            .observe(this) {
                when (it.status) {
                    Status.SUCCESS -> {
                        // A SUCCESS without data is ignored, leaving any previously saved
                        // APP_SETTING untouched.
                        when (it.data) {
                            null -> {
                            }
                            else -> {

                                CasEnginePreference.getInstance(mContext)
                                    .saveAppSettingPreferences(it.data, "APP_SETTING")
                            }
                        }
                    }
                    Status.ERROR -> {


                        // A message matching the auth_str resource exactly, case included, is
                        // shown from the resource; any other message is shown as received.
                        if (it.message.equals(getString(R.string.auth_str), false)) {
                            Toast.makeText(
                                mContext,
                                R.string.auth_str,
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            Toast.makeText(mContext, it.message, Toast.LENGTH_SHORT).show()
                        }
                    }
                    else -> {}
                }
            }

    }

    /**
     * These four fields are assigned only in initBiometricAuth; accessing them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var promptInfo: BiometricPrompt.PromptInfo
    private lateinit var biometricPrompt: BiometricPrompt
    private lateinit var executor: Executor
    private lateinit var biometricManager: BiometricManager
    // Strong biometrics or the device PIN/pattern/password
    private val authenticators = BIOMETRIC_STRONG or DEVICE_CREDENTIAL
    private lateinit var enrollBiometricRequestLauncher: ActivityResultLauncher<Intent>

    /**
     * The prompt opens only if the capability check reaches its success branch.
     */
    private fun tryAuthenticateBiometric() {
        checkDeviceCapability {
            biometricPrompt.authenticate(promptInfo)
        }
    }

    /**
     * Turns the canAuthenticate status into either the onSuccess action or a snackbar; for
     * NONE_ENROLLED, enrollment runs through enrollBiometricRequestLauncher, and its OK result
     * calls this check again.
     */
    private fun checkDeviceCapability(onSuccess: () -> Unit) {
        when (biometricManager.canAuthenticate(authenticators)) {
            BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED -> {
                showSnackBar("Biometric options are incompatible with the current Android version")
            }

            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                showSnackBar("Biometric features are currently unavailable")
            }

            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                showSnackBar("No biometric features available on this device")
            }

            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                // ACTION_BIOMETRIC_ENROLL and its extra exist only from API 30, so older devices
                // only get a message.
                if (Build.VERSION.SDK_INT >= 30) {
                    val enrollIntent = Intent(Settings.ACTION_BIOMETRIC_ENROLL)
                    enrollIntent.putExtra(
                        Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                        authenticators
                    )
                    // The allowed authenticators are passed along so enrollment offers the same
                    // kinds the prompt accepts.
                    enrollBiometricRequestLauncher.launch(enrollIntent)
                } else {
                    showSnackBar("Could not request biometric enrollment in API level < 30")
                }
            }

            BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED -> {
                showSnackBar("Biometric features are unavailable because security vulnerabilities has been discovered in one or more hardware sensors")
            }

            // An unknown status is treated as usable and left to the prompt itself
            BiometricManager.BIOMETRIC_STATUS_UNKNOWN,
            BiometricManager.BIOMETRIC_SUCCESS -> {
                onSuccess.invoke()
            }

            else -> throw IllegalStateException()
        }
    }

    /**
     * Anchored to the root content view because this screen supplies no coordinator layout.
     */
    private fun showSnackBar(msg: String) {
        Snackbar.make(findViewById(android.R.id.content), msg, Snackbar.LENGTH_SHORT).show()
    }
}
