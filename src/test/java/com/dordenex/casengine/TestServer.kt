package com.dordenex.casengine

import android.os.Looper
import androidx.lifecycle.LiveData
import com.dordenex.casengine.stub.StubServer
import org.robolectric.Shadows.shadowOf

/**
 * The stub server, started once for all tests of this JVM, and the waiting the tests share.
 */
object TestServer {
    const val TENANT = "dordenex-legal"

    val server: StubServer by lazy {
        StubServer.start(
            0, System.getProperty("stub.keystore"), System.getProperty("stub.keystorePassword"),
            System.getProperty("stub.data")
        )
    }

    /** The base URL as the app stores it from a scanned QR. */
    val baseUrl get() = "https://127.0.0.1:" + server.port()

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
