/*
 * Supplies the list of CaseType returned by a Retrofit call to observers of the given
 * MutableLiveData, wrapped as a Resource. A 2xx reply posts the list, which can be empty or null.
 * Other replies and failures post an error with a fixed message.
 */
package com.dordenex.casengine.viewmodel.repository

import androidx.lifecycle.MutableLiveData
import com.dordenex.casengine.utils.Resource
import com.dordenex.casengine.viewmodel.repository.dataclasses.CaseType
import javax.security.auth.callback.Callback
import retrofit2.Call
import retrofit2.Response

class GetCaseTypeCallback(private val clientMutableLiveData: MutableLiveData<Resource<List<CaseType>>>) : Callback, retrofit2.Callback<List<CaseType>> {
    override fun onResponse(call: Call<List<CaseType>>, response: Response<List<CaseType>>) {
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
                // Any other failed status, such as 403 or 404, receives this catch-all message.
                clientMutableLiveData.postValue(Resource.error("Something Went Wrong", null))
            }
        }
    }

    /**
     * Reached on transport errors only. The error Resource carries null and the same text as an
     * unknown status code, so observers cannot tell the two apart.
     */
    override fun onFailure(call: Call<List<CaseType>>, t: Throwable) {
        clientMutableLiveData.postValue(Resource.error("Something Went Wrong", null))
    }
}
