/*
 * Shows a filter form for either cases or projects, chosen by comparing the "filterType" argument
 * with two string resources, and hands the picked values back through an activity-scoped
 * DataTransferViewModel. setValues relies on filterType already being read by getIntentValues. It
 * switches field visibility and labels, then loads master lists over the network: case types for
 * the case filter, or project groups followed by project types for the project filter. Each list
 * is kept twice, as objects and as parallel display names in Arabic or English, so a popup
 * position can index both. Submit navigates back and then publishes the current selections.
 */
package com.dordenex.casengine.view.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.dordenex.casengine.R
import com.dordenex.casengine.base.BaseActivity
import com.dordenex.casengine.base.BaseApp
import com.dordenex.casengine.base.BaseFragment
import com.dordenex.casengine.databinding.CasePrjFilterBinding
import com.dordenex.casengine.databinding.HomepageHeaderBinding
import com.dordenex.casengine.utils.CasEnginePreference
import com.dordenex.casengine.utils.IOnBackPressed
import com.dordenex.casengine.utils.LocaleHelper
import com.dordenex.casengine.utils.Status
import com.dordenex.casengine.view.bean.LoginBeanDataResponseV3
import com.dordenex.casengine.view.main.MainActivity
import com.dordenex.casengine.viewmodel.DataTransferViewModel
import com.dordenex.casengine.viewmodel.SearchViewModel
import com.dordenex.casengine.viewmodel.repository.dataclasses.CaseType
import com.dordenex.casengine.viewmodel.repository.dataclasses.ProjectGroup
import com.dordenex.casengine.viewmodel.repository.dataclasses.ProjectType
import com.dordenex.casengine.viewmodel.repository.dataclasses.TransferCaseFilterData
import com.dordenex.casengine.viewmodel.repository.dataclasses.TransferProjectFilterData
import java.util.Calendar

