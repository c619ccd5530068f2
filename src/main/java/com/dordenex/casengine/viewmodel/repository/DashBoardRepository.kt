/*
 * Fetches dashboard, deadline, flagged, company, user, attendance, role and account data, and
 * creates clients, through ApiManager as enqueued Retrofit calls whose outcomes are wrapped in
 * Resource values and posted to LiveData. Seven fetchers reuse a LiveData field held by the
 * repository and return that same instance, so repeated calls feed one stream. getAccountSettings
 * and createNewClient build a new LiveData on each call instead. Each response is mapped the same
 * way: 2xx becomes success, exactly 500 a server error, 401 a login error, and anything else or a
 * transport failure a generic error. Three cancel methods reset the dashboard, deadline and
 * flagged fields to null.
 */
package com.dordenex.casengine.viewmodel.repository

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.dordenex.casengine.utils.Resource
import com.dordenex.casengine.view.bean.UserAttendanceData
import com.dordenex.casengine.view.bean.UserInfoData
import com.dordenex.casengine.view.bean.UserRoleInfoData
import com.dordenex.casengine.viewmodel.repository.api.ApiManager
import com.dordenex.casengine.viewmodel.repository.dataclasses.AccountSettingData
import com.dordenex.casengine.viewmodel.repository.dataclasses.CommonDataClass
import com.dordenex.casengine.viewmodel.repository.dataclasses.CompanyInformation
import com.dordenex.casengine.viewmodel.repository.dataclasses.CreateNewClientDataClass
import com.dordenex.casengine.viewmodel.repository.dataclasses.DashBoardResponseData
import com.dordenex.casengine.viewmodel.repository.dataclasses.DeadLineResponseData
import com.dordenex.casengine.viewmodel.repository.dataclasses.FlaggedResponseData

import retrofit2.Call
import retrofit2.Response

/**
 * Its state is the seven LiveData fields below, and apiManager supplies the Retrofit call for
 * every request made here.
 */
class DashBoardRepository constructor(val apiManager: ApiManager) {
    /**
     * Written by getDashBoardResponseData and reset by cancelDashBoardVm; the same instance is
     * returned on each call, so an observer attached once keeps receiving later refreshes.
     */
    val dashBoardData: MutableLiveData<Resource<List<DashBoardResponseData>>> = MutableLiveData()
    /**
     * Same reuse pattern, written by getDeadLineResponseData and reset by cancelDeadlineVm.
     */
    val deadLineMutableLiveData = MutableLiveData<Resource<List<DeadLineResponseData>>>()
    /**
     * Same reuse pattern, written by getFlaggedResponseData and reset by cancelFlaggedVm.
     */
    val flaggedMutableLiveData = MutableLiveData<Resource<List<FlaggedResponseData>>>()
    /**
     * Written by getCompanyInfo's callbacks; it receives no loading state, and no cancel method in
     * this class resets it.
     */
    val compInfoMutableLiveData = MutableLiveData<Resource<CompanyInformation>>()
    /**
     * Backs getUserInfo and keeps its last result until the next call posts loading over it.
     */
    val userInfoMutableLiveData = MutableLiveData<Resource<UserInfoData>>()
    /**
     * Backs getAttendanceInfo in the same way.
     */
    val userAttendanceMutableLiveData = MutableLiveData<Resource<UserAttendanceData>>()
    /**
     * Backs getUserRoleInfo in the same way.
     */
    val userRoleInfoMutableLiveData = MutableLiveData<Resource<UserRoleInfoData>>()


