/*
 * Shows the dashboard screen: one request fetches dashboard entries for the span from seven days
 * before today to seven days after, and its Case entries are split into events and updates and
 * sorted by date into six lists. Each of the two tabs, events and updates, has three sub-tabs:
 * today, tomorrow and next week for events, and today, yesterday and last week for updates.
 * isEventData, the visible dot views and the label texts together record the selection, and
 * clicks, label refreshes and item taps all read that state to pick a list. After the dashboard
 * request succeeds, or fails with a non-auth error, requests run in a chain: company information,
 * then user info, then account settings, each gated on network availability. When the stored
 * biometric status is 1, a bottom sheet offers biometric login, and the BiometricCallback methods
 * report the outcome.
 */
package com.dordenex.casengine.view.fragment

import android.Manifest
import android.icu.util.Calendar
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordenex.casengine.R
import com.dordenex.casengine.base.BaseActivity
import com.dordenex.casengine.base.BaseApp
import com.dordenex.casengine.base.BaseFragment
import com.dordenex.casengine.biometric.BiometricCallback
import com.dordenex.casengine.biometric.BiometricManager
import com.dordenex.casengine.databinding.HomeFragmentBinding
import com.dordenex.casengine.databinding.HomepageHeaderBinding
import com.dordenex.casengine.utils.CasEnginePreference
import com.dordenex.casengine.utils.Constants
import com.dordenex.casengine.utils.IOnBackPressed
import com.dordenex.casengine.utils.LocaleHelper
import com.dordenex.casengine.utils.RecyclerClick
import com.dordenex.casengine.utils.Status
import com.dordenex.casengine.view.adapter.DashboardAdapter
import com.dordenex.casengine.view.adapter.DashboardUpdateCaseAdapter
import com.dordenex.casengine.view.bean.LoginBeanDataResponseV3
import com.dordenex.casengine.view.main.CaseViewActivity
import com.dordenex.casengine.view.main.MainActivity
import com.dordenex.casengine.viewmodel.DashBordViewModel
import com.dordenex.casengine.viewmodel.repository.dataclasses.DashBoardResponseData
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * RecyclerClick sends taps from both adapters to onItemClick, and BiometricCallback sends
 * BiometricManager results to the override methods at the end of the class. binding, mContext and
 * mActivity are not declared here; they come from BaseFragment, which receives
 * HomeFragmentBinding::inflate.
 */
