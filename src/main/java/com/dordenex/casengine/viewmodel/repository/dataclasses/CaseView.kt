/*
 * Holds one case as a plain, mutable data record whose display text comes in paired _AR and _EN
 * fields; only the four identifier fields (caseID, caseNo, matterID, matterNo) may be null, and
 * related records are carried as ArrayLists.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

/**
 * As a data class, its equals, hashCode, toString and copy cover all 43 constructor properties,
 * and the lists compare by content. Copy is shallow, so a copy shares the same ArrayList
 * instances, and changing a list through the copy also changes the original. caseRegistrationDate
 * and year are kept as unparsed Strings.
 */
data class CaseView(
    var caseID: Int?,
    var caseNo: String?,
    var matterID: Int?,
    var caseRegistrationDate: String,
    var caseStatus_AR: String,
    var caseStatus_EN: String,
    var caseSummary_AR: String,
    var caseSummary_EN: String,
    var caseTypeName_AR: String,
    var caseTypeName_EN: String,
    var categoryName_AR: String,
    var categoryName_EN: String,
    var claimAmt: Double,
    var claims: String,
    var clientName_AR: String,
    var clientName_EN: String,
    var departmentName_AR: String,
    var departmentName_EN: String,
    var judicatureName_AR: String,
    var judicatureName_EN: String,
    var locationName_AR: String,
    var locationName_EN: String,
    var matterDescription_AR: String,
    var matterDescription_EN: String,
    var matterNo: String?,
    var notes_AR: String,
    var notes_EN: String,
    var officeName_AR: String,
    var officeName_EN: String,
    var responsibleName_AR: String,
    var responsibleName_EN: String,
    var supervisorName_AR: String,
    var supervisorName_EN: String,
    var stageName_AR: String,
    var stageName_EN: String,
    var subJudicatureName_AR: String,
    var subJudicatureName_EN: String,
    var year: String,
    var caseParties: ArrayList<CaseParties>,
    var mainCases: ArrayList<MainCases>,
    var linkedCases: ArrayList<LinkedCases>,
    var combinedCases: ArrayList<CombinedCases>,
    var caseTimeLines: ArrayList<CaseTimeLines>
)
