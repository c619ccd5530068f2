/*
 * Nullable case, event, user, token and role identifiers for an audio upload.
 */
package com.dordenex.casengine.view.bean

data class AudioFileUploadBean(
    var CaseRegistrationId: String?, var EventMasterId: String?, var UserId: String?,
    var TokenKey: String?, var RoleId: String?
)
