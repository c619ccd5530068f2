/*
 * Pairs event items with a message, two counts and a String status, unlike DashBoardDataClass's
 * Boolean.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

import java.util.ArrayList

data class DashBoardEventData(
        var msg: String,
        var status: String,
        var data: ArrayList<DashBoardEventDataItem>,
        var Count1: Int,
        var Count2: Int
)
