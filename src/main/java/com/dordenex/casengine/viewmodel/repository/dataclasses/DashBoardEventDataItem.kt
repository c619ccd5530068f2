/*
 * Holds one dashboard event record as plain data, pairing English (_EN) and Arabic (_AR) text for
 * case numbers, parties, adjournment reasons and locations, alongside hearing, meeting and task
 * fields.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

/**
 * Every property is a non-null var, so each value must be given as a string or number. Dates,
 * times and flags such as IsHearing and IsActive are kept as strings. The generated equals,
 * hashCode and copy use all of these constructor properties.
 */
data class DashBoardEventDataItem(
    var MatterNo: String,
    var TaskID:String,
    var EventMasterID: Int,
    var CaseRegistrationID: Int,
    var CaseNo_EN: String,
    var CaseNo_AR: String,
    var Opponent_EN: String,
    var Client_EN: String,
    var Other_EN: String,
    var Opponent_AR: String,
    var Client_AR: String,
    var Other_AR: String,
    var AdjormentReasonName_EN: String,
    var AdjormentReasonName_AR: String,
    var EventType: String,
    var Agenda_NextHearingComment: String,
    var LastHearingDecision: String,
    var LastHearingDecision_AR: String,
    var HearingDate: String,
    var HearingDateDay: String,
    var LastHearingDate: String,
    var NextHearingDate: String,
    var Chamber: String,
    var RollNumber: String,
    var Time: String,
    var MeetingWith: String,
    var MeetingWith_AR: String,
    var TaskDueDate: String,
    var IsHearing: String,
    var TotalRecords: Int,
    var EventDate: String,
    var Task: String,
    var Task_AR: String,
    var IsActive: String,
    var LocationName_AR: String,
    var LocationName_EN: String
)
