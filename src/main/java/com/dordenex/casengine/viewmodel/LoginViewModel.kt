/*
 * Runs the login screens' network steps (password login, OTP check, two-factor check, OTP resend
 * and forgot-password) and checks the input fields locally, exposing each outcome as a Resource
 * held in LiveData. Each request method enqueues a Retrofit call built by LoginRepository and
 * returns its own LiveData at once. The callback later may post success with the body, or an error
 * carrying either a server message or the generic string from ResourceProvider. Login, OTP and
 * two-factor post loading first and decode an HTTP 500 body as LoginErrorResponse. The reset and
 * cancel methods set chosen LiveData to null so that a screen observing again does not receive an
 * old result.
 */
package com.dordenex.casengine.viewmodel

import android.app.Application
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dordenex.casengine.R
import com.dordenex.casengine.utils.Resource
import com.dordenex.casengine.utils.ResourceProvider
import com.dordenex.casengine.view.bean.DefaultResponse
import com.dordenex.casengine.view.bean.DefaultResponseNew
import com.dordenex.casengine.view.bean.LoginBeanDataResponseV3
import com.dordenex.casengine.view.bean.LoginBeanV3
import com.dordenex.casengine.view.bean.LoginErrorResponse
import com.dordenex.casengine.viewmodel.repository.LoginRepository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import javax.security.auth.callback.Callback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Response

/**
 * mResourceProvider supplies every user-facing error string here, and loginRepository builds the
 * Retrofit calls that each request method enqueues.
 */
