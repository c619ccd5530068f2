/*
 * Holds five mutable integer counts of items related to one matter.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

data class MatterDetailCounts(
    var attachmentCount: Int,
    var caseCount: Int,
    var opponentCount: Int,
    var projectCount: Int,
    var supervisorCount: Int
)
