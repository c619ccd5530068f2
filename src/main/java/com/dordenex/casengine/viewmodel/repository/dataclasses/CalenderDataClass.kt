/*
 * Maps one calendar event from JSON with Gson, binding each property to the exact key in its
 * SerializedName, and is Serializable so instances can be written with Java serialization.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every property defaults to null, so a key missing from the JSON leaves its property null instead
 * of failing.
 */
class CalenderDataClass : Serializable {
    @SerializedName("allDay")
    @Expose
    var allDay: Boolean? = null

    @SerializedName("backgroundColor")
    @Expose
    var backgroundColor: String? = null

    @SerializedName("borderColor")
    @Expose
    var borderColor: String? = null

    /**
     * Gson matches keys case-sensitively, so capitalised keys such as CaseNo must keep their exact
     * spelling.
     */
    @SerializedName("CaseNo")
    @Expose
    var caseNo: String? = null

    @SerializedName("CaseParties")
    @Expose
    var caseParties: String? = null

    @SerializedName("CaseRegistrationID")
    @Expose
    var caseRegistrationID: String? = null

    @SerializedName("CaseSummary")
    @Expose
    var caseSummary: String? = null

    @SerializedName("end")
    @Expose
    var end: String? = null

    @SerializedName("EventDetails")
    @Expose
    var eventDetails: String? = null

    @SerializedName("EventDetailsHeading")
    @Expose
    var eventDetailsHeading: String? = null

    @SerializedName("EventMasterId")
    @Expose
    var eventMasterId: Int? = null

    @SerializedName("Id")
    @Expose
    var id: String? = null

    @SerializedName("LastHearingDecision")
    @Expose
    var lastHearingDecision: String? = null

    @SerializedName("MatterNo")
    @Expose
    var matterNo: String? = null

    @SerializedName("start")
    @Expose
    var start: String? = null

    /**
     * Typed as Any, so Gson fills it with whatever JSON shape arrives, such as a String, a Double
     * for any number, or a map for an object.
     */
    @SerializedName("Status")
    @Expose
    var status: Any? = null

    @SerializedName("textColor")
    @Expose
    var textColor: String? = null

    @SerializedName("Time")
    @Expose
    var time: String? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("Type")
    @Expose
    var type: String? = null
}