class LoginViewModel(
   private val loginRepository: LoginRepository, application: Application
   ,val mResourceProvider: ResourceProvider
) : AndroidViewModel(application) {


    /**
     * There is one LiveData per flow, created once. Each request method returns the same instance
     * on every call, so repeated calls feed a single stream.
     */
    private var mutableLiveData: MutableLiveData<Resource<LoginBeanDataResponseV3?>?> = MutableLiveData<Resource<LoginBeanDataResponseV3?>?>()
    private var otpMutableLiveData: MutableLiveData<Resource<LoginBeanDataResponseV3?>?> = MutableLiveData<Resource<LoginBeanDataResponseV3?>?>()
    private var twoWayMutableLiveData: MutableLiveData<Resource<LoginBeanDataResponseV3?>?> = MutableLiveData<Resource<LoginBeanDataResponseV3?>?>()
    private var resendOtpLiveData: MutableLiveData<Resource<DefaultResponse?>?> =  MutableLiveData<Resource<DefaultResponse?>?>()
    private var resendForgotPassLiveData: MutableLiveData<Resource<DefaultResponseNew?>?> =  MutableLiveData<Resource<DefaultResponseNew?>?>()
    /**
     * Public and written directly with value by verifyInputFields. cancelVm clears it to null.
     */
    val validateFields: MutableLiveData<Resource<String?>> = MutableLiveData()

    /**
     * Posts loading, then enqueues the login call. The returned LiveData later receives one of
     * three results: success with the body, an error carrying the server's Message on HTTP 500, or
     * the generic error for other statuses and transport failures.
     */
    fun getLoginRespNewV3(url: String, version: String?, tenant: String?, IPaddress: String?, DeviceType: String, DeviceDetails: String?, logInBean: LoginBeanV3): MutableLiveData<Resource<LoginBeanDataResponseV3?>?> {

       viewModelScope.launch {
                mutableLiveData.postValue(Resource.loading(null))
                // The object also implements the javax Callback interface, which declares no
                // methods, so only the two Retrofit methods need bodies.
                loginRepository.getLoginDataNewV3(url,version,tenant,IPaddress,DeviceType,DeviceDetails,logInBean).enqueue(object : Callback, retrofit2.Callback<LoginBeanDataResponseV3?> {
                    override fun onResponse(call: Call<LoginBeanDataResponseV3?>, response: Response<LoginBeanDataResponseV3?>) {
                        if (response.isSuccessful) {
                            // body() may be null, so a success Resource can carry null data.
                            mutableLiveData.postValue(Resource.success(response.body()))
                        } else {
                            // Only a 500 body is decoded as LoginErrorResponse. Any other non-2xx
                            // code gets the generic message in the else branch.
                            if (response.code()==500){
                                val gson: Gson = Gson()
                                val errType: Type? = object : TypeToken<LoginErrorResponse>() {}.type
                                // If the error body is absent (the !! throws) or is not valid
                                // JSON, the catch posts the generic error. The return then leaves
                                // onResponse before the next line runs, so only one value is
                                // posted.
                                val response1: LoginErrorResponse? = try { gson.fromJson(response.errorBody()!!.charStream(), errType) } catch (e: Exception) { mutableLiveData.postValue(Resource.error(mResourceProvider.getString(R.string.somethin_went_wrong), null)); return }
                                // If the parse yields null or Message is null, the posted value is
                                // null itself rather than an error Resource, so observers must
                                // accept null. For example, a body of {"Message":"Invalid user"}
                                // posts error("Invalid user").
                                mutableLiveData.postValue(response1?.let { response1.Message?.let { it1 -> Resource.error(it1, null) } })
                            }
                            else{
                                mutableLiveData.postValue(Resource.error(mResourceProvider.getString(R.string.somethin_went_wrong), null))
                            }
                        }
                    }

                    // Covers transport failures and bodies the converter cannot read. The
                    // Throwable is not inspected, so every such case shows the same generic
                    // message.
                    override fun onFailure(call: Call<LoginBeanDataResponseV3?>, t: Throwable) {
                        mutableLiveData.postValue(Resource.error(mResourceProvider.getString(R.string.somethin_went_wrong), null))
                    }

                })

        }


        // This is returned before the callback fires. The caller observes it to see loading and
        // then the result.
        return mutableLiveData
    }

    /**
     * Uses TextUtils.isEmpty, which treats null and "" as empty, so a value of only spaces counts
     * as filled.
     */
    fun verifyInputFields(userName: String, password: String) {
        viewModelScope.launch {
            // Setting value rather than calling postValue requires the main thread, which
            // withContext(Dispatchers.Main) ensures. The new value is therefore set synchronously
            // inside the coroutine.
            withContext(Dispatchers.Main) {
                // Checks run in order, so both-empty wins over either one alone. ("", "") gives
                // wrong_username_pass, ("", "x") gives wrong_username, ("u", "") gives wrong_pass,
                // and ("u", "x") gives success(null).
                if (TextUtils.isEmpty(userName) && TextUtils.isEmpty(password)) {
                    validateFields.value =
                        Resource.error(mResourceProvider.getString(R.string.wrong_username_pass), null)
                } else if (TextUtils.isEmpty(userName)) {
                    validateFields.value =
                        Resource.error(mResourceProvider.getString(R.string.wrong_username), null)
                } else if (TextUtils.isEmpty(password)) {
                    validateFields.value =
                        Resource.error(mResourceProvider.getString(R.string.wrong_pass), null)
                } else {
                    validateFields.value = Resource.success(null)
                }
            }
        }

    }
     /**
      * Same flow as login, but for the OTP step: it is keyed by userId and authCode and posts into
      * otpMutableLiveData, which resetOtpVm clears.
      */
     fun getLoginResOtp(url: String?, version: String?, tenant: String?, userId: Int?, authCode: String?,
                        IPaddress: String?,DeviceType: String?,otp: String?): MutableLiveData<Resource<LoginBeanDataResponseV3?>?> {
        viewModelScope.launch {
            otpMutableLiveData.postValue(Resource.loading(null))
            loginRepository.otpVerificationV3(url, version, tenant, userId, authCode, IPaddress, DeviceType,otp).enqueue(object : Callback, retrofit2.Callback<LoginBeanDataResponseV3?> {
                override fun onResponse(call: Call<LoginBeanDataResponseV3?>, response: Response<LoginBeanDataResponseV3?>) {
                    if (response.isSuccessful) {
                        otpMutableLiveData.postValue(Resource.success(response.body()))

                    } else {
                        if (response.code()==500){
                            val gson: Gson = Gson()
                            val errType: Type? = object : TypeToken<LoginErrorResponse>() {}.type
                            val response1: LoginErrorResponse? = try { gson.fromJson(response.errorBody()!!.charStream(), errType) } catch (e: Exception) { otpMutableLiveData.postValue(Resource.error(mResourceProvider.getString(R.string.somethin_went_wrong), null)); return }
                            // As in login, a 500 body with no Message posts null instead of an
                            // error Resource.
                            otpMutableLiveData.postValue(response1?.let { response1.Message?.let { it1 -> Resource.error(it1, null) } })
                        }
                        else{
                            otpMutableLiveData.postValue(Resource.error(mResourceProvider.getString(R.string.somethin_went_wrong), null))
                        }
                    }
                }

                override fun onFailure(call: Call<LoginBeanDataResponseV3?>, t: Throwable) {
                    otpMutableLiveData.postValue(Resource.error(mResourceProvider.getString(R.string.somethin_went_wrong), null))
                }

            })
        }
        return otpMutableLiveData
    }

    /**
     * Two-factor step with the same loading, 500-decoding and generic-error rules as login,
     * posting into twoWayMutableLiveData. resetTwoWayVm clears it.
     */
    fun getTwoWayVerification(url: String?, version: String?, tenant: String?, userID: Int?, authCode: String?,IPaddress: String, DeviceType: String,twoWayFactorCode: String?): MutableLiveData<Resource<LoginBeanDataResponseV3?>?> {
        viewModelScope.launch {
            twoWayMutableLiveData.postValue(Resource.loading(null))
            loginRepository.twoWayVerificationV3(url, version, tenant, userID, authCode, IPaddress, DeviceType, twoWayFactorCode).enqueue(object : Callback, retrofit2.Callback<LoginBeanDataResponseV3?> {
                override fun onResponse(call: Call<LoginBeanDataResponseV3?>, response: Response<LoginBeanDataResponseV3?>) {
                    if (response.isSuccessful) {
                        twoWayMutableLiveData.postValue(Resource.success(response.body()))
                    } else {
                        if (response.code()==500){
                            val gson: Gson = Gson()
                            val errType: Type? = object : TypeToken<LoginErrorResponse>() {}.type
                            val response1: LoginErrorResponse? = try { gson.fromJson(response.errorBody()!!.charStream(), errType) } catch (e: Exception) { twoWayMutableLiveData.postValue(Resource.error(mResourceProvider.getString(R.string.somethin_went_wrong), null)); return }
                            twoWayMutableLiveData.postValue(response1?.let { response1.Message?.let { it1 -> Resource.error(it1, null) } })
                        }
                        else{
                            twoWayMutableLiveData.postValue(Resource.error(mResourceProvider.getString(R.string.somethin_went_wrong), null))
                        }
                    }
                }

                override fun onFailure(call: Call<LoginBeanDataResponseV3?>, t: Throwable) {
                    twoWayMutableLiveData.postValue(Resource.error(mResourceProvider.getString(R.string.somethin_went_wrong), null))
                }

            })
        }
        return twoWayMutableLiveData

    }

    /**
     * No loading state is posted here. Success carries the body and a transport failure carries
     * the generic error. A non-2xx response posts nothing, so the LiveData keeps whatever value it
     * held before.
     */
    fun getResendOtp(url: String?, version: String?, tenant: String?, userId: Int?, auth: String?,IPaddress: String?,DeviceType: String?): MutableLiveData<Resource<DefaultResponse?>?> {
        viewModelScope.launch{
            loginRepository.resendOtp(url, version, tenant, userId, auth,IPaddress,DeviceType).enqueue(object : Callback, retrofit2.Callback<DefaultResponse?> {
                override fun onResponse(call: Call<DefaultResponse?>, response: Response<DefaultResponse?>) {
                    if (response.isSuccessful){
                        resendOtpLiveData.postValue(Resource.success(response.body()))
                    }

                }

                override fun onFailure(call: Call<DefaultResponse?>, t: Throwable) {
                    resendOtpLiveData.postValue(Resource.error(mResourceProvider.getString(R.string.somethin_went_wrong), null))
                }

            })
        }
        return resendOtpLiveData
    }

    /**
     * Unlike login, every non-2xx status is decoded, here as DefaultResponseNew, and its lowercase
     * message field becomes the error text. No loading state is posted first.
     */
    fun forgotPassword(url: String?, version: String?, tenant: String?, emailId: String?, credentialType: String?): MutableLiveData<Resource<DefaultResponseNew?>?> {
        viewModelScope.launch{
            loginRepository.forgotPass(url, version, tenant, emailId, credentialType).enqueue(object : Callback, retrofit2.Callback<DefaultResponseNew?> {
                override fun onResponse(call: Call<DefaultResponseNew?>, response: Response<DefaultResponseNew?>) {
                    if (response.isSuccessful){
                        resendForgotPassLiveData.postValue(Resource.success(response.body()))
                    }
                    else{
                        val gson: Gson = Gson()
                        val errType: Type? = object : TypeToken<DefaultResponseNew>() {}.type
                        val drn: DefaultResponseNew? = try { gson.fromJson(response.errorBody()!!.charStream(), errType) } catch (e: Exception) { resendForgotPassLiveData.postValue(Resource.error(mResourceProvider.getString(R.string.somethin_went_wrong), null)); return }
                        // A null parse result or a null message posts null rather than an error
                        // Resource.
                        resendForgotPassLiveData.postValue(drn?.message?.let { Resource.error(it, null) })
                    }

                }

                override fun onFailure(call: Call<DefaultResponseNew?>, t: Throwable) {
                    resendForgotPassLiveData.postValue(Resource.error(mResourceProvider.getString(R.string.somethin_went_wrong), null))
                }

            })
        }
        return resendForgotPassLiveData
    }

    /**
     * Replaces the last OTP result with null, so an observer added afterwards receives null
     * instead of the stale Resource. Because this sets value, it must be called on the main
     * thread.
     */
    fun resetOtpVm(){
        otpMutableLiveData.value = null
    }

    /**
     * Same null-reset for the forgot-password result. It is also main-thread only, because it sets
     * value.
     */
    fun resetForgotPassVm(){
        resendForgotPassLiveData.value = null
    }

    fun resetTwoWayVm(){
        twoWayMutableLiveData.value = null
    }

    /**
     * Clears only the login result and the validation result. The OTP, two-factor, resend and
     * forgot-password LiveData keep their values. Because it sets value, it must run on the main
     * thread.
     */
    fun cancelVm() {
            Log.e("job cancel", "job vm cancel")
            mutableLiveData.value = null
            validateFields.value = null
    }

}
