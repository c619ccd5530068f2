package com.dordenex.casengine

import android.app.Activity
import android.app.KeyguardManager
import android.content.Intent
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Starts the app under Robolectric as the device would, from the launcher activity the manifest
 * names (README: mvn test -Dtest=AppLauncher). It does the host's part only: it starts each
 * activity the app asks for, runs the main looper, and prints each screen reached. The device has
 * a lock screen set, as the app requires.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {

    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            println("Screen reached: " + type.simpleName)
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
            intent = shadowOf(activity).nextStartedActivity
        }
    }
}
