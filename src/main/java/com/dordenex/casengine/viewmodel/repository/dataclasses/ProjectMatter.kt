/*
 * Plain holder for one matter: client, department, office and description as _AR/_EN text pairs,
 * plus matterNo and matterID.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

data class ProjectMatter(
    var clientName_AR:String,
    var clientName_EN:String,
    var departmentName_AR:String,
    var departmentName_EN:String,
    var matterDescription_AR:String,
    var matterDescription_EN:String,
    var matterNo:String,
    var matterID:Int,
    var officeName_AR:String,
    var officeName_EN:String
)
