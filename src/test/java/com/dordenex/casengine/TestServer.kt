package com.dordenex.casengine

import android.os.Looper
import androidx.lifecycle.LiveData
import android.content.Context
import android.os.SystemClock
import com.dordenex.casengine.stub.StubServer
import com.dordenex.casengine.utils.CasEnginePreference
import com.dordenex.casengine.view.bean.LoginBeanDataResponseV3
import com.dordenex.casengine.view.bean.LoginBeanV3
import com.google.gson.Gson
import java.io.File
import java.time.Instant
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.robolectric.Shadows.shadowOf

/**
 * The stub server, started once for all tests of this JVM, and the waiting the tests share.
 */
object TestServer {
    const val TENANT = "dordenex-legal"

    val server: StubServer by lazy {
        // The app reaches its fixed upload hosts on port 443: the file server takes the first loopback
        // address where 443 is free, and the JVM's hosts file (jdk.net.hosts.file) points them there.
        val (fileHost, stub) = (1..254).map { "127.0.0.$it" }.firstNotNullOf { host ->
            System.setProperty("stub.fileHost", host)
            runCatching {
                host to StubServer.start(
                    0, System.getProperty("stub.keystore"), System.getProperty("stub.keystorePassword"),
                    System.getProperty("stub.data")
                )
            }.getOrNull()
        }
        File(System.getProperty("jdk.net.hosts.file")).writeText(
            "127.0.0.1 localhost\n$fileHost uploads.example\n$fileHost fileserver.example\n"
        )
        stub
    }

    /** The base URL as the app stores it from a scanned QR. */
    val baseUrl get() = "https://127.0.0.1:" + server.port()

    /**
     * Sets the device's clock to now and stores what the app keeps after scanning the firm's QR and
     * signing in as [userName] (a user with neither two-factor nor IP verification), with a token
     * the server issued.
     */
    fun signIn(context: Context, userName: String = "layla.haddad", password: String = "Layla#2024") {
        // The device's clock starts near 1970 under Robolectric; the server's dates are today's.
        SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli())
        val prefs = CasEnginePreference.getInstance(context)
        prefs.saveBaseUrl("BASE_URL", baseUrl)
        prefs.saveTenantIdUrl("TENANT_ID_URL", TENANT)
        val body = RequestBody.create(MediaType.parse("application/json"), Gson().toJson(LoginBeanV3(userName, password)))
        val request = Request.Builder().url("$baseUrl/api/v1.0/$TENANT/Auth/GetToken").post(body).build()
        val user = OkHttpClient().newCall(request).execute().use {
            Gson().fromJson(it.body()!!.string(), LoginBeanDataResponseV3::class.java)
        }
        prefs.saveTenantId("TENANT_ID", user.tenantID)
        prefs.saveUserLoginModelPreferencesV3(user, "USER_MODEL_V3")
        prefs.saveUserLogInValue("USER_LOGIN", true)
    }

    /** Runs the main looper until [done] holds, as the device would while the network answers. */
    fun waitUntil(seconds: Int = 20, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** The first value of [data] that [done] accepts. */
    fun <T> await(data: LiveData<T>, done: (T?) -> Boolean): T? {
        var last: T? = null
        val observer = androidx.lifecycle.Observer<T> { last = it }
        data.observeForever(observer)
        try {
            waitUntil { done(last) }
        } finally {
            data.removeObserver(observer)
        }
        return last
    }
}
