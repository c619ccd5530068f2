/*
 * Holds amount and duration capping flags, their nullable amount and hour/minute figures, an
 * exceed flag and role group items.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

/**
 * Every property is a var, so callers can change any field after construction.
 */
data class RoleGroupData(
    var matterAgreement: Boolean,
    var amountCapping: Boolean,
    var cappingAmount: Double?,
    var existingAmount: Double?,
    var durationCapping: Boolean,
    var durationCappingHours: Double?,
    var durationCappingMinutes: Double?,
    var existingCappingHours: Double?,
    var existingCappingMinutes: Double?,
    var isExceedLimit: Boolean,
    var roleGroups: ArrayList<RoleGroupItem>
)
