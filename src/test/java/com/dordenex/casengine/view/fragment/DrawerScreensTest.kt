/*
 * Exercises screens opened from MainActivity's drawer under Robolectric: attendance, settings,
 * help, and the new-client form together with client search. Each test signs in through TestServer
 * and keeps the ActivityController. A screen is found as the fragment in the container, and its
 * views are looked up by id inside that fragment. Permissions are granted on the shadow
 * application and then delivered by calling onRequestPermissionsResult directly, since no dialog
 * runs. Tests that create a client or restart a server sign in on a StubServer of their own, so
 * the shared stub's data stays as the other tests expect.
 */
package com.dordenex.casengine.view.fragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.dordenex.casengine.R
import com.dordenex.casengine.TestServer
import com.dordenex.casengine.stub.StubServer
import com.dordenex.casengine.utils.CasEnginePreference
import com.dordenex.casengine.utils.LocaleHelper
import com.dordenex.casengine.view.bean.LoginBeanDataResponseV3
import com.dordenex.casengine.view.bean.LoginBeanV3
import com.dordenex.casengine.view.main.LoginActivity
import com.dordenex.casengine.view.main.MainActivity
import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DrawerScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * Reads the controller each time it is used, so it returns the controller's current activity.
     */
    private val main get() = controller.get()

    @Before
    fun signedIn() {
        TestServer.signIn(app)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun open(item: Int) {
        main.findViewById<View>(item).performClick()
        idle()
    }

    /**
     * Throws if the container holds no fragment; view looks ids up only inside that fragment's
     * root view, not the whole activity.
     */
    private fun top() = main.supportFragmentManager.findFragmentById(R.id.container)!!

    private fun <T : View> view(id: Int): T = top().requireView().findViewById(id)

    private fun text(id: Int) = view<TextView>(id).text.toString()

    /**
     * These poll while running the looper, since names, statuses and toasts arrive from the
     * network after the screen opens.
     */
    private fun awaitText(id: Int, expected: String) = TestServer.waitUntil { text(id) == expected }

    private fun awaitToast(expected: String) = TestServer.waitUntil { ShadowToast.getTextOfLatestToast() == expected }

    private fun click(id: Int) {
        view<View>(id).performClick()
        idle()
    }

    @Test
    fun attendanceAsksForTheLocationThenChecksInAndOut() {
        open(R.id.notification_attendance)
        // Opening attendance asks for fine location with request code 7. The test grants the
        // permission and delivers the result itself, and only then does the screen load the
        // profile and status.
        assertEquals(7, shadowOf(main).lastRequestedPermission.requestCode)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        main.onRequestPermissionsResult(7, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle()
        awaitText(R.id.user_name_tv, "Layla Haddad")
        awaitText(R.id.user_position_tv, "Managing Partner")
        awaitText(R.id.attendance_status_tv, app.getString(R.string.status_out))
        // Each pass enters a comment, marks attendance, waits for the app to go back to
        // HomeFragment, reopens the screen and checks the next state. The first pass expects In
        // with a Check Out button, and the second expects Completed with the button invisible.
        for ((status, button) in listOf(R.string.status_in to R.string.check_out, R.string.status_completed to null)) {
            view<EditText>(R.id.et_comments).setText("At the client's office")
            click(R.id.btn_mark_attendance)
            TestServer.waitUntil { top() is HomeFragment }
            open(R.id.notification_attendance)
            awaitText(R.id.attendance_status_tv, app.getString(status))
            if (button != null) assertEquals(app.getString(button), text(R.id.btn_mark_attendance))
            else assertEquals(View.INVISIBLE, view<View>(R.id.btn_mark_attendance).visibility)
        }
    }

    @Test
    fun settingsShowTheProfileAndSwitchTheLanguage() {
        open(R.id.setting_tv)
        awaitText(R.id.user_name_tv, "Layla Haddad")
        awaitText(R.id.user_position_tv, "Managing Partner")
        // Picking Arabic must store "ar" through LocaleHelper and apply it to the activity's
        // configuration, and the name is then expected in Arabic; picking English reverses both.
        click(R.id.arabic_lang_radio_btn)
        assertEquals("ar", LocaleHelper.getLanguage(app))
        assertEquals("ar", main.resources.configuration.locales[0].language)
        awaitText(R.id.user_name_tv, "ليلى حداد")
        click(R.id.english_lang_radio_btn)
        assertEquals("en", main.resources.configuration.locales[0].language)
        awaitText(R.id.user_name_tv, "Layla Haddad")
    }

    @Test
    fun helpMailsSupportAndCallsOnceThePhonePermissionIsGranted() {
        open(R.id.help_tv)
        click(R.id.help_msg_iv)
        // The mail button starts an ACTION_SENDTO intent with a bare mailto: URI and the support
        // address in EXTRA_EMAIL.
        val mail = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals(Uri.parse("mailto:"), mail.data)
        assertArrayEquals(arrayOf("help@support.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        click(R.id.help_call_iv)
        // The first call tap requests CALL_PHONE with code 42. After the grant, the result
        // callback itself starts the call, and each later tap starts another call without asking
        // again.
        assertEquals(42, shadowOf(main).lastRequestedPermission.requestCode)
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        main.onRequestPermissionsResult(42, arrayOf(Manifest.permission.CALL_PHONE), intArrayOf(PackageManager.PERMISSION_GRANTED))
        for (round in 1..2) {
            val call = shadowOf(main).nextStartedActivity
            assertEquals(Intent.ACTION_CALL, call.action)
            assertEquals(Uri.parse("tel:5550100"), call.data)
            click(R.id.help_call_iv)
        }
    }

    /** The list the screen popped up last, if any. */
    private fun popupList(): ListView? {
        val content = shadowOf(app).latestPopupWindow?.contentView
        // Some popups hold the ListView directly and others wrap it in a group, so the group's
        // first child is tried too; any other content gives null.
        return content as? ListView ?: (content as? ViewGroup)?.getChildAt(0) as? ListView
    }

    /** Picks entry [index] of the list the screen popped up. */
    private fun pick(index: Int) {
        val list = popupList()!!
        // Clicks with the adapter's view for [index], so the list's item-click listener gets that
        // index as both position and id.
        list.performItemClick(list.adapter.getView(index, null, list), index, index.toLong())
        idle()
    }

    private fun fillNewClient(code: String, name: String) {
        view<EditText>(R.id.codeVal).setText(code)
        view<EditText>(R.id.clientNameTv).setText(name)
        // The responsible list arrives from the network, so the tap is repeated until its popup
        // has entries. The first responsible and the second supervisor are then picked, and the
        // company radio button is chosen.
        TestServer.waitUntil { click(R.id.responsibleTv); (popupList()?.adapter?.count ?: 0) > 0 }
        pick(0)
        click(R.id.supervisorTv)
        pick(1)
        click(R.id.radioButtonComp)
    }

    /** Signs in on a stub of its own, so the client created here stays out of the other tests' client lists. */
    private fun signInOnOwnStub(): StubServer {
        val stub = StubServer.start(
            0, System.getProperty("stub.keystore"), System.getProperty("stub.keystorePassword"), System.getProperty("stub.data"), -1
        )
        // The token is fetched straight from this stub over HTTPS, and only the base URL and user
        // model are replaced, so the tenant stays the one signIn saved.
        val url = "https://127.0.0.1:" + stub.port()
        val body = RequestBody.create(MediaType.parse("application/json"), Gson().toJson(LoginBeanV3("layla.haddad", "Layla#2024")))
        val user = OkHttpClient().newCall(Request.Builder().url("$url/api/v1.0/${TestServer.TENANT}/Auth/GetToken").post(body).build())
            .execute().use { Gson().fromJson(it.body()!!.string(), LoginBeanDataResponseV3::class.java) }
        CasEnginePreference.getInstance(app).run {
            saveBaseUrl("BASE_URL", url)
            saveUserLoginModelPreferencesV3(user, "USER_MODEL_V3")
        }
        return stub
    }

    @Test
    fun aCompleteNewClientIsCreatedAndFoundBySearch() {
        val stub = signInOnOwnStub()
        open(R.id.byce_tv)
        fillNewClient("1099", "Palm Crest Holdings")
        click(R.id.buttonSubmit)
        awaitToast("Client Palm Crest Holdings was created")
        open(R.id.search_tv)
        val list = view<RecyclerView>(R.id.client_search_rv)
        // Measures and lays the list out at 1080 x 1920 so that it binds rows, then returns how
        // many children it has.
        val rows = { list.measure(0, 0); list.layout(0, 0, 1080, 1920); list.childCount }
        TestServer.waitUntil { rows() > 0 }
        // The client tab is selected before the query is submitted, and the list must then narrow
        // to a single row showing the new name.
        click(R.id.client_ll)
        TestServer.waitUntil { rows() > 0 }
        view<SearchView>(R.id.search_view).setQuery("Palm Crest", true)
        TestServer.waitUntil {
            rows() == 1 && list.getChildAt(0).findViewById<TextView>(R.id.client_name_tv).text == "Palm Crest Holdings"
        }
        stub.stop()
    }

    @Test
    fun aNewClientOnAnExpiredSessionReturnsToLogin() {
        val prefs = CasEnginePreference.getInstance(app)
        // Waits until the app's startup calls have stored the account settings before the token is
        // replaced.
        TestServer.waitUntil { prefs.getAccountSettingPreferences(app, "ACCOUNT_SETTING") != null }
        val model = prefs.getUserLoginModelPreferencesV3(app, "USER_MODEL_V3")!!
        prefs.saveUserLoginModelPreferencesV3(model.apply { token = "expired" }, "USER_MODEL_V3")
        open(R.id.byce_tv)
        TestServer.waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // A server restarted since the form opened no longer knows its token
        val stub = signInOnOwnStub()
        // The form is filled while the own stub still accepts the token. The stub is then
        // restarted on the same port, which leaves that token unknown, and submitting must start
        // LoginActivity.
        open(R.id.byce_tv)
        fillNewClient("1101", "Olive Court")
        stub.stop()
        val restarted = StubServer.start(
            stub.port(), System.getProperty("stub.keystore"), System.getProperty("stub.keystorePassword"), System.getProperty("stub.data"), -1
        )
        click(R.id.buttonSubmit)
        TestServer.waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        restarted.stop()
    }

    @Test
    fun aNewClientNamesItsFirstMissingField() {
        // Submitting checks the fields in order and toasts only the first one missing: the code,
        // then the name, then the Arabic name when the language toggle calls for it, then the
        // responsible person.
        open(R.id.byce_tv)
        click(R.id.buttonSubmit)
        assertEquals("Please enter the client code", ShadowToast.getTextOfLatestToast())
        view<EditText>(R.id.codeVal).setText("1100")
        click(R.id.buttonSubmit)
        assertEquals("Please enter client name", ShadowToast.getTextOfLatestToast())
        view<EditText>(R.id.clientNameTv).setText("Cedar Line")
        // One tap on the language toggle makes an Arabic name required; a second tap lifts that
        // need, so the next toast names the responsible person.
        click(R.id.langLL)
        click(R.id.buttonSubmit)
        assertEquals("Please enter client name in arabic.", ShadowToast.getTextOfLatestToast())
        click(R.id.langLL)
        click(R.id.buttonSubmit)
        assertEquals("Please select responsible", ShadowToast.getTextOfLatestToast())
    }
}
