/*
 * Reports the result of a to-do list request through the LiveData supplied at construction,
 * wrapping the body in Resource.success or a status-specific Resource.error.
 */
package com.dordenex.casengine.viewmodel.repository

import androidx.lifecycle.MutableLiveData

import com.dordenex.casengine.utils.Resource
import com.dordenex.casengine.viewmodel.repository.dataclasses.ToDoData

import javax.security.auth.callback.Callback

import retrofit2.Call
import retrofit2.Response

class ToDoListCallback(
    val clientMutableLiveData: MutableLiveData<Resource<ToDoData>>
)
    : Callback, retrofit2.Callback<ToDoData>  {

    override fun onResponse(
        call: Call<ToDoData>,
        response: Response<ToDoData>
    ) {
        if (response.isSuccessful) {
            // A successful reply with an empty body posts success with null data.
            clientMutableLiveData.postValue(Resource.success(response.body()))
        } else if (response.code() == 500) {
            clientMutableLiveData.postValue(Resource.error("Internal Server error", null))
        } else if (response.code() == 401) {
            // A 401 yields a message asking the user to log in again rather than the generic one.
            clientMutableLiveData.postValue(
                Resource.error(
                    "User Authentication Failed, Please Login Again",
                    null
                )
            )
        } else {
            clientMutableLiveData.postValue(Resource.error("Something Went Wrong", null))
        }
    }

    override fun onFailure(call: Call<ToDoData>, t: Throwable?) {
        // The Throwable is dropped; only the fixed message reaches observers.
        clientMutableLiveData.postValue(Resource.error("Something Went Wrong", null))
    }
}
