/*
 * Wraps calls made through ApiManager in LiveData holding a Resource, so the UI layer can watch
 * loading, success and error states for clients, matters, cases, projects, time sheets, expenses,
 * uploads, settings, to-dos and downloads. Each method posts Resource.loading(null), enqueues the
 * Retrofit call so it runs in the background, and returns the LiveData at once; the callback later
 * posts either success with the response body or an error with a fixed message picked by status
 * code. Six methods reuse a LiveData kept in a field, so all callers of one of them share a single
 * instance; the other methods create a new instance on every call. The status mapping is the same
 * throughout: any 2xx gives success, 500 and 401 each get their own message, and any other code or
 * a transport failure gives a generic message, except that getClientData alone turns a 204 into an
 * error.
 */
package com.dordenex.casengine.viewmodel.repository

import androidx.lifecycle.MutableLiveData

import com.dordenex.casengine.utils.Resource
import com.dordenex.casengine.view.bean.LoginBeanDataResponseV3
import com.dordenex.casengine.viewmodel.repository.api.ApiManager
import com.dordenex.casengine.viewmodel.repository.dataclasses.AddAttachmentReportBean
import com.dordenex.casengine.viewmodel.repository.dataclasses.AppSettingData
import com.dordenex.casengine.viewmodel.repository.dataclasses.AttachmentData
import com.dordenex.casengine.viewmodel.repository.dataclasses.AttendanceEntryBean
import com.dordenex.casengine.viewmodel.repository.dataclasses.AudioFileAttachmentFileDataClass
import com.dordenex.casengine.viewmodel.repository.dataclasses.CaseDetailData
import com.dordenex.casengine.viewmodel.repository.dataclasses.CaseNumber
import com.dordenex.casengine.viewmodel.repository.dataclasses.CaseType
import com.dordenex.casengine.viewmodel.repository.dataclasses.CaseView
import com.dordenex.casengine.viewmodel.repository.dataclasses.ClientCodeClientName
import com.dordenex.casengine.viewmodel.repository.dataclasses.ClientDetailData
import com.dordenex.casengine.viewmodel.repository.dataclasses.CommonDataClass
import com.dordenex.casengine.viewmodel.repository.dataclasses.DocumentCategory
import com.dordenex.casengine.viewmodel.repository.dataclasses.DownloadFileDataClass
import com.dordenex.casengine.viewmodel.repository.dataclasses.ExpensePaidBy
import com.dordenex.casengine.viewmodel.repository.dataclasses.ExpensePaidTo
import com.dordenex.casengine.viewmodel.repository.dataclasses.ExpensePostData
import com.dordenex.casengine.viewmodel.repository.dataclasses.ExpenseType
import com.dordenex.casengine.viewmodel.repository.dataclasses.MatterDetailData
import com.dordenex.casengine.viewmodel.repository.dataclasses.MatterNumber
import com.dordenex.casengine.viewmodel.repository.dataclasses.Office
import com.dordenex.casengine.viewmodel.repository.dataclasses.PaidByNameData
import com.dordenex.casengine.viewmodel.repository.dataclasses.PaidToPostData
import com.dordenex.casengine.viewmodel.repository.dataclasses.PracticeArea
import com.dordenex.casengine.viewmodel.repository.dataclasses.ProjectDetailData
import com.dordenex.casengine.viewmodel.repository.dataclasses.ProjectGroup
import com.dordenex.casengine.viewmodel.repository.dataclasses.ProjectNumber
import com.dordenex.casengine.viewmodel.repository.dataclasses.ProjectType
import com.dordenex.casengine.viewmodel.repository.dataclasses.ProjectView
import com.dordenex.casengine.viewmodel.repository.dataclasses.ReportPostData
import com.dordenex.casengine.viewmodel.repository.dataclasses.ResponsibleListItem
import com.dordenex.casengine.viewmodel.repository.dataclasses.RoleGroupData
import com.dordenex.casengine.viewmodel.repository.dataclasses.TempFileUploadBean
import com.dordenex.casengine.viewmodel.repository.dataclasses.TempFileUploadData
import com.dordenex.casengine.viewmodel.repository.dataclasses.TimeSheetData
import com.dordenex.casengine.viewmodel.repository.dataclasses.TimeSheetEntryBean
import com.dordenex.casengine.viewmodel.repository.dataclasses.ToDoData

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback

/**
 * apiManager is the only dependency. It builds each Retrofit Call, and this class does nothing
 * more than enqueue those calls and turn their outcome into Resource values. The property is a
 * public val, so other code can reach the same ApiManager through the repository.
 */
class SearchRepository(val apiManager: ApiManager) {
    /**
     * Shared result holder for getMatterNumber. Every call posts loading and then its result into
     * this one instance, so observers attached after an earlier call also receive later results.
     * getMatterData, getClientNameCode and getRoleGrpList each declare a local variable with this
     * same name, which shadows the field, so those three methods never post here.
     */
    val matterDataLiveData = MutableLiveData<Resource<List<MatterNumber>>>()
    /**
     * Shared result holder for getCaseNumber. Because the instance persists across calls, an
     * observer still registered from an earlier search gets the loading state and the result of
     * the next search as well. When requests overlap, observers see whichever response posts last.
     */
    val caseNumberMutableLiveData = MutableLiveData<Resource<List<CaseNumber>>>()
    /**
     * Shared result holder for getProjectNumber. Its behaviour matches the other shared fields: a
     * single instance for the life of the repository, with loading and the result of every call
     * posted into it.
     */
    val projectNumberMutableLiveData = MutableLiveData<Resource<List<ProjectNumber>>>()
    /**
     * Shared result holder for getPaidToList. createPaidTo posts its result to its own new
     * LiveData and not to this one, so the list kept here changes only when getPaidToList is
     * called again.
     */
    val paidToMutableLiveData = MutableLiveData<Resource<List<ExpensePaidTo>>>()
    /**
     * Shared result holder for getPaidByList. getExpenseTypeList declares a local variable with
     * the same name but a different element type, ExpenseType, and that local shadows this field,
     * so expense-type results never land here.
     */
    val paidByMutableLiveData = MutableLiveData<Resource<List<ExpensePaidBy>>>()
    /**
     * Shared result holder for getClientData. It is declared var, and the callback in
     * getClientData reads this property when the response arrives, not when the request starts. If
     * another object is assigned here in between, the result goes to the new instance, while the
     * caller still holds the old one and stays in the loading state.
     */
    var clientMutableLiveData = MutableLiveData<Resource<ClientDetailData>>()


    /**
     * Fetches one page of client details, with pageNo and recPerPage, filtered by clientId,
     * responsibleIds, clientType and searchKey. These are passed as strings exactly as the caller
     * formats them. The caller gets back the shared clientMutableLiveData, so two screens calling
     * this method observe the same stream.
     */
    fun getClientData(
        url: String?,
        version: String?,
        tenantId: String?,
        clientId: String,
        responsibleIds: String,
        pageNo: Int,
        recPerPage: Int, clientType: String, searchKey: String, authHeader: String?
    ): MutableLiveData<Resource<ClientDetailData>> {


        // Loading is posted before the request is enqueued, so observers can show progress.
        // postValue hands the value to the main thread, and if the result is posted before that
        // hand-off runs, LiveData dispatches only the newest value, so the loading state may never
        // be delivered.
        clientMutableLiveData.postValue(Resource.loading(null))
        // enqueue runs the request on Retrofit's executor and returns straight away. The method
        // therefore returns before any result exists, and nothing here keeps the Call, so it is
        // never cancelled.
        apiManager.getClientDataList(url, clientId, responsibleIds, clientType, pageNo, recPerPage, searchKey, authHeader)
            .enqueue(object : Callback<ClientDetailData> {
                override fun onResponse(
                    call: Call<ClientDetailData>, response: retrofit2.Response<ClientDetailData>
                ) {
                    // Retrofit treats any code from 200 to 299 as successful. The checks for 500
                    // and 401 further down are therefore only reached by responses that are not
                    // successful.
                    if (response.isSuccessful) {
                        // A 204 No Content response counts as successful but has a null body in
                        // Retrofit. This method posts it as an error with the generic message, so
                        // observers never receive success with null data from this call.
                        if (response.code() == 204) {
                            clientMutableLiveData.postValue(
                                Resource.error("Something Went Wrong", null)
                            )
                        } else {
                            // Any other 2xx, such as 200 or 201, posts whatever the converter
                            // produced from the body.
                            clientMutableLiveData.postValue(Resource.success(response.body()))
                        }
                    } else if (response.code() == 500) {
                        // A 500 response gets its own message, kept apart from the generic one
                        // that other server errors receive.
                        clientMutableLiveData.postValue(
                            Resource.error("Internal Server error", null)
                        )
                    } else if (response.code() == 401) {
                        // A 401 response is only reported here; this method does not retry or
                        // refresh the token. Any recovery, such as calling getRefreshToken or
                        // sending the user back to login, has to happen in whatever observes this
                        // message.
                        clientMutableLiveData.postValue(
                            Resource.error(
                                "User Authentication Failed, Please Login Again", null
                            )
                        )
                    } else {
                        // Catches every remaining non-2xx code. For example 400, 403, 404 and 502
                        // all end up here with the same text.
                        clientMutableLiveData.postValue(
                            Resource.error("Something Went Wrong", null)
                        )
                    }
                }

                // Retrofit calls onFailure when no HTTP response is produced, such as no network
                // or a timeout, or when the body can't be converted. The posted Resource carries
                // only the fixed message, so observers see the same text as for an unmapped status
                // code.
                override fun onFailure(call: Call<ClientDetailData>, t: Throwable) {
                    clientMutableLiveData.postValue(
                        Resource.error("Something Went Wrong", null)
                    )
                }

            })
        // Returns the field itself, so repeated calls return the same object. Observers registered
        // earlier keep receiving results from later calls.
        return clientMutableLiveData
    }


