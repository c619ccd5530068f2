/*
 * Holds three nullable, mutable strings (UserName, UserId and OTP), compared by value.
 */
package com.dordenex.casengine.view.bean

data class OtpBean(var UserName:String?,var UserId:String?,var OTP:String?)
{

}
