/*
 * Drives a URL verification screen by checking that an entered URL is not blank and by fetching a
 * verification result for a URL, version and token through the repository, publishing each outcome
 * as a Resource in LiveData. getVerifyUrlLiveDataV3 launches a coroutine that posts loading, then
 * enqueues the repository's Retrofit call. That call's callback posts success with the body, or an
 * error carrying a localized message. performValidation sets its result on the main thread into a
 * private field exposed read-only. cancelVm cancels the stored job and clears both LiveData
 * values, and it runs when the ViewModel is cleared.
 */
package com.dordenex.casengine.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dordenex.casengine.R
import com.dordenex.casengine.utils.Resource
import com.dordenex.casengine.utils.ResourceProvider
import com.dordenex.casengine.viewmodel.repository.VerifyUrlRepository
import com.dordenex.casengine.viewmodel.repository.dataclasses.VerifyBaseUrlDataClassV3
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response
import javax.security.auth.callback.Callback

class VerifyUrlViewModel(
    private val verifyUrlRepository: VerifyUrlRepository,
    val mResourceProvider: ResourceProvider
) : ViewModel() {


    /**
     * Holds the job from the most recent getVerifyUrlLiveDataV3 call, and each call overwrites it.
     */
    var job: Job? = null

    var verifyUrlMutableLiveDataV3 = MutableLiveData<Resource<VerifyBaseUrlDataClassV3>>()

    private val verifyUrlInResult = MutableLiveData<Resource<String>>()
    val validatedUrlViewModel: LiveData<Resource<String>> = verifyUrlInResult

    val email = MutableLiveData<String>()


    override fun onCleared() {
        cancelVm()
    }

    fun getVerifyUrlLiveDataV3(
        url: String,
        version: String,
        token: String?
    ): MutableLiveData<Resource<VerifyBaseUrlDataClassV3>> {
        job = viewModelScope.launch {
            getVerifyUrlDataV3(url, version, token)
        }
        // Returned at once, before the request finishes, so observers first see loading and later
        // success or error once the callback runs.
        return verifyUrlMutableLiveDataV3
    }

    private suspend fun getVerifyUrlDataV3(url: String, version: String, token: String?) {
        verifyUrlMutableLiveDataV3.postValue(Resource.loading(null))
        // A null call from the repository is skipped, which leaves the value at loading.
        verifyUrlRepository.getVerifiedBaseUrlV3(url, version, token)?.enqueue(object : Callback,
            retrofit2.Callback<VerifyBaseUrlDataClassV3> {
            override fun onResponse(
                call: retrofit2.Call<VerifyBaseUrlDataClassV3>,
                response: Response<VerifyBaseUrlDataClassV3>
            ) {
                // isSuccessful covers HTTP 200–299, and the body may still be null and is passed
                // on as is.
                if (response.isSuccessful) {
                    verifyUrlMutableLiveDataV3.postValue(Resource.success(response.body()))
                } else {
                    verifyUrlMutableLiveDataV3.postValue(
                        Resource.error(
                            mResourceProvider.getString(R.string.somethin_went_wrong),
                            null
                        )
                    )
                }
            }

            // Network or conversion failures land here and get the same generic message as an HTTP
            // error status.
            override fun onFailure(call: retrofit2.Call<VerifyBaseUrlDataClassV3>, t: Throwable) {
                verifyUrlMutableLiveDataV3.postValue(
                    Resource.error(
                        mResourceProvider.getString(R.string.somethin_went_wrong),
                        null
                    )
                )
            }
        })
    }

    fun performValidation(urlStr: String) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {

                // Whitespace-only input counts as blank, so "  " gives the mandatory-field error.
                if (urlStr.isBlank()) {
                    verifyUrlInResult.setValue(
                        Resource.error(
                            mResourceProvider.getString(R.string.verify_url_field_mandatory_error),
                            null
                        )
                    )
                } else {
                    verifyUrlInResult.setValue(Resource.success(null))
                }
            }


        }
    }

    fun cancelVm() {
        Log.e("job cancel", "job vm cancel")
        job?.cancel()
        // Assigning value directly must happen on the main thread, where onCleared is called.
        verifyUrlMutableLiveDataV3.value = null
        verifyUrlInResult.value = null
    }

}