    /**
     * Fetches one page of matter details. It is filtered by comma-style id strings for matters,
     * opponents, clients, offices, departments and responsible users, plus searchKey. Unlike
     * getClientData, it returns a new LiveData on every call.
     */
    fun getMatterData(
        url: String?,
        version: String?,
        tenantId: String?,
        matterIds: String,
        opponentsIds: String,
        clientIds: String,
        officeIds: String,
        departmentIds: String,
        responsibleIds: String,
        pageNo: Int,
        recPerPage: Int, searchKey: String, authHeader: String?
    ): MutableLiveData<Resource<MatterDetailData>> {
        // This local variable shadows the field of the same name, with a different type parameter.
        // A fresh instance per call means results from two overlapping matter searches can't
        // overwrite each other.
        val matterDataLiveData = MutableLiveData<Resource<MatterDetailData>>()
        matterDataLiveData.postValue(Resource.loading(null))
        // The arguments are passed by position, so their order here has to match the parameter
        // order of ApiManager.getMatterDataList. Swapping two String ids would still compile.
        apiManager.getMatterDataList(
            url,
            matterIds,
            opponentsIds,
            clientIds,
            officeIds,
            departmentIds,
            responsibleIds,
            pageNo,
            recPerPage,
            searchKey,
            authHeader
        ).enqueue(object : Callback<MatterDetailData> {
            override fun onResponse(
                call: Call<MatterDetailData>,
                response: retrofit2.Response<MatterDetailData>
            ) {
                // There is no 204 special case here. A 204 posts success with a null body, so
                // observers of this method must allow for null data on success.
                if (response.isSuccessful) {
                    matterDataLiveData.postValue(Resource.success(response.body()))
                } else if (response.code() == 500) {
                    matterDataLiveData.postValue(Resource.error("Internal Server error", null))
                } else if (response.code() == 401) {
                    matterDataLiveData.postValue(
                        Resource.error("User Authentication Failed, Please Login Again", null)
                    )
                } else {
                    matterDataLiveData.postValue(Resource.error("Something Went Wrong", null))
                }
            }

            // Covers network and conversion failures, which are posted with the same generic
            // message as the last status branch.
            override fun onFailure(call: Call<MatterDetailData>, t: Throwable) {
                matterDataLiveData.postValue(Resource.error("Something Went Wrong", null))
            }

        })
        // Returns the per-call instance; the caller has to observe it to get the result, because
        // the method itself returns before the response.
        return matterDataLiveData
    }

    /**
     * Looks up client code and name pairs matching searchKey and returns them as a list in a new
     * LiveData per call.
     */
    fun getClientNameCode(
        url: String?,
        version: String?,
        tenantId: String?,
        searchKey: String, authHeader: String?
    ): MutableLiveData<Resource<List<ClientCodeClientName>>> {
        // Despite its name, this local belongs only to this call and holds ClientCodeClientName
        // results. It shadows the matter field, which stays untouched.
        val matterDataLiveData = MutableLiveData<Resource<List<ClientCodeClientName>>>()
        matterDataLiveData.postValue(Resource.loading(null))
        apiManager.getClientNameCode(url, searchKey, authHeader)
            .enqueue(object : Callback<List<ClientCodeClientName>> {
                override fun onResponse(
                    call: Call<List<ClientCodeClientName>>,
                    response: retrofit2.Response<List<ClientCodeClientName>>
                ) {
                    // A successful response whose list is empty still posts success. An empty
                    // result is therefore not reported as an error.
                    if (response.isSuccessful) {
                        matterDataLiveData.postValue(Resource.success(response.body()))
                    } else if (response.code() == 500) {
                        matterDataLiveData.postValue(Resource.error("Internal Server error", null))
                    } else if (response.code() == 401) {
                        matterDataLiveData.postValue(
                            Resource.error("User Authentication Failed, Please Login Again", null)
                        )
                    } else {
                        matterDataLiveData.postValue(Resource.error("Something Went Wrong", null))
                    }
                }

                // On a failure no list is produced at all: data is null and only the generic
                // message is posted.
                override fun onFailure(call: Call<List<ClientCodeClientName>>, t: Throwable) {
                    matterDataLiveData.postValue(Resource.error("Something Went Wrong", null))
                }

            })
        return matterDataLiveData
    }

    /**
     * Fetches role group data for a matter and a user. Both ids are nullable Int and are handed to
     * ApiManager as they are, so a null reaches the request unchanged.
     */
    fun getRoleGrpList(
        url: String?,
        version: String?,
        tenantId: String?,
        matterId: Int?,
        userId: Int?,
        authHeader: String?
    ): MutableLiveData<Resource<RoleGroupData>> {
        // Another local that shadows the matter field. A new instance is created per call and
        // holds RoleGroupData.
        val matterDataLiveData = MutableLiveData<Resource<RoleGroupData>>()
        matterDataLiveData.postValue(Resource.loading(null))
        apiManager.getRoleGrpList(url, matterId, userId, authHeader)
            .enqueue(object : Callback<RoleGroupData> {
                override fun onResponse(
                    call: Call<RoleGroupData>,
                    response: retrofit2.Response<RoleGroupData>
                ) {
                    // Follows the same status mapping as the other fetchers; a 204 here becomes
                    // success with null data.
                    if (response.isSuccessful) {
                        matterDataLiveData.postValue(Resource.success(response.body()))
                    } else if (response.code() == 500) {
                        matterDataLiveData.postValue(Resource.error("Internal Server error", null))
                    } else if (response.code() == 401) {
                        matterDataLiveData.postValue(
                            Resource.error("User Authentication Failed, Please Login Again", null)
                        )
                    } else {
                        matterDataLiveData.postValue(Resource.error("Something Went Wrong", null))
                    }
                }

                override fun onFailure(call: Call<RoleGroupData>, t: Throwable) {
                    matterDataLiveData.postValue(Resource.error("Something Went Wrong", null))
                }

            })
        return matterDataLiveData
    }

    /**
     * Fetches the list of responsible users. It needs only url and authHeader from its parameters,
     * and a new LiveData is made per call.
     */
    fun getResponsibleUser(
        url: String?, version: String?, tenantId: String?, authHeader: String?
    ): MutableLiveData<Resource<List<ResponsibleListItem>>> {
        val responsibleMutableLiveData = MutableLiveData<Resource<List<ResponsibleListItem>>>()
        responsibleMutableLiveData.postValue(Resource.loading(null))
        apiManager.getResponsible(url, authHeader)
            .enqueue(object : Callback<List<ResponsibleListItem>> {
                override fun onResponse(
                    call: Call<List<ResponsibleListItem>>,
                    response: retrofit2.Response<List<ResponsibleListItem>>
                ) {
                    // Success posts the list as the converter produced it; no sorting or filtering
                    // happens here.
                    if (response.isSuccessful) {
                        responsibleMutableLiveData.postValue(Resource.success(response.body()))
                    } else if (response.code() == 500) {
                        responsibleMutableLiveData.postValue(Resource.error("Internal Server error", null))
                    } else if (response.code() == 401) {
                        responsibleMutableLiveData.postValue(
                            Resource.error("User Authentication Failed, Please Login Again", null)
                        )
                    } else {
                        responsibleMutableLiveData.postValue(Resource.error("Something Went Wrong", null))
                    }
                }

                // Transport errors give the generic message.
                override fun onFailure(call: Call<List<ResponsibleListItem>>, t: Throwable) {
                    responsibleMutableLiveData.postValue(Resource.error("Something Went Wrong", null))
                }

            })
        return responsibleMutableLiveData
    }

