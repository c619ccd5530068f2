/*
 * Posts the result of a Retrofit CommonDataClass request to the LiveData held from construction.
 * The result goes out either as a success with the response body or as an error with a fixed
 * message and null data. The error body of a failed response is never read.
 */
package com.dordenex.casengine.viewmodel.repository

import androidx.lifecycle.MutableLiveData
import com.dordenex.casengine.utils.Resource
import com.dordenex.casengine.viewmodel.repository.dataclasses.CommonDataClass
import javax.security.auth.callback.Callback
import retrofit2.Call
import retrofit2.Response

class CreatePaidToCallback(private val clientMutableLiveData: MutableLiveData<Resource<CommonDataClass>>) : Callback, retrofit2.Callback<CommonDataClass> {
    override fun onResponse(call: Call<CommonDataClass>, response: Response<CommonDataClass>) {
        if (response.isSuccessful) {
            clientMutableLiveData.postValue(Resource.success(body=response.body()))
        }
        else{
            // Codes are matched exactly, so only 500 gets the server-error text, while 502 or 503
            // go to the generic branch.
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
     * Reached when no HTTP response was obtained or handling it threw. The message matches the one
     * used for unexpected status codes.
     */
    override fun onFailure(call: Call<CommonDataClass>, t: Throwable) {
        clientMutableLiveData.postValue(Resource.error("Something Went Wrong", null))
    }
}
