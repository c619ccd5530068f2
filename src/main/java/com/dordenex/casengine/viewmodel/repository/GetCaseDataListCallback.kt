/*
 * Passes a CaseDetailData result from Retrofit to the UI through the MutableLiveData supplied at
 * construction. onResponse sorts responses into success, server error, authentication failure or
 * generic error. onFailure handles requests that never yielded a response, and each path posts one
 * Resource.
 */
package com.dordenex.casengine.viewmodel.repository

import androidx.lifecycle.MutableLiveData
import com.dordenex.casengine.utils.Resource
import com.dordenex.casengine.viewmodel.repository.dataclasses.CaseDetailData
import javax.security.auth.callback.Callback
import retrofit2.Call
import retrofit2.Response

class GetCaseDataListCallback(private val clientMutableLiveData: MutableLiveData<Resource<CaseDetailData>>) : Callback, retrofit2.Callback<CaseDetailData> {

    //callBack Api Call Function
    override fun onResponse(call: Call<CaseDetailData>, response: Response<CaseDetailData>) {
        // The body is forwarded without a null check, so a successful reply with no content
        // reaches observers as a success holding null.
        if (response.isSuccessful) {
            clientMutableLiveData.postValue(Resource.success(body=response.body()))
        }
        else{
            // With no successful response, the status code picks the message. For example, 500
            // yields the server-error text and 422 the generic one.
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
     * The Throwable is not logged or passed on, so the cause of a transport failure is not visible
     * to observers.
     */
    override fun onFailure(call: Call<CaseDetailData>, t: Throwable) {
        clientMutableLiveData.postValue(Resource.error("Something Went Wrong", null))
    }
}
