/*
 * Mutable record of one matter; all dates and flags, isRegistered included, are Strings, and every
 * property is non-null.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

/**
 * As a data class, equals, hashCode and copy cover all seventeen constructor properties.
 */
data class Matter(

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
    var matterID: String,
    var matterNo: String,
    var notes: String,
    var officeID: String,
    var openDate: String,
    var openedByLawyerID: Int,
    var status: String
)
