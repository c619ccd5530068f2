/*
 * Both fields are nullable, so either may be null; projectGroupId is an Int while projectTypeId is
 * a String.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

data class TransferProjectFilterData (
    var projectGroupId : Int?,
    var projectTypeId : String?
)
