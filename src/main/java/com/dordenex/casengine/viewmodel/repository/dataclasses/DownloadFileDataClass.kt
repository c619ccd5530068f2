/*
 * Mutable pair of a file path string and a Boolean status.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

data class DownloadFileDataClass(
        var filePath: String,
        var status: Boolean
)
