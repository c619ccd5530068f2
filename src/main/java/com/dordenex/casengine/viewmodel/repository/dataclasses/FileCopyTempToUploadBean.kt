/*
 * Carries six nullable, mutable string fields with no defaults or validation, so every value must
 * be passed explicitly.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

data class FileCopyTempToUploadBean(
    var foldername: String?,
    var ResourceId: String?,
    var Client: String?,
    var UploadVia: String?,
    var resource: String?,
    var tenantId: String?
)
