/*
 * Pairs a nullable, mutable userName and password, compared by value as a data class.
 */
package com.dordenex.casengine.view.bean

data class LoginBeanV3(var userName:String?,var password:String?)
{

}
