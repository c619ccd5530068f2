/*
 * Holds one page of case details with its paging counts and totals.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

data class CaseDetailData(
    var currentPage: Int,
    var recordsPerPage: Int,
    var totalCases: Int,
    var totalPages: Int,
    var caseDetails: ArrayList<CaseDetails>
)
