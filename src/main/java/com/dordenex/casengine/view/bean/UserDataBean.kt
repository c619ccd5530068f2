/*
 * Holds a user record: a message and status flag, ids, a token with issue and expiry values, names
 * in _EN and _AR variants, and role, image and email details.
 */
package com.dordenex.casengine.view.bean

/**
 * Every field is nullable except OTPSent, so each construction must pass an explicit Boolean for
 * it.
 */
data class UserDataBean(
    var msg: String?,
    var status: Boolean?,
    var UserId: Int?,
    var RoleId: Int?,
    var TokenKey: String?,
    var IssueOn: String?,
    var ExpiryOn: String?,
    var Pic: String?,
    var FirstName_EN: String?,
    var LastName_EN: String?,
    var FirstName_AR: String?,
    var LastName_AR: String?,
    var Lang: String?,
    var RoleName: String?,
    var ImageUrl: String?,
    var EnableOTPforMobileApp: Boolean?,
    var EmailID: String?,
    var OTPSent: Boolean
)
