/*
 * Holds seven nullable, mutable strings for a file's name, size and type and its related
 * addresses.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

data class TempFileUploadData(
        var name: String?,
        var size: String?,
        var type: String?,
        var url: String?,
        var deleteUrl: String?,
        var thumbnailUrl: String?,
        var deleteType:String?
)
