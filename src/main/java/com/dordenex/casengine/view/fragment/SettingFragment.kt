/*
 * Shows the settings screen, with an Arabic/English language choice and a profile section that two
 * chained network requests fill in. setValues reads the stored login model into userModel and sets
 * the radio buttons from the current locale. If the network is available, it then requests the
 * user's info. When that succeeds, the localized name is shown and a second request is sent with
 * the user's roleId, which fills in the position text and photo. Both requests take their tenant
 * id, user id and token from userModel, so it must be loaded before getUserInfo runs.
 */
package com.dordenex.casengine.view.fragment

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dordenex.casengine.R
import com.dordenex.casengine.base.BaseActivity
import com.dordenex.casengine.base.BaseApp
import com.dordenex.casengine.base.BaseFragment
import com.dordenex.casengine.databinding.HomepageHeaderBinding
import com.dordenex.casengine.databinding.SettingFragmentBinding
import com.dordenex.casengine.utils.CasEnginePreference
import com.dordenex.casengine.utils.Constants
import com.dordenex.casengine.utils.IOnBackPressed
import com.dordenex.casengine.utils.LocaleHelper
import com.dordenex.casengine.utils.Status
import com.dordenex.casengine.view.bean.LoginBeanDataResponseV3
import com.dordenex.casengine.view.main.MainActivity
import com.dordenex.casengine.viewmodel.DashBordViewModel

