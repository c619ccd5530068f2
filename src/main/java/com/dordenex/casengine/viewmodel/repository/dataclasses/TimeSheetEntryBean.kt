/*
 * Carries one time-sheet entry as plain data; every field is a mutable nullable var, so any reader
 * must handle null for each of them.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

/**
 * Duration is held as separate taskHours and taskMinutes integers.
 */
data class TimeSheetEntryBean(

    var matterID: Int?,

    var caseId: Int?,

    var projectId: Int?,

    var date: String?,

    var taskHours: Int?,

    var taskMinutes: Int?,

    var taskType: String?,

    var remarks: String?,

    var userId: Int?,

    var remarks_AR: String?,

    var hourly_Rate: Int?,

    var roleGroupId: Int?,

    var isExceedLimit: Boolean?,

    var timeSheetForPayment: String?,

    var isInvoiceValid: String?,

    var invoiceId: Int?,

    var state: String?,

    var relatedTo: String?

)
