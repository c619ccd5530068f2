package com.dordenex.casengine.utils

/**
 * A value with its loading state, as the repositories post it to their LiveData.
 */
data class Resource<out T>(val status: Status, val data: T?, val message: String?) {

    companion object {
        fun <T> success(body: T?): Resource<T> = Resource(Status.SUCCESS, body, null)

        fun <T> error(msg: String, data: T?): Resource<T> = Resource(Status.ERROR, data, msg)

        fun <T> loading(data: T?): Resource<T> = Resource(Status.LOADING, data, null)
    }
}
