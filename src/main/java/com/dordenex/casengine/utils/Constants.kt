package com.dordenex.casengine.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.MimeTypeMap
import android.widget.Toast
import com.dordenex.casengine.R
import com.dordenex.casengine.base.BaseActivity
import com.dordenex.casengine.view.main.LoginActivity
import java.net.Inet4Address
import java.net.Inet6Address
import java.net.NetworkInterface
import java.net.SocketException
import java.net.URLConnection
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale

class Constants {
    companion object {

        /** Storage permissions are only requested below Android 13, where they still exist. */
        private val STORAGE: Array<String> =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            else emptyArray()

        val CAMERA_AND_STORAGE: Array<String> = arrayOf(Manifest.permission.CAMERA) + STORAGE
        val AUDIO_FILE_STORAGE: Array<String> = arrayOf(Manifest.permission.RECORD_AUDIO) + STORAGE
        val FILE_STORAGE: Array<String> = STORAGE

        /** Server dates: `yyyy-MM-dd'T'HH:mm:ss` (anything after the seconds is ignored), or a bare date. */
        private val SERVER_DATE_PATTERNS = arrayOf("yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd")
        private const val DISPLAY_DATE = "dd/MM/yyyy"
        private const val QUERY_DATE = "MM/dd/yyyy"

        private var exitArmed = false

        /**
         * Ends the session: forgets the login flag and the stored login model, then opens the
         * login screen as a new task.
         */
        fun goToLogin(activity: Activity) {
            val preference = CasEnginePreference.getInstance(activity)
            preference.saveUserLogInValue("USER_LOGIN", false)
            preference.saveUserLoginModelPreferencesV3(null, "USER_MODEL_V3")
            val intent = Intent(activity, LoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            activity.startActivity(intent)
        }

        /**
         * Double back to exit: the first call shows a hint and arms a 2 s window, a second call
         * inside it finishes every activity of the app.
         */
        fun wantToExitApp(activity: Activity, context: Context) {
            if (exitArmed) {
                exitArmed = false
                activity.finishAffinity()
            } else {
                exitArmed = true
                Toast.makeText(context, R.string.dashboard_info_back_press, Toast.LENGTH_SHORT).show()
                Handler(Looper.getMainLooper()).postDelayed({ exitArmed = false }, 2000)
            }
        }

        fun isNetworkAvailable(context: Context?): Boolean =
            context != null && BaseActivity.isNetworkAvailable(context)

        /**
         * The first non-loopback address of the device's network interfaces, IPv4 or IPv6
         * (without zone, upper case); "" when there is none.
         */
        fun getIPAddress(useIPv4: Boolean): String {
            try {
                val interfaces = NetworkInterface.getNetworkInterfaces() ?: return ""
                for (networkInterface in Collections.list(interfaces)) {
                    for (address in Collections.list(networkInterface.inetAddresses)) {
                        if (address.isLoopbackAddress) continue
                        val host = address.hostAddress ?: continue
                        if (useIPv4 && address is Inet4Address) return host
                        if (!useIPv4 && address is Inet6Address && !address.isLinkLocalAddress) {
                            return host.substringBefore('%').uppercase(Locale.ROOT)
                        }
                    }
                }
            } catch (e: SocketException) {
                Log.e("Constants", "getIPAddress", e)
            }
            return ""
        }

        fun countX(count: Int): String = "X".repeat(count.coerceAtLeast(0))

        fun getMimeType(path: String?, context: Context): String? {
            if (path.isNullOrEmpty()) return null
            val extension = path.substringAfterLast('.', "").lowercase(Locale.ROOT)
            return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                ?: URLConnection.guessContentTypeFromName(path)
        }

        fun showCustomToast(activity: Activity?, message: String) {
            activity?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
        }

        /**
         * Splits a composite server string ("number|KEY:value|KEY:value", or "file|file") into its
         * trimmed parts; null for null.
         */
        fun splitString(value: String?): List<String>? = value?.split('|')?.map { it.trim() }

        /**
         * Splits one "KEY:value" part at its first ':' into [key, value] (the value may contain
         * ':', e.g. a time); null when the part has no ':'.
         */
        fun splitStringNew(value: String?): List<String>? {
            if (value == null || !value.contains(':')) return null
            return value.split(":", limit = 2)
        }

        fun dateConverterNew(serverDate: String?): Date? {
            if (serverDate.isNullOrBlank()) return null
            for (pattern in SERVER_DATE_PATTERNS) {
                try {
                    return SimpleDateFormat(pattern, Locale.ENGLISH).parse(serverDate.trim())
                } catch (e: ParseException) {
                    // try the next pattern
                }
            }
            return null
        }

        /** Server date → `dd/MM/yyyy`; an unparsable value is returned as it came. */
        fun dateConverterNew1(serverDate: String?): String =
            dateConverterNew(serverDate)?.let { SimpleDateFormat(DISPLAY_DATE, Locale.ENGLISH).format(it) }
                ?: serverDate.orEmpty()

        /** Parses a `MM/dd/yyyy` query date. */
        fun dateConverterNew2(queryDate: String?): Date? {
            if (queryDate.isNullOrBlank()) return null
            return try {
                SimpleDateFormat(QUERY_DATE, Locale.ENGLISH).parse(queryDate.trim())
            } catch (e: ParseException) {
                null
            }
        }

        /** Server date → `MM/dd/yyyy`; an unparsable value is returned as it came. */
        fun dateConverterNew3(serverDate: String?): String =
            dateConverterNew(serverDate)?.let { SimpleDateFormat(QUERY_DATE, Locale.ENGLISH).format(it) }
                ?: serverDate.orEmpty()

        fun isToday(date: Date): Boolean = isDaysFromToday(date, 0)

        fun isTomorrow(date: Date): Boolean = isDaysFromToday(date, 1)

        fun isYesterday(date: Date): Boolean = isDaysFromToday(date, -1)

        /** Time of day of an epoch-millisecond value, e.g. "03:25 PM". */
        fun getDate(millis: Long): String =
            SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(Date(millis))

        private fun isDaysFromToday(date: Date, days: Int): Boolean {
            val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, days) }
            val other = Calendar.getInstance().apply { time = date }
            return day.get(Calendar.YEAR) == other.get(Calendar.YEAR) &&
                day.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR)
        }
    }
}
