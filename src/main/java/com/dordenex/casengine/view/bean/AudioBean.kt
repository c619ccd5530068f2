/*
 * Mutable, nullable fields that pair an upload file with user, token, event and case identifiers.
 */
package com.dordenex.casengine.view.bean

data class AudioBean(
    var uploadFile: String?,
    var UserId: String?,
    var RoleId: String?,
    var TokenKey: String?,
    var EventMasterId: String?,
    var CaseRegistrationId: String?
)
