/*
 * Shows the signed-in user's name, role, photo and attendance state, and lets them mark an
 * attendance entry. onViewCreated reads the location arguments before calling the base class, and
 * setValues loads the stored user model. If the device is online, setValues then fetches user
 * info, which chains to the role lookup, and fetches attendance info. Every request takes its user
 * ID, tenant ID and bearer token from that one stored model. The attendance status returned
 * decides whether the mark button reads check-in or check-out or is hidden. Pressing it posts the
 * location and comment, refreshes the attendance data and leaves the screen.
 */
package com.dordenex.casengine.view.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dordenex.casengine.R
import com.dordenex.casengine.base.BaseActivity
import com.dordenex.casengine.base.BaseApp
import com.dordenex.casengine.base.BaseFragment
import com.dordenex.casengine.databinding.AttendanceFragmentBinding
import com.dordenex.casengine.databinding.HomepageHeaderBinding
import com.dordenex.casengine.utils.CasEnginePreference
import com.dordenex.casengine.utils.Constants
import com.dordenex.casengine.utils.IOnBackPressed
import com.dordenex.casengine.utils.LocaleHelper
import com.dordenex.casengine.view.bean.LoginBeanDataResponseV3
import com.dordenex.casengine.view.main.MainActivity
import com.dordenex.casengine.viewmodel.DashBordViewModel
import com.dordenex.casengine.viewmodel.SearchViewModel
import com.dordenex.casengine.viewmodel.repository.dataclasses.AttendanceEntryBean

class AttendanceFragment: BaseFragment<AttendanceFragmentBinding>(AttendanceFragmentBinding::inflate), IOnBackPressed {

    companion object{

        fun getInstance(): AttendanceFragment {
            // Each call builds and returns a new fragment without keeping it.
            return AttendanceFragment()
        }
    }
    private var attendanceFragmentBinding: AttendanceFragmentBinding? = null
    /**
     * Set in setValues, and registerClickListener dereferences it with !!, so setValues must run
     * before registerClickListener.
     */
    private var homepageHeaderBinding: HomepageHeaderBinding? = null
    /**
     * Loaded from preferences under the key USER_MODEL_V3; every URL, header and token below reads
     * from it through safe calls.
     */
    private var userModel: LoginBeanDataResponseV3? = null
    /**
     * Taken from BaseApp's injector when the fragment is constructed; used only to post the
     * attendance entry.
     */
    var searchViewModel : SearchViewModel = (BaseApp.injectSearchViewModel())
    /**
     * These three start empty and are replaced in onViewCreated with the argument values, which
     * are null when a key is absent; getBean sends them as they are.
     */
    private var userLocation: String? = ""
    private var userLat: String? = ""
    private var userLong: String? = ""

    /**
     * Serves the user-info, attendance and role requests.
     */
    var dashBoardViewModel : DashBordViewModel = (BaseApp.injectDashBordViewModel())

