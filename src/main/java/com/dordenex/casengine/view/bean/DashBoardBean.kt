/*
 * A mutable pair of nullable user and role identifier strings.
 */
package com.dordenex.casengine.view.bean

data class DashBoardBean(
    var UserId: String?, var RoleId: String?
)
