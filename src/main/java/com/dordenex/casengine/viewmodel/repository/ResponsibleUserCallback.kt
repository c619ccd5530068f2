/*
 * Sends the list of responsible-user items returned by a Retrofit call to the supplied LiveData,
 * wrapped in a Resource. It posts success for 2xx codes and an error with a fixed message
 * otherwise.
 */
package com.dordenex.casengine.viewmodel.repository

import androidx.lifecycle.MutableLiveData
import com.dordenex.casengine.utils.Resource
import com.dordenex.casengine.viewmodel.repository.dataclasses.ResponsibleListItem
import javax.security.auth.callback.Callback
import retrofit2.Call
import retrofit2.Response

/**
 * The LiveData's element type admits a null Resource, but every branch below posts the value
 * returned by Resource.success or Resource.error.
 */
class ResponsibleUserCallback(private val liveData: MutableLiveData<Resource<List<ResponsibleListItem?>?>?>) :
    Callback, retrofit2.Callback<List<ResponsibleListItem?>?> {
    override fun onResponse(
        call: Call<List<ResponsibleListItem?>?>,
        response: Response<List<ResponsibleListItem?>?>
    ) {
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

    override fun onFailure(call: Call<List<ResponsibleListItem?>?>, t: Throwable) {
        liveData.postValue(Resource.error("Something Went Wrong", null))
    }

}
