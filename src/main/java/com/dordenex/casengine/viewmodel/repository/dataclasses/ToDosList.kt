/*
 * Mutable record holding paired _EN and _AR text fields, dates kept as strings, a due time split
 * into hour, minute and ampm, and a list of attachment files.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

/**
 * All properties are non-null, so every value must be supplied; attachmentCount is stored
 * separately and is not derived from the attachment list.
 */
data class ToDosList(
    var toDoId: Int,
    var toDoTypeId: Int,
    var note_EN: String,
    var note_AR: String,
    var relatedTo: String,
    var relatedToNo_EN: String,
    var relatedToNo_AR: String,
    var relatedToId: Int,
    var createdBy: Int,
    var createdDate: String,
    var updatedBy: String,
    var updatedDate: String,
    var dueDate: String,
    var hour: Int,
    var minute: Int,
    var ampm: String,
    var state: String,
    var actionType: String,
    var comment_EN: String,
    var comment_AR: String,
    var assignedToName_EN: String,
    var assignedToName_AR: String,
    var attachmentCount: Int,
    var assignedByName_EN: String,
    var assignedByName_AR: String,

    var attachment: ArrayList<AttachmentFileDataClass>
)