    /**
     * Posts loading, then enqueues the date-range query with url, fromDate, toDate and authHeader
     * as given; the result arrives later on the shared dashBoardData.
     */
    fun getDashBoardResponseData(
        url: String?,
        version: String?,
        tenantId: String?,
        fromDate: String?,
        toDate: String?,
        authHeader: String?
    ): MutableLiveData<Resource<List<DashBoardResponseData>>> {
        // postValue hands the value to the main thread, and if the response is posted before that
        // dispatch runs, observers see only the final value and skip loading.
        dashBoardData.postValue(Resource.loading(null))
        apiManager.getDashBoardData(url, fromDate, toDate, authHeader)
            .enqueue(object : retrofit2.Callback<List<DashBoardResponseData>> {
                // Any transport or conversion failure collapses into the generic message; the
                // Throwable is neither logged nor forwarded.
                override fun onFailure(call: Call<List<DashBoardResponseData>>, t: Throwable?) {
                    dashBoardData.postValue(
                        Resource.error(
                            "Something Went Wrong",
                            null
                        )
                    )
                }

                override fun onResponse(
                    call: Call<List<DashBoardResponseData>>,
                    response: Response<List<DashBoardResponseData>>
                ) {
                    // A 2xx response passes response.body() through unchanged, so a success
                    // Resource can carry null data when the body is empty.
                    if (response.isSuccessful) {
                        dashBoardData.postValue(Resource.success(response.body()))
                    } else {
                        // Codes are checked in this order: exactly 500, then 401, then everything
                        // else; for example, a 503 and a 404 both end as "Something Went Wrong".
                        if (response.code() == 500) {
                            dashBoardData.postValue(
                                Resource.error(
                                    "Internal Server error",
                                    null
                                )
                            )
                        } else if (response.code() == 401 || response.code() == 401) {
                            dashBoardData.postValue(
                                Resource.error(
                                    "User Authentication Failed, Please Login Again",
                                    null
                                )
                            )
                        } else
                            dashBoardData.postValue(
                                Resource.error(
                                    "Something Went Wrong",
                                    null
                                )
                            )
                    }
                }

            })

        // Returned before any callback fires, so callers must observe it rather than read its
        // value straight away.
        return dashBoardData
    }

    /**
     * Fetches the deadline list for url and authHeader through the same loading, success, 500, 401
     * and generic sequence as the dashboard query, posting into deadLineMutableLiveData.
     */
    fun getDeadLineResponseData(
        url: String?,
        version: String?,
        tenantId: String?,
        authHeader: String?
    ): MutableLiveData<Resource<List<DeadLineResponseData>>> {
        // Posted before enqueue, so a slow request shows loading until one of the callbacks
        // replaces it.
        deadLineMutableLiveData.postValue(Resource.loading(null))
        apiManager.getDeadLineDate(url, authHeader).enqueue(object : retrofit2.Callback<List<DeadLineResponseData>> {

            override fun onFailure(call: Call<List<DeadLineResponseData>>, t: Throwable?) {
                deadLineMutableLiveData.postValue(Resource.error("Something Went Wrong", null))
            }

            override fun onResponse(
                call: Call<List<DeadLineResponseData>>,
                response: Response<List<DeadLineResponseData>>
            ) {
                if (response.isSuccessful) {
                    deadLineMutableLiveData.postValue(Resource.success(response.body()))
                } else {
                    // A 500 is tested before 401, so a server fault gets its own message and not
                    // the login text.
                    if (response.code() == 500) {
                        deadLineMutableLiveData.postValue(Resource.error("Internal Server error", null))
                    } else if(response.code()==401){
                        deadLineMutableLiveData.postValue(Resource.error(
                            "User Authentication Failed, Please Login Again",
                            null
                        ))
                    }else
                        deadLineMutableLiveData.postValue(Resource.error(
                            "Something Went Wrong",
                            null
                        ))
                }
            }

        })

        // The same shared instance is returned on every call, so two overlapping requests race and
        // the callback that posts last sets the final value.
        return deadLineMutableLiveData
    }

