/*
 * Holds a project group's integer id, two name strings and a String status.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

data class ProjectGroup(var projectGroupId: Int,  var projectGroupName_EN : String,  var projectGroupName_AR : String, var status : String)
