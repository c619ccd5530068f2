/*
 * Carries one page of MatterDetail records together with its paging totals.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

data class MatterDetailData(
    var currentPage: Int,
    var recordsPerPage: Int,
    var totalMatters: Int,
    var totalPages: Int,
    var matterDetails: ArrayList<MatterDetail>
)