    /**
     * Fetches the flagged list with the same flow as getDeadLineResponseData, writing into
     * flaggedMutableLiveData.
     */
    fun getFlaggedResponseData(
        url: String?,
        version: String?,
        tenantId: String?,
        authHeader: String?
    ): MutableLiveData<Resource<List<FlaggedResponseData>>> {
        flaggedMutableLiveData.postValue(Resource.loading(null))
        apiManager.getFlaggedDate(url, authHeader).enqueue(object : retrofit2.Callback<List<FlaggedResponseData>> {
            override fun onFailure(call: Call<List<FlaggedResponseData>>, t: Throwable?) {
                flaggedMutableLiveData.postValue(
                    Resource.error(
                        "Something Went Wrong",
                        null
                    )
                )
            }

            override fun onResponse(
                call: Call<List<FlaggedResponseData>>,
                response: Response<List<FlaggedResponseData>>
            ) {
                if (response.isSuccessful) {
                    flaggedMutableLiveData.postValue(Resource.success(response.body()))
                } else {
                    // For example, a 500 posts "Internal Server error", a 401 the login message,
                    // and a 400 the generic text.
                    if (response.code() == 500) {
                        flaggedMutableLiveData.postValue(
                            Resource.error(
                                "Internal Server error",
                                null
                            )
                        )
                    } else if(response.code()==401){
                        flaggedMutableLiveData.postValue(Resource.error(
                            "User Authentication Failed, Please Login Again",
                            null
                        ))
                    }
                    else
                        flaggedMutableLiveData.postValue(Resource.error(
                            "Something Went Wrong",
                            null
                        ))
                }
            }
        })

        // cancelFlaggedVm can null this instance while the request is still in flight, and the
        // later callback will then overwrite that null with its result.
        return flaggedMutableLiveData
    }

    /**
     * Unlike the other shared-field fetchers, it posts no loading value first, so observers keep
     * the previous result, or nothing, until the response arrives.
     */
    fun getCompanyInfo(
        url: String?,
        version: String?,
        tenantId: String?,
        authHeader: String?
    ): MutableLiveData<Resource<CompanyInformation>> {
        // Enqueued at once; within this class, these callbacks are the only writers of
        // compInfoMutableLiveData.
        apiManager.getCompanyInfo(url, authHeader).enqueue(object : retrofit2.Callback<CompanyInformation> {
            override fun onFailure(call: Call<CompanyInformation>, t: Throwable?) {
                compInfoMutableLiveData.postValue(
                    Resource.error(
                        "Something Went Wrong",
                        null
                    )
                )
            }

            override fun onResponse(
                call: Call<CompanyInformation>,
                response: Response<CompanyInformation>
            ) {
                if (response.isSuccessful) {
                    compInfoMutableLiveData.postValue(Resource.success(response.body()))
                } else {
                    if (response.code() == 500) {
                        compInfoMutableLiveData.postValue(
                            Resource.error(
                                "Internal Server error",
                                null
                            )
                        )
                    } else if(response.code()==401){
                        compInfoMutableLiveData.postValue(Resource.error(
                            "User Authentication Failed, Please Login Again",
                            null
                        ))
                    }
                    else
                        compInfoMutableLiveData.postValue(Resource.error(
                            "Something Went Wrong",
                            null
                        ))
                }
            }
        })
        // The shared field is returned, so repeated calls hand every caller the same stream.
        return compInfoMutableLiveData
    }

    /**
     * Fetches the user profile: it posts loading, then maps the response the same way as the other
     * fetchers into userInfoMutableLiveData.
     */
    fun getUserInfo(
        url: String?,
        version: String?,
        tenantId: String?,
        userId: String?,
        authHeader: String?
    ): MutableLiveData<Resource<UserInfoData>> {
        // Replaces any earlier user data with loading, so observers briefly lose the previous
        // profile on each refresh.
        userInfoMutableLiveData.postValue(Resource.loading(null))
        apiManager.getUserInfo(url, authHeader)
            .enqueue(object : retrofit2.Callback<UserInfoData> {
                override fun onFailure(call: Call<UserInfoData>, t: Throwable?) {
                    userInfoMutableLiveData.postValue(
                        Resource.error(
                            "Something Went Wrong",
                            null
                        )
                    )
                }

                override fun onResponse(
                    call: Call<UserInfoData>,
                    response: Response<UserInfoData>
                ) {
                    // The body goes into the success Resource without any null or content check.
                    if (response.isSuccessful) {
                        userInfoMutableLiveData.postValue(
                            Resource.success(
                                response.body()
                            )
                        )
                    } else {
                        if (response.code() == 500) {
                            userInfoMutableLiveData.postValue(
                                Resource.error(
                                    "Internal Server error",
                                    null
                                )
                            )
                        } else if (response.code() == 401) {
                            userInfoMutableLiveData.postValue(
                                Resource.error(
                                    "User Authentication Failed, Please Login Again",
                                    null
                                )
                            )
                        } else
                            userInfoMutableLiveData.postValue(
                                Resource.error(
                                    "Something Went Wrong",
                                    null
                                )
                            )
                    }
                }

            })

        // The same instance is handed back on every call, so all callers observing it see the most
        // recent user result.
        return userInfoMutableLiveData
    }