class HomeFragment :
    BaseFragment<HomeFragmentBinding>(HomeFragmentBinding::inflate),
    IOnBackPressed, RecyclerClick, BiometricCallback {
    /**
     * Both adapters are created in setValues. The events adapter starts with todayList and the
     * updates adapter with todayUpdateList. Later selections pass other lists in through
     * setEventList and setUpdateList.
     */
    private var dashboardAdapter: DashboardAdapter? = null
    private var dashboardUpdateCaseAdapter: DashboardUpdateCaseAdapter? = null

    /**
     * Login data read from preferences in setValues. Its tenantID, userID and token feed every
     * request here. If it is null, the ?. calls pass null ids, and the header text becomes "bearer
     * null", because Kotlin string concatenation renders null as the text null.
     */
    private var userModel: LoginBeanDataResponseV3? = null
    /**
     * Obtained from BaseApp when the fragment object is constructed. Every request method here
     * calls it and observes the result with this fragment as the lifecycle owner.
     */
    var dashBoardViewModel: DashBordViewModel = BaseApp.injectDashBordViewModel()
    private var homepageHeaderBinding: HomepageHeaderBinding? = null
    private val TAG = "HomeFragment"
    /**
     * Passed by haveStoragePermission and matched in onRequestPermissionsResult. The two uses must
     * stay equal, or the result falls through to super.
     */
    private val REQUEST_CODE_WRITE: Int = 909

    /**
     * Copy of the last non-empty dashboard response. It is the source for the two split lists
     * below.
     */
    var dashBoardList: ArrayList<DashBoardResponseData> = ArrayList()
    /**
     * Entries whose relatedTo is "Case", split by entryType. Entries with any other relation or
     * type are dropped.
     */
    var eventTypeDataList: ArrayList<DashBoardResponseData> = ArrayList()
    var updatedTypeDataList: ArrayList<DashBoardResponseData> = ArrayList()
    /**
     * Date-sorted lists. todayList, tomorrowDataList and nextWeekDataList back the Events tab;
     * todayUpdateList, yesterdayDataList and lastWeekDataList back the Updates tab. Each non-empty
     * load clears and refills them in place, so these ArrayList objects stay the same instances
     * that setValues gave the adapters.
     */
    var todayList: ArrayList<DashBoardResponseData> = ArrayList()
    var todayUpdateList: ArrayList<DashBoardResponseData> = ArrayList()
    var tomorrowDataList: ArrayList<DashBoardResponseData> = ArrayList()
    var nextWeekDataList: ArrayList<DashBoardResponseData> = ArrayList()
    var yesterdayDataList: ArrayList<DashBoardResponseData> = ArrayList()
    var lastWeekDataList: ArrayList<DashBoardResponseData> = ArrayList()
    var mapAuthToken = HashMap<String, String>()
    /**
     * lateinit: it is assigned in setValues and read by the load handler and
     * bottomSheetBiometricDialog, so neither may run before setValues.
     */
    private lateinit var mBottomSheetDialog: BottomSheetDialog
    /**
     * True while the Events tab is selected. onClick, shownList, onItemClick and the label code
     * after each load read it to choose between the event lists and the update lists.
     */
    private var isEventData = true
    private var linearLayoutManager: LinearLayoutManager? = null
    private var scrollListener: RecyclerView.OnScrollListener? = null

    var mBiometricManager: BiometricManager? = null
    private var doubleBackToExitPressedOnce = false

    /**
     * Setup runs in this order: load the user model, wire the header and both RecyclerViews,
     * create the bottom sheet, then start the dashboard request. The user model must be read
     * before callDashBoardApi, because every request takes its tenant id and token from it.
     * mContext!! throws if the fragment has no context.
     */
    override fun setValues() {
        userModel =
            CasEnginePreference.getInstance(mContext)
                .getUserLoginModelPreferencesV3(mContext, "USER_MODEL_V3")

        homepageHeaderBinding = binding.header
        homepageHeaderBinding?.headerNameTv?.text = mContext?.resources?.getString(R.string.dashboard)

        // A LayoutManager can be attached to only one RecyclerView, so updatesRv gets a second
        // instance rather than sharing this one.
        binding.eventsRv.layoutManager = LinearLayoutManager(mContext)
        dashboardAdapter = DashboardAdapter(mContext!!, todayList)
        binding.eventsRv.adapter = dashboardAdapter
        dashboardAdapter?.setOnItemClickListener(this)
        linearLayoutManager = LinearLayoutManager(mContext)
        binding.updatesRv.layoutManager = (linearLayoutManager)

        dashboardUpdateCaseAdapter = DashboardUpdateCaseAdapter(mContext!!, todayUpdateList)
        binding.updatesRv.adapter = dashboardUpdateCaseAdapter
        dashboardUpdateCaseAdapter?.setOnItemClickListener(this)
        selectedDay = "ToDay"
        mBottomSheetDialog = BottomSheetDialog(mContext!!, R.style.BottomSheetDialog)

        // Without network the dashboard request does not start. Company info, user info and
        // account settings hang off its handler, so they are not fetched either.
        if (BaseActivity.isNetworkAvailable(mContext!!)) {
            callDashBoardApi()
        } else {
            BaseActivity.showNetworkUnavailableError(mContext)
        }
    }

    /**
     * The views whose clicks reach onClick. The header entries use !!, so this must run after
     * setValues has assigned homepageHeaderBinding, or it throws.
     */
    override fun registerClickListener(): Array<View?> {
        return arrayOf(
            homepageHeaderBinding!!.locIcon,
            homepageHeaderBinding!!.searchIcon,
            homepageHeaderBinding!!.notiIcon,
            binding.eventsRl,
            binding.updatesRl,
            binding.todayLl,
            binding.tomorrowLl,
            binding.nextWeekLl,
            binding.addNewEventBtnTv
        )
    }

    /**
     * Dispatches by view id. The three sub-tab rows recolor the labels, move the dot and swap the
     * shown list. The two tab rows set isEventData, reset the sub-tab to today, swap the tab
     * backgrounds and rewrite all three labels. Casting mContext to MainActivity throws
     * ClassCastException if the host activity is of another type.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.loc_icon -> {
                (mContext as MainActivity).openDrwaer()
            }

            R.id.search_icon -> {
                (mContext as MainActivity).addFragment(SearchFragment.getInstance())
            }

            R.id.noti_icon -> {
                (mContext as MainActivity).addFragment(ToDoListFragment.getInstance())
            }

            // The today row serves both tabs and picks its list from isEventData. The other two
            // rows decide from their label text instead.
            R.id.today_ll -> {
                binding.todayTv.setTextColor(
                    ContextCompat.getColor(
                        mContext!!,
                        R.color.dark_gray
                    )
                )
                binding.todayDotTv.visibility = View.VISIBLE
                binding.tomorrowTv.setTextColor(
                    ContextCompat.getColor(
                        mContext!!,
                        R.color.gray_txt_clr
                    )
                )
                binding.tomorrowDotTv.visibility = View.INVISIBLE
                binding.nextWeekTv.setTextColor(
                    ContextCompat.getColor(
                        mContext!!,
                        R.color.gray_txt_clr
                    )
                )
                binding.nextWeekDotTv.visibility = View.INVISIBLE

                if (isEventData) {
                    setEventList(todayList)
                } else {
                    setUpdateList(todayUpdateList)
                }
            }

            R.id.tomorrow_ll -> {
                binding.todayTv.setTextColor(
                    ContextCompat.getColor(
                        mContext!!,
                        R.color.gray_txt_clr
                    )
                )
                binding.todayDotTv.visibility = View.INVISIBLE
                binding.tomorrowTv.setTextColor(
                    ContextCompat.getColor(
                        mContext!!,
                        R.color.dark_gray
                    )
                )
                binding.tomorrowDotTv.visibility = View.VISIBLE
                binding.nextWeekTv.setTextColor(
                    ContextCompat.getColor(
                        mContext!!,
                        R.color.gray_txt_clr
                    )
                )
                binding.nextWeekDotTv.visibility = View.INVISIBLE

                // The middle label reads Tomorrow on the Events tab and Yesterday on the Updates
                // tab, so its text decides which list to show. If it holds neither string, for
                // example before any tab click or load has set it, the dot moves but the list
                // stays as it was.
                if (binding.tomorrowTv.text.contains(getString(R.string.tomorrow))) {
                    setEventList(tomorrowDataList)
                } else if (binding.tomorrowTv.text.contains(getString(R.string.yesterday))) {
                    setUpdateList(yesterdayDataList)
                }
            }

            R.id.next_week_ll -> {
                binding.todayTv.setTextColor(
                    ContextCompat.getColor(
                        mContext!!,
                        R.color.gray_txt_clr
                    )
                )
                binding.todayDotTv.visibility = View.INVISIBLE
                binding.tomorrowTv.setTextColor(
                    ContextCompat.getColor(
                        mContext!!,
                        R.color.gray_txt_clr
                    )
                )
                binding.tomorrowDotTv.visibility = View.INVISIBLE
                binding.nextWeekTv.setTextColor(
                    ContextCompat.getColor(
                        mContext!!,
                        R.color.dark_gray
                    )
                )
                binding.nextWeekDotTv.visibility = View.VISIBLE

                // Uses the same label test as the middle row: a Next week label means event data,
                // and a Last week label means update data.
                if (binding.nextWeekTv.text.contains(getString(R.string.next_week))) {
                    setEventList(nextWeekDataList)
                } else if (binding.nextWeekTv.text.contains(getString(R.string.last_week))) {
                    setUpdateList(lastWeekDataList)
                }
            }

            // Selecting Events resets the sub-tab to today and rewrites the labels from the event
            // lists. For example, 2 items today, 1 tomorrow and 4 next week give the labels today
            // (2), tomorrow (1) and next week (4), with the words taken from string resources.
            R.id.events_rl -> {
                isEventData = true
                binding.eventsRv.visibility = View.VISIBLE
                binding.updatesRv.visibility = View.GONE
                binding.todayTv.setTextColor(
                    ContextCompat.getColor(
                        mContext!!,
                        R.color.dark_gray
                    )
                )
                binding.todayDotTv.visibility = View.VISIBLE
                binding.tomorrowTv.setTextColor(
                    ContextCompat.getColor(
                        mContext!!,
                        R.color.gray_txt_clr
                    )
                )
                binding.tomorrowDotTv.visibility = View.INVISIBLE
                binding.nextWeekTv.setTextColor(
                    ContextCompat.getColor(
                        mContext!!,
                        R.color.gray_txt_clr
                    )
                )
                binding.nextWeekDotTv.visibility = View.INVISIBLE
                binding.eventsRl.background =
                    mContext?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.round_corner_black_selected_shape
                        )
                    }
                binding.updatesRl.background =
                    mContext?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.round_corner_unselected_shape
                        )
                    }
                setEventList(todayList)
                binding.todayTv.text = getString(R.string.today) + " (" + todayList.size + ")"
                binding.tomorrowTv.text = getString(R.string.tomorrow) + " (" + tomorrowDataList.size + ")"
                binding.nextWeekTv.text = getString(R.string.next_week) + " (" + nextWeekDataList.size + ")"
            }

            // Mirror of events_rl for the Updates tab. Writing the yesterday and last week texts
            // into the labels here is what lets tomorrow_ll, next_week_ll and onItemClick route to
            // the update lists later.
            R.id.updates_rl -> {
                isEventData = false
                binding.eventsRv.visibility = View.GONE
                binding.updatesRv.visibility = View.VISIBLE
                binding.todayTv.setTextColor(
                    ContextCompat.getColor(
                        mContext!!,
                        R.color.dark_gray
                    )
                )
                binding.todayDotTv.visibility = View.VISIBLE
                binding.tomorrowTv.setTextColor(
                    ContextCompat.getColor(
                        mContext!!,
                        R.color.gray_txt_clr
                    )
                )
                binding.tomorrowDotTv.visibility = View.INVISIBLE
                binding.nextWeekTv.setTextColor(
                    ContextCompat.getColor(
                        mContext!!,
                        R.color.gray_txt_clr
                    )
                )
                binding.nextWeekDotTv.visibility = View.INVISIBLE
                binding.eventsRl.background =
                    mContext?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.round_corner_unselected_shape
                        )
                    }
                binding.updatesRl.background =
                    mContext?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.round_corner_black_selected_shape
                        )
                    }
                setUpdateList(todayUpdateList)
                binding.todayTv.text = getString(R.string.today) + " (" + todayUpdateList.size + ")"
                binding.tomorrowTv.text = getString(R.string.yesterday) + " (" + yesterdayDataList.size + ")"
                binding.nextWeekTv.text = getString(R.string.last_week) + " (" + lastWeekDataList.size + ")"
            }
        }
    }

    /**
     * Shows the no-data view when the list is empty and hides it otherwise, then hands the list to
     * the events adapter. setUpdateList does the same for the updates adapter.
     */
    private fun setEventList(eventLists: ArrayList<DashBoardResponseData>) {
        if (eventLists.size > 0) {
            binding.noDataFoundLl.visibility = View.GONE
        } else {
            binding.noDataFoundLl.visibility = View.VISIBLE
        }
        dashboardAdapter?.setAdapterEventList(eventLists)
    }

    /**
     * Returns the list behind the visible sub-tab. The dot views serve as the record of the
     * selection: the next week dot is checked first, then the tomorrow dot, and today is the
     * fallback when neither is visible. Example: on the Updates tab with the middle dot visible,
     * this returns yesterdayDataList.
     */
    private fun shownList(): ArrayList<DashBoardResponseData> = when {
        binding.nextWeekDotTv.visibility == View.VISIBLE -> if (isEventData) nextWeekDataList else lastWeekDataList
        binding.tomorrowDotTv.visibility == View.VISIBLE -> if (isEventData) tomorrowDataList else yesterdayDataList
        else -> if (isEventData) todayList else todayUpdateList
    }

    private fun setUpdateList(updateLists: ArrayList<DashBoardResponseData>) {
        if (updateLists.size > 0) {
            binding.noDataFoundLl.visibility = View.GONE
        } else {
            binding.noDataFoundLl.visibility = View.VISIBLE
        }
        dashboardUpdateCaseAdapter?.setAdapterUpdateList(updateLists)
    }

    /**
     * Requests the dashboard for the span from lastWeekDate to nextWeekDate. The network check is
     * repeated here, so any caller is gated the same way.
     */
    private fun callDashBoardApi() {
        if (BaseActivity.isNetworkAvailable(mContext!!)) {
            setupObserverNew(lastWeekDate(), nextWeekDate())
        } else {
            BaseActivity.showNetworkUnavailableError(mContext)
        }
    }

    private var pageNumber = 1
    private var selectedDay = ""
    companion object {
        /**
         * getInstance always creates a new fragment and overwrites fragment.
         */

        fun getInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    /**
     * Today's date as MM/dd/yyyy text in the device's default locale. nextWeekDate and
     * lastWeekDate parse this text back, which gives a midnight time before they shift it.
     */
    private fun todayDate(): String {
        val date = Calendar.getInstance().time
        val outputFormatter = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
        return outputFormatter.format(date)
    }

    /**
     * End of the request span. It parses today's text to midnight, adds 7 days with Calendar,
     * which carries over month and year ends (the 28th of a 30-day month becomes the 5th of the
     * next month), and formats the result as MM/dd/yyyy. It becomes toDate in setupObserverNew.
     */
    private fun nextWeekDate(): String {
        val sdf = SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH)
        val c = Calendar.getInstance()
        c.time = sdf.parse(todayDate())
        c.add(Calendar.DATE, 7)
        val nextWeek = sdf.format(c.time)
        Log.e("nextWeekDate", nextWeek)
        return nextWeek
    }

    /**
     * Start of the request span, built with the same parse, shift and format steps but subtracting
     * 7 days. The 3rd of a month becomes the 27th of a preceding 31-day month. It becomes fromDate
     * in setupObserverNew.
     */
    private fun lastWeekDate(): String {
        val sdf = SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH)
        val c = Calendar.getInstance()
        c.time = sdf.parse(todayDate())
        c.add(Calendar.DATE, -7)
        val lastWeek = sdf.format(c.time)
        Log.e("lastWeekDate", lastWeek)
        return lastWeek
    }

    /**
     * Second step of the chain. On success with data, it sets the firm title and logo in
     * MainActivity. On error it only shows a toast, so user info and account settings are not
     * fetched.
     */
    private fun getCompanyInfo() {
        // URL pattern shared by every request here: the stored base URL, then /api/v1.0/, then the
        // stored tenant id, then the endpoint path.
        val url = CasEnginePreference.getInstance(mContext).getBaseUrl("BASE_URL") + "/api/v1.0/" + CasEnginePreference.getInstance(mContext).getTenantId("TENANT_ID") + "/Settings/CompanyInformation"

        dashBoardViewModel.getCompInfo(
            url,
            "1.0",
            userModel?.tenantID,
            "bearer " + userModel?.token
        )
            .observe(
                this
            ) { response ->
                when (response?.status) {
                    Status.SUCCESS -> {
                        if (response.data != null) {
                            // Only the exact language code "ar" selects companyName_AR; any other
                            // value, including null, selects companyName_EN.
                            if (LocaleHelper.getLanguage(mContext) == "ar") {
                                (mContext as MainActivity).setFirmTitleText(response.data.companyName_AR)
                            } else {
                                (mContext as MainActivity).setFirmTitleText(response.data.companyName_EN)
                            }
                            (mContext as MainActivity).setFirmLogo(response.data.logo)
                        }
                        // This check sits outside the data null check, so user info is still
                        // requested when the company response carries no data.
                        if (BaseActivity.isNetworkAvailable(mContext!!)) {
                            getUserInfo()
                        } else {
                            BaseActivity.showNetworkUnavailableError(mContext)
                        }
                    }

                    Status.ERROR -> {
                        Toast.makeText(
                            mContext,
                            R.string.somethin_went_wrong,
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    else -> {
                    }
                }
            }
    }

    /**
     * Fetches dashboard entries between fromDate and toDate and handles each status. LOADING shows
     * the spinner. SUCCESS rebuilds the lists, labels, counts and shown list, may offer biometric
     * setup, then starts getCompanyInfo. ERROR either sends the user to login or shows the no-data
     * view and still starts getCompanyInfo.
     */
    private fun setupObserverNew(fromDate: String, toDate: String) {
        val url =
            CasEnginePreference.getInstance(mContext).getBaseUrl("BASE_URL") + "/api/v1.0/" + CasEnginePreference.getInstance(mContext).getTenantId("TENANT_ID") + "/MobileApp/MobileDashboard"
        dashBoardViewModel.getDashBoardData(
            url,
            "1.0",
            userModel?.tenantID,
            fromDate,
            toDate,
            "bearer " + userModel?.token
        ).observe(
            this
        ) { dataList ->
            when (dataList?.status) {
                Status.LOADING -> {
                    binding.progressBarDashboard.visibility = View.VISIBLE
                }

                // Both progress views are hidden before the result is examined, so they clear even
                // when the data is null or empty.
                Status.SUCCESS -> {
                    binding.progressBarDashboard.visibility = View.GONE
                    binding.loadMoreDashboard.visibility = View.GONE
                    // Null data skips all processing but still continues the chain below. An empty
                    // list only shows the no-data view: the clears sit inside the non-empty
                    // branch, so the previous lists, labels and counts stay as they were.
                    if (dataList.data != null) {
                        Log.e("dashbord size", "dashbord size" + dataList.data.size)
                        if (dataList.data.isNotEmpty()) {
                            // All nine lists are cleared before refilling, so repeated loads do
                            // not duplicate entries.
                            dashBoardList.clear()
                            eventTypeDataList.clear()
                            updatedTypeDataList.clear()
                            todayList.clear()
                            todayUpdateList.clear()
                            tomorrowDataList.clear()
                            nextWeekDataList.clear()
                            yesterdayDataList.clear()
                            lastWeekDataList.clear()
                            dashBoardList.addAll(dataList.data)

                            // String comparison with == is case-sensitive, so only entryType
                            // spelled exactly "Event" or "Update" is kept. Every item in the two
                            // split lists therefore has relatedTo "Case".
                            for (item in dashBoardList) {
                                if (item.relatedTo == "Case") {
                                    if (item.entryType == "Event") {
                                        eventTypeDataList.add(item)
                                    } else if (item.entryType == "Update") {
                                        updatedTypeDataList.add(item)
                                    }
                                }
                            }

                            // Sorts events by date. date is the current instant and eventCompare
                            // is toDate as converted by Constants. Each event lands in at most one
                            // of today, tomorrow or next week, because the next-week test excludes
                            // today and tomorrow. An event earlier than now that is not today
                            // lands nowhere.
                            if (eventTypeDataList.isNotEmpty()) {
                                val date = Calendar.getInstance().getTime()
                                val eventCompare =
                                    Constants.dateConverterNew2(toDate)
                                for (item in eventTypeDataList) {
                                    if (item.relatedTo == "Case") {
                                        // The !! on eventComparedDate below requires the
                                        // conversion to succeed for every event. An item whose
                                        // date converts to null throws NullPointerException and
                                        // stops the whole handler.
                                        val eventComparedDate =
                                            Constants.dateConverterNew(item.date)
                                        val dateConverterNewTime2 =
                                            Constants.dateConverterNew(item.date)
                                        // Example: an event three days ahead fails isToday and
                                        // isTomorrow here. It then passes the later-than-now test
                                        // below and joins nextWeekDataList if it is before
                                        // eventCompare.
                                        if (dateConverterNewTime2 != null && Constants.isToday(dateConverterNewTime2)) {
                                            todayList.add(item)
                                        } else if (Constants.dateConverterNew(item.date)?.let { Constants.isTomorrow(it) } == true) {
                                            tomorrowDataList.add(item)
                                        }

                                        // Next week: after today, not tomorrow, before the end date
                                        if (eventComparedDate!!.compareTo(date) >= 0) {
                                            // Next week takes items strictly after now, not
                                            // today or tomorrow, and strictly before eventCompare.
                                            // This test is separate from the today/tomorrow branch
                                            // above.
                                            if (eventComparedDate.compareTo(date) > 0 && !Constants.isToday(eventComparedDate) && !Constants.isTomorrow(
                                                    eventComparedDate
                                                )
                                            ) {
                                                if (eventComparedDate.compareTo(eventCompare) < 0) {
                                                    Log.e("event date", "event Compared date$eventComparedDate")
                                                    nextWeekDataList.add(item)
                                                } else {
                                                    Log.e("event else date", "event else Compared date$eventComparedDate")
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Sorts updates by date, mirroring the events into the past.
                            // eventCompare is fromDate as converted by Constants. Today's updates
                            // go to todayUpdateList, yesterday's to yesterdayDataList, and the
                            // last-week test below takes only items earlier than now.
                            if (updatedTypeDataList.isNotEmpty()) {
                                val date = Calendar.getInstance().getTime()
                                val eventCompare =
                                    Constants.dateConverterNew2(fromDate)
                                for (item in updatedTypeDataList) {
                                    if (item.relatedTo == "Case") {
                                        val eventComparedDate =
                                            Constants.dateConverterNew(item.date)
                                        val dateConverterNewTime2 =
                                            Constants.dateConverterNew(item.date)

                                        // An update from earlier today joins todayUpdateList and
                                        // is also earlier than now. The isToday check in the
                                        // last-week test keeps it out of lastWeekDataList.
                                        if (dateConverterNewTime2 != null && Constants.isToday(dateConverterNewTime2)) {
                                            todayUpdateList.add(item)
                                        } else {
                                            if (Constants.dateConverterNew(
                                                    item.date
                                                )?.let { Constants.isYesterday(it) } == true
                                            ) {
                                                yesterdayDataList.add(item)
                                            }
                                        }

                                        Log.e("update date", "Compared date list item date2=$eventComparedDate")
                                        Log.e("update date", "Compared date from date3=$eventCompare")
                                        Log.e("update date", "Compared date today date1=$date")

                                        // Last week: before today, from the start date on, not today or yesterday
                                        if (eventComparedDate!!.compareTo(date) < 0) {
                                            // Items strictly after the start of the span join last
                                            // week unless they are today or yesterday. An item
                                            // equal to the converted start joins through the else
                                            // branch, which does not repeat those two checks, and
                                            // anything earlier is dropped. Example: an update four
                                            // days ago is before now, after the start, and neither
                                            // today nor yesterday, so it joins lastWeekDataList.
                                            if (eventCompare!!.compareTo(eventComparedDate) < 0) {
                                                if (!Constants.isToday(eventComparedDate) && !Constants.isYesterday(eventComparedDate)) {
                                                    Log.e("update date", "Compared date$eventComparedDate")

                                                    lastWeekDataList.add(item)
                                                }
                                            } else {
                                                if (eventComparedDate.compareTo(eventCompare) == 0) {
                                                    Log.e("update date11 else", "Compared date2$eventComparedDate")
                                                    Log.e("update date11 else", "Compared date3$eventComparedDate")

                                                    lastWeekDataList.add(item)
                                                }
                                                Log.e("update date11", "Compared date11$eventComparedDate")
                                            }
                                        }
                                    }
                                }
                            }

                            // Labels are rewritten after every load with the texts of the
                            // selected tab.
                            if (isEventData) {
                                binding.todayTv.text =
                                    getString(R.string.today) + " (" + todayList.size + ")"
                                binding.tomorrowTv.text =
                                    getString(R.string.tomorrow) + " (" + tomorrowDataList.size + ")"
                                binding.nextWeekTv.text =
                                    getString(R.string.next_week) + " (" + nextWeekDataList.size + ")"
                            } else {
                                binding.todayTv.text =
                                    getString(R.string.today) + " (" + todayUpdateList.size + ")"
                                binding.tomorrowTv.text =
                                    getString(R.string.yesterday) + " (" + yesterdayDataList.size + ")"
                                binding.nextWeekTv.text =
                                    getString(R.string.last_week) + " (" + lastWeekDataList.size + ")"
                            }
                            // The tab counts add up each set of three lists, whichever tab is
                            // showing. For example, 2 + 1 + 4 event items display 7 on the events
                            // count.
                            val eventCount =
                                todayList.size + tomorrowDataList.size + nextWeekDataList.size
                            val updateCount =
                                todayUpdateList.size + yesterdayDataList.size + lastWeekDataList.size
                            binding.eventCountTv.text = eventCount.toString()
                            binding.updatesCountTv.text = updateCount.toString()

                            // The selected tab's adapter receives the list of the selected
                            // sub-tab again, which also sets the no-data view.
                            if (isEventData) setEventList(shownList()) else setUpdateList(shownList())
                            dashboardAdapter?.notifyDataSetChanged()
                            // Offers biometric setup when the stored status is 1. The isShowing
                            // check stops a second load from stacking another sheet.
                            // onAuthenticationSuccessful writes status 0, so later loads stop
                            // offering it.
                            if (CasEnginePreference.getInstance(mContext)
                                .getBiometricEnableStatus("BIOMETRIC_STATUS") == 1
                            ) {
                                if (!mBottomSheetDialog.isShowing) {
                                    bottomSheetBiometricDialog()
                                }
                            }
                        } else {
                            binding.noDataFoundLl.visibility = View.VISIBLE
                        }

                        if (BaseActivity.isNetworkAvailable(mContext!!)) {
                            getCompanyInfo()
                        } else {
                            BaseActivity.showNetworkUnavailableError(mContext)
                        }
                    }
                }

                Status.ERROR -> {
                    binding.progressBarDashboard.visibility = View.GONE
                    binding.loadMoreDashboard.visibility = View.GONE
                    // The auth case needs the message to equal the auth_str resource exactly. Any
                    // other message takes the general branch, which shows no data and continues
                    // the chain. The auth branch ends the chain.
                    if (dataList.message.equals(getString(R.string.auth_str))) {
                        Constants.goToLogin(mActivity!!)
                        dashBoardViewModel.cancelDashBoardViewModel()
                    } else {
                        binding.noDataFoundLl.visibility = View.VISIBLE
                        dashBoardViewModel.cancelDashBoardViewModel()
                        if (BaseActivity.isNetworkAvailable(mContext!!)) {
                            getCompanyInfo()
                        } else {
                            BaseActivity.showNetworkUnavailableError(mContext)
                        }
                    }
                }

                else -> {
                }
            }
        }
    }

    /**
     * Third step: fetches the user record by userID and stores it in preferences under
     * USER_PROFILE. Only after that does it start getAccountSetting. Null data or an error ends
     * the chain without any message.
     */
    private fun getUserInfo() {
        val url =
            CasEnginePreference.getInstance(mContext).getBaseUrl("BASE_URL") + "/api/v1.0/" + CasEnginePreference.getInstance(mContext).getTenantId("TENANT_ID") + "/User/" + userModel?.userID
        dashBoardViewModel.getUserInfo(
            url,
            "1.0",
            userModel?.tenantID,
            userModel?.userID,
            "bearer " + userModel?.token
        )
            .observe(
                this
            ) { response ->
                when (response?.status) {
                    Status.SUCCESS -> {
                        if (response.data != null) {
                            CasEnginePreference.getInstance(mContext)
                                .saveUserProfilePreferences(
                                    response.data,
                                    "USER_PROFILE"
                                )

                            if (BaseActivity.isNetworkAvailable(mContext!!)) {
                                getAccountSetting()
                            } else {
                                BaseActivity.showNetworkUnavailableError(mContext)
                            }
                        }
                    }

                    Status.ERROR -> {
                    }

                    Status.LOADING -> {
                    }

                    else -> {
                    }
                }
            }
    }

    /**
     * Last step: stores only the timeSheetSetting part of the account settings under
     * ACCOUNT_SETTING. Nothing follows it, and errors are ignored.
     */
    private fun getAccountSetting() {
        val url = CasEnginePreference.getInstance(mContext).getBaseUrl("BASE_URL") + "/api/v1.0/" + CasEnginePreference.getInstance(mContext).getTenantId("TENANT_ID") + "/Settings/AccountSetting"
        dashBoardViewModel.getAccountSettings(
            url,
            "1.0",
            userModel?.tenantID,
            "bearer " + userModel?.token
        )
            .observe(
                this
            ) { response ->
                when (response?.status) {
                    Status.SUCCESS -> {
                        if (response.data != null) {
                            CasEnginePreference.getInstance(mContext)
                                .saveAccountSettingPreferences(
                                    response.data.timeSheetSetting,
                                    "ACCOUNT_SETTING"
                                )
                        }
                    }

                    Status.ERROR -> {
                    }

                    Status.LOADING -> {
                    }

                    else -> {
                    }
                }
            }
    }

    /**
     * Returns true when write-storage permission is held. Otherwise it starts the system request
     * with REQUEST_CODE_WRITE and returns false at once; the user's answer arrives later in
     * onRequestPermissionsResult.
     */
    private fun haveStoragePermission(): Boolean {
        val result: Boolean
        if (PermissionChecker.checkSelfPermission(
                mContext!!,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PermissionChecker.PERMISSION_GRANTED
        ) {
            // we already have permission
            result = true
        } else {
            // prompt user to grant permission
            ActivityCompat.requestPermissions(
                mActivity!!,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                REQUEST_CODE_WRITE
            )
            result = false
        }
        return result
    }

    /**
     * Handles only REQUEST_CODE_WRITE and shows a granted or denied toast; other codes go to
     * super. Android can deliver an empty grantResults when the request is interrupted, and the
     * isNotEmpty test treats that as denied.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == REQUEST_CODE_WRITE) {
            // only the first requested permission is checked
            if (grantResults.isNotEmpty() && grantResults[0] == PermissionChecker.PERMISSION_GRANTED) {
                // permission granted
                Toast.makeText(
                    mContext,
                    getString(R.string.all_storage_permission_given_message),
                    Toast.LENGTH_LONG
                ).show()
            } else {
                // permission denied
                Toast.makeText(
                    mContext,
                    R.string.all_storage_permission_denied_message,
                    Toast.LENGTH_LONG
                ).show()
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Shows the exit prompt through Constants.wantToExitApp and returns true in every case, so the
     * back press counts as handled here.
     */
    override fun onBackPressed(): Boolean {
        Constants.wantToExitApp(mActivity!!, mContext!!)
        return true
    }

    /**
     * Maps an adapter tap back to its item by choosing the list the same way the screen did: dot
     * visibility for the sub-tab, label text for the tomorrow and next week rows, and isEventData
     * for the today row. relatedTo "Case" opens CaseViewActivity.getInstance and "Project" opens
     * ProjectViewFragment through MainActivity.addFragment; other values do nothing. position
     * indexes the list directly, so it must fall inside the list the adapter last received, or an
     * IndexOutOfBoundsException is thrown.
     */
    override fun onItemClick(view: View, position: Int) {
        when (view.id) {
            // A tap on an event row routes nowhere if the labels carry update texts, or if
            // isEventData is false on the today row.
            R.id.events_item_cv -> {
                if (binding.nextWeekDotTv.visibility == View.VISIBLE) {
                    if (binding.nextWeekTv.text.contains(getString(R.string.next_week))
                    ) {
                        if (nextWeekDataList[position].relatedTo == "Case") {
                            (mContext as MainActivity).addFragment(
                                CaseViewActivity.getInstance(
                                    nextWeekDataList[position].registrationID
                                )
                            )
                        } else if (nextWeekDataList[position].relatedTo == "Project") {
                            (mContext as MainActivity).addFragment(
                                ProjectViewFragment.getInstance(
                                    nextWeekDataList[position].registrationID
                                )
                            )
                        }
                    }
                } else if (binding.tomorrowDotTv.visibility == View.VISIBLE) {
                    if (binding.tomorrowTv.text.contains(getString(R.string.tomorrow))
                    ) {
                        if (tomorrowDataList[position].relatedTo == "Case") {
                            (mContext as MainActivity).addFragment(
                                CaseViewActivity.getInstance(
                                    tomorrowDataList[position].registrationID
                                )
                            )
                        } else if (tomorrowDataList[position].relatedTo == "Project") {
                            (mContext as MainActivity).addFragment(
                                ProjectViewFragment.getInstance(
                                    tomorrowDataList[position].registrationID
                                )
                            )
                        }
                    }
                } else {
                    if (binding.todayDotTv.visibility == View.VISIBLE) {
                        if (isEventData) {
                            if (todayList[position].relatedTo == "Case") {
                                (mContext as MainActivity).addFragment(
                                    CaseViewActivity.getInstance(
                                        todayList[position].registrationID
                                    )
                                )
                            } else if (todayList[position].relatedTo == "Project") {
                                (mContext as MainActivity).addFragment(
                                    ProjectViewFragment.getInstance(
                                        todayList[position].registrationID
                                    )
                                )
                            }
                        }
                    }
                }
            }
            // Same routing for update rows: it checks for the last week and yesterday labels, and
            // for isEventData being false on the today row.
            R.id.update_item_cv -> {
                if (binding.nextWeekDotTv.visibility == View.VISIBLE) {
                    if (binding.nextWeekTv.text.contains(getString(R.string.last_week))
                    ) {
                        if (lastWeekDataList[position].relatedTo == "Case") {
                            (mContext as MainActivity).addFragment(
                                CaseViewActivity.getInstance(
                                    lastWeekDataList[position].registrationID
                                )
                            )
                        } else if (lastWeekDataList[position].relatedTo == "Project") {
                            (mContext as MainActivity).addFragment(
                                ProjectViewFragment.getInstance(
                                    lastWeekDataList[position].registrationID
                                )
                            )
                        }
                    }
                } else if (binding.tomorrowDotTv.visibility == View.VISIBLE) {
                    if (binding.tomorrowTv.text.contains(getString(R.string.yesterday))
                    ) {
                        if (yesterdayDataList[position].relatedTo == "Case") {
                            (mContext as MainActivity).addFragment(
                                CaseViewActivity.getInstance(
                                    yesterdayDataList[position].registrationID
                                )
                            )
                        } else if (yesterdayDataList[position].relatedTo == "Project") {
                            (mContext as MainActivity).addFragment(
                                ProjectViewFragment.getInstance(
                                    yesterdayDataList[position].registrationID
                                )
                            )
                        }
                    }
                } else {
                    if (binding.todayDotTv.visibility == View.VISIBLE) {
                        if (!isEventData) {
                            if (todayUpdateList[position].relatedTo == "Case") {
                                (mContext as MainActivity).addFragment(
                                    CaseViewActivity.getInstance(
                                        todayUpdateList[position].registrationID
                                    )
                                )
                            } else if (todayUpdateList[position].relatedTo == "Project") {
                                (mContext as MainActivity).addFragment(
                                    ProjectViewFragment.getInstance(
                                        todayUpdateList[position].registrationID
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds and shows the biometric offer in the shared dialog, replacing its previous content on
     * each call. The view with id biometric_cancel stores 0 under BIOMETRIC and closes the sheet.
     * The view with id biometric_enable stores 1, closes the sheet and then starts biometricAuth.
     */
    private fun bottomSheetBiometricDialog() {
        val li = LayoutInflater.from(mContext)
        val view = li.inflate(R.layout.biometric_dialog_view, null)
        mBottomSheetDialog.setContentView(view)
        view.setBackgroundColor(
            ContextCompat.getColor(
                mContext!!,
                android.R.color.transparent
            )
        )
        val button_ok =
            view.findViewById<View>(R.id.biometric_cancel) as TextView
        val button_cancel =
            view.findViewById<View>(R.id.biometric_enable) as TextView
        button_ok.setOnClickListener {
            CasEnginePreference.getInstance(mContext)
                .saveBiometricClick(0, "BIOMETRIC")
            mBottomSheetDialog.dismiss()
        }
        button_cancel.setOnClickListener {
            CasEnginePreference.getInstance(mContext)
                .saveBiometricClick(1, "BIOMETRIC")
            mBottomSheetDialog.dismiss()
            biometricAuth()
        }
        mBottomSheetDialog.show()
    }

    /**
     * Builds a BiometricManager with this screen's texts and starts authentication with this
     * fragment as the callback. The result arrives in one of the override methods below.
     */
    private fun biometricAuth() {
        mBiometricManager = BiometricManager.BiometricBuilder(mActivity)
            .setTitle(getString(R.string.biometric_home_title))
            .setSubtitle(getString(R.string.biometric_subtitle))
            .setDescription(getString(R.string.biometric_description))
            .setNegativeButtonText(getString(R.string.biometric_negative_button_text))
            .build()

        // start authentication process
        mBiometricManager!!.authenticate(this)
    }

    /**
     * This and the other unsupported or unavailable callbacks only show a message. They leave the
     * stored biometric values unchanged, so while the status stays 1 the offer sheet appears again
     * on the next load.
     */
    override fun onSdkVersionNotSupported() {
        Toast.makeText(
            mContext,
            getString(R.string.biometric_error_sdk_not_supported),
            Toast.LENGTH_LONG
        ).show()
    }

    override fun onBiometricAuthenticationNotSupported() {
        Toast.makeText(
            mContext,
            getString(R.string.biometric_error_hardware_not_supported),
            Toast.LENGTH_LONG
        ).show()
    }

    override fun onBiometricAuthenticationNotAvailable() {
        Toast.makeText(
            mContext,
            getString(R.string.biometric_error_fingerprint_not_available),
            Toast.LENGTH_LONG
        ).show()
    }

    override fun onBiometricAuthenticationPermissionNotGranted() {
        Toast.makeText(
            mContext,
            getString(R.string.biometric_error_permission_not_granted),
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Shows the error text from BiometricManager as it was passed in.
     */
    override fun onBiometricAuthenticationInternalError(error: String?) {
        Toast.makeText(mContext, error, Toast.LENGTH_LONG).show()
    }

    override fun onAuthenticationFailed() {
        Toast.makeText(
            mContext,
            getString(R.string.biometric_failure),
            Toast.LENGTH_LONG
        ).show()
    }

    override fun onAuthenticationCancelled() {
        Toast.makeText(
            mContext,
            getString(R.string.biometric_cancelled),
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Turns biometric login on by storing BIOMETRIC_ID as true and setting BIOMETRIC_STATUS to 0.
     * The status change is what stops the load handler from offering the sheet again.
     */
    override fun onAuthenticationSuccessful() {
        Toast.makeText(
            mContext,
            getString(R.string.biometric_auth),
            Toast.LENGTH_LONG
        ).show()
        CasEnginePreference.getInstance(mContext)
            .saveBiometricLogInValue("BIOMETRIC_ID", true)
        CasEnginePreference.getInstance(mContext)
            .saveBiometricEnableStatus(0, "BIOMETRIC_STATUS")
    }

    override fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence?) {
    }

    /**
     * Shows the error text passed with the error code as it was received.
     */
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
        Toast.makeText(mContext, errString, Toast.LENGTH_LONG).show()
    }
}
