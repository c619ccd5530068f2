/*
 * Shows a filter form for matters and hands the chosen criteria to an activity-scoped
 * DataTransferViewModel. setValues fills the labels, reads the stored user model and starts a
 * chain of lookups: offices first, then responsible users, then practice areas. Each later lookup
 * is started only from the earlier one's successful response with non-null data. Each lookup fills
 * a list of records and a parallel list of display names in the current language, and the popup
 * pickers use one position to index both, turning a tapped name into an ID. The matter field runs
 * a debounced auto-complete through a Handler, and submit leaves the screen and then posts the
 * four selected IDs.
 */
package com.dordenex.casengine.view.fragment

import android.content.Context
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.dordenex.casengine.R
import com.dordenex.casengine.base.BaseActivity
import com.dordenex.casengine.base.BaseApp
import com.dordenex.casengine.base.BaseFragment
import com.dordenex.casengine.databinding.ClientFilterBinding
import com.dordenex.casengine.databinding.HomepageHeaderBinding
import com.dordenex.casengine.utils.CasEnginePreference
import com.dordenex.casengine.utils.IOnBackPressed
import com.dordenex.casengine.utils.LocaleHelper
import com.dordenex.casengine.utils.Status
import com.dordenex.casengine.view.adapter.AutoSuggestAdapter
import com.dordenex.casengine.view.bean.LoginBeanDataResponseV3
import com.dordenex.casengine.view.main.MainActivity
import com.dordenex.casengine.viewmodel.DataTransferViewModel
import com.dordenex.casengine.viewmodel.SearchViewModel
import com.dordenex.casengine.viewmodel.repository.dataclasses.MatterNumber
import com.dordenex.casengine.viewmodel.repository.dataclasses.Office
import com.dordenex.casengine.viewmodel.repository.dataclasses.PracticeArea
import com.dordenex.casengine.viewmodel.repository.dataclasses.ResponsibleListItem
import com.dordenex.casengine.viewmodel.repository.dataclasses.TransferMatterData

