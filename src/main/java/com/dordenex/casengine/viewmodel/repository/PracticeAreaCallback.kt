/*
 * Feeds practice areas fetched by Retrofit into the supplied LiveData as a Resource. Observers get
 * the list on a 2xx reply and a message asking the user to log in again on a 401. Otherwise they
 * get a server or generic message, always with null data.
 */
package com.dordenex.casengine.viewmodel.repository

import androidx.lifecycle.MutableLiveData
import com.dordenex.casengine.utils.Resource
import com.dordenex.casengine.viewmodel.repository.dataclasses.PracticeArea
import javax.security.auth.callback.Callback
import retrofit2.Call
import retrofit2.Response

class PracticeAreaCallback(private val liveData: MutableLiveData<Resource<List<PracticeArea?>?>>) :
    Callback, retrofit2.Callback<List<PracticeArea?>?> {
    override fun onResponse(
        call: Call<List<PracticeArea?>?>,
        response: Response<List<PracticeArea?>?>
    ) {
        if (response.isSuccessful) {
            liveData.postValue(Resource.success(response.body()))
        } else if (response.code() == 500) {
            // The 500 and 401 tests exclude each other, so their order does not matter; a 404
            // skips both and reaches the generic message.
            liveData.postValue(Resource.error("Internal Server error", null))
        } else if (response.code() == 401) {
            liveData.postValue(Resource.error("User Authentication Failed, Please Login Again", null))
        } else {
            liveData.postValue(Resource.error("Something Went Wrong", null))
        }
    }

    override fun onFailure(call: Call<List<PracticeArea?>?>, t: Throwable) {
        liveData.postValue(Resource.error("Something Went Wrong", null))
    }

}
