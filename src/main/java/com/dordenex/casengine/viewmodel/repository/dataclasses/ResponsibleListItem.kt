/*
 * Holds one user's id, English and Arabic full names, and a role id.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

data class ResponsibleListItem(
    var userID: Int,
    var userFullName_EN: String,
    var userFullName_AR: String,
    var roleId: Int
)
