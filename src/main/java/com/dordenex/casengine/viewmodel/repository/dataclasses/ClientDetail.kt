/*
 * Holds one client's record as a mutable value; every property is a non-null var without default,
 * and dates and statuses stay unparsed strings.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

import java.util.ArrayList

/**
 * Generated equals and hashCode cover clientContacts too, and copy() shares that same ArrayList.
 */
data class ClientDetail(
    var clientID: Int,
    var clientNO: String,
    var clientName_EN: String,
    var clientName_AR: String,
    var clientAddress: String,
    var clientPhone: String,
    var clientFax: String,
    var clientEmail: String,
    var clientLawyerID: Int,
    var ClientNotes_EN: String,
    var clientNotes_AR: String,
    var clientLawyer_AR: String,
    var clientLawyer_EN: String,
    var activeStatus: String,
    var website: String,
    var activationDate: String,
    var deactivationDate: String,
    var closeDate: String,
    var clientType: String,
    var trn: String,
    var taxSlab: String,
    var deleteStatus: String,
    var openDate: String,
    var matterCount: Int,
    var clientContacts: ArrayList<ClientContactDetails>
)