class FilterMatterFragment :
    BaseFragment<ClientFilterBinding>(ClientFilterBinding::inflate), IOnBackPressed {
    /**
     * Obtained with the host activity as scope in setValues, so data posted on submit is held
     * beyond this fragment's own lifetime.
     */
    private lateinit var viewModel: DataTransferViewModel
    /**
     * officeList and officeListStr are kept in the same order, with one display name per office,
     * so one popup position picks both. The same pairing holds for practice areas, responsible
     * users and matter numbers.
     */
    var officeList = ArrayList<Office>()
    private var officeListStr = ArrayList<String>()
    var practiceAreaList = ArrayList<PracticeArea>()
    private var practiceAreaListStr = ArrayList<String>()
    var responsibleList = ArrayList<ResponsibleListItem>()
    var responsibleListStr = ArrayList<String>()
    val searchList = ArrayList<String>()
    var searchViewModel: SearchViewModel = BaseApp.injectSearchViewModel()
    /**
     * what code of the only message the debounce handler posts and cancels.
     */
    private val TRIGGER_AUTO_COMPLETE = 100
    /**
     * Milliseconds of pause in typing before a matter lookup runs.
     */
    private val AUTO_COMPLETE_DELAY: Long = 300
    private var handler: Handler? = null
    var matterNumberList = ArrayList<MatterNumber>()
    var matterNumberListStr = ArrayList<String>()
    private var userModel: LoginBeanDataResponseV3? = null
    private var autoSuggestAdapter: AutoSuggestAdapter? = null
    private var homepageHeaderBinding: HomepageHeaderBinding? = null
    private var responsibleId = ""

    companion object {
        /**
         * Builds a fresh fragment with no arguments; all of its state comes from preferences and
         * the lookups started in setValues.
         */
        fun getInstance(): FilterMatterFragment {
            return FilterMatterFragment()
        }
    }

    /**
     * Holds the matterID of the picked suggestion, not the matterNo text shown in the field.
     * officeId and departmentId stay empty until their popup is used, and all three are sent as
     * they are on submit.
     */
    private var matterNum = ""
    private var officeId = ""
    private var departmentId = ""

    override fun setValues() {
        homepageHeaderBinding = binding.header
        homepageHeaderBinding?.headerNameTv?.text = getString(R.string.search_filter)
        homepageHeaderBinding?.locIcon?.setImageDrawable(
            mContext?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.ic_back_arrow
                )
            }
        )
        homepageHeaderBinding?.searchIcon?.setImageDrawable(
            mContext?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.ic_disable_search
                )
            }
        )
        binding.clientNumberTitleTv.text=getString(R.string.matter_number)
        binding.matterNumEt.hint=getString(R.string.enter_matter_number)
        binding.clientNameTitleTv.text=getString(R.string.client_name)
        binding.clientNameEt.hint="Enter Clients Name"
        binding.officeTitleTv.text=getString(R.string.office)
        binding.officesTv.text=getString(R.string.select_office)
        binding.clientsTypeTv.text=getString(R.string.practice_area)
        binding.clientsTypeTv.text=getString(R.string.select_practice_area)
        binding.responsibleTv.text=getString(R.string.responsible)
        binding.selectResponsibleTv.text=getString(R.string.select_responsible)
        // Labels for the responsible and department fields come from stored app settings and are
        // chosen by the current language.
        val moduleHead = CasEnginePreference.getInstance(mContext)
            .getAppSettingPreferences(mContext, "APP_SETTING")
        // Only the exact code ar selects the Arabic aliases, and any other language gets the
        // English ones. The same test picks the names in the three lookups below.
        if (LocaleHelper.getLanguage(mContext) == "ar") {
            binding.responsibleTv.text = moduleHead?.responsibleAlias_AR.toString()
            binding.clientTypeTv.text = moduleHead?.departmentAlias_AR.toString()
        } else {
            binding.responsibleTv.text = moduleHead?.responsibleAlias_EN.toString()
            binding.clientTypeTv.text = moduleHead?.departmentAlias_EN.toString()
        }
        // Supplies tenantID and token for every request below. If it is null, string concatenation
        // sends the auth header as bearer null.
        userModel = CasEnginePreference.getInstance(mContext)
            .getUserLoginModelPreferencesV3(mContext, "USER_MODEL_V3")
        // With activity scope, the submitted filter can reach other screens of the same activity.
        // A fragment with no activity throws here instead.
        viewModel = activity?.run {
            ViewModelProviders.of(this).get(DataTransferViewModel::class.java)
        } ?: throw Exception("Invalid Activity")
        // Wired before any lookup starts, and it creates the handler that the text watcher calls
        // with handler!!.
        matterNumberAutoComplete()
        // Only the office lookup is started here. It starts the responsible lookup, which starts
        // the practice-area lookup, so a failure at one step leaves the later lists empty.
        if (BaseActivity.isNetworkAvailable(mContext!!)) {
            getOfficeList()
        } else {
            BaseActivity.showNetworkUnavailableError(mContext)
        }
    }

    /**
     * Packs the current selections in the order matter, responsible, office, department; any that
     * were never picked go as empty strings.
     */
    private fun viewModelFilterData() {
        viewModel.transferMatterDate(
            TransferMatterData(
                matterNum,
                responsibleId,
                officeId,
                departmentId
            )
        )
    }

    private fun matterNumberAutoComplete() {
        autoSuggestAdapter = mContext?.let {
            AutoSuggestAdapter(
                it,
                android.R.layout.simple_dropdown_item_1line
            )
        }
        // The widget may filter and show suggestions it already has from two characters, but the
        // watcher below asks the server only from three.
        binding.matterNumEt.threshold = 2
        binding.matterNumEt.setAdapter(autoSuggestAdapter)
        // position indexes matterNumberList directly, which relies on the adapter holding
        // matterNumberListStr, built from that list in the same order. setText runs first because
        // it fires the text watcher, which clears matterNum, so the ID assigned after it is the
        // one that stays.
        binding.matterNumEt.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                binding.matterNumEt.setText(matterNumberList[position].matterNo)
                matterNum = matterNumberList[position].matterID.toString()
                hideKeyboard(this@FilterMatterFragment)
            }
        binding.matterNumEt.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // don't accept to trigger auto complete, if TextView is completing a text
                if (binding.matterNumEt.isPerformingCompletion) {
                    return
                }

                // Any edit after a pick drops the picked matter ID; picking a suggestion sets it again.
                matterNum = ""

                // at least three characters typed, schedule the auto complete search
                if (charSequence.length >= 3) {
                    // Cancelling the pending message before posting a new one debounces typing. If
                    // A, B, C and D are typed less than 300 ms apart, the message from C is
                    // dropped at D, so a single lookup runs 300 ms after D.
                    handler!!.removeMessages(TRIGGER_AUTO_COMPLETE)
                    handler!!.sendEmptyMessageDelayed(TRIGGER_AUTO_COMPLETE, AUTO_COMPLETE_DELAY)
                }
            }

            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) = Unit

            override fun afterTextChanged(editable: Editable) {
            }
        })
        // Built with no Looper argument, so it runs on the thread that sets up the view. It is
        // assigned here before the user can type anything that reaches the watcher.
        handler = Handler(Handler.Callback { msg ->
            if (msg.what == TRIGGER_AUTO_COMPLETE) {
                // Reads the field when the message fires rather than when it was posted, so the
                // lookup uses the latest input, and a field emptied in the meantime sends nothing.
                if (!TextUtils.isEmpty(binding.matterNumEt.text)) {
                    if (BaseActivity.isNetworkAvailable(mContext!!)) {
                        getMatterNumber(binding.matterNumEt.text.toString())
                    } else {
                        BaseActivity.showNetworkUnavailableError(mContext)
                    }
                }
            }
            // Returning false lets the Handler also go on to its own handleMessage.
            false
        })
    }

    /**
     * Hides the soft keyboard for the fragment's view.
     */
    private fun hideKeyboard(fragment: Fragment) {
        // Does nothing when the fragment has no view or is not attached to an activity.
        fragment.view?.let { view ->
            fragment.activity?.let { hideKeyboard(it, view) }
        }
    }

    private fun hideKeyboard(context: Context, view: View) {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the view's window token, and flags 0 put no condition on the hide.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * homepageHeaderBinding is assigned in setValues, so this must be called after it or the !!
     * throws. Each listed view sends its taps to onClick.
     */
    override fun registerClickListener(): Array<View?> {
        return arrayOf(
            homepageHeaderBinding!!.locIcon,
            binding.cancelBtnTv,
            binding.submitBtnTv,
            binding.officesTv,
            binding.clientsTypeTv,
            binding.selectResponsibleTv
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The header back icon and the cancel button both leave the screen without posting any
            // filter.
            R.id.loc_icon,
            R.id.cancel_btn_tv,
            -> onBackPressed()
            R.id.submit_btn_tv -> {
                Log.e(
                    "data",
                    "responsibleId= $responsibleId" +
                            " matterNum= $matterNum" +
                            " officeId= $officeId" +
                            " departmentId= $departmentId"

                )
                // The filter is posted after leaving the screen. This works because the view model
                // belongs to the activity and the values sent are this fragment's own fields.
                onBackPressed()
                viewModelFilterData()
            }
            R.id.offices_tv -> showOfficeList()
            R.id.clients_type_tv -> showRoleGrpNameList()
            R.id.select_responsible_tv -> showResponsibleList()
        }
    }

    /**
     * Hands every back press to the host and reports it as handled. mContext must be a
     * MainActivity, otherwise the cast throws.
     */
    override fun onBackPressed(): Boolean {
        (mContext as MainActivity).onBackPressed()
        return true
    }

    override fun onDestroyView() {
        // A lookup still pending would read the binding after it is gone
        handler?.removeMessages(TRIGGER_AUTO_COMPLETE)
        super.onDestroyView()
    }

    private fun showOfficeList() {
        // A new popup is built on each tap, so it lists whatever officeListStr holds at that
        // moment. Before the office lookup succeeds, that list is empty and so is the popup.
        val popupMenu = ListPopupWindow(mContext!!)
        val adOffices = ArrayAdapter(mContext!!, R.layout.list_item, officeListStr)
        popupMenu.setAdapter(adOffices)
        popupMenu.isModal = true
        popupMenu.anchorView = binding.officesTv
        // Only a row whose view has the id spinnerText sets the selection, and every tap closes
        // the popup. pos picks the name and the office from the two parallel lists.
        popupMenu.setOnItemClickListener { parent, view, pos, id ->
            if (view?.id == R.id.spinnerText) {
                binding.officesTv.text = officeListStr.get(pos)
                officeId = officeList.get(pos).officeID.toString()
            }
            popupMenu.dismiss()
        }
        popupMenu.show()
    }

    private fun showRoleGrpNameList() {
        val popupMenu = ListPopupWindow(mContext!!)
        val dataAdapter = ArrayAdapter(mContext!!, R.layout.list_item, practiceAreaListStr)
        popupMenu.setAdapter(dataAdapter)
        popupMenu.isModal = true
        popupMenu.anchorView = binding.clientsTypeTv
        popupMenu.setOnItemClickListener { parent, view, position, id ->
            if (view?.id == R.id.spinnerText) {
                binding.clientsTypeTv.text = practiceAreaListStr.get(position)
                // departmentID of the picked practice area is what submit sends as the department
                // filter.
                departmentId = practiceAreaList.get(position).departmentID.toString()
            }
            popupMenu.dismiss()
        }
        popupMenu.show()
    }

    private fun showResponsibleList() {
        val popupMenu = ListPopupWindow(mContext!!)
        val dataAdapter = ArrayAdapter(mContext!!, R.layout.list_item, responsibleListStr)
        popupMenu.setAdapter(dataAdapter)
        popupMenu.isModal = true
        popupMenu.anchorView = binding.selectResponsibleTv
        popupMenu.setOnItemClickListener { parent, view, position, id ->
            if (view?.id == R.id.spinnerText) {
                binding.selectResponsibleTv.text = responsibleListStr.get(position)
                // userID of the picked person is what submit sends as responsibleId.
                responsibleId = responsibleList.get(position).userID.toString()
            }
            popupMenu.dismiss()
        }
        popupMenu.show()
    }

    private fun getMatterNumber(searchKey: String) {
        // The path is the stored base URL, then /api/v1.0/, then the stored tenant ID, then
        // /Matter/AutoComplete. The three list lookups use the same pattern with other endings.
        val requestUrl = CasEnginePreference.getInstance(mContext).getBaseUrl("BASE_URL") +
                "/api/v1.0/" +
                CasEnginePreference.getInstance(mContext).getTenantId("TENANT_ID") +
                "/Matter/AutoComplete"
        // Observes the LiveData returned for this call, tied to the fragment's lifecycle. There is
        // no loading case here, so matter lookups leave the progress bar as it is.
        searchViewModel.getMatterNumber(
            requestUrl, "1.0",
            userModel?.tenantID,
            searchKey,
            "bearer " + userModel?.token
        )
            .observe(
                this@FilterMatterFragment,
                androidx.lifecycle.Observer { matterListResponse ->
                    when (matterListResponse?.status) {
                        Status.SUCCESS -> {
                            matterListResponse.data.let { homeBean ->
                                if (homeBean?.isNotEmpty() == true) {
                                    matterNumberList.clear()
                                    matterNumberList.addAll(homeBean)
                                    matterNumberListStr.clear()
                                    for (matterNum in matterNumberList) {
                                        matterNumberListStr.add(matterNum.matterNo)
                                    }
                                    autoSuggestAdapter?.setData(matterNumberListStr)
                                    autoSuggestAdapter?.notifyDataSetChanged()
                                }
                            }
                        }
                        Status.ERROR -> {
                            // Compared case-sensitively with the auth string. A match shows that
                            // resource text, and any other message is shown as received.
                            if (matterListResponse.message.equals(
                                    getString(R.string.auth_str),
                                    false
                                )
                            ) {
                                Toast.makeText(mContext, R.string.auth_str, Toast.LENGTH_SHORT)
                                    .show()
                            } else {
                                Toast.makeText(
                                    mContext,
                                    matterListResponse?.message,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                })
    }

    private fun getResponsibleList() {
        val requestUrl = CasEnginePreference.getInstance(mContext).getBaseUrl("BASE_URL") +
                "/api/v1.0/" +
                CasEnginePreference.getInstance(mContext).getTenantId("TENANT_ID") + "/User/LawyerList"
        searchViewModel.getResponsibleUserList(
            requestUrl, "1.0",
            userModel?.tenantID, "bearer " + userModel?.token
        )
            .observe(
                this@FilterMatterFragment,
                androidx.lifecycle.Observer { responsibleListResponse ->
                    when (responsibleListResponse?.status) {
                        // Hidden here, then shown again by the loading state of the next lookup in
                        // the chain.
                        Status.SUCCESS -> {
                            binding.progressFilter.visibility = View.GONE
                            responsibleListResponse.data?.let { homeBean ->
                                if (homeBean?.isNotEmpty() == true) {
                                    responsibleList.clear()
                                    responsibleList.addAll(homeBean)
                                    responsibleListStr.clear()
                                    for (responsibleInfo in responsibleList) {
                                        if (LocaleHelper.getLanguage(mContext) == "ar")
                                            responsibleListStr.add(responsibleInfo.userFullName_AR)
                                        else
                                            responsibleListStr.add(responsibleInfo.userFullName_EN)
                                    }
                                }
                                // Sits inside data?.let, so a success with null data ends the
                                // chain here, while an empty list still moves on to practice
                                // areas.
                                if (BaseActivity.isNetworkAvailable(mContext!!)) {
                                    getPracticeArea()
                                } else {
                                    BaseActivity.showNetworkUnavailableError(mContext)
                                }
                            }
                        }
                        // The three lookups share one progress bar, which each of them shows while
                        // loading and hides on success or error.
                        Status.LOADING -> {
                            binding.progressFilter.visibility = View.VISIBLE
                        }
                        Status.ERROR -> {
                            binding.progressFilter.visibility = View.GONE
                            if (responsibleListResponse.message.equals(
                                    getString(R.string.auth_str),
                                    false
                                )
                            ) {
                                Toast.makeText(mContext, R.string.auth_str, Toast.LENGTH_SHORT)
                                    .show()
                            } else {
                                Toast.makeText(
                                    mContext,
                                    responsibleListResponse?.message,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                })
    }

    /**
     * First link of the lookup chain, started from setValues.
     */
    private fun getOfficeList() {
        val requestUrl = CasEnginePreference.getInstance(mContext).getBaseUrl("BASE_URL") +
                "/api/v1.0/" +
                CasEnginePreference.getInstance(mContext).getTenantId("TENANT_ID") + "/Masters/Office"
        searchViewModel.getOffice(
            requestUrl, "1.0",
            userModel?.tenantID, "bearer " + userModel?.token
        )
            .observe(
                this@FilterMatterFragment,
                androidx.lifecycle.Observer { officeListResponse ->
                    when (officeListResponse?.status) {
                        Status.SUCCESS -> {
                            binding.progressFilter.visibility = View.GONE
                            // The lists are replaced only when the result has entries; an empty
                            // list keeps the earlier contents. Either way officeList and
                            // officeListStr stay matched.
                            officeListResponse.data?.let { homeBean ->
                                if (homeBean?.isNotEmpty() == true) {
                                    officeList.clear()
                                    officeList.addAll(homeBean)
                                    officeListStr.clear()
                                    for (respInfo in officeList) {
                                        if (LocaleHelper.getLanguage(mContext) == "ar")
                                            officeListStr.add(respInfo.officeName_AR)
                                        else
                                            officeListStr.add(respInfo.officeName_EN)
                                    }
                                }
                                // Starting the responsible lookup from here keeps the requests one
                                // after another rather than all at once.
                                if (BaseActivity.isNetworkAvailable(mContext!!)) {
                                    getResponsibleList()
                                } else {
                                    BaseActivity.showNetworkUnavailableError(mContext)
                                }
                            }
                        }
                        Status.LOADING -> {
                            binding.progressFilter.visibility = View.VISIBLE
                        }
                        // An error stops the chain, so this run fetches no responsible users or
                        // practice areas and their popups keep what they held before.
                        Status.ERROR -> {
                            binding.progressFilter.visibility = View.GONE
                            if (officeListResponse.message.equals(
                                    getString(R.string.auth_str),
                                    false
                                )
                            ) {
                                Toast.makeText(mContext, R.string.auth_str, Toast.LENGTH_SHORT)
                                    .show()
                            } else {
                                Toast.makeText(
                                    mContext,
                                    officeListResponse?.message,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                })
    }

    /**
     * Last link of the chain; it starts no further lookup.
     */
    private fun getPracticeArea() {
        val requestUrl = CasEnginePreference.getInstance(mContext).getBaseUrl("BASE_URL") +
                "/api/v1.0/" +
                CasEnginePreference.getInstance(mContext).getTenantId("TENANT_ID") + "/Masters/Department"
        searchViewModel.getPracticeArea(
            requestUrl, "1.0",
            userModel?.tenantID, "bearer " + userModel?.token
        )
            .observe(
                this@FilterMatterFragment,
                androidx.lifecycle.Observer { practiceAreaResponse ->
                    when (practiceAreaResponse?.status) {
                        Status.SUCCESS -> {
                            binding.progressFilter.visibility = View.GONE
                            // Uses let without a safe call, so null data reaches the isNotEmpty
                            // check, which treats it as having no entries.
                            practiceAreaResponse.data.let { homeBean ->
                                if (homeBean?.isNotEmpty() == true) {
                                    practiceAreaList.clear()
                                    practiceAreaList.addAll(homeBean)
                                    practiceAreaListStr.clear()
                                    for (respInfo in practiceAreaList) {
                                        // The language is checked for each item: with code ar the
                                        // Arabic department names are listed, otherwise the
                                        // English ones.
                                        if (LocaleHelper.getLanguage(mContext) == "ar")
                                            practiceAreaListStr.add(respInfo.departmentName_AR)
                                        else
                                            practiceAreaListStr.add(respInfo.departmentName_EN)
                                    }
                                }
                            }
                        }
                        Status.LOADING -> {
                            binding.progressFilter.visibility = View.VISIBLE
                        }
                        Status.ERROR -> {
                            binding.progressFilter.visibility = View.GONE
                            if (practiceAreaResponse.message.equals(
                                    getString(R.string.auth_str),
                                    false
                                )
                            ) {
                                Toast.makeText(mContext, R.string.auth_str, Toast.LENGTH_SHORT)
                                    .show()
                            } else {
                                Toast.makeText(
                                    mContext,
                                    practiceAreaResponse?.message,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                })
    }
}
