/*
 * Collects a demo request: name, email, phone, company and a country chosen from a fixed popup
 * list, plus agreement to the terms. setValues only fills the consent text, and clicks either open
 * the country popup or run the submit check. The submit check makes no network call; when every
 * field is filled and the box is ticked it opens RequestDemoSubmitActivity and closes this screen.
 */
package com.dordenex.casengine.view.main

import android.content.Intent
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.widget.ListPopupWindow
import com.dordenex.casengine.R
import com.dordenex.casengine.base.BaseActivity
import com.dordenex.casengine.base.BaseApp
import com.dordenex.casengine.databinding.RequestDemoBinding
import com.dordenex.casengine.utils.LocaleHelper
import com.dordenex.casengine.viewmodel.SearchViewModel

class RequestDemoActivity : BaseActivity<RequestDemoBinding>() {
    override val bindingInflater: (LayoutInflater) -> RequestDemoBinding
        get() = RequestDemoBinding::inflate

    override fun setToolbarId(): View? {
        return null
    }

    override fun setCoordinatorLayout(): View? {
        return null
    }

    var searchViewModel: SearchViewModel= BaseApp.injectSearchViewModel()
    /**
     * The popup's row index indexes this array directly, so the adapter and the selection lookup
     * must share it.
     */
    var countryList = arrayOf("Dubai", "India", "Abu Dhabi")

    override fun registerClickListener(): Array<View>? {
        return arrayOf(views.buttonVerifyUrlSubmit, views.countryTv)
    }

    override fun setValues() {
        // Arabic takes all its wording from string resources; any other language gets a fixed
        // English sentence with the same two highlighted links.
        if (LocaleHelper.getLanguage(mContext!!).equals("ar")) {
            views.cbDescTv.text = Html.fromHtml(
                getString(R.string.privacy_policy_and_terms_of_service) +
                        " <font color =\"#40B4E5\" >" + getString(R.string.privacy_policy) +
                        "</font> and <font color =\"#40B4E5\" >" + getString(
                    R.string.terms_service
                ) + "</font>", Html.FROM_HTML_MODE_LEGACY
            )


        } else {
            views.cbDescTv.text =
                Html.fromHtml(
                    "I read and agree to the Casengine’s <font color =\"#40B4E5\" >Privacy Policy" +
                            "</font> and <font color =\"#40B4E5\" >Terms of Service</font>", Html.FROM_HTML_MODE_LEGACY)


        }
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {

            R.id.buttonVerifyUrlSubmit ->
                if (isNetworkAvailable(mContext)) {
                    reqDemo()
                } else showNetworkUnavailableError(mContext)

            R.id.countryTv ->
                showCountryList()

        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    private fun showCountryList() {
        val listPopup = ListPopupWindow(mContext!!)
        listPopup.setAdapter(ArrayAdapter(mContext!!, R.layout.list_item, countryList))
        // Modal, so a touch outside dismisses the popup without changing the country.
        listPopup.isModal = true
        listPopup.anchorView = views.countryTv
        listPopup.setOnItemClickListener { _, itemView, itemPosition, _ ->
            if (itemView?.id == R.id.spinnerText) {
                views.countryTv.text = countryList[itemPosition]
            }
            listPopup.dismiss()
        }
        listPopup.show()
    }
    /**
     * Every field filled and the terms agreed to open the confirmation; the request itself goes
     * nowhere, as no endpoint takes it.
     */
    private fun reqDemo() {
        // The country view counts as a field, so submitting fails until a country has been picked.
        val fields = arrayOf(views.fullNameEt.text, views.emailEt.text, views.phoneEt.text, views.compNameEt.text, views.countryTv.text)
        // Blank fields are checked before the checkbox, so at most one error toast appears per
        // press.
        when {
            fields.any { it.isNullOrBlank() } ->
                Toast.makeText(mContext, R.string.request_demo_fields_error, Toast.LENGTH_SHORT).show()
            !views.reqCb.isChecked ->
                Toast.makeText(mContext, R.string.request_demo_terms_error, Toast.LENGTH_SHORT).show()
            else -> {
                startActivity(Intent(mContext, RequestDemoSubmitActivity::class.java))
                // Closing this screen means Back from the submit screen does not return to the
                // filled form.
                finish()
            }
        }
    }
}
