/*
 * Reports the result of a Retrofit request for document categories as a Resource on the given
 * LiveData. A successful reply carries the list, which may itself contain null entries, while
 * every failure carries only a fixed message and null data.
 */
package com.dordenex.casengine.viewmodel.repository

import androidx.lifecycle.MutableLiveData
import com.dordenex.casengine.utils.Resource
import com.dordenex.casengine.viewmodel.repository.dataclasses.DocumentCategory
import javax.security.auth.callback.Callback
import retrofit2.Call
import retrofit2.Response

class DocCategoryListCallback(private val liveData: MutableLiveData<Resource<List<DocumentCategory?>?>>) :
    Callback, retrofit2.Callback<List<DocumentCategory?>?> {
    override fun onResponse(
        call: Call<List<DocumentCategory?>?>,
        response: Response<List<DocumentCategory?>?>
    ) {
        if (response.isSuccessful) {
            liveData.postValue(Resource.success(response.body()))
        } else if (response.code() == 500) {
            liveData.postValue(Resource.error("Internal Server error", null))
        } else if (response.code() == 401) {
            liveData.postValue(Resource.error("User Authentication Failed, Please Login Again", null))
        } else {
            // Any non-2xx code other than 500 and 401, for example 404 or 403, ends here with the
            // generic text.
            liveData.postValue(Resource.error("Something Went Wrong", null))
        }
    }

    override fun onFailure(call: Call<List<DocumentCategory?>?>, t: Throwable) {
        liveData.postValue(Resource.error("Something Went Wrong", null))
    }

}