    /**
     * Fetches attendance with the same loading, success and error mapping, writing into
     * userAttendanceMutableLiveData.
     */
    fun getAttendanceInfo(
        url: String?,
        version: String?,
        tenantId: String?,
        userId: String?,
        authHeader: String?
    ): MutableLiveData<Resource<UserAttendanceData>> {
        userAttendanceMutableLiveData.postValue(Resource.loading(null))
        apiManager.getAttendanceInfo(url, authHeader)
            .enqueue(object : retrofit2.Callback<UserAttendanceData> {
                override fun onFailure(call: Call<UserAttendanceData>, t: Throwable?) {
                    userAttendanceMutableLiveData.postValue(
                        Resource.error(
                            "Something Went Wrong",
                            null
                        )
                    )
                }

                override fun onResponse(
                    call: Call<UserAttendanceData>,
                    response: Response<UserAttendanceData>
                ) {
                    if (response.isSuccessful) {
                        userAttendanceMutableLiveData.postValue(
                            Resource.success(
                                response.body()
                            )
                        )
                    } else {
                        // Same order as elsewhere: exactly 500 first, then 401; other non-2xx
                        // codes such as 403 get the generic message.
                        if (response.code() == 500) {
                            userAttendanceMutableLiveData.postValue(
                                Resource.error(
                                    "Internal Server error",
                                    null
                                )
                            )
                        } else if (response.code() == 401) {
                            userAttendanceMutableLiveData.postValue(
                                Resource.error(
                                    "User Authentication Failed, Please Login Again",
                                    null
                                )
                            )
                        } else
                            userAttendanceMutableLiveData.postValue(
                                Resource.error(
                                    "Something Went Wrong",
                                    null
                                )
                            )
                    }
                }

            })

        // Returned before the request completes; the attendance result appears later through the
        // observers.
        return userAttendanceMutableLiveData
    }

    /**
     * Account settings use a LiveData created inside the call, so overlapping callers do not see
     * each other's results, and the repository keeps no reference to it.
     */
    fun getAccountSettings(
        url: String?,
        version: String?,
        tenantId: String?,
        authHeader: String?
    ): MutableLiveData<Resource<AccountSettingData>> {
        val data: MutableLiveData<Resource<AccountSettingData>> = MutableLiveData()
        // The caller cannot have attached an observer yet, but LiveData delivers its latest value
        // on subscribe, so a later observer still sees loading or whatever replaced it.
        data.postValue(Resource.loading(null))
        apiManager.getAccountSettings(url, authHeader)
            .enqueue(object : retrofit2.Callback<AccountSettingData> {
                override fun onFailure(call: Call<AccountSettingData>, t: Throwable?) {
                    data.postValue(
                        Resource.error(
                            "Something Went Wrong",
                            null
                        )
                    )
                }

                override fun onResponse(
                    call: Call<AccountSettingData>,
                    response: Response<AccountSettingData>
                ) {
                    if (response.isSuccessful) {
                        data.postValue(
                            Resource.success(
                                response.body()
                            )
                        )
                    } else {
                        if (response.code() == 500) {
                            data.postValue(
                                Resource.error(
                                    "Internal Server error",
                                    null
                                )
                            )
                        } else if (response.code() == 401) {
                            data.postValue(
                                Resource.error(
                                    "User Authentication Failed, Please Login Again",
                                    null
                                )
                            )
                        } else
                            data.postValue(
                                Resource.error(
                                    "Something Went Wrong",
                                    null
                                )
                            )
                    }
                }

            })

        // Only the caller holds this LiveData, so the result can be read only through what is
        // returned here.
        return data
    }