    /**
     * Titles the header, then loads the user model before either request so that the URLs and
     * tokens can be built from it.
     */
    override fun setValues() {
        homepageHeaderBinding = binding.header
        homepageHeaderBinding?.headerNameTv?.text = getString(R.string.attendance)
        // The coming-soon text stays hidden unless the attendance request fails, which makes it
        // visible again.
        binding.txtComingSoon.visibility = View.INVISIBLE
        userModel = CasEnginePreference.getInstance(mContext).getUserLoginModelPreferencesV3(mContext,
            "USER_MODEL_V3"
        )
        // Both fetches start only when the network is available; the role fetch is not started
        // here because it needs the roleId that getUserInfo returns.
        if (BaseActivity.isNetworkAvailable(mContext!!)) {
            getUserInfo()
            getAttendanceInfo()
        } else {
            BaseActivity.showNetworkUnavailableError(mContext)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The arguments bundle must be present or the !! throws; the keys read are userLocation,
        // lat and lon.
        userLocation = arguments!!.getString("userLocation")
        userLat = arguments!!.getString("lat")
        userLong = arguments!!.getString("lon")
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Three views get the click listener: the search icon, the location icon and the
     * mark-attendance button.
     */
    override fun registerClickListener(): Array<View?> {
        return arrayOf(homepageHeaderBinding!!.searchIcon, homepageHeaderBinding!!.locIcon,  binding.btnMarkAttendance )
    }
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.noti_icon -> {
                (mContext as MainActivity).addFragment(ToDoListFragment.getInstance())
            }
            R.id.loc_icon -> {
                (mContext as MainActivity).openDrwaer()
            }
            R.id.search_icon -> {
                (mContext as MainActivity).addFragment(SearchFragment.getInstance())
            }
            // Posts the entry only when online; otherwise the shared network error is shown and
            // nothing is sent.
            R.id.btn_mark_attendance -> {
                if (BaseActivity.isNetworkAvailable(mContext!!)) {
                    createAttendanceEntry()
                } else {
                    BaseActivity.showNetworkUnavailableError(mContext)
                }
            }
        }
    }

