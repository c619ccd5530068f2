/*
 * Fetches timeline data for a source and returns a LiveData at once, which is filled later when
 * the asynchronous call completes. Callers should observe the returned object rather than read its
 * value right away, since it stays empty until the callback posts a Resource.
 */
package com.dordenex.casengine.viewmodel.repository

import androidx.lifecycle.MutableLiveData

import com.dordenex.casengine.utils.Resource
import com.dordenex.casengine.view.bean.TimeLineBean
import com.dordenex.casengine.viewmodel.repository.api.ApiManager
import com.dordenex.casengine.viewmodel.repository.dataclasses.TimeLineDataClass

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TimeLineRepository(val apiManager: ApiManager) {

    fun getTimeLineData(source: String?, timeLineBean: TimeLineBean): MutableLiveData<Resource<TimeLineDataClass>> {
        val data = MutableLiveData<Resource<TimeLineDataClass>>()
        // source must be non-null: the !! throws a NullPointerException before any request is
        // sent.
        apiManager.timeLine(source!!, timeLineBean).enqueue(object : javax.security.auth.callback.Callback, Callback<TimeLineDataClass> {
            override fun onResponse(
                call: Call<TimeLineDataClass>?,
                response: Response<TimeLineDataClass>
            ) {
                // Unlike the callback classes, there is no 500 branch here, so a server error gets
                // the generic message.
                if (response.isSuccessful) {
                    data.postValue(Resource.success(response.body()))
                } else if (response.code() == 401) {
                    data.postValue(Resource.error("User Authentication Failed, Please Login Again", null))

                } else {
                    data.postValue(Resource.error("Something Went Wrong", null))

                }
            }

            override fun onFailure(call: Call<TimeLineDataClass>?, t: Throwable?) {
                data.postValue(Resource.error("Something Went Wrong", null))

            }
        })
        return data
    }
}
