/*
 * Four mutable fields with capitalised names kept as they stand; Id is a non-null Int, and the
 * three others are strings.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

data class TranslationFormViewsDataClass(
    var TableName : String,
    var Id : Int,
    var OtherLanguageText : String,
    var UserId : String

)
