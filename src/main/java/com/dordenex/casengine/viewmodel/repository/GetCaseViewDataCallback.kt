/*
 * Routes the CaseView returned by a Retrofit request into the caller-supplied MutableLiveData as a
 * Resource, posting success with the body or error with null data. The LiveData is the class's
 * only field. One value is posted per completed request, from either onResponse or onFailure.
 */
package com.dordenex.casengine.viewmodel.repository

import androidx.lifecycle.MutableLiveData
import com.dordenex.casengine.utils.Resource
import com.dordenex.casengine.viewmodel.repository.dataclasses.CaseView
import javax.security.auth.callback.Callback
import retrofit2.Call
import retrofit2.Response

class GetCaseViewDataCallback(private val clientMutableLiveData: MutableLiveData<Resource<CaseView>>) : Callback, retrofit2.Callback<CaseView> {
     override fun onResponse(call: Call<CaseView>, response: Response<CaseView>) {
        if (response.isSuccessful) {
            clientMutableLiveData.postValue(Resource.success(body=response.body()))
        }
        else{
            // The error body of a failed response is not read. Only the status code decides the
            // message, with 500 and 401 singled out.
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
     * Used when no HTTP response arrives, such as on a timeout. The Throwable is ignored and the
     * generic message is posted.
     */
    override fun onFailure(call: Call<CaseView>, t: Throwable) {
        clientMutableLiveData.postValue(Resource.error("Something Went Wrong", null))
    }
}
