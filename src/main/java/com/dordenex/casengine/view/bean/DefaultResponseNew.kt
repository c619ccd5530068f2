package com.dordenex.casengine.view.bean

/**
 * Same shape as DefaultResponse, but its text field is the lowercase message.
 */
data class DefaultResponseNew(
    var status: Boolean?,

    var message: String?
)
