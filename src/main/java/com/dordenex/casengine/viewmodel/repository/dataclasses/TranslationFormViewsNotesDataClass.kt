/*
 * Has the same field names and types as TranslationFormViewsDataClass but is a distinct type, so
 * an instance never equals one of that class.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

data class TranslationFormViewsNotesDataClass(
    var TableName : String,
    var Id : Int,
    var OtherLanguageText : String,
    var UserId : String

)