    /**
     * Looks up matter numbers for searchKey, which may be null, and posts into the shared
     * matterDataLiveData field. Every caller therefore receives the same instance, and its
     * observers see the results of all later lookups.
     */
    fun getMatterNumber(
        url: String?,
        version: String?,
        tenantId: String?,
        searchKey: String?,
        authHeader: String?
    ): MutableLiveData<Resource<List<MatterNumber>>> {
        // Resets the shared instance to loading, so any observer still showing the previous list
        // sees it replaced by a loading state first, unless postValue merges this with a quick
        // result.
        matterDataLiveData.postValue(Resource.loading(null))
        apiManager.getMatterNumber(url, searchKey, authHeader)
            .enqueue(object : Callback<List<MatterNumber>> {
                override fun onResponse(
                    call: Call<List<MatterNumber>>,
                    response: retrofit2.Response<List<MatterNumber>>
                ) {
                    if (response.isSuccessful) {
                        // Overwrites the previous list held in the shared field. The old value is
                        // not kept anywhere else.
                        matterDataLiveData.postValue(Resource.success(response.body()))
                    } else if (response.code() == 500) {
                        matterDataLiveData.postValue(
                            Resource.error("Internal Server error", null)
                        )
                    } else if (response.code() == 401) {
                        matterDataLiveData.postValue(
                            Resource.error(
                                "User Authentication Failed, Please Login Again", null
                            )
                        )
                    } else {
                        matterDataLiveData.postValue(
                            Resource.error(
                                "Something Went Wrong",
                                null
                            )
                        )
                    }
                }

                // A failure also replaces the previous successful list in the shared field, so
                // observers lose the old data and get null with the generic message.
                override fun onFailure(call: Call<List<MatterNumber>>, t: Throwable) {
                    matterDataLiveData.postValue(Resource.error("Something Went Wrong", null))
                }

            })
        // Returns the field, which is the same object on every call.
        return matterDataLiveData
    }

    /**
     * Looks up case numbers for searchKey and posts into the shared caseNumberMutableLiveData. Its
     * behaviour matches getMatterNumber, including that later calls overwrite earlier results.
     */
    fun getCaseNumber(
        url: String?,
        version: String?,
        tenantId: String?,
        searchKey: String?,
        authHeader: String?
    ): MutableLiveData<Resource<List<CaseNumber>>> {
        // Loading replaces whatever case number list the shared instance held before.
        caseNumberMutableLiveData.postValue(Resource.loading(null))
        apiManager.getCaseNumber(url, searchKey, authHeader)
            .enqueue(object : Callback<List<CaseNumber>> {
                override fun onResponse(
                    call: Call<List<CaseNumber>>,
                    response: retrofit2.Response<List<CaseNumber>>
                ) {
                    // A successful 204 would post success with null data here, because only
                    // getClientData treats 204 as an error.
                    if (response.isSuccessful) {
                        caseNumberMutableLiveData.postValue(Resource.success(response.body()))
                    } else if (response.code() == 500) {
                        caseNumberMutableLiveData.postValue(
                            Resource.error("Internal Server error", null)
                        )
                    } else if (response.code() == 401) {
                        caseNumberMutableLiveData.postValue(
                            Resource.error(
                                "User Authentication Failed, Please Login Again", null
                            )
                        )
                    } else {
                        caseNumberMutableLiveData.postValue(
                            Resource.error(
                                "Something Went Wrong",
                                null
                            )
                        )
                    }
                }

                // A network failure leaves the shared instance holding an error with null data
                // until the next call succeeds.
                override fun onFailure(call: Call<List<CaseNumber>>, t: Throwable) {
                    caseNumberMutableLiveData.postValue(Resource.error("Something Went Wrong", null))
                }

            })
        return caseNumberMutableLiveData
    }

    /**
     * Looks up project numbers for searchKey and posts into the shared
     * projectNumberMutableLiveData field. Every call returns the same instance.
     */
    fun getProjectNumber(
        url: String?,
        version: String?,
        tenantId: String?,
        searchKey: String?,
        authHeader: String?
    ): MutableLiveData<Resource<List<ProjectNumber>>> {
        // Marks the shared instance as loading before the request starts.
        projectNumberMutableLiveData.postValue(Resource.loading(null))
        apiManager.getProjectNumber(url, searchKey, authHeader)
            .enqueue(object : Callback<List<ProjectNumber>> {
                override fun onResponse(
                    call: Call<List<ProjectNumber>>,
                    response: retrofit2.Response<List<ProjectNumber>>
                ) {
                    // Status codes are checked in a fixed order: successful first, then 500, then
                    // 401, then everything else.
                    if (response.isSuccessful) {
                        projectNumberMutableLiveData.postValue(Resource.success(response.body()))
                    } else if (response.code() == 500) {
                        projectNumberMutableLiveData.postValue(
                            Resource.error("Internal Server error", null)
                        )
                    } else if (response.code() == 401) {
                        projectNumberMutableLiveData.postValue(
                            Resource.error(
                                "User Authentication Failed, Please Login Again", null
                            )
                        )
                    } else {
                        projectNumberMutableLiveData.postValue(
                            Resource.error(
                                "Something Went Wrong", null
                            )
                        )
                    }
                }

                // Posts the generic message when no response arrives.
                override fun onFailure(call: Call<List<ProjectNumber>>, t: Throwable) {
                    projectNumberMutableLiveData.postValue(
                        Resource.error(
                            "Something Went Wrong", null
                        )
                    )
                }

            })
        // Returns the shared field.
        return projectNumberMutableLiveData
    }

    /**
     * Fetches practice areas and returns a new LiveData per call. The local name
     * practiceAreaMutableLiveData is reused for unrelated result types in several methods below;
     * each is a separate local.
     */
    fun getPracticeArea(
        url: String?,
        version: String?,
        tenantId: String?,
        authHeader: String?
    ): MutableLiveData<Resource<List<PracticeArea>>> {
        // A fresh instance per call, so screens calling this method at the same time each get
        // their own result.
        val practiceAreaMutableLiveData = MutableLiveData<Resource<List<PracticeArea>>>()
        practiceAreaMutableLiveData.postValue(Resource.loading(null))
        apiManager.getPracticeArea(url, authHeader)
            .enqueue(object : Callback<List<PracticeArea>> {
                override fun onResponse(
                    call: Call<List<PracticeArea>>,
                    response: retrofit2.Response<List<PracticeArea>>
                ) {
                    // Success passes the list through unchanged.
                    if (response.isSuccessful) {
                        practiceAreaMutableLiveData.postValue(Resource.success(response.body()))
                    } else if (response.code() == 500) {
                        practiceAreaMutableLiveData.postValue(Resource.error("Internal Server error", null))
                    } else if (response.code() == 401) {
                        practiceAreaMutableLiveData.postValue(
                            Resource.error("User Authentication Failed, Please Login Again", null)
                        )
                    } else {
                        practiceAreaMutableLiveData.postValue(Resource.error("Something Went Wrong", null))
                    }
                }

                // Transport errors give the generic message.
                override fun onFailure(call: Call<List<PracticeArea>>, t: Throwable) {
                    practiceAreaMutableLiveData.postValue(Resource.error("Something Went Wrong", null))
                }

            })
        return practiceAreaMutableLiveData
    }

    /**
     * Fetches offices. It reuses the local name practiceAreaMutableLiveData, but the type here is
     * List of Office, and the instance is new per call.
     */
    fun getOffice(
        url: String?,
        version: String?,
        tenantId: String?,
        authHeader: String?
    ): MutableLiveData<Resource<List<Office>>> {
        val practiceAreaMutableLiveData = MutableLiveData<Resource<List<Office>>>()
        practiceAreaMutableLiveData.postValue(Resource.loading(null))
        apiManager.getOffice(url, authHeader)
            .enqueue(object : Callback<List<Office>> {
                override fun onResponse(
                    call: Call<List<Office>>,
                    response: retrofit2.Response<List<Office>>
                ) {
                    // Follows the shared mapping, where a 2xx is success even if the body is null.
                    if (response.isSuccessful) {
                        practiceAreaMutableLiveData.postValue(Resource.success(response.body()))
                    } else if (response.code() == 500) {
                        practiceAreaMutableLiveData.postValue(Resource.error("Internal Server error", null))
                    } else if (response.code() == 401) {
                        practiceAreaMutableLiveData.postValue(
                            Resource.error("User Authentication Failed, Please Login Again", null)
                        )
                    } else {
                        practiceAreaMutableLiveData.postValue(Resource.error("Something Went Wrong", null))
                    }
                }

                // Failures give the generic message.
                override fun onFailure(call: Call<List<Office>>, t: Throwable) {
                    practiceAreaMutableLiveData.postValue(Resource.error("Something Went Wrong", null))
                }

            })
        return practiceAreaMutableLiveData
    }

