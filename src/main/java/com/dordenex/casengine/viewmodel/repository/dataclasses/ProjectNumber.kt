/*
 * Plain holder for one project: projectID, projectNo, and type name and title as _EN/_AR text
 * pairs.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

data class ProjectNumber(
    var projectID:Int,
    var projectNo:String,
    var projectTypeName_EN :String,
    var projectTypeName_AR :String,
    var projectTitle_EN :String,
    var projectTitle_AR :String
)
