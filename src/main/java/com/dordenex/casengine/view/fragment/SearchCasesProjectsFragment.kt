/*
 * Shows a search screen with two tabs, cases and projects, that share one search view and show one
 * of two paged lists. The search view's query hint, set when a tab is chosen, decides which list a
 * query reloads. Each list has its own page number, loading flag and backing list; the backing
 * list is the same instance held by its adapter, so requests append to it in place and then notify
 * the adapter. Each request returns a LiveData that the fragment observes, mapping LOADING,
 * SUCCESS and ERROR to the progress bar, list updates and toasts. Filter choices come back through
 * an activity-scoped DataTransferViewModel and reload the matching tab from page 1.
 */
package com.dordenex.casengine.view.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordenex.casengine.R
import com.dordenex.casengine.base.BaseActivity
import com.dordenex.casengine.base.BaseApp
import com.dordenex.casengine.base.BaseFragment
import com.dordenex.casengine.databinding.HomepageHeaderBinding
import com.dordenex.casengine.databinding.SeacrhCasePrjFragmentBinding
import com.dordenex.casengine.utils.CasEnginePreference
import com.dordenex.casengine.utils.Constants
import com.dordenex.casengine.utils.IOnBackPressed
import com.dordenex.casengine.utils.RecyclerClick
import com.dordenex.casengine.utils.Status
import com.dordenex.casengine.view.adapter.CaseSearchAdapter
import com.dordenex.casengine.view.adapter.ProjectSearchAdapter
import com.dordenex.casengine.view.bean.LoginBeanDataResponseV3
import com.dordenex.casengine.view.main.CaseViewActivity
import com.dordenex.casengine.view.main.MainActivity
import com.dordenex.casengine.viewmodel.DataTransferViewModel
import com.dordenex.casengine.viewmodel.SearchViewModel
import com.dordenex.casengine.viewmodel.repository.dataclasses.CaseDetails
import com.dordenex.casengine.viewmodel.repository.dataclasses.ProjectResources

/**
 * RecyclerClick routes row taps to onItemClick, and IOnBackPressed lets the host ask this screen
 * to handle back, which it hands to MainActivity.
 */
