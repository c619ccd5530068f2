/*
 * Holds one Double fee amount with two description strings and four integer ids.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

data class ProjectFees(var amount:Double, var description: String,  var description_AR : String, var feesId : Int,var projectFeesId: Int, var projectRegistrationId : Int, var userId : Int)