    /**
     * Fetches project groups into a new per-call LiveData.
     */
    fun getProjectGroup(
        url: String?,
        version: String?,
        tenantId: String?,
        authHeader: String?
    ): MutableLiveData<Resource<List<ProjectGroup>>> {
        val practiceAreaMutableLiveData = MutableLiveData<Resource<List<ProjectGroup>>>()
        practiceAreaMutableLiveData.postValue(Resource.loading(null))
        apiManager.getProjectGroup(url, authHeader)
            .enqueue(object : Callback<List<ProjectGroup>> {
                override fun onResponse(
                    call: Call<List<ProjectGroup>>,
                    response: retrofit2.Response<List<ProjectGroup>>
                ) {
                    // Success posts the converted list.
                    if (response.isSuccessful) {
                        practiceAreaMutableLiveData.postValue(Resource.success(response.body()))
                    } else if (response.code() == 500) {
                        practiceAreaMutableLiveData.postValue(Resource.error("Internal Server error", null))
                    } else if (response.code() == 401) {
                        practiceAreaMutableLiveData.postValue(
                            Resource.error("User Authentication Failed, Please Login Again", null)
                        )
                    } else {
                        practiceAreaMutableLiveData.postValue(Resource.error("Something Went Wrong", null))
                    }
                }

                // Transport errors give the generic message.
                override fun onFailure(call: Call<List<ProjectGroup>>, t: Throwable) {
                    practiceAreaMutableLiveData.postValue(Resource.error("Something Went Wrong", null))
                }

            })
        return practiceAreaMutableLiveData
    }

    /**
     * Fetches project types. The Call comes from apiManager.getProjectTypeGroup, whose name
     * differs from this method's name.
     */
    fun getProjectType(
        url: String?,
        version: String?,
        tenantId: String?,
        authHeader: String?
    ): MutableLiveData<Resource<List<ProjectType>>> {
        val practiceAreaMutableLiveData = MutableLiveData<Resource<List<ProjectType>>>()
        practiceAreaMutableLiveData.postValue(Resource.loading(null))
        // Only url and authHeader reach the request.
        apiManager.getProjectTypeGroup(url, authHeader)
            .enqueue(object : Callback<List<ProjectType>> {
                override fun onResponse(
                    call: Call<List<ProjectType>>,
                    response: retrofit2.Response<List<ProjectType>>
                ) {
                    if (response.isSuccessful) {
                        practiceAreaMutableLiveData.postValue(Resource.success(response.body()))
                    } else if (response.code() == 500) {
                        practiceAreaMutableLiveData.postValue(Resource.error("Internal Server error", null))
                    } else if (response.code() == 401) {
                        practiceAreaMutableLiveData.postValue(
                            Resource.error("User Authentication Failed, Please Login Again", null)
                        )
                    } else {
                        practiceAreaMutableLiveData.postValue(Resource.error("Something Went Wrong", null))
                    }
                }

                // Transport errors give the generic message.
                override fun onFailure(call: Call<List<ProjectType>>, t: Throwable) {
                    practiceAreaMutableLiveData.postValue(Resource.error("Something Went Wrong", null))
                }

            })
        return practiceAreaMutableLiveData
    }

    /**
     * Fetches case types into a new per-call LiveData.
     */
    fun getCaseType(
        url: String?,
        version: String?,
        tenantId: String?,
        authHeader: String?
    ): MutableLiveData<Resource<List<CaseType>>> {
        val practiceAreaMutableLiveData = MutableLiveData<Resource<List<CaseType>>>()
        practiceAreaMutableLiveData.postValue(Resource.loading(null))
        apiManager.getCaseType(url, authHeader)
            .enqueue(object : Callback<List<CaseType>> {
                override fun onResponse(
                    call: Call<List<CaseType>>,
                    response: retrofit2.Response<List<CaseType>>
                ) {
                    // Success posts the list; an empty list still counts as success.
                    if (response.isSuccessful) {
                        practiceAreaMutableLiveData.postValue(Resource.success(response.body()))
                    } else if (response.code() == 500) {
                        practiceAreaMutableLiveData.postValue(Resource.error("Internal Server error", null))
                    } else if (response.code() == 401) {
                        practiceAreaMutableLiveData.postValue(
                            Resource.error("User Authentication Failed, Please Login Again", null)
                        )
                    } else {
                        practiceAreaMutableLiveData.postValue(Resource.error("Something Went Wrong", null))
                    }
                }

                // Transport errors give the generic message.
                override fun onFailure(call: Call<List<CaseType>>, t: Throwable) {
                    practiceAreaMutableLiveData.postValue(Resource.error("Something Went Wrong", null))
                }

            })
        return practiceAreaMutableLiveData
    }


    /**
     * Fetches one page of case details filtered by matter, case, client and case-type id strings,
     * an optional year and searchKey. caseTypeIds is the only filter that is not nullable. The
     * result is a new LiveData per call.
     */
    fun getCaseDataList(
        url: String?,
        version: String?,
        tenantId: String?,
        matterIds: String?,
        caseIds: String?,
        clientIds: String?,
        caseTypeIds: String,
        year: Int?,
        pageNo: Int,
        recPerPage: Int,
        searchKey: String,
        authHeader: String?
    ): MutableLiveData<Resource<CaseDetailData>> {
        val caseDetailLiveData = MutableLiveData<Resource<CaseDetailData>>()

        caseDetailLiveData.postValue(Resource.loading(null))

        // The arguments are passed by position; the nullable year goes through as is, so a null
        // year reaches ApiManager unchanged.
        apiManager.getCaseDataList(
            url,
            matterIds,
            caseIds,
            clientIds,
            caseTypeIds,
            year,
            pageNo,
            recPerPage,
            searchKey,
            authHeader
        )
            .enqueue(object : Callback<CaseDetailData> {
                override fun onResponse(
                    call: Call<CaseDetailData>,
                    response: retrofit2.Response<CaseDetailData>
                ) {
                    // A successful page posts CaseDetailData. Paging state is not tracked here, so
                    // the caller must pass the next pageNo itself.
                    if (response.isSuccessful) {
                        caseDetailLiveData.postValue(Resource.success(response.body()))
                    } else if (response.code() == 500) {
                        caseDetailLiveData.postValue(Resource.error("Internal Server error", null))
                    } else if (response.code() == 401) {
                        caseDetailLiveData.postValue(
                            Resource.error("User Authentication Failed, Please Login Again", null)
                        )
                    } else {
                        caseDetailLiveData.postValue(Resource.error("Something Went Wrong", null))
                    }
                }

                // A failure posts null data, so a caller appending pages has nothing to merge.
                override fun onFailure(call: Call<CaseDetailData>, t: Throwable) {
                    caseDetailLiveData.postValue(Resource.error("Something Went Wrong", null))
                }

            })

        return caseDetailLiveData
    }

    /**
     * Fetches a single case view. Only url, type and authHeader are passed to ApiManager, so the
     * request it makes depends on those values.
     */
    fun getCaseViewData(
        url: String?,
        version: String?,
        tenantId: String?,
        caseId: Int?,
        type: String?,
        authHeader: String?
    ): MutableLiveData<Resource<CaseView>> {
        val caseDetailLiveData = MutableLiveData<Resource<CaseView>>()
        caseDetailLiveData.postValue(Resource.loading(null))
        apiManager.getCaseViewData(url, type, authHeader)
            .enqueue(object : Callback<CaseView> {
                override fun onResponse(
                    call: Call<CaseView>,
                    response: retrofit2.Response<CaseView>
                ) {
                    // A successful response posts a CaseView, which may be null for a 2xx with no
                    // body.
                    if (response.isSuccessful) {
                        caseDetailLiveData.postValue(Resource.success(response.body()))
                    } else if (response.code() == 500) {
                        caseDetailLiveData.postValue(Resource.error("Internal Server error", null))
                    } else if (response.code() == 401) {
                        caseDetailLiveData.postValue(
                            Resource.error("User Authentication Failed, Please Login Again", null)
                        )
                    } else {
                        caseDetailLiveData.postValue(Resource.error("Something Went Wrong", null))
                    }
                }

                // Transport errors give the generic message.
                override fun onFailure(call: Call<CaseView>, t: Throwable) {
                    caseDetailLiveData.postValue(Resource.error("Something Went Wrong", null))
                }

            })
        return caseDetailLiveData
    }

