/*
 * Mutable data class holding one case's ID, number, year and two case type names.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

data class MainCases(
    var caseID: Int,
    var caseNo: String,
    var year: Int,
    var caseTypeName_EN: String,
    var caseTypeName_AR: String

)
