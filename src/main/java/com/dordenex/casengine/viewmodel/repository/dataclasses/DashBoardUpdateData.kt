/*
 * Groups a message, a status string, a list of DashBoardUpdateDataItem entries and two integer
 * counts into one mutable record.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

import java.util.ArrayList

data class DashBoardUpdateData
    (var msg: String,
     var status: String,
     var data: ArrayList<DashBoardUpdateDataItem>,
     var Count1: Int,
     var Count2: Int
    )
