/*
 * Holds one project record: identifiers, a start date kept as a string, Arabic and English pairs
 * for each name, title and note, the related matter, and lists of parties, fees, processes and
 * timeline entries.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

/**
 * Equality, hashing and copy() cover every constructor property; copy() is shallow, so a copy
 * shares the same matter object and ArrayList instances as the original. All strings are non-null
 * and must be supplied, and only matter cannot be reassigned.
 */
data class ProjectView(
    var caseID: Int,
    var locationName_AR: String,
    var locationName_EN: String,
    var projectCategoryName_AR: String,
    var projectCategoryName_EN: String,
    var projectGroupName_AR: String,
    var projectGroupName_EN: String,
    var projectID: Int,
    var projectNo: String,
    var projectNote_AR: String,
    var projectNote_EN: String,
    var projectStartDate: String,
    var projectTitle_AR: String,
    var projectTitle_EN: String,
    var projectTypeName_AR: String,
    var projectTypeName_EN: String,
    var responsibleName_AR: String,
    var responsibleName_EN: String,
    var supervisorName_AR: String,
    var supervisorName_EN: String,
    val matter: ProjectMatter,
    var projectParty: ArrayList<ProjectParties>,
    var projectFees: ArrayList<ProjectFees>,
    var projectProcess: ArrayList<ProjectProcess>,
    var projectTimeLines: ArrayList<ProjectTimeLines>,
)
