/*
 * Holds nine nullable, mutable strings describing one file upload, with even the size kept as text
 * rather than a number.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

/**
 * As a data class, equality, hashCode and copy cover all nine fields.
 */
data class TempFileUploadBean(
        var fileName: String?,
        var fileSize: String?,
        var fileType: String?,
        var newFileName: String?,
        var folderName: String?,
        var resourceName: String?,
        var fileTypeComp: String?,
        var projectProcId: String?,
        var tenantId: String?)
