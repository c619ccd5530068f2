/*
 * Matches VerifyBaseUrlDataClass except that the text field is named message rather than msg.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

data class VerifyBaseUrlDataClassV3 (
    var message : String,
    var status : Boolean
)
