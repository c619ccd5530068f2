/*
 * Wraps the login endpoints of ApiManager for coroutine callers: sign-in, OTP verification,
 * two-way code verification, OTP resend and password recovery. Each public suspend function passes
 * its arguments unchanged to a private counterpart. That counterpart switches to Dispatchers.IO
 * and asks apiManager for a Retrofit Call. Nothing here calls execute or enqueue, so the Call
 * comes back unsent and the caller decides when the request goes out and how its response is read.
 * The class keeps no state beyond the injected apiManager.
 */
package com.dordenex.casengine.viewmodel.repository

import com.dordenex.casengine.view.bean.DefaultResponse
import com.dordenex.casengine.view.bean.DefaultResponseNew
import com.dordenex.casengine.view.bean.LoginBeanDataResponseV3
import com.dordenex.casengine.view.bean.LoginBeanV3
import com.dordenex.casengine.viewmodel.repository.api.ApiManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call

/**
 * apiManager comes from the constructor, is shared by every method, and is the only field.
 */
class LoginRepository(val apiManager: ApiManager) {
    /**
     * Returns getLoginDataFromNetworkV3's Call as is, with the arguments forwarded in the same
     * order.
     */
    suspend fun getLoginDataNewV3(url: String?, version: String?, tenant: String?, ipAddress: String?, deviceType: String?, deviceDetails: String?, logInBean: LoginBeanV3?):
            Call<LoginBeanDataResponseV3> {
        return getLoginDataFromNetworkV3(
            url,
            version,
            tenant,
            ipAddress,
            deviceType,
            deviceDetails,
            logInBean
        )
    }

    private suspend fun getLoginDataFromNetworkV3(
        url: String?,
        version: String?,
        tenant: String?,
        ipAddress: String?,
        deviceType: String?,
        deviceDetails: String?,
        logInBean: LoginBeanV3?
    )
            : Call<LoginBeanDataResponseV3> {
        // withContext suspends the caller until the block returns, so the Call is obtained on an
        // IO thread and then handed back on the caller's own dispatcher.
        return withContext(context = Dispatchers.IO) {
            apiManager.loginUserGetToken(
                url,
                ipAddress,
                deviceType,
                deviceDetails,
                logInBean
            )
        }
    }

    /**
     * Delegates like the login call. userId and authCode are passed through without checks, so
     * null values reach apiManager unchanged.
     */
    suspend fun otpVerificationV3(
        url: String?,
        version: String?,
        tenant: String?,
        userId: Int?,
        authCode: String?,
        ipAddress: String?,
        deviceType: String?,
        otp: String?
    ): Call<LoginBeanDataResponseV3> {
        return otpVerificationRespV3(
            url,
            version,
            tenant,
            userId,
            authCode,
            ipAddress,
            deviceType,
            otp
        )
    }

    /**
     * Follows the same path as otpVerificationV3 but sends twoWayFactorCode to
     * apiManager.loginTwoWayVerification. It yields the same response type as login and OTP
     * verification.
     */
    suspend fun twoWayVerificationV3(
        url: String?,
        version: String?,
        tenant: String?,
        userID: Int?,
        authCode: String?,
        ipAddress: String?,
        deviceType: String?,
        twoWayFactorCode: String?
    )
            : Call<LoginBeanDataResponseV3> {
        return twoWayVerificationRespV3(
            url,
            version,
            tenant,
            userID,
            authCode,
            ipAddress,
            deviceType,
            twoWayFactorCode
        )
    }

    private suspend fun twoWayVerificationRespV3(
        url: String?,
        version: String?,
        tenant: String?,
        userID: Int?,
        authCode: String?,
        ipAddress: String?,
        deviceType: String?,
        twoWayFactorCode: String?
    ): Call<LoginBeanDataResponseV3> {
        // The Call is obtained inside the same Dispatchers.IO switch that every private helper in
        // this class uses.
        return withContext(context = Dispatchers.IO) {
            apiManager.loginTwoWayVerification(
                url,
                userID,
                authCode,
                ipAddress,
                deviceType,
                twoWayFactorCode
            )
        }
    }

    private suspend fun otpVerificationRespV3(
        url: String?,
        version: String?,
        tenant: String?,
        userId: Int?,
        authCode: String?,
        ipAddress: String?,
        deviceType: String?,
        otp: String?
    )
            : Call<LoginBeanDataResponseV3> {
        return withContext(context = Dispatchers.IO) {
            apiManager.otpVerificationV3(
                url,
                userId,
                authCode,
                ipAddress,
                deviceType,
                otp,
            )
        }
    }

    /**
     * Unlike the login and verification calls, this returns Call<DefaultResponse>, so its body is
     * read with a different bean.
     */
    suspend fun resendOtp(
        url: String?,
        version: String?,
        tenant: String?,
        userId: Int?,
        auth: String?,
        ipAddress: String?,
        deviceType: String?
    )
            : Call<DefaultResponse> {
        return resendOtpRespV3(
            url,
            version,
            tenant,
            userId,
            auth,
            ipAddress,
            deviceType
        )
    }

    private suspend fun resendOtpRespV3(
        url: String?,
        version: String?,
        tenant: String?,
        userId: Int?,
        auth: String?,
        ipAddress: String?,
        deviceType: String?
    ): Call<DefaultResponse> {
        // Only url, userId, auth, ipAddress and deviceType go to apiManager.resendOtp; no OTP
        // value is part of this request.
        return withContext(context = Dispatchers.IO) {
            apiManager.resendOtp(
                url,
                userId,
                auth,
                ipAddress,
                deviceType
            )
        }
    }

    /**
     * The answer is typed Call<DefaultResponseNew>, not the DefaultResponse that resendOtp uses,
     * so its body must be read as that type.
     */
    suspend fun forgotPass(
        url: String?,
        version: String?,
        tenant: String?,
        emailId: String?,
        credentialType: String?
    ) : Call<DefaultResponseNew> {
        return forgotPassResp(
            url,
            version,
            tenant,
            emailId,
            credentialType
        )
    }

    private suspend fun forgotPassResp(
        url: String?,
        version: String?,
        tenant: String?,
        emailId: String?,
        credentialType: String?
    ): Call<DefaultResponseNew> {
        return withContext(context = Dispatchers.IO) {
            // Only the URL, email and credential type travel with this request; no user id, auth
            // code or device details are sent.
            apiManager.forgotPassword(
                url,
                emailId,
                credentialType
            )
        }
    }

}
