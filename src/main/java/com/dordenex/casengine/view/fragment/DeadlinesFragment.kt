/*
 * Shows the server's deadline records in a vertical list, with a header whose three icons navigate
 * inside MainActivity. setValues sets the header title and builds the adapter over the fragment's
 * own deadlineLists. It then reads the stored login model and, only when the network is available,
 * starts the deadline request. The observer switches the progress bar and the empty-state layout,
 * refills the shared list in place and sends the user to login on an auth error. Item clicks read
 * from that same list, and back presses go to the app's exit prompt.
 */
package com.dordenex.casengine.view.fragment

import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.dordenex.casengine.R
import com.dordenex.casengine.base.BaseActivity
import com.dordenex.casengine.base.BaseApp
import com.dordenex.casengine.base.BaseFragment
import com.dordenex.casengine.databinding.DeadlineFragmentBinding
import com.dordenex.casengine.databinding.HomepageHeaderBinding
import com.dordenex.casengine.utils.CasEnginePreference
import com.dordenex.casengine.utils.Constants
import com.dordenex.casengine.utils.IOnBackPressed
import com.dordenex.casengine.utils.RecyclerClick
import com.dordenex.casengine.utils.Status
import com.dordenex.casengine.view.adapter.DeadLineAdapter
import com.dordenex.casengine.view.bean.LoginBeanDataResponseV3
import com.dordenex.casengine.view.main.CaseViewActivity
import com.dordenex.casengine.view.main.MainActivity
import com.dordenex.casengine.viewmodel.DashBordViewModel
import com.dordenex.casengine.viewmodel.repository.dataclasses.DeadLineResponseData

