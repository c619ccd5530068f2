/*
 * Wraps a single mutable paidByName string in a data class.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

data class PaidByNameData(
    var paidByName: String
)
