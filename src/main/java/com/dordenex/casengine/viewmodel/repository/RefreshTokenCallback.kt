/*
 * Reports the outcome of a Retrofit token refresh request, which returns the login response type,
 * as a Resource on the given LiveData. A 2xx reply posts the body as success, and a 401 posts the
 * message asking the user to log in again. A 500, other codes and transport failures post fixed
 * error texts with null data.
 */
package com.dordenex.casengine.viewmodel.repository

import androidx.lifecycle.MutableLiveData
import com.dordenex.casengine.utils.Resource
import com.dordenex.casengine.view.bean.LoginBeanDataResponseV3
import javax.security.auth.callback.Callback
import retrofit2.Call
import retrofit2.Response

class RefreshTokenCallback(private val liveData: MutableLiveData<Resource<LoginBeanDataResponseV3?>?>) :
    Callback, retrofit2.Callback<LoginBeanDataResponseV3?> {
    override fun onResponse(
        call: Call<LoginBeanDataResponseV3?>,
        response: Response<LoginBeanDataResponseV3?>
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

    override fun onFailure(call: Call<LoginBeanDataResponseV3?>, t: Throwable) {
        liveData.postValue(Resource.error("Something Went Wrong", null))
    }

}