    /**
     * Fetches role data with the same loading-then-result pattern into
     * userRoleInfoMutableLiveData.
     */
    fun getUserRoleInfo(
        url: String?,
        version: String?,
        tenantId: String?,
        roleId: String?,
        authHeader: String?
    ): MutableLiveData<Resource<UserRoleInfoData>> {
        // Posting loading here overwrites any earlier role result until the new response is
        // mapped.
        userRoleInfoMutableLiveData.postValue(Resource.loading(null))
        apiManager.getUserRoleInfo(url, authHeader)
            .enqueue(object : retrofit2.Callback<UserRoleInfoData> {
                override fun onFailure(call: Call<UserRoleInfoData>, t: Throwable?) {
                    userRoleInfoMutableLiveData.postValue(
                        Resource.error(
                            "Something Went Wrong",
                            null
                        )
                    )
                }

                override fun onResponse(
                    call: Call<UserRoleInfoData>,
                    response: Response<UserRoleInfoData>
                ) {
                    if (response.isSuccessful) {
                        userRoleInfoMutableLiveData.postValue(
                            Resource.success(
                                response.body()
                            )
                        )
                    } else {
                        if (response.code() == 500) {
                            userRoleInfoMutableLiveData.postValue(
                                Resource.error(
                                    "Internal Server error",
                                    null
                                )
                            )
                        } else if (response.code() == 401) {
                            userRoleInfoMutableLiveData.postValue(
                                Resource.error(
                                    "User Authentication Failed, Please Login Again",
                                    null
                                )
                            )
                        } else
                            userRoleInfoMutableLiveData.postValue(
                                Resource.error(
                                    "Something Went Wrong",
                                    null
                                )
                            )
                    }
                }

            })

        // Shared instance, so the latest completed role request decides what every observer holds.
        return userRoleInfoMutableLiveData
    }

    /**
     * Posts a new client; each call reports into its own LiveData.
     */
    fun createNewClient(
        url: String?,
        version: String?,
        tenantId: String?,
        createNewClientDataClass: CreateNewClientDataClass,
        authHeader: String?
    ): MutableLiveData<Resource<CommonDataClass>> {
        val data = MutableLiveData<Resource<CommonDataClass>>()
        data.postValue(Resource.loading(null))
        apiManager.createNewClient(url, createNewClientDataClass, authHeader)
            .enqueue(object : retrofit2.Callback<CommonDataClass> {
                // A flattened else-if chain in the same order as the other methods: 2xx, then 500,
                // then 401, then any other code.
                override fun onResponse(call: Call<CommonDataClass>, response: Response<CommonDataClass>) {
                    if (response.isSuccessful) {
                        // For example, a 201 counts as success, so the parsed CommonDataClass is
                        // posted, or null if the body is empty.
                        data.postValue(Resource.success(response.body()))
                    } else if (response.code() == 500) {
                        data.postValue(Resource.error("Internal Server error", null))
                    } else if (response.code() == 401) {
                        data.postValue(Resource.error("User Authentication Failed, Please Login Again", null))
                    } else {
                        data.postValue(Resource.error("Something Went Wrong", null))
                    }
                }

                // t is declared non-null here, matching Retrofit's Callback signature, but it is
                // still discarded in favour of the generic message.
                override fun onFailure(call: Call<CommonDataClass>, t: Throwable) {
                    data.postValue(Resource.error("Something Went Wrong", null))
                }
            })
        return data
    }

    /**
     * Clears the dashboard stream. setValue runs synchronously and must be called on the main
     * thread, and observers receive null at once. The enqueued request is not touched here, so a
     * response arriving afterwards posts into dashBoardData again.
     */
    fun cancelDashBoardVm() {
        // run only scopes the block and adds no threading or error handling.
        run {
            // Logged at error level under the same tag and text by all three cancel methods.
            Log.e("job cancel", "job vm cancel")
            dashBoardData.value = null
        }
    }

    /**
     * Same synchronous reset for deadLineMutableLiveData; its observers must accept a null
     * Resource.
     */
    fun cancelDeadlineVm() {
        run {
            Log.e("job cancel", "job vm cancel")
            deadLineMutableLiveData.value = null
        }
    }

    /**
     * Same synchronous reset for flaggedMutableLiveData, with the same main-thread requirement.
     */
    fun cancelFlaggedVm() {
        run {
            Log.e("job cancel", "job vm cancel")
            flaggedMutableLiveData.value = null
        }
    }
}