class SearchCasesProjectsFragment :
    BaseFragment<SeacrhCasePrjFragmentBinding>(SeacrhCasePrjFragmentBinding::inflate),
    RecyclerClick, IOnBackPressed {
    companion object {

        /**
         * With no arguments, matterId, matterNum, clientCode and clientNumber stay null, and the
         * null matterId and clientCode are passed as they are to the search calls.
         */
        fun getInstance(): SearchCasesProjectsFragment {
            return SearchCasesProjectsFragment()
        }

        /**
         * The keys written here are the ones getIntentValues reads back, so a renamed key must
         * change in both places.
         */
        fun getInstance(matterId: String, matterNum: String): SearchCasesProjectsFragment {
            val fragment = SearchCasesProjectsFragment()
            val args = Bundle()
            args.putString("matterId", matterId)
            args.putString("matterNum", matterNum)
            fragment.arguments = args
            return fragment
        }

        /**
         * clientCode is sent with case requests only, while clientNumber is used only in the
         * matter label built in setValues.
         */
        fun getInstance(
            matterId: String,
            matterNum: String,
            clientCode: String,
            clientNumber: String
        ): SearchCasesProjectsFragment {
            val fragment = SearchCasesProjectsFragment()
            val args = Bundle()
            args.putString("matterId", matterId)
            args.putString("matterNum", matterNum)
            args.putString("clientCode", clientCode)
            args.putString("clientNumber", clientNumber)
            fragment.arguments = args
            return fragment
        }
    }

    private var homepageHeaderBinding: HomepageHeaderBinding? = null;
    private var userModel: LoginBeanDataResponseV3? = null
    /**
     * Starts true, so the first scroll to the end of the case list can request page 2 without an
     * earlier load having set it.
     */
    private var caseloading = true
    private var prjloading = true
    var mCaseLayoutManager: LinearLayoutManager? = null
    var caseSearchAdapter: CaseSearchAdapter? = null
    /**
     * These three counters are overwritten on every downward scroll and read only inside that
     * scroll callback; the field named past-visible holds childCount and the one named visible
     * holds the first visible position.
     */
    var caseVisibleItemCount = 0
    var caseTotalItemCount = 0
    var casePastVisiblesItems = 0
    var mProjectLayoutManager: LinearLayoutManager? = null
    var projectSearchAdapter: ProjectSearchAdapter? = null
    var prjVisibleItemCount = 0
    var prjTotalItemCount = 0
    var prjPastVisiblesItems = 0
    var matterId: String? = null
    var matterNum: String? = null
    var clientCode: String? = null
    var clientNumber: String? = null
    /**
     * Holds "Case" or "Project", set by caseSelection or projectSelection; setValues calls
     * caseSelection before any click, so the filter button reads a set value.
     */
    private lateinit var tabSelection: String

    var searchViewModel: SearchViewModel = BaseApp.injectSearchViewModel()
    /**
     * Page numbers are 1-based; a new query, a tab change or a filter result resets the page to 1
     * before the list is cleared and reloaded.
     */
    var pageNumCase: Int = 1
    var recPerPageNumCase: Int = 10
    var pageNumPrj: Int = 1
    var recPerPageNumPrj: Int = 10
    /**
     * The adapter holds this same list, so clear and addAll followed by notifyDataSetChanged
     * update the screen; assigning a new list here would leave the adapter showing the old one.
     */
    var caseDetailData: ArrayList<CaseDetails> = ArrayList()
    var projectResources: ArrayList<ProjectResources> = ArrayList()
    /**
     * The last text from the search view; it is sent with every page request, so paging past page
     * 1 keeps the current query.
     */
    var searchKey: String = ""
    /**
     * Filter values stay empty or null until a filter result arrives; each later request carries
     * them until a new filter result replaces them.
     */
    var caseTypeId = ""
    var caseYear: Int? = null
    var projectTypeId = ""
    var projectGroupId: Int? = null
    /** The filter screen this fragment opened; only its result is acted on here. */
    private var openedFilter: Fragment? = null

    /**
     * Reads the optional arguments set by getInstance; a missing bundle or key leaves the field
     * null.
     */
    override fun getIntentValues() {
        super.getIntentValues()
        matterId = arguments?.getString("matterId")
        matterNum = arguments?.getString("matterNum")
        clientNumber = arguments?.getString("clientNumber")
        clientCode = arguments?.getString("clientCode")
    }

    override fun setValues() {
        homepageHeaderBinding = binding.header
        homepageHeaderBinding?.headerNameTv?.text = "Search Cases / Projects"
        // The label shows both client code and matter number when both are present, one of them
        // when only one is, and keeps its layout text when neither is.
        if (!clientNumber.isNullOrEmpty() && !matterNum.isNullOrEmpty()) {
            binding.matterCaseTypeTv.text =
                "Client Code " + clientNumber + " / Matter No. " + matterNum
        } else if (!clientNumber.isNullOrEmpty()) {
            binding.matterCaseTypeTv.text = "Client Code " + clientNumber
        } else if (!matterNum.isNullOrEmpty()) {
            binding.matterCaseTypeTv.text = "Matter No. " + matterNum
        }
        // tenantID and token from this stored login are sent with every case and project request.
        userModel =
            CasEnginePreference.getInstance(mContext)
                .getUserLoginModelPreferencesV3(mContext, "USER_MODEL_V3")
        homepageHeaderBinding?.locIcon?.setImageDrawable(mContext?.let {
            ContextCompat.getDrawable(
                it,
                R.drawable.ic_back_arrow
            )
        })
        homepageHeaderBinding?.searchIcon?.setImageDrawable(
            mContext?.let
            {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.ic_disable_search
                )
            })
        // The adapters are created before caseSelection runs, so the first case request's results
        // reach an attached list.
        initializeCaseRecycleView()
        initializeProjectRecycleView()
        caseSelection()
        // Loads the next page of cases when the list is scrolled to its end
        binding.caseSearchRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) {
                    casePastVisiblesItems = mCaseLayoutManager!!.childCount
                    caseTotalItemCount = mCaseLayoutManager!!.getItemCount()
                    caseVisibleItemCount = mCaseLayoutManager!!.findFirstVisibleItemPosition()
                    // caseloading is cleared before the request and set back to true by a
                    // SUCCESS that carries a non-empty page, or when the request fails. After an
                    // empty page, further scrolling loads nothing.
                    if (caseloading) {
                        // The end is reached when first visible position plus visible child count
                        // covers the item count, e.g. first visible 4 plus 6 children against 10
                        // items gives 10 >= 10 and requests the next page.
                        if ((caseVisibleItemCount + casePastVisiblesItems) >= caseTotalItemCount) {
                            caseloading = false
                            // The page number is raised before the request; a missing network
                            // restores it below, and an ERROR response restores it in getCaseData.
                            pageNumCase += 1
                            Log.e("matter lastitem", "Matter Last Item Wow !")
                            if (BaseActivity.isNetworkAvailable(mContext!!)) {
                                // The request is sent only while recPerPageNumCase is at most 100;
                                // caseSelection sets it to 10.
                                if (recPerPageNumCase <= 100) {
                                    getCaseData()
                                }
                            } else {
                                caseloading = true
                                pageNumCase -= 1
                                BaseActivity.showNetworkUnavailableError(mContext)
                            }
                        }
                    }
                }
            }
        })

        // Loads the next page of projects when the list is scrolled to its end
        binding.projectSearchRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) {
                    prjPastVisiblesItems = mProjectLayoutManager!!.childCount
                    prjTotalItemCount = mProjectLayoutManager!!.getItemCount()
                    prjVisibleItemCount = mProjectLayoutManager!!.findFirstVisibleItemPosition()
                    // Projects page by the same end-of-list test as cases, without the page-size
                    // check.
                    if (prjloading) {
                        if ((prjVisibleItemCount + prjPastVisiblesItems) >= prjTotalItemCount) {
                            prjloading = false
                            pageNumPrj += 1
                            Log.e("matter lastitem", "Matter Last Item Wow !")
                            if (BaseActivity.isNetworkAvailable(mContext!!)) {
                                getProjectData()
                            } else {
                                prjloading = true
                                pageNumPrj -= 1
                                BaseActivity.showNetworkUnavailableError(mContext)
                            }
                        }
                    }
                }
            }
        })
        searchKetEntry()
        // The view model is scoped to the activity so the filter screen and this fragment see the
        // same LiveData; without an attached activity the fragment throws.
        val model = activity?.run {
            ViewModelProviders.of(this)[DataTransferViewModel::class.java]
        } ?: throw Exception("Invalid Activity")
        // A result is applied only while the filter screen this fragment opened is still added;
        // caseSelection then reloads cases from page 1 with the new type and year.
        model.filterCaseData.observe(this) {
            if (it != null && openedFilter?.isAdded == true) {
                caseTypeId = it.caseTypeId.toString()
                caseYear = it.selectedYear
                caseSelection()
                model.cancelCaseVm()
            }
        }
        // Project filter results switch to the project tab, since projectSelection shows that list
        // and reloads it from page 1.
        model.filterProjectData.observe(this) {
            if (it != null && openedFilter?.isAdded == true) {
                projectGroupId = it.projectGroupId
                projectTypeId = it.projectTypeId.toString()
                projectSelection()
                model.cancelProjectVm()
            }
        }
    }

    /**
     * Both listeners compare the current query hint with the string resources to decide which list
     * a query reloads, so the hints set in caseSelection and projectSelection must match those
     * resources.
     */
    private fun searchKetEntry() {
        binding.casePrjSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // A submitted query restarts the matching list at page 1 with an emptied backing list;
            // returning false leaves the SearchView's default submit handling in place.
            override fun onQueryTextSubmit(query: String): Boolean {
                Log.e("onQueryTextSubmit", "query=" + query)
                searchKey = query
                if (binding.casePrjSearchView.queryHint!!.equals(mContext?.getString(R.string.search_cases_str))) {
                    if (BaseActivity.isNetworkAvailable(mContext!!)) {
                        pageNumCase = 1
                        caseDetailData.clear()
                        caseSearchAdapter?.notifyDataSetChanged()
                        getCaseData()
                    } else {
                        BaseActivity.showNetworkUnavailableError(mContext)
                    }
                } else if (binding.casePrjSearchView.queryHint!!.equals(mContext?.getString(R.string.search_projects_str))) {
                    if (BaseActivity.isNetworkAvailable(mContext!!)) {
                        pageNumPrj = 1
                        projectResources.clear()
                        getProjectData()
                    } else {
                        BaseActivity.showNetworkUnavailableError(mContext)
                    }
                }
                return false
            }

            // Every change updates searchKey, but only an empty text triggers a reload; other text
            // is sent by the next submit or page request.
            override fun onQueryTextChange(newText: String): Boolean {
                Log.e("onQueryTextChange", "newText=" + newText)
                searchKey = newText
                // An empty query reloads the unfiltered list
                if (searchKey.length == 0) {
                    if (binding.casePrjSearchView.queryHint!!.equals(mContext?.getString(R.string.search_cases_str))) {
                        if (BaseActivity.isNetworkAvailable(mContext!!)) {
                            pageNumCase = 1
                            caseDetailData.clear()
                            getCaseData()
                        } else {
                            BaseActivity.showNetworkUnavailableError(mContext)
                        }
                    } else if (binding.casePrjSearchView.queryHint!!.equals(mContext?.getString(R.string.search_projects_str))) {
                        if (BaseActivity.isNetworkAvailable(mContext!!)) {
                            pageNumPrj = 1
                            projectResources.clear()
                            getProjectData()
                        } else {
                            BaseActivity.showNetworkUnavailableError(mContext)
                        }
                    }
                }
                return false
            }
        })
    }

    /**
     * The adapter gets a reference to caseDetailData, and this fragment as its click listener, so
     * row taps arrive in onItemClick.
     */
    private fun initializeCaseRecycleView() {
        mCaseLayoutManager = LinearLayoutManager(mContext)
        binding.caseSearchRv.layoutManager = mCaseLayoutManager
        caseSearchAdapter = CaseSearchAdapter(mContext!!, caseDetailData)
        binding.caseSearchRv.adapter = caseSearchAdapter
        caseSearchAdapter?.setOnItemClickListener(this)
    }

    private fun initializeProjectRecycleView() {
        mProjectLayoutManager = LinearLayoutManager(mContext)
        binding.projectSearchRv.layoutManager = mProjectLayoutManager
        projectSearchAdapter = ProjectSearchAdapter(mContext!!, projectResources)
        binding.projectSearchRv.adapter = projectSearchAdapter
        projectSearchAdapter?.setOnItemClickListener(this)
    }

    /**
     * Switching to cases sets the hint used by the search listeners, shows the case list, resets
     * the page to 1 and the page size to 10, reloads, and marks the case tab selected.
     */
    private fun caseSelection() {
        binding.casePrjSearchView.queryHint = mContext?.getString(R.string.search_cases_str)
        binding.projectSearchRv.visibility = View.GONE
        binding.caseSearchRv.visibility = View.VISIBLE
        tabSelection = "Case"
        if (BaseActivity.isNetworkAvailable(mContext!!)) {
            if (recPerPageNumCase <= 100) {
                pageNumCase = 1
                recPerPageNumCase = 10
                caseDetailData.clear()
                caseSearchAdapter?.notifyDataSetChanged()
                getCaseData()
            }
        } else {
            BaseActivity.showNetworkUnavailableError(mContext)
        }
        binding.caseRl.background = mContext?.let {
            ContextCompat.getDrawable(
                it,
                R.drawable.round_corner_black_selected_shape
            )
        }
        binding.projectRl.background = mContext?.let {
            ContextCompat.getDrawable(
                it,
                R.drawable.round_corner_unselected_shape
            )
        }
    }

    /**
     * Unlike caseSelection this does not check a page size; it always clears the project list and
     * reloads page 1 when the network is available.
     */
    private fun projectSelection() {
        binding.casePrjSearchView.queryHint = mContext?.getString(R.string.search_projects_str)
        binding.projectSearchRv.visibility = View.VISIBLE
        binding.caseSearchRv.visibility = View.GONE
        tabSelection = "Project"
        projectSearchAdapter?.notifyDataSetChanged()
        binding.projectRl.background = mContext?.let {
            ContextCompat.getDrawable(
                it,
                R.drawable.round_corner_black_selected_shape
            )
        }
        binding.caseRl.background =
            mContext?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.round_corner_unselected_shape
                )
            }
        if (BaseActivity.isNetworkAvailable(mContext!!)) {
            pageNumPrj = 1
            projectResources.clear()
            getProjectData()
        } else {
            BaseActivity.showNetworkUnavailableError(mContext)
        }
    }

    /**
     * homepageHeaderBinding is set in setValues, so this must run after setValues or the non-null
     * assertion throws.
     */
    override fun registerClickListener(): Array<View?> {
        return arrayOf(
            homepageHeaderBinding!!.locIcon,
            binding.filterIv,
            binding.caseRl,
            binding.projectRl,
            binding.crossIv
        )
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.loc_icon -> onBackPressed()
            R.id.case_rl -> caseSelection()
            R.id.project_rl -> projectSelection()
            // Clearing the matter clears all four narrowing values to empty strings, not null,
            // hides the label and reloads cases without them.
            R.id.cross_iv -> {
                binding.matterCaseTypeTv.visibility = View.GONE
                matterNum = ""
                matterId = ""
                clientCode = ""
                clientNumber = ""
                caseSelection()
            }
            // The new filter screen is remembered in openedFilter so the observers in setValues
            // act only on its results; the cast requires the host to be MainActivity.
            R.id.filter_iv -> (mContext as MainActivity).addFragment(
                FilterCasePrjFragment.getInstance(tabSelection).also { openedFilter = it }
            )
            else -> {}
        }
    }

    /**
     * position indexes whichever list is visible: the project list when it is shown, otherwise the
     * case list.
     */
    override fun onItemClick(view: View, position: Int) {
        if (view.id == R.id.case_prj_cl) {
            if (binding.projectSearchRv.visibility == View.VISIBLE) {
                (mContext as MainActivity).addFragment(
                    ProjectViewFragment.getInstance(
                        projectResources[position].projectID
                    )
                )
            } else {
                (mContext as MainActivity).addFragment(
                    CaseViewActivity.getInstance(
                        caseDetailData[position].cases.caseRegistrationID
                    )
                )
            }
        }
    }

    /**
     * Back is handed to MainActivity, and true reports it as handled.
     */
    override fun onBackPressed(): Boolean {
        (mContext as MainActivity).onBackPressed()
        return true
    }

    /**
     * The endpoint is the stored base URL plus "/api/v1.0/", the stored tenant id and "/Case".
     * Each call creates a new LiveData observed with this fragment as owner. For example, if page
     * 3 was requested by scrolling and fails, pageNumCase returns to 2 and caseloading to true, so
     * the next scroll to the end asks for page 3 again.
     */
    private fun getCaseData() {
        searchViewModel.getCaseData(
            CasEnginePreference.getInstance(mContext).getBaseUrl("BASE_URL") +
                    "/api/v1.0/" +
                    CasEnginePreference.getInstance(mContext).getTenantId("TENANT_ID") +
                    "/Case",
            "1.0",
            userModel?.tenantID,
            matterId,
            "",
            clientCode,
            caseTypeId,
            caseYear,
            pageNumCase,
            recPerPageNumCase,
            searchKey,
            "bearer " + userModel?.token
        ).observe(this) { response ->
            when (response?.status) {
                Status.SUCCESS -> {
                    binding.progressBarDashboard.visibility = View.GONE
                    binding.noDataFoundLl.visibility = View.GONE
                    response.data?.let { response ->
                        if (response.caseDetails.size > 0) {
                            caseloading = true
                            caseDetailData.addAll(response.caseDetails)
                            Log.e("caseDetailData list size", "size=" + caseDetailData.size)
                            caseSearchAdapter?.notifyDataSetChanged()
                        }
                    }
                }
                Status.LOADING -> binding.progressBarDashboard.visibility = View.VISIBLE
                Status.ERROR -> {
                    binding.progressBarDashboard.visibility = View.GONE
                    // The page is rolled back only for a pending scroll request, shown by
                    // caseloading being false, past page 1; a failed first page leaves the page at
                    // 1.
                    if (!caseloading && pageNumCase > 1) {
                        pageNumCase -= 1
                        caseloading = true
                    }
                    // The auth message is detected by equality with the string resource; it shows
                    // a toast and sends the user to login, other messages are shown as toasts.
                    if (response.message == getString(R.string.auth_str)) {
                        Toast.makeText(mContext, R.string.auth_str, Toast.LENGTH_SHORT).show()
                        Constants.goToLogin(mActivity!!)

                    } else {
                        Toast.makeText(mContext, response.message.orEmpty(), Toast.LENGTH_SHORT).show()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Unlike getCaseData this sends no clientCode or year; the response is handled the same way,
     * using prjloading and pageNumPrj.
     */
    private fun getProjectData() {
        // The project URL ends in /Project. Here searchKey comes before the page number and page
        // size; matterId and the filter's project type and group narrow the list.
        searchViewModel.getProjectDataList(
            CasEnginePreference.getInstance(mContext).getBaseUrl("BASE_URL") +
                    "/api/v1.0/" + CasEnginePreference.getInstance(mContext)
                .getTenantId("TENANT_ID") +
                    "/Project",
            "1.0",
            userModel?.tenantID,
            "",
            projectTypeId,
            matterId,
            projectGroupId,
            searchKey,
            pageNumPrj,
            recPerPageNumPrj,
            "bearer " + userModel?.token
        ).observe(this) { response ->
            when (response?.status) {
                Status.SUCCESS -> {
                    binding.progressBarDashboard.visibility = View.GONE
                    binding.noDataFoundLl.visibility = View.GONE
                    response.data?.let { response ->
                        if (response.projectResources.size > 0) {
                            prjloading = true
                            projectResources.addAll(response.projectResources)
                            Log.e(
                                "projectResources list size",
                                "size=" + projectResources.size
                            )
                            projectSearchAdapter?.notifyDataSetChanged()
                        }
                    }
                }
                Status.LOADING -> binding.progressBarDashboard.visibility = View.VISIBLE
                Status.ERROR -> {
                    binding.progressBarDashboard.visibility = View.GONE
                    // As with cases, only a pending scroll request past page 1 is rolled back, so
                    // the failed page is requested again on the next scroll to the end.
                    if (!prjloading && pageNumPrj > 1) {
                        pageNumPrj -= 1
                        prjloading = true
                    }
                    // An auth failure on the project list also shows a toast and sends the user to
                    // login through the activity.
                    if (response.message == getString(R.string.auth_str)) {
                        Toast.makeText(mContext, R.string.auth_str, Toast.LENGTH_SHORT).show()
                        Constants.goToLogin(mActivity!!)
                    } else {
                        Toast.makeText(mContext, response.message.orEmpty(), Toast.LENGTH_SHORT).show()
                    }
                }
                else -> {}
            }
        }
    }

}
