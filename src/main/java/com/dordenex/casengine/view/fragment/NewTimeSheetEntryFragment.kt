/*
 * Collects one new timesheet entry for a case or project under a matter, posts it to the server,
 * and goes back on success. Creation arguments are read by getIntentValues. setValues fills the
 * header and defaults from stored preferences, then fetches role groups and capping data. Picks of
 * date, time, role group and billable mode arrive through onClick, and each change to rate, hours
 * or role group reruns calculateAmount, which sets the amount text and the capping warnings.
 * Submit checks date, time, user and network, then either asks for confirmation in
 * exceedAmountDialog or calls createTimeSheetEntry, which sends getBean(). setValues must run
 * before registerClickListener, because only setValues assigns homepageHeaderBinding and
 * registerClickListener dereferences it with !!.
 */
package com.dordenex.casengine.view.fragment

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.dordenex.casengine.R
import com.dordenex.casengine.base.BaseActivity
import com.dordenex.casengine.base.BaseApp
import com.dordenex.casengine.base.BaseFragment
import com.dordenex.casengine.databinding.HomepageHeaderBinding
import com.dordenex.casengine.databinding.TimesheetCaseViewNewEntryBinding
import com.dordenex.casengine.utils.CasEnginePreference
import com.dordenex.casengine.utils.IOnBackPressed
import com.dordenex.casengine.utils.LocaleHelper
import com.dordenex.casengine.utils.Resource
import com.dordenex.casengine.utils.Status
import com.dordenex.casengine.utils.Util
import com.dordenex.casengine.view.adapter.AutoSuggestAdapter
import com.dordenex.casengine.view.bean.LoginBeanDataResponseV3
import com.dordenex.casengine.view.bean.UserInfoData
import com.dordenex.casengine.view.main.MainActivity
import com.dordenex.casengine.viewmodel.SearchViewModel
import com.dordenex.casengine.viewmodel.repository.dataclasses.AccountSetting
import com.dordenex.casengine.viewmodel.repository.dataclasses.CaseNumber
import com.dordenex.casengine.viewmodel.repository.dataclasses.CommonDataClass
import com.dordenex.casengine.viewmodel.repository.dataclasses.MatterNumber
import com.dordenex.casengine.viewmodel.repository.dataclasses.ProjectNumber
import com.dordenex.casengine.viewmodel.repository.dataclasses.ResponsibleListItem
import com.dordenex.casengine.viewmodel.repository.dataclasses.RoleGroupData
import com.dordenex.casengine.viewmodel.repository.dataclasses.RoleGroupItem
import com.dordenex.casengine.viewmodel.repository.dataclasses.TimeSheetEntryBean

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

