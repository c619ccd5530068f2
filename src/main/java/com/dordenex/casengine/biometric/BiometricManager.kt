/*
 * authenticate runs a fixed chain of checks: activity, SDK level, permission, then the system's
 * weak-biometric readiness. It stops at the first check that fails and reports it with one
 * callback. Only when every check passes does it build the prompt from the builder's texts. It
 * then turns the prompt's results into BiometricCallback calls on the main thread. Instances come
 * only from BiometricBuilder.
 */
package com.dordenex.casengine.biometric

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.biometric.BiometricManager as SystemBiometricManager

/**
 * Shows the system biometric prompt over the activity. Devices that cannot run it get the matching
 * BiometricCallback method instead of a prompt.
 */
class BiometricManager private constructor(
    private val activity: FragmentActivity?,
    private val title: String?,
    private val subtitle: String?,
    private val description: String?,
    private val negativeButtonText: String?
) {

    fun authenticate(callback: BiometricCallback) {
        if (activity == null) {
            callback.onBiometricAuthenticationInternalError("No activity to show the prompt in")
            return
        }
        // API 23 is the floor; older devices never reach the permission or prompt steps.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            callback.onSdkVersionNotSupported()
            return
        }
        // API 28 introduced USE_BIOMETRIC; older levels still check the fingerprint permission.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            Manifest.permission.USE_BIOMETRIC else Manifest.permission.USE_FINGERPRINT
        if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
            callback.onBiometricAuthenticationPermissionNotGranted()
            return
        }
        // Status codes not listed here, such as BIOMETRIC_SUCCESS, fall through to showing the
        // prompt.
        when (SystemBiometricManager.from(activity).canAuthenticate(BIOMETRIC_WEAK)) {
            SystemBiometricManager.BIOMETRIC_ERROR_NO_HARDWARE,
            SystemBiometricManager.BIOMETRIC_ERROR_UNSUPPORTED,
            SystemBiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED -> {
                callback.onBiometricAuthenticationNotSupported()
                return
            }
            SystemBiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED,
            SystemBiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                callback.onBiometricAuthenticationNotAvailable()
                return
            }
        }
        try {
            // build() rejects an empty title or an empty negative button text with
            // IllegalArgumentException. A builder missing either text therefore ends in the catch
            // below as an internal error.
            val promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle(title.orEmpty())
                .setSubtitle(subtitle)
                .setDescription(description)
                .setNegativeButtonText(negativeButtonText.orEmpty())
                .setAllowedAuthenticators(BIOMETRIC_WEAK)
                .build()
            // Results arrive on the main thread through the activity's main executor.
            BiometricPrompt(activity, ContextCompat.getMainExecutor(activity),
                object : BiometricPrompt.AuthenticationCallback() {
                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                        // Tapping the negative button or dismissing the prompt counts as a cancel,
                        // not an error.
                        if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON ||
                            errorCode == BiometricPrompt.ERROR_USER_CANCELED
                        ) callback.onAuthenticationCancelled()
                        else callback.onAuthenticationError(errorCode, errString)
                    }

                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) =
                        callback.onAuthenticationSuccessful()

                    // Reports one unrecognised attempt; the prompt stays open for another try.
                    override fun onAuthenticationFailed() = callback.onAuthenticationFailed()
                }).authenticate(promptInfo)
        } catch (e: IllegalArgumentException) {
            callback.onBiometricAuthenticationInternalError(e.message)
        }
    }

    /**
     * Collects the prompt texts; each setter returns the builder for chaining, and unset texts
     * stay null.
     */
    class BiometricBuilder(private val activity: FragmentActivity?) {
        private var title: String? = null
        private var subtitle: String? = null
        private var description: String? = null
        private var negativeButtonText: String? = null

        fun setTitle(title: String) = apply { this.title = title }
        fun setSubtitle(subtitle: String) = apply { this.subtitle = subtitle }
        fun setDescription(description: String) = apply { this.description = description }
        fun setNegativeButtonText(negativeButtonText: String) = apply { this.negativeButtonText = negativeButtonText }
        /**
         * build only captures the texts; nothing is checked until authenticate runs.
         */
        fun build() = BiometricManager(activity, title, subtitle, description, negativeButtonText)
    }
}
