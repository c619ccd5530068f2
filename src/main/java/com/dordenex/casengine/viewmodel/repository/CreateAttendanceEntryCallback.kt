/*
 * Feeds the result of a Retrofit request returning CommonDataClass back to its observers through
 * the MutableLiveData given at construction, which is the class's only state. Only one of the two
 * overrides runs per request, and each path posts a single Resource.
 */
package com.dordenex.casengine.viewmodel.repository

import androidx.lifecycle.MutableLiveData
import com.dordenex.casengine.utils.Resource
import com.dordenex.casengine.viewmodel.repository.dataclasses.CommonDataClass
import javax.security.auth.callback.Callback
import retrofit2.Call
import retrofit2.Response

/**
 * javax.security.auth.callback.Callback is a marker interface with no methods, so only the
 * retrofit2.Callback overrides below carry behaviour.
 */
class CreateAttendanceEntryCallback(private val clientMutableLiveData: MutableLiveData<Resource<CommonDataClass>>) : Callback, retrofit2.Callback<CommonDataClass> {
    override fun onResponse(call: Call<CommonDataClass>, response: Response<CommonDataClass>) {
        if (response.isSuccessful) {
            clientMutableLiveData.postValue(Resource.success(body=response.body()))
        }
        else{
            if(response.code()==500){
                clientMutableLiveData.postValue(Resource.error("Internal Server error", null))
            }
            else if(response.code()==401){
                // A 401 gets a message asking the user to log in again. This class only posts that
                // message and does not itself clear any session or retry the call.
                clientMutableLiveData.postValue(Resource.error("User Authentication Failed, Please Login Again", null))
            }
            else{
                clientMutableLiveData.postValue(Resource.error("Something Went Wrong", null))
            }
        }
    }

    override fun onFailure(call: Call<CommonDataClass>, t: Throwable) {
        clientMutableLiveData.postValue(Resource.error("Something Went Wrong", null))
    }
}
