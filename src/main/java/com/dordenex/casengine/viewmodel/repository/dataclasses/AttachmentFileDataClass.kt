/*
 * Names a file and its resource by name and integer id, and no field here can be null.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

data class AttachmentFileDataClass(
    var resourceName: String,
    var resourceId: Int,
    var fileName: String
)
