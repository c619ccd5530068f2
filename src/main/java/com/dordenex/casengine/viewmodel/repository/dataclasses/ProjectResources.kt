/*
 * Holds one project's descriptive fields as a mutable record, with most text in paired _AR and _EN
 * properties.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

/**
 * All properties are non-null and have no defaults, so building one needs every value.
 */
data class ProjectResources(
    var locationName_AR: String,
    var locationName_EN: String,
    var matterDescription_AR: String,
    var matterDescription_EN: String,
    var matterNo: String,
    var projectGroupName_AR: String,
    var projectGroupName_EN: String,
    var projectID: Int,
    var projectNo: String,
    var projectTitle_AR: String,
    var projectTitle_EN: String,
    var projectTypeName_AR: String,
    var projectTypeName_EN: String
)
