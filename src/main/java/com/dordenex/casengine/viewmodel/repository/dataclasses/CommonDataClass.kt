/*
 * Pairs a message and status flag with an integer result ID.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

data class CommonDataClass(
    var message : String,
    var status : Boolean,
    var resultID : Int
)
