/*
 * Maps the reply to a timesheet list request onto a Resource posted to the LiveData passed in, so
 * whatever observes it receives either data or a readable error.
 */
package com.dordenex.casengine.viewmodel.repository

import androidx.lifecycle.MutableLiveData

import com.dordenex.casengine.utils.Resource
import com.dordenex.casengine.viewmodel.repository.dataclasses.TimeSheetData

import javax.security.auth.callback.Callback

import retrofit2.Call
import retrofit2.Response

class TimeSheetListCallback(
    val clientMutableLiveData: MutableLiveData<Resource<TimeSheetData>>
)
    : Callback, retrofit2.Callback<TimeSheetData>  {
    override fun onResponse(
        call: Call<TimeSheetData>,
        response: Response<TimeSheetData>
    ) {
        // Checks run in order: any 2xx code is success, then 500, then 401, and everything else,
        // such as 403, gets the generic message.
        if (response.isSuccessful) {
            clientMutableLiveData.postValue(Resource.success(response.body()))
        } else if (response.code() == 500) {
            clientMutableLiveData.postValue(Resource.error("Internal Server error", null))
        } else if (response.code() == 401) {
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

    override fun onFailure(call: Call<TimeSheetData>, t: Throwable?) {
        // Thrown errors such as a timeout are not inspected; the message is the same as for an
        // unknown status code.
        clientMutableLiveData.postValue(Resource.error("Something Went Wrong", null))
    }
}
