/*
 * Pairs a nullable Int StatusCode with a nullable Message string, both mutable.
 */
package com.dordenex.casengine.view.bean

data class LoginErrorResponse(var StatusCode:Int?, var Message:String?)
{

}
