/*
 * Maps Retrofit replies for project types onto a Resource posted to the LiveData from the
 * constructor. It gives success with the list for codes 200 to 299, and an error with null data
 * for a 500, a 401, other codes or a call that got no reply.
 */
package com.dordenex.casengine.viewmodel.repository

import androidx.lifecycle.MutableLiveData
import com.dordenex.casengine.utils.Resource
import com.dordenex.casengine.viewmodel.repository.dataclasses.ProjectType
import javax.security.auth.callback.Callback
import retrofit2.Call
import retrofit2.Response

class ProjectTypeCallback(private val liveData: MutableLiveData<Resource<List<ProjectType?>?>>) :
    Callback, retrofit2.Callback<List<ProjectType?>?> {
    override fun onResponse(
        call: Call<List<ProjectType?>?>,
        response: Response<List<ProjectType?>?>
    ) {
        // A 2xx reply whose body is null, such as 204, is still posted as success, so observers
        // must handle null data.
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

    override fun onFailure(call: Call<List<ProjectType?>?>, t: Throwable) {
        liveData.postValue(Resource.error("Something Went Wrong", null))
    }

}
