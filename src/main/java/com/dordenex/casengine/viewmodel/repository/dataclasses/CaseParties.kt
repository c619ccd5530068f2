/*
 * Holds one party of a case as a plain data holder with no behaviour of its own; every field is
 * mutable and none may be null.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

/**
 * The generated equals, hashCode and copy cover all seventeen fields; latitude and longitude are
 * whole Int values, while sequenceNo is text.
 */
data class CaseParties(
    var address: String,
    var casePartyID: Int,
    var caseRegistrationID: Int,
    var country: String,
    var countryCode: String,
    var judicialAssistantId:String,
    var judicialExpertId:String,
    var latitude: Int,
    var longitude: Int,
    var name: String,
    var name_AR: String,
    var notes: String,
    var positionTitleID: Int,
    var positionTitleName_AR: String,
    var positionTitleName_EN: String,
    var sequenceNo: String,
    var type: String
)
