/*
 * Converts a Retrofit response or failure for a CommonDataClass request into a Resource and posts
 * it to the LiveData supplied by the caller. Successful responses pass the body through. Failed
 * status codes are reduced to three fixed messages, keyed on 500, 401 and everything else.
 */
package com.dordenex.casengine.viewmodel.repository

import androidx.lifecycle.MutableLiveData
import com.dordenex.casengine.utils.Resource
import com.dordenex.casengine.viewmodel.repository.dataclasses.CommonDataClass
import javax.security.auth.callback.Callback
import retrofit2.Call
import retrofit2.Response

class CreateExpenseTypeCallback(private val clientMutableLiveData: MutableLiveData<Resource<CommonDataClass>>) : Callback, retrofit2.Callback<CommonDataClass> {
    override fun onResponse(call: Call<CommonDataClass>, response: Response<CommonDataClass>) {
        if (response.isSuccessful) {
            // postValue hands the value to the main thread, so if two posts happen before it runs,
            // observers see only the later one.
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
     * t is discarded, so a timeout and an unreachable host produce the same generic error.
     */
    override fun onFailure(call: Call<CommonDataClass>, t: Throwable) {
        clientMutableLiveData.postValue(Resource.error("Something Went Wrong", null))
    }
}
