/*
 * Publishes AppSettingData from a Retrofit call to the LiveData passed into the constructor. A 2xx
 * response posts Resource.success with the body; anything else posts Resource.error with null
 * data. Status 500 and 401 have dedicated messages, and all other failures share one.
 */
package com.dordenex.casengine.viewmodel.repository

import androidx.lifecycle.MutableLiveData
import com.dordenex.casengine.utils.Resource
import com.dordenex.casengine.viewmodel.repository.dataclasses.AppSettingData
import javax.security.auth.callback.Callback
import retrofit2.Call
import retrofit2.Response

class GetAppSettingsCallback(private val clientMutableLiveData: MutableLiveData<Resource<AppSettingData>>) : Callback, retrofit2.Callback<AppSettingData> {
    override fun onResponse(call: Call<AppSettingData>, response: Response<AppSettingData>) {
        if (response.isSuccessful) {
            // postValue may be called from any thread and delivers on the main thread. A later
            // post made before delivery replaces this one.
            clientMutableLiveData.postValue(Resource.success(body=response.body()))
        }
        else{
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

    /**
     * Fires on I/O errors or when building the request or reading the response throws. It never
     * fires for HTTP error codes, which go to onResponse instead.
     */
    override fun onFailure(call: Call<AppSettingData>, t: Throwable) {
        clientMutableLiveData.postValue(Resource.error("Something Went Wrong", null))
    }
}
