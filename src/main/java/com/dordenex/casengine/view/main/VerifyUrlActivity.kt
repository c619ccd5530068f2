/*
 * Lets the user select a tenant, either by scanning a QR code or by typing a company URL into the
 * field bound to the view model's email value. Both inputs reach verifyCompanyUrl. A typed value
 * reaches it only after performValidation reports SUCCESS, and a scan reaches it through
 * onActivityResult. splitDataHostPath then derives a base URL and tenant id and stores them in
 * CasEnginePreference. setupObserverV3 reads those stored values back to build the VerifyTenant
 * endpoint, and it opens LoginActivity when the response does not report failure.
 */
package com.dordenex.casengine.view.main

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import android.widget.Toast

import com.dordenex.casengine.R
import com.dordenex.casengine.base.BaseActivity
import com.dordenex.casengine.base.BaseApp
import com.dordenex.casengine.databinding.ActivityNewVerifyUrlBinding
import com.dordenex.casengine.utils.CasEnginePreference
import com.dordenex.casengine.utils.Status
import com.dordenex.casengine.viewmodel.VerifyUrlViewModel
import com.google.zxing.integration.android.IntentIntegrator
import com.google.zxing.integration.android.IntentResult

import java.io.UnsupportedEncodingException
import java.net.MalformedURLException
import java.net.URL
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class VerifyUrlActivity : BaseActivity<ActivityNewVerifyUrlBinding>() {

        override val bindingInflater: (LayoutInflater) -> ActivityNewVerifyUrlBinding
        get() = ActivityNewVerifyUrlBinding::inflate
        private val TAG = "VerifyUrlActivity"
    /**
     * One view model instance serves both the input validation and the tenant verification calls.
     */
    private val verifyUrlViewModel: VerifyUrlViewModel = BaseApp.injectVerifyUrlViewModel()
    /**
     * Holds the window created by popupDisplay, so it is replaced each time that method runs.
     */
    private var popupWindow: PopupWindow? = null

    private val ACTION_NAME: String = "_VERIFY_COMPANY_URL"
    private var companyUrl: String? = ""

    /**
     * Hides the status bar with the insets controller on API 30 and later, and with the deprecated
     * FULLSCREEN flag below that. It then binds the view model to the layout with this activity as
     * lifecycle owner, so the LiveData bindings update.
     */
    override fun setValues() {
           if (Build.VERSION.SDK_INT >= 30) {
            window.insetsController?.hide(WindowInsets.Type.statusBars())
        } else {
            @Suppress("DEPRECATION")
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
        views.lifecycleOwner = this
        views.verifyViewModel = verifyUrlViewModel
        // Returning false leaves the event unconsumed, so the editor still applies its default
        // handling after validation starts.
        views.editTextVerifyUrlCompanyUrl.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_DONE) {
                hideSoftKeyboard()
                // orEmpty turns a null field value into an empty string, so validation always
                // receives a non-null trimmed string.
                verifyUrlViewModel.performValidation(verifyUrlViewModel.email.value.orEmpty().trim())
            }
            false
        }
        // Only a SUCCESS result continues to verification. The field is read again at that point
        // instead of reusing the value that was validated.
        verifyUrlViewModel.validatedUrlViewModel.observe(this) {
            when (it?.status) {
                Status.SUCCESS -> verifyCompanyUrl(verifyUrlViewModel.email.value?.trim())
                Status.ERROR -> Toast.makeText(this, it.message, Toast.LENGTH_LONG).show()
                else -> {}
            }
        }
    }

    /**
     * These views are routed to onClick.
     */
    override fun registerClickListener(): Array<View>? {
        return arrayOf(views.buttonVerifyUrlSubmit, views.imageButtonLoginWhatsAppChat,views.scanInfoIv, views.reqDemoTxt)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // The submit button starts a QR scan; it does not submit the typed URL.
            R.id.buttonVerifyUrlSubmit -> scanQrCode()
            R.id.scan_info_iv -> {
                Log.e("Verifyurlactivity", "Info window page")
                val dialogFragment = IntroVideoDialogFragment()
                dialogFragment.show(supportFragmentManager, "IntroVideoActivity")
            }
            R.id.imageButtonLoginWhatsAppChat -> openWhatsApp()
            R.id.req_demo_txt -> startActivity(Intent(this, RequestDemoActivity::class.java))
        }
    }


    // Reads the base URL (scheme + host) and the tenant id (path) from the scanned QR code content
    @Throws(MalformedURLException::class)
    private fun splitDataHostPath(str: String) {

        // Text without a recognised protocol throws MalformedURLException here, which
        // verifyCompanyUrl catches.
        val aURL = URL(str)

        Log.e("verifyurl","hots=" + aURL.host)

        Log.e("verifyurl","path=" +aURL.path)

        var tenantdId:String? = null
        var urlstr:String? = null
        var baseUrl:String? = null


        urlstr = aURL.host
        baseUrl = "https://" + str.split("/")[2]
        // Drops the leading slash, so "/abc" becomes "abc". A URL with an empty path makes
        // substring(1) throw, and that surfaces as the invalid QR toast.
        tenantdId = aURL.path.substring(1)

        Log.e("VerifyUrl","tenantid=" +tenantdId)


        // Both values are saved before verification runs, because setupObserverV3 builds its
        // endpoint from the stored values.
        CasEnginePreference.getInstance(mContext).saveTenantIdUrl("TENANT_ID_URL", tenantdId)

        // saving  the baseUrl

        Log.e("VerifyUrl","baseUrl=" +baseUrl)

        CasEnginePreference.getInstance(mContext).saveBaseUrl("BASE_URL", baseUrl)

            setupObserverV3("1.0", tenantdId)

    }

    /**
     * Launches the zxing scanner in portrait-locked mode with no beep. Its result returns through
     * onActivityResult.
     */
    private fun scanQrCode() {
        val scanIntegrator = IntentIntegrator(this@VerifyUrlActivity)
        scanIntegrator.setPrompt("Scan a QR Code")
        scanIntegrator.setBeepEnabled(false)
        scanIntegrator.setOrientationLocked(true)
        scanIntegrator.initiateScan()
    }


    /**
     * Places the popup above the anchor view. The x position is the anchor's screen x minus
     * _55sdp, and the y position is the anchor's screen y minus the popup height.
     */
    private fun popupDisplay(iv: View) {
        val inflater = mActivity?.layoutInflater
        val v = inflater?.inflate(R.layout.scan_qr_popup, null)
        v?.animation = AnimationUtils.loadAnimation(mContext, R.anim.popupanim)

        val display: Display? = mActivity?.windowManager?.defaultDisplay
        val size = Point()
        display?.getSize(size)

        val width = resources.getDimension(R.dimen._170sdp).toInt()
        val height = resources.getDimension(R.dimen._125sdp).toInt()

        popupWindow = PopupWindow(mContext)
        popupWindow?.width = width
        popupWindow?.height = height
        popupWindow?.contentView = v
        popupWindow?.isOutsideTouchable = true
        popupWindow?.isFocusable = true
        popupWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val location = IntArray(2)

        iv.getLocationOnScreen(location)


        popupWindow?.showAtLocation(
            iv, Gravity.NO_GRAVITY,
            location[0] - (resources.getDimension(R.dimen._55sdp).toInt()),
            location[1] - popupWindow?.height!!
        )
        popupWindow?.showAsDropDown(iv)
    }

    /**
     * A scan that returns no contents gives null contents, which verifyCompanyUrl ignores.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        IntentIntegrator.parseActivityResult(resultCode, data)?.let {
            onSuccessQrCodeResult(it)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun onSuccessQrCodeResult(result: IntentResult) {
        verifyCompanyUrl(result.contents)
    }

    // A scanned QR and a typed company URL take the same path
    private fun verifyCompanyUrl(contents: String?) {
        // Null input is dropped silently, with no toast.
        if (contents != null) {
            try {

                splitDataHostPath(contents)

            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(
                    this,
                    getString(R.string.invalid_qr_str),
                    Toast.LENGTH_LONG
                ).show()
            }


        }
    }


    private fun openWhatsApp() {
        try {
            val message = resources.getString(R.string.all_whats_app_chat_message)
            // The message is URL-encoded so that spaces and symbols survive inside the query
            // string.
            val url = ("https://wa.me/15550000000/?text=" + URLEncoder.encode(message, StandardCharsets.UTF_8.toString()))

            val url1 = ("https://api.whatsapp.com/send?phone=+1 555 000 0000" + "&text=" + URLEncoder.encode(
                message,
                "UTF-8"
            ))
            Log.e("whatsapp url", url1)

            // Throws NameNotFoundException when WhatsApp is not installed
           packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)

            // Opens the api.whatsapp.com link as a VIEW intent. This line is reached only if the
            // package lookup above did not throw.
            val sendIntent: Intent = Intent(Intent.ACTION_VIEW)
            sendIntent.data = Uri.parse(url1)
            startActivity(sendIntent)
        } catch (ex: PackageManager.NameNotFoundException) {
            Toast.makeText(
                applicationContext, R.string.all_whats_app_not_found_error_message, Toast.LENGTH_SHORT
            ).show()
            ex.printStackTrace()
        } catch (ex: UnsupportedEncodingException) {
            Toast.makeText(
                applicationContext, R.string.all_whats_app_encoding_error_message, Toast.LENGTH_SHORT
            ).show()
            ex.printStackTrace()
        }
    }


    /**
     * Does nothing when no view has focus, because the focused view's window token is required.
     */
    private fun hideSoftKeyboard() {
        if (currentFocus != null) {
            val inputMethodManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
    }


    /**
     * A null version skips verification entirely.
     */
    private fun setupObserverV3(version: String?, tenantId: String?) {
        if (version != null) {
            var baseUrl =  CasEnginePreference.getInstance(mContext).getBaseUrl("BASE_URL") + "/api/v1.0/" + CasEnginePreference.getInstance(mContext).getTenantIdUrl("TENANT_ID_URL") + "/Auth/VerifyTenant"
            Log.e("verifyurlactivity", "baseurl= " + baseUrl)
            // Each call registers a new observer on the returned LiveData.
            verifyUrlViewModel.getVerifyUrlLiveDataV3(baseUrl , version, tenantId).observe(this@VerifyUrlActivity)
            {
                when (it?.status) {

                    Status.SUCCESS -> {
                        // The progress bar is hidden only on SUCCESS or ERROR, and it is shown
                        // while LOADING.
                        views.progressBarVerifyUrl.visibility = View.GONE
                        it.data?.let { response ->
                            Log.e("verifyurlactivity", "users url resp= " + response.status);
                            Log.e("verifyurlactivity", "users url resp msg= " + response.message);
                            // Only an explicit false counts as a failure, so a null status falls
                            // through to the login path.
                            if (response.status == false) {
                                Toast.makeText(
                                    applicationContext,
                                    R.string.verify_url_url_not_found_toast, Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                startActivity(
                                    Intent(
                                        this@VerifyUrlActivity,
                                        LoginActivity::class.java
                                    )
                                )
                                // finish removes this screen, so Back from LoginActivity does not
                                // return here.
                                finish()

                            }
                            // cancelVm runs after every SUCCESS that carries data and after every
                            // ERROR, whichever branch was taken.
                            verifyUrlViewModel.cancelVm()
                        }
                    }

                    Status.LOADING -> {
                        views.progressBarVerifyUrl.visibility = View.VISIBLE
                    }
                    Status.ERROR ->{
                        views.progressBarVerifyUrl.visibility = View.GONE
                        Toast.makeText(this, it.message, Toast.LENGTH_LONG).show()
                        verifyUrlViewModel.cancelVm()

                    }
                    else -> {
                        Log.e("verifyurlactivity", "Not Responding");
                    }
                }

            }

        }
    }

    /**
     * This screen declares no toolbar and no coordinator layout to the base class.
     */
    override fun setToolbarId(): View? {
        return null
    }
    override fun setCoordinatorLayout(): View? {
        return null
    }

}