    private fun createAttendanceEntry(){
        // Builds <base URL>/api/v1.0/<tenant ID>/User/MarkAttendance?UserID=<user ID>, with the
        // base URL and tenant path taken from preferences rather than from userModel.
        val getAttendanceIn = "${CasEnginePreference.getInstance(mContext).getBaseUrl(
            "BASE_URL")}/api/v1.0/${CasEnginePreference.getInstance(mContext).getTenantId(
            "TENANT_ID")}/User/MarkAttendance?UserID=${userModel?.userID}"
            // Sends API version 1.0, the model's tenant and user IDs, the body from getBean and a
            // bearer token, observed with this fragment as lifecycle owner.
            searchViewModel.createAttendanceEntry(getAttendanceIn,
            "1.0",
            userModel?.tenantID,
            userModel?.userID,
            getBean(),
            "bearer ${userModel?.token}").observe(this) {
            when (it.status) {
                com.dordenex.casengine.utils.Status.SUCCESS -> {
                    binding.progressBarSetting.visibility = View.GONE
                    // A SUCCESS transport status can still carry res.status false, in which case
                    // only the server's message is shown.
                    it.data?.let { res ->
                        if (res.status) {
                            Toast.makeText(mContext, res.message, Toast.LENGTH_SHORT)
                                .show()
                            // Clears the comment and hides the button and card so that the entry
                            // cannot be sent twice, then refetches attendance and returns to the
                            // previous screen.
                            binding.etComments.setText("")
                            binding.btnMarkAttendance.visibility = View.INVISIBLE
                            binding.attenCv.visibility = View.INVISIBLE
                            getAttendanceInfo()
                            onBackPressed()
                        } else {
                            Toast.makeText(mContext, res.message, Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                }
                com.dordenex.casengine.utils.Status.LOADING -> {
                    binding.progressBarSetting.visibility = View.VISIBLE
                }
                // Unlike the other requests, an auth failure here only shows a toast and does not
                // send the user to login.
                com.dordenex.casengine.utils.Status.ERROR -> {
                    binding.progressBarSetting.visibility = View.GONE
                    if (it.message.equals(getString(R.string.auth_str))) {
                        Toast.makeText(
                            mContext,
                            R.string.auth_str,
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    } else {
                        Toast.makeText(
                            mContext,
                            it.message,
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                }
            }
        }
    }


    /**
     * Delegates to the activity's own back handling and returns true to report the event as
     * handled.
     */
    override fun onBackPressed(): Boolean {
        (mContext as MainActivity).onBackPressed()
        return true
    }

    private fun getUserInfo() {
        // Builds <base URL>/api/v1.0/<tenant ID>/User/<user ID>.
        val getUserDetailsUrl = "${CasEnginePreference.getInstance(mContext).getBaseUrl("BASE_URL")}/api/v1.0/${
            CasEnginePreference.getInstance(mContext).getTenantId(
                "TENANT_ID"
            )
        }/User/${userModel?.userID}"
        dashBoardViewModel.getUserInfo(
            getUserDetailsUrl,
            "1.0",
            userModel?.tenantID,
            userModel?.userID,
            "bearer ${userModel?.token}"
        )
            .observe(this) {
                when (it.status) {
                    com.dordenex.casengine.utils.Status.SUCCESS -> {
                        binding.progressBarSetting.visibility = View.GONE
                        it.data?.let { res ->
                            if (LocaleHelper.getLanguage(mContext) == "ar") {
                                binding.userNameTv.text = "${res.firstName_AR} ${res.lastName_AR}"
                            } else {
                                binding.userNameTv.text = "${res.firstName_EN} ${res.lastName_EN}"
                            }
                            // The network is checked again before the role lookup, which is keyed
                            // by the roleId from this response.
                            if (BaseActivity.isNetworkAvailable(mContext!!)) {
                                getUserRoleInfo(res.roleId.toString())
                            } else {
                                BaseActivity.showNetworkUnavailableError(mContext)
                            }
                        }
                    }
                    com.dordenex.casengine.utils.Status.LOADING -> {
                        binding.progressBarSetting.visibility = View.VISIBLE
                    }
                    com.dordenex.casengine.utils.Status.ERROR -> {
                        binding.progressBarSetting.visibility = View.GONE
                        // Only an error whose message equals auth_str sends the user to login.
                        // Every other error shows its own message and stays on this screen.
                        if (it.message.equals(getString(R.string.auth_str))) {
                            Toast.makeText(
                                mContext,
                                R.string.auth_str,
                                Toast.LENGTH_SHORT
                            )
                                .show()
                            Constants.goToLogin(mActivity as Activity)
                        } else {
                            Toast.makeText(
                                mContext,
                                it.message,
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        }
                    }
                }
            }

    }

    @SuppressLint("SetTextI18n")
    private fun getAttendanceInfo(){
        // Builds <base URL>/api/v1.0/<tenant ID>/User/GetAttendance?UserID=<user ID>.
        val getAttendanceIn = "${CasEnginePreference.getInstance(mContext).getBaseUrl(
            "BASE_URL")}/api/v1.0/${CasEnginePreference.getInstance(mContext).getTenantId(
            "TENANT_ID")}/User/GetAttendance?UserID=${userModel?.userID}"
        dashBoardViewModel.getAttendanceInfo(getAttendanceIn,
            "1.0",
            userModel?.tenantID,
            userModel?.userID,
            "bearer ${userModel?.token}").observe(this) {
            when (it.status) {
                com.dordenex.casengine.utils.Status.SUCCESS -> {
                    // A successful reply shows the attendance section and hides the coming-soon
                    // text, the reverse of the ERROR branch.
                    binding.scrollAttendance.visibility = View.VISIBLE
                    binding.txtComingSoon.visibility = View.INVISIBLE
                    binding.progressBarSetting.visibility = View.GONE
                    it.data?.let { res ->
                        val status = res.status.toString()
                        // Cleared first so that an unmatched status leaves the label blank; the
                        // button and card then keep whatever visibility they had before.
                        binding.attendanceStatusTv.text = ""
                        binding.attendanceDurationTv.text = res.inDuration.toString()
                        binding.inTimeTv.text = res.inTime.toString()
                        binding.outTimeTv.text = res.outTime.toString()
                        // IN means the user is checked in, so the button offers check-out; OUT
                        // offers check-in; COMPLETE hides the button and the comment card.
                        when (status) {
                            "IN" -> {
                                binding.attendanceStatusTv.text = getString(R.string.status_in)
                                binding.btnMarkAttendance.visibility = View.VISIBLE
                                binding.attenCv.visibility = View.VISIBLE
                                binding.btnMarkAttendance.text = getString(R.string.check_out)
                            }
                            "OUT" -> {
                                binding.attendanceStatusTv.text = getString(R.string.status_out)
                                binding.btnMarkAttendance.visibility = View.VISIBLE
                                binding.attenCv.visibility = View.VISIBLE
                                binding.btnMarkAttendance.text = getString(R.string.check_in)
                            }
                            "COMPLETE" -> {
                                binding.attendanceStatusTv.text = getString(R.string.status_completed)
                                binding.btnMarkAttendance.visibility = View.INVISIBLE
                                binding.attenCv.visibility = View.INVISIBLE
                            }
                        }
                    }
                }
                com.dordenex.casengine.utils.Status.LOADING -> {
                    binding.progressBarSetting.visibility = View.VISIBLE
                }
                // Any error swaps the attendance section for the coming-soon text. Only an error
                // whose message equals auth_str also shows a toast and goes to login; other errors
                // show no message.
                com.dordenex.casengine.utils.Status.ERROR -> {
                    binding.scrollAttendance.visibility = View.INVISIBLE
                    binding.txtComingSoon.visibility = View.VISIBLE
                    binding.progressBarSetting.visibility = View.GONE
                    if (it.message.equals(getString(R.string.auth_str))) {
                        Toast.makeText(
                            mContext,
                            R.string.auth_str,
                            Toast.LENGTH_SHORT
                        )
                            .show()
                        Constants.goToLogin(mActivity as Activity)
                    }
                }
            }
        }
    }

    private fun getUserRoleInfo(roleId: String){
        // Builds <base URL>/api/v1.0/<tenant ID>/Masters/Role/<roleId>, where roleId comes from
        // the user-info response.
        val getExpenseTypesUrl = "${CasEnginePreference.getInstance(mContext).getBaseUrl(
            "BASE_URL")}/api/v1.0/${CasEnginePreference.getInstance(mContext).getTenantId(
            "TENANT_ID")}/Masters/Role/${roleId}"
        dashBoardViewModel.getUserRoleInfo(getExpenseTypesUrl, "1.0", userModel?.tenantID, roleId,
            "bearer ${userModel?.token}").observe(this) {
            when (it.status) {
                com.dordenex.casengine.utils.Status.SUCCESS -> {
                    it.data?.let { res ->
                        if (LocaleHelper.getLanguage(mContext) == "ar") {
                            // Chooses between the Arabic and English role names by the same ar
                            // check used for the user's name.
                            binding.userPositionTv.text = res.displayRoleName_AR
                        } else {
                            binding.userPositionTv.text = res.displayRoleName_EN
                        }
                        loadImage(binding.profilePicIv,res.photo_URL)
                    }
                }
                // The progress bar is left alone here; the user-info request has already hidden it
                // by the time this request starts.
                com.dordenex.casengine.utils.Status.LOADING -> {
                }
                // Every error shows the auth_str toast whatever its message, and the user stays on
                // this screen.
                com.dordenex.casengine.utils.Status.ERROR -> {
                    Toast.makeText(
                        mContext,
                        R.string.auth_str,
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
        }
    }

    /**
     * The placeholder and the error image are the same profile drawable, so a null or failing URL
     * still shows the default picture in binding.profilePicIv.
     */
    private fun loadImage(expImageIv: ImageView?, image: String?){
        val requestOptions = RequestOptions()
            .placeholder(R.drawable.ic_profile1)
            .error(R.drawable.ic_profile1)

        (Glide.with(mContext!!).setDefaultRequestOptions(requestOptions).load(image) // image url
            .into(binding.profilePicIv))
    }

    /**
     * Pairs the current comment text with the latitude, longitude and location read from the
     * arguments, in the order the constructor takes them.
     */
    private fun getBean(): AttendanceEntryBean {
        val comments = binding.etComments.text.toString()
        return AttendanceEntryBean(
            userLat,
            userLong,
            userLocation,
            comments
        )
    }
}
