package com.dordenex.casengine.utils

/**
 * State of a Resource. A plain class with three constants rather than an enum, so that a when over
 * it need not name every state.
 */
class Status private constructor(val name: String) {

    override fun toString() = name

    companion object {
        val SUCCESS = Status("SUCCESS")
        val ERROR = Status("ERROR")
        val LOADING = Status("LOADING")
    }
}
