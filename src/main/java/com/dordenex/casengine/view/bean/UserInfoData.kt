/*
 * Mutable holder for one user's account and profile fields, with equality, hashing and copy
 * generated from every constructor property.
 */
package com.dordenex.casengine.view.bean

/**
 * Only mobile, deactivated and countInValidPwd are non-nullable and must be given real values;
 * every other property accepts null.
 */
data class UserInfoData(
    var userID: Int?,
    var userName: String?,

    var firstName_EN: String?,
    var lastName_EN: String?,
    var firstName_AR: String?,
    var lastName_AR: String?,

    var roleId: Int?,
    var emailID: String?,
    var mobile: String,
    var deactivated: Boolean,
    var countInValidPwd: Int,
    var isAdminAccess: Boolean?,
    var defaultLanguage: String?,
    var photo_URL: String?,
    var timeKeeper: String?,
    var hourly_Rate: Int?,
    var isHijri: Boolean?,
    var lsrApprover: Boolean?,
    var removeACLRights: Boolean?
)
