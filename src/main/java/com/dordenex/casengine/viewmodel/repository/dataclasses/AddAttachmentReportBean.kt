/*
 * Holds the same two nullable file names as AddAttachmentBean, without an expiry date.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

data class AddAttachmentReportBean(
    var fileName: String?,
    var newFileName: String?
)
