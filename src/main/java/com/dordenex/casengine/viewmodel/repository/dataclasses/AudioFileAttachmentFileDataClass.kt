/*
 * Holds one audio attachment's details for a case registration; all properties are nullable and
 * mutable.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

data class AudioFileAttachmentFileDataClass(
    var caseRegistrationId : Int?,
    var date  : String?,
    var newFileName : String?,
    var fileName : String?,
    var resourceName : String?,
    var folderName  : String?
)
