/*
 * Callback that receives the entered code once it is complete.
 */
package com.dordenex.casengine.utils

interface OnOtpCompletionListener {
    fun onOtpCompleted(otp: String?)
}
