/*
 * Holds three mutable, non-null strings; being a data class, it gets generated equals, hashCode
 * and copy.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

data class TransferData (
    var clientId : String,
    var responsibleId : String,
    var clientType : String
)
