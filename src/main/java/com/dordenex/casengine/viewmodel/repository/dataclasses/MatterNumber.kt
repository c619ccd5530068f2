/*
 * Pairs a matter's ID and number with two mutable description strings.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

data class MatterNumber(
    var matterID: Int,
    var matterNo: String,
    var description: String,
    var description_AR: String
)
