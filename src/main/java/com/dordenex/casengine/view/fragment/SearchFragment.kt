/*
 * Shows one search screen with four paged lists (clients, matters, cases and projects), each with
 * its own RecyclerView, adapter, backing list, page counter, one-shot loading gate, filter flag
 * and filter values. setValues wires everything: end-of-list scroll listeners, the adapters, the
 * first client fetch, observers that apply results from filter screens through the activity-scoped
 * DataTransferViewModel, and the SearchView listener. The SearchView's query hint records which
 * list is current, so submit and filter taps read it to pick a list. Fetches go through
 * getClientData, getMatterData, getCaseData or getProjectData, which build the endpoint from
 * preferences, call SearchViewModel and then append a page or, after a filter, replace the list.
 */
package com.dordenex.casengine.view.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dordenex.casengine.R
import com.dordenex.casengine.base.BaseActivity.Companion.isNetworkAvailable
import com.dordenex.casengine.base.BaseActivity.Companion.showNetworkUnavailableError
import com.dordenex.casengine.base.BaseApp
import com.dordenex.casengine.base.BaseFragment
import com.dordenex.casengine.databinding.HomepageHeaderBinding
import com.dordenex.casengine.databinding.SeacrhFragmentBinding
import com.dordenex.casengine.utils.CasEnginePreference
import com.dordenex.casengine.utils.Constants.Companion.goToLogin
import com.dordenex.casengine.utils.IOnBackPressed
import com.dordenex.casengine.utils.RecyclerClick
import com.dordenex.casengine.utils.Status
import com.dordenex.casengine.view.adapter.CaseSearchAdapter
import com.dordenex.casengine.view.adapter.MatterAdapter
import com.dordenex.casengine.view.adapter.ProjectSearchAdapter
import com.dordenex.casengine.view.adapter.SearchAdapter
import com.dordenex.casengine.view.bean.LoginBeanDataResponseV3
import com.dordenex.casengine.view.main.CaseViewActivity
import com.dordenex.casengine.view.main.MainActivity
import com.dordenex.casengine.viewmodel.DataTransferViewModel
import com.dordenex.casengine.viewmodel.SearchViewModel
import com.dordenex.casengine.viewmodel.repository.dataclasses.CaseDetails
import com.dordenex.casengine.viewmodel.repository.dataclasses.ClientDetail
import com.dordenex.casengine.viewmodel.repository.dataclasses.MatterDetail
import com.dordenex.casengine.viewmodel.repository.dataclasses.ProjectResources

/**
 * Implements RecyclerClick because each of the four adapters is given this fragment through
 * setOnItemClickListener, so row taps land in onItemClick; IOnBackPressed lets the host route a
 * back press here. The binding type comes from the inflate reference handed to BaseFragment.
 */
