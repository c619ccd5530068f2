/*
 * Builds the Retrofit call that verifies a base URL, switching to the IO dispatcher while doing
 * so; the caller gets the Call without it being run and must enqueue or execute it.
 */
package com.dordenex.casengine.viewmodel.repository

import com.dordenex.casengine.viewmodel.repository.api.ApiManager
import com.dordenex.casengine.viewmodel.repository.dataclasses.VerifyBaseUrlDataClassV3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Call

class VerifyUrlRepository(val apiManager: ApiManager) {

    suspend fun getVerifiedBaseUrlV3(
        url: String?,
        version: String?,
        tenant: String?
    ): Call<VerifyBaseUrlDataClassV3>? {
        return getDataFromNetworkV3(url , version , tenant)
    }

    private suspend fun getDataFromNetworkV3(
        url: String?,
        version: String?,
        tenant: String?
    ): Call<VerifyBaseUrlDataClassV3>? {
        return withContext(Dispatchers.IO) {
            // A null url returns null without touching apiManager.
            url?.let { apiManager.verifyUrlNew(it) }
        }
    }

}
