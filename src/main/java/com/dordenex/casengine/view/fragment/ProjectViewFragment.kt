/*
 * Shows the details of one project, whose id arrives in the fragment arguments. setValues reads
 * the stored user profile and login model, wires three RecyclerViews to lists the fragment owns,
 * and, if the network is up, asks SearchViewModel for the project. The observer fills the text
 * views in Arabic or English according to LocaleHelper, and refills the shared lists in place
 * before notifying each adapter. Two arrow buttons collapse or expand groups of detail rows, and
 * the header icons navigate through the hosting MainActivity. getIntentValues has to set projectId
 * before setValues builds the request URL.
 */
package com.dordenex.casengine.view.fragment

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dordenex.casengine.R
import com.dordenex.casengine.base.BaseActivity
import com.dordenex.casengine.base.BaseApp
import com.dordenex.casengine.base.BaseFragment
import com.dordenex.casengine.databinding.HomepageHeaderBinding
import com.dordenex.casengine.databinding.ProjectViewFragmentBinding
import com.dordenex.casengine.utils.CasEnginePreference
import com.dordenex.casengine.utils.Constants
import com.dordenex.casengine.utils.IOnBackPressed
import com.dordenex.casengine.utils.LocaleHelper
import com.dordenex.casengine.utils.Status
import com.dordenex.casengine.view.adapter.FeesAdapter
import com.dordenex.casengine.view.adapter.ProjectPartyAdapter
import com.dordenex.casengine.view.adapter.ProjectViewAdapter
import com.dordenex.casengine.view.bean.LoginBeanDataResponseV3
import com.dordenex.casengine.view.bean.UserInfoData
import com.dordenex.casengine.view.main.MainActivity
import com.dordenex.casengine.viewmodel.SearchViewModel
import com.dordenex.casengine.viewmodel.repository.dataclasses.ProjectFees
import com.dordenex.casengine.viewmodel.repository.dataclasses.ProjectParties
import com.dordenex.casengine.viewmodel.repository.dataclasses.ProjectProcess
import com.dordenex.casengine.viewmodel.repository.dataclasses.ProjectView

/**
 * The binding inflater passed to BaseFragment supplies the binding used everywhere below, and
 * IOnBackPressed lets back presses be routed to this fragment.
 */
class ProjectViewFragment : BaseFragment<ProjectViewFragmentBinding>(ProjectViewFragmentBinding::inflate), IOnBackPressed {
    /**
     * Assigned in setValues and dereferenced with !! in registerClickListener, so
     * registerClickListener needs setValues to have run first.
     */
    private var homepageHeaderBinding: HomepageHeaderBinding? = null
    private var userInfoData: UserInfoData? = null
    private var userModel: LoginBeanDataResponseV3? = null
    /**
     * searchList appends to this list, and nothing in this fragment reads it back.
     */
    private val daysDateLists = ArrayList<String>()
    /**
     * The fees, party and process lists are the same instances handed to their adapters, so the
     * response handler clears and refills them rather than assigning new lists.
     */
    private val projectFeesLists = ArrayList<ProjectFees>()
    private val ProjectPartyList = ArrayList<ProjectParties>()
    private val projectProcessLists = ArrayList<ProjectProcess>()
    private var projectViewAdapter: ProjectViewAdapter? = null
    /**
     * Starts false and is flipped with an "== false" test, so a null value would also flip to
     * true: false becomes true on the first tap and false again on the second.
     */
    private var isExpandedPosition: Boolean? = false
    private var isExpandedPositionPrj: Boolean? = false
    private var feesAdapter: FeesAdapter? = null
    private var projectPartyAdapter: ProjectPartyAdapter? = null
     /**
      * Obtained from BaseApp when the fragment object is constructed, not when it is attached.
      */
     var searchViewModel: SearchViewModel = BaseApp.injectSearchViewModel()
    /**
     * Null when the fragment has no arguments bundle, and 0 when a bundle exists but lacks the
     * key, because Bundle.getInt defaults to 0.
     */
    private var projectId: Int? = null
    /**
     * Holds the last successful response and is left unchanged by errors.
     */
    var projectView: ProjectView? = null