    /**
     * Fetches one page of time sheet entries filtered by matter and client id strings, in a new
     * per-call LiveData.
     */
    fun getTimeSheetList(
        url: String?,
        version: String?,
        tenantId: String?,
        matterIds: String?,
        clientIds: String?,
        pageNo: Int,
        recPerPage: Int,
        authHeader: String?
    ): MutableLiveData<Resource<TimeSheetData>> {
        val migratedLiveData = MutableLiveData<Resource<TimeSheetData>>()
        migratedLiveData.postValue(Resource.loading(null))

        // Six arguments are passed by position, in the order url, matterIds, clientIds, pageNo,
        // recPerPage, authHeader.
        apiManager.getTimeSheetList(
            url, matterIds, clientIds, pageNo, recPerPage, authHeader
        ).enqueue(object : Callback<TimeSheetData> {
            override fun onResponse(
                call: Call<TimeSheetData>,
                response: retrofit2.Response<TimeSheetData>
            ) {
                // Success posts TimeSheetData as converted.
                if (response.isSuccessful) {
                    migratedLiveData.postValue(Resource.success(response.body()))
                } else if (response.code() == 500) {
                    migratedLiveData.postValue(Resource.error("Internal Server error", null))
                } else if (response.code() == 401) {
                    migratedLiveData.postValue(
                        Resource.error("User Authentication Failed, Please Login Again", null)
                    )
                } else {
                    migratedLiveData.postValue(Resource.error("Something Went Wrong", null))
                }
            }

            // Transport errors give the generic message.
            override fun onFailure(call: Call<TimeSheetData>, t: Throwable) {
                migratedLiveData.postValue(Resource.error("Something Went Wrong", null))
            }

        })

        return migratedLiveData

    }

    /**
     * Fetches one page of project details filtered by type, fy, matter ids, year and a search
     * string.
     */
    fun getProjectDataList(
        url: String?,
        version: String?,
        tenantId: String?,
        typeId: String?,
        fyId: String?,
        matterIds: String?,
        yearId: Int?,
        search: String?,
        pageNo: Int,
        recPerPage: Int,
        authHeader: String?
    ): MutableLiveData<Resource<ProjectDetailData>> {

        val migratedLiveData = MutableLiveData<Resource<ProjectDetailData>>()
        migratedLiveData.postValue(Resource.loading(null))
        // The argument order typeId, fyId, matterIds, yearId, search, pageNo, recPerPage has to
        // line up with ApiManager.getProjectDataList. typeId, fyId and matterIds are all String?,
        // so a swap would still compile.
        apiManager.getProjectDataList(
            url, typeId, fyId, matterIds, yearId, search, pageNo, recPerPage, authHeader
        ).enqueue(object : Callback<ProjectDetailData> {
            override fun onResponse(
                call: Call<ProjectDetailData>,
                response: retrofit2.Response<ProjectDetailData>
            ) {
                // Success posts ProjectDetailData.
                if (response.isSuccessful) {
                    migratedLiveData.postValue(Resource.success(response.body()))
                } else if (response.code() == 500) {
                    migratedLiveData.postValue(Resource.error("Internal Server error", null))
                } else if (response.code() == 401) {
                    migratedLiveData.postValue(
                        Resource.error("User Authentication Failed, Please Login Again", null)
                    )
                } else {
                    migratedLiveData.postValue(Resource.error("Something Went Wrong", null))
                }
            }

            // Transport errors give the generic message.
            override fun onFailure(call: Call<ProjectDetailData>, t: Throwable) {
                migratedLiveData.postValue(Resource.error("Something Went Wrong", null))
            }

        })

        return migratedLiveData
    }

    /**
     * Fetches one project view. Only url and authHeader are passed to ApiManager.
     */
    fun getProjectDetail(
        url: String?,
        version: String?,
        tenantId: String?,
        projectIds: Int?,
        authHeader: String?
    ): MutableLiveData<Resource<ProjectView>> {
        val migratedLiveData = MutableLiveData<Resource<ProjectView>>()
        migratedLiveData.postValue(Resource.loading(null))
        apiManager.getProjectDetail(url, authHeader)
            .enqueue(object : Callback<ProjectView> {
                override fun onResponse(
                    call: Call<ProjectView>,
                    response: retrofit2.Response<ProjectView>
                ) {
                    // A 2xx posts a ProjectView, which may be null.
                    if (response.isSuccessful) {
                        migratedLiveData.postValue(Resource.success(response.body()))
                    } else if (response.code() == 500) {
                        migratedLiveData.postValue(Resource.error("Internal Server error", null))
                    } else if (response.code() == 401) {
                        migratedLiveData.postValue(
                            Resource.error("User Authentication Failed, Please Login Again", null)
                        )
                    } else {
                        migratedLiveData.postValue(Resource.error("Something Went Wrong", null))
                    }
                }

                // Transport errors give the generic message.
                override fun onFailure(call: Call<ProjectView>, t: Throwable) {
                    migratedLiveData.postValue(Resource.error("Something Went Wrong", null))
                }

            })
        return migratedLiveData
    }

    /**
     * Sends a new time sheet entry as the request body and reports the server's CommonDataClass
     * reply.
     */
    fun createTimeSheetEntry(
        url: String?,
        version: String?,
        tenantId: String?,
        timeSheetEntryBean: TimeSheetEntryBean,
        authHeader: String?
    ): MutableLiveData<Resource<CommonDataClass>> {
        val practiceAreaMutableLiveData = MutableLiveData<Resource<CommonDataClass>>()
        practiceAreaMutableLiveData.postValue(Resource.loading(null))
        // The bean is handed to ApiManager as is; no fields are checked before sending, so any
        // checks are left to the caller or the server.
        apiManager.timeSheetEntry(url, timeSheetEntryBean, authHeader)
            .enqueue(object : Callback<CommonDataClass> {
                override fun onResponse(
                    call: Call<CommonDataClass>,
                    response: retrofit2.Response<CommonDataClass>
                ) {
                    // Any 2xx counts as a completed entry. Whatever CommonDataClass holds is
                    // passed on for the caller to inspect.
                    if (response.isSuccessful) {
                        practiceAreaMutableLiveData.postValue(Resource.success(response.body()))
                    } else if (response.code() == 500) {
                        practiceAreaMutableLiveData.postValue(Resource.error("Internal Server error", null))
                    } else if (response.code() == 401) {
                        practiceAreaMutableLiveData.postValue(
                            Resource.error("User Authentication Failed, Please Login Again", null)
                        )
                    } else {
                        practiceAreaMutableLiveData.postValue(Resource.error("Something Went Wrong", null))
                    }
                }

                // If the request fails in transit, the caller gets the generic message and can't
                // tell whether the server stored the entry.
                override fun onFailure(call: Call<CommonDataClass>, t: Throwable) {
                    practiceAreaMutableLiveData.postValue(Resource.error("Something Went Wrong", null))
                }

            })
        return practiceAreaMutableLiveData
    }

    /**
     * Sends an attendance entry bean and reports the CommonDataClass reply in a new per-call
     * LiveData.
     */
    fun createAttendanceEntry(
        url: String?,
        version: String?,
        tenantId: String?,
        userId: String?,
        attendanceEntryBean: AttendanceEntryBean,
        authHeader: String?
    ): MutableLiveData<Resource<CommonDataClass>> {
        val practiceAreaMutableLiveData = MutableLiveData<Resource<CommonDataClass>>()
        practiceAreaMutableLiveData.postValue(Resource.loading(null))
        // Only url, the bean and authHeader reach ApiManager.
        apiManager.attendanceEntry(url, attendanceEntryBean, authHeader)
            .enqueue(object : Callback<CommonDataClass> {
                override fun onResponse(
                    call: Call<CommonDataClass>,
                    response: retrofit2.Response<CommonDataClass>
                ) {
                    // Follows the same status mapping as the time sheet entry.
                    if (response.isSuccessful) {
                        practiceAreaMutableLiveData.postValue(Resource.success(response.body()))
                    } else if (response.code() == 500) {
                        practiceAreaMutableLiveData.postValue(Resource.error("Internal Server error", null))
                    } else if (response.code() == 401) {
                        practiceAreaMutableLiveData.postValue(
                            Resource.error("User Authentication Failed, Please Login Again", null)
                        )
                    } else {
                        practiceAreaMutableLiveData.postValue(Resource.error("Something Went Wrong", null))
                    }
                }

                // Transport errors give the generic message.
                override fun onFailure(call: Call<CommonDataClass>, t: Throwable) {
                    practiceAreaMutableLiveData.postValue(Resource.error("Something Went Wrong", null))
                }

            })
        return practiceAreaMutableLiveData
    }


