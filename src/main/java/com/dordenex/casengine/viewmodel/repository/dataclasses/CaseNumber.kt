/*
 * Pairs a case's numeric ID with its number, year and case type names in both languages.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

data class CaseNumber(
    var caseID: Int,
    var caseNo: String,
    var year: Int,
    var caseTypeName_EN: String,
    var caseTypeName_AR: String
)
