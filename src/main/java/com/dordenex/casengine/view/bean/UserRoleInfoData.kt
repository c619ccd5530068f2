/*
 * Carries one role's id, names, display names, photo reference and per-area activation flags as
 * mutable properties.
 */
package com.dordenex.casengine.view.bean

/**
 * Only the office, department and locations flags are non-null, so callers must always pass
 * strings for them; all properties feed the generated equals and hashCode, so mutating one changes
 * its hash.
 */
data class UserRoleInfoData(
    var roleId: Int?,
    var roleName: String?,
    var displayRoleName_EN: String?,
    var displayRoleName_AR: String?,
    var isActive: String?,
    var isActiveForUserReg: String?,
    var isActiveForUserMap: String?,
    var isActiveForCaseType: String?,
    var isActiveForOffice: String,
    var isActiveForDepartment: String,
    var isActiveForLocations: String,
    var isActiveForOthersRoles: String?,
    var isActiveForSecratary: String?,
    var photo_URL: String?,
    var otherRoleType: String?,
    var systemRole: String?,
    var roleGroup:String?,
    var newFileName:String?
    )
