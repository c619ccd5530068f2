/*
 * Delivers the outcome of a temporary file upload to observers by posting a Resource on the
 * supplied LiveData; Retrofit invokes one of the two overrides for each enqueued call.
 */
package com.dordenex.casengine.viewmodel.repository

import androidx.lifecycle.MutableLiveData

import com.dordenex.casengine.utils.Resource
import com.dordenex.casengine.viewmodel.repository.dataclasses.TempFileUploadData

import javax.security.auth.callback.Callback

import retrofit2.Call
import retrofit2.Response

class TempFileUploadCallback(
 val clientMutableLiveData: MutableLiveData<Resource<TempFileUploadData>>
)
    : Callback, retrofit2.Callback<TempFileUploadData> {

    override fun onResponse(
        call: Call<TempFileUploadData>,
        response: Response<TempFileUploadData>
    ) {
        // postValue hands the value to the main thread, so it can be called from any thread; if
        // two posts happen before delivery, observers see only the last.
        if (response.isSuccessful) {
            // body() can be null even on success, such as a 204 reply, and is passed to
            // Resource.success unchanged.
            clientMutableLiveData.postValue(Resource.success(response.body()))
        } else if (response.code() == 500) {
            clientMutableLiveData.postValue(Resource.error("Internal Server error", null))
        } else if (response.code() == 401) {
            clientMutableLiveData.postValue(Resource.error("User Authentication Failed, Please Login Again", null))

        } else {
            clientMutableLiveData.postValue(Resource.error("Something Went Wrong", null))

        }
    }

    override fun onFailure(call: Call<TempFileUploadData>, t: Throwable?) {
        clientMutableLiveData.postValue(Resource.error("Something Went Wrong", null))

    }
}
