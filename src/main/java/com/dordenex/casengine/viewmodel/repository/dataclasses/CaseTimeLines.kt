/*
 * Holds one timeline event of a case, with paired _EN and _AR text fields, as a mutable data
 * holder.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

import java.io.Serializable

/**
 * Serializable allows Java serialization; only the two eventDetails fields accept null, while
 * headings, date, attachments and resource fields must be non-null strings.
 */
data class CaseTimeLines ( var recordID: Int,
                           var type: String,
                           var eventDetails_EN:String?,
                           var eventDetails_AR:String?,
                           var eventDetailsHeading_EN: String,
                           var eventDetailsHeading_AR: String,
                           var eventDate: String,
                           var attachments: String,
                           var resourceName:String,
                           var resourceId: String) : Serializable
