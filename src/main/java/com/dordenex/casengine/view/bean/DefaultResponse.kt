package com.dordenex.casengine.view.bean

/**
 * A nullable status flag with a Message string; equality compares both fields.
 */
data class DefaultResponse(
    var status: Boolean?,

    var Message: String?
)
