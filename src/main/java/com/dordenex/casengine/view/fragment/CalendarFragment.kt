/*
 * Shows case-related events on a calendar that can switch between month and week display, with a
 * list of the same events below it. setValues loads the saved user, wires the listeners, builds
 * the list, and fetches the current month through setupObserverNew; onMonthChanged fetches again
 * for each new month shown. A successful response replaces dashBoardList, and the active filter
 * then rebuilds calEventLists and the calendar decorators from it. calEventLists backs the
 * adapter. The filter is not stored in a field: it is whichever of the four dot TextViews is
 * visible. onClick sets that state, and loadSelectedFilterEvents and dateSelectedData read it.
 * Swipes on rvCl, the week/month label and a scroll listener all switch the calendar between week
 * and month modes.
 */
package com.dordenex.casengine.view.fragment

import android.icu.util.Calendar
import android.transition.TransitionManager
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordenex.casengine.R
import com.dordenex.casengine.base.BaseActivity
import com.dordenex.casengine.base.BaseApp
import com.dordenex.casengine.base.BaseFragment
import com.dordenex.casengine.databinding.CalendarFragmentBinding
import com.dordenex.casengine.databinding.HomepageHeaderBinding
import com.dordenex.casengine.utils.CalendarOneDayDecorator
import com.dordenex.casengine.utils.CasEnginePreference
import com.dordenex.casengine.utils.Constants
import com.dordenex.casengine.utils.IOnBackPressed
import com.dordenex.casengine.utils.OnSwipeListener
import com.dordenex.casengine.utils.RecyclerClick
import com.dordenex.casengine.utils.Status
import com.dordenex.casengine.view.adapter.CalendarEventAdapter
import com.dordenex.casengine.view.bean.LoginBeanDataResponseV3
import com.dordenex.casengine.view.main.CaseViewActivity
import com.dordenex.casengine.view.main.MainActivity
import com.dordenex.casengine.viewmodel.DashBordViewModel
import com.dordenex.casengine.viewmodel.repository.dataclasses.DashBoardResponseData
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.CalendarMode
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener
import java.text.SimpleDateFormat
import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * Each interface is served by a callback below. RecyclerClick takes adapter item taps,
 * IOnBackPressed handles back, and the calendar's date and month listeners point at this instance.
 * The touch listener receives events from rvCl and passes them to the gesture detector.
 */
