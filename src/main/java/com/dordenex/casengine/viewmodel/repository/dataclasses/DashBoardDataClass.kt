/*
 * Holds a dashboard status flag, two keys, a message and two counts.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

data class DashBoardDataClass(
        var Status: Boolean,
        var Dashboardkey: String,
        var Searchkey: String,
        var msg: String,
        var Count1: Int,
        var Count2: Int
)
