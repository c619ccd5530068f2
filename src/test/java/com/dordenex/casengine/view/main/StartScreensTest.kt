/*
 * Covers the screens shown before login: the launcher splash, language choice, introduction
 * slides, the firm URL check by QR scan or typing, the licence help video, the chat link and the
 * demo request form. Each test starts activities with Robolectric and reads where they navigate
 * through next. next consumes the next started intent and returns only its class name, or null
 * when nothing was started. The splash is found through the package's launch intent, and its delay
 * is passed by idling the main looper for three seconds. Firm checks go to TestServer and are
 * awaited, while form validation is read from the latest toast.
 */
package com.dordenex.casengine.view.main

import android.app.Activity
import android.app.KeyguardManager
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.view.inputmethod.EditorInfo
import android.widget.ListView
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import org.robolectric.RuntimeEnvironment
import com.dordenex.casengine.R
import com.dordenex.casengine.TestServer
import com.dordenex.casengine.utils.CasEnginePreference
import com.dordenex.casengine.utils.LocaleHelper
import com.google.zxing.client.android.Intents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class StartScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs get() = CasEnginePreference.getInstance(app)

    /**
     * Each test starts with a secure device; splashWithoutLockScreenOpensTheLanguageScreenOnce
     * overrides this.
     */
    @Before
    fun secureDevice() {
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
    }

    private fun <T : Activity> start(type: Class<T>) = Robolectric.buildActivity(type).setup().get()

    /**
     * nextStartedActivity removes the intent it returns, so a second call that gives null shows
     * that only one screen was started.
     */
    private fun next(activity: Activity) = shadowOf(activity).nextStartedActivity?.component?.className

    private fun launchSplash(recreate: Boolean = false): Activity {
        // The launcher activity is read from the manifest, so the test follows whichever class is
        // declared as the launcher.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launch.component!!.className) as Class<Activity>
        // With recreate set, the splash is rebuilt before the delay passes, as on rotation; the
        // 3-second idle then runs any delayed work queued up to that point.
        val splash = Robolectric.buildActivity(type, launch).setup().apply { if (recreate) recreate() }.get()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        return splash
    }

    @Test
    fun splashRoutesByLoginAndNetwork() {
        // Even after recreation, exactly one LanguageSelectionActivity start may appear.
        val rotated = launchSplash(recreate = true)
        assertEquals(LanguageSelectionActivity::class.java.name, next(rotated))
        assertNull(next(rotated))

        // With the login flag set, the splash goes to LoginActivity instead.
        prefs.saveUserLogInValue("USER_LOGIN", true)
        assertEquals(LoginActivity::class.java.name, next(launchSplash()))

        // With no active network, the splash starts nothing, shows network_error and finishes.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val offline = launchSplash()
        assertNull(next(offline))
        assertEquals(app.getString(R.string.network_error), ShadowToast.getTextOfLatestToast())
        assertTrue(offline.isFinishing)
    }

    @Test
    fun splashWithoutLockScreenOpensTheLanguageScreenOnce() {
        // Without a secure lock screen, the splash still reaches the language screen exactly once.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(false)
        val splash = launchSplash()
        assertEquals(LanguageSelectionActivity::class.java.name, next(splash))
        assertNull(next(splash))
    }

    @Test
    fun languageChoiceIsStoredAndOpensTheIntroduction() {
        // Each language button stores its code through LocaleHelper and opens the introduction. A
        // new IntroductionActivity must then lay out right to left for ar and left to right for
        // en.
        for ((id, lang) in listOf(R.id.arabic_lang_tv to "ar", R.id.english_lang_tv to "en")) {
            val screen = start(LanguageSelectionActivity::class.java)
            screen.findViewById<android.view.View>(id).performClick()
            assertEquals(lang, LocaleHelper.getLanguage(app))
            assertEquals(IntroductionActivity::class.java.name, next(screen))
            val direction = start(IntroductionActivity::class.java).window.decorView.layoutDirection
            assertEquals(if (lang == "ar") android.view.View.LAYOUT_DIRECTION_RTL else android.view.View.LAYOUT_DIRECTION_LTR, direction)
        }
    }

    @Test
    fun introductionSlidesLeadToTheFirmScreen() {
        val intro = start(IntroductionActivity::class.java)
        // Three slides give three dots, and skip goes straight to VerifyUrlActivity.
        assertEquals(3, intro.findViewById<android.view.ViewGroup>(R.id.dotsIndicator).childCount)
        intro.findViewById<android.view.View>(R.id.skip_tv).performClick()
        assertEquals(VerifyUrlActivity::class.java.name, next(intro))

        val read = start(IntroductionActivity::class.java)
        // Two presses of next reach the last slide, where getStartTv is shown.
        repeat(2) { read.findViewById<android.view.View>(R.id.nextTv).performClick() }
        val getStarted = read.findViewById<android.view.View>(R.id.getStartTv)
        assertTrue(getStarted.isShown)
        getStarted.performClick()
        assertEquals(VerifyUrlActivity::class.java.name, next(read))
    }

    /**
     * With the field empty, submit starts the scanner. The test answers that request with
     * RESULT_OK and the QR text under the ZXing scan result key.
     */
    private fun scan(qr: String): VerifyUrlActivity {
        val screen = start(VerifyUrlActivity::class.java)
        screen.findViewById<android.view.View>(R.id.buttonVerifyUrlSubmit).performClick()
        val scanner = shadowOf(screen).nextStartedActivity
        shadowOf(screen).receiveResult(scanner, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, qr))
        return screen
    }

    @Test
    fun scannedFirmQrIsVerifiedOnTheServer() {
        // A QR made of the base URL plus the tenant path is checked by the server, and both parts
        // are saved before LoginActivity opens.
        val seeded = scan(TestServer.baseUrl + "/" + TestServer.TENANT)
        TestServer.waitUntil { shadowOf(seeded).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, next(seeded))
        assertEquals(TestServer.baseUrl, prefs.getBaseUrl("BASE_URL"))
        assertEquals(TestServer.TENANT, prefs.getTenantIdUrl("TENANT_ID_URL"))

        // An unknown tenant path gives verify_url_url_not_found_toast and no navigation.
        val unknown = scan(TestServer.baseUrl + "/no-such-firm")
        TestServer.waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.verify_url_url_not_found_toast) }
        assertNull(next(unknown))

        // Text that is not a URL is rejected with invalid_qr_str, read at once without waiting.
        scan("not a firm address")
        assertEquals(app.getString(R.string.invalid_qr_str), ShadowToast.getTextOfLatestToast())
    }

    /**
     * Types a URL and fires the GO editor action, which the test below expects to verify the URL
     * the same way a scan does.
     */
    private fun type(url: String): VerifyUrlActivity {
        val screen = start(VerifyUrlActivity::class.java)
        val field = screen.findViewById<android.widget.EditText>(R.id.editTextVerifyUrlCompanyUrl)
        field.setText(url)
        field.onEditorAction(EditorInfo.IME_ACTION_GO)
        return screen
    }

    @Test
    fun typedFirmUrlIsVerifiedLikeAScannedOne() {
        // Input made only of spaces gets verify_url_field_mandatory_error.
        type("  ")
        TestServer.waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.verify_url_field_mandatory_error) }

        val typed = type(TestServer.baseUrl + "/" + TestServer.TENANT)
        TestServer.waitUntil { shadowOf(typed).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, next(typed))
        assertEquals(TestServer.TENANT, prefs.getTenantIdUrl("TENANT_ID_URL"))
    }

    @Test
    fun licenceHelpVideoPlaysInTheChosenLanguageAndCloses() {
        // The Arabic locale is set before the screen starts, so the video URI must end with the
        // raw resource id of license_info_arabic.
        LocaleHelper.setLocale(app, "ar")
        val screen = start(VerifyUrlActivity::class.java) as AppCompatActivity
        screen.findViewById<android.view.View>(R.id.scan_info_iv).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val dialog = screen.supportFragmentManager.findFragmentByTag("IntroVideoActivity") as IntroVideoDialogFragment
        val video = dialog.requireView().findViewById<VideoView>(R.id.videoView)
        assertTrue(shadowOf(video).videoURIString.endsWith("/" + R.raw.license_info_arabic))
        assertTrue(video.isPlaying)

        // Closing the video removes the dialog fragment from the manager.
        dialog.requireView().findViewById<android.view.View>(R.id.close_intro_iv).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(screen.supportFragmentManager.findFragmentByTag("IntroVideoActivity"))
    }

    @Test
    fun whatsAppChatOpensOnlyWhenInstalled() {
        val screen = start(VerifyUrlActivity::class.java)
        val chat = screen.findViewById<android.view.View>(R.id.imageButtonLoginWhatsAppChat)
        // With no chat app installed, a toast is shown and nothing starts.
        chat.performClick()
        assertEquals(app.getString(R.string.all_whats_app_not_found_error_message), ShadowToast.getTextOfLatestToast())
        assertNull(next(screen))

        // After the package is installed, the same button sends ACTION_VIEW with a send link on
        // the chat service.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
        chat.performClick()
        val sent = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, sent.action)
        assertTrue(sent.dataString!!.startsWith("https://api.whatsapp.com/send?phone="))
    }

    @Test
    fun requestDemoValidatesTheFormAndConfirms() {
        val firm = start(VerifyUrlActivity::class.java)
        // req_demo_txt opens RequestDemoActivity.
        firm.findViewById<android.view.View>(R.id.req_demo_txt).performClick()
        assertEquals(RequestDemoActivity::class.java.name, next(firm))

        val form = start(RequestDemoActivity::class.java)
        val submit = form.findViewById<android.view.View>(R.id.buttonVerifyUrlSubmit)
        // Submitting an empty form gives request_demo_fields_error.
        submit.performClick()
        assertEquals(app.getString(R.string.request_demo_fields_error), ShadowToast.getTextOfLatestToast())

        form.findViewById<android.view.View>(R.id.countryTv).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val countries = shadowOf(app).latestPopupWindow.contentView as ListView
        // Clicks the second row of the country popup list; the test expects that row to be India.
        countries.performItemClick(countries.adapter.getView(1, null, countries), 1, 1)
        assertEquals("India", form.findViewById<android.widget.TextView>(R.id.countryTv).text.toString())
        // The same text in all four fields passes the field check, but the terms box must still be
        // ticked.
        for (id in listOf(R.id.full_name_et, R.id.email_et, R.id.phone_et, R.id.comp_name_et))
            form.findViewById<android.widget.EditText>(id).setText("Lina Haddad")
        submit.performClick()
        assertEquals(app.getString(R.string.request_demo_terms_error), ShadowToast.getTextOfLatestToast())

        form.findViewById<android.widget.CheckBox>(R.id.req_cb).isChecked = true
        // Once the box is ticked, submit opens the confirmation screen and finishes the form.
        submit.performClick()
        assertEquals(RequestDemoSubmitActivity::class.java.name, next(form))
        assertTrue(form.isFinishing)

        val done = start(RequestDemoSubmitActivity::class.java)
        // back_to_url_tv finishes the confirmation screen.
        done.findViewById<android.view.View>(R.id.back_to_url_tv).performClick()
        assertTrue(done.isFinishing)
    }
}
