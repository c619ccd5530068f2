package com.dordenex.casengine.viewmodel.repository.dataclasses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AudioDataClass {
    @SerializedName("msg")
    @Expose
    private var msg: String? = null

    /**
     * Gson matches keys case-sensitively, so this reads "Status" with a capital S, unlike "msg".
     */
    @SerializedName("Status")
    @Expose
    var status: Boolean? = null

    fun getMsg(): String? {
        return msg
    }

    // The stored value may be null (e.g. from JSON), but callers must not set null
    fun setMsg(msg: String) {
        this.msg = msg
    }
}