    /**
     * Fetches the paid-to list into the shared paidToMutableLiveData field, so all callers observe
     * one instance and each call replaces the previous list.
     */
    fun getPaidToList(
        url: String?,
        version: String?,
        tenantId: String?,
        authHeader: String?
    ): MutableLiveData<Resource<List<ExpensePaidTo>>> {
        // Sets the shared instance to loading first.
        paidToMutableLiveData.postValue(Resource.loading(null))
        apiManager.getPaidToList(url, authHeader)
            .enqueue(object : Callback<List<ExpensePaidTo>> {
                override fun onResponse(
                    call: Call<List<ExpensePaidTo>>,
                    response: retrofit2.Response<List<ExpensePaidTo>>
                ) {
                    if (response.isSuccessful) {
                        // Replaces the list held in the shared field.
                        paidToMutableLiveData.postValue(Resource.success(response.body()))
                    } else if (response.code() == 500) {
                        paidToMutableLiveData.postValue(
                            Resource.error("Internal Server error", null)
                        )
                    } else if (response.code() == 401) {
                        paidToMutableLiveData.postValue(
                            Resource.error(
                                "User Authentication Failed, Please Login Again",
                                null
                            )
                        )
                    } else {
                        paidToMutableLiveData.postValue(Resource.error("Something Went Wrong", null))
                    }
                }

                // A failure replaces any earlier list in the shared field with null data and the
                // generic message.
                override fun onFailure(call: Call<List<ExpensePaidTo>>, t: Throwable) {
                    paidToMutableLiveData.postValue(Resource.error("Something Went Wrong", null))
                }

            })
        // Returns the shared field.
        return paidToMutableLiveData
    }

    /**
     * Fetches the paid-by list into the shared paidByMutableLiveData field. It behaves like
     * getPaidToList.
     */
    fun getPaidByList(
        url: String?,
        version: String?,
        tenantId: String?,
        authHeader: String?
    ): MutableLiveData<Resource<List<ExpensePaidBy>>> {
        // Sets the shared instance to loading first.
        paidByMutableLiveData.postValue(Resource.loading(null))
        apiManager.getPaidByList(url, authHeader)
            .enqueue(object : Callback<List<ExpensePaidBy>> {
                override fun onResponse(
                    call: Call<List<ExpensePaidBy>>,
                    response: retrofit2.Response<List<ExpensePaidBy>>
                ) {
                    if (response.isSuccessful) {
                        // Replaces the list held in the shared field.
                        paidByMutableLiveData.postValue(Resource.success(response.body()))
                    } else if (response.code() == 500) {
                        paidByMutableLiveData.postValue(
                            Resource.error("Internal Server error", null)
                        )
                    } else if (response.code() == 401) {
                        paidByMutableLiveData.postValue(
                            Resource.error(
                                "User Authentication Failed, Please Login Again",
                                null
                            )
                        )
                    } else {
                        paidByMutableLiveData.postValue(Resource.error("Something Went Wrong", null))
                    }
                }

                // A failure clears the shared data to null with the generic message.
                override fun onFailure(call: Call<List<ExpensePaidBy>>, t: Throwable) {
                    paidByMutableLiveData.postValue(Resource.error("Something Went Wrong", null))
                }

            })
        // Returns the shared field.
        return paidByMutableLiveData
    }

    /**
     * Fetches expense types. The local below shadows the paidBy field, so each call gets a new
     * instance, and the paid-by list is never disturbed.
     */
    fun getExpenseTypeList(
        url: String?,
        version: String?,
        tenantId: String?,
        authHeader: String?
    ): MutableLiveData<Resource<List<ExpenseType>>> {
        // This local holds List of ExpenseType and belongs to this call only.
        val paidByMutableLiveData = MutableLiveData<Resource<List<ExpenseType>>>()
        paidByMutableLiveData.postValue(Resource.loading(null))
        apiManager.getExpenseTypeList(url, authHeader)
            .enqueue(object : Callback<List<ExpenseType>> {
                override fun onResponse(
                    call: Call<List<ExpenseType>>,
                    response: retrofit2.Response<List<ExpenseType>>
                ) {
                    // Success posts the list as converted.
                    if (response.isSuccessful) {
                        paidByMutableLiveData.postValue(Resource.success(response.body()))
                    } else if (response.code() == 500) {
                        paidByMutableLiveData.postValue(Resource.error("Internal Server error", null))
                    } else if (response.code() == 401) {
                        paidByMutableLiveData.postValue(
                            Resource.error("User Authentication Failed, Please Login Again", null)
                        )
                    } else {
                        paidByMutableLiveData.postValue(Resource.error("Something Went Wrong", null))
                    }
                }

                // Transport errors give the generic message.
                override fun onFailure(call: Call<List<ExpenseType>>, t: Throwable) {
                    paidByMutableLiveData.postValue(Resource.error("Something Went Wrong", null))
                }

            })
        return paidByMutableLiveData
    }

    /**
     * Fetches document categories into a new per-call LiveData.
     */
    fun getDocCategoryList(
        url: String?,
        version: String?,
        tenantId: String?,
        authHeader: String?
    ): MutableLiveData<Resource<List<DocumentCategory>>> {
        val liveData = MutableLiveData<Resource<List<DocumentCategory>>>()
        liveData.postValue(Resource.loading(null))
        apiManager.getDocCategoryList(url, authHeader)
            .enqueue(object : Callback<List<DocumentCategory>> {
                override fun onResponse(
                    call: Call<List<DocumentCategory>>,
                    response: retrofit2.Response<List<DocumentCategory>>
                ) {
                    // Success posts the list; an empty list still counts as success.
                    if (response.isSuccessful) {
                        liveData.postValue(Resource.success(response.body()))
                    } else if (response.code() == 500) {
                        liveData.postValue(Resource.error("Internal Server error", null))
                    } else if (response.code() == 401) {
                        liveData.postValue(
                            Resource.error("User Authentication Failed, Please Login Again", null)
                        )
                    } else {
                        liveData.postValue(Resource.error("Something Went Wrong", null))
                    }
                }

                // Transport errors give the generic message.
                override fun onFailure(call: Call<List<DocumentCategory>>, t: Throwable) {
                    liveData.postValue(Resource.error("Something Went Wrong", null))
                }

            })
        return liveData
    }

    /**
     * Creates a paid-by entry from paidByNameData and reports the CommonDataClass reply.
     */
    fun createPaidBy(
        url: String?,
        version: String?,
        tenantId: String?,
        paidByNameData: PaidByNameData,
        authHeader: String?
    ): MutableLiveData<Resource<CommonDataClass>> {
        val liveData = MutableLiveData<Resource<CommonDataClass>>()
        liveData.postValue(Resource.loading(null))
        // The result goes to a new LiveData, not to paidByMutableLiveData, so the shared list
        // stays stale until getPaidByList is called again.
        apiManager.createPaidBy(url, paidByNameData, authHeader)
            .enqueue(object : Callback<CommonDataClass> {
                override fun onResponse(
                    call: Call<CommonDataClass>,
                    response: retrofit2.Response<CommonDataClass>
                ) {
                    // Any 2xx counts as created.
                    if (response.isSuccessful) {
                        liveData.postValue(Resource.success(response.body()))
                    } else if (response.code() == 500) {
                        liveData.postValue(Resource.error("Internal Server error", null))
                    } else if (response.code() == 401) {
                        liveData.postValue(
                            Resource.error("User Authentication Failed, Please Login Again", null)
                        )
                    } else {
                        liveData.postValue(Resource.error("Something Went Wrong", null))
                    }
                }

                // On a transport failure the caller can't tell from the Resource whether the entry
                // was created.
                override fun onFailure(call: Call<CommonDataClass>, t: Throwable) {
                    liveData.postValue(Resource.error("Something Went Wrong", null))
                }

            })
        return liveData
    }

    /**
     * Creates a paid-to entry from paidToPostData and reports the CommonDataClass reply.
     */
    fun createPaidTo(
        url: String?,
        version: String?,
        tenantId: String?,
        paidToPostData: PaidToPostData,
        authHeader: String?
    ): MutableLiveData<Resource<CommonDataClass>> {
        val liveData = MutableLiveData<Resource<CommonDataClass>>()
        liveData.postValue(Resource.loading(null))
        // As with createPaidBy, the shared paid-to list is not refreshed here; a new call to
        // getPaidToList is needed.
        apiManager.createPaidTo(url, paidToPostData, authHeader)
            .enqueue(object : Callback<CommonDataClass> {
                override fun onResponse(
                    call: Call<CommonDataClass>,
                    response: retrofit2.Response<CommonDataClass>
                ) {
                    // Any 2xx counts as created.
                    if (response.isSuccessful) {
                        liveData.postValue(Resource.success(response.body()))
                    } else if (response.code() == 500) {
                        liveData.postValue(Resource.error("Internal Server error", null))
                    } else if (response.code() == 401) {
                        liveData.postValue(
                            Resource.error("User Authentication Failed, Please Login Again", null)
                        )
                    } else {
                        liveData.postValue(Resource.error("Something Went Wrong", null))
                    }
                }

                // Transport errors give the generic message.
                override fun onFailure(call: Call<CommonDataClass>, t: Throwable) {
                    liveData.postValue(Resource.error("Something Went Wrong", null))
                }

            })
        return liveData
    }

