/*
 * Groups a new client's fields with two nested translation objects and a supervisor list.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

import java.util.ArrayList

/**
 * All properties are mutable vars, and none are nullable or defaulted.
 */
data class CreateNewClientDataClass(
    var ClientID: Int,
    var ClientCode: String,
    var ClientName_EN: String,
    var ClientAddress_EN: String,
    var ClientLawyerID: Int,
    var CategoryID: Int,
    var UserId: Int,
    var ClientType: String,
    var ClientNotes_EN: String,
    var OpenDate: String,
    var TranslationFormViews: TranslationFormViewsDataClass,
    var TranslationFormViews_Notes: TranslationFormViewsNotesDataClass,
    var Supervisors: ArrayList<String>
)