class DeadlinesFragment : BaseFragment<DeadlineFragmentBinding>(
    DeadlineFragmentBinding::inflate
), RecyclerClick, IOnBackPressed {

    private var deadLineAdapter: DeadLineAdapter? = null
    /**
     * The adapter keeps this same list object, so results are copied into it rather than assigned.
     * A new list would leave the adapter showing the old rows.
     */
    private val deadlineLists: ArrayList<DeadLineResponseData> = ArrayList()
    private var doubleBackToExitPressedOnce: Boolean = false

    private var homepageHeaderBinding: HomepageHeaderBinding? = null

    private var userModel: LoginBeanDataResponseV3?=null
    /**
     * Taken from BaseApp when the fragment is constructed, before any lifecycle callback runs.
     */
    var dashBoardViewModel: DashBordViewModel = BaseApp.injectDashBordViewModel()
    override fun setValues() {
        homepageHeaderBinding = binding.header
        homepageHeaderBinding?.headerNameTv?.text = getString(R.string.deadlines)
        // The adapter exists before the request starts, so the notifyDataSetChanged calls in the
        // observer reach it.
        initializeRecycleView()

        // If no model is stored, userModel stays null, and the request below is sent with a null
        // tenant id.
        userModel=CasEnginePreference.getInstance(mContext).getUserLoginModelPreferencesV3(mContext, "USER_MODEL_V3")
        // When offline, no observer is registered, so the list stays empty and no progress bar is
        // shown.
        if (BaseActivity.isNetworkAvailable(mContext!!)) {
            setupObserverNew()

        } else {
            BaseActivity.showNetworkUnavailableError(mContext)

        }
    }

    private fun initializeRecycleView() {
        binding.deadlineRv.layoutManager = LinearLayoutManager(mContext)
        deadLineAdapter = DeadLineAdapter(mContext!!, deadlineLists)
        binding.deadlineRv.adapter = deadLineAdapter
        deadLineAdapter?.setOnItemClickListener(this)
    }

    /**
     * homepageHeaderBinding is set in setValues, so this must be called after setValues or the !!
     * throws.
     */
    override fun registerClickListener(): Array<View> = homepageHeaderBinding!!.run {
        arrayOf<View>(searchIcon, locIcon, notiIcon)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.loc_icon -> {
                (mContext as MainActivity).openDrwaer()
            }
            R.id.search_icon -> {
                (mContext as MainActivity).addFragment(SearchFragment.getInstance())
            }
            R.id.noti_icon -> {
                (mContext as MainActivity).addFragment(ToDoListFragment.getInstance())
            }
        }
    }

    private fun setupObserverNew() {
        // The URL is the stored base URL, then the fixed api path with the stored tenant id, then
        // the endpoint name.
        val sb = CasEnginePreference.getInstance(mContext).getBaseUrl("BASE_URL") + "/api/v1.0/"+CasEnginePreference.getInstance(mContext).getTenantId("TENANT_ID")+"/MobileApp/MobileDashboardDeadline"

        // Observing with the fragment as owner delivers updates only while it is active. The same
        // call also passes userModel's tenant id and token.
        dashBoardViewModel.getDeadLineData(sb,"1.0", userModel?.tenantID,"bearer "+userModel?.token).observe(this)
        {
            when (it?.status) {
                Status.SUCCESS -> {
                    binding.progressBarDashboard.visibility = View.GONE
                    binding.noDataFoundLl.visibility = View.GONE
                    if (it != null) {
                        val diaryCaseData = it.data
                        if (diaryCaseData!=null) {
                            // The list is cleared first, so each success replaces the rows instead
                            // of adding to them.
                            deadlineLists.clear()
                            deadlineLists.addAll(diaryCaseData)
                            // Both branches set the same count text. For 3 records it reads the
                            // total_record_count string, then " -3 ", then the deadline string.
                            // Only an empty result shows the no-data layout.
                            if (deadlineLists.size > 0) {
                                binding.deadlineTotalRecordTv.text =
                                    getString(R.string.total_record_count) + " -" + deadlineLists.size + " " + getString(
                                        R.string.deadline
                                    )
                                deadLineAdapter?.notifyDataSetChanged()
                            } else {
                                binding.deadlineTotalRecordTv.text =
                                    getString(R.string.total_record_count) + " -" + deadlineLists.size + " " + getString(
                                        R.string.deadline
                                    )
                                deadLineAdapter?.notifyDataSetChanged()
                                binding.noDataFoundLl.visibility = View.VISIBLE
                            }
                        }
                    }
                }
                Status.LOADING ->
                    binding.progressBarDashboard.visibility = View.VISIBLE

                Status.ERROR -> {
                    binding.progressBarDashboard.visibility = View.GONE
                    // Auth failures are detected by comparing the message text with the auth_str
                    // resource. Other errors show the no-data layout instead.
                    if (it?.message.equals(getString(R.string.auth_str))) {
                        Toast.makeText(mContext, R.string.auth_str, Toast.LENGTH_SHORT)
                            .show()
                        Constants.goToLogin(mActivity!!)
                        // The view model's deadline request is cancelled on both error paths,
                        // after any navigation to login.
                        dashBoardViewModel.cancelDeadlineViewModel()
                    } else {
                        binding.noDataFoundLl.visibility = View.VISIBLE
                        dashBoardViewModel.cancelDeadlineViewModel()

                    }
                }
            }

        }
    }
    /**
     * pos indexes deadlineLists, the list the adapter displays. Only clicks on update_item_cv open
     * the case view for that record's registrationID.
     */
    override fun onItemClick(view: View, pos: Int) {
        when (view.id) {
            R.id.update_item_cv -> {
                (mContext as MainActivity).addFragment(CaseViewActivity.getInstance(deadlineLists[pos].registrationID))
            }
        }
    }
    companion object {
        /**
         * Each call creates and returns a new fragment without keeping it.
         */
        fun getInstance(): DeadlinesFragment {
            return DeadlinesFragment()
        }

    }

    /**
     * Returning true marks the back press as handled here. Whether the app closes is left to
     * Constants.wantToExitApp.
     */
    override fun onBackPressed(): Boolean {
        Constants.wantToExitApp(mActivity!!,mContext!!)
        return true
    }

}
