/*
 * Carries one record as thirteen mutable properties, several in English and Arabic pairs, and as a
 * data class gets value-based equals, hashCode, toString and copy.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

data class ProjectParties (
    var projectPartyId: Int,
    var projectRegistrationId: Int,
    var name_EN: String,
    var name_AR: String,
    var type: String,
    var positionTitleID: Int,
    var positionTitleName_EN: String,
    var positionTitleName_AR: String,
    var sequenceText_EN: String,
    var sequenceText_AR: String,
    var address: String,
    var notes: String,
    var sequenceNo: Int
)
