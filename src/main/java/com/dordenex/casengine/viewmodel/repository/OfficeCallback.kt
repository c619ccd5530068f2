/*
 * Wraps the outcome of a Retrofit request for offices in a Resource and posts it on the LiveData
 * given at construction. It chooses success for any 2xx code and a fixed error message for
 * everything else.
 */
package com.dordenex.casengine.viewmodel.repository

import androidx.lifecycle.MutableLiveData
import com.dordenex.casengine.utils.Resource
import com.dordenex.casengine.viewmodel.repository.dataclasses.Office
import javax.security.auth.callback.Callback
import retrofit2.Call
import retrofit2.Response

class OfficeCallback(private val liveData: MutableLiveData<Resource<List<Office?>?>>) :
    Callback, retrofit2.Callback<List<Office?>?> {
    override fun onResponse(call: Call<List<Office?>?>, response: Response<List<Office?>?>) {
        // postValue may be called from any thread. LiveData delivers the value on the main thread,
        // and if several posts land before then, observers see only the last.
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

    override fun onFailure(call: Call<List<Office?>?>, t: Throwable) {
        liveData.postValue(Resource.error("Something Went Wrong", null))
    }
}