class NewTimeSheetEntryFragment :
    BaseFragment<TimesheetCaseViewNewEntryBinding>(TimesheetCaseViewNewEntryBinding::inflate),
    IOnBackPressed {

    /**
     * Every server call below goes through this view model, and each call returns something
     * observed with the fragment as lifecycle owner.
     */
    var searchViewModel: SearchViewModel = BaseApp.injectSearchViewModel()
    /**
     * Each object list is paired with the String list after it, filled in the same order. A popup
     * position picked from the String list therefore indexes the matching object.
     */
    var matterNumberList = ArrayList<MatterNumber>()
    var matterNumberListStr = ArrayList<String>()
    var projectNumberList = ArrayList<ProjectNumber>()
    var projectNumberListStr = ArrayList<String>()
    var caseNumberList = ArrayList<CaseNumber>()
    var caseNumberListStr = ArrayList<String>()
    var responsibleList = ArrayList<ResponsibleListItem>()
    var responsibleListStr = ArrayList<String>()
    var roleGrpList = ArrayList<RoleGroupItem>()
    var roleGrpListStr = ArrayList<String>()
    private var userModel: LoginBeanDataResponseV3? = null
    private var accountSetting: AccountSetting? = null
    private var screenType: String? = null
    private var matterNo: String? = null
    private var caseNo: String? = null
    private var projectNo: String? = null
    private var matterId: Int? = null
    private var caseId: Int? = null
    private var projectId: Int? = null
    private var userId: Int? = null
    /**
     * Both stay null until the time picker is used. Submit refuses to continue while either is
     * null, and calculateAmount yields no amount while either is null.
     */
    private var hour: Int? = null
    private var mnt: Int? = null
    private var roleGroupData: RoleGroupData? = null
    private var userInfoData: UserInfoData? = null
    private val TRIGGER_AUTO_COMPLETE = 100
    private val AUTO_COMPLETE_DELAY: Long = 300
    private var handlerMater: Handler? = null
    private var handlerProject: Handler? = null
    private var handlerCase: Handler? = null
    private var autoSuggestAdapterCase: AutoSuggestAdapter? = null
    private var autoSuggestAdapterMatter: AutoSuggestAdapter? = null
    private var autoSuggestAdapterPrj: AutoSuggestAdapter? = null
    /**
     * "1" means billable and "2" non-billable. onClick switches between the two, and getBean sends
     * the value as it is.
     */
    private var taskType: String? = "1"
    private var homepageHeaderBinding: HomepageHeaderBinding? = null
    /**
     * Empty until a date is picked. It then holds the date as a yyyy-MM-dd'T'HH:mm:ss.SSS'Z'
     * string, and submit rejects the empty value.
     */
    private var dateSelect: String? = ""
    /**
     * Null until a role group is chosen from the popup, and sent as is in getBean.
     */
    private var roleGrpId: Int? = null
    /**
     * Set by getIntentValues to "Project" or "Case" and sent with the entry.
     */
    private var relatedTo: String = ""
    /**
     * isExceededLimit records whether the server's existing amount was already over the cap.
     * isExceededAmountLimit records whether existing plus this entry's amount goes over it. Submit
     * compares the two to decide whether to ask first.
     */
    private var isExceededLimit: Boolean? = false
    private var isExceededAmountLimit: Boolean? = false

    companion object {
        /**
         * With no arguments, screenType becomes the text "null" in getIntentValues, so the case
         * branch is taken.
         */
        fun getInstance(): NewTimeSheetEntryFragment {
            // Each call builds and returns a new fragment; no reference to it is kept here.
            return NewTimeSheetEntryFragment()
        }
        /**
         * In project view, caseNo and caseID carry the project's number and id, because
         * getIntentValues reads those keys into projectNo and projectId. A null id is left out of
         * the Bundle, and Bundle.getInt then reads it back as 0.
         */
        fun getInstance(
            screenType: String?, caseNo: String?, caseID: Int?, matterNo: String?,
            matterID: Int?
        ):
                NewTimeSheetEntryFragment {
            val fragment =
                NewTimeSheetEntryFragment()
            val bundle = Bundle()
            bundle.putString("screenType", screenType)
            bundle.putString("caseNo", caseNo)
            bundle.putString("matterNo", matterNo)
            if (caseID != null) {
                bundle.putInt("caseId", caseID)
            }
            if (matterID != null) {
                bundle.putInt("matterID", matterID)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Routes the shared "caseId"/"caseNo" arguments into either the project pair or the case pair.
     * The pair not chosen stays null, and getBean sends that null.
     */
    override fun getIntentValues() {
        super.getIntentValues()
        // toString() on a missing value gives the text "null". That text is not "ProjectView", so
        // a missing screen type falls into the case branch.
        screenType = arguments?.getString("screenType").toString()
        if(screenType == "ProjectView"){
            relatedTo = "Project"
            projectId = arguments?.getInt("caseId")
            projectNo = arguments?.getString("caseNo").toString()
        }
        else {
            relatedTo = "Case"
            caseId = arguments?.getInt("caseId")
            caseNo = arguments?.getString("caseNo").toString()
        }
        // The key is "matterID", unlike "caseId". When it is absent but arguments exist, getInt
        // returns 0, and that 0 is used for the role group request and the entry.
        matterId = arguments?.getInt("matterID")
        matterNo = arguments?.getString("matterNo").toString()
    }

    /**
     * The order matters: the stored settings and profile must be loaded before the rate field is
     * set up, and the role group fetch comes last.
     */
    override fun setValues() {
        homepageHeaderBinding = binding.header
        homepageHeaderBinding?.headerNameTv?.text = "New Timesheet"
        homepageHeaderBinding?.locIcon?.setImageDrawable(
            mContext?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.ic_back_arrow
                )
            }
        )
        // Account settings, the login model and the profile are read from preferences under fixed
        // keys. Each may be null, and every later use goes through ?.
        accountSetting =
            CasEnginePreference.getInstance(mContext)
                .getAccountSettingPreferences(
                    mContext,
                    "ACCOUNT_SETTING"
                )
        userModel =
            CasEnginePreference.getInstance(mContext)
                .getUserLoginModelPreferencesV3(
                    mContext,
                    "USER_MODEL_V3"
                )
        userInfoData = CasEnginePreference.getInstance(mContext)
            .getUserProfilePreferences(
                mContext,
                "USER_PROFILE"
            )
        binding.matterNumTv.text = matterNo
        // The profile rate is written before the TextWatcher is attached, so this first value does
        // not trigger calculateAmount.
        binding.rateTv.setText(userInfoData?.hourly_Rate.toString())
        if (LocaleHelper.getLanguage(mContext) == "ar") {
            binding.userNameTv.text = userInfoData?.firstName_AR + " " + userInfoData?.lastName_AR
        } else {
            binding.userNameTv.text = userInfoData?.firstName_EN + " " + userInfoData?.lastName_EN
        }
        userId = userInfoData?.userID
        // Every non-empty edit, including the setText done by the role group popup, recalculates
        // the amount with the current hour and mnt. An empty field skips the recalculation, so the
        // amount text keeps its last value.
        binding.rateTv.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(cs: CharSequence, start: Int, before: Int, count: Int) {}
            override fun onTextChanged(cs: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.length > 0) {
                    calculateAmount(s.toString().toInt(), hour, mnt)
                }
            }
        })

        // When the hourly rate is disabled, the field cannot be edited. The rate then comes only
        // from the profile or from a role group pick.
        if (accountSetting?.disabledHourlyRate == true) {
            binding.rateTv.isEnabled = false
            binding.rateTv.inputType = InputType.TYPE_NULL
            binding.rateTv.isFocusable = false
        } else {
            binding.rateTv.isEnabled = true
            binding.rateTv.inputType = InputType.TYPE_CLASS_NUMBER
            binding.rateTv.isFocusable = true
            binding.rateTv.isFocusableInTouchMode = true
        }

        // In project view, the label and the highlighted switch move from the case tab to the
        // project tab, and the project number is shown in place of the case number.
        if(screenType == "ProjectView"){
            binding.casesTypeTv.text = projectNo
            binding.caseNumTitleTv.text = getString(R.string.project_no)

            mContext?.let { binding.caseNumTv.setTextColor(ContextCompat.getColor(it, R.color.gray_txt_clr)) }
            mContext?.let { binding.projectNumTV.setTextColor(ContextCompat.getColor(it, R.color.color_white)) }

            binding.caseNumTitleTv.text = getString(R.string.project_no)
            binding.caseNumTv.background = null
            binding.projectNumTV.background = mContext?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.round_corner_switch
                )
            }
        }
        else binding.casesTypeTv.text = caseNo

        // Role groups and capping data load only when the network is available. mContext!! assumes
        // the fragment is attached.
        if (BaseActivity.isNetworkAvailable(mContext!!)) {
            getRoleGrpList_2()
        } else {
            BaseActivity.showNetworkUnavailableError(mContext)
        }
    }

    /**
     * The description goes into the Arabic slot or the English slot depending on the current
     * language, and the other slot is sent empty. Date, hour, mnt, taskType, userId and roleGrpId
     * are taken from the fields as they stand.
     */
    private fun getBean(): TimeSheetEntryBean {
        var descEng = ""
        var descAr = ""
        if (LocaleHelper.getLanguage(mContext) == "ar") {
            descAr = binding.descTv.text.toString()
        } else {
            descEng = binding.descTv.text.toString()
        }

        // A rate field without a plain integer is sent as 0. relatedTo is "Project" or
        // "Case", matching whichever of projectId or caseId was set from the arguments.
        return TimeSheetEntryBean(
            matterId, caseId, projectId,dateSelect, hour, mnt, taskType, descEng,
            userId, descAr,
            binding.rateTv.text.toString().toIntOrNull() ?: 0, roleGrpId, false,
            "",
            "", 0, "", relatedTo
        )
    }

    /**
     * One Calendar is kept across picker openings. The picker overwrites only year, month and day,
     * so the time of day stays the one captured when the fragment was created.
     */
    private var newDateFrom: Calendar = Calendar.getInstance()
    private fun calenderDateSet() {
        // The default Locale is switched before the Calendar and the display formatter below are
        // created, so both follow it.
        if (LocaleHelper.getLanguage(mContext) == "ar") {
            // This changes the process-wide default Locale, which affects every later
            // Locale.getDefault() caller and the display date format below.
            Locale.setDefault(Locale("ar"))
        } else {
            Locale.setDefault(Locale("en"))
        }
        val config = mContext?.resources?.configuration
        config?.setLocale(Locale.getDefault())
        config?.let { mContext?.createConfigurationContext(it) }

        // The picker opens on the current day.
        val calendar: Calendar = Calendar.getInstance(Locale.getDefault())
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // The display format has no explicit Locale, so it follows the default set above. The
        // server format is pinned to Locale.ENGLISH, and its 'Z' is a quoted literal: the default
        // time zone is used with no conversion.
        val format = SimpleDateFormat("dd/MM/yyyy")
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
        val datePickerDialog = DatePickerDialog(
            mContext!!,
            DatePickerDialog.OnDateSetListener { datePicker, selectedYear, selectedMonth, selectedDay ->
                newDateFrom[selectedYear, selectedMonth] = selectedDay
                // newDateFrom[year, month] = day is Kotlin's indexed set, which calls
                // Calendar.set(year, month, day) with a 0-based month. The server string is stored
                // in dateSelect and the display string is shown.
                val formattedDate = formatter.format(newDateFrom.time)
                dateSelect = formattedDate
                Log.e("", "opening date$dateSelect")
                binding.timesheetDateTv.text = format.format(newDateFrom.time)
            },
            year,
            month,
            day
        )
        // The minimum is one second before now, so earlier days cannot be chosen and today can.
        datePickerDialog.datePicker.minDate = System.currentTimeMillis() - 1000
        datePickerDialog.show()
    }


    /**
     * The URL is built as base URL + "/api/v1.0/" + tenant id + "/TimeSheet". The token is sent
     * with a "bearer " prefix. Each call attaches a new observer to the returned result.
     */
    private fun createTimeSheetEntry() {
        val fullUrl = CasEnginePreference.getInstance(mContext)
            .getBaseUrl("BASE_URL") + "/api/v1.0/" + CasEnginePreference.getInstance(mContext).getTenantId("TENANT_ID") +
                "/TimeSheet"
        searchViewModel.createTimeSheetEntry(
            fullUrl, "1.0", userModel?.tenantID,
            getBean(), "bearer " + userModel?.token
        ).observe(
            this
        ) { it: Resource<CommonDataClass>? ->
            when (it?.status) {
                // The progress bar is hidden for any success. Only a response with status true
                // closes the form, by hiding the keyboard and going back. A false status shows the
                // server message and leaves the form open for another try.
                Status.SUCCESS -> {
                    binding.progressBarCaseView.visibility = View.GONE
                    val timeDataResponse: CommonDataClass? = it.data
                    if (timeDataResponse != null) {
                        if (timeDataResponse.status) {
                            Toast.makeText(
                                mContext, timeDataResponse.message,
                                Toast.LENGTH_SHORT
                            ).show()
                            hideKeyboard(this)
                            onBackPressed()
                        } else {
                            Toast.makeText(
                                mContext, timeDataResponse.message,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
                // LOADING only shows the progress bar. The later SUCCESS or ERROR hides it again.
                Status.LOADING -> {
                    binding.progressBarCaseView.visibility = View.VISIBLE
                }
                // A message equal to the auth string is shown from the string resource. Any other
                // message is shown as received.
                Status.ERROR -> {
                    binding.progressBarCaseView.visibility = View.GONE
                    if(it.message == getString(R.string.auth_str))
                        Toast.makeText(
                            mContext, R.string.auth_str,
                            Toast.LENGTH_SHORT
                        ).show()
                    else
                        Toast.makeText(
                            mContext, it.message,
                            Toast.LENGTH_SHORT
                        ).show()}
            }
        }
    }

    /**
     * Loads the lawyer list from "/User/LawyerList" into responsibleList and its display names. A
     * null or empty response leaves the earlier lists as they were. No LOADING branch exists, so
     * no progress is shown.
     */
    private fun getResponsibleList_2() {
        val fullUrl = CasEnginePreference.getInstance(mContext)
            .getBaseUrl("BASE_URL") + "/api/v1.0/" + CasEnginePreference.getInstance(mContext).getTenantId(
            "TENANT_ID")+
                "/User/LawyerList"
        searchViewModel.getResponsibleUserList(
            fullUrl, "1.0", userModel?.tenantID,
            "bearer " + userModel?.token
        ).observe(
            this
        ) {
            when (it?.status) {
                Status.SUCCESS -> {
                    val userData = it.data
                    if (userData != null) {
                        if (userData.isNotEmpty()) {
                            responsibleList.clear()
                            responsibleList.addAll(userData)
                            responsibleListStr.clear()
                            for (item: ResponsibleListItem in responsibleList) {
                                // The name in the current language is chosen item by item, in the
                                // same order as responsibleList.
                                if (LocaleHelper.getLanguage(mContext) == "ar")
                                    responsibleListStr.add(item.userFullName_AR)
                                else
                                    responsibleListStr.add(item.userFullName_EN)
                            }
                        }
                    }
                }
                Status.ERROR -> {
                    if(it.message == getString(R.string.auth_str))
                        Toast.makeText(
                            mContext, R.string.auth_str,
                            Toast.LENGTH_SHORT
                        ).show()
                    else
                        Toast.makeText(
                            mContext, it.message,
                            Toast.LENGTH_SHORT
                        ).show()
                }
            }
        }
    }

    /**
     * Sends matterId and the login user id, converted with toInt(). The response is kept in
     * roleGroupData, which calculateAmount and submit read later. The response also sets the
     * agreement label, the capping labels and the role group popup lists.
     */
    private fun getRoleGrpList_2() {
        val fullUrl = CasEnginePreference.getInstance(mContext)
            .getBaseUrl("BASE_URL") + "/api/v1.0/" + CasEnginePreference.getInstance(mContext).getTenantId(
            "TENANT_ID")+
                "/TimeSheet/GetRoleGroup"
        searchViewModel.getRoleGrpList(
            fullUrl, "1.0", userModel?.tenantID,
            matterId, userModel?.userID?.toInt(), "bearer " + userModel?.token
        ).observe(
            this
        ) {
            when (it?.status) {
                Status.SUCCESS -> {
                    val roleGrpData = it.data
                    if (roleGrpData != null) {
                        roleGroupData = roleGrpData
                        Log.e(
                            "timesheet",
                            "matterAgreement=" + roleGrpData.matterAgreement
                        )
                        Log.e(
                            "timesheet",
                            "accountsetting matterAgreement=" + accountSetting?.withAgreement
                        )

                        // The agreement label is switched only when the account requires an
                        // agreement. It is hidden when the matter has one and shown when it lacks
                        // one. Otherwise the label keeps its layout state.
                        if (accountSetting?.withAgreement == true) {
                            if (roleGrpData.matterAgreement) {
                                Util.hide(binding.matterAgreementTv)
                            } else {
                                Util.show(binding.matterAgreementTv)
                            }
                        }

                        // Compares the amount already recorded with the cap. Only a strictly
                        // greater value counts as exceeded: existing 5000 with cap 5000 gives
                        // false. Nothing changes when either value is null.
                        if (roleGroupData?.existingAmount != null && roleGroupData?.cappingAmount != null) {
                            if (roleGroupData?.amountCapping == true) {
                                if (roleGroupData?.existingAmount!! > roleGroupData?.cappingAmount!!) {
                                    isExceededLimit = true
                                    binding.exceedAmntTv.visibility = View.VISIBLE
                                } else {
                                    isExceededLimit = false
                                    binding.exceedAmntTv.visibility = View.GONE
                                }
                            } else {
                                isExceededLimit = false
                                binding.exceedAmntTv.visibility = View.GONE
                            }
                        }

                        // Both values are in minutes despite the Hr names: hours × 60 + minutes.
                        // For example, 2 hours 30 minutes gives 150. Either part being null makes
                        // the result null, and the hour label is then left untouched.
                        val cappingHr: Double? = roleGroupData?.durationCappingMinutes?.let { minutes -> roleGroupData?.durationCappingHours?.times(60)?.plus(minutes) }
                        val existingHr: Double? = roleGroupData?.existingCappingMinutes?.let { minutes -> roleGroupData?.existingCappingHours?.times(60)?.plus(minutes) }
                        if(existingHr != null && cappingHr != null){
                            // The hour label reflects only what is already recorded.
                            // calculateAmount later adds the new entry's minutes and decides
                            // again.
                            if(roleGroupData?.durationCapping == true && existingHr > cappingHr){
                                binding.exceededHourTv.visibility = View.VISIBLE
                            }else{
                                binding.exceededHourTv.visibility = View.GONE
                            }
                        }

                        // An empty roleGroups list keeps the previous lists, which are empty the
                        // first time. In that case the popup shows no rows.
                        if (roleGrpData.roleGroups.isNotEmpty()) {
                            roleGrpList.clear()
                            roleGrpList.addAll(roleGrpData.roleGroups)
                            roleGrpListStr.clear()
                            for (item in roleGrpList) {
                                if (LocaleHelper.getLanguage(mContext) == "ar") {
                                    roleGrpListStr.add(item.roleGroupName_AR)
                                }
                                else {
                                    roleGrpListStr.add(item.roleGroupName_EN)
                                }
                            }
                        }
                    }
                }
                Status.ERROR -> {
                    if(it.message == getString(R.string.auth_str))
                        Toast.makeText(
                            mContext, R.string.auth_str,
                            Toast.LENGTH_SHORT
                        ).show()
                    else
                        Toast.makeText(
                            mContext, it.message,
                            Toast.LENGTH_SHORT
                        ).show()
                }
            }
        }
    }

    /**
     * The chosen row sets both the displayed name and userId from the same position in the paired
     * lists.
     */
    private fun showResponsibleList() {
        val listPopupWindow = ListPopupWindow(mContext!!)
        val adapter =
            ArrayAdapter(mContext!!, R.layout.list_item, responsibleListStr)
        listPopupWindow.setAdapter(adapter)
        listPopupWindow.setModal(true)
        listPopupWindow.anchorView = binding.userNameTv
        listPopupWindow.setOnItemClickListener { parent, view, position, id ->
            if (view?.id == R.id.spinnerText) {
                binding.userNameTv.text = responsibleListStr[position]
                userId = responsibleList[position].userID
            }
            listPopupWindow.dismiss()
        }
        listPopupWindow.show()
    }

    /**
     * Does nothing when the fragment has no view or no activity.
     */
    private fun hideKeyboard(fragment: Fragment) {
        val view = fragment.view
        if (view != null) {
            if (fragment.activity != null) hideKeyboard(fragment.activity!!, view)
        }
    }

    /**
     * The keyboard is hidden for the window that holds the given view.
     */
    private fun hideKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Each returned view is routed to onClick. homepageHeaderBinding!! requires setValues to have
     * run first.
     */
    override fun registerClickListener(): Array<View> {
        return arrayOf(
            homepageHeaderBinding!!.searchIcon,
            homepageHeaderBinding!!.locIcon,
            binding.cancelBtnTv,
            binding.submitBtnTv,
            binding.caseNumTv,
            binding.projectNumTV,
            binding.billableTv,
            binding.nonBillableTV,
            binding.roleGrpTv,
            binding.timesheetDateTv,
            binding.timesheetHrsTv,
            homepageHeaderBinding!!.notiIcon,
        )
    }

    /**
     * The search and notification icons cast mContext to MainActivity, so this fragment must be
     * hosted there.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.search_icon -> {
                (mContext as MainActivity).addFragment(SearchFragment.getInstance())
            }
            R.id.noti_icon -> {
                (mContext as MainActivity).addFragment(ToDoListFragment.getInstance())
            }
            // Back arrow and cancel both discard the form without saving.
            R.id.loc_icon, R.id.cancel_btn_tv -> {
                hideKeyboard(this)
                onBackPressed()
            }
            R.id.role_grp_tv -> {
                showRoleGrpNameList()
            }
            // Checks run in this order: date, then time, then user, then network. For example,
            // with a date picked and no time set, the "Please select hours" message is shown and
            // nothing is sent.
            R.id.submit_btn_tv -> {
                if(dateSelect.isNullOrEmpty()){
                    Toast.makeText(mContext, "Please select any date", Toast.LENGTH_SHORT).show()
                }else if(hour == null || mnt == null){
                    Toast.makeText(mContext, "Please select hours", Toast.LENGTH_SHORT).show()
                } else if(userId == null){
                    Toast.makeText(mContext, "Please select any user.", Toast.LENGTH_SHORT).show()
                }
                else if (BaseActivity.isNetworkAvailable(mContext!!)) {
                    // When an agreement is required, the entry proceeds only if the loaded role
                    // group data reports a matter agreement.
                    if (accountSetting?.withAgreement == true) {
                        // without a matter agreement no entry is created
                        if (roleGroupData?.matterAgreement == true) {
                            // The confirmation dialog appears only when this entry pushes the
                            // total over the cap and the existing amount was not already over. If
                            // the existing amount was already over, or there is no capping data,
                            // the entry is sent directly.
                            if (isExceededAmountLimit == true && isExceededLimit == false) {
                                exceedAmountDialog()
                            }
                            else
                                createTimeSheetEntry()
                        }
                    } else {
                        if (isExceededAmountLimit == true && isExceededLimit == false) {
                            exceedAmountDialog()
                        }
                        else
                            createTimeSheetEntry()
                    }
                } else {
                    BaseActivity.showNetworkUnavailableError(mContext)
                }
            }
            // The date picker is rebuilt on every tap, so it always opens on today.
            R.id.timesheet_date_tv -> {
                calenderDateSet()
            }
            // Later taps on the hours field go straight to the listener that timePickerSpinner
            // installs, not through onClick.
            R.id.timesheet_hrs_tv -> {
                timePickerSpinner()
            }
            R.id.user_name_tv -> {
            }
            // A null background marks the inactive option, so tapping the option that is already
            // active does nothing. Switching to billable shows the rate and amount again and sets
            // taskType to "1".
            R.id.billableTv -> {
                if (binding.billableTv.background == null) {
                    binding.billableTv.background = mContext?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.round_corner_switch
                        )
                    }
                    mContext?.let { binding.billableTv.setTextColor(ContextCompat.getColor(it, R.color.color_white)) }
                    mContext?.let { binding.nonBillableTV.setTextColor(ContextCompat.getColor(it, R.color.gray_txt_clr)) }
                    binding.nonBillableTV.background = null
                    binding.billableTv.startAnimation(
                        AnimationUtils.loadAnimation(
                            activity,
                            R.anim.anim_slide_in_left
                        )
                    )
                    binding.rateTitleTv.visibility = View.VISIBLE
                    binding.amntTitleTv.visibility = View.VISIBLE
                    binding.rateTv.visibility = View.VISIBLE
                    binding.amntTv.visibility = View.VISIBLE
                    taskType = "1"
                }
            }
            // Switching to non-billable hides the rate and amount fields and sets taskType to "2".
            R.id.non_billableTV -> {
                if (binding.nonBillableTV.background == null) {
                    mContext?.let { binding.billableTv.setTextColor(ContextCompat.getColor(it, R.color.gray_txt_clr)) }
                    mContext?.let { binding.nonBillableTV.setTextColor(ContextCompat.getColor(it, R.color.color_white)) }
                    binding.billableTv.background = null
                    binding.nonBillableTV.background = mContext?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.round_corner_switch
                        )
                    }
                    binding.nonBillableTV.startAnimation(
                        AnimationUtils.loadAnimation(
                            activity,
                            R.anim.anim_slide_in_right
                        )
                    )
                    // Non-billable hides rate and amount. getBean still reads the rate field.
                    binding.rateTitleTv.visibility = View.GONE
                    binding.amntTitleTv.visibility = View.GONE
                    binding.rateTv.visibility = View.GONE
                    binding.amntTv.visibility = View.GONE
                    taskType = "2"
                }
            }
        }
    }

    /**
     * Delegates to the hosting MainActivity and returns true to report that the back press was
     * handled.
     */
    override fun onBackPressed(): Boolean {
        (mContext as MainActivity).onBackPressed()
        return true
    }

    /**
     * A 24-hour clock dialog is used to enter a duration. It opens on the current hour and minute.
     */
    private fun timePickerSpinner() {
        // Get Current Time
        val c = Calendar.getInstance()
        val mHour = c[Calendar.HOUR_OF_DAY]
        val mMinute = c[Calendar.MINUTE]

        // Launch Time Picker Dialog
        val timePickerDialog = TimePickerDialog(
            mContext,
            { view, hourOfDay, minute -> // Display Selected time in textbox
                binding.timesheetHrsTv.text = String.format("%d : %d", hourOfDay, minute)
                // The text is not zero-padded: 1 hour 5 minutes shows as "1 : 5".
                hour = hourOfDay
                mnt = minute
                // Recalculates with the rate field, as the role group pick and its TextWatcher do.
                calculateAmount(binding.rateTv.text.toString().toIntOrNull(), hour, mnt)
            }, mHour, mMinute, true
        )
        // The same dialog instance is reused on later taps, so it reopens with the values last
        // picked.
        binding.timesheetHrsTv.setOnClickListener { timePickerDialog.show() }
        timePickerDialog.show()
    }

    /**
     * Setting the rate text fires the rate TextWatcher, and calculateAmount is then called again
     * directly with the same rate, so the result is computed twice with identical inputs.
     */
    private fun showRoleGrpNameList() {
        val listPopupWindow = ListPopupWindow(mContext!!)
        val adapter =
            ArrayAdapter(mContext!!, R.layout.list_item, roleGrpListStr)
        listPopupWindow.setAdapter(adapter)
        listPopupWindow.setModal(true)
        listPopupWindow.anchorView = binding.roleGrpTv
        listPopupWindow.setOnItemClickListener { parent, view, position, id ->
            if (view?.id == R.id.spinnerText) {
                binding.roleGrpTv.text = roleGrpListStr[position]
                roleGrpId = roleGrpList[position].roleGroupId
                val rate = roleGrpList[position].hourlyRate
                binding.rateTv.setText(rate.toString())
                Log.e("role grp hourlyRate", "hourlyRate=$rate")

                calculateAmount(rate, hour, mnt)
            }
            listPopupWindow.dismiss()
        }
        listPopupWindow.show()
    }

    /**
     * amount = rate × hours + (rate × minutes) / 60, using integer division that truncates. For
     * example, rate 150 with 1 hour 20 minutes gives 150 + 3000/60 = 200, shown as "200.00". Rate
     * 100 with 10 minutes gives 1000/60 = 16. A null input leaves the amount text blank.
     */
    private fun calculateAmount(hourlyRate: Int?, hr: Int?, mnt: Int?){
        val hourRate: Int? = if(hourlyRate != null && hr != null){hourlyRate* hr }else{null}
        val minuteRate: Int? = if(hourlyRate != null && mnt != null){(hourlyRate* mnt)/60}else { null }
        val amnt: Int? = if(hourRate != null && minuteRate != null){hourRate+minuteRate}else{null}
        binding.amntTv.text = if (amnt != null) "$amnt.00" else ""

        // The cap check uses the existing amount plus this entry's amount, with a strictly greater
        // comparison. It shares exceedAmntTv with the check in getRoleGrpList_2, so the later of
        // the two decides the label. With no amount, the flag is left unchanged.
        var existAmount: Double? = null
        if(roleGroupData != null && roleGroupData?.existingAmount != null && amnt != null){
            existAmount = roleGroupData?.existingAmount?.plus(amnt)
        }
        if(existAmount != null) {
            if (roleGroupData?.amountCapping == true) {
                if (existAmount > roleGroupData?.cappingAmount!!) {
                    binding.exceedAmntTv.visibility = View.VISIBLE
                    isExceededAmountLimit = true
                } else {
                    isExceededAmountLimit = false
                    binding.exceedAmntTv.visibility = View.GONE
                }
            } else {
                isExceededAmountLimit = false
                binding.exceedAmntTv.visibility = View.GONE
            }
        }

        //calculate duration
        val newHr: Int? = if(mnt != null && hr != null){ (hr*60+mnt) } else null

        // For example, existing 7 hours 30 minutes (450) plus a new 1 hour 0 minutes (60) gives
        // 510. With a cap of 8 hours (480), the hour label is shown. The result only drives the
        // label: no field stores it and submit does not read it.
        val cappingHr: Double? = roleGroupData?.durationCappingMinutes?.let { minutes -> roleGroupData?.durationCappingHours?.times(60)?.plus(minutes) }
        val existingHr: Double? = roleGroupData?.existingCappingMinutes?.let { minutes -> roleGroupData?.existingCappingHours?.times(60)?.plus(minutes) }
        var durTotalHr: Double? = null
        if(existingHr != null && newHr != null){ durTotalHr = existingHr+newHr }
        if(durTotalHr != null && cappingHr != null){
            if(roleGroupData?.durationCapping == true && durTotalHr > cappingHr){
                binding.exceededHourTv.visibility = View.VISIBLE
            }else{
                binding.exceededHourTv.visibility = View.GONE
            }
        }
    }

    /**
     * Yes sends the entry. No only closes the dialog and leaves the form unchanged.
     */
    private fun exceedAmountDialog() {
        AlertDialog.Builder(mContext)
            .setMessage(getString(R.string.exceeded_amnt_msg))
            .setPositiveButton(getString(R.string.dialog_action_yes)
            ) { dialog, _ ->
                dialog.dismiss()
                createTimeSheetEntry()
            }
            .setNegativeButton(
                getString(R.string.dialog_action_no)
            ) { dialog, which -> dialog.dismiss() }
            .show()
    }

    /**
     * Queries "/Matter/AutoComplete" with the search key and refills both matter lists from the
     * response. The ?. calls do nothing while the adapter is null. A null or empty result keeps
     * the previous suggestions.
     */
    private fun getMatterNumber(searchKey: String) {
        val fullUrl = CasEnginePreference.getInstance(mContext)
            .getBaseUrl("BASE_URL") + "/api/v1.0/" + CasEnginePreference.getInstance(mContext).getTenantId(
            "TENANT_ID")+"/Matter/AutoComplete"
        searchViewModel.getMatterNumber(fullUrl, "1.0", userModel?.tenantID, searchKey,
            "bearer " + userModel?.token)
            .observe(this) { matterNumberResponse ->
                when (matterNumberResponse?.status) {
                    Status.SUCCESS -> {
                        val matterNoData = matterNumberResponse.data
                        if (matterNoData != null) {
                            if (matterNoData.isNotEmpty()) {
                                matterNumberList.clear()
                                matterNumberList.addAll(matterNoData)
                                matterNumberListStr.clear()
                                for (response in matterNumberList) {
                                    matterNumberListStr.add(response.matterNo)
                                }
                                autoSuggestAdapterMatter?.setData(matterNumberListStr)
                                autoSuggestAdapterMatter?.notifyDataSetChanged()
                            }
                        }
                    }
                    Status.ERROR -> {
                        if(matterNumberResponse.message == getString(R.string.auth_str))
                            Toast.makeText(
                                mContext, R.string.auth_str,
                                Toast.LENGTH_SHORT
                            ).show()
                        else
                            Toast.makeText(
                                mContext, matterNumberResponse.message,
                                Toast.LENGTH_SHORT
                            ).show()}
                }
            }
    }

    /**
     * Works like getMatterNumber, against "/Project/AutoComplete", and fills the project lists.
     */
    private fun getProjectNumber(searchKey: String){
        val fullUrl = CasEnginePreference.getInstance(mContext)
            .getBaseUrl("BASE_URL") + "/api/v1.0/" + CasEnginePreference.getInstance(mContext).getTenantId(
            "TENANT_ID")+"/Project/AutoComplete"
        searchViewModel.getProjectNumber(fullUrl, "1.0", userModel?.tenantID, searchKey,
            "bearer " + userModel?.token)
            .observe(this) { projectNumberResponse ->
                when (projectNumberResponse?.status) {
                    Status.SUCCESS -> {
                        val projectNoData = projectNumberResponse.data
                        if (projectNoData != null) {
                            if (projectNoData.isNotEmpty()) {
                                projectNumberList.clear()
                                projectNumberList.addAll(projectNoData)
                                projectNumberListStr.clear()
                                for (response in projectNumberList) {
                                    projectNumberListStr.add(response.projectNo)
                                }
                                autoSuggestAdapterPrj?.setData(projectNumberListStr)
                                autoSuggestAdapterPrj?.notifyDataSetChanged()
                            }
                        }
                    }
                    Status.ERROR -> {
                        if(projectNumberResponse.message == getString(R.string.auth_str))
                            Toast.makeText(
                                mContext, R.string.auth_str,
                                Toast.LENGTH_SHORT
                            ).show()
                        else
                            Toast.makeText(
                                mContext, projectNumberResponse.message,
                                Toast.LENGTH_SHORT
                            ).show()
                    }
                }
            }
    }

    /**
     * Works like getMatterNumber, against "/Case/AutoComplete", and fills the case lists.
     */
    private fun getCaseNumber(searchKey: String){
        val fullUrl = CasEnginePreference.getInstance(mContext)
            .getBaseUrl("BASE_URL") + "/api/v1.0/" + CasEnginePreference.getInstance(mContext).getTenantId("TENANT_ID")+
                "/Case/AutoComplete"
        searchViewModel.getCaseNumber(fullUrl, "1.0", userModel?.tenantID, searchKey,
            "bearer " + userModel?.token)
            .observe(this) { caseNumberResponse ->
                when (caseNumberResponse?.status) {
                    Status.SUCCESS -> {
                        val caseNoData = caseNumberResponse.data
                        if (caseNoData != null) {
                            if (caseNoData.isNotEmpty()) {
                                caseNumberList.clear()
                                caseNumberList.addAll(caseNoData)
                                caseNumberListStr.clear()
                                for (response in caseNumberList) {
                                    caseNumberListStr.add(response.caseNo)
                                }
                                autoSuggestAdapterCase?.setData(caseNumberListStr)
                                autoSuggestAdapterCase?.notifyDataSetChanged()
                            }
                        }
                    }
                    Status.ERROR -> {
                        if(caseNumberResponse.message == getString(R.string.auth_str))
                            Toast.makeText(
                                mContext, R.string.auth_str,
                                Toast.LENGTH_SHORT
                            ).show()
                        else
                            Toast.makeText(
                                mContext, caseNumberResponse.message,
                                Toast.LENGTH_SHORT
                            ).show()
                    }
                }
            }
    }
}