class CalendarFragment : BaseFragment<CalendarFragmentBinding>(CalendarFragmentBinding::inflate),
    RecyclerClick, IOnBackPressed, OnDateSelectedListener, View.OnTouchListener,
    OnMonthChangedListener {
    /**
     * Created in initializeRecycleView. The scroll listener reads child count, item count and
     * first visible position from it, so it must be set before any scroll event.
     */
    var linearLayoutManager: LinearLayoutManager? = null
    private var homepageHeaderBinding: HomepageHeaderBinding? = null
    /**
     * Built in setValues with a swipe handler. onTouch feeds it every touch that rvCl receives.
     */
    private var gestureDetector: GestureDetector? = null
    private var calendarEventAdapter: CalendarEventAdapter? = null
    private var doubleBackToExitPressedOnce: Boolean = false
    private var userModel: LoginBeanDataResponseV3? = null
    /**
     * Guards the end-of-list collapse in the scroll listener so that it fires once. It is reset to
     * false whenever the calendar is back in month mode.
     */
    private var isLoading: Boolean = false
    /**
     * Holds every item of the last successful dashboard response for the fetched date range,
     * unfiltered. All four load methods and dateSelectedData derive their results from this list.
     */
    var dashBoardList: ArrayList<DashBoardResponseData> = arrayListOf()
    /**
     * This exact list instance is passed to CalendarEventAdapter. It is only cleared and refilled
     * in place, never reassigned, so the adapter keeps showing it after notifyDataSetChanged.
     * onItemClick indexes into it by adapter position.
     */
    private val calEventLists: ArrayList<DashBoardResponseData> = arrayListOf()
    var firstVisibleInListview = 0
    private val FORMATTER = DateTimeFormatter.ofPattern("EEE, d MMM yyyy", Locale.ENGLISH)
    var dashBoardViewModel: DashBordViewModel = BaseApp.injectDashBordViewModel()
    /**
     * Month number of the range last requested. todayDate sets it from Calendar.MONTH plus one,
     * and onMonthChanged sets it from CalendarDay.month. onMonthChanged compares it with the new
     * month to decide whether to fetch.
     */
    var currentMonth = 0
    /**
     * Day number of the current month's last day, written by lastDayMonth; for April it becomes
     * 30.
     */
    var lastMonthDate = 0
    /**
     * First day of the requested range as "M/01/yyyy", without zero padding. For April of year
     * yyyy it is "4/01/yyyy". setupObserverNew receives it as the from date.
     */
    var fromDate: String? = null

    companion object {
        /**
         * Each call creates and returns a new fragment without keeping it.
         */
        fun getInstance(): CalendarFragment {
            return CalendarFragment()
        }
    }

    /**
     * The order of steps matters here. userModel must be loaded before setupObserverNew, because
     * the request reads its tenantID and token. initializeRecycleView must run before the fetch so
     * the adapter exists when results arrive.
     */
    override fun setValues() {
        homepageHeaderBinding = binding.header
        homepageHeaderBinding?.headerNameTv?.text = getString(R.string.navigation_drawer_menu_calendar)
        // Read from preferences under "USER_MODEL_V3"; it supplies the tenant id and bearer token
        // for every dashboard request.
        userModel = CasEnginePreference.getInstance(mContext)
            .getUserLoginModelPreferencesV3(mContext, "USER_MODEL_V3")
        binding.materialCalendarViewCalendar.setOnDateChangedListener(this)
        binding.materialCalendarViewCalendar.setOnMonthChangedListener(this)
        // Selects today so the calendar opens on the current date.
        val date = org.threeten.bp.LocalDate.now()
        binding.materialCalendarViewCalendar.setSelectedDate(date)

        binding.materialCalendarViewCalendar.setDynamicHeightEnabled(true)
        binding.materialCalendarViewCalendar.setTopbarVisible(true)
        // Swiping up collapses the calendar to week mode and swiping down expands it to month
        // mode. The handler returns true for every direction, including left and right, which
        // change nothing.
        gestureDetector = GestureDetector(mContext, object : OnSwipeListener() {
            override fun onSwipe(direction: Direction): Boolean {
                if (direction === Direction.up) {
                    // The transition starts before the mode is committed so that the height change
                    // of the calendar is animated.
                    TransitionManager.beginDelayedTransition(binding.materialCalendarViewCalendar)
                    val mode = CalendarMode.WEEKS

                    binding.materialCalendarViewCalendar.state().edit()
                        .setCalendarDisplayMode(mode).commit()

                }
                if (direction === Direction.down) {
                    TransitionManager.beginDelayedTransition(binding.materialCalendarViewCalendar)
                    val mode = CalendarMode.MONTHS
                    binding.materialCalendarViewCalendar.state().edit()
                        .setCalendarDisplayMode(mode).commit()
                }
                return true
            }
        })
        initializeRecycleView()
        // Touches on rvCl go to onTouch, which hands them to the gesture detector above.
        binding.rvCl.setOnTouchListener(this)
        // With no network, nothing is fetched here, and only a later month change starts a
        // request. todayDate runs first so that fromDate is set before it is passed as an
        // argument. lastDayMonth then calls todayDate again, which sets the same values.
        if (BaseActivity.isNetworkAvailable(mContext!!)) {
            todayDate()
            setupObserverNew(fromDate, lastDayMonth())
        } else {
            BaseActivity.showNetworkUnavailableError(mContext)
        }

    }


    // Returns the last day of the current month and stores its day number in lastMonthDate
    private fun lastDayMonth(): String {
        // Parses today's "MM/dd/yyyy" string from todayDate back into a LocalDate. The pattern and
        // locale match the format that produced it.
        val date = LocalDate.parse(
            todayDate(), DateTimeFormatter.ofPattern(
                "MM/dd/yyyy",
                Locale.ENGLISH
            )
        )
        val lastMothFirstDate: LocalDate
        // month.length(isLeapYear) returns 28 to 31. For a date in February of a leap year it
        // returns 29, which moves the date to the 29th.
        lastMothFirstDate = date.withDayOfMonth(date.month.length(date.isLeapYear))
        val to = lastMothFirstDate.format(
            DateTimeFormatter.ofPattern(
                "MM/dd/yyyy"
            )
        )
        val currentMothFirstDate: LocalDate
        currentMothFirstDate = date.withDayOfMonth(date.month.length(date.isLeapYear))

        Log.e(
            "currentMothFirstDate", "length= "
                    + currentMothFirstDate.format(
                DateTimeFormatter.ofPattern(
                    "MM/dd/yyyy",
                    Locale.ENGLISH
                )
            )
        )
        // Splitting "MM/dd/yyyy" on "/" gives month, day and year. Index 1 is the day, so
        // "02/29/yyyy" stores 29 in lastMonthDate.
        val data = to.split("/".toRegex()).toTypedArray()
        val vh1 = data[0]
        val vh2: String? = data[1]
        val vh3 = data[2]
        lastMonthDate = vh2?.toInt() ?: Log.e("lastMonthDate", "lastMonthDate= " + lastMonthDate)
        // The result keeps zero padding, for example "02/29/yyyy". The month-change path formats
        // the end date as "M/dd/yyyy" instead.
        return currentMothFirstDate.format(
            DateTimeFormatter.ofPattern(
                "MM/dd/yyyy",
                Locale.ENGLISH
            )
        )
    }

    /**
     * Returns today as zero-padded "MM/dd/yyyy". As side effects it sets currentMonth and
     * fromDate. Calendar.MONTH counts from 0, hence the plus one. In March, currentMonth is 3,
     * fromDate is "3/01/yyyy" and the return value starts with "03/".
     */
    private fun todayDate(): String {
        val date = Calendar.getInstance().time
        val formatter = SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH)
        val year = Calendar.getInstance().get(Calendar.YEAR)
        val month = Calendar.getInstance().get(Calendar.MONTH) + 1
        Log.e("convertedDate", "year= " + year)
        currentMonth = month
        Log.e("convertedDate", "month= " + currentMonth)
        fromDate = "$currentMonth/01/$year"
        Log.e("convertedDate", "currentMothFirstDatess= " + fromDate)
        return formatter.format(date)
    }

    /**
     * In month mode, a downward scroll that reaches the last list item collapses the calendar to
     * weeks, giving more room to the list.
     */
    private fun setRecyclerViewScrollListener() {

        binding.calEventRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Only month mode clears the flag. Once the calendar is in week mode, further
                // scrolls cannot collapse it again until it returns to months.
                if (binding.materialCalendarViewCalendar.calendarMode == CalendarMode.MONTHS) {
                    isLoading = false
                }

                if (!isLoading) {
                    if (dy > 0) {

                        val visibleItemCount = linearLayoutManager?.childCount
                        val totalItemCount = linearLayoutManager?.itemCount
                        val pastVisibleItem =
                            linearLayoutManager?.findFirstVisibleItemPosition()


                        // Visible count plus first visible position at or above the item count
                        // means the last item is on screen. For example, 4 visible items starting
                        // at position 6 of 10 give 10 >= 10. The !! operators depend on
                        // initializeRecycleView having set the layout manager.
                        if (pastVisibleItem?.let { visibleItemCount?.plus(it) }!! >= totalItemCount!!) {

                            if (binding.materialCalendarViewCalendar.calendarMode == CalendarMode.MONTHS) {
                                Log.e("MyTAG", " Scrolling up")
                                isLoading = true
                                TransitionManager.beginDelayedTransition(binding.materialCalendarViewCalendar)
                                binding.materialCalendarViewCalendar.state().edit()
                                    .setCalendarDisplayMode(CalendarMode.WEEKS).commit()
                            }
                        }
                    } else {
                        Log.e("MyTAG", " Scrolling down")
                    }
                }

            }
        })
    }

    /**
     * The adapter gets the calEventLists instance itself. That is why every filter method refills
     * that list rather than assigning a new one.
     */
    private fun initializeRecycleView() {
        linearLayoutManager = LinearLayoutManager(mContext)
        binding.calEventRv.layoutManager = linearLayoutManager

        calendarEventAdapter = CalendarEventAdapter(mContext!!, calEventLists)
        binding.calEventRv.adapter = calendarEventAdapter
        calendarEventAdapter?.setOnItemClickListener(this)
    }

    /**
     * onClick switches on the ids of these views. The !! operators need setValues to have assigned
     * homepageHeaderBinding before this is called.
     */
    override fun registerClickListener(): Array<View> {
        return arrayOf(
            this.homepageHeaderBinding!!.searchIcon,
            this.homepageHeaderBinding!!.locIcon,
            this.binding.weekMonthViewTv,
            this.binding.allLl,
            this.binding.meetingLl,
            this.binding.tasksLl,
            this.binding.hearingsLl,
            this.homepageHeaderBinding!!.notiIcon
        )
    }

    /**
     * The three header actions cast mContext to MainActivity, so they assume the fragment is
     * hosted there. Each filter row shows exactly one dot, which becomes the filter state, and
     * then rebuilds the list and decorators for it.
     */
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
            R.id.week_month_view_tv -> {
                TransitionManager.beginDelayedTransition(binding.materialCalendarViewCalendar)
                // The label is compared with the literal "Week View". That text switches the
                // calendar to months and relabels it "Month View". Any other text switches it to
                // weeks.
                if (binding.weekMonthViewTv.text.toString() == "Week View") {
                    binding.weekMonthViewTv.text = "Month View"
                    val mode = CalendarMode.MONTHS
                    binding.materialCalendarViewCalendar.state().edit()
                        .setCalendarDisplayMode(mode).commit()
                } else {
                    binding.weekMonthViewTv.text = "Week View"
                    val mode = CalendarMode.WEEKS
                    binding.materialCalendarViewCalendar.state().edit()
                        .setCalendarDisplayMode(mode).commit()
                }
            }
            R.id.all_ll -> {
                binding.allDotTv.visibility = TextView.VISIBLE
                binding.meetingDotTv.visibility = TextView.INVISIBLE
                binding.tasksDotTv.visibility = TextView.INVISIBLE
                binding.hearingsDotTv.visibility = TextView.INVISIBLE
                loadAllEventsDate()
            }
            R.id.meeting_ll -> {
                binding.allDotTv.visibility = TextView.INVISIBLE
                binding.meetingDotTv.visibility = TextView.VISIBLE
                binding.tasksDotTv.visibility = TextView.INVISIBLE
                binding.hearingsDotTv.visibility = TextView.INVISIBLE
                loadMeetingsEventsDays()
            }
            R.id.tasks_ll -> {
                binding.allDotTv.visibility = TextView.INVISIBLE
                binding.meetingDotTv.visibility = TextView.INVISIBLE
                binding.tasksDotTv.visibility = TextView.VISIBLE
                binding.hearingsDotTv.visibility = TextView.INVISIBLE
                loadTasksEventsDays()
            }
            R.id.hearings_ll -> {
                binding.allDotTv.visibility = TextView.INVISIBLE
                binding.meetingDotTv.visibility = TextView.INVISIBLE
                binding.tasksDotTv.visibility = TextView.INVISIBLE
                binding.hearingsDotTv.visibility = TextView.VISIBLE
                loadHearingsEventsDays()
            }
        }
    }

    /**
     * position is looked up in calEventLists, the list the adapter displays, and that item's
     * registrationID is passed to CaseViewActivity.getInstance.
     */
    override fun onItemClick(view: View, position: Int) {
        when (view.id) {
            R.id.calender_item_cv -> {
                (mContext as MainActivity).addFragment(
                    CaseViewActivity.getInstance(
                        calEventLists[position].registrationID
                    )
                )
            }
        }
    }

    /**
     * Always reports the back press as handled, leaving the exit decision to
     * Constants.wantToExitApp.
     */
    override fun onBackPressed(): Boolean {
        Constants.wantToExitApp(mActivity!!, mContext!!)
        return true
    }

    override fun onDateSelected(
        widget: MaterialCalendarView,
        date: CalendarDay,
        selected: Boolean
    ) {
        // Runs for both selection and deselection, since the selected flag is not checked. Only
        // the list is narrowed to that day; the month's decorators stay as they are.
        dateSelectedData(date)
    }

    /**
     * Nothing happens when the new month number equals currentMonth. Otherwise currentMonth and
     * fromDate are updated before the network check, and a request covers the first through last
     * day of the new month. For month 2 of a leap year yyyy, the range is "2/01/yyyy" to
     * "2/29/yyyy".
     */
    override fun onMonthChanged(widget: MaterialCalendarView?, date: CalendarDay?) {
        Log.e("onMonthChanged", "currentMonth=" + currentMonth)
        if (date != null && currentMonth == date.month) {

        } else {
            currentMonth = date?.month!!
            Log.e("onMonthChanged", "if condition currentMonth=" + currentMonth)
            fromDate = "${date?.month}/01/${date?.year}"
            if (BaseActivity.isNetworkAvailable(mContext!!)) {
                // The "M" in the pattern accepts both one- and two-digit months, and "dd" matches
                // the fixed "01" in fromDate.
                val dates = LocalDate.parse(fromDate,
                    DateTimeFormatter.ofPattern("M/dd/yyyy", Locale.ENGLISH))
                val date = dates.withDayOfMonth(dates.month.length(dates.isLeapYear))
                    .format(
                        DateTimeFormatter.ofPattern(
                            "M/dd/yyyy",
                            Locale.ENGLISH
                        )
                    )
                Log.e("from date to date", "from=" + fromDate + " todate=" + date)
                setupObserverNew(fromDate, date)
            } else {
                BaseActivity.showNetworkUnavailableError(mContext)
            }
        }
    }

    /**
     * Always returns true, which consumes every touch on rvCl. Only the gesture detector acts on
     * those touches, so the view's own touch handling does not run.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event != null) {
            gestureDetector?.onTouchEvent(event)
        }
        return true
    }

    /**
     * Builds the endpoint from the stored base URL and tenant id, then observes the returned
     * LiveData with this fragment as the lifecycle owner. The from and to strings are passed
     * through unchanged. Their format differs between the first load, which pads only the end
     * date, and a month change, which pads neither.
     */
    private fun setupObserverNew(fromDate: String?, toDate: String?) {
        val baseUrl = CasEnginePreference.getInstance(mContext)
            .getBaseUrl("BASE_URL") + "/api/v1.0/" + CasEnginePreference.getInstance(
            mContext
        ).getTenantId("TENANT_ID") + "/MobileApp/MobileDashboard"
        dashBoardViewModel.getDashBoardData(
            baseUrl, "1.0",
            userModel?.tenantID, fromDate, toDate, "bearer ${userModel?.token}"
        ).observe(this
        ) { resource ->
            when (resource?.status) {
                Status.SUCCESS -> {
                    binding.progressBarDashboard.visibility = View.GONE
                    val usersList = resource.data
                    // A SUCCESS with null data changes nothing. Non-null data first clears both
                    // lists, so an empty response leaves no events behind and shows the no-data
                    // view.
                    if (usersList != null) {
                        Log.e("calender size", "calender list size" + usersList.size)
                        dashBoardList.clear()
                        calEventLists.clear()
                        if (usersList.isNotEmpty()) {
                            binding.calEventRv.visibility = View.VISIBLE
                            binding.noDataFoundLl.visibility = View.GONE
                            dashBoardList.addAll(usersList)
                            Log.e(
                                "calEventLists size",
                                "calEventLists list size" + calEventLists.size
                            )
                            // loadSelectedFilterEvents() rebuilds calEventLists and the dots from
                            // dashBoardList for the filter the dots currently show.
                            mActivity?.runOnUiThread {
                                loadSelectedFilterEvents()
                            }
                        } else {
                            binding.calEventRv.visibility = View.GONE
                            binding.noDataFoundLl.visibility = View.VISIBLE
                        }
                    }
                }
                Status.LOADING -> {
                    binding.progressBarDashboard.visibility = View.VISIBLE
                }

                Status.ERROR -> {
                    binding.progressBarDashboard.visibility = View.GONE
                    // An authorisation failure is recognised only by the message equalling the
                    // auth_str text. Any other error clears the shown events and shows the message.
                    if (resource.message == getString(R.string.auth_str)) {
                        Toast.makeText(mContext, R.string.auth_str, Toast.LENGTH_SHORT).show()
                        Constants.goToLogin(mActivity!!)
                    } else {
                        // Clearing dashBoardList before reapplying the filter empties
                        // calEventLists and removes the calendar decorators for the failed range.
                        dashBoardList.clear()
                        loadSelectedFilterEvents()
                        Toast.makeText(mContext, resource.message, Toast.LENGTH_SHORT).show()
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Checks meetings, then tasks, then hearings; the first visible dot wins. If none of the three
     * is visible, which includes the initial layout state, the all-events view is rebuilt.
     */
    private fun loadSelectedFilterEvents() {
        when {
            binding.meetingDotTv.visibility == View.VISIBLE -> loadMeetingsEventsDays()
            binding.tasksDotTv.visibility == View.VISIBLE -> loadTasksEventsDays()
            binding.hearingsDotTv.visibility == View.VISIBLE -> loadHearingsEventsDays()
            else -> loadAllEventsDate()
        }
    }

    /**
     * Keeps only "Case" items whose date falls on the chosen day and that match the current dot
     * filter. Each item's date must come back from Constants.dateConverterNew3 as "MM/dd/yyyy",
     * because LocalDate.parse throws on anything else.
     */
    private fun dateSelectedData(calendarDay: CalendarDay) {
        calEventLists.clear()
        for (i in 0 until dashBoardList.size) {
            val baseEventResponse: DashBoardResponseData = dashBoardList[i]
            if (baseEventResponse.relatedTo == "Case" && CalendarDay.from(
                    LocalDate.parse(
                        Constants.dateConverterNew3(baseEventResponse.date),
                        DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.ENGLISH)
                    )
                ) == calendarDay
            ) {
                // With no specific dot visible, only the subtypes "Meetings", "Hearings" and
                // "Task" are kept; any other subtype is left out.
                if (binding.meetingDotTv.visibility == View.INVISIBLE && binding.tasksDotTv.visibility == View.INVISIBLE && binding.hearingsDotTv.visibility == View.INVISIBLE) {
                    when (baseEventResponse.entrySubType) {
                        "Meetings" -> {
                            calEventLists.add(baseEventResponse)
                        }
                        "Hearings" -> {
                            calEventLists.add(baseEventResponse)
                        }
                        "Task" -> {
                            calEventLists.add(baseEventResponse)
                        }
                    }
                } else if (binding.meetingDotTv.visibility == View.VISIBLE) {
                    if (baseEventResponse.entrySubType == "Meetings") {
                        calEventLists.add(baseEventResponse)
                    }
                } else if (binding.tasksDotTv.visibility == View.VISIBLE) {
                    if (baseEventResponse.entrySubType == "Task") {
                        calEventLists.add(baseEventResponse)
                    }
                } else if (binding.hearingsDotTv.visibility == View.VISIBLE) {
                    if (baseEventResponse.entrySubType == "Hearings") {
                        calEventLists.add(baseEventResponse)
                    }
                }
            }
        }
        calendarEventAdapter?.notifyDataSetChanged()
    }

    /**
     * Works in three passes. The first fills calEventLists with "Case" items of the three
     * subtypes. The second collects their days per subtype: date for meetings, date2 for tasks and
     * date3 for hearings. The third places each Case item's day into exactly one of seven lists,
     * one per combination of subtypes present on that day. For example, a day with a task and a
     * meeting but no hearing goes to allDatesM. A day is added once per Case item on it, so lists
     * can repeat days. contains scans a list, so cost grows with the square of the item count.
     */
    private fun loadAllEventsDate() {
        calEventLists.clear()
        for (item in dashBoardList) {
            if (item.relatedTo == "Case") {
                when (item.entrySubType) {
                    "Meetings" -> {
                        calEventLists.add(item)
                    }
                    "Hearings" -> {
                        calEventLists.add(item)
                    }
                    "Task" -> {
                        calEventLists.add(item)
                    }
                }
            }
        }
        val date: ArrayList<CalendarDay> = arrayListOf()
        val date2: ArrayList<CalendarDay> = arrayListOf()
        val date3: ArrayList<CalendarDay> = arrayListOf()
        for (item in calEventLists) {
            val startDate = LocalDate.parse(Constants.dateConverterNew3(item.date), DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.ENGLISH))
            when (item.entrySubType) {
                "Meetings" -> {
                    date.add(CalendarDay.from(startDate))
                }
                "Hearings" -> {
                    date3.add(CalendarDay.from(startDate))
                }
                "Task" -> {
                    date2.add(CalendarDay.from(startDate))
                }
            }
        }

        val allDates: ArrayList<CalendarDay> = arrayListOf()
        val allDatesM: ArrayList<CalendarDay> = arrayListOf()
        val allDatesT: ArrayList<CalendarDay> = arrayListOf()
        val allDatesMT: ArrayList<CalendarDay> = arrayListOf()
        val allDatesM4: ArrayList<CalendarDay> = arrayListOf()
        val allDatesH4: ArrayList<CalendarDay> = arrayListOf()
        val allDatesT4: ArrayList<CalendarDay> = arrayListOf()
        for (item in dashBoardList) {
            if (item.relatedTo == "Case") {
                val startDate = CalendarDay.from(
                    LocalDate.parse(
                        Constants.dateConverterNew3(item.date),
                        DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.ENGLISH)
                    )
                )
                if (date2.contains(startDate) && date3.contains(startDate) && date.contains(startDate)) {
                    // Three dots if the date has tasks, hearings and meetings
                    allDates.add(startDate)
                } else if (date2.contains(startDate) && date3.contains(startDate)) {
                    // Two dots if the date has tasks and hearings
                    allDatesT.add(startDate)
                } else if (date2.contains(startDate) && date.contains(startDate)) {
                    // Two dots if the date has tasks and meetings
                    allDatesM.add(startDate)
                } else if (date3.contains(startDate) && date.contains(startDate)) {
                    // Two dots if the date has hearings and meetings
                    allDatesMT.add(startDate)
                } else if (date2.contains(startDate)) {
                    // One dot if the date has tasks only
                    allDatesT4.add(startDate)
                } else if (date3.contains(startDate)) {
                    // One dot if the date has hearings only
                    allDatesH4.add(startDate)
                } else if (date.contains(startDate)) {
                    // One dot if the date has meetings only
                    allDatesM4.add(startDate)
                }
            }
        }// end of loop

        // Existing decorators are removed before new ones are added, so switching filters replaces
        // the marks instead of stacking them. Colours are fixed per subtype: meetings use
        // meeting_clr, tasks use new_task and hearings use task_clr.
        binding.materialCalendarViewCalendar.invalidate()
        binding.materialCalendarViewCalendar.invalidateDecorators()
        binding.materialCalendarViewCalendar.removeDecorators()
        // Days that have all three subtypes get three colours, in the order meeting, task,
        // hearing.
        binding.materialCalendarViewCalendar.addDecorator(
            CalendarOneDayDecorator(
                allDates,
                intArrayOf(
                    ContextCompat.getColor(mContext!!, R.color.meeting_clr),
                    ContextCompat.getColor(mContext!!, R.color.new_task),
                    ContextCompat.getColor(mContext!!, R.color.task_clr)
                )
            )
        )
        // allDatesM holds task-and-meeting days, coloured meeting then task.
        binding.materialCalendarViewCalendar.addDecorator(
            CalendarOneDayDecorator(
                allDatesM,
                intArrayOf(
                    ContextCompat.getColor(mContext!!, R.color.meeting_clr),
                    ContextCompat.getColor(mContext!!, R.color.new_task)
                )
            )
        )
        // allDatesT holds task-and-hearing days, coloured task then hearing.
        binding.materialCalendarViewCalendar.addDecorator(
            CalendarOneDayDecorator(
                allDatesT,
                intArrayOf(
                    ContextCompat.getColor(mContext!!, R.color.new_task),
                    ContextCompat.getColor(mContext!!, R.color.task_clr)
                )
            )
        )
        // allDatesMT holds hearing-and-meeting days; task_clr is the hearing colour here, followed
        // by the meeting colour.
        binding.materialCalendarViewCalendar.addDecorator(
            CalendarOneDayDecorator(
                allDatesMT,
                intArrayOf(
                    ContextCompat.getColor(mContext!!, R.color.task_clr),
                    ContextCompat.getColor(mContext!!, R.color.meeting_clr)
                )
            )
        )
        // Days with only tasks, only hearings or only meetings each get a single colour.
        binding.materialCalendarViewCalendar.addDecorator(
            CalendarOneDayDecorator(
                allDatesT4,
                intArrayOf(
                    ContextCompat.getColor(mContext!!, R.color.new_task)
                )
            )
        )
        binding.materialCalendarViewCalendar.addDecorator(
            CalendarOneDayDecorator(
                allDatesH4,
                intArrayOf(
                    ContextCompat.getColor(mContext!!, R.color.task_clr)
                )
            )
        )
        binding.materialCalendarViewCalendar.addDecorator(
            CalendarOneDayDecorator(
                allDatesM4,
                intArrayOf(
                    ContextCompat.getColor(mContext!!, R.color.meeting_clr)
                )
            )
        )
        // The adapter is told to redraw after calEventLists has been refilled in place.
        calendarEventAdapter?.notifyDataSetChanged()
    }

    /**
     * Keeps only "Case" meetings in the list and marks their days with one colour. The second loop
     * goes over every Case item, so a day with one meeting and one task is added to allDates2
     * twice.
     */
    private fun loadMeetingsEventsDays() {
        calEventLists.clear()
        for (item in dashBoardList) {
            if (item.relatedTo == "Case") {
                when (item.entrySubType) {
                    "Meetings" -> {
                        calEventLists.add(item)
                    }
                }
            }
        }

        val date: ArrayList<CalendarDay> = arrayListOf()
        val allDates2: ArrayList<CalendarDay> = arrayListOf()
        for (item in calEventLists) {
            val startDate = LocalDate.parse(Constants.dateConverterNew3(item.date), DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.ENGLISH))
            when (item.entrySubType) {
                "Meetings" -> {
                    date.add(CalendarDay.from(startDate))
                }
            }
        }
        for (item in dashBoardList) {
            if (item.relatedTo == "Case") {
                val startDate = CalendarDay.from(
                    LocalDate.parse(
                        Constants.dateConverterNew3(item.date),
                        DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.ENGLISH)
                    )
                )
                // Membership is tested against meeting days only; the subtype of the item being
                // looped over is not checked.
                if (date.contains(startDate)) {
                    allDates2.add(startDate)
                }
            }
        }

        binding.materialCalendarViewCalendar.invalidate()
        binding.materialCalendarViewCalendar.invalidateDecorators()
        binding.materialCalendarViewCalendar.removeDecorators()
        binding.materialCalendarViewCalendar.addDecorator(
            CalendarOneDayDecorator(
                allDates2,
                intArrayOf(
                    ContextCompat.getColor(mContext!!, R.color.meeting_clr)
                )
            )
        )
        calendarEventAdapter?.notifyDataSetChanged()
    }

    /**
     * Same flow as the meetings filter, restricted to subtype "Task" and marked with the new_task
     * colour.
     */
    private fun loadTasksEventsDays() {
        calEventLists.clear()
        for (item in dashBoardList) {
            if (item.relatedTo == "Case") {
                when (item.entrySubType) {
                    "Task" -> {
                        calEventLists.add(item)
                    }
                }
            }
        }

        val date: ArrayList<CalendarDay> = arrayListOf()
        val allDates2: ArrayList<CalendarDay> = arrayListOf()
        for (item in calEventLists) {
            val startDate = LocalDate.parse(Constants.dateConverterNew3(item.date), DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.ENGLISH))
            when (item.entrySubType) {
                "Task" -> {
                    date.add(CalendarDay.from(startDate))
                }
            }
        }
        for (item in dashBoardList) {
            if (item.relatedTo == "Case") {
                val startDate = CalendarDay.from(
                    LocalDate.parse(
                        Constants.dateConverterNew3(item.date),
                        DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.ENGLISH)
                    )
                )
                if (date.contains(startDate)) {
                    allDates2.add(startDate)
                }
            }
        }

        binding.materialCalendarViewCalendar.invalidate()
        binding.materialCalendarViewCalendar.invalidateDecorators()
        binding.materialCalendarViewCalendar.removeDecorators()
        binding.materialCalendarViewCalendar.addDecorator(
            CalendarOneDayDecorator(
                allDates2,
                intArrayOf(
                    ContextCompat.getColor(mContext!!, R.color.new_task)
                )
            )
        )
        calendarEventAdapter?.notifyDataSetChanged()
    }

    /**
     * Same flow as the meetings filter, restricted to subtype "Hearings". The days are marked with
     * task_clr, which is the colour used for hearings throughout this class.
     */
    private fun loadHearingsEventsDays() {
        calEventLists.clear()
        for (item in dashBoardList) {
            if (item.relatedTo == "Case") {
                when (item.entrySubType) {
                    "Hearings" -> {
                        calEventLists.add(item)
                    }
                }
            }
        }

        val date: ArrayList<CalendarDay> = arrayListOf()
        val allDates2: ArrayList<CalendarDay> = arrayListOf()
        for (item in calEventLists) {
            val startDate = LocalDate.parse(Constants.dateConverterNew3(item.date), DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.ENGLISH))
            when (item.entrySubType) {
                "Hearings" -> {
                    date.add(CalendarDay.from(startDate))
                }
            }
        }
        for (item in dashBoardList) {
            if (item.relatedTo == "Case") {
                val startDate = CalendarDay.from(
                    LocalDate.parse(
                        Constants.dateConverterNew3(item.date),
                        DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.ENGLISH)
                    )
                )
                if (date.contains(startDate)) {
                    allDates2.add(startDate)
                }
            }
        }

        binding.materialCalendarViewCalendar.invalidate()
        binding.materialCalendarViewCalendar.invalidateDecorators()
        binding.materialCalendarViewCalendar.removeDecorators()
        binding.materialCalendarViewCalendar.addDecorator(
            CalendarOneDayDecorator(
                allDates2,
                intArrayOf(
                    ContextCompat.getColor(mContext!!, R.color.task_clr)
                )
            )
        )
        // Refreshes the adapter so the list shows only hearings.
        calendarEventAdapter?.notifyDataSetChanged()
    }
}
