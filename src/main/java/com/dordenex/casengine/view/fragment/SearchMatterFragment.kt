/*
 * Shows a paged, searchable list of matters, optionally narrowed to one client, and keeps every
 * loaded page in one shared list that the adapter displays. Requests start in setValues, from the
 * scroll listener when the end of the list comes into view, from submitting or clearing the query,
 * from the cross button, and from filter values posted to the activity-scoped
 * DataTransferViewModel. All these paths share pageNumMatter, matterloading, matterDetailData and
 * the filter fields, and the reset paths set the page to 1 and clear the list before calling
 * getMatterData. Each call takes a new request id, so only the newest request's data is appended
 * and only its failure rolls the page back. Tapping a matter opens its cases and projects unless
 * it has neither.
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
import com.dordenex.casengine.base.BaseActivity.Companion.isNetworkAvailable
import com.dordenex.casengine.base.BaseActivity.Companion.showNetworkUnavailableError
import com.dordenex.casengine.base.BaseApp
import com.dordenex.casengine.base.BaseFragment
import com.dordenex.casengine.databinding.HomepageHeaderBinding
import com.dordenex.casengine.databinding.SeacrhMatterFragmentBinding
import com.dordenex.casengine.utils.CasEnginePreference
import com.dordenex.casengine.utils.Constants
import com.dordenex.casengine.utils.IOnBackPressed
import com.dordenex.casengine.utils.RecyclerClick
import com.dordenex.casengine.utils.Status
import com.dordenex.casengine.view.adapter.SearchMatterAdapter
import com.dordenex.casengine.view.bean.LoginBeanDataResponseV3
import com.dordenex.casengine.view.main.MainActivity
import com.dordenex.casengine.viewmodel.DataTransferViewModel
import com.dordenex.casengine.viewmodel.repository.dataclasses.MatterDetail

/**
 * Inflates its layout through BaseFragment, receives row taps from the adapter as RecyclerClick,
 * and handles back as IOnBackPressed.
 */
