/*
 * Holds one timeline event as a mutable record, with its heading and details paired in _AR and _EN
 * text.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

data class ProjectTimeLines(
    var attachments: String,
    var eventDate: String,
    var eventDetailsHeading_AR: String,
    var eventDetailsHeading_EN: String,
    var eventDetails_AR: String,
    var eventDetails_EN: String,
    var recordID: Int,
    var type: String
)
