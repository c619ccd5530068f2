/*
 * Posts the result of a Retrofit request for project groups to the given LiveData as a Resource.
 * The list type allows null entries, and they pass through untouched on success. Every error posts
 * null data with one of three fixed messages.
 */
package com.dordenex.casengine.viewmodel.repository

import androidx.lifecycle.MutableLiveData
import com.dordenex.casengine.utils.Resource
import com.dordenex.casengine.viewmodel.repository.dataclasses.ProjectGroup
import javax.security.auth.callback.Callback
import retrofit2.Call
import retrofit2.Response

class ProjectGroupCallback(private val liveData: MutableLiveData<Resource<List<ProjectGroup?>?>>) :
    Callback, retrofit2.Callback<List<ProjectGroup?>?> {
    override fun onResponse(
        call: Call<List<ProjectGroup?>?>,
        response: Response<List<ProjectGroup?>?>
    ) {
        if (response.isSuccessful) {
            liveData.postValue(Resource.success(response.body()))
        } else if (response.code() == 500) {
            liveData.postValue(Resource.error("Internal Server error", null))
        } else if (response.code() == 401) {
            liveData.postValue(Resource.error("User Authentication Failed, Please Login Again", null))
        } else {
            // Reached for non-2xx codes other than 500 and 401, for example 403 or 404.
            liveData.postValue(Resource.error("Something Went Wrong", null))
        }
    }

    override fun onFailure(call: Call<List<ProjectGroup?>?>, t: Throwable) {
        liveData.postValue(Resource.error("Something Went Wrong", null))
    }

}
