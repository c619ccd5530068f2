/*
 * Shows a paged list of timesheet entries fetched from a remote endpoint and loads the next page
 * when the user scrolls to the bottom. setValues sets the header title, reads the stored login
 * model, wires the RecyclerView and its scroll listener, then requests page 1. getTimeSheetData
 * observes the view model's response and appends each non-empty page to timeSheetsLists. The
 * scroll listener and the observer share pageNumCase and loading: the listener advances the page
 * and clears loading, and a result, a failure or the offline branch restores them. Header icons,
 * the add button and row taps open other screens through MainActivity.
 */
package com.dordenex.casengine.view.fragment

import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dordenex.casengine.R
import com.dordenex.casengine.base.BaseActivity
import com.dordenex.casengine.base.BaseApp
import com.dordenex.casengine.base.BaseFragment
import com.dordenex.casengine.databinding.HomepageHeaderBinding
import com.dordenex.casengine.databinding.TimesheetFragmentBinding
import com.dordenex.casengine.utils.CasEnginePreference
import com.dordenex.casengine.utils.Constants
import com.dordenex.casengine.utils.IOnBackPressed
import com.dordenex.casengine.utils.RecyclerClick
import com.dordenex.casengine.utils.Status
import com.dordenex.casengine.view.adapter.TimeSheetAdapter
import com.dordenex.casengine.view.bean.LoginBeanDataResponseV3
import com.dordenex.casengine.view.main.MainActivity
import com.dordenex.casengine.viewmodel.SearchViewModel
import com.dordenex.casengine.viewmodel.repository.dataclasses.TimeSheetDetails

