/*
 * Mutable record with Disabled and Selected flags and Group, Text and Value strings.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

data class SuperVisorDataClass
    (
    var Disabled:Boolean,
    var Group:String,
    var Selected:Boolean,
    var Text:String,
    var Value:String
)
