/*
 * Carries thirteen nullable, mutable values: eleven strings such as token and refreshToken, plus
 * two Boolean flags. Any of them may be null, so each must be checked before use.
 */
package com.dordenex.casengine.view.bean

data class LoginBeanDataResponseV3(var userID:String?,var userName:String?,var emailID:String?,var token:String?,var refreshToken:String?,var ipVerificationEnabled:Boolean?,var otpMessage:String?,var twoFactorEnabled:Boolean?,
                                   var twoFactorMessage:String?,var twoFactorManualEntryKey:String?,var twoFactorQRCodeURL:String?,var authorizationCode:String?,var tenantID:String?)
{

}