class TimeSheetFragment :
    BaseFragment<TimesheetFragmentBinding>(TimesheetFragmentBinding::inflate), RecyclerClick,
    IOnBackPressed {
    var mClientLayoutManager: LinearLayoutManager? = null
    private var homepageHeaderBinding: HomepageHeaderBinding? = null
    private var timeSheetAdapter: TimeSheetAdapter? = null
    private var userModel: LoginBeanDataResponseV3? = null
    /**
     * Rows are only ever added here, never cleared, and onItemClick reads from this list by
     * adapter position.
     */
    private val timeSheetsLists = ArrayList<TimeSheetDetails>()
    var searchViewModel: SearchViewModel = BaseApp.injectSearchViewModel()
    /**
     * 1-based page index sent to the server. It is raised before each scroll-triggered fetch and
     * lowered again when that fetch cannot run or fails.
     */
    var pageNumCase = 1
    var recPerPageNumCase = 10
    var caseVisibleItemCount = 0
    var casePastVisiblesItems = 0
    var caseTotalItemCount = 0
    /**
     * Starts true, so the first scroll to the end can request page 2.
     */
    private var loading = true
    private var doubleBackToExitPressedOnce: kotlin.Boolean = false

    override fun setValues() {
        homepageHeaderBinding = binding.header
        homepageHeaderBinding?.headerNameTv?.text = getString(R.string.timesheet)
        userModel = CasEnginePreference.getInstance(mContext)
            .getUserLoginModelPreferencesV3(mContext, "USER_MODEL_V3")
        initializeRecycleView()
        binding.timesheetRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls are checked, so scrolling up never requests a page.
                if (dy > 0) {
                    // casePastVisiblesItems receives the count of attached rows and
                    // caseVisibleItemCount the first visible index. When their sum reaches
                    // itemCount, the last row is on screen. Example: 10 items, first visible index
                    // 4 and 6 attached rows gives 4 + 6 = 10 ≥ 10, which triggers a fetch.
                    casePastVisiblesItems = mClientLayoutManager!!.childCount
                    caseTotalItemCount = mClientLayoutManager!!.itemCount
                    caseVisibleItemCount = mClientLayoutManager!!.findFirstVisibleItemPosition()
                    if (loading) {
                        if (caseVisibleItemCount + casePastVisiblesItems >= caseTotalItemCount) {
                            // Blocks further page requests until a SUCCESS with a non-empty page
                            // or a failed request sets this back to true. An empty or null page leaves it false, so
                            // scrolling stops asking for more pages.
                            loading = false
                            pageNumCase++
                            Log.e("matter lastitem", "Matter Last Item Wow !")
                            //Do pagination.. i.e. fetch new data
                            if (BaseActivity.isNetworkAvailable(mContext!!)) {
                                getTimeSheetData()
                            } else {
                                // Undoes the increment and reopens loading, so the same page is
                                // requested on a later scroll once the network is back.
                                pageNumCase--
                                loading = true
                                BaseActivity.showNetworkUnavailableError(mContext)
                            }
                        }
                    }
                }
            }
        })
        // The first page is requested once here. When offline, only the error is shown and nothing
        // retries until a scroll.
        if (BaseActivity.isNetworkAvailable(mContext!!)) {
            getTimeSheetData()
        } else {
            BaseActivity.showNetworkUnavailableError(mContext)
        }
    }

    private fun initializeRecycleView() {
        mClientLayoutManager = LinearLayoutManager(mContext)
        binding.timesheetRv.setLayoutManager(mClientLayoutManager)
        timeSheetAdapter = TimeSheetAdapter(mContext!!, timeSheetsLists)
        binding.timesheetRv.setAdapter(timeSheetAdapter)
        timeSheetAdapter?.setOnItemClickListener(this)
    }

    /**
     * The !! reads throw if homepageHeaderBinding has not yet been set by setValues.
     */
    override fun registerClickListener(): Array<out View?>? {
        return arrayOf(
            homepageHeaderBinding!!.searchIcon, binding.newTimesheetIv,
            homepageHeaderBinding!!.locIcon, homepageHeaderBinding!!.notiIcon
        )
    }

    /**
     * Views are matched by id; any other id is ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.search_icon -> {
                (mContext as MainActivity?)!!.addFragment(SearchFragment.getInstance())
            }
            R.id.new_timesheet_iv -> {
                (mContext as MainActivity?)!!.addFragment(TimeSheetEntryFragment.getInstance())
            }
            R.id.loc_icon -> {
                (mContext as MainActivity?)!!.openDrwaer()
            }
            R.id.noti_icon -> {
                (mContext as MainActivity?)!!.addFragment(ToDoListFragment.getInstance())
            }
        }
    }

    /**
     * position indexes timeSheetsLists directly, so it must follow the same row order the adapter
     * shows.
     */
    override fun onItemClick(view: View, position: Int) {
        when (view.id) {
            R.id.timesheet_item_cv -> {
                Log.e("timesheet", "time sheet item click $position")
                (mContext as MainActivity?)!!.addFragment(
                    TimeSheetDetailFragment.getInstance(
                        timeSheetsLists.get(position)
                    )
                )
            }
        }
    }

    companion object {
        fun getInstance(): TimeSheetFragment {
            return TimeSheetFragment()
        }
    }

    /**
     * Passes the press on to MainActivity and returns true to report it as handled.
     */
    override fun onBackPressed(): Boolean {
        (mContext as MainActivity?)!!.onBackPressed()
        return true
    }


    private fun getTimeSheetData() {
        // The URL joins the stored base URL, the API path and the stored tenant id. Page number
        // and page size 10 go with a bearer token. If userModel is null, Kotlin string
        // concatenation sends the text "bearer null".
        searchViewModel.getTimeSheetList(
            CasEnginePreference.getInstance(mContext)
                .getBaseUrl("BASE_URL") + "/api/v1.0/" +
                    CasEnginePreference.getInstance(mContext)
                        .getTenantId("TENANT_ID") + "/TimeSheet",
            "1.0", userModel?.tenantID, "", "", pageNumCase, recPerPageNumCase,
            "bearer " + userModel?.token
        ).observe(
            this,
            Observer { timeSheetListResponse ->
                when (timeSheetListResponse?.status) {
                    Status.SUCCESS -> {
                        binding.progressBarTimeSheet.visibility = View.GONE
                        val data = timeSheetListResponse.data
                        // A null or empty page adds nothing, and that is how the end of the data
                        // is detected.
                        if (data != null && data.timeSheetDetails.isNotEmpty()
                        ) {
                            loading = true
                            // Rows are appended, so each page adds to the earlier ones in the list
                            // passed to the adapter, which is then told to show them.
                            timeSheetsLists.addAll( data.timeSheetDetails)
                            timeSheetAdapter?.notifyDataSetChanged()
                        }
                    }
                    Status.LOADING -> {
                        binding.progressBarTimeSheet.visibility = View.VISIBLE
                    }
                    Status.ERROR -> {
                        binding.progressBarTimeSheet.visibility = View.GONE
                        // Only a scroll-triggered request clears loading, so only then is the page
                        // rolled back. Example: if a fetch for page 3 fails, pageNumCase goes from
                        // 3 to 2 and loading becomes true, so the next scroll asks for page 3
                        // again. A failed first request keeps page 1.
                        if (!loading) {
                            pageNumCase--
                            loading = true
                        }
                        // A message equal to the auth string shows that string and sends the user
                        // to login through mActivity. Any other message is shown as a toast as it
                        // is.
                        if (timeSheetListResponse.message.equals(getString(R.string.auth_str))){
                            Toast.makeText(mContext, R.string.auth_str, Toast.LENGTH_SHORT).show()
                            Constants.goToLogin(mActivity!!)
                        }else {
                            Toast.makeText(
                                mContext,
                                timeSheetListResponse?.message,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    else -> {}
                }
            })
    }
}
