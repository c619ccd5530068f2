/*
 * Mutable record of a role group's id, two name strings and an Int hourly rate.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

data class RoleGroupItem (
     var roleGroupId: Int, var roleGroupName_EN: String, var roleGroupName_AR: String, var hourlyRate: Int
)
