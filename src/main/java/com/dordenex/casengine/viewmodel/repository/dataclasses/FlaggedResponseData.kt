/*
 * Holds one record whose descriptive fields come in pairs suffixed _EN and _AR, giving English and
 * Arabic text for the same value.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

/**
 * All 21 properties are non-null with no defaults, so every value must be supplied, and isActive
 * is a String, not a Boolean.
 */
data class FlaggedResponseData(
    var registrationID: Int,
    var isActive: String,
    var relatedTo: String,
    var entryType: String,
    var entrySubType: String,
    var location_EN: String,
    var location_AR: String,
    var number: String,
    var year: Int,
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
