/*
 * Holds an office's IDs and two names; isActive is a String, not a Boolean.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

data class Office(
    var officeID: Int,
    var locationId: Int,
    var officeName_EN: String,
    var officeName_AR: String,
    var isActive: String
)
