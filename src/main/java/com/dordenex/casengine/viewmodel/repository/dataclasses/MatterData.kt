/*
 * Holds one matter record in non-null mutable fields. Dates and flags stay plain strings, and
 * officeID is a String while the other IDs are Int.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

/**
 * As a data class, equality, hashCode and copy() cover all seventeen fields.
 */
data class MatterData(
    var activationDate: String,
    var activeStatus: String,
    var clientID: Int,
    var closeDate: String,
    var deactivationDate: String,
    var deleteStatus: String,
    var departmentID: Int,
    var description: String,
    var isRegistered: String,
    var lsRequestNumber: String,
    var matterID: Int,
    var matterNo: String,
    var notes: String,
    var officeID: String,
    var openDate: String,
    var openedByLawyerID: Int,
    var status: String
)