class SearchMatterFragment :
    BaseFragment<SeacrhMatterFragmentBinding>(SeacrhMatterFragmentBinding::inflate),
    RecyclerClick, IOnBackPressed{

    private var homepageHeaderBinding: HomepageHeaderBinding?=null
    var clientNumber:String?=null
    var clientCode:String?=null
    private var userModel: LoginBeanDataResponseV3?=null
    var searchKey="";
    var searchViewModel=BaseApp.injectSearchViewModel()
    /**
     * One-based page sent with each request. A scroll raises it before requesting, and it is
     * lowered again when the request cannot be sent or fails on a page above 1.
     */
    var pageNumMatter = 1
    /**
     * Page size sent with each request. Only the cross button writes it, and it sets it back to
     * 10.
     */
    var recPerPageNumMatter= 10
    /**
     * Every reset clears this list in place, and each non-empty page is appended to it before the
     * adapter is notified.
     */
    var matterDetailData = arrayListOf<MatterDetail>()
    var searchMatterAdapter:SearchMatterAdapter?=null
    var mMatterLayoutManager: LinearLayoutManager? = null
    /**
     * Holds the layout manager's child count, while matterVisibleItemCount holds the first visible
     * position.
     */
    var matterPastVisiblesItems:Int = 0
    var matterVisibleItemCount:Int = 0
    /**
     * True while a scroll may request the next page.
     */
    private var matterloading:Boolean = true
    var matterTotalItemCount:Int = 0
    /**
     * The four filter values below start empty, are sent with every request, and change only when
     * the filter screen posts a result.
     */
    var matterNum = ""
    var responsibleId = ""
    var officeId = ""
    var departmentId = ""
    /** The filter screen this fragment opened; only its result is acted on here. */
    private var openedFilter: Fragment? = null
    /**
     * Raised by each getMatterData call. Its observers compare their own id against it to spot
     * responses that a newer request has superseded.
     */
    private var matterRequestId = 0

    companion object{

        /**
         * Every call builds and returns a new fragment without keeping it.
         */
        fun getInstance() : SearchMatterFragment {
            return SearchMatterFragment()
        }

        /**
         * The client code is stored as an Int and read back as a String in getIntentValues.
         */
        fun getInstance(clientCode: Int, clientNumber: String) : SearchMatterFragment {
            val args = Bundle()
            args.putInt("clientCode", clientCode)
            args.putString("clientNumber", clientNumber)
            val fragment = SearchMatterFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getIntentValues() {
        super.getIntentValues()
        val arguments = arguments
        // A missing Bundle makes this empty rather than null, and a missing key reads as
        // "0". So clientCode is never null here, and getMatterData always sends its request.
        clientCode=arguments?.getInt("clientCode")?.toString() ?: ""
        clientNumber=arguments?.getString("clientNumber")
    }

    override fun setValues() {
        homepageHeaderBinding=binding.header
        homepageHeaderBinding?.headerNameTv?.text =
            getString(R.string.search_matter_title)
        binding.caseTypeTv.text =  "Client Code "+clientNumber
        // The saved login supplies the tenant id and token for every matter request, so it must be
        // loaded before the first getMatterData call below.
        userModel= CasEnginePreference.getInstance(mContext).getUserLoginModelPreferencesV3(mContext,"USER_MODEL_V3")
        homepageHeaderBinding?.locIcon?.setImageDrawable(
            mContext?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.ic_back_arrow
                )
            })

        homepageHeaderBinding?.searchIcon?.setImageDrawable(
            mContext?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.ic_disable_search
                )
            })
        // The adapter is attached before the first request, so results have a view to go to.
        initializeRecycleView()
        binding.searchMatterSearchRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) { //check for scroll down
                    matterPastVisiblesItems = mMatterLayoutManager?.childCount!!
                    matterTotalItemCount = mMatterLayoutManager?.itemCount!!
                    matterVisibleItemCount = mMatterLayoutManager?.findFirstVisibleItemPosition()!!
                    if (matterloading) {
                        // Example: with 10 rows loaded, the first visible at position 3 and 7
                        // children laid out, 3 + 7 >= 10, so page 2 is requested.
                        if (matterVisibleItemCount + matterPastVisiblesItems >= matterTotalItemCount) {
                            // This blocks repeat requests until a non-empty page arrives. After an
                            // empty page it stays false, so further scrolling requests
                            // nothing more.
                            matterloading = false
                            pageNumMatter++
                            Log.e("matter lastitem","Matter Last Item Wow !")
                            // The !! throws if the fragment has no context at this point.
                            if (isNetworkAvailable(mContext!!)) {
                                //Do pagination.. i.e. fetch new data
                                if (recPerPageNumMatter<=100){
                                    getMatterData()
                                }
                            } else {
                                // Restoring both values lets the next scroll retry the same page
                                // once the network is back.
                                matterloading = true
                                pageNumMatter--
                                showNetworkUnavailableError(mContext)
                            }
                        }
                    }
                }
            }
        })
        // Initial load of page 1 with the client code from the arguments.
        if (isNetworkAvailable(mContext!!)) {
            getMatterData()
        } else {
            showNetworkUnavailableError(mContext)
        }
        searchKetEntry()
        // Shared with the filter screen through the activity, so the call throws if the fragment
        // is not attached to an activity.
        val model = activity?.run {
            ViewModelProviders.of(this)[DataTransferViewModel::class.java]
        } ?: throw Exception("Invalid Activity")
        model.matterTransferDataLiveData.observe(this) {
            // Values are applied only while the filter screen this fragment opened is still added.
            // For example, if the filter was never opened, openedFilter is null and the value is
            // ignored.
            if (it != null && openedFilter?.isAdded == true) {
                matterNum = it.matterNum
                responsibleId = it.responsibleId
                officeId = it.officeId
                departmentId = it.departmentId
                // Filtering restarts from page 1 on an empty list with scroll loading enabled, and
                // it keeps the current search text and client code.
                pageNumMatter = 1
                matterloading = true
                matterDetailData.clear()
                if (isNetworkAvailable(mContext!!)) {
                    getMatterData()
                } else {
                    showNetworkUnavailableError(mContext)
                }
                model.cancelMatterVm()
            }
        }
    }

    private fun initializeRecycleView() {
        mMatterLayoutManager = LinearLayoutManager(mContext)
        binding.searchMatterSearchRv.layoutManager= mMatterLayoutManager
        searchMatterAdapter= SearchMatterAdapter(mContext!!,matterDetailData)
        binding.searchMatterSearchRv.adapter = searchMatterAdapter
        searchMatterAdapter?.setOnItemClickListener(this)

    }

    private fun searchKetEntry() {
        // Both callbacks return false, so the SearchView's own handling of the query still runs.
        binding.matterSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                Log.e("onQueryTextSubmit", "query=" + query)
                searchKey = query
                if (isNetworkAvailable(mContext!!)) {
                    // restart the search from the first page
                    pageNumMatter=1
                    matterDetailData.clear()
                    getMatterData()
                } else {
                    showNetworkUnavailableError(mContext)
                }

                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {

                Log.e("onQueryTextChange", "newText=" + newText)
                // Each keystroke updates searchKey, but here only an empty query sends a request.
                // Later page requests use whatever text is in the box.
                searchKey = newText
                if (newText.isEmpty()) {
                    if (isNetworkAvailable(mContext!!)) {
                        // reload the unfiltered list when the query is cleared
                        pageNumMatter=1
                        matterDetailData.clear()
                        getMatterData()
                    } else {
                        showNetworkUnavailableError(mContext)
                    }
               }
                return false
            }

        })
    }

    /**
     * homepageHeaderBinding is set in setValues, and the !! throws if this runs before it.
     */
    override fun registerClickListener(): Array<View?> {
        return arrayOf(
            homepageHeaderBinding!!.locIcon,
            binding.filterIv,
            binding.crossIv,
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.loc_icon -> {
                onBackPressed()
            }

            R.id.filter_iv -> {

                (mContext as MainActivity).addFragment(
                    FilterMatterFragment.getInstance().also { openedFilter = it }
                )
            }

            // Clears the client narrowing. clientCode becomes an empty string rather than null, so
            // getMatterData still sends a request with an empty client code, and the label and
            // cross are hidden.
            R.id.cross_iv -> {
                clientNumber=""
                clientCode=""
                pageNumMatter=1
                recPerPageNumMatter=10
                matterDetailData.clear()
                binding.caseTypeTv.visibility=View.GONE
                binding.crossIv.visibility=View.GONE
                if (isNetworkAvailable(mContext!!)) {
                    getMatterData()
                } else {
                    showNetworkUnavailableError(mContext)
                }
            }
        }
    }

    override fun onItemClick(view: View, position: Int) {
        when(view.id){
            R.id.matters_cl ->{
                // Rows open only while the search hint is the matters hint. If queryHint is null,
                // the equals call yields null and the !! throws.
                if (binding.matterSearchView.queryHint?.equals(mContext?.getString(R.string.search_matters_str))!!) {
                    // A matter opens only if it has at least one case or project. For example,
                    // caseCount 0 with projectCount 2 opens it, while 0 and 0 shows the toast.
                    if (matterDetailData[position].matterDetailCounts.caseCount <= 0 && matterDetailData[position].matterDetailCounts.projectCount <= 0) {
                        Toast.makeText(
                            mContext,
                            getString(R.string.no_case_prj_msg),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        val matterNo = matterDetailData[position].matter.matterNo
                        val matterId = matterDetailData[position].matter.matterID

                        (mContext as MainActivity).addFragment(
                            SearchCasesProjectsFragment.getInstance(matterDetailData[position].matter.matterID.toString(),matterDetailData[position].matter.matterNo)
                        )
                    }
                }

            }
        }

    }

    /**
     * Hands back navigation to the activity and always reports the event as handled.
     */
    override fun onBackPressed(): Boolean {
        (mContext as MainActivity).onBackPressed()
        return true
    }

    private fun getMatterData() {
        // The URL is the saved base URL, then "/api/v1.0/", then the saved tenant id, then
        // "/Matter".
        val url = CasEnginePreference.getInstance(mContext).getBaseUrl("BASE_URL")+"/api/v1.0/"+CasEnginePreference.getInstance(mContext).getTenantId("TENANT_ID")+"/Matter"
        // A null clientCode skips the request, but after getIntentValues it is never null.
        clientCode?.let { code ->
            val requestId = ++matterRequestId
            // Each call observes its own new LiveData with the fragment as owner, so several
            // requests can report at once, and the id check sorts them out.
            searchViewModel.getMatterData(url,
                "1.0",userModel?.tenantID,matterNum,"",code,officeId,departmentId,responsibleId,pageNumMatter,recPerPageNumMatter,searchKey, "bearer " + userModel?.token
            ).observe(this) {
                when (it?.status) {
                    Status.SUCCESS -> {
                        // The progress bar is hidden for any finished request, including
                        // superseded ones.
                        binding.progressBarSearchMatter.visibility = View.GONE
                        it.data?.takeIf { requestId == matterRequestId }?.let {
                            // A non-empty page re-enables scroll loading, while an empty one only
                            // refreshes the list.
                            if (it.matterDetails.size > 0) {
                                matterloading=true
                                matterDetailData.addAll(it.matterDetails)
                                Log.e("matter list size","size="+matterDetailData.size)
                                searchMatterAdapter?.notifyDataSetChanged()
                            } else {
                                searchMatterAdapter?.notifyDataSetChanged()
                            }
                        }
                    }
                    Status.LOADING -> {
                        binding.progressBarSearchMatter.visibility = View.VISIBLE
                    }
                    Status.ERROR -> {
                        binding.progressBarSearchMatter.visibility = View.GONE
                        if (requestId == matterRequestId) {
                            // Example: if page 3 fails, the page goes back to 2 and loading is
                            // re-enabled, so the next scroll asks for page 3 again. Page 1 is
                            // never lowered.
                            if (pageNumMatter > 1) pageNumMatter--
                            matterloading = true
                        }
                        // An error whose message equals the auth string sends the user to the
                        // login screen. Any other error, stale or not, shows its message in a
                        // toast.
                        if (it.message.equals(getString(R.string.auth_str))) {
                            Toast.makeText(mContext, R.string.auth_str, Toast.LENGTH_SHORT).show()
                            Constants.goToLogin(mActivity!!)
                        } else {
                            Toast.makeText(mContext, it.message, Toast.LENGTH_SHORT).show()
                        }
                    }
                    else -> {}
                }
            }
        }

    }
}
