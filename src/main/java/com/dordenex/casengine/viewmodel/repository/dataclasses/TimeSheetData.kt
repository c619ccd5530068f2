/*
 * Carries one page of timesheet details along with the paging counters that place that page within
 * the full result.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

data class TimeSheetData(
    var currentPage: Int,
    var recordsPerPage: Int,
    var totalCases: Int,
    var totalPages: Int,
    var timeSheetDetails: ArrayList<TimeSheetDetails>
)
