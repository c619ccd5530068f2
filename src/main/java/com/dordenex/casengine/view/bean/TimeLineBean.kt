/*
 * Holds user, role, token and case registration identifiers, each a nullable String.
 */
package com.dordenex.casengine.view.bean

data class TimeLineBean(
    var UserId: String?,
    var RoleId: String?,
    var TokenKey: String?,
    var CaseRegistrationId: String?
)
