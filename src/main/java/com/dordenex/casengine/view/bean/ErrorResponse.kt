package com.dordenex.casengine.view.bean

/**
 * Nullable message and status, declared in that order, which positional construction and
 * component1 follow.
 */
data class ErrorResponse(
    var message: String?,
    var status: Boolean?

)
