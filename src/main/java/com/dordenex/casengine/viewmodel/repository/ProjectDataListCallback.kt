/*
 * Delivers one project detail object from a Retrofit call to the LiveData as a Resource. It posts
 * success with the body on a 2xx code, and an error with a fixed message and null data on a 500, a
 * 401, any other code or a failed call.
 */
package com.dordenex.casengine.viewmodel.repository

import androidx.lifecycle.MutableLiveData
import com.dordenex.casengine.utils.Resource
import com.dordenex.casengine.viewmodel.repository.dataclasses.ProjectDetailData
import javax.security.auth.callback.Callback
import retrofit2.Call
import retrofit2.Response

class ProjectDataListCallback(private val liveData: MutableLiveData<Resource<ProjectDetailData>>) :
    Callback, retrofit2.Callback<ProjectDetailData> {
    override fun onResponse(
        call: Call<ProjectDetailData>,
        response: Response<ProjectDetailData>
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
     * Network errors and failures to parse the body both land here, leaving observers with the
     * generic message.
     */
    override fun onFailure(call: Call<ProjectDetailData>, t: Throwable) {
        liveData.postValue(Resource.error("Something Went Wrong", null))
    }

}
