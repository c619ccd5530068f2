/*
 * Turns each reply to an attachment request into a Resource posted on the LiveData given at
 * construction: the parsed AttachmentData on success, otherwise an error message chosen by status
 * code.
 */
package com.dordenex.casengine.viewmodel.repository

import androidx.lifecycle.MutableLiveData

import com.dordenex.casengine.utils.Resource
import com.dordenex.casengine.viewmodel.repository.dataclasses.AttachmentData

import javax.security.auth.callback.Callback

import retrofit2.Call
import retrofit2.Response

class AttachmentPartMapCallback(
 val clientMutableLiveData: MutableLiveData<Resource<AttachmentData>>
)
    : Callback, retrofit2.Callback<AttachmentData> {

    override fun onResponse(
        call: Call<AttachmentData>,
        response: Response<AttachmentData>
    ) {
        // Codes 200 to 299 count as success, so only other codes reach the checks below; a 404,
        // for example, gets the generic message.
        if (response.isSuccessful) {
            clientMutableLiveData.postValue(Resource.success(response.body()))
        } else if (response.code() == 500) {
            clientMutableLiveData.postValue(Resource.error("Internal Server error", null))
        } else if (response.code() == 401) {
            clientMutableLiveData.postValue(Resource.error("User Authentication Failed, Please Login Again", null))

        } else {
            clientMutableLiveData.postValue(Resource.error("Something Went Wrong", null))

        }
    }

    override fun onFailure(call: Call<AttachmentData>, t: Throwable?) {
        // Network or parsing failures carry no status code, so they share the generic message.
        clientMutableLiveData.postValue(Resource.error("Something Went Wrong", null))

    }
}
