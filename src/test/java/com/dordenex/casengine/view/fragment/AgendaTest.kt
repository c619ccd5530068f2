/*
 * Drives MainActivity's agenda screens under Robolectric against the stub that TestServer starts,
 * signing in before each test and opening each screen by clicking its view in the activity. Some
 * expected values are fixed by the stub's seed, such as days left, case ids and record counts. For
 * the calendar, the test fetches the same month's dashboard through the app's own view model and
 * compares the screen against whatever the server returns now. Because the test window draws no
 * frames, lists are measured and laid out by hand before their rows are read. Any step that waits
 * on the network runs the main looper through TestServer.waitUntil.
 */
package com.dordenex.casengine.view.fragment

import android.app.DownloadManager
import android.os.Looper
import android.text.Spanned
import android.text.style.LineBackgroundSpan
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dordenex.casengine.R
import com.dordenex.casengine.TestServer
import com.dordenex.casengine.base.BaseApp
import com.dordenex.casengine.utils.CasEnginePreference
import com.dordenex.casengine.utils.Status
import com.dordenex.casengine.view.main.CaseViewActivity
import com.dordenex.casengine.view.main.LoginActivity
import com.dordenex.casengine.view.main.MainActivity
import com.dordenex.casengine.viewmodel.repository.dataclasses.DashBoardResponseData
import com.prolificinteractive.materialcalendarview.CalendarMode
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** The calendar, deadline and flagged tabs and the to-do list, against the stub's seeded data. */
@RunWith(RobolectricTestRunner::class)
class AgendaTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs get() = CasEnginePreference.getInstance(app)
    /**
     * The expected dates in the tests are computed from this value, which is taken once when the
     * test instance is created.
     */
    private val today = LocalDate.now()
    private lateinit var main: MainActivity

    /**
     * Runs before each test: signIn stores the base URL, tenant and token, so MainActivity starts
     * already signed in and its requests reach the stub.
     */
    @Before
    fun signedIn() {
        TestServer.signIn(app)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun top() = main.supportFragmentManager.findFragmentById(R.id.container)

    /**
     * Runs queued main-looper work after the click so the fragment transaction commits, then
     * returns whatever fragment sits in the container; callers cast it to the screen they expect.
     */
    private fun open(id: Int): Any? {
        main.findViewById<View>(id).performClick()
        idle()
        return top()
    }

    /** The list's rows once laid out [height] px high (the test's window draws no frames). */
    private fun rows(list: RecyclerView, height: Int = 20000): List<View> {
        // Exact measure specs make the RecyclerView create child views only for rows that fit in
        // [height], so the tall default lets a whole list be read while a small height keeps later
        // rows unbound.
        list.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, height)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Reads the text of view [id] from each laid-out row in child order, and expects every row to
     * have that view.
     */
    private fun texts(list: RecyclerView, id: Int) = rows(list).map { it.findViewById<TextView>(id).text.toString() }

    /** Taps [id] in [row] and checks the case screen on top shows [caseId]; then goes back. */
    private fun assertOpensCase(row: View, id: Int, caseId: Int) {
        row.findViewById<View>(id).performClick()
        idle()
        // The case screen is placed in the same container and takes its case from the caseId
        // argument; popping it returns to the list so the caller can keep using its binding.
        assertEquals(caseId, (top() as CaseViewActivity).requireArguments().getInt("caseId"))
        main.supportFragmentManager.popBackStackImmediate()
    }

    /** The day cells the calendar shows, by their number. */
    private fun days(calendar: MaterialCalendarView): Map<String, TextView> {
        // The calendar's third child is treated as a group of rows of day TextViews; cells with
        // empty text are dropped, and the rest are keyed by their number, such as "7".
        val grid = calendar.getChildAt(2) as ViewGroup
        return (0 until grid.childCount).flatMap { r -> (grid.getChildAt(r) as ViewGroup).let { row -> (0 until row.childCount).map { row.getChildAt(it) as TextView } } }
            .filter { it.text.isNotEmpty() }.associateBy { it.text.toString() }
    }

    /**
     * A day counts as having dots when its text carries any LineBackgroundSpan; text that is not
     * Spanned, or that has no such span, gives false.
     */
    private fun hasDots(day: TextView) = (day.text as? Spanned)?.getSpans(0, day.text.length, LineBackgroundSpan::class.java)?.isNotEmpty() == true

    /** The month's case hearings, meetings and tasks, as the server lists them. */
    private fun events(month: LocalDate): List<DashBoardResponseData> {
        // The month is fetched through the app's dashboard view model rather than through the
        // screen. Dates are sent as month/day/year from day 1 to the month's length, so a 30-day
        // month numbered 4 in year Y gives 4/01/Y to 4/30/Y.
        val token = prefs.getUserLoginModelPreferencesV3(app, "USER_MODEL_V3")!!.token
        val data = BaseApp.injectDashBordViewModel().getDashBoardData(
            "${TestServer.baseUrl}/api/v1.0/${TestServer.TENANT}/MobileApp/MobileDashboard", "1.0", null,
            "${month.monthValue}/01/${month.year}", "${month.monthValue}/${month.lengthOfMonth()}/${month.year}", "bearer $token"
        )
        // A loading value fails the predicate, so this waits for the SUCCESS value, then keeps
        // only case-related hearings, meetings and tasks, the kinds the calendar filters cover.
        return TestServer.await(data) { it?.status == Status.SUCCESS }!!.data!!
            .filter { it.relatedTo == "Case" && it.entrySubType in listOf("Hearings", "Meetings", "Task") }
    }

    @Test
    fun calendarShowsTheMonthByDayAndKindAndOpensACase() {
        val b = (open(R.id.calender_ll) as CalendarFragment).binding
        val events = events(today)
        // Gives the expected descriptions for the given kinds, either for the whole month when day
        // is null or for one day, matched by the event's date string starting with the yyyy-MM-dd
        // form of that day.
        val titles = { kinds: List<String>, day: LocalDate? ->
            events.filter { it.entrySubType in kinds && (day == null || it.date.startsWith(day.toString())) }.map { it.details_EN }
        }
        val all = listOf("Hearings", "Meetings", "Task")
        // The list fills asynchronously, so the row count is awaited before the texts are compared
        // in server order.
        TestServer.waitUntil { b.calEventRv.adapter!!.itemCount == titles(all, null).size }
        assertEquals(titles(all, null), texts(b.calEventRv, R.id.desc_tv))
        // Characters 8 to 10 of the date string are the day; toInt and toString drop a leading
        // zero, so "07" becomes "7" and matches the cell text.
        val eventDays = events.map { it.date.substring(8, 10).toInt().toString() }.toSet()
        // Each shown day must carry dots exactly when some event falls on it, and the day number
        // serves as the assertion message.
        days(b.materialCalendarViewCalendar).forEach { (day, cell) -> assertEquals(day, day in eventDays, hasDots(cell)) }

        days(b.materialCalendarViewCalendar).getValue("${today.dayOfMonth}").performClick()
        assertEquals(titles(all, today), texts(b.calEventRv, R.id.desc_tv))
        // Each filter shows its kinds for the whole month, so the day picked above no longer
        // narrows the list; "All" brings back every event.
        for ((filter, kinds) in listOf(R.id.meeting_ll to listOf("Meetings"), R.id.tasks_ll to listOf("Task"),
            R.id.hearings_ll to listOf("Hearings"), R.id.all_ll to all)) {
            b.root.findViewById<View>(filter).performClick()
            assertEquals(titles(kinds, null), texts(b.calEventRv, R.id.desc_tv))
        }
        // With the Meetings filter on, picking today narrows by both kind and day. The first row
        // must then open today's first meeting, and first throws if the events include none.
        b.meetingLl.performClick()
        days(b.materialCalendarViewCalendar).getValue("${today.dayOfMonth}").performClick()
        assertEquals(titles(listOf("Meetings"), today), texts(b.calEventRv, R.id.desc_tv))
        assertOpensCase(rows(b.calEventRv)[0], R.id.calender_item_cv, events.first { it.entrySubType == "Meetings" && it.date.startsWith(today.toString()) }.registrationID)

        // One tap switches to week mode with seven day cells, and a second tap returns to month
        // mode.
        b.weekMonthViewTv.performClick()
        assertEquals("Week View", b.weekMonthViewTv.text.toString())
        assertEquals(CalendarMode.WEEKS to 7, b.materialCalendarViewCalendar.calendarMode to days(b.materialCalendarViewCalendar).size)
        b.weekMonthViewTv.performClick()
        assertEquals("Month View" to CalendarMode.MONTHS, b.weekMonthViewTv.text.toString() to b.materialCalendarViewCalendar.calendarMode)

        (b.materialCalendarViewCalendar.getChildAt(0) as ViewGroup).getChildAt(2).performClick()
        // The header's third child is clicked as the way to the next month. The expected list is
        // fetched on its own, and the screen must then show either the no-data view for an empty
        // month or exactly that month's descriptions.
        val next = events(today.plusMonths(1))
        TestServer.waitUntil {
            if (next.isEmpty()) b.noDataFoundLl.visibility == View.VISIBLE
            else b.calEventRv.adapter!!.itemCount == next.size && texts(b.calEventRv, R.id.desc_tv) == next.map { it.details_EN }
        }
    }

    @Test
    fun deadlinesShowDaysLeftAndOpenTheirCase() {
        val b = (open(R.id.deadline_ll) as DeadlinesFragment).binding
        TestServer.waitUntil { b.deadlineRv.adapter!!.itemCount > 0 }
        // The assertions expect deadlines 2, 6 and 9 days ahead, with the first row dated today
        // plus 2 in dd/MM/yyyy form, and that row opens case 307.
        assertEquals(listOf("2", "6", "9"), texts(b.deadlineRv, R.id.deadline_days_left_tv))
        assertEquals(today.plusDays(2).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")), texts(b.deadlineRv, R.id.deadline_date_tv)[0])
        assertOpensCase(rows(b.deadlineRv)[0], R.id.update_item_cv, 307)
    }

    @Test
    fun deadlineErrorsShowNoDataOrSendToSignIn() {
        // With an unknown tenant in the stored settings, the deadline screen must end with the
        // no-data view shown and its progress bar gone.
        prefs.saveTenantId("TENANT_ID", "no-such-firm")
        val b = (open(R.id.deadline_ll) as DeadlinesFragment).binding
        TestServer.waitUntil { b.noDataFoundLl.visibility == View.VISIBLE && b.progressBarDashboard.visibility == View.GONE }

        prefs.saveTenantId("TENANT_ID", TestServer.TENANT)
        // The tenant is restored but the token is replaced with one the stub did not issue;
        // opening the screen again must show the auth toast and start LoginActivity.
        prefs.saveUserLoginModelPreferencesV3(prefs.getUserLoginModelPreferencesV3(app, "USER_MODEL_V3")!!.apply { token = "expired" }, "USER_MODEL_V3")
        open(R.id.deadline_ll)
        TestServer.waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.auth_str) }
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun flaggedCasesOpenTheirCase() {
        val b = (open(R.id.flag_ll) as FlagFragment).binding
        TestServer.waitUntil { b.deadlineRv.adapter!!.itemCount > 0 }
        // The header is checked exactly as the screen formats it, with the count placed right
        // after the dash.
        assertEquals("Total Records -3 Flagged", b.deadlineTotalRecordTv.text.toString())
        assertOpensCase(rows(b.deadlineRv)[0], R.id.update_item_cv, 301)
    }

    @Test
    fun toDoListPagesOpensCaseOrProjectAndDownloadsAttachments() {
        val todo = open(R.id.todolist_tv) as ToDoListFragment
        val list = todo.binding.todoListRv
        // Scrolling to the bottom after each page loads makes the fragment ask for the next one:
        // 10 rows after page 1, then 11 after page 2, after which pageNum reads 3.
        for ((page, count) in listOf(1 to 10, 2 to 11)) {
            TestServer.waitUntil { list.adapter!!.itemCount == count && todo.binding.progressBarToDo.visibility == View.GONE }
            assertEquals(page, todo.pageNum)
            // A 400 px layout gives the list a bounded height, so the scrollBy that follows moves
            // it to its last row.
            rows(list, 400)
            list.scrollBy(0, 100000)
        }
        assertEquals(3, todo.pageNum)
        assertEquals("Total - 11 things to do", todo.binding.deadlineTotalRecordTv.text.toString())

        // Finds a row by its description after a full-height layout, so items from either page can
        // be reached.
        val row = { note: String -> rows(list).first { it.findViewById<TextView>(R.id.todo_list_descr_tv).text.toString() == note } }
        // The seeded items lead to three outcomes: one opens case 304, one opens a project screen
        // with projectId 401, and one leaves the to-do list on top.
        assertOpensCase(row("Call the client about the decision"), R.id.todo_list_item_cv, 304)
        row("Send the settlement draft to the client").findViewById<View>(R.id.todo_list_item_cv).performClick()
        idle()
        assertEquals(401, (top() as ProjectViewFragment).requireArguments().getInt("projectId"))
        main.supportFragmentManager.popBackStackImmediate()
        row("Collect the site photos").findViewById<View>(R.id.todo_list_item_cv).performClick()
        idle()
        assertTrue(top() is ToDoListFragment)

        // Expanding the row shows its attachment names, each followed by a comma. Picking the
        // first popup entry hands one request to DownloadManager, whose URI ends with the file
        // name and whose title is that name.
        row("Prepare the delivery notes for the expert").findViewById<View>(R.id.arrow_iv).performClick()
        val files = row("Prepare the delivery notes for the expert").findViewById<TextView>(R.id.attached_file_name_tv)
        assertEquals("Delivery_Notes.pdf," to View.VISIBLE, files.text.toString() to files.visibility)
        files.performClick()
        val popup = shadowOf(app).latestPopupWindow.contentView as ListView
        popup.performItemClick(popup.adapter.getView(0, null, popup), 0, 0)
        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        TestServer.waitUntil { downloads.requestCount == 1 }
        val request = shadowOf(downloads.getRequest(0))
        assertTrue(request.uri.toString().endsWith("/Delivery_Notes.pdf"))
        assertEquals("Delivery_Notes.pdf", request.title)
        assertEquals(app.getString(R.string.all_downloading_file_message), ShadowToast.getTextOfLatestToast())
    }
}
