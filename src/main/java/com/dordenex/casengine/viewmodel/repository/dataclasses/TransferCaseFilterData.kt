/*
 * Holds two nullable filter values: a case type id string and a year.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

data class TransferCaseFilterData(
    var caseTypeId: String?,
    var selectedYear: Int?,
)
