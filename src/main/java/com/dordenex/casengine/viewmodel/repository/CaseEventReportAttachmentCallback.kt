/*
 * Maps the result of a Retrofit request that yields CommonDataClass onto the LiveData handed to
 * the constructor, wrapping it in Resource.success or Resource.error. postValue is used rather
 * than setValue, so the callback may run off the main thread and observers receive the value later
 * on the main thread.
 */
package com.dordenex.casengine.viewmodel.repository

import androidx.lifecycle.MutableLiveData
import com.dordenex.casengine.utils.Resource
import com.dordenex.casengine.viewmodel.repository.dataclasses.CommonDataClass
import javax.security.auth.callback.Callback
import retrofit2.Call
import retrofit2.Response

class CaseEventReportAttachmentCallback(private val clientMutableLiveData: MutableLiveData<Resource<CommonDataClass>>) : Callback, retrofit2.Callback<CommonDataClass> {
    override fun onResponse(call: Call<CommonDataClass>, response: Response<CommonDataClass>) {
        // isSuccessful covers status 200 through 299. body() can still be null here, for instance
        // on a 204, and that null is passed into Resource.success unchanged.
        if (response.isSuccessful) {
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
     * Network errors and exceptions while building the request or handling the response land here.
     * The Throwable is not inspected, so every such failure shows the same message as an
     * unrecognised status code.
     */
    override fun onFailure(call: Call<CommonDataClass>, t: Throwable) {
        clientMutableLiveData.postValue(Resource.error("Something Went Wrong", null))
    }
}