    /**
     * Creates an expense type from expensePostData and reports the CommonDataClass reply in a new
     * LiveData.
     */
    fun createExpenseType(
        url: String?,
        version: String?,
        tenantId: String?,
        expensePostData: ExpensePostData,
        authHeader: String?
    ): MutableLiveData<Resource<CommonDataClass>> {
        val liveData = MutableLiveData<Resource<CommonDataClass>>()
        liveData.postValue(Resource.loading(null))
        // The expense type list from getExpenseTypeList is not updated by this call.
        apiManager.createExpenseType(url, expensePostData, authHeader)
            .enqueue(object : Callback<CommonDataClass> {
                override fun onResponse(
                    call: Call<CommonDataClass>,
                    response: retrofit2.Response<CommonDataClass>
                ) {
                    // Any 2xx counts as created.
                    if (response.isSuccessful) {
                        liveData.postValue(Resource.success(response.body()))
                    } else if (response.code() == 500) {
                        liveData.postValue(Resource.error("Internal Server error", null))
                    } else if (response.code() == 401) {
                        liveData.postValue(
                            Resource.error("User Authentication Failed, Please Login Again", null)
                        )
                    } else {
                        liveData.postValue(Resource.error("Something Went Wrong", null))
                    }
                }

                // Transport errors give the generic message.
                override fun onFailure(call: Call<CommonDataClass>, t: Throwable) {
                    liveData.postValue(Resource.error("Something Went Wrong", null))
                }

            })
        return liveData
    }


    /**
     * Requests a new login response from ApiManager using the refresh token, user id, auth code,
     * IP address and device type. Unlike most methods it takes no url, and it passes version and
     * tenantId on to ApiManager.
     */
    fun getRefreshToken(
        version: String?,
        tenantId: String?,
        userId: Int?,
        authCode: String?,
        iPaddress: String?,
        deviceType: String?,
        refreshToken: String?
    ): MutableLiveData<Resource<LoginBeanDataResponseV3>> {

        val refreshMutableLiveData = MutableLiveData<Resource<LoginBeanDataResponseV3>>()
        refreshMutableLiveData.postValue(Resource.loading(null))
        // Seven arguments are passed by position. Most are String?, so their order has to match
        // ApiManager.getRefreshToken, because a swap would still compile.
        apiManager.getRefreshToken(
            version,
            tenantId,
            userId,
            authCode,
            iPaddress,
            deviceType,
            refreshToken
        ).enqueue(object : Callback<LoginBeanDataResponseV3> {
            override fun onResponse(
                call: Call<LoginBeanDataResponseV3>,
                response: retrofit2.Response<LoginBeanDataResponseV3>
            ) {
                // A successful refresh posts LoginBeanDataResponseV3. Storing the new token is
                // left to the observer; nothing here saves it.
                if (response.isSuccessful) {
                    refreshMutableLiveData.postValue(Resource.success(response.body()))
                } else if (response.code() == 500) {
                    refreshMutableLiveData.postValue(Resource.error("Internal Server error", null))
                } else if (response.code() == 401) {
                    // A 401 on the refresh call itself posts the same login-again message as any
                    // other call.
                    refreshMutableLiveData.postValue(
                        Resource.error("User Authentication Failed, Please Login Again", null)
                    )
                } else {
                    refreshMutableLiveData.postValue(Resource.error("Something Went Wrong", null))
                }
            }

            // Transport errors give the generic message.
            override fun onFailure(call: Call<LoginBeanDataResponseV3>, t: Throwable) {
                refreshMutableLiveData.postValue(Resource.error("Something Went Wrong", null))
            }

        })
        return refreshMutableLiveData
    }


    /**
     * Sends a TempFileUploadBean with the header value and reports TempFileUploadData.
     */
    fun tempFileUpload(
        url: String?,
        version: String?,
        tenantId: String?,
        tempFileBean: TempFileUploadBean,
        header: String?
    ): MutableLiveData<Resource<TempFileUploadData>> {
        val responseLiveData = MutableLiveData<Resource<TempFileUploadData>>()
        responseLiveData.postValue(Resource.loading(null))
        // The header parameter fills the same slot that authHeader fills in other methods.
        apiManager.tempFileUpload(url, tempFileBean, header)
            .enqueue(object : Callback<TempFileUploadData> {
                override fun onResponse(
                    call: Call<TempFileUploadData>,
                    response: retrofit2.Response<TempFileUploadData>
                ) {
                    // Success posts the upload result as converted.
                    if (response.isSuccessful) {
                        responseLiveData.postValue(Resource.success(response.body()))
                    } else if (response.code() == 500) {
                        responseLiveData.postValue(Resource.error("Internal Server error", null))
                    } else if (response.code() == 401) {
                        responseLiveData.postValue(
                            Resource.error("User Authentication Failed, Please Login Again", null)
                        )
                    } else {
                        responseLiveData.postValue(Resource.error("Something Went Wrong", null))
                    }
                }

                // Transport errors give the generic message.
                override fun onFailure(call: Call<TempFileUploadData>, t: Throwable) {
                    responseLiveData.postValue(Resource.error("Something Went Wrong", null))
                }

            })
        return responseLiveData
    }

    /**
     * Sends an AudioFileAttachmentFileDataClass and reports the CommonDataClass reply.
     */
    fun audioFileUpload(
        url: String?,
        version: String?,
        tenantId: String?,
        audioFileAttachmentFileDataClass: AudioFileAttachmentFileDataClass,
        header: String?
    ): MutableLiveData<Resource<CommonDataClass>> {
        val audioFileUploadLiveData = MutableLiveData<Resource<CommonDataClass>>()
        audioFileUploadLiveData.postValue(Resource.loading(null))
        // The data object is sent as given, with no checks here.
        apiManager.audioFileUpload(url, audioFileAttachmentFileDataClass, header)
            .enqueue(object : Callback<CommonDataClass> {
                override fun onResponse(
                    call: Call<CommonDataClass>,
                    response: retrofit2.Response<CommonDataClass>
                ) {
                    // Any 2xx counts as uploaded.
                    if (response.isSuccessful) {
                        audioFileUploadLiveData.postValue(Resource.success(response.body()))
                    } else if (response.code() == 500) {
                        audioFileUploadLiveData.postValue(Resource.error("Internal Server error", null))
                    } else if (response.code() == 401) {
                        audioFileUploadLiveData.postValue(
                            Resource.error("User Authentication Failed, Please Login Again", null)
                        )
                    } else {
                        audioFileUploadLiveData.postValue(Resource.error("Something Went Wrong", null))
                    }
                }

                // Transport errors give the generic message.
                override fun onFailure(call: Call<CommonDataClass>, t: Throwable) {
                    audioFileUploadLiveData.postValue(Resource.error("Something Went Wrong", null))
                }

            })
        return audioFileUploadLiveData
    }

    /**
     * Sends reportPostData, which may be null, and reports the CommonDataClass reply.
     */
    fun caseReport(
        url: String?,
        version: String?,
        tenantId: String?,
        reportPostData: ReportPostData?,
        header: String?
    ): MutableLiveData<Resource<CommonDataClass>> {
        val caseReportLiveData = MutableLiveData<Resource<CommonDataClass>>()
        caseReportLiveData.postValue(Resource.loading(null))
        // A null reportPostData is passed straight to ApiManager; what is sent then depends on
        // ApiManager and its converter.
        apiManager.caseReport(url, reportPostData, header)
            .enqueue(object : Callback<CommonDataClass> {
                override fun onResponse(
                    call: Call<CommonDataClass>,
                    response: retrofit2.Response<CommonDataClass>
                ) {
                    // Any 2xx counts as accepted.
                    if (response.isSuccessful) {
                        caseReportLiveData.postValue(Resource.success(response.body()))
                    } else if (response.code() == 500) {
                        caseReportLiveData.postValue(Resource.error("Internal Server error", null))
                    } else if (response.code() == 401) {
                        caseReportLiveData.postValue(
                            Resource.error("User Authentication Failed, Please Login Again", null)
                        )
                    } else {
                        caseReportLiveData.postValue(Resource.error("Something Went Wrong", null))
                    }
                }

                // Transport errors give the generic message.
                override fun onFailure(call: Call<CommonDataClass>, t: Throwable) {
                    caseReportLiveData.postValue(Resource.error("Something Went Wrong", null))
                }

            })
        return caseReportLiveData
    }

