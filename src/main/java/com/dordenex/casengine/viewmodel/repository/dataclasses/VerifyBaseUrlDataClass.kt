/*
 * Pairs a msg string with a status flag; neither field accepts null.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

data class VerifyBaseUrlDataClass (
    var msg : String,
    var status : Boolean
)