class SettingFragment :
    BaseFragment<SettingFragmentBinding>(SettingFragmentBinding::inflate),
    IOnBackPressed {

    companion object {
        /**
         * Each call builds and returns a new fragment without keeping it.
         */
        fun getInstance(): SettingFragment {
            return SettingFragment()
        }
    }

    /**
     * Assigned in setValues. registerClickListener dereferences it with !!, so it relies on
     * setValues having run first.
     */
    private var homepageHeaderBinding: HomepageHeaderBinding? = null
    /**
     * Taken from BaseApp once, when the fragment is constructed.
     */
    var dashBoardViewModel: DashBordViewModel = BaseApp.injectDashBordViewModel()
    /**
     * Is null if no login model is stored. String templates then print "null", so the URL ends in
     * "/User/null" and the header becomes "bearer null".
     */
    private var userModel: LoginBeanDataResponseV3? = null

    override fun setValues() {
        homepageHeaderBinding = binding.header
        homepageHeaderBinding?.headerNameTv?.setText(getString(R.string.splashscreen_phone_lock_not_set_yes_button_text))

        userModel= CasEnginePreference.getInstance(mContext).getUserLoginModelPreferencesV3(mContext, "USER_MODEL_V3")

        binding.arabicLangRadioBtn.setOnClickListener {
            Log.e("arabic_lang_radio_btn", "arabic_lang_radio_btn")
            // The two buttons are toggled by hand here so that exactly one of them stays checked.
            binding.arabicLangRadioBtn.setChecked(true);
            binding.englishLangRadioBtn.setChecked(false);
            // The locale change itself is left to LocaleHelper, with "ar" or "en" as the language
            // code.
            LocaleHelper.setLocaleSetting(mContext,mActivity,"ar")
        }
        binding.englishLangRadioBtn.setOnClickListener {
            binding.arabicLangRadioBtn.setChecked(false);
            binding.englishLangRadioBtn.setChecked(true);
            Log.e("english_lang_radio_btn", "english_lang_radio_btn")
            LocaleHelper.setLocaleSetting(mContext, mActivity,"en")
        }

        // Arabic is checked only when the stored language equals "ar". Any other value checks
        // English.
        if (LocaleHelper.getLanguage(mContext).equals("ar")){
            binding.arabicLangRadioBtn.setChecked(true);
            binding.englishLangRadioBtn.setChecked(false);
        }else{
            binding.arabicLangRadioBtn.setChecked(false);
            binding.englishLangRadioBtn.setChecked(true);
        }

        binding.switchButton.setOnCheckedChangeListener { compoundButton, isChecked ->
        }

        // NB: Calling Get User info API
        if (BaseActivity.isNetworkAvailable(mContext!!)) {
            getUserInfo()
        } else {
            BaseActivity.showNetworkUnavailableError(mContext)
        }
    }

    /**
     * Only the search and location icons are returned for click handling.
     */
    override fun registerClickListener(): Array<View> {
        return arrayOf(
            homepageHeaderBinding!!.searchIcon,
            homepageHeaderBinding!!.locIcon
        )
    }

    /**
     * Each branch casts mContext to MainActivity, so the fragment must be hosted by that activity.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.loc_icon -> (mContext as MainActivity).openDrwaer()
            R.id.search_icon -> (mContext as MainActivity).addFragment(SearchFragment.getInstance())
            R.id.noti_icon -> (mContext as MainActivity).addFragment(
                ToDoListFragment.getInstance()
            )
        }
    }

    /**
     * Hands the press to MainActivity and returns true to report that it has been handled.
     */
    override fun onBackPressed(): Boolean {
        (mContext as MainActivity).onBackPressed()
        return true
    }

    private fun getUserInfo() {
        // Example: with base B, tenant T and userID 7, the URL is B/api/v1.0/T/User/7. The tenant
        // in the path comes from preferences, while the tenantId argument comes from userModel.
        val url =
            CasEnginePreference.getInstance(mContext)
                .getBaseUrl("BASE_URL") + "/api/v1.0/${
                CasEnginePreference.getInstance(mContext).getTenantId("TENANT_ID")
            }/User/${userModel?.userID}"

        val tenantId = userModel?.tenantID
        val requestId = userModel?.userID
        val authorization = "bearer ${userModel?.token}"

        // The observer is bound to this fragment's lifecycle. Each call adds another observer, and
        // a null status matches no branch, so nothing happens.
        dashBoardViewModel.getUserInfo(url, "1.0", tenantId, requestId, authorization)
            .observe(this, { it ->
                when (it?.status) {
                    Status.SUCCESS -> {
                        binding.progressBarSetting.visibility = View.GONE
                        val userInfoData = it.data
                        if (userInfoData != null) {

                            if (LocaleHelper.getLanguage(mContext).equals("ar")){
                                // The first and last names are joined with one space, in the
                                // language chosen above.
                                binding.userNameTv.setText(userInfoData.firstName_AR + " " + userInfoData.lastName_AR)
                            }else{
                                binding.userNameTv.setText(userInfoData.firstName_EN + " " + userInfoData.lastName_EN)
                            }


                            // The role request is sent only after user info succeeds with non-null
                            // data, because it needs roleId.
                            if (BaseActivity.isNetworkAvailable(mContext!!)) {
                                getUserRoleInfo(userInfoData.roleId.toString())
                            } else {
                                BaseActivity.showNetworkUnavailableError(mContext)
                            }
                        }
                    }
                    Status.LOADING -> binding.progressBarSetting.visibility = View.VISIBLE
                    Status.ERROR -> {
                        binding.progressBarSetting.visibility = View.GONE
                        // An error whose message equals the auth string shows that string and
                        // sends the user to login. Any other message is only shown as a toast.
                        if (it.message.equals(getString(R.string.auth_str))) {
                            Toast.makeText(
                                mContext,
                                R.string.auth_str,
                                Toast.LENGTH_SHORT
                            ).show()
                            Constants.goToLogin(mActivity!!)
                        } else {
                            Toast.makeText(
                                mContext,
                                it.message,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            })
    }

    private fun getUserRoleInfo(roleID:String) {
        // Built the same way as the user URL, but ending in /Masters/Role/{roleID}. roleID is also
        // passed as the request id.
        val url =
            CasEnginePreference.getInstance(mContext)
                .getBaseUrl("BASE_URL") + "/api/v1.0/${
                CasEnginePreference.getInstance(mContext).getTenantId("TENANT_ID")
            }/Masters/Role/${roleID}"

        val tenantId = userModel?.tenantID
        val authorization = "bearer ${userModel?.token}"

        dashBoardViewModel.getUserRoleInfo(url, "1.0", tenantId, roleID, authorization)
            .observe(this, { it ->
                when (it?.status) {
                    Status.SUCCESS -> {
                        val userRoleInfoData = it.data
                        if (userRoleInfoData != null) {
                            if (LocaleHelper.getLanguage(mContext).equals("ar")){
                                binding.userPositionTv.setText(userRoleInfoData.displayRoleName_AR)
                            }else{
                                binding.userPositionTv.setText(userRoleInfoData.displayRoleName_EN)
                            }
                            // The photo URL may be null, in which case the placeholder/error
                            // drawable is shown.
                            binding.profilePicIv.loadImage(userRoleInfoData.photo_URL)
                        }
                    }
                    Status.ERROR -> {
                        Toast.makeText(
                            mContext,
                            it.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            })
    }

    private fun ImageView.loadImage(url: String?) {

        // The same profile drawable is used both while the image loads and when loading fails.
        val options = RequestOptions()
            .placeholder(R.drawable.ic_profile1)
            .error(R.drawable.ic_profile1)

        Glide.with(mContext!!)
            .setDefaultRequestOptions(options)
            .load(url)
            .into(binding.profilePicIv)
    }
}