    companion object {

        /**
         * Sets no arguments, so getIntentValues leaves projectId null for fragments built here.
         */
        fun getInstance(): ProjectViewFragment {
            // Every call builds and returns a new fragment without keeping it.
            return ProjectViewFragment()
        }


        /**
         * The id is stored under the "projectId" key, which is the key getIntentValues reads back.
         */
        fun getInstance(projectId: Int): ProjectViewFragment {
            val fragment = ProjectViewFragment()
            val bundle = Bundle()
            bundle.putInt("projectId", projectId)
            fragment.arguments= bundle

            return fragment
        }
    }

    override fun getIntentValues() {
        super.getIntentValues()

        // Runs through BaseFragment before the values are used, so getProjectDetailData sees this
        // id when it builds the URL.
        projectId = arguments?.getInt("projectId")
    }

    /** Also called by MainActivity when this screen comes back on top. */
    fun showMiddleIcon() {
        // The test is case-sensitive: only the exact string "True" enables the middle icon, so
        // "true" or a null profile disables it. The cast assumes the host activity is
        // MainActivity.
        if (userInfoData != null && userInfoData?.timeKeeper.equals("True", ignoreCase = false)) {
            (mContext as MainActivity).middleIconEnable()
        } else {
            (mContext as MainActivity).middleIconDisable()
        }
    }

    /**
     * Get values from Preferences and update fields
     */
    override fun setValues() {

        // The header is an included layout, so its views are reached through this nested binding
        // rather than through binding directly.
        homepageHeaderBinding = binding.header

        homepageHeaderBinding?.headerNameTv?.setText(this.getString(R.string.project_view))
        // Replaces the header's location icon with a back arrow, and onClick treats taps on it as
        // back presses.
        homepageHeaderBinding?.locIcon?.setImageDrawable(mContext?.let { ContextCompat.getDrawable(it, R.drawable.ic_back_arrow) })
        // The profile supplies the timeKeeper flag for showMiddleIcon, and the login model
        // supplies the tenant id and token used by getProjectDetailData.
        userInfoData = CasEnginePreference.getInstance(mContext).getUserProfilePreferences(mContext, "USER_PROFILE")
        userModel = CasEnginePreference.getInstance(mContext).getUserLoginModelPreferencesV3(mContext, "USER_MODEL_V3")


        showMiddleIcon()

        // The adapters are created before the request so that the response handler has adapters to
        // notify when it refills their lists.
        searchList()
        initializeRecycleView()
        initializeFeesRecycleView()
        initializeProjectPartyRecycleView()
        // Without a network the request is never made: the lists stay empty and the detail
        // container is not made visible by this fragment.
        if (BaseActivity.isNetworkAvailable(mContext!!)) {
            getProjectDetailData()
        } else {
            BaseActivity.showNetworkUnavailableError(mContext)
        }
    }


    // Intilaize Recyclerview with data
    private fun initializeRecycleView() {
        binding.projectViewRv.layoutManager = LinearLayoutManager(mContext)
        projectViewAdapter = ProjectViewAdapter(mContext!!, projectProcessLists)
        binding.projectViewRv.adapter = projectViewAdapter
    }

    // Intilaize for Fees Recyclerview with data
    private fun initializeFeesRecycleView() {
        binding.feesViewRv.layoutManager = LinearLayoutManager(mContext)
        feesAdapter = FeesAdapter(mContext!!, projectFeesLists)
        binding.feesViewRv.adapter = feesAdapter
    }
    // Intilaize Project Party Recyclerview with data
    private fun initializeProjectPartyRecycleView() {
        binding.projectParty.layoutManager = LinearLayoutManager(mContext)
        projectPartyAdapter = ProjectPartyAdapter(mContext!!, ProjectPartyList)
        binding.projectParty.adapter = projectPartyAdapter
    }

    /**
     * Each call appends five fixed entries without clearing first, so every run of setValues adds
     * five more.
     */
    private fun searchList() {
        daysDateLists.add("Submission")
        daysDateLists.add("Submission")
        daysDateLists.add("fff")
        daysDateLists.add("fff")
        daysDateLists.add("fff")
    }

