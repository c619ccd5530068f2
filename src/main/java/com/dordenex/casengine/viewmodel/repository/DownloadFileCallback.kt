/*
 * Delivers a DownloadFileDataClass fetched with Retrofit to observers of the MutableLiveData given
 * at construction, as a Resource. Retrofit's converter has already produced the typed body before
 * this code sees it. onResponse therefore only forwards that object or chooses one of three fixed
 * error messages.
 */
package com.dordenex.casengine.viewmodel.repository

import androidx.lifecycle.MutableLiveData
import com.dordenex.casengine.utils.Resource
import com.dordenex.casengine.viewmodel.repository.dataclasses.DownloadFileDataClass
import javax.security.auth.callback.Callback
import retrofit2.Call
import retrofit2.Response

class DownloadFileCallback(private val clientMutableLiveData: MutableLiveData<Resource<DownloadFileDataClass>>) : Callback, retrofit2.Callback<DownloadFileDataClass> {
    override fun onResponse(call: Call<DownloadFileDataClass>, response: Response<DownloadFileDataClass>) {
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
     * The Throwable is dropped, so a lost connection reports the same text as any unexpected
     * status code.
     */
    override fun onFailure(call: Call<DownloadFileDataClass>, t: Throwable) {
        clientMutableLiveData.postValue(Resource.error("Something Went Wrong", null))
    }
}
