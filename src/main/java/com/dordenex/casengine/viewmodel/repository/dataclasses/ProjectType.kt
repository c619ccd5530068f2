/*
 * Holds one project type: its id, English and Arabic names, and a status string.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

data class ProjectType(
    var projectTypesId: Int,
    var projectTypesName_EN: String,
    var projectTypesName_AR: String,
    var status: String
)
