/*
 * Holds an opponent's contact fields with its matterId and matterOponentId, all as mutable
 * properties.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

data class MatterOpponents(
    var address: String,
    var country: String,
    var countryCode: String,
    var email: String,
    var fax: String,
    var matterId: Int,
    var matterOponentId: Int,
    var oponentName: String,
    var remark: String,
    var telephone: String
)
