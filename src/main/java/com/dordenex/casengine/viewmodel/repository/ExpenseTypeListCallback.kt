/*
 * Maps a Retrofit reply for expense types onto a Resource posted to the supplied LiveData. A 2xx
 * reply becomes success with the list, and 500, 401 and all other outcomes become errors with
 * fixed messages and null data.
 */
package com.dordenex.casengine.viewmodel.repository

import androidx.lifecycle.MutableLiveData
import com.dordenex.casengine.utils.Resource
import com.dordenex.casengine.viewmodel.repository.dataclasses.ExpenseType
import javax.security.auth.callback.Callback
import retrofit2.Call
import retrofit2.Response

class ExpenseTypeListCallback(private val liveData: MutableLiveData<Resource<List<ExpenseType?>?>>) :
    Callback, retrofit2.Callback<List<ExpenseType?>?> {
    override fun onResponse(
        call: Call<List<ExpenseType?>?>,
        response: Response<List<ExpenseType?>?>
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
     * Called when no HTTP reply arrived, such as on a network or conversion error. Observers
     * receive only the generic text, the same as for an unlisted status code, so the two cases
     * look alike to them.
     */
    override fun onFailure(call: Call<List<ExpenseType?>?>, t: Throwable) {
        liveData.postValue(Resource.error("Something Went Wrong", null))
    }

}
