/*
 * Drives MainActivity under Robolectric after TestServer.signIn has run for the application. It
 * checks the bottom tabs, drawer items, back handling, the plus menu for an open case, the
 * biometric offer dialog and the two ways back to login. Each test first calls startMain, which
 * builds a fresh activity and stores both the controller and the activity, so the helpers top,
 * click and text only work after it. Both click and top drain the main looper, so fragment
 * transactions started by a click are applied before the container is read. Content that depends
 * on the server is awaited through TestServer.waitUntil rather than assumed to be present after
 * setup.
 */
package com.dordenex.casengine.view.main

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.biometrics.BiometricManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dordenex.casengine.R
import com.dordenex.casengine.TestServer
import com.dordenex.casengine.utils.CasEnginePreference
import com.dordenex.casengine.view.fragment.AttendanceFragment
import com.dordenex.casengine.view.fragment.CalendarFragment
import com.dordenex.casengine.view.fragment.DeadlinesFragment
import com.dordenex.casengine.view.fragment.FlagFragment
import com.dordenex.casengine.view.fragment.HelpFragment
import com.dordenex.casengine.view.fragment.HomeFragment
import com.dordenex.casengine.view.fragment.NewClientAddFragment
import com.dordenex.casengine.view.fragment.NewFeeExpenseFragment
import com.dordenex.casengine.view.fragment.NewReportFragment
import com.dordenex.casengine.view.fragment.NewTimeSheetEntryFragment
import com.dordenex.casengine.view.fragment.SearchFragment
import com.dordenex.casengine.view.fragment.SettingFragment
import com.dordenex.casengine.view.fragment.TimeSheetFragment
import com.dordenex.casengine.view.fragment.ToDoListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainShellTest {
    /**
     * prefs is a getter, so each use asks CasEnginePreference.getInstance again rather than
     * holding one instance fetched when the test object was built.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val prefs get() = CasEnginePreference.getInstance(app)
    private lateinit var main: MainActivity

    /**
     * Runs before each test so a signed-in session is stored when MainActivity starts; the logout
     * test also calls it again itself after logging out.
     */
    @Before
    fun signIn() = TestServer.signIn(app)

    /**
     * Kept so a test can recreate the same activity and read the new instance, as the tab test
     * does after selecting flag_ll.
     */
    private lateinit var controller: ActivityController<MainActivity>

    private fun startMain() {
        // setup takes the activity through create, start, resume and visible, so its views exist
        // before the test touches them.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = controller.get()
    }

    /**
     * Returns the fragment currently in R.id.container, or null if there is none; idling first
     * makes pending commits and back-stack pops take effect before the lookup.
     */
    private fun top(): Fragment? {
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return main.supportFragmentManager.findFragmentById(R.id.container)
    }

    /**
     * A missing id fails the test with a null dereference; idling afterwards applies whatever the
     * click queued.
     */
    private fun click(id: Int) {
        main.findViewById<View>(id).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private fun text(id: Int) = main.findViewById<TextView>(id).text.toString()

    @Test
    fun tabsDrawerAndBackOpenTheirScreens() {
        startMain()
        // Waits for the firm name and the drawer icon before clicking anything, so the tab clicks
        // do not race the initial loading.
        TestServer.waitUntil { text(R.id.firm_name_tv) == "Dordenex Legal Consultants" }
        TestServer.waitUntil { main.findViewById<ImageView>(R.id.side_menu_icon_iv).drawable != null }
        // Each bottom tab must put its own fragment in the container and mark its own view
        // selected; dashboard_ll comes last, so the drawer loop starts from HomeFragment.
        for ((tab, screen) in listOf(
            R.id.calender_ll to CalendarFragment::class.java, R.id.deadline_ll to DeadlinesFragment::class.java,
            R.id.flag_ll to FlagFragment::class.java, R.id.dashboard_ll to HomeFragment::class.java
        )) {
            click(tab)
            assertTrue(screen.isInstance(top()))
            assertTrue(main.findViewById<View>(tab).isSelected)
        }
        // Granted before the drawer loop, which also opens the attendance screen.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Each drawer item opens its screen on top of HomeFragment, and one back press must return
        // there, so every item is checked from the same starting state.
        for ((item, screen) in listOf(
            R.id.search_tv to SearchFragment::class.java, R.id.timesheet_tv to TimeSheetFragment::class.java,
            R.id.todolist_tv to ToDoListFragment::class.java, R.id.notification_attendance to AttendanceFragment::class.java,
            R.id.setting_tv to SettingFragment::class.java, R.id.help_tv to HelpFragment::class.java
        )) {
            click(item)
            assertTrue(screen.isInstance(top()))
            main.onBackPressed()
            assertTrue(top() is HomeFragment)
        }
        // A back press with only HomeFragment showing must show the dashboard_info_back_press
        // toast and keep the activity open instead of finishing it.
        main.onBackPressed()
        assertEquals(app.getString(R.string.dashboard_info_back_press), ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        // byce_tv replaces the container with the add-client screen rather than pushing it, so the
        // back stack count stays 0.
        click(R.id.byce_tv)
        assertTrue(top() is NewClientAddFragment)
        assertEquals(0, main.supportFragmentManager.backStackEntryCount)

        // Selecting flag_ll and then recreating the activity, as on a configuration change, checks
        // that the new instance restores the selected tab; main is reassigned to that new
        // instance.
        click(R.id.flag_ll)
        main = controller.recreate().get()
        assertTrue(main.findViewById<View>(R.id.flag_ll).isSelected)
    }

    @Test
    fun dashboardSortsTheWeekAndOpensACase() {
        startMain()
        // Stored account settings are taken as the sign that the dashboard data has arrived; the
        // profile read confirms the signed-in user's profile was saved as well.
        TestServer.waitUntil { prefs.getAccountSettingPreferences(app, "ACCOUNT_SETTING") != null }
        assertEquals("Layla", prefs.getUserProfilePreferences(app, "USER_PROFILE")!!.firstName_EN)
        assertEquals(app.getString(R.string.today) + " (2)", text(R.id.today_tv))
        assertEquals(app.getString(R.string.tomorrow) + " (2)", text(R.id.tomorrow_tv))
        assertTrue(text(R.id.next_week_tv).startsWith(app.getString(R.string.next_week)))
        click(R.id.updates_rl)
        assertEquals(app.getString(R.string.yesterday) + " (2)", text(R.id.tomorrow_tv))
        assertEquals(app.getString(R.string.last_week) + " (5)", text(R.id.next_week_tv))

        // Switches back to events and picks the tomorrow group. The list then gets a forced
        // measure and a 1080x2000 layout, because a RecyclerView binds no view holders until it is
        // laid out, and findViewHolderForAdapterPosition(0) would otherwise be null.
        click(R.id.events_rl)
        click(R.id.tomorrow_ll)
        val rows = main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.events_rv)
        rows.measure(0, 0); rows.layout(0, 0, 1080, 2000)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.events_item_cv).performClick()
        // Clicking the first event row must put CaseViewActivity, used here as a fragment, on top
        // with caseId 301 in its arguments.
        val case = top() as CaseViewActivity
        assertEquals(301, case.requireArguments().getInt("caseId"))
    }

    @Test
    fun plusMenuStartsEntriesForTheOpenCase() {
        startMain()
        // Pushes the case view for id 301 directly and waits until caseView is set before the plus
        // button is used.
        main.addFragment(CaseViewActivity.getInstance(301))
        TestServer.waitUntil { (top() as CaseViewActivity).caseView != null }
        val plus = main.findViewById<View>(R.id.middle_tab_iv)
        assertEquals(View.VISIBLE, plus.visibility)
        // For each entry type, the loop opens the plus popup and clicks the item in the latest
        // popup's content view. It checks that the new fragment received caseId 301 and that the
        // plus button is hidden, then backs out and expects the case view and the plus button
        // again.
        for ((item, screen) in listOf(
            R.id.newTimeSheetEntryTv to NewTimeSheetEntryFragment::class.java,
            R.id.newFeeExpTv to NewFeeExpenseFragment::class.java, R.id.newreportTv to NewReportFragment::class.java
        )) {
            click(R.id.middle_tab_iv)
            shadowOf(app).latestPopupWindow.contentView.findViewById<View>(item).performClick()
            val entry = top()!!
            assertTrue(screen.isInstance(entry))
            assertEquals(301, entry.requireArguments().getInt("caseId"))
            assertEquals(View.INVISIBLE, plus.visibility)
            main.onBackPressed()
            assertTrue(top() is CaseViewActivity)
            assertEquals(View.VISIBLE, plus.visibility)
        }
        // The voice report item opens a dialog instead of a fragment, and the latest dialog is the
        // sheet used below.
        click(R.id.middle_tab_iv)
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.newVoicereportTv).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)

        // A denied microphone reaches the case view once, through the fragment's own request
        sheet.findViewById<View>(R.id.centerImage).performClick()
        // Takes the request the click produced and returns a denial to the activity with the same
        // request code and permissions.
        val asked = shadowOf(main).lastRequestedPermission
        // Cleared so that the count of 1 checked below covers only toasts caused by the denial.
        ShadowToast.reset()
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(ShadowToast.showedToast(app.getString(R.string.permission_denied_str)))
        assertEquals(1, ShadowToast.shownToastCount())

        // Once the sheet is dismissed, one back press pops the case view back to HomeFragment,
        // where the plus button is INVISIBLE again.
        sheet.dismiss()
        main.onBackPressed()
        assertTrue(top() is HomeFragment)
        assertEquals(View.INVISIBLE, plus.visibility)
    }

    @Test
    fun biometricOfferEnablesLoginOnlyOnSuccess() {
        // Makes the biometric manager report that it can authenticate, grants USE_BIOMETRIC and
        // stores status 1 before start, and the test then waits for the offer dialog.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        shadowOf(app).grantPermissions(Manifest.permission.USE_BIOMETRIC)
        prefs.saveBiometricEnableStatus(1, "BIOMETRIC_STATUS")
        startMain()
        TestServer.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Cancelling the offer must leave biometric login off.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.biometric_cancel).performClick()
        assertFalse(prefs.isBiometricLogin("BIOMETRIC_ID"))

        // A second, fresh MainActivity shows the offer again, and this time the test accepts it.
        startMain()
        TestServer.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.biometric_enable).performClick()
        // The first idle lets the prompt start before the shadow reports a successful
        // authentication; the second idle delivers the result.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Only a successful authentication turns biometric login on, and the offer status is then
        // reset to 0.
        assertTrue(prefs.isBiometricLogin("BIOMETRIC_ID"))
        assertEquals(0, prefs.getBiometricEnableStatus("BIOMETRIC_STATUS"))
    }

    /**
     * Checks that the intent targets LoginActivity with exactly NEW_TASK or CLEAR_TASK set, since
     * any extra flag fails the equality. It also checks that the login flag and the stored login
     * model were cleared.
     */
    private fun assertBackAtLogin(started: Intent?) {
        assertEquals(LoginActivity::class.java.name, started!!.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, started.flags)
        assertFalse(prefs.isUserLogin("USER_LOGIN"))
        assertNull(prefs.getUserLoginModelPreferencesV3(app, "USER_MODEL_V3"))
    }

    @Test
    fun logoutAndAnExpiredSessionReturnToLogin() {
        startMain()
        // Logs out through the drawer item; the intent is read at once, without waiting.
        click(R.id.logout_tv)
        assertBackAtLogin(shadowOf(main).nextStartedActivity)

        // Signs in again, then overwrites the stored token with "expired" so that the next start
        // sends a token the test server does not accept.
        TestServer.signIn(app)
        val model = prefs.getUserLoginModelPreferencesV3(app, "USER_MODEL_V3")!!
        model.token = "expired"
        prefs.saveUserLoginModelPreferencesV3(model, "USER_MODEL_V3")
        startMain()
        // Here the return to login follows a server reply, so the started activity is awaited
        // rather than read right after setup.
        TestServer.waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        assertBackAtLogin(shadowOf(main).nextStartedActivity)
    }
}
