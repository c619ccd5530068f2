/*
 * Holds one case's ID, number, year and two case type names.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

data class CombinedCases(
    var caseID : Int,
    var caseNo: String,
    var year: Int,
    var caseTypeName_EN: String,
    var caseTypeName_AR: String
)