class FilterCasePrjFragment :
    BaseFragment<CasePrjFilterBinding>(CasePrjFilterBinding::inflate),
    IOnBackPressed {
    /**
     * Obtained from the hosting activity rather than this fragment, so the filter data it carries
     * can be observed by other screens in the same activity after this fragment is left.
     */
    private lateinit var viewModel: DataTransferViewModel
    companion object {
        /**
         * Each call returns a new instance without keeping it.
         */
        fun getInstance(
            filterType: String
        ): FilterCasePrjFragment {
            // The value stored under "filterType" is read back in getIntentValues and is compared
            // against the case_str_filter and project_str_filter resources; any other value leaves
            // the form unconfigured and makes submit publish nothing.
            val args = Bundle()
            args.putString("filterType", filterType)
            val fragment = FilterCasePrjFragment()
            fragment.arguments = args
            return fragment
        }
    }


    //=============== GLOBAL DATA DECLARATION ==========================//
    private var homepageHeaderBinding: HomepageHeaderBinding? = null
    /**
     * Stays null if no argument was given; Kotlin's nullable equals then returns false, so neither
     * the case nor the project branch runs.
     */
    private var filterType: String? = null
    /**
     * Null until a year is picked from the popup, and sent as null in that case.
     */
    private var year: Int?=null
    /**
     * Null until a project group is picked; used only by the project filter.
     */
    private var projectGroupId: Int?=null
    /**
     * Holds every year from 1990 to the current year in ascending order; popup positions index
     * straight into it.
     */
    private val years = ArrayList<Int>()
    /**
     * Parallel to caseTypeListStr: entry i of the string list is the display name of entry i here,
     * because both are rebuilt together in one loop, so a popup position maps to the right
     * caseTypeID.
     */
    private val caseTypeList = ArrayList<CaseType>()
    private val caseTypeListStr = ArrayList<String>()
    /**
     * Parallel to prjGrpListStr in the same way as the case type lists; the popup for project
     * groups reads names from the string list and ids from this one.
     */
    private val prjGrpList = ArrayList<ProjectGroup>()
    private val prjGrpListStr = ArrayList<String>()
    /**
     * Parallel to projectTypeListStr; filled only after the project group request succeeds.
     */
    private val projectTypeList = ArrayList<ProjectType>()
    private val projectTypeListStr = ArrayList<String>()
    /**
     * An empty string means no case type was chosen and is sent as such in TransferCaseFilterData.
     */
    private var caseTypeId = ""
    /**
     * Empty until a project type is picked; sent as-is in TransferProjectFilterData.
     */
    private var projectTypeId = ""
    var searchViewModel: SearchViewModel = BaseApp.injectSearchViewModel()
    /**
     * Supplies tenantID and token for every request; if it is null the header becomes "bearer
     * null" by string templating.
     */
    private var userModel: LoginBeanDataResponseV3? = null
    override fun getIntentValues() {
        super.getIntentValues()
        // Reads the key written by getInstance; null when the fragment was created without
        // arguments.
        filterType = arguments?.getString("filterType")
    }

    override fun setValues() {
        homepageHeaderBinding = binding.header
        homepageHeaderBinding?.headerNameTv?.text = getString(R.string.search_filter)

        // When mContext is null the let yields null and the icon is cleared instead of set.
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

        // Loaded before any request is started, since all three fetches read tenantID and token
        // from it.
        userModel = CasEnginePreference.getInstance(mContext)
            .getUserLoginModelPreferencesV3(mContext, "USER_MODEL_V3")

        // Throws when the fragment is not attached to an activity, so setValues must run only
        // while attached.
        viewModel = activity?.let {
            ViewModelProviders.of(it).get(DataTransferViewModel::class.java)
        } ?: throw Exception("Invalid Activity")

        // Case mode hides the project type and opponent fields and relabels the shared number and
        // type fields; casesTypeTv then selects a case type.
        if (filterType.equals(getString(R.string.case_str_filter))) {
            binding.apply {
                projectTypeTitleTv.visibility = View.GONE
                projectTypeTv.visibility = View.GONE
                opponentTitleTv.visibility = View.GONE
                opponentNumEt.visibility = View.GONE
                caseNumberTitleTv.text = getString(R.string.all_event_case_number_label)
                yearTitleTv.text = getString(R.string.year)
                caseTypeTv.text=getString(R.string.case_type)

                yearTv.hint = getString(R.string.select_year)
                caseNumEt.hint=getString(R.string.enter_case_num)
                casesTypeTv.hint=getString(R.string.select_case_type)
            }
            // Fills years before the user can open the year popup; it does not depend on the
            // network.
            createYearList()
            // The !! throws if mContext is null; without a network only an error is shown and the
            // case type popup stays empty.
            if (BaseActivity.isNetworkAvailable(mContext!!))
                getCaseTypeList()
            else
                BaseActivity.showNetworkUnavailableError(mContext)

        } else if (filterType.equals(getString(R.string.project_str_filter))) {

            // Project mode hides the year fields and reuses the case number and case type widgets
            // for project number and project group.
            binding.apply {
                projectTypeTitleTv.visibility = View.VISIBLE
                projectTypeTv.visibility = View.VISIBLE
                opponentTitleTv.visibility = View.GONE
                opponentNumEt.visibility = View.GONE
                yearTitleTv.visibility = View.GONE
                yearTv.visibility = View.GONE

                caseNumberTitleTv.text = getString(R.string.project_number)
                caseTypeTv.text=getString(R.string.project_group)
                caseNumEt.hint=getString(R.string.prj_num)
                casesTypeTv.hint=getString(R.string.select_project_group)

            }
            // Only the group list is requested here; the project type request is chained from its
            // success branch.
            if (BaseActivity.isNetworkAvailable(mContext!!))
                getProjectGroupList()
            else
                BaseActivity.showNetworkUnavailableError(mContext)
        }
    }

    /**
     * Sends whatever is currently selected, so an untouched form publishes an empty caseTypeId and
     * a null year.
     */
    private fun viewModelFilterCaseData() {
        viewModel.transferCaseData(
            TransferCaseFilterData(caseTypeId, year)
        )
    }

    /**
     * An untouched form publishes a null group id and an empty project type id.
     */
    private fun viewModelFilterProjectData() {
        viewModel.transferProjectData(
            TransferProjectFilterData(projectGroupId, projectTypeId)
        )
    }

    /**
     * The !! operators throw if the header binding is missing; each view returned here has a
     * matching id branch in onClick.
     */
    override fun registerClickListener(): Array<View> {
        return arrayOf(
            homepageHeaderBinding?.locIcon!!,
            binding.cancelBtnTv!!,
            binding.submitBtnTv!!,
            binding.yearTv!!,
            binding.casesTypeTv!!,
            binding.projectTypeTv!!
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.loc_icon, R.id.cancel_btn_tv -> {
                onBackPressed()
            }
            R.id.year_tv -> {
                showYearList()
            }
            // Navigation back happens before publishing; the activity-scoped viewModel still
            // receives the data afterwards, and nothing is published when filterType matches
            // neither resource.
            R.id.submit_btn_tv -> {
                onBackPressed()
                if (filterType.equals(getString(R.string.case_str_filter)))
                    viewModelFilterCaseData()
                else if (filterType.equals(getString(R.string.project_str_filter)))
                    viewModelFilterProjectData()
            }
            // The same widget opens case types in case mode and project groups in project mode.
            R.id.cases_type_tv -> {
                if (filterType.equals(getString(R.string.case_str_filter)))
                    showCaseTypeList()
                else if (filterType.equals(getString(R.string.project_str_filter)))
                    showProjectGroupList()
            }
            R.id.project_type_tv -> {
                showPrjTypeList()
            }
        }
    }

    /**
     * Casts mContext to MainActivity, so this fails if the fragment is hosted by any other
     * activity; always reports the press as handled.
     */
    override fun onBackPressed(): Boolean {
        (mContext as MainActivity).onBackPressed()
        return true
    }

    private fun showYearList() {
        // A new popup is built on each tap, so it always reflects the current contents of years.
        val listpopupwindow = ListPopupWindow(mContext!!)
        listpopupwindow.setAdapter(ArrayAdapter<Int>(mContext!!, R.layout.list_item, years))
        listpopupwindow.isModal = true
        listpopupwindow.anchorView = binding.yearTv

        // Set the item click listener
        listpopupwindow.setOnItemClickListener { parent, view, position, id ->
            if (view?.id == R.id.spinnerText) {
                // Only clicks on an item whose view id is spinnerText update the selection; any
                // click still dismisses the popup.
                binding.yearTv.text = years[position].toString()
                year = years[position]
            }

            // Dismiss the popup window
            listpopupwindow.dismiss()
        }

        // Finally show the popup list window
        listpopupwindow.show()
    }

    private fun showCaseTypeList() {
        // If the case type request has not succeeded yet, the adapter is empty and the popup shows
        // no items.
        val listpopupwindow = ListPopupWindow(mContext!!)
        listpopupwindow.setAdapter(
            ArrayAdapter<String>(
                mContext!!,
                R.layout.list_item,
                caseTypeListStr
            )
        )
        listpopupwindow.isModal = true
        listpopupwindow.anchorView = binding.casesTypeTv

        // Set the item click listener
        listpopupwindow.setOnItemClickListener { parent, view, position, id ->
            if (view?.id == R.id.spinnerText) {
                binding.casesTypeTv.text = caseTypeListStr[position]
                // Position i selects caseTypeList[i]; for example tapping the third name gives
                // caseTypeList[2].caseTypeID, converted to a string.
                caseTypeId = caseTypeList[position].caseTypeID.toString()
            }

            // Dismiss the popup window
            listpopupwindow.dismiss()
        }

        // Finally show the popup list window
        listpopupwindow.show()
    }

    private fun showProjectGroupList() {
        // Anchored to casesTypeTv because project mode reuses that widget for the group choice.
        val listpopupwindow = ListPopupWindow(mContext!!)
        listpopupwindow.setAdapter(
            ArrayAdapter<String>(
                mContext!!,
                R.layout.list_item,
                prjGrpListStr
            )
        )
        listpopupwindow.isModal = true
        listpopupwindow.anchorView = binding.casesTypeTv

        // Set the item click listener
        listpopupwindow.setOnItemClickListener { parent, view, position, id ->
            if (view?.id == R.id.spinnerText) {
                binding.casesTypeTv.text = prjGrpListStr[position]
                // Stored as the raw Int from the group object, unlike the case and project type
                // ids, which are converted to strings.
                projectGroupId = prjGrpList[position].projectGroupId
            }

            // Dismiss the popup window
            listpopupwindow.dismiss()
        }

        // Finally show the popup list window
        listpopupwindow.show()
    }

    private fun createYearList() {
        // The range is inclusive at both ends, so the list holds the current year minus 1989
        // entries, for example 1990 and 1991 give two.
        var year = 1990
        var yearNow = Calendar.getInstance().get(Calendar.YEAR)
        for (i in year..yearNow) {
            // Logs every year added at error level.
            Log.e("year", "year=$i")
            years.add(i)
        }

    }

    private fun showPrjTypeList() {
        // Shows nothing until the project type request, which runs only after the group request
        // succeeds, has filled the list.
        val listpopupwindow = ListPopupWindow(mContext!!)
        listpopupwindow.setAdapter(
            ArrayAdapter<String>(
                mContext!!,
                R.layout.list_item,
                projectTypeListStr
            )
        )
        listpopupwindow.isModal = true
        listpopupwindow.anchorView = binding.projectTypeTv

        // Set the item click listener
        listpopupwindow.setOnItemClickListener { parent, view, position, id ->
            if (view?.id == R.id.spinnerText) {
                binding.projectTypeTv.text = projectTypeListStr[position]
                // Position i selects projectTypeList[i], whose projectTypesId is converted to a
                // string.
                projectTypeId = projectTypeList[position].projectTypesId.toString()
            }

            // Dismiss the popup window
            listpopupwindow.dismiss()
        }

        // Finally show the popup list window
        listpopupwindow.show()
    }
    //====================================== REST API CALLING ===============================================//
    private fun getCaseTypeList() {
        // Built as base URL, then "/api/v1.0/", then tenant id, then "/Masters/CaseType"; a
        // missing preference value would appear via toString in the URL.
        val url =
            CasEnginePreference.getInstance(mContext)
                .getBaseUrl("BASE_URL")
                .toString() + "/api/v1.0/" +
                    CasEnginePreference.getInstance(mContext)
                .getTenantId("TENANT_ID")
                .toString() + "/Masters/CaseType"
        // Observed with this fragment as lifecycle owner, so updates stop when it is destroyed;
        // each status emission drives the progress bar.
        searchViewModel.getCaseType(url, "1.0", userModel?.tenantID, "bearer ${userModel?.token}")
            .observe(this, { it ->
                when (it?.status) {
                    Status.SUCCESS -> {
                        binding.progressFilter.visibility=View.GONE
                        it?.data?.let {
                            // An empty or null result leaves any earlier entries in place rather
                            // than clearing them.
                            if (it.isNotEmpty()){
                                caseTypeList.clear()
                                caseTypeList.addAll(it)
                                caseTypeListStr.clear()
                                caseTypeList.forEach {
                                    // Language is checked per item; "ar" selects the Arabic name
                                    // and every other value the English one.
                                    if(LocaleHelper.getLanguage(mContext) == "ar"){
                                        caseTypeListStr.add(it.caseTypeName_AR)
                                    } else {
                                        caseTypeListStr.add(it.caseTypeName_EN)
                                    }
                                }
                            }
                        }
                    }
                    Status.LOADING -> {
                        binding.progressFilter.visibility=View.VISIBLE
                    }
                    Status.ERROR -> {
                        binding.progressFilter.visibility=View.GONE
                        // An authorization message matching the auth_str resource is shown from
                        // the resource; any other message is shown as received.
                        if (it?.message.equals(getString(R.string.auth_str))){
                            Toast.makeText(mContext, R.string.auth_str, Toast.LENGTH_SHORT).show()
                        } else
                            Toast.makeText(mContext, it?.message, Toast.LENGTH_SHORT).show()
                    }
                }

            })
    }

    private fun getProjectGroupList() {
        val url =
            CasEnginePreference.getInstance(mContext)
                .getBaseUrl("BASE_URL")
                .toString() + "/api/v1.0/" +
                    CasEnginePreference.getInstance(mContext)
                        .getTenantId("TENANT_ID")
                        .toString() + "/Masters/ProjectGroup"
        // Uses the same URL pattern as the case type request, ending in "/Masters/ProjectGroup".
        searchViewModel.getProjectGroup(url, "1.0", userModel?.tenantID, "bearer ${userModel?.token}")
            .observe(this, { it ->
                when (it?.status) {
                    Status.SUCCESS -> {
                        binding.progressFilter.visibility=View.GONE
                        it?.data?.let {
                            if (it.isNotEmpty()){
                                prjGrpList.clear()
                                prjGrpList.addAll(it)
                                prjGrpListStr.clear()
                                prjGrpList.forEach {
                                     if(LocaleHelper.getLanguage(mContext) == "ar"){
                                        prjGrpListStr.add(it.projectGroupName_AR)
                                     } else {
                                         prjGrpListStr.add(it.projectGroupName_EN)
                                     }
                                }
                            }
                        }

                        // Runs on every success, even when the group list came back empty, so
                        // project types are fetched only after groups.
                        if (BaseActivity.isNetworkAvailable(mContext!!))
                            getProjectTypeList()
                        else
                            BaseActivity.showNetworkUnavailableError(mContext)

                    }
                    Status.LOADING -> {
                        binding.progressFilter.visibility=View.VISIBLE
                    }
                    Status.ERROR -> {
                        binding.progressFilter.visibility=View.GONE
                        if (it?.message.equals(getString(R.string.auth_str))){
                            Toast.makeText(mContext, R.string.auth_str, Toast.LENGTH_SHORT).show()
                        } else
                            Toast.makeText(mContext, it?.message, Toast.LENGTH_SHORT).show()
                    }
                }

            })
    }

    private fun getProjectTypeList() {
        val url =
            CasEnginePreference.getInstance(mContext)
                .getBaseUrl("BASE_URL")
                .toString() + "/api/v1.0/" +
                    CasEnginePreference.getInstance(mContext)
                        .getTenantId("TENANT_ID")
                        .toString() + "/Masters/ProjectType"
        // Only reached from the project group success branch, so this request never overlaps the
        // group request.
        searchViewModel.getProjectType(url, "1.0", userModel?.tenantID, "bearer ${userModel?.token}")
            .observe(this, { it ->
                when (it?.status) {
                    Status.SUCCESS -> {
                        binding.progressFilter.visibility=View.GONE
                        it?.data?.let {
                            // Empty results leave the earlier project type lists unchanged, as
                            // with the other two lists.
                            if (it.isNotEmpty()){
                                projectTypeList.clear()
                                projectTypeList.addAll(it)
                                projectTypeListStr.clear()
                                projectTypeList.forEach {
                                    if(LocaleHelper.getLanguage(mContext) == "ar"){
                                        projectTypeListStr.add(it.projectTypesName_AR)
                                    } else {
                                        projectTypeListStr.add(it.projectTypesName_EN)
                                    }
                                }
                            }
                        }
                    }
                    Status.LOADING -> {
                        binding.progressFilter.visibility=View.VISIBLE
                    }
                    Status.ERROR -> {
                        binding.progressFilter.visibility=View.GONE
                        if (it?.message.equals(getString(R.string.auth_str))){
                            Toast.makeText(mContext, R.string.auth_str, Toast.LENGTH_SHORT).show()
                        } else
                            Toast.makeText(mContext, it?.message, Toast.LENGTH_SHORT).show()
                    }
                }

            })
    }
    //====================================== REST API CALLING ===============================================//
}
