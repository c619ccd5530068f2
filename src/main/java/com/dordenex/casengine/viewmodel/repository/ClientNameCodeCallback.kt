/*
 * Converts the outcome of a Retrofit request for client code and name pairs into a Resource and
 * posts it on the LiveData passed to the constructor, where observers read it. onResponse runs for
 * any HTTP reply and onFailure runs for a call that produced none, and each invocation posts
 * exactly one value.
 */
package com.dordenex.casengine.viewmodel.repository

import androidx.lifecycle.MutableLiveData
import com.dordenex.casengine.utils.Resource
import com.dordenex.casengine.viewmodel.repository.dataclasses.ClientCodeClientName
import javax.security.auth.callback.Callback
import retrofit2.Call
import retrofit2.Response

class ClientNameCodeCallback(private val liveData: MutableLiveData<Resource<List<ClientCodeClientName>?>>) :
    Callback, retrofit2.Callback<List<ClientCodeClientName>?> {
    override fun onResponse(
        call: Call<List<ClientCodeClientName>?>,
        response: Response<List<ClientCodeClientName>?>
    ) {
        // Retrofit counts any code from 200 to 299 as successful, and the body goes through
        // unchanged, so a body-less reply such as 204 reaches observers as a success holding null.
        if (response.isSuccessful) {
            liveData.postValue(Resource.success(response.body()))
        } else if (response.code() == 500) {
            liveData.postValue(Resource.error("Internal Server error", null))
        } else if (response.code() == 401) {
            liveData.postValue(Resource.error("User Authentication Failed, Please Login Again", null))
        } else {
            liveData.postValue(Resource.error("Something Went Wrong", null))
        }
    }

    override fun onFailure(call: Call<List<ClientCodeClientName>?>, t: Throwable) {
        liveData.postValue(Resource.error("Something Went Wrong", null))
    }

}
