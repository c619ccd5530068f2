/*
 * Identifies a case by ID, number and year, with bilingual type names.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

data class LinkedCases(
    var caseID: Int,
    var caseNo: String,
    var year: Int,
    var caseTypeName_EN: String,
    var caseTypeName_AR: String
)
