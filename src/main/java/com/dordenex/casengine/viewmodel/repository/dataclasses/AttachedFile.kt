/*
 * Describes an attached file by two file names plus a resource name and a folder name, all
 * nullable.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

data class AttachedFile (
    var fileName: String?,
    var newFileName: String?,
    var resourceName: String?,
    var folderName: String?
)