class SearchFragment : BaseFragment<SeacrhFragmentBinding>(SeacrhFragmentBinding::inflate), RecyclerClick,
    IOnBackPressed {

    companion object {
        /**
         * Every call builds a new SearchFragment, so two calls never return the same object and
         * no state carries over between them.
         */
        fun getInstance(): SearchFragment {
                return SearchFragment()
            }
    }

    /**
     * Read from preferences in setValues; its tenantID and token go into every request, and while
     * it is null the authorization text is built as "bearer null" because Kotlin string
     * concatenation turns null into that word.
     */
    private var userModel: LoginBeanDataResponseV3? = null
    /**
     * Scratch values for the client end-of-list test: attached rows, rows in the adapter and the
     * first visible position. They are overwritten on each downward scroll and mean nothing
     * between scrolls.
     */
    var totalItemCount = 0
    var visibleItemCount = 0
    var pastVisiblesItems = 0
    /**
     * The matter listener stores childCount in matterPastVisiblesItems and the first visible
     * position in matterVisibleItemCount, the reverse of the client listener; only their sum is
     * compared, so the end test gives the same answer.
     */
    var matterTotalItemCount = 0
    var matterVisibleItemCount = 0
    var matterPastVisiblesItems = 0
    /**
     * The case listener uses these three values with the same swapped roles as the matter
     * listener.
     */
    var caseTotalItemCount = 0
    var caseVisibleItemCount = 0
    var casePastVisiblesItems = 0
    /**
     * The project listener uses these three values with the same swapped roles as the matter
     * listener.
     */
    var prjTotalItemCount = 0
    var prjVisibleItemCount = 0
    var prjPastVisiblesItems = 0
    /**
     * Set by the initialize methods; the scroll listeners read these fields when a scroll happens,
     * so after the client filter observer rebuilds the client list they query the new manager.
     */
    var mClientLayoutManager: LinearLayoutManager? = null
    var mMatterLayoutManager: LinearLayoutManager? = null
    var mCaseLayoutManager: LinearLayoutManager? = null
    var mProjectLayoutManager: LinearLayoutManager? = null
    private var homepageHeaderBinding: HomepageHeaderBinding? = null
    /**
     * Built over the backing lists below; fetches change those lists and then call
     * notifyDataSetChanged through these references, which is why the calls use ?. and tolerate a
     * missing adapter.
     */
    var searchAdapter: SearchAdapter? = null
    var matterAdapter: MatterAdapter? = null
    var caseSearchAdapter: CaseSearchAdapter? = null
    var projectSearchAdapter: ProjectSearchAdapter? = null
    /**
     * Obtained once when the fragment object is constructed; the four fetch methods all send their
     * requests through this instance.
     */
    var searchViewModel: SearchViewModel = BaseApp.injectSearchViewModel()
    /**
     * Page numbers start at 1 and rise by one per end-of-list fetch. The page sizes are only ever
     * set to 10 in this class, and the client, matter and case scroll listeners fetch only while
     * their size is at most 100.
     */
    var pageNum = 1
    var recPerPageNum = 10
    var pageNumMatter = 1
    var recPerPageNumMatter = 10
    var pageNumCase = 1
    var recPerPageNumCase = 10
    var pageNumPrj = 1
    var recPerPageNumPrj = 10
    /**
     * The lists the adapters show. Fetches append to them or clear and refill them in place and
     * they are not reassigned in this class, so the adapters keep seeing the current rows.
     */
    var clientDataList: ArrayList<ClientDetail> = ArrayList()
    var matterDetailData: ArrayList<MatterDetail> = ArrayList()
    var caseDetailData: ArrayList<CaseDetails> = ArrayList()
    var projectResources: ArrayList<ProjectResources> = ArrayList()
    /**
     * Set when a filter result arrives. The next successful response for that list then replaces
     * the rows instead of appending, and only a non-empty response clears the flag, so after an
     * empty filtered result the following response is treated as filtered as well.
     */
    private var isComeFromFilter = false
    private var isComeFromMatterFilter = false
    private var isComeFromCaseFilter = false
    private var isComeFromProjectFilter = false
    /**
     * One gate per list, starting open so the first scroll to the bottom can ask for page 2.
     */
    private var loading = true
    private var matterloading = true
    private var caseloading = true
    private var prjloading = true
    /**
     * Client filter values, copied from the filter result and sent with every client request;
     * clearClientFilter empties them when the client tab is tapped.
     */
    var clientId = ""
    var clientType = ""
    var responsibleId = ""
    /**
     * Shared by all four lists. A submit or an emptied box sets it and tab switches keep it, so
     * the first fetch after switching tabs is still narrowed by the current query.
     */
    var searchKey = ""
    /**
     * Matter filter values, sent with every matter request; clearMatterFilter empties them when
     * the matter tab is tapped.
     */
    var matterNum = ""
    var matterResponsibleId = ""
    var officeId = ""
    var departmentId = ""
    /**
     * Case and project filter values. No code in this class empties them, so they keep applying
     * until a later filter result overwrites them; a null caseYear or projectGroupId is passed on
     * as null.
     */
    var caseTypeId = ""
    var caseYear: Int? = null
    var projectTypeId = ""
    var projectGroupId: Int? = null
    /**
     * Null until the case/project tab is first used. onItemClick treats anything other than true,
     * including null, as the project list.
     */
    private var isCaseTabSelected: Boolean? = null
    /** The filter screen this fragment opened; only its result is acted on here. */
    private var openedFilter: Fragment? = null

    /**
     * Runs the one-time setup. The scroll listeners are added before the layout managers exist,
     * but they dereference the managers only when a scroll happens, by which time the initialize
     * calls below have set them.
     */
    override fun setValues() {
        // Kept in a field because registerClickListener returns two icons from this header.
        homepageHeaderBinding = binding!!.header
        homepageHeaderBinding?.headerNameTv?.text = getString(R.string.dashboard_menu_search)
        // Turns the header's location icon into a back arrow to match its onClick branch, which
        // hides the keyboard and goes back. With no context the drawable is null and the icon is
        // cleared.
        homepageHeaderBinding?.locIcon?.setImageDrawable(
            mContext?.let {
                ContextCompat.getDrawable(
                    it, R.drawable.ic_back_arrow
                )
            }
        )
        // The header's search icon gets the disabled drawable on this screen, since searching here
        // goes through the SearchView instead.
        homepageHeaderBinding?.searchIcon?.setImageDrawable(
            mContext?.let {
                ContextCompat.getDrawable(
                    it, R.drawable.ic_disable_search
                )
            }
        )
        // Loads the stored login model under the "USER_MODEL_V3" key; the fetches below read its
        // tenant and token.
        userModel = CasEnginePreference.getInstance(
            mContext
        ).getUserLoginModelPreferencesV3(mContext, "USER_MODEL_V3")

        binding!!.clientSearchRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls can trigger a fetch. RecyclerView also calls onScrolled
                // with dy 0 after a layout pass, and those calls and upward scrolls leave the gate
                // and page counter alone.
                if (dy > 0) {
                    visibleItemCount = mClientLayoutManager!!.childCount
                    totalItemCount = mClientLayoutManager!!.itemCount
                    pastVisiblesItems = mClientLayoutManager!!.findFirstVisibleItemPosition()
                    // loading is a one-shot gate. It is cleared before the request and set true
                    // again when a non-filtered response brings a non-empty page or the request
                    // fails, so one scroll to the end asks for one page. An empty page leaves it
                    // false, which stops further page requests until a tab tap or a filter sets
                    // it true again.
                    if (loading) {
                        // Example: 8 attached rows starting at position 12 of 20 gives 12 + 8 = 20
                        // >= 20, so pageNum goes from 1 to 2 and page 2 is requested; with the
                        // first visible row at 11 the sum is 19 and nothing happens.
                        if (visibleItemCount + pastVisiblesItems >= totalItemCount) {
                            loading = false
                            pageNum += 1
                            Log.e("client lastitem", "client Last Item Wow !")
                            // With no network the page is given back and the gate reopened, so
                            // the next scroll asks for it again.
                            if (isNetworkAvailable(mContext!!)) {
                                // With a page size above 100 no request goes out, while the gate
                                // stays closed and pageNum stays raised.
                                if (recPerPageNum <= 100) {
                                    getClientData()
                                }
                            } else {
                                loading = true
                                pageNum -= 1
                                showNetworkUnavailableError(mContext)
                            }
                        }
                    }
                }
            }
        })

        binding!!.matterSearchRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) {
                    matterPastVisiblesItems = mMatterLayoutManager!!.childCount
                    matterTotalItemCount = mMatterLayoutManager!!.itemCount
                    matterVisibleItemCount = mMatterLayoutManager!!.findFirstVisibleItemPosition()
                    if (matterloading) {
                        // Same end test as the client list, for example 5 attached rows from
                        // position 15 of 20 reaches 20 and asks for the next matter page.
                        if (matterVisibleItemCount + matterPastVisiblesItems >= matterTotalItemCount) {
                            matterloading = false
                            pageNumMatter += 1
                            Log.e("matter lastitem", "Matter Last Item Wow !")
                            if (isNetworkAvailable(mContext!!)) {
                                if (recPerPageNumMatter <= 100) {
                                    getMatterData()
                                }
                            } else {
                                matterloading = true
                                pageNumMatter -= 1
                                showNetworkUnavailableError(mContext)
                            }
                        }
                    }
                }
            }
        })

        // Case paging follows the matter pattern: the end test, the one-shot caseloading gate, the
        // page-size limit and the rollback when there is no network.
        binding!!.caseSearchRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) {
                    casePastVisiblesItems = mCaseLayoutManager!!.childCount
                    caseTotalItemCount = mCaseLayoutManager!!.itemCount
                    caseVisibleItemCount = mCaseLayoutManager!!.findFirstVisibleItemPosition()
                    if (caseloading) {
                        if (caseVisibleItemCount + casePastVisiblesItems >= caseTotalItemCount) {
                            caseloading = false
                            pageNumCase += 1
                            Log.e("matter lastitem", "Matter Last Item Wow !")
                            if (isNetworkAvailable(mContext!!)) {
                                if (recPerPageNumCase <= 100) {
                                    getCaseData()
                                }
                            } else {
                                caseloading = true
                                pageNumCase -= 1
                                showNetworkUnavailableError(mContext)
                            }
                        }
                    }
                }
            }
        })

        // Project paging follows the same pattern, except that no page-size check stands before
        // getProjectData.
        binding!!.projectSearchRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) {
                    prjPastVisiblesItems = mProjectLayoutManager!!.childCount
                    prjTotalItemCount = mProjectLayoutManager!!.itemCount
                    prjVisibleItemCount = mProjectLayoutManager!!.findFirstVisibleItemPosition()
                    if (prjloading) {
                        if (prjVisibleItemCount + prjPastVisiblesItems >= prjTotalItemCount) {
                            prjloading = false
                            pageNumPrj += 1
                            Log.e("matter lastitem", "Matter Last Item Wow !")
                            if (isNetworkAvailable(mContext!!)) {
                                getProjectData()
                            } else {
                                prjloading = true
                                pageNumPrj -= 1
                                showNetworkUnavailableError(mContext)
                            }
                        }
                    }
                }
            }
        })

        // Each list gets its layout manager and adapter here, before the first fetch, so the first
        // response has an adapter to notify.
        initializeRecycleView()
        initializeMatterRecycleView()
        initializeCaseRecycleView()
        initializeProjectRecycleView()

        // Only the client list is loaded on open; the other lists are fetched when their tab is
        // tapped. Without network only the error is shown and the list stays empty.
        if (isNetworkAvailable(mContext!!)) {
            getClientData()
        } else showNetworkUnavailableError(mContext)

        // Scoped to the host activity, so fragments of the same activity that ask for
        // DataTransferViewModel get this same instance, which is how filter screens hand their
        // choices back. With no activity attached, setup stops with an exception.
        val model = activity?.run {
            ViewModelProviders.of(this)[DataTransferViewModel::class.java]
        } ?: throw Exception("Invalid Activity")

        model?.pageView?.observe(this, {
            // LiveData hands its current value to a new observer, so a value left from an earlier
            // filter would rerun the search. The check acts only while the filter screen stored in
            // openedFilter is attached, and a fresh instance has no such screen and skips it.
            if (model.pageView.value != null && openedFilter?.isAdded == true) {
                val transferData = model.pageView.value
                Log.e("transferData", "Clientid " + transferData?.clientId)
                Log.e("transferData", "clientType " + transferData?.clientType)
                Log.e("transferData", "responsibleId " + transferData?.responsibleId)
                // A filtered result restarts paging at page 1 with size 10 and an open gate, and
                // the flag makes the next success replace the rows.
                isComeFromFilter = true
                pageNum = 1
                recPerPageNum = 10
                loading = true
                // toString on a null id gives the text null, so a missing field is sent as that
                // word and not as an empty string.
                clientId = transferData?.clientId.toString()
                clientType = transferData?.clientType.toString()
                responsibleId = transferData?.responsibleId.toString()

                if (isNetworkAvailable(mContext!!)) {
                    // Only the client path empties its list and rebuilds the adapter before
                    // fetching; the matter, case and project paths keep their old rows until a
                    // non-empty filtered response replaces them.
                    clientDataList.clear()
                    initializeRecycleView()
                    getClientData()
                } else showNetworkUnavailableError(mContext)

                model.cancelVm()
            }
        })

        // Same flow for matter filters: flag, page reset, open gate, values copied with toString,
        // fetch, then the model's cancelMatterVm.
        model?.matterTransferDataLiveData?.observe(this, {
            if (model.matterTransferDataLiveData.value != null && openedFilter?.isAdded == true) {
                val transferMatterData = model.matterTransferDataLiveData.value
                Log.e("transferMatterData", "matterNum " + transferMatterData?.matterNum)
                Log.e("transferMatterData", "responsibleId " + transferMatterData?.responsibleId)
                Log.e("transferMatterData", "officeId " + transferMatterData?.officeId)
                Log.e("transferMatterData", "departmentId " + transferMatterData?.departmentId)
                isComeFromMatterFilter = true
                pageNumMatter = 1
                recPerPageNumMatter = 10
                matterloading = true
                matterNum = transferMatterData?.matterNum.toString()
                matterResponsibleId = transferMatterData?.responsibleId.toString()
                officeId = transferMatterData?.officeId.toString()
                departmentId = transferMatterData?.departmentId.toString()

                if (isNetworkAvailable(mContext!!)) {
                    getMatterData()
                } else showNetworkUnavailableError(mContext)
                model.cancelMatterVm()
            }
        })

        // Case filter result: caseTypeId goes through toString, while selectedYear is kept as an
        // Int?, so a missing year stays null in the request.
        model?.filterCaseData?.observe(this, {
            if (model.filterCaseData.value != null && openedFilter?.isAdded == true) {
                val transferCaseData = model.filterCaseData.value
                Log.e("transferCaseData", "caseTypeId " + transferCaseData?.caseTypeId)
                Log.e("transferCaseData", "selectedYear " + transferCaseData?.selectedYear)
                caseTypeId = transferCaseData?.caseTypeId.toString()
                caseYear = transferCaseData?.selectedYear
                isComeFromCaseFilter = true
                pageNumCase = 1
                recPerPageNumCase = 10
                caseloading = true
                if (isNetworkAvailable(mContext!!)) {
                    getCaseData()
                } else showNetworkUnavailableError(mContext)
                model.cancelCaseVm()
            }
        })

        // Project filter result: projectGroupId is kept as an Int? and projectTypeId is converted
        // with toString before the project list restarts at page 1.
        model?.filterProjectData?.observe(this, {
            if (model.filterProjectData.value != null && openedFilter?.isAdded == true) {
                val transferPrjData = model.filterProjectData.value
                Log.e("transferPrjData", "projectGroupId " + transferPrjData?.projectGroupId)
                Log.e("transferPrjData", "projectTypeId " + transferPrjData?.projectTypeId)
                projectGroupId = transferPrjData?.projectGroupId
                projectTypeId = transferPrjData?.projectTypeId.toString()
                isComeFromProjectFilter = true
                pageNumPrj = 1
                recPerPageNumPrj = 10
                prjloading = true
                if (isNetworkAvailable(mContext!!)) {
                    getProjectData()
                } else showNetworkUnavailableError(mContext)
                model.cancelProjectVm()
            }
        })
        // The SearchView listener is attached last, after the lists and observers it relies on
        // exist.
        searchClientByClientCodeAndName()
    }

    /**
     * Performs the search by using the query entered into the searchview based on the entity name
     * This function calls the respective search api for client,matter,case or project
     */
    private fun searchClientByClientCodeAndName() {
        // The query hint set by the tab handlers is the only record of which list is current, so
        // both callbacks branch on it; a hint matching none of the four strings makes them do
        // nothing.
        binding!!.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                Log.e("onQueryTextSubmit", "query=$query")
                // The key is stored before the network check, so even a submit that fails for lack
                // of network changes what the next page fetch sends.
                searchKey = query
                // queryHint must be set here because the !! throws on null. Each branch empties
                // its list and restarts at page 1 but keeps that list's filter values and loading
                // gate, so a search combines with an applied filter.
                if (binding!!.searchView.queryHint?.equals(getString(R.string.search_clients))!!) {
                    if (isNetworkAvailable(mContext!!)) {
                        clientDataList.clear()
                        pageNum = 1
                        getClientData()
                    } else showNetworkUnavailableError(mContext)
                } else if (binding!!.searchView.queryHint?.equals(getString(R.string.search_matters_str))!!) {
                    if (isNetworkAvailable(mContext!!)) {
                        matterDetailData.clear()
                        pageNumMatter = 1
                        getMatterData()
                    } else showNetworkUnavailableError(mContext)
                } else if (binding!!.searchView.queryHint?.equals(getString(R.string.search_cases_str))!!) {
                    if (isNetworkAvailable(mContext!!)) {
                        caseDetailData.clear()
                        pageNumCase = 1
                        getCaseData()
                    } else showNetworkUnavailableError(mContext)
                } else if (binding!!.searchView.queryHint?.equals(getString(R.string.search_projects_str))!!) {
                    if (isNetworkAvailable(mContext!!)) {
                        projectResources.clear()
                        pageNumPrj = 1
                        getProjectData()
                    } else showNetworkUnavailableError(mContext)
                }
                // Returning false lets the SearchView run its default submit handling after this
                // listener.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                Log.e("onQueryTextChange", "newText=$newText")
                // searchKey is only updated here when the box is emptied. Other edits reach it on
                // submit, so a next page fetched by scrolling keeps the current query.
                // Only an emptied box triggers a reload here, which brings back the unfiltered
                // first page. Other edits wait for submit.
                if (newText.length == 0) {
                    searchKey = newText
                    // Emptying the box uses the same dispatch by hint as a submit: the current
                    // list is emptied and reloaded from page 1 with an empty key.
                    if (binding!!.searchView.queryHint?.equals(getString(R.string.search_clients))!!) {
                        if (isNetworkAvailable(mContext!!)) {
                            clientDataList.clear()
                            pageNum = 1
                            getClientData()
                        } else showNetworkUnavailableError(mContext)
                    } else if (binding!!.searchView.queryHint?.equals(getString(R.string.search_matters_str))!!) {
                        if (isNetworkAvailable(mContext!!)) {
                            matterDetailData.clear()
                            pageNumMatter = 1
                            getMatterData()
                        } else showNetworkUnavailableError(mContext)
                    } else if (binding!!.searchView.queryHint?.equals(getString(R.string.search_cases_str))!!) {
                        if (isNetworkAvailable(mContext!!)) {
                            caseDetailData.clear()
                            pageNumCase = 1
                            getCaseData()
                        } else showNetworkUnavailableError(mContext)
                    } else if (binding!!.searchView.queryHint?.equals(getString(R.string.search_projects_str))!!) {
                        if (isNetworkAvailable(mContext!!)) {
                            projectResources.clear()
                            pageNumPrj = 1
                            getProjectData()
                        } else showNetworkUnavailableError(mContext)
                    }
                }
                // Returning false leaves the SearchView's own handling of text changes in place.
                return false
            }
        })
    }

    /**
     * initilize the recycleview with the client recyclerview adapter
     */
    private fun initializeRecycleView() {
        // Also called by the client filter observer; the fresh manager and adapter replace the old
        // ones in the fields that the scroll listener and the fetch code read.
        mClientLayoutManager = LinearLayoutManager(mContext)
        binding!!.clientSearchRv.layoutManager = mClientLayoutManager
        searchAdapter = SearchAdapter(mContext!!, clientDataList)
        binding!!.clientSearchRv.adapter = searchAdapter
        if (searchAdapter != null) {
            searchAdapter!!.setOnItemClickListener(this)
        }
        if (searchAdapter != null) {
            // The client tab click sets the same search type again when switching back to this
            // list.
            searchAdapter!!.setSearchType("Clients")
        }
    }

    /**
     * initilize the recycleview with the matter recyclerview adapter
     */
    private fun initializeMatterRecycleView() {
        mMatterLayoutManager = LinearLayoutManager(mContext)
        binding!!.matterSearchRv.layoutManager = mMatterLayoutManager
        matterAdapter = MatterAdapter(mContext!!, matterDetailData)
        binding!!.matterSearchRv.adapter = matterAdapter
        if (matterAdapter != null) {
            matterAdapter!!.setOnItemClickListener(this)
        }
        if (matterAdapter != null) {
            // The matter tab click sets this again when switching back; the case and project
            // adapters get no search type in this class.
            matterAdapter!!.searchType = "Matters"
        }
    }

    /**
     * initilize the recycleview with the case recyclerview adapter
     */
    private fun initializeCaseRecycleView() {
        mCaseLayoutManager = LinearLayoutManager(mContext)
        binding!!.caseSearchRv.layoutManager = mCaseLayoutManager
        // Item taps on case and project rows come back to onItemClick, which uses
        // isCaseTabSelected to tell the two lists apart.
        caseSearchAdapter = CaseSearchAdapter(mContext!!, caseDetailData)
        binding!!.caseSearchRv.adapter = caseSearchAdapter
        if (caseSearchAdapter != null) {
            caseSearchAdapter!!.setOnItemClickListener(this)
        }
    }

    /**
     * initilize the recycleview with the project recyclerview adapter
     */
    private fun initializeProjectRecycleView() {
        mProjectLayoutManager = LinearLayoutManager(mContext)
        binding!!.projectSearchRv.layoutManager = mProjectLayoutManager
        projectSearchAdapter = ProjectSearchAdapter(mContext!!, projectResources)
        binding!!.projectSearchRv.adapter = projectSearchAdapter
        if (projectSearchAdapter != null) {
            projectSearchAdapter!!.setOnItemClickListener(this)
        }

    }

    /**
     * clear the client filter params
     */

    private fun clearClientFilter() {
        // Empty strings replace the client filter values, so the next client request carries no
        // filter.
        clientId = ""
        clientType = ""
        responsibleId = ""
    }

    /**
     * clear the matter filter params
     */
    private fun clearMatterFilter() {
        // Empty strings replace the four matter filter values, so the next matter request carries
        // no filter.
        matterNum = ""
        matterResponsibleId = ""
        officeId = ""
        departmentId = ""
    }

    /**
     * register all the view with the onclick
     */

    override fun registerClickListener(): Array<View> {
        // Each of the eight views returned here has an id with a branch in onClick; view binding
        // maps the snake_case ids to these camelCase names. The !! on the header binding requires
        // setValues to have stored it first.
        return arrayOf(
            homepageHeaderBinding!!.locIcon,
            binding!!.clientLl,
            binding!!.matterLl,
            binding!!.casePrjLl,
            binding!!.filterIv,
            binding!!.caseRl,
            binding!!.projectRl,
            homepageHeaderBinding!!.notiIcon
        )
    }

    /**
     * function to hide keyboard in search Screen
     */
    private fun Fragment.hideKeyboard() {
        // Uses the fragment's root view for the window token; if the view or the activity is gone,
        // nothing happens.
        view?.let { activity?.hideKeyboard(it) }
    }

    private fun Context.hideKeyboard(view: View) {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the soft keyboard for the given view's window; flag 0 asks for no special hiding
        // rules.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * click listener for all the viewes
     */
    override fun onClick(v: View?) {

        // A null view matches no branch. The navigation branches cast mContext to MainActivity,
        // and the cast and the !! throw if the context is something else.
        when (v?.id) {
            R.id.loc_icon -> {
                hideKeyboard()
                onBackPressed()
            }
            // Opens the to-do list on top of this screen through MainActivity.addFragment.
            R.id.noti_icon -> {
                (mContext as MainActivity?)!!.addFragment(
                    ToDoListFragment.getInstance()
                )
            }
            // The filter screen is chosen by the current hint, and the new instance is stored so
            // the observers in setValues can tell its result apart; cases and projects share
            // FilterCasePrjFragment, told apart by the "Case" or "Project" argument.
            R.id.filter_iv -> {
                hideKeyboard()
                if (binding!!.searchView.queryHint?.equals(getString(R.string.search_clients))!!) {
                    (mContext as MainActivity?)!!.addFragment(
                        FilterClientFragment.getInstance().also { openedFilter = it }
                    )
                } else if (binding!!.searchView.queryHint?.equals(getString(R.string.search_matters_str))!!) {
                    (mContext as MainActivity?)!!.addFragment(
                        FilterMatterFragment.getInstance().also { openedFilter = it }
                    )
                } else if (binding!!.searchView.queryHint?.equals(getString(R.string.search_cases_str))!!) {
                    (mContext as MainActivity?)!!.addFragment(
                        FilterCasePrjFragment.getInstance(
                            "Case"
                        ).also { openedFilter = it }
                    )
                } else if (binding!!.searchView.queryHint?.equals(getString(R.string.search_projects_str))!!) {
                    (mContext as MainActivity?)!!.addFragment(
                        FilterCasePrjFragment.getInstance(
                            "Project"
                        ).also { openedFilter = it }
                    )
                }

            }
            // Shows only the client list, hides the case/project sub-tab row, marks this tab with
            // dark text and a visible dot, and sets the hint that the submit and filter handlers
            // read.
            R.id.client_ll -> {
                hideKeyboard()
                binding!!.casePrjHdrLl.visibility = View.GONE
                if (searchAdapter != null) {
                    searchAdapter!!.setSearchType("Clients")
                }

                binding!!.matterSearchRv.visibility = View.GONE
                binding!!.projectSearchRv.visibility = View.GONE
                binding!!.caseSearchRv.visibility = View.GONE
                binding!!.clientSearchRv.visibility = View.VISIBLE
                binding!!.searchView.setQueryHint(getString(R.string.search_clients))
                binding!!.clientTv.setTextColor(
                    ContextCompat.getColor(
                        mContext!!, R.color.dark_gray
                    )
                )
                binding!!.clientDotTv.visibility = View.VISIBLE
                binding!!.masterTv.setTextColor(
                    ContextCompat.getColor(
                        mContext!!, R.color.gray_txt_clr
                    )
                )
                binding!!.masterDotTv.visibility = View.INVISIBLE
                binding!!.casePrjTv.setTextColor(
                    ContextCompat.getColor(
                        mContext!!, R.color.gray_txt_clr
                    )
                )
                binding!!.casePrjDotTv.visibility = View.INVISIBLE
                // With network the filter is dropped and paging restarts with an open gate, while
                // the search text and searchKey are kept. Without network the tab still switches
                // visually, but the old rows and filter values stay.
                if (isNetworkAvailable(mContext!!)) {
                    clientDataList.clear()
                    clearClientFilter()
                    pageNum = 1
                    recPerPageNum = 10
                    loading = true
                    getClientData()
                } else showNetworkUnavailableError(mContext)
            }
            // Mirrors the client tab for matters: only the matter list is shown, the matter label
            // and dot are highlighted, and with network the matter filter is dropped and paging
            // restarts from page 1.
            R.id.matter_ll -> {
                hideKeyboard()
                binding!!.casePrjHdrLl.visibility = View.GONE
                binding!!.searchView.setQueryHint(getString(R.string.search_matters_str))
                binding!!.matterSearchRv.visibility = View.VISIBLE
                binding!!.clientSearchRv.visibility = View.GONE
                binding!!.projectSearchRv.visibility = View.GONE
                binding!!.caseSearchRv.visibility = View.GONE
                if (matterAdapter != null) {
                    matterAdapter!!.searchType = "Matters"
                }
                binding!!.clientTv.setTextColor(
                    ContextCompat.getColor(
                        mContext!!, R.color.gray_txt_clr
                    )
                )
                binding!!.clientDotTv.visibility = View.INVISIBLE
                binding!!.masterTv.setTextColor(
                    ContextCompat.getColor(
                        mContext!!, R.color.dark_gray
                    )
                )
                binding!!.masterDotTv.visibility = View.VISIBLE
                binding!!.casePrjTv.setTextColor(
                    ContextCompat.getColor(
                        mContext!!, R.color.gray_txt_clr
                    )
                )
                binding!!.casePrjDotTv.visibility = View.INVISIBLE
                if (isNetworkAvailable(mContext!!)) {
                    matterDetailData.clear()
                    clearMatterFilter()
                    pageNumMatter = 1
                    recPerPageNumMatter = 10
                    matterloading = true
                    getMatterData()
                } else showNetworkUnavailableError(mContext)

            }
            // Opens the combined tab on its case sub-list: caseSelection sets the hint, switches
            // lists and fetches, while this branch only shows the sub-tab row and restyles the
            // three labels.
            R.id.case_prj_ll -> {
                hideKeyboard()
                binding!!.casePrjHdrLl.visibility = View.VISIBLE
                caseSelection()
                binding!!.clientTv.setTextColor(
                    ContextCompat.getColor(
                        mContext!!, R.color.gray_txt_clr
                    )
                )

                binding!!.clientDotTv.visibility = View.INVISIBLE
                binding!!.masterTv.setTextColor(
                    ContextCompat.getColor(
                        mContext!!, R.color.gray_txt_clr
                    )
                )
                binding!!.masterDotTv.visibility = View.INVISIBLE
                binding!!.casePrjTv.setTextColor(
                    ContextCompat.getColor(
                        mContext!!, R.color.dark_gray
                    )
                )
                binding!!.casePrjDotTv.visibility = View.VISIBLE

            }
            R.id.case_rl -> {
                hideKeyboard()
                caseSelection()
            }
            R.id.project_rl -> {
                hideKeyboard()
                projectSelection()
            }
        }
    }

    /**
     * switch to the case search screen  from project and case tab
     */

    private fun caseSelection() {
        // Sets the flag that onItemClick reads to open a case rather than a project for a row tap.
        isCaseTabSelected = true
        binding!!.searchView.setQueryHint(getString(R.string.search_cases_str))
        binding!!.projectSearchRv.visibility = View.GONE
        binding!!.caseSearchRv.visibility = View.VISIBLE
        binding!!.matterSearchRv.visibility = View.GONE
        binding!!.clientSearchRv.visibility = View.GONE
        // With network and a case page size of at most 100, the case list is emptied and reloaded
        // from page 1; the caseloading gate is left as it is.
        if (isNetworkAvailable(mContext!!)) {
            if (recPerPageNumCase <= 100) {
                pageNumCase = 1
                recPerPageNumCase = 10
                caseDetailData.clear()
                getCaseData()
            }
        } else showNetworkUnavailableError(mContext)
        // The selected sub-tab gets the dark rounded background and the other gets the unselected
        // one.
        binding!!.caseRl.background = mContext?.let {
            ContextCompat.getDrawable(
                it, R.drawable.round_corner_black_selected_shape
            )
        }
        binding!!.projectRl.background = mContext?.let {
            ContextCompat.getDrawable(
                it, R.drawable.round_corner_unselected_shape
            )
        }

    }

    /**
     * switch to the project search screen  from project and case tab
     */
    private fun projectSelection() {
        // Clears the flag so that row taps on case_prj_cl open a project screen.
        isCaseTabSelected = false
        binding!!.searchView.setQueryHint(getString(R.string.search_projects_str))
        binding!!.projectSearchRv.visibility = View.VISIBLE
        binding!!.caseSearchRv.visibility = View.GONE
        binding!!.matterSearchRv.visibility = View.GONE
        binding!!.clientSearchRv.visibility = View.GONE
        // With network the project list is emptied and reloaded from page 1 with size 10; the
        // prjloading gate is left as it is.
        if (isNetworkAvailable(mContext!!)) {
            if (recPerPageNumCase <= 100) {
                projectResources.clear()
                pageNumPrj = 1
                recPerPageNumPrj = 10
                getProjectData()
            }
        } else showNetworkUnavailableError(mContext)

        // Swaps the two sub-tab backgrounds so the project chip shows as selected.
        binding!!.projectRl.background = mContext?.let {
            ContextCompat.getDrawable(
                it, R.drawable.round_corner_black_selected_shape
            )
        }
        binding!!.caseRl.background = mContext?.let {
            ContextCompat.getDrawable(
                it, R.drawable.round_corner_unselected_shape
            )
        }
    }

    /**
     * position indexes the list behind the adapter that reported the tap, so each branch reads the
     * list that matches its view ids.
     */
    override fun onItemClick(view: View, position: Int) {
        when (view.id) {
            R.id.arrow_iv, R.id.client_name_tv, R.id.search_client_num_tv, R.id.search_client_name -> {
                Log.e("SearchFragment", "arrow_iv")
                // Only clients with at least one matter open the matter list; a client with 0
                // matters gets a toast instead.
                if (clientDataList[position].matterCount > 0) {
                    (mContext as MainActivity?)!!.addFragment(
                        SearchMatterFragment.getInstance(
                            clientDataList[position].clientID,
                            clientDataList[position].clientNO
                        )
                    )
                } else {
                    Toast.makeText(
                        mContext, getString(R.string.no_matter), Toast.LENGTH_SHORT
                    ).show()
                }
            }
            R.id.matters_arrow_iv, R.id.matters_cl -> {
                Log.e("SearchFragment", "matters_arrow_iv")

                // SearchCasesProjectsFragment receives the matter id as a string and the matter
                // number.
                val matterNumber = matterDetailData[position].matter.matterNo
                val matterID = matterDetailData[position].matter.matterID
                val clientId = matterDetailData[position].matter.clientID

                (mContext as MainActivity?)!!.addFragment(
                    SearchCasesProjectsFragment.getInstance(
                        matterDetailData[position].matter.matterID.toString(),
                        matterDetailData[position].matter.matterNo
                    )
                )
            }
            // Taps on this icon are only logged.
            R.id.case_project_iv -> {
                Log.e("SearchFragment", "case_project_iv")
            }

            R.id.case_prj_cl -> {
                // CaseViewActivity.getInstance is added as a fragment through MainActivity. The
                // flag is true only after caseSelection, so a null flag opens the project view.
                if (isCaseTabSelected == true) {
                    (mContext as MainActivity?)!!.addFragment(
                        CaseViewActivity.getInstance(caseDetailData[position].cases.caseRegistrationID)
                    )
                } else {
                    (mContext as MainActivity?)!!.addFragment(
                        ProjectViewFragment.getInstance(projectResources[position].projectID)
                    )
                }
                Log.e("SearchFragment", "case view detail screen")
            }

            R.id.client_phone_num_tv -> {
                Log.e("SearchFragment", "Open phone dialer")
                // Only the first contact's number is used; with no contacts, or a null or empty
                // number, nothing happens. ACTION_DIAL opens the dialer with the number filled in
                // and does not place the call.
                if (clientDataList[position].clientContacts.size > 0) {
                    if (clientDataList[position].clientContacts[0].telephone != null && clientDataList[position].clientContacts[0].telephone?.isNotEmpty() == true) {
                        val intent = Intent(Intent.ACTION_DIAL)
                        intent.data = Uri.parse("tel:" + clientDataList[position].clientContacts[0].telephone)
                        startActivity(intent)
                    }
                }
            }
        }
    }

    /*
    * This piece of code handles the back press event of the device
    * */
    override fun onBackPressed(): Boolean {
        (mContext as MainActivity?)!!.onBackPressed()
        // Returns true after handing the press to MainActivity.onBackPressed.
        return true
    }

    /**
     * Builds the client endpoint, sends the current client filter, page, size, query and bearer
     * token, and observes the LiveData returned by this call with the fragment as owner; statuses
     * arrive as LOADING, then SUCCESS or ERROR.
     */
    private fun getClientData() {
        // The URL is the stored base URL, then /api/v1.0/, then the stored tenant id, then
        // /Client; the other three fetches end in /Matter, /Case and /Project.
        val baseUrl = CasEnginePreference.getInstance(mContext).getBaseUrl(
            "BASE_URL"
        ) + "/api/v1.0/" + CasEnginePreference.getInstance(
            mContext
        ).getTenantId("TENANT_ID") + "/Client"
        searchViewModel.getClientData(
            baseUrl,
            "1.0",
            userModel?.tenantID,
            clientId,
            responsibleId,
            pageNum,
            recPerPageNum,
            clientType,
            searchKey,
            "bearer " + userModel?.token,
        ).observe(this, Observer {
            it?.let { resource ->
                when (resource.status) {
                    // Success hides the spinner and the no-data view first, so each branch below
                    // only needs to show the no-data view again when it finds nothing to display.
                    Status.SUCCESS -> {
                        binding!!.progressBarSearch.visibility = View.GONE
                        binding!!.noDataFoundLl.visibility = View.GONE
                        resource.data?.let { clientData ->
                            Log.e("isComeFromFilter", "filter=" + isComeFromFilter)
                            // After a filter, a non-empty response replaces the rows and ends
                            // filter mode; an empty one shows the no-data view and hides the list
                            // but leaves the old rows in clientDataList.
                            if (isComeFromFilter) {
                                if (clientData.clientResource.isNotEmpty()) {
                                    binding!!.clientSearchRv.visibility = View.VISIBLE
                                    isComeFromFilter = false
                                    clientDataList.clear()
                                    clientDataList.addAll(clientData.clientResource)
                                    searchAdapter?.notifyDataSetChanged()
                                } else {
                                    binding!!.noDataFoundLl.visibility = View.VISIBLE
                                    binding!!.clientSearchRv.visibility = View.GONE
                                }

                            } else {
                                // A normal page is appended and reopens the gate. For example, two
                                // full pages of 10 leave 20 rows, and the third request asks for
                                // page 3.
                                if (!clientData.clientResource.isNullOrEmpty() && clientData.clientResource.size > 0) {
                                    loading = true
                                    binding!!.clientSearchRv.visibility = View.VISIBLE
                                    clientDataList.addAll(clientData.clientResource)
                                    Log.e("client list size", "size=" + clientDataList.size)
                                    searchAdapter?.notifyDataSetChanged()
                                } else if (clientDataList.isEmpty()) {
                                    binding!!.noDataFoundLl.visibility = View.VISIBLE
                                    binding!!.clientSearchRv.visibility = View.GONE
                                }
                            }

                        } ?: kotlin.run {
                            Toast.makeText(
                                mContext, getString(R.string.no_data_found), Toast.LENGTH_SHORT
                            ).show()
                        }
                        // Only the client fetch calls a cancel method on SearchViewModel, after
                        // both a success and an error.
                        searchViewModel.cancelClientVm()
                    }

                    Status.ERROR -> {
                        binding!!.progressBarSearch.visibility = View.GONE
                        // Rolls back a page that failed. For example, a scroll raised pageNum to 3
                        // and closed the gate; the error sets it back to 2 and reopens the gate,
                        // so the next scroll asks for page 3 again. A failed first page is not
                        // rolled back.
                        if (!loading && pageNum > 1) {
                            pageNum -= 1
                            loading = true
                        }
                        // When the error message equals the auth string, the user is sent to
                        // login; any other message is shown as a toast.
                        if (resource.message.equals(getString(R.string.auth_str))) {
                            Toast.makeText(mContext, R.string.auth_str, Toast.LENGTH_SHORT).show()
                            goToLogin(mActivity!!)
                        } else Toast.makeText(mContext, resource.message, Toast.LENGTH_SHORT).show()
                        searchViewModel.cancelClientVm()
                    }

                    // The shared spinner is shown while any of the four fetches is loading.
                    Status.LOADING -> binding!!.progressBarSearch.visibility = View.VISIBLE
                }
            }
        })


    }


    /**
     * Same flow as getClientData for matters; two fixed empty strings sit between matterNum and
     * officeId, and the results go to matterDetailData and matterAdapter.
     */
    private fun getMatterData() {
        val baseUrl = CasEnginePreference.getInstance(mContext).getBaseUrl(
            "BASE_URL"
        ) + "/api/v1.0/" + CasEnginePreference.getInstance(
            mContext
        ).getTenantId("TENANT_ID") + "/Matter"
        searchViewModel.getMatterData(
            baseUrl,
            "1.0",
            userModel?.tenantID,
            matterNum,
            "",
            "",
            officeId,
            departmentId,
            matterResponsibleId,
            pageNumMatter,
            recPerPageNumMatter,
            searchKey,
            "bearer " + userModel?.token
        ).observe(this, Observer {
            it?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        binding!!.progressBarSearch.visibility = View.GONE
                        binding!!.noDataFoundLl.visibility = View.GONE
                        // Same replace-after-filter and append-otherwise rules as the client list,
                        // using isComeFromMatterFilter and matterloading.
                        resource.data?.let { matterData ->
                            if (isComeFromMatterFilter) {
                                if (matterData.matterDetails.isNotEmpty()) {
                                    binding!!.matterSearchRv.visibility = View.VISIBLE
                                    isComeFromMatterFilter = false
                                    matterDetailData.clear()
                                    matterDetailData.addAll(matterData.matterDetails)
                                    Log.e("matter list size", "size=" + matterDetailData.size)
                                    matterAdapter?.notifyDataSetChanged()
                                } else {
                                    binding!!.noDataFoundLl.visibility = View.VISIBLE
                                    binding!!.matterSearchRv.visibility = View.GONE
                                }
                            } else {
                                if (!matterData.matterDetails.isNullOrEmpty() && matterData.matterDetails.size > 0) {
                                    matterloading = true
                                    binding!!.matterSearchRv.visibility = View.VISIBLE
                                    matterDetailData.addAll(matterData.matterDetails)
                                    Log.e("matter list size", "size=" + matterDetailData.size)
                                    matterAdapter?.notifyDataSetChanged()
                                } else if (matterDetailData.isEmpty()) {
                                    binding!!.noDataFoundLl.visibility = View.VISIBLE
                                    binding!!.matterSearchRv.visibility = View.GONE
                                }
                            }

                        } ?: kotlin.run {
                            Toast.makeText(
                                mContext, getString(R.string.no_data_found), Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                    // A failed matter page is rolled back and the gate reopened the same way as
                    // for clients, but no cancel method is called here.
                    Status.ERROR -> {
                        binding!!.progressBarSearch.visibility = View.GONE
                        if (!matterloading && pageNumMatter > 1) {
                            pageNumMatter -= 1
                            matterloading = true
                        }
                        if (resource.message.equals(getString(R.string.auth_str))) {
                            Toast.makeText(mContext, R.string.auth_str, Toast.LENGTH_SHORT).show()
                            goToLogin(mActivity!!)
                        } else Toast.makeText(mContext, resource.message, Toast.LENGTH_SHORT).show()
                    }

                    Status.LOADING -> binding!!.progressBarSearch.visibility = View.VISIBLE
                }
            }
        })
    }


    /**
     * Same flow for cases; three fixed empty strings come before caseTypeId, and caseYear is sent
     * as it is, possibly null.
     */
    private fun getCaseData() {
        val baseUrl = CasEnginePreference.getInstance(mContext).getBaseUrl(
            "BASE_URL"
        ) + "/api/v1.0/" + CasEnginePreference.getInstance(
            mContext
        ).getTenantId("TENANT_ID") + "/Case"
        searchViewModel.getCaseData(
            baseUrl,
            "1.0",
            userModel?.tenantID,
            "",
            "",
            "",
            caseTypeId,
            caseYear,
            pageNumCase,
            recPerPageNumCase,
            searchKey,
            "bearer " + userModel?.token
        ).observe(this, Observer {
            it?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        binding!!.progressBarSearch.visibility = View.GONE
                        binding!!.noDataFoundLl.visibility = View.GONE
                        // Same replace-after-filter and append-otherwise rules as the client list,
                        // using isComeFromCaseFilter and caseloading.
                        resource.data?.let { caseData ->
                            if (isComeFromCaseFilter) {
                                if (caseData.caseDetails.isNotEmpty()) {
                                    binding!!.caseSearchRv.visibility = View.VISIBLE
                                    isComeFromCaseFilter = false
                                    caseDetailData.clear()
                                    caseDetailData.addAll(caseData.caseDetails)
                                    Log.e("caseDetailData list size", "size=" + caseDetailData.size)
                                    caseSearchAdapter?.notifyDataSetChanged()
                                } else {
                                    binding!!.noDataFoundLl.visibility = View.VISIBLE
                                    binding!!.caseSearchRv.visibility = View.GONE
                                }
                            } else {
                                if (!caseData.caseDetails.isNullOrEmpty() && caseData.caseDetails.size > 0) {
                                    caseloading = true
                                    binding!!.caseSearchRv.visibility = View.VISIBLE
                                    caseDetailData.addAll(caseData.caseDetails)
                                    Log.e("caseDetailData list size", "size=" + caseDetailData.size)
                                    caseSearchAdapter?.notifyDataSetChanged()
                                } else if (caseDetailData.isEmpty()) {
                                    binding!!.noDataFoundLl.visibility = View.VISIBLE
                                    binding!!.caseSearchRv.visibility = View.GONE
                                }
                            }

                        } ?: kotlin.run {
                            Toast.makeText(
                                mContext, getString(R.string.no_data_found), Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                    // A failed case page is rolled back only when the gate was closed by a scroll
                    // and the page is above 1.
                    Status.ERROR -> {
                        binding!!.progressBarSearch.visibility = View.GONE
                        if (!caseloading && pageNumCase > 1) {
                            pageNumCase -= 1
                            caseloading = true
                        }
                        if (resource.message.equals(getString(R.string.auth_str))) {
                            Toast.makeText(mContext, R.string.auth_str, Toast.LENGTH_SHORT).show()
                            goToLogin(mActivity!!)
                        } else Toast.makeText(mContext, resource.message, Toast.LENGTH_SHORT).show()
                    }

                    Status.LOADING -> binding!!.progressBarSearch.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Same flow for projects, but the argument order differs: searchKey comes before the page
     * number and size, and projectGroupId is passed as a nullable Int.
     */
    private fun getProjectData() {
        val baseUrl = CasEnginePreference.getInstance(mContext).getBaseUrl(
            "BASE_URL"
        ) + "/api/v1.0/" + CasEnginePreference.getInstance(
            mContext
        ).getTenantId("TENANT_ID") + "/Project"
        searchViewModel.getProjectDataList(
            baseUrl,
            "1.0",
            userModel?.tenantID,
            "",
            projectTypeId,
            "",
            projectGroupId,
            searchKey,
            pageNumPrj,
            recPerPageNumPrj,
            "bearer " + userModel?.token
        ).observe(this, Observer {
            it?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        binding!!.progressBarSearch.visibility = View.GONE
                        binding!!.noDataFoundLl.visibility = View.GONE
                        resource.data?.let { prjData ->
                            if (isComeFromProjectFilter) {
                                // After a project filter, a non-empty response replaces the rows
                                // and ends filter mode; an empty one shows the no-data view
                                // instead.
                                if (prjData.projectResources.isNotEmpty()) {
                                    binding!!.projectSearchRv.visibility = View.VISIBLE
                                    isComeFromProjectFilter = false
                                    projectResources.clear()
                                    projectResources.addAll(prjData.projectResources)
                                    Log.e("projectResources list size", "size=" + projectResources.size)
                                    projectSearchAdapter?.notifyDataSetChanged()
                                } else {
                                    binding!!.noDataFoundLl.visibility = View.VISIBLE
                                    binding!!.projectSearchRv.visibility = View.GONE
                                }
                            } else {
                                // Unlike the other three lists, an appended project page does not
                                // change the list's visibility, and an empty first result does not
                                // show the no-data view.
                                if (prjData.projectResources.size > 0) {
                                    prjloading = true
                                    projectResources.addAll(prjData.projectResources)
                                    Log.e(
                                        "projectResources list size", "size=" + projectResources.size
                                    )
                                    projectSearchAdapter?.notifyDataSetChanged()
                                } else {
                                    // an empty further page leaves the current list as it is
                                }
                            }

                        } ?: kotlin.run {
                            Toast.makeText(
                                mContext, getString(R.string.no_data_found), Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    Status.ERROR -> {
                        binding!!.progressBarSearch.visibility = View.GONE
                        // A failed project page is rolled back and the gate reopened, so the next
                        // downward scroll requests the same page.
                        if (!prjloading && pageNumPrj > 1) {
                            pageNumPrj -= 1
                            prjloading = true
                        }
                        if (resource.message.equals(getString(R.string.auth_str))) {
                            Toast.makeText(mContext, R.string.auth_str, Toast.LENGTH_SHORT).show()
                            goToLogin(mActivity!!)
                        } else Toast.makeText(mContext, resource.message, Toast.LENGTH_SHORT).show()
                    }

                    Status.LOADING -> binding!!.progressBarSearch.visibility = View.VISIBLE
                }
            }
        })
    }

}
