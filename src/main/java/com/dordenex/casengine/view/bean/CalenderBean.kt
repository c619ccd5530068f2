/*
 * Nullable user, role and token fields plus a FromDate string, all mutable.
 */
package com.dordenex.casengine.view.bean

data class CalenderBean(
    var UserId: String?, var RoleId: String?,
    var TokenKey: String?, var FromDate: String?
)
