/*
 * Holds one dashboard entry as a mutable record, with most display texts paired as _EN and _AR
 * properties; as a data class it gets value-based equals, hashCode, copy and toString over its
 * properties.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

/**
 * Every property is non-null with no default, so all values must be given at construction;
 * isActive, date, time and year stay plain strings, unparsed and unchecked here.
 */
data class DashBoardResponseData(
    var recordID: Int,
    var registrationID: Int,
    var isActive: String,
    var relatedTo: String,
    var entryType: String,
    var entrySubType: String,
    var date: String,
    var time: String,
    var location_EN: String,
    var location_AR: String,
    var number: String,
    var year: String,
    var type_EN: String,
    var type_AR: String,
    var clientPartyTitle_EN: String,
    var clientPartyTitle_AR: String,
    var clientParty_EN: String,
    var clientParty_AR: String,
    var opponentPartyTitle_EN: String,
    var opponentPartyTitle_AR: String,
    var opponentParty_EN: String,
    var opponentParty_AR: String,
    var details_EN: String,
    var details_AR: String
)
