/*
 * Holds a department record whose isActive flag is a String, not a Boolean.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

data class PracticeArea (var departmentID : Int, var departmentName_EN : String, var departmentName_AR : String, var isActive : String)