    /**
     * Uploads a multipart file part together with five RequestBody parts. None of its parameters
     * is an auth header, so any authentication has to come from ApiManager or from the parts.
     */
    fun uploadImageAttachmentPartMap(
        url: String?,
        file: MultipartBody.Part?,
        extension: RequestBody?,
        requestBody2: RequestBody?,
        tenantId: RequestBody?,
        requestBody4: RequestBody?,
        requestBody5: RequestBody?
    ): MutableLiveData<Resource<AttachmentData>> {
        val attachmentLiveData = MutableLiveData<Resource<AttachmentData>>()
        attachmentLiveData.postValue(Resource.loading(null))
        // All seven values are forwarded by position. RequestBody parts have the same type, so
        // their order must match ApiManager.uploadImageAttachmentPartMap.
        apiManager.uploadImageAttachmentPartMap(
            url, file, extension, requestBody2, tenantId, requestBody4, requestBody5
        ).enqueue(object : Callback<AttachmentData> {
            override fun onResponse(
                call: Call<AttachmentData>,
                response: retrofit2.Response<AttachmentData>
            ) {
                // Success posts AttachmentData as converted.
                if (response.isSuccessful) {
                    attachmentLiveData.postValue(Resource.success(response.body()))
                } else if (response.code() == 500) {
                    attachmentLiveData.postValue(Resource.error("Internal Server error", null))
                } else if (response.code() == 401) {
                    attachmentLiveData.postValue(
                        Resource.error("User Authentication Failed, Please Login Again", null)
                    )
                } else {
                    attachmentLiveData.postValue(Resource.error("Something Went Wrong", null))
                }
            }

            // Transport errors give the generic message.
            override fun onFailure(call: Call<AttachmentData>, t: Throwable) {
                attachmentLiveData.postValue(Resource.error("Something Went Wrong", null))
            }

        })
        return attachmentLiveData
    }

    /**
     * Attaches report data to a case event identified by resultId and caseId. It passes version
     * and tenantId to ApiManager and takes no url.
     */
    fun caseEventReportAttachment(
        version: String?,
        tenantId: String?,
        resultId: Int?,
        caseId: Int?,
        addAttachmentReportBean: AddAttachmentReportBean,
        header: String?
    ): MutableLiveData<Resource<CommonDataClass>> {
        val addReportMutableLiveData = MutableLiveData<Resource<CommonDataClass>>()
        addReportMutableLiveData.postValue(Resource.loading(null))
        // Both ids are nullable Int and go to ApiManager as they are.
        apiManager.caseEventReportAttachment(
            version, tenantId, resultId, caseId, addAttachmentReportBean, header
        ).enqueue(object : Callback<CommonDataClass> {
            override fun onResponse(
                call: Call<CommonDataClass>,
                response: retrofit2.Response<CommonDataClass>
            ) {
                // Any 2xx counts as attached.
                if (response.isSuccessful) {
                    addReportMutableLiveData.postValue(Resource.success(response.body()))
                } else if (response.code() == 500) {
                    addReportMutableLiveData.postValue(Resource.error("Internal Server error", null))
                } else if (response.code() == 401) {
                    addReportMutableLiveData.postValue(
                        Resource.error("User Authentication Failed, Please Login Again", null)
                    )
                } else {
                    addReportMutableLiveData.postValue(Resource.error("Something Went Wrong", null))
                }
            }

            // Transport errors give the generic message.
            override fun onFailure(call: Call<CommonDataClass>, t: Throwable) {
                addReportMutableLiveData.postValue(Resource.error("Something Went Wrong", null))
            }

        })
        return addReportMutableLiveData
    }

    /**
     * Fetches AppSettingData. It is the only method here whose url parameter is a non-null String.
     */
    fun getAppSettings(
        url: String,
        version: String?,
        tenantId: String?,
        authHeader: String?
    ): MutableLiveData<Resource<AppSettingData>> {
        // The local name savedToken holds app settings, not a token, and is new per call.
        val savedToken = MutableLiveData<Resource<AppSettingData>>()
        savedToken.postValue(Resource.loading(null))
        apiManager.getAppSettings(url, authHeader)
            .enqueue(object : Callback<AppSettingData> {
                override fun onResponse(
                    call: Call<AppSettingData>,
                    response: retrofit2.Response<AppSettingData>
                ) {
                    // Success posts AppSettingData.
                    if (response.isSuccessful) {
                        savedToken.postValue(Resource.success(response.body()))
                    } else if (response.code() == 500) {
                        savedToken.postValue(Resource.error("Internal Server error", null))
                    } else if (response.code() == 401) {
                        savedToken.postValue(
                            Resource.error("User Authentication Failed, Please Login Again", null)
                        )
                    } else {
                        savedToken.postValue(Resource.error("Something Went Wrong", null))
                    }
                }

                // Transport errors give the generic message.
                override fun onFailure(call: Call<AppSettingData>, t: Throwable) {
                    savedToken.postValue(Resource.error("Something Went Wrong", null))
                }

            })
        return savedToken
    }

    /**
     * Fetches one page of to-do items using page and rec_per_page.
     */
    fun getToDoLists(
        url: String?,
        version: String?,
        tenantId: String?,
        page: Int,
        rec_per_page: Int,
        authHeader: String?
    ): MutableLiveData<Resource<ToDoData>> {
        val todoMutableLiveData = MutableLiveData<Resource<ToDoData>>()
        todoMutableLiveData.postValue(Resource.loading(null))

        // The arguments are passed by position in the order url, page, rec_per_page, authHeader.
        apiManager.getToDoLists(
            url, page, rec_per_page, authHeader
        ).enqueue(object : Callback<ToDoData> {
            override fun onResponse(
                call: Call<ToDoData>,
                response: retrofit2.Response<ToDoData>
            ) {
                if (response.isSuccessful) {
                    todoMutableLiveData.postValue(Resource.success(response.body()))
                } else if (response.code() == 500) {
                    todoMutableLiveData.postValue(Resource.error("Internal Server error", null))
                } else if (response.code() == 401) {
                    todoMutableLiveData.postValue(
                        Resource.error("User Authentication Failed, Please Login Again", null)
                    )
                } else {
                    todoMutableLiveData.postValue(Resource.error("Something Went Wrong", null))
                }
            }

            // Transport errors give the generic message.
            override fun onFailure(call: Call<ToDoData>, t: Throwable) {
                todoMutableLiveData.postValue(Resource.error("Something Went Wrong", null))
            }

        })

        return todoMutableLiveData
    }

    /**
     * Requests download information for uniqueKey, with an Int type and a uniqueKeyType string,
     * and posts DownloadFileDataClass.
     */
    fun downloadFile(
        url: String?,
        version: String?,
        tenantId: String?,
        uniqueKey: String?,
        type: Int,
        uniqueKeyType: String?,
        authHeader: String?
    ): MutableLiveData<Resource<DownloadFileDataClass>> {
        val downloadLiveData = MutableLiveData<Resource<DownloadFileDataClass>>()
        downloadLiveData.postValue(Resource.loading(null))
        // The reply is converted into DownloadFileDataClass; no raw byte stream is handled here,
        // so saving any file is left to the observer.
        apiManager.downloadFile(url, uniqueKey, type, uniqueKeyType, authHeader).enqueue(object : Callback<DownloadFileDataClass> {
            override fun onResponse(
                call: Call<DownloadFileDataClass>,
                response: retrofit2.Response<DownloadFileDataClass>
            ) {
                // Success posts the converted object, which may be null for a 2xx with no body.
                if (response.isSuccessful) {
                    downloadLiveData.postValue(Resource.success(response.body()))
                } else if (response.code() == 500) {
                    downloadLiveData.postValue(Resource.error("Internal Server error", null))
                } else if (response.code() == 401) {
                    downloadLiveData.postValue(
                        Resource.error("User Authentication Failed, Please Login Again", null)
                    )
                } else {
                    downloadLiveData.postValue(Resource.error("Something Went Wrong", null))
                }
            }

            // Transport errors give the generic message.
            override fun onFailure(call: Call<DownloadFileDataClass>, t: Throwable) {
                downloadLiveData.postValue(Resource.error("Something Went Wrong", null))
            }

        })
        // Returns the per-call instance.
        return downloadLiveData
    }


}
