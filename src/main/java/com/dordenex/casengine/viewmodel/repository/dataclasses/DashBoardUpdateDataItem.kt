/*
 * Holds one dashboard update row for a case as a flat record: case and matter identifiers,
 * location, judicature, next event, decision, adjournment, remarks and parties, mostly as paired
 * English and Arabic text.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

/**
 * All 39 properties are mutable and non-null, so every value must be supplied on construction.
 * Dates and times stay unparsed strings. Equality and copy cover every property, including
 * TotalRecords, which each item carries.
 */
data class DashBoardUpdateDataItem(
    var MatterNo: String,
    var LocationName_EN: String,
    var LocationName_AR: String,
    var CaseRegistrationID: Int,
    var CaseNo_EN: String,
    var CaseNo_AR: String,
    var EventType: String,
    var NextEventDate: String,
    var JudicatureName_EN: String,
    var JudicatureName_AR: String,
    var Subject: String,
    var DocCategoryName_EN: String,
    var DocCategoryName_AR: String,
    var Decision: String,
    var Decision_AR: String,
    var AdjormentReasonName_EN: String,
    var AdjormentReasonName_AR: String,
    var Remarks: String,
    var Remarks_AR: String,
    var ApplicantName_EN: String,
    var AttendingName_EN: String,
    var AttendingName_AR: String,
    var FinalJudgement: String,
    var AplicantName: String,
    var MeetingMinuts: String,
    var ReportText: String,
    var Subject_AR: String,
    var Report_AR: String,
    var RollNo: String,
    var Chamber: String,
    var Time: String,
    var DecisionDate: String,
    var Opponent_EN: String,
    var Opponent_AR: String,
    var Client_AR: String,
    var Client_EN: String,
    var Other_AR: String,
    var TotalRecords: Int,
    var IsActive: String
)
