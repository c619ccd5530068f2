/*
 * Relays the outcome of a Retrofit call that returns CommonDataClass into a caller-owned
 * MutableLiveData as a Resource. A 2xx response becomes a success carrying the parsed body. Any
 * other status, or a transport failure, becomes an error with a fixed message and null data, so
 * observers never see the error body.
 */
package com.dordenex.casengine.viewmodel.repository

import androidx.lifecycle.MutableLiveData
import com.dordenex.casengine.utils.Resource
import com.dordenex.casengine.viewmodel.repository.dataclasses.CommonDataClass
import javax.security.auth.callback.Callback
import retrofit2.Call
import retrofit2.Response

class CaseReportCallback(private val clientMutableLiveData: MutableLiveData<Resource<CommonDataClass>>) : Callback, retrofit2.Callback<CommonDataClass> {
    override fun onResponse(call: Call<CommonDataClass>, response: Response<CommonDataClass>) {
        if (response.isSuccessful) {
            clientMutableLiveData.postValue(Resource.success(body=response.body()))
        }
        else{
            // The status is checked only after isSuccessful is false. A 500 and a 401 each get
            // their own message, while a 400 or 503, for example, falls through to the generic
            // text.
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
