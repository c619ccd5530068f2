/*
 * Holds an attendance status, in and out times and in duration, all nullable Strings.
 */
package com.dordenex.casengine.view.bean

data class UserAttendanceData (
    var status: String?,
    var inDuration : String?,
    var inTime : String?,
    var outTime : String?
)
