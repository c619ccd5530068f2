/*
 * Holds one timesheet entry as plain mutable fields. Dates stay unparsed strings, and the duration
 * is split into whole hours and minutes.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

import java.io.Serializable

/**
 * Implements Serializable so the whole entry can pass through Java object serialization.
 */
data class TimeSheet(
    var caseId: Int,
    var createBy: Int,
    var createDate: String,
    var date: String,
    var hourly_Rate: Int,
    var invoiceId: String,
    var isExceedLimit: Boolean,
    var isInvoiceValid: String,
    var matterID: Int,
    var matterNo: String,
    var remarks: String,
    var roleGroupId: String,
    var state: String,
    var taskHours: Int,
    var taskMinutes: Int,
    var taskType: String,
    var timeSheetForPayment: String,
    var timeSheetId: Int,
    var timeSheetType: String,
    var userId: Int
) :
    Serializable
