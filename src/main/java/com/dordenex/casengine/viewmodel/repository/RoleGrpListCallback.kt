/*
 * Turns the Retrofit reply for role group data, a single object rather than a list, into a
 * Resource posted on the supplied LiveData. A 2xx code gives success with the body, while a 500, a
 * 401, other codes and failed calls give errors with null data.
 */
package com.dordenex.casengine.viewmodel.repository

import androidx.lifecycle.MutableLiveData
import com.dordenex.casengine.utils.Resource
import com.dordenex.casengine.viewmodel.repository.dataclasses.RoleGroupData
import javax.security.auth.callback.Callback
import retrofit2.Call
import retrofit2.Response

class RoleGrpListCallback(private val liveData: MutableLiveData<Resource<RoleGroupData?>?>) :
    Callback, retrofit2.Callback<RoleGroupData?> {
    override fun onResponse(
        call: Call<RoleGroupData?>,
        response: Response<RoleGroupData?>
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
     * Any thrown error, whether from the network or from reading the body, produces the same
     * generic message.
     */
    override fun onFailure(call: Call<RoleGroupData?>, t: Throwable) {
        liveData.postValue(Resource.error("Something Went Wrong", null))
    }

}
