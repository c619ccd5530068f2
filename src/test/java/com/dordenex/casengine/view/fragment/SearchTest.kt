/*
 * Robolectric tests that drive the search screens for clients, matters, cases and projects, and
 * their filter screens, through the real UI against the seeded stub server that TestServer
 * provides. Each test calls openSearch, which signs in, builds MainActivity and opens the search
 * from the drawer. The test then taps views, submits queries and picks popup entries, and waits
 * until the screen has loaded before it checks rows bound by the list adapters. Every helper works
 * on the fragment now in R.id.container and reads `main`, so openSearch must run before any of
 * them.
 */
package com.dordenex.casengine.view.fragment

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.dordenex.casengine.R
import com.dordenex.casengine.TestServer
import com.dordenex.casengine.view.main.CaseViewActivity
import com.dordenex.casengine.view.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The search screens and their filters, reached from the drawer, against the stub's seeded data. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    /**
     * The application that sign-in, string lookups and the popup-window shadow all go through.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set only by openSearch, so calling a helper before it throws an uninitialized-property
     * error.
     */
    private lateinit var main: MainActivity
    /**
     * Looked up again on every access, so after a navigation it already names the new screen; it
     * throws if the container holds no fragment.
     */
    private val top get() = main.supportFragmentManager.findFragmentById(R.id.container)!!

    /**
     * Runs only the main-looper tasks that are due now; delayed tasks wait for idleFor.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Looks only inside the top fragment's view, and fails at once if the id is absent there.
     */
    private fun <T : View> v(id: Int): T = top.requireView().findViewById(id)!!
    private fun tap(id: Int) = v<View>(id).performClick()
    /**
     * Counts adapter items, not laid-out children, so rows beyond the visible area are counted
     * too.
     */
    private fun rows(list: Int) = v<RecyclerView>(list).adapter!!.itemCount

    /** Row [i] of [list] as the screen binds it. */
    private fun row(list: Int, i: Int): View {
        // The adapter's holder type is unknown here, so it is cast to the base type in order to
        // call createViewHolder and bindViewHolder.
        @Suppress("UNCHECKED_CAST")
        val adapter = v<RecyclerView>(list).adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Creates a fresh holder with the list as parent and binds position i into it, so each
        // call yields a new view that does not depend on the list's layout or scroll state.
        return adapter.createViewHolder(v(list), adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView
    }

    /**
     * One string per item: every position is bound again and the text of its field is read; a row
     * without that field fails the test.
     */
    private fun texts(list: Int, field: Int) = (0 until rows(list)).map { row(list, it).findViewById<TextView>(field)!!.text.toString() }
    /**
     * Clicks inside a freshly bound row, so the listeners that onBindViewHolder sets are the ones
     * that fire.
     */
    private fun tapRow(list: Int, i: Int, field: Int) = row(list, i).findViewById<View>(field)!!.performClick()

    /** Runs [action], then the main looper task by task until the screen on top has shown its loading and hidden it. */
    private fun load(action: () -> Unit) {
        action()
        val looper = shadowOf(Looper.getMainLooper())
        // The loading bars of the different search and filter screens; only the one belonging to
        // the screen on top can be found in its view.
        val bars = listOf(R.id.progressBarSearch, R.id.progressBarSearchMatter, R.id.progressBarDashboard, R.id.progress_filter)
        // Evaluated again on each call; `top.view?` yields null, not a crash, while the top
        // fragment has no view.
        val shown = { bars.any { top.view?.findViewById<View>(it)?.visibility == View.VISIBLE } }
        // Wall-clock limit of 20 s for a bar to appear before the test fails with "nothing
        // loaded".
        val deadline = System.currentTimeMillis() + 20_000
        while (!shown()) {
            check(System.currentTimeMillis() < deadline) { "nothing loaded" }
            // Running one task at a time lets the check see a bar that is shown and hidden within
            // a single idle pass; when nothing is queued, the 5 ms sleep gives background network
            // threads time to post their results.
            if (looper.isIdle) Thread.sleep(5) else looper.runOneTask()
        }
        // Then polls until none of the bars is visible, meaning the load has finished.
        TestServer.waitUntil { !shown() }
    }

    /**
     * Gives the list an exact 100×100 size and lays it out, so scrollBy has laid-out children to
     * move; a 100000 px scroll reaches the last item, and in these tests that is what loads the
     * next page (10 rows become 14).
     */
    private fun scrollToEnd(list: Int) = v<RecyclerView>(list).run {
        val size = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY)
        measure(size, size)
        layout(0, 0, 100, 100)
        scrollBy(0, 100_000)
    }

    /**
     * The `true` submits the query, as pressing search on the keyboard would, so the submit
     * listener runs.
     */
    private fun query(view: Int, text: String) = v<SearchView>(view).setQuery(text, true)

    /** Taps [id] and picks [text] in the list it pops up. */
    private fun pick(id: Int, text: String) {
        tap(id)
        // The popup that the tap just opened; the cast fails if its content is not a ListView.
        val list = shadowOf(app).latestPopupWindow.contentView as ListView
        // Matches on each entry's toString; `first` throws if no entry has that text.
        val i = (0 until list.count).first { list.adapter.getItem(it).toString() == text }
        // Fires the list's item-click listener with a newly created row view for position i and id
        // 0.
        list.performItemClick(list.adapter.getView(i, null, list), i, 0L)
        idle()
    }

    /** Signs in, opens the search from the drawer and waits for the first page of clients. */
    private fun openSearch() {
        TestServer.signIn(app)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.search_tv)!!.performClick()
        idle()
        // The seeded first page holds 10 clients, so 10 rows on a SearchFragment means the first
        // load is done.
        TestServer.waitUntil { top is SearchFragment && rows(R.id.client_search_rv) == 10 }
    }

    /** Opens the filter of the screen on top and waits for its lists. */
    private fun filter() = load { tap(R.id.filter_iv) }

    /**
     * Keeps only the project number, e.g. "PRJ-2024-001 | Corporate Services | Contract Drafting"
     * becomes "PRJ-2024-001".
     */
    private fun projects() = texts(R.id.project_search_rv, R.id.case_num_year_tv).map { it.substringBefore(" |") }

    @Test
    fun searchClientsPageOpenTheirMattersAndDial() {
        openSearch()
        // "rashid" matches exactly two seeded clients, in this order.
        load { query(R.id.search_view, "rashid") }
        assertEquals(listOf("Khalid Omar Bin Rashid", "Rashid Hamdan Contracting"), texts(R.id.client_search_rv, R.id.client_name_tv))
        // Clearing the query reloads the first page of 10; scrolling to the end then adds a second
        // page of 4, giving 14.
        load { query(R.id.search_view, "") }
        load { scrollToEnd(R.id.client_search_rv) }
        assertEquals(14, rows(R.id.client_search_rv))
        // The last client (index 13) has no matters, so tapping its name only shows the no_matter
        // toast.
        tapRow(R.id.client_search_rv, 13, R.id.client_name_tv)
        assertEquals(app.getString(R.string.no_matter), ShadowToast.getTextOfLatestToast())
        // Tapping the phone number starts an ACTION_DIAL intent with the number as a tel: URI.
        tapRow(R.id.client_search_rv, 0, R.id.client_phone_num_tv)
        val dial = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "tel:+971 4 321 7788", dial.action to dial.dataString)
        tapRow(R.id.client_search_rv, 0, R.id.client_name_tv)
        // Tapping a client name opens that client's two matters, headed by its client code.
        TestServer.waitUntil { top is SearchMatterFragment && rows(R.id.search_matter_search_rv) == 2 }
        assertEquals("Client Code 1001", v<TextView>(R.id.case_type_tv).text.toString())
    }

    @Test
    fun filterClientsByTypeAndResponsible() {
        openSearch()
        tap(R.id.filter_iv)
        // The filter is opened without load; its responsible list filling up shows that its data
        // has arrived.
        TestServer.waitUntil { (top as FilterClientFragment).responsibleListStr.isNotEmpty() }
        val code = v<AutoCompleteTextView>(R.id.matter_num_et)
        // With two characters the suggestion list stays empty even after a second of looper time;
        // with "100" it fills, 300 ms later, with 9 entries of the form "code / name".
        code.setText("10")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(0, code.adapter.count)
        code.setText("100")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        TestServer.waitUntil { code.adapter.count == 9 }
        assertEquals("1004 / Emirates Steel Works", code.adapter.getItem(3))
        // Individual clients whose responsible person is Omar Nasser: three match, and the first
        // has no phone number, which shows as "N/A".
        pick(R.id.clients_type_tv, "Individual")
        pick(R.id.select_responsible_tv, "Omar Nasser")
        load { tap(R.id.submit_btn_tv) }
        assertEquals(listOf("Fatima Yousef Al Hammadi", "Mariam Saeed Al Ketbi", "Salem Ali Al Dhaheri"),
            texts(R.id.client_search_rv, R.id.client_name_tv))
        assertEquals(setOf("Omar Nasser"), texts(R.id.client_search_rv, R.id.client_responsible_name_tv).toSet())
        assertEquals("N/A", texts(R.id.client_search_rv, R.id.client_phone_num_tv)[0])
        // Reopens the filter so the next helper can leave it while a lookup is pending.
        tap(R.id.filter_iv)
        leaveDuringLookup()
    }

    /** Leaves the filter on top while its debounced lookup is still pending. */
    private fun leaveDuringLookup() {
        // Lets the filter become the top screen before its code field is looked up.
        idle()
        // Typing starts a lookup; the back press then removes the filter before the looper reaches
        // it.
        v<AutoCompleteTextView>(R.id.matter_num_et).setText("MAT")
        main.onBackPressed()
        // Advancing one second runs the pending lookup after the screen is gone; the test only
        // passes if that does not throw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun searchMattersAndAClientsMattersOpenCasesAndProjects() {
        openSearch()
        // Switches to the matters tab, which loads its own first page.
        load { tap(R.id.matter_ll) }
        load { query(R.id.search_view, "2025") }
        // The range 10..15 becomes "MAT-2025-010" through "MAT-2025-015", the six matters whose
        // numbers contain "2025".
        assertEquals((10..15).map { "MAT-2025-0$it" }, texts(R.id.matter_search_rv, R.id.matter_num_tv))
        load { query(R.id.search_view, "") }
        // The matters list grows from 10 to 15 after the second page.
        load { scrollToEnd(R.id.matter_search_rv) }
        assertEquals(15, rows(R.id.matter_search_rv))
        // Opening the first matter shows its cases; 3 rows mean they have loaded.
        tapRow(R.id.matter_search_rv, 0, R.id.matters_cl)
        TestServer.waitUntil { top is SearchCasesProjectsFragment && rows(R.id.case_search_rv) == 3 }
        main.onBackPressed()
        idle()
        load { tap(R.id.client_ll) }
        // The arrow of a client row opens that client's matters, as its name does.
        tapRow(R.id.client_search_rv, 0, R.id.arrow_iv)
        TestServer.waitUntil { top is SearchMatterFragment && rows(R.id.search_matter_search_rv) == 2 }
        // A query inside the client's matters keeps only the trademark matter; opening it heads
        // the cases screen with its number.
        load { query(R.id.matter_search_view, "trademark") }
        load { tapRow(R.id.search_matter_search_rv, 0, R.id.matters_cl) }
        assertEquals("Matter No. MAT-2024-002", v<TextView>(R.id.matter_case_type_tv).text.toString())
        // The projects tab of that matter lists its two projects.
        load { tap(R.id.project_rl) }
        assertEquals(listOf("PRJ-2024-002", "PRJ-2024-003"), projects())
    }

    @Test
    fun filterMattersByOfficePracticeAreaAndResponsible() {
        openSearch()
        load { tap(R.id.matter_ll) }
        filter()
        val number = v<AutoCompleteTextView>(R.id.matter_num_et)
        number.setText("MAT-2025")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // "MAT-2025" gives the same six numbers that the search for "2025" returned.
        TestServer.waitUntil { number.adapter.count == 6 }
        // Calls the listener directly with null parent and view, at the position whose suggestion
        // is MAT-2025-013; nothing is shown as a dropdown.
        number.onItemClickListener.onItemClick(null, null, (0 until 6).first { number.adapter.getItem(it) == "MAT-2025-013" }, 0L)
        pick(R.id.offices_tv, "Sharjah Office")
        // On the matter filter, this popup lists practice areas such as Litigation.
        pick(R.id.clients_type_tv, "Litigation")
        pick(R.id.select_responsible_tv, "Layla Haddad")
        load { tap(R.id.submit_btn_tv) }
        // Office, practice area and responsible person together leave one matter.
        assertEquals(listOf("MAT-2025-013"), texts(R.id.matter_search_rv, R.id.matter_num_tv))
        filter()
        leaveDuringLookup()
        // The matter filter stays with the matters: the case search is not narrowed by it.
        load { tap(R.id.case_prj_ll) }
        // After leaving the filter, the cases tab shows its full first page of 10.
        assertEquals(10, rows(R.id.case_search_rv))
    }

    @Test
    fun searchCasesAndProjectsOpenTheirViews() {
        openSearch()
        load { tap(R.id.case_prj_ll) }
        // Cases show "number / year"; the first seeded case is 1452 of 2024.
        assertEquals("1452 / 2024", texts(R.id.case_search_rv, R.id.case_num_year_tv)[0])
        load { scrollToEnd(R.id.case_search_rv) }
        // Cases also page as 10 then 4, giving 14.
        assertEquals(14, rows(R.id.case_search_rv))
        tapRow(R.id.case_search_rv, 0, R.id.case_prj_cl)
        idle()
        // Opening a case puts CaseViewActivity on top, with the case id in its arguments (301 for
        // the first row).
        assertEquals(301, (top as CaseViewActivity).requireArguments().getInt("caseId"))
        main.onBackPressed()
        idle()
        // Back on the search, the projects tab shows "number | group | type" rows.
        load { tap(R.id.project_rl) }
        assertEquals("PRJ-2024-001 | Corporate Services | Contract Drafting", texts(R.id.project_search_rv, R.id.case_num_year_tv)[0])
        tapRow(R.id.project_search_rv, 1, R.id.case_prj_cl)
        idle()
        // The second project row opens id 402.
        assertEquals(402, (top as ProjectViewFragment).requireArguments().getInt("projectId"))
    }

    @Test
    fun filterCasesByTypeAndYearAndProjectsByGroupAndType() {
        openSearch()
        load { tap(R.id.case_prj_ll) }
        filter()
        // The cases filter hides the project-type field; it only appears when the projects tab
        // opens the filter.
        assertEquals(View.GONE, v<View>(R.id.project_type_tv).visibility)
        pick(R.id.cases_type_tv, "Commercial")
        pick(R.id.year_tv, "2025")
        load { tap(R.id.submit_btn_tv) }
        // Commercial cases of 2025: three match, ordered by number.
        assertEquals(listOf("0871 / 2025", "0872 / 2025", "9034 / 2025"), texts(R.id.case_search_rv, R.id.case_num_year_tv))
        load { tap(R.id.project_rl) }
        filter()
        // On the projects filter the same popup lists project groups, and the now-visible
        // project-type field narrows them further.
        pick(R.id.cases_type_tv, "Advisory")
        pick(R.id.project_type_tv, "Due Diligence")
        load { tap(R.id.submit_btn_tv) }
        assertEquals(listOf("PRJ-2024-007", "PRJ-2025-010"), projects())
    }

    @Test
    fun anEmptyLastPageKeepsTheListAndANewSearchShowsItAgain() {
        openSearch()
        // The first scroll adds the second page (14 rows); the second scroll asks for a third page
        // that comes back empty.
        load { scrollToEnd(R.id.client_search_rv) }
        load { scrollToEnd(R.id.client_search_rv) }
        // After the empty page the list keeps its 14 rows and stays visible, and the no-data panel
        // stays hidden.
        assertEquals(14 to View.VISIBLE, rows(R.id.client_search_rv) to v<View>(R.id.client_search_rv).visibility)
        assertEquals(View.GONE, v<View>(R.id.no_data_found_ll).visibility)
        // A query with no match shows the no-data panel; a later query that matches shows the list
        // again with only that result.
        load { query(R.id.search_view, "nobody") }
        assertEquals(View.VISIBLE, v<View>(R.id.no_data_found_ll).visibility)
        load { query(R.id.search_view, "steel") }
        assertEquals(View.VISIBLE, v<View>(R.id.client_search_rv).visibility)
        assertEquals(listOf("Emirates Steel Works"), texts(R.id.client_search_rv, R.id.client_name_tv))
    }

    @Test
    fun eachSearchScreenActsOnTheFilterItOpened() {
        openSearch()
        // "1012" finds one client; its name opens its two matters.
        load { query(R.id.search_view, "1012") }
        tapRow(R.id.client_search_rv, 0, R.id.client_name_tv)
        TestServer.waitUntil { top is SearchMatterFragment && rows(R.id.search_matter_search_rv) == 2 }
        // The filter opened from this client's matters applies to those matters, leaving
        // MAT-2025-013.
        filter()
        pick(R.id.clients_type_tv, "Litigation")
        load { tap(R.id.submit_btn_tv) }
        assertEquals(listOf("MAT-2025-013"), texts(R.id.search_matter_search_rv, R.id.matter_num_tv))
        tapRow(R.id.search_matter_search_rv, 0, R.id.matters_cl)
        // That matter has a single case.
        TestServer.waitUntil { top is SearchCasesProjectsFragment && rows(R.id.case_search_rv) == 1 }
        load { tap(R.id.project_rl) }
        // The projects filter opened there narrows only that matter's projects, to PRJ-2025-010.
        filter()
        pick(R.id.cases_type_tv, "Advisory")
        load { tap(R.id.submit_btn_tv) }
        assertEquals(listOf("PRJ-2025-010"), projects())
        // The cross removes the matter context: the header is hidden and the case list is back to
        // the general first page of 10.
        load { tap(R.id.cross_iv) }
        assertEquals(View.GONE, v<View>(R.id.matter_case_type_tv).visibility)
        assertEquals(10, rows(R.id.case_search_rv))
    }
}