    override fun registerClickListener(): Array<View?>? {
        // These five views get this fragment as their click handler, and onClick tells them apart
        // by view id.
        return arrayOf(homepageHeaderBinding!!.searchIcon, homepageHeaderBinding!!.locIcon,binding.downArrowIv,binding.downArrow1Iv, homepageHeaderBinding!!.notiIcon)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.down_arrow_iv -> {
                // One tap flips the state, and the branch below then shows or hides the client,
                // office and practice-area rows together with their separator lines.
                isExpandedPosition = isExpandedPosition == false
                if (isExpandedPosition == true) {
                    binding.downArrowIv.setImageDrawable(mContext?.let { ContextCompat.getDrawable(it, R.drawable.ic_up_arrow) })
                    binding.viewLine.visibility = View.VISIBLE
                    binding.clientNameTitleTv.visibility = View.VISIBLE
                    binding.clientNameTv.visibility = View.VISIBLE
                    binding.viewLine1.visibility = View.VISIBLE
                    binding.officeTitleTv.visibility=View.VISIBLE
                    binding.officeTv.visibility=View.VISIBLE
                    binding.viewLine11.visibility=View.VISIBLE
                    binding.practiceAreaTitleTv.visibility=View.VISIBLE
                    binding.practiceAreaTv.visibility=View.VISIBLE
                    binding.viewLine111.visibility=View.VISIBLE
                } else {
                    binding.downArrowIv.setImageDrawable(mContext?.let { ContextCompat.getDrawable(it, R.drawable.ic_downs_arrow) })
                    binding.viewLine.visibility = View.GONE
                    binding.clientNameTitleTv.visibility=View.GONE
                    binding.clientNameTv.visibility = View.GONE
                    binding.viewLine1.visibility = View.GONE
                    binding.officeTitleTv.visibility=View.GONE
                    binding.officeTv.visibility=View.GONE
                    binding.viewLine11.visibility=View.GONE
                    binding.viewLine111.visibility=View.GONE
                    binding.practiceAreaTitleTv.visibility=View.GONE
                    binding.practiceAreaTv.visibility=View.GONE
                }

            }
            R.id.down_arrow_1_iv -> {
                // The responsible title is read again from the app settings on every tap, so it
                // follows the current language even if the project request has not succeeded.
                val headerResponse = CasEnginePreference.getInstance(mContext).getAppSettingPreferences(mContext, "APP_SETTING")
                if (LocaleHelper.getLanguage(mContext) == "ar") {
                    binding.responsibleTitleTv.text=headerResponse?.responsibleAlias_AR
                } else {
                    binding.responsibleTitleTv.text=headerResponse?.responsibleAlias_EN
                }

                // Same toggle as the first block, applied to the seven project rows (registration
                // date, location, group, title, responsible, supervisor, category) and their
                // separators.
                isExpandedPositionPrj = isExpandedPositionPrj== false
                if (isExpandedPositionPrj== true) {
                    binding.downArrow1Iv.setImageDrawable(mContext?.let { ContextCompat.getDrawable(it, R.drawable.ic_up_arrow) })
                    binding.regDateTitleTv.visibility = View.VISIBLE
                    binding.regDateTv.visibility = View.VISIBLE
                    binding.viewLine21.visibility = View.VISIBLE
                    binding.locationTitleTv.visibility = View.VISIBLE
                    binding.locationTv.visibility = View.VISIBLE
                    binding.viewLine211.visibility = View.VISIBLE
                    binding.projectGroupTitleTv.visibility = View.VISIBLE
                    binding.projectGroupTv.visibility = View.VISIBLE
                    binding.viewLine2111.visibility = View.VISIBLE
                    binding.projectTitleTv.visibility = View.VISIBLE
                    binding.projectTitleValTv.visibility = View.VISIBLE
                    binding.viewLine21111.visibility = View.VISIBLE
                    binding.responsibleTitleTv.visibility = View.VISIBLE
                    binding.responsibleTv.visibility = View.VISIBLE
                    binding.viewLine211111.visibility = View.VISIBLE
                    binding.supervisorTitleTv.visibility = View.VISIBLE
                    binding.supervisorTv.visibility = View.VISIBLE
                    binding.viewLine2111111.visibility = View.VISIBLE
                    binding.categoryTitleTv.visibility = View.VISIBLE
                    binding.categoryTv.visibility = View.VISIBLE
                    binding.viewLine21111111.visibility = View.VISIBLE

                } else {
                    binding.downArrow1Iv.setImageDrawable(mContext?.let { ContextCompat.getDrawable(it, R.drawable.ic_downs_arrow) })
                    binding.regDateTitleTv.visibility = View.GONE
                    binding.regDateTv.visibility = View.GONE
                    binding.viewLine21.visibility = View.GONE
                    binding.locationTitleTv.visibility = View.GONE
                    binding.locationTv.visibility = View.GONE
                    binding.viewLine211.visibility = View.GONE
                    binding.projectGroupTitleTv.visibility = View.GONE
                    binding.projectGroupTv.visibility = View.GONE
                    binding.viewLine2111.visibility = View.GONE
                    binding.projectTitleTv.visibility = View.GONE
                    binding.projectTitleValTv.visibility = View.GONE
                    binding.viewLine21111.visibility = View.GONE
                    binding.responsibleTitleTv.visibility = View.GONE
                    binding.responsibleTv.visibility = View.GONE
                    binding.viewLine211111.visibility = View.GONE
                    binding.supervisorTitleTv.visibility = View.GONE
                    binding.supervisorTv.visibility = View.GONE
                    binding.viewLine2111111.visibility = View.GONE
                    binding.categoryTitleTv.visibility = View.GONE
                    binding.categoryTv.visibility = View.GONE
                    binding.viewLine21111111.visibility = View.GONE
                }

            }
            R.id.loc_icon -> {
                // The header's location icon shows a back arrow, so a tap on it is handled as a
                // back press.
                onBackPressed()
            }

            R.id.search_icon -> {
                (mContext as MainActivity).addFragment(SearchFragment.getInstance())
            }

            R.id.noti_icon -> {
                (mContext as MainActivity).addFragment(ToDoListFragment.getInstance())
            }


        }
    }

    /**
     * Forwards to the activity's back handling and always reports the press as consumed.
     */
    override fun onBackPressed(): Boolean {
        (mContext as MainActivity).onBackPressed()
        return true
    }

    private fun getProjectDetailData() {
        // The URL is built from the stored base URL and tenant id, with the project id at the end,
        // so a projectId of 42 gives a path ending in "/Project/42".
        val baseUrl=CasEnginePreference.getInstance(mContext).getBaseUrl("BASE_URL") + "/api/v1.0/" + CasEnginePreference.getInstance(mContext).getTenantId("TENANT_ID") + "/Project/"+projectId
        // The fragment is the lifecycle owner, so updates stop when it is destroyed. Each call
        // registers a new observer, and the token is sent with a "bearer " prefix.
        searchViewModel.getProjectDetail(baseUrl, "1.0", userModel?.tenantID,projectId, "bearer " + (userModel?.token)).observe(this) { resource ->
            if (resource != null) {

                when (resource.status) {
                    Status.SUCCESS -> {
                        // The main container is made visible only on success, even when the
                        // response data is null.
                        binding.mainCl.visibility = View.VISIBLE
                        val projectDetailResponse = resource.data
                        if (projectDetailResponse != null) {
                            projectView=projectDetailResponse
                            // The field labels (supervisor, responsible, practice area) come from
                            // the app settings stored in preferences, while the values come from
                            // the response.
                            val headerResponse = CasEnginePreference.getInstance(mContext).getAppSettingPreferences(mContext, "APP_SETTING")
                            if (LocaleHelper.getLanguage(mContext) == "ar") {
                                binding.supervisorTitleTv.text=headerResponse?.supervisorAlias_AR
                                binding.responsibleTitleTv.text=headerResponse?.responsibleAlias_AR
                                binding.practiceAreaTitleTv.text=headerResponse?.departmentAlias_AR
                                binding.clientNameTv.text=projectDetailResponse.matter.clientName_AR
                                binding.officeTv.text=projectDetailResponse.matter.officeName_AR
                                binding.practiceAreaTv.text=projectDetailResponse.matter.departmentName_AR
                                binding.descriptionTv.text=projectDetailResponse.matter.matterDescription_AR
                                binding.noteProjectTv.text=projectDetailResponse.projectNote_AR
                                binding.categoryTv.text=projectDetailResponse.projectCategoryName_AR
                                binding.supervisorTv.text=projectDetailResponse.supervisorName_AR
                                binding.responsibleTv.text=projectDetailResponse.responsibleName_AR
                                binding.projectTitleValTv.text=projectDetailResponse.projectTitle_AR
                                binding.locationTv.text=projectDetailResponse.locationName_AR
                                binding.projectGroupTv.text=projectDetailResponse.projectGroupName_AR
                                // Joins the number and the localized type, so projectNo "120" with
                                // type "Audit" shows "120 | Audit".
                                binding.projectNumTv.text= projectDetailResponse.projectNo + " | " + projectDetailResponse.projectTypeName_AR
                            } else {
                                binding.supervisorTitleTv.text=headerResponse?.supervisorAlias_EN
                                binding.responsibleTitleTv.text=headerResponse?.responsibleAlias_EN
                                binding.practiceAreaTitleTv.text=headerResponse?.departmentAlias_EN
                                binding.clientNameTv.text=projectDetailResponse.matter.clientName_EN
                                binding.officeTv.text=projectDetailResponse.matter.officeName_EN
                                binding.practiceAreaTv.text=projectDetailResponse.matter.departmentName_EN
                                binding.descriptionTv.text=projectDetailResponse.matter.matterDescription_EN
                                binding.projectTitleValTv.text=projectDetailResponse.projectTitle_EN
                                binding.noteProjectTv.text=projectDetailResponse.projectNote_EN
                                binding.categoryTv.text=projectDetailResponse.projectCategoryName_EN
                                binding.supervisorTv.text=projectDetailResponse.supervisorName_EN
                                binding.projectGroupTv.text=projectDetailResponse.projectGroupName_EN
                                binding.responsibleTv.text=projectDetailResponse.responsibleName_EN
                                binding.locationTv.text=projectDetailResponse.locationName_EN
                                binding.projectNumTv.text= projectDetailResponse.projectNo + " | " + projectDetailResponse.projectTypeName_EN
                            }
                            // The matter number and start date are not localized and are set the
                            // same way for both languages.
                            binding.matterNumTv.text=projectDetailResponse.matter.matterNo
                            binding.regDateTv.text=Constants.dateConverterNew1(projectDetailResponse.projectStartDate)
                            // The process list is always replaced, so an empty projectProcess in
                            // the response clears the rows shown before.
                            projectProcessLists.clear()
                            projectProcessLists.addAll(projectDetailResponse.projectProcess)
                            if (projectViewAdapter != null) {
                                projectViewAdapter?.notifyDataSetChanged()
                            }
                            // An empty fee list only hides the fee card: the list keeps its
                            // earlier contents, and this fragment never makes the card visible
                            // again.
                            if (projectDetailResponse.projectFees.size > 0) {
                                projectFeesLists.clear()
                                projectFeesLists.addAll(projectDetailResponse.projectFees)
                                if (feesAdapter != null) {
                                    feesAdapter!!.notifyDataSetChanged()
                                }
                            } else {
                                binding.feeDetailCv.visibility = View.GONE
                            }
                            // The party list follows the same rule: it is refilled only when the
                            // response has entries, and otherwise the matter card is hidden.
                            if (projectDetailResponse.projectParty.size > 0) {
                                ProjectPartyList.clear()
                                ProjectPartyList.addAll(projectDetailResponse.projectParty)
                                if (projectPartyAdapter != null) {
                                    projectPartyAdapter!!.notifyDataSetChanged()
                                }
                            } else {
                                binding.projectMatterCv.visibility = View.GONE
                            }

                        }
                    }
                    Status.ERROR -> {

                        // The error text is compared exactly with the auth_str resource. A match
                        // shows that message and sends the user to login, and any other message is
                        // just shown as a toast.
                        if (resource.message.equals(getString(R.string.auth_str), ignoreCase = false)) {
                            Toast.makeText(mContext, R.string.auth_str, Toast.LENGTH_SHORT).show()
                            Constants.goToLogin(mActivity!!)
                        } else {
                            Toast.makeText(mContext, resource.message, Toast.LENGTH_SHORT).show()
                        }

                    }
                    else -> {}
                }
            }
        }
    }
}
