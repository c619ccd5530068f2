/*
 * Posts the result of a Retrofit request for a single matter's details to the given LiveData as a
 * Resource. It differs from the list callbacks only in the success branch, where a 204 reply is
 * reported as an error. A 500, a 401, any other code and transport failures map to fixed messages
 * with null data.
 */
package com.dordenex.casengine.viewmodel.repository

import androidx.lifecycle.MutableLiveData
import com.dordenex.casengine.utils.Resource
import com.dordenex.casengine.viewmodel.repository.dataclasses.MatterDetailData
import javax.security.auth.callback.Callback
import retrofit2.Call
import retrofit2.Response

class MatterDataCallback(private val liveData: MutableLiveData<Resource<MatterDetailData?>?>) :
    Callback, retrofit2.Callback<MatterDetailData?> {
    override fun onResponse(
        call: Call<MatterDetailData?>,
        response: Response<MatterDetailData?>
    ) {
        if (response.isSuccessful) {
            // 204 No Content carries no matter data
            if(response.code()==204)
            {
                // Retrofit hands back a null body for 204, so observers get an error instead of a
                // success with nothing in it. A 200 and other 2xx codes still reach the success
                // branch below.
                liveData.postValue(Resource.error("Something Went Wrong", null))
            }
            else {
                liveData.postValue(Resource.success(response.body()))
            }
        } else if (response.code() == 500) {
            liveData.postValue(Resource.error("Internal Server error", null))
        } else if (response.code() == 401) {
            liveData.postValue(Resource.error("User Authentication Failed, Please Login Again", null))
        } else {
            liveData.postValue(Resource.error("Something Went Wrong", null))
        }
    }

    override fun onFailure(call: Call<MatterDetailData?>, t: Throwable) {
        liveData.postValue(Resource.error("Something Went Wrong", null))
    }

}
