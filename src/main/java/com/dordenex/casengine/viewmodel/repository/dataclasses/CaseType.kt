/*
 * Holds a case type's ID, English and Arabic names, and active flag as text.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

data class CaseType (
   var caseTypeID :Int,
    var caseTypeName_EN :String,
   var caseTypeName_AR :String,
   var isActive :String
)
