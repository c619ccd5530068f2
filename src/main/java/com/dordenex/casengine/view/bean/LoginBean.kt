/*
 * Holds ten nullable, mutable string fields; as a data class, it gets value equality and copy().
 */
package com.dordenex.casengine.view.bean

data class LoginBean(var UserName:String?,var Password:String?, var FirebaseId:String?,var MobileName:String?,
                     var Firmware:String?, var Location:String?, var DeviceType:String?, var DeviceDetails:String?,var OTP:String?,var UserId:String?)
{

}
