/*
 * Wraps two ApiManager requests in enqueued Retrofit calls and turns each outcome into a Resource
 * posted to LiveData for the caller to observe. The calendar query reports into one shared field.
 * The audio upload builds a fresh LiveData on each call. In both, a 2xx status yields success with
 * the parsed body, status 401 yields an authentication error, and any other status or a transport
 * failure yields a generic error.
 */
package com.dordenex.casengine.viewmodel.repository

import androidx.lifecycle.MutableLiveData

import com.dordenex.casengine.utils.Resource
import com.dordenex.casengine.view.bean.CalenderBean
import com.dordenex.casengine.viewmodel.repository.api.ApiManager
import com.dordenex.casengine.viewmodel.repository.dataclasses.AudioDataClass
import com.dordenex.casengine.viewmodel.repository.dataclasses.CalenderDataClass

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Response

class CalenderRepository constructor(val apiManager: ApiManager) {
    /**
     * Reused by each getCalenderData call, so overlapping requests write into the same stream and
     * whichever callback posts last decides the value observers keep.
     */
    val newsData: MutableLiveData<Resource<List<CalenderDataClass>>> = MutableLiveData()
    fun getCalenderData(
        source: String?,
        dashBoardBean: CalenderBean
    ):
            MutableLiveData<Resource<List<CalenderDataClass>>> {
        // source must be non-null, because the !! throws before anything is enqueued; no loading
        // state is posted, so the returned LiveData gets no new value until a callback runs.
        apiManager.getCalender(source!!, dashBoardBean).enqueue(object : retrofit2.Callback<List<CalenderDataClass>> {
            // Reached on transport or conversion failures; the Throwable is dropped and only the
            // generic message is posted.
            override fun onFailure(call: Call<List<CalenderDataClass>>?, t: Throwable?) {
                newsData.postValue(
                    Resource.error(
                        "Something Went Wrong",
                        null
                    )
                )
            }

            override fun onResponse(
                call: Call<List<CalenderDataClass>>?,
                response: Response<List<CalenderDataClass>>
            ) {
                // isSuccessful covers codes 200 to 299, and body() is passed through unchecked, so
                // success may carry null data on an empty body.
                if (response.isSuccessful) {
                    newsData.postValue(Resource.success(response.body()))
                } else {
                    // Only status 401 gets the login message; for example, a 403 or a 500 falls to
                    // the generic error below.
                    if(response.code()==401 || response.code()==401){
                        newsData.postValue(Resource.error(
                            "User Authentication Failed, Please Login Again",
                            null
                        ))
                    }else
                        newsData.postValue(
                            Resource.error(
                                "Something Went Wrong",
                                null
                            )
                        )
                }
            }

        })

        return newsData
    }

    fun uploadAudioFile(
        source: String?,
        caseRegistrationId : RequestBody,
        userId : RequestBody,
        tokenKey : RequestBody,
        roleId : RequestBody,
        eventMasterId : RequestBody,
        partBody: MultipartBody.Part
    ): MutableLiveData<Resource<AudioDataClass>> {
        // Created per call, so concurrent uploads report separately and cannot overwrite each
        // other's result.
        val data =
            MutableLiveData<Resource<AudioDataClass>>()
        // Same non-null precondition on source; partBody goes first in the ApiManager call, ahead
        // of the RequestBody fields.
        apiManager.uploadFileWithPartMap(source!!, partBody, caseRegistrationId, userId, tokenKey,roleId,eventMasterId).enqueue(object :
            retrofit2.Callback<AudioDataClass> {
            override fun onFailure(call: Call<AudioDataClass>?, t: Throwable?) {
                data.postValue(
                    Resource.error(
                        "Something Went Wrong",
                        null
                    )
                )
            }

            override fun onResponse(
                call: Call<AudioDataClass>?,
                response: Response<AudioDataClass>
            ) {
                if (response.isSuccessful) {
                    data.postValue(Resource.success(response.body()))
                } else {
                    if(response.code()==401 || response.code()==401){
                        data.postValue(
                            Resource.error(
                                "User Authentication Failed, Please Login Again",
                                null
                            )
                        )
                    }else
                        data.postValue(
                            Resource.error(
                                "Something Went Wrong",
                                null
                            )
                        )
                }
            }

        })

        return data
    }
}
