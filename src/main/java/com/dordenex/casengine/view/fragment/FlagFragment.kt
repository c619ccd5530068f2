/*
 * Shows the signed-in user's flagged records in a list and lets the user open one as a case view.
 * setValues reads the stored login model, attaches the adapter to flagLists and, when a network is
 * available, starts one observed request whose status drives the progress bar, the empty-state
 * view and the record count. A successful result refills flagLists in place and tells the adapter
 * to redraw, and a row click reads back from the same list by position. Header icons and the back
 * key hand navigation to MainActivity or to the exit prompt in Constants.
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
import com.dordenex.casengine.view.adapter.FlagAdapter
import com.dordenex.casengine.view.bean.LoginBeanDataResponseV3
import com.dordenex.casengine.view.main.CaseViewActivity
import com.dordenex.casengine.view.main.MainActivity
import com.dordenex.casengine.viewmodel.DashBordViewModel
import com.dordenex.casengine.viewmodel.repository.dataclasses.FlaggedResponseData

class FlagFragment : BaseFragment<DeadlineFragmentBinding>(DeadlineFragmentBinding::inflate), RecyclerClick, IOnBackPressed {
    companion object {

        /**
         * Every call builds a new fragment, so callers never share an instance.
         */
        fun getInstance(): FlagFragment {
            return FlagFragment()
        }
    }

    private var flagAdapter: FlagAdapter? = null
    private var homepageHeaderBinding: HomepageHeaderBinding? = null
    private var userModel: LoginBeanDataResponseV3? = null

    var dashBoardViewModel: DashBordViewModel = BaseApp.injectDashBordViewModel()

    /**
     * Only ever cleared and refilled, never reassigned, and the adapter is built with this same
     * reference, so onItemClick positions index the rows the adapter was last notified about.
     */
    private val flagLists: ArrayList<FlaggedResponseData> = ArrayList()

    /**
     * The header binding must be set here before registerClickListener runs, because that method
     * dereferences it with !!; the user model is loaded before the request because its token and
     * tenant go into the call.
     */
    override fun setValues() {
        homepageHeaderBinding = binding.header
        homepageHeaderBinding?.headerNameTv?.text = getString(R.string.flagged)
        userModel = CasEnginePreference.getInstance(mContext)
            .getUserLoginModelPreferencesV3(mContext, "USER_MODEL_V3")
        initializeRecycleView()

        // When offline no request is made, so the list stays empty and only the network error is
        // shown.
        if (BaseActivity.isNetworkAvailable(mContext!!))
            setupObserverNew()
        else BaseActivity.showNetworkUnavailableError(mContext)
    }

    private fun initializeRecycleView() {

        binding.deadlineRv.setLayoutManager(LinearLayoutManager(mContext))
        flagAdapter = FlagAdapter(mContext!!, flagLists)
        binding.deadlineRv.setAdapter(flagAdapter)
        flagAdapter?.setOnItemClickListener(this)
    }

    override fun registerClickListener(): Array<View>? {
        return arrayOf(
            homepageHeaderBinding!!.searchIcon
            , homepageHeaderBinding!!.locIcon
            , homepageHeaderBinding!!.notiIcon
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.search_icon -> {
                (mContext as MainActivity).addFragment(SearchFragment.getInstance())
            }

            R.id.loc_icon -> {
                (mContext as MainActivity).openDrwaer()
            }

            R.id.noti_icon -> (mContext as MainActivity).addFragment(
                ToDoListFragment.getInstance()
            )
        }
    }

    private fun setupObserverNew() {
        // Example: base URL "B" and tenant "T" give
        // "B/api/v1.0/T/MobileApp/MobileDashboardFlagged".
        val api =
            CasEnginePreference.getInstance(mContext).getBaseUrl("BASE_URL") +
                    "/api/v1.0/" + CasEnginePreference.getInstance(mContext)
                .getTenantId("TENANT_ID") + "/MobileApp/" + "MobileDashboardFlagged"
        // If no user model was stored, tenantID is passed as null and the auth header becomes the
        // text "bearer null"; the observer is tied to this fragment's lifecycle.
        dashBoardViewModel.getFlaggedData(
            api,
            "1.0",
            userModel?.tenantID,
            "bearer " + userModel?.token
        ).observe(this) { resource ->
            when (resource?.status) {
                Status.SUCCESS -> {
                    binding.progressBarDashboard.visibility = View.GONE
                    binding.noDataFoundLl.visibility = View.GONE
                    resource.data?.let {
                        flagLists.clear()
                        flagLists.addAll(it)
                        if (flagLists.size > 0) {
                            // Example: three flagged items give "<total_record_count> -3
                            // <flagged>".
                            binding.deadlineTotalRecordTv.text =
                                getString(R.string.total_record_count) + " -" + (flagLists.size)+" "+getString(
                                    R.string.flagged
                                )
                            flagAdapter?.notifyDataSetChanged()
                        } else {
                            // An empty result still notifies so old rows disappear, but the total
                            // text keeps its previous value.
                            flagAdapter?.notifyDataSetChanged()
                            binding.noDataFoundLl.visibility = View.VISIBLE
                        }
                    } ?: run {
                        // Null data leaves flagLists and the adapter holding whatever they showed
                        // before; only the count text is blanked.
                        binding.deadlineTotalRecordTv.text = ""
                    }
                }

                Status.LOADING -> {
                    binding.progressBarDashboard.visibility = View.VISIBLE
                }

                Status.ERROR -> {
                    binding.progressBarDashboard.visibility = View.GONE
                    // With ignoreCase false this is an exact, case-sensitive match against the
                    // auth string; a null message never matches and falls to the no-data branch.
                    if (resource.message.equals(
                            getString(R.string.auth_str), false
                        )
                    ) {
                        Toast.makeText(
                            mContext, R.string.auth_str, Toast.LENGTH_SHORT
                        ).show()
                        // Both error branches cancel the flagged request in the view model after
                        // handling the error.
                        Constants.goToLogin(mActivity!!)
                        dashBoardViewModel.cancelFlaggedViewModel()
                    } else {
                        binding.noDataFoundLl.visibility = View.VISIBLE
                        dashBoardViewModel.cancelFlaggedViewModel()
                    }
                }

                else -> {}
            }
        }
    }

    override fun onItemClick(view: View, position: Int) {
        when (view.id) {
            // Only taps on update_item_cv open a case; the record's registrationID is passed to
            // CaseViewActivity.getInstance.
            R.id.update_item_cv -> {
                (mContext as MainActivity).addFragment(
                    CaseViewActivity.getInstance(
                        flagLists[position].registrationID
                    )
                )
            }
        }
    }

    /**
     * The back press is always consumed here and turned into the exit-app prompt.
     */
    override fun onBackPressed(): Boolean {
        Constants.wantToExitApp(mActivity!!, mContext!!)
        return true
    }
}
