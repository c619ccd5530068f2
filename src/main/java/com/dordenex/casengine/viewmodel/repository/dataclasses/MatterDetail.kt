/*
 * Wraps a MatterData record with extra name and text fields, a nested counts object and an
 * opponents list, so one object carries a matter's details.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

import java.util.ArrayList

/**
 * The opponents list is a mutable java.util.ArrayList, so copy() shares the same list between
 * copies.
 */
data class MatterDetail(
    var clientName_AR: String,
    var departmentName_AR: String,
    var departmentName_EN: String,
    var description_AR: String,
    var notes_AR: String,
    var officeName_AR: String,
    var officeName_EN: String,
    var opponentName_AR: String,
    var matter: MatterData,
    var matterDetailCounts: MatterDetailCounts,
    var matterOpponents: ArrayList<MatterOpponents>
)
