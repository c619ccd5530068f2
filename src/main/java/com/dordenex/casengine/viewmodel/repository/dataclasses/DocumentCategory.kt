/*
 * Plain mutable record describing a document category; its isActive and isLegalArchive flags are
 * typed String rather than Boolean.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

data class DocumentCategory(
        var documentCategoryID: Int,
        var documentCategoryName_EN: String,
        var documentCategoryName_AR: String,
        var documentType: String,
        var isActive: String ,
        var isLegalArchive: String
)
