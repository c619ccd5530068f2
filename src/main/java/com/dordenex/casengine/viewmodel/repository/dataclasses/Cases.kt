/*
 * Holds one case record as a plain data carrier, with dates kept as strings, ids and the year as
 * integers, most flags as Booleans and the claim amount as a Double, without any parsing or
 * validation.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

/**
 * Every property is a non-null var with no default, so callers must supply all of them; equality,
 * hashing and copy cover every property, so changing one after storing an instance in a hash-based
 * set or map changes its hash.
 */
data class Cases (
    var activationDate: String,
    var activeStatus: String,
    var caseDeactivationId: String,
    var caseDeactivationRemark: String,
    var caseNo: String,
    var caseRegistrationDate: String,
    var caseRegistrationID: Int,
    var caseSummary: String,
    var caseTypeID: Int,
    var categoryID: Int,
    var claimAmt: Double,
    var claims: String,
    var comments: String,
    var countryId: Int,
    var createdBy: Int,
    var createdDate: String,
    var deactivationDate: String,
    var deadLineEndDate: String,
    var deadLineStartDate: String,
    var groupCaseID: Int,
    var isActive: String,
    var isCaseSummaryTask: Boolean,
    var isDraftCase: Boolean,
    var isEmailAlert: Boolean,
    var isHearing: Boolean,
    var isHearingEntryTask: Boolean,
    var judgeName: String,
    var judicatureID: Int,
    var locationID: Int,
    var mainCaseNo: String,
    var matterId: Int,
    var notes: String,
    var primaryCaseId: Int,
    var prosecutorName: String,
    var responsibleLawyerID: Int,
    var stageID: Int,
    var status: String,
    var subJudicatureID: Int,
    var updatedBy: Int,
    var updatedDate: String,
    var year: Int
)
