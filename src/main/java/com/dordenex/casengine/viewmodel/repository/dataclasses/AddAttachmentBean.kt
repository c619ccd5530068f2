/*
 * Carries a file name, a new file name and an expiry date, all as nullable strings.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

data class AddAttachmentBean (
    var fileName: String?,
    var newFileName: String?,
    var expiryDate: String?
)
