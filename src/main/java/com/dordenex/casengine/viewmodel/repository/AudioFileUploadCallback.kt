/*
 * Turns the outcome of a Retrofit call that returns CommonDataClass into a Resource and posts it
 * to the LiveData passed in at construction. That LiveData is the only state the class holds.
 * Retrofit calls only one of onResponse or onFailure per request, and each path posts once, so
 * observers see one value per call.
 */
package com.dordenex.casengine.viewmodel.repository

import androidx.lifecycle.MutableLiveData
import com.dordenex.casengine.utils.Resource
import com.dordenex.casengine.viewmodel.repository.dataclasses.CommonDataClass
import javax.security.auth.callback.Callback
import retrofit2.Call
import retrofit2.Response

class AudioFileUploadCallback(private val clientMutableLiveData: MutableLiveData<Resource<CommonDataClass>>) : Callback, retrofit2.Callback<CommonDataClass> {
    override fun onResponse(call: Call<CommonDataClass>, response: Response<CommonDataClass>) {
        if (response.isSuccessful) {
            clientMutableLiveData.postValue(Resource.success(body=response.body()))
        }
        else{
            // Only non-2xx responses reach this point. 500 and 401 map to their own messages, and
            // every other code, for example 404 or 403, falls through to the generic one.
            if(response.code()==500){
                clientMutableLiveData.postValue(Resource.error("Internal Server error", null))
            }
            else if(response.code()==401){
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
