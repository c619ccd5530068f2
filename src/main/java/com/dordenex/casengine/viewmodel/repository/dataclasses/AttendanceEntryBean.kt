/*
 * Holds an entry's position, address and comments as nullable strings, so the coordinates stay
 * text, not numbers.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

data class AttendanceEntryBean (
    var lattitude: String?,
    var longitude: String?,
    var address: String?,
    var comments: String?
)
