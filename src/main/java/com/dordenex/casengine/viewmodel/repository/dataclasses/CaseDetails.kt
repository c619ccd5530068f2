/*
 * Holds one case's display data, where most text fields come in paired Arabic (_AR) and English
 * (_EN) forms, alongside a matter number and nested Cases and Matter values.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

/**
 * Every property is a non-null var, and caseSummary has only an Arabic form.
 */
data class CaseDetails(
    var caseSummary_AR: String,
    var caseTypeName_AR: String,
    var caseTypeName_EN: String,
    var locationName_AR: String,
    var locationName_EN: String,
    var matterDescription_AR: String,
    var matterDescription_EN: String,
    var matterNo: String,
    var matterNotes_AR: String,
    var matterNotes_EN: String,
    var responsibleName_AR: String,
    var responsibleName_EN: String,
    var cases: Cases,
    var matter: Matter
)
