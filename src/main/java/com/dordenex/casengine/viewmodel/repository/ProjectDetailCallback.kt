/*
 * Turns the Retrofit reply for a project view into a Resource on the supplied LiveData. A 2xx code
 * gives success with the body, while a 500, a 401 and other codes give errors with fixed text and
 * null data.
 */
package com.dordenex.casengine.viewmodel.repository

import androidx.lifecycle.MutableLiveData
import com.dordenex.casengine.utils.Resource
import com.dordenex.casengine.viewmodel.repository.dataclasses.ProjectView
import javax.security.auth.callback.Callback
import retrofit2.Call
import retrofit2.Response

class ProjectDetailCallback(private val liveData: MutableLiveData<Resource<ProjectView?>?>) :
    Callback, retrofit2.Callback<ProjectView?> {
    override fun onResponse(
        call: Call<ProjectView?>,
        response: Response<ProjectView?>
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

    /**
     * Runs instead of onResponse when the request produced no HTTP reply, so exactly one of the
     * two methods posts per call.
     */
    override fun onFailure(call: Call<ProjectView?>, t: Throwable) {
        liveData.postValue(Resource.error("Something Went Wrong", null))
    }

}
