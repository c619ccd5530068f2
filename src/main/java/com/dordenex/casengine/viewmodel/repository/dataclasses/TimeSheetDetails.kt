/*
 * Bundles one TimeSheet with its case, project, client, role group and user text, most of it in
 * paired _AR and _EN fields.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

import java.io.Serializable

/**
 * Java serialization also writes the nested timeSheet, so serializing an instance fails unless
 * TimeSheet is serializable.
 */
data class TimeSheetDetails(
    var caseID: Int,
    var caseNo_AR: String,
    var caseNo_EN: String,
    var clientName_AR: String,
    var clientName_EN: String,
    var matterDescription_AR: String,
    var matterDescription_EN: String,
    var projectID: Int,
    var projectNo_AR: String,
    var projectNo_EN: String,
    var remarks_AR: String,
    var roleGroupName_AR: String,
    var roleGroupName_EN: String,
    var userFullName_AR: String,
    var userFullName_EN: String,
    var timeSheet: TimeSheet
): Serializable
