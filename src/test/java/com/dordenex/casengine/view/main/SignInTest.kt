/*
 * Runs the login flows against TestServer: password checks, two-factor and OTP codes, password
 * reset, fingerprint re-login and the chat shortcut. The @Before step installs TestKeyStore, marks
 * the device as secure and stores the server base URL and tenant, as if a firm had already been
 * scanned. Each flow starts a screen with start, acts on its views and follows navigation through
 * awaitNext. Passing the returned intent to the next start call lets one test chain the login,
 * two-factor and OTP screens. Which follow-up screen appears depends on the account used, as
 * TestServer sets it up.
 */
package com.dordenex.casengine.view.main

import android.app.Activity
import android.app.KeyguardManager
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import com.dordenex.casengine.R
import com.dordenex.casengine.TestKeyStore
import com.dordenex.casengine.TestServer
import com.dordenex.casengine.utils.CasEnginePreference
import com.dordenex.casengine.utils.PinEntryEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs get() = CasEnginePreference.getInstance(app)

    @Before
    fun scannedFirm() {
        TestKeyStore.install()
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        // These are the values the firm screen would save, and they point the login screens at
        // TestServer.
        prefs.saveBaseUrl("BASE_URL", TestServer.baseUrl)
        prefs.saveTenantIdUrl("TENANT_ID_URL", TestServer.TENANT)
    }

    /**
     * Builds a fully set-up activity; passing the intent from awaitNext gives the next screen the
     * extras the previous one sent.
     */
    private fun <T : Activity> start(type: Class<T>, intent: Intent? = null) =
        Robolectric.buildActivity(type, intent).setup().get()

    /** Waits for the screen to start another activity and returns that activity's intent. */
    private fun awaitNext(screen: Activity): Intent {
        TestServer.waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        // nextStartedActivity removes the intent from the shadow's queue, so a second call would
        // return the following intent or null.
        return shadowOf(screen).nextStartedActivity
    }

    /**
     * Only the latest toast is compared, so an earlier toast with the same text would satisfy the
     * wait at once.
     */
    private fun awaitToast(text: String) = TestServer.waitUntil { ShadowToast.getTextOfLatestToast() == text }

    /**
     * Fills in and submits the form on a new LoginActivity and returns it without waiting; callers
     * then wait for a toast or for the next activity.
     */
    private fun signIn(userName: String, password: String): LoginActivity {
        val login = start(LoginActivity::class.java)
        login.findViewById<EditText>(R.id.textViewLoginUserName).setText(userName)
        login.findViewById<EditText>(R.id.textViewLoginUserPassword).setText(password)
        login.findViewById<android.view.View>(R.id.buttonLoginVerifyLoginCredentials).performClick()
        return login
    }

    /**
     * Sets the whole code at once on the PIN field; no submit button is pressed, so the screen is
     * expected to act on the text alone.
     */
    private fun enterCode(screen: Activity, code: String) =
        screen.findViewById<PinEntryEditText>(R.id.otp_ll).setText(code)

    @Test
    fun passwordLoginChecksFieldsAndCredentials() {
        val login = start(LoginActivity::class.java)
        // Waits until the app settings are stored before the form is checked.
        TestServer.waitUntil { prefs.getAppSettingPreferences(app, "APP_SETTING") != null }
        val submit = login.findViewById<android.view.View>(R.id.buttonLoginVerifyLoginCredentials)
        val user = login.findViewById<EditText>(R.id.textViewLoginUserName)
        val password = login.findViewById<EditText>(R.id.textViewLoginUserPassword)
        // Empty fields are rejected on the device: both empty gives wrong_username_pass, an empty
        // user gives wrong_username, and an empty password gives wrong_pass. Idling lets each
        // toast post before it is read.
        for ((name, pass, message) in listOf(
            Triple("", "", R.string.wrong_username_pass), Triple("", "x", R.string.wrong_username),
            Triple("layla.haddad", "", R.string.wrong_pass)
        )) {
            user.setText(name)
            password.setText(pass)
            submit.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(app.getString(message), ShadowToast.getTextOfLatestToast())
        }

        // A wrong password reaches the server, which answers with its own message, and no activity
        // is started.
        val refused = signIn("layla.haddad", "wrong")
        awaitToast("Invalid user name or password")
        assertNull(shadowOf(refused).peekNextStartedActivity())

        // For this account a correct password leads straight to MainActivity. The token, the
        // tenant id (equal to the tenant URL value saved in setup) and the login flag are all
        // stored.
        val main = awaitNext(signIn("layla.haddad", "Layla#2024"))
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertNotNull(prefs.getUserLoginModelPreferencesV3(app, "USER_MODEL_V3")!!.token)
        assertEquals(TestServer.TENANT, prefs.getTenantId("TENANT_ID"))
        assertTrue(prefs.isUserLogin("USER_LOGIN"))
        // The password is kept for the fingerprint login, but not as it was typed.
        assertEquals("Layla#2024", prefs.getUserPassword("USER_PASS"))
        assertFalse("Layla#2024" in app.getSharedPreferences("CasEnginePreference", 0).all.values)
    }

    @Test
    fun twoFactorCodeIsCheckedThenLeadsOnByIpVerification() {
        // This account is sent to TwoWayVerificationActivity, and its intent is reused to start
        // that screen.
        val verify = awaitNext(signIn("omar.nasser", "Omar#2024"))
        assertEquals(TwoWayVerificationActivity::class.java.name, verify.component!!.className)
        val screen = start(TwoWayVerificationActivity::class.java, verify)
        val model = prefs.getUserLoginModelPreferencesV3(app, "USER_MODEL_V3")!!
        // Waits for the QR image to be drawn; a long press copies the manual entry key from the
        // stored login model to the clipboard.
        TestServer.waitUntil { screen.findViewById<android.widget.ImageView>(R.id.qr_code_image).drawable != null }
        screen.findViewById<android.view.View>(R.id.qr_code_image).performLongClick()
        assertEquals(model.twoFactorManualEntryKey, app.getSystemService(android.content.ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)

        // A wrong code shows the server's message; the code TestServer currently expects then
        // leads to MainActivity.
        enterCode(screen, "000000")
        awaitToast("Invalid two-factor code")
        enterCode(screen, TestServer.server.currentTwoFactorCode("omar.nasser"))
        assertEquals(MainActivity::class.java.name, awaitNext(screen).component!!.className)

        // A third account needs both steps, so a valid two-factor code leads on to OtpActivity
        // instead of MainActivity.
        val both = start(TwoWayVerificationActivity::class.java, awaitNext(signIn("karim.mansour", "Karim#2024")))
        enterCode(both, TestServer.server.currentTwoFactorCode("karim.mansour"))
        assertEquals(OtpActivity::class.java.name, awaitNext(both).component!!.className)
    }

    @Test
    fun otpIsCheckedAndResendReplacesIt() {
        val otpIntent = awaitNext(signIn("huda.saleh", "Huda#2024"))
        assertEquals(OtpActivity::class.java.name, otpIntent.component!!.className)
        val screen = start(OtpActivity::class.java, otpIntent)
        // The OTP screen shows the account's address with its middle masked.
        assertEquals("hXXXXXXXXh@dordenex.example", screen.findViewById<TextView>(R.id.mob_num_tv).text.toString())

        enterCode(screen, "000000")
        awaitToast("Invalid OTP")
        // Keeps the code in force before the resend. Idling the looper for 61 seconds lets
        // resend_otp_tv act on the click.
        val first = TestServer.server.currentOtp("huda.saleh")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        screen.findViewById<android.view.View>(R.id.resend_otp_tv).performClick()
        awaitToast(app.getString(R.string.login_otp_sent_successfully))
        // After the resend the earlier code must be refused, and only the new code leads to
        // MainActivity.
        enterCode(screen, first)
        awaitToast("Invalid OTP")
        enterCode(screen, TestServer.server.currentOtp("huda.saleh"))
        assertEquals(MainActivity::class.java.name, awaitNext(screen).component!!.className)
    }

    @Test
    fun forgotPasswordSendsMailToKnownAddressesOnly() {
        val screen = start(ResetPasswordActivity::class.java)
        val email = screen.findViewById<EditText>(R.id.editTextVerifyUrlCompanyUrl)
        val submit = screen.findViewById<android.view.View>(R.id.buttonVerifyUrlSubmit)
        // The empty field is checked on the device: the wrong_email toast is read at once, without
        // waiting for the server.
        submit.performClick()
        assertEquals(app.getString(R.string.wrong_email), ShadowToast.getTextOfLatestToast())
        // An unknown address gets the server's refusal, and a known one moves on to
        // CheckYourMailActivity.
        email.setText("nobody@dordenex.example")
        submit.performClick()
        awaitToast("No user is registered with this e-mail address")
        email.setText("layla.haddad@dordenex.example")
        submit.performClick()
        assertEquals(CheckYourMailActivity::class.java.name, awaitNext(screen).component!!.className)
    }

    /**
     * Stores a user name and password and turns biometric login on, as an earlier password login
     * would. It then starts LoginActivity, idles so the prompt is shown and reports success. It
     * returns the intent of whatever screen that login leads to.
     */
    private fun fingerprintLogin(userName: String, password: String): Intent {
        prefs.saveUserName(userName, "USER_NAME")
        prefs.saveUserPassword(password, "USER_PASS")
        prefs.saveBiometricLogInValue("BIOMETRIC_ID", true)
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val login = start(LoginActivity::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        return awaitNext(login)
    }

    @Test
    fun biometricReLoginUsesTheStoredCredentials() {
        assertEquals(MainActivity::class.java.name, fingerprintLogin("layla.haddad", "Layla#2024").component!!.className)

        // The two-factor account still passes through the code screen after a fingerprint login,
        // and the stored name and password stay as they were saved.
        val twoFactor = start(TwoWayVerificationActivity::class.java, fingerprintLogin("omar.nasser", "Omar#2024"))
        enterCode(twoFactor, TestServer.server.currentTwoFactorCode("omar.nasser"))
        assertEquals(MainActivity::class.java.name, awaitNext(twoFactor).component!!.className)
        assertEquals("omar.nasser", prefs.getUserName("USER_NAME"))
        assertEquals("Omar#2024", prefs.getUserPassword("USER_PASS"))
    }

    @Test
    fun whatsAppChatOpensFromTheLoginScreen() {
        // Installing a package with the chat app's name makes the button start an intent to a
        // wa.me link.
        shadowOf(app.packageManager).installPackage(android.content.pm.PackageInfo().apply { packageName = "com.whatsapp" })
        val login = start(LoginActivity::class.java)
        login.findViewById<android.view.View>(R.id.imageButtonLoginWhatsAppChat).performClick()
        assertTrue(shadowOf(login).nextStartedActivity.dataString!!.startsWith("https://wa.me/"))
    }
}
