/*
 * Carries one record as twelve mutable properties, with dates held as plain strings and English
 * and Arabic text pairs; generated equality compares all twelve.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

data class ProjectProcess (
    var actualDate: String,
    var commentAR: String,
    var commentEN: String,
    var noOfDays: Int,
    var processDate: String,
    var processId: Int,
    var projectProcessesName_AR: String,
    var projectProcessesName_EN: String,
    var projectProcessId: Int,
    var sequence: Int,
    var status: Int,
    var userId: Int
)
