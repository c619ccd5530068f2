/*
 * Declares the Retrofit service contract the app uses to reach its backend: sign-in and token
 * steps, list and lookup fetches, record creation, and file uploads and downloads. Every method
 * except two takes its target through @Url, so callers pass a full or base-relative address that
 * Retrofit resolves against the base URL of the Retrofit instance that creates this interface. The
 * other two fill a fixed root-relative path template from a version and a tenant. Most data
 * methods take a caller-supplied Authorization header, while the sign-in and token methods send
 * identifiers and device details as query parameters. Each method returns an unexecuted Call, so
 * nothing reaches the network until the caller runs execute or enqueue, and a single Call object
 * can be run only once.
 */
package com.dordenex.casengine.viewmodel.repository.api

import com.dordenex.casengine.view.bean.CalenderBean
import com.dordenex.casengine.view.bean.DefaultResponse
import com.dordenex.casengine.view.bean.DefaultResponseNew
import com.dordenex.casengine.view.bean.LoginBeanDataResponseV3
import com.dordenex.casengine.view.bean.LoginBeanV3
import com.dordenex.casengine.view.bean.TimeLineBean
import com.dordenex.casengine.view.bean.UserAttendanceData
import com.dordenex.casengine.view.bean.UserInfoData
import com.dordenex.casengine.view.bean.UserRoleInfoData
import com.dordenex.casengine.viewmodel.repository.dataclasses.AccountSettingData
import com.dordenex.casengine.viewmodel.repository.dataclasses.AddAttachmentReportBean
import com.dordenex.casengine.viewmodel.repository.dataclasses.AppSettingData
import com.dordenex.casengine.viewmodel.repository.dataclasses.AttachmentData
import com.dordenex.casengine.viewmodel.repository.dataclasses.AttendanceEntryBean
import com.dordenex.casengine.viewmodel.repository.dataclasses.AudioDataClass
import com.dordenex.casengine.viewmodel.repository.dataclasses.AudioFileAttachmentFileDataClass
import com.dordenex.casengine.viewmodel.repository.dataclasses.CalenderDataClass
import com.dordenex.casengine.viewmodel.repository.dataclasses.CaseDetailData
import com.dordenex.casengine.viewmodel.repository.dataclasses.CaseNumber
import com.dordenex.casengine.viewmodel.repository.dataclasses.CaseType
import com.dordenex.casengine.viewmodel.repository.dataclasses.CaseView
import com.dordenex.casengine.viewmodel.repository.dataclasses.ClientCodeClientName
import com.dordenex.casengine.viewmodel.repository.dataclasses.ClientDetailData
import com.dordenex.casengine.viewmodel.repository.dataclasses.CommonDataClass
import com.dordenex.casengine.viewmodel.repository.dataclasses.CompanyInformation
import com.dordenex.casengine.viewmodel.repository.dataclasses.CreateNewClientDataClass
import com.dordenex.casengine.viewmodel.repository.dataclasses.DashBoardResponseData
import com.dordenex.casengine.viewmodel.repository.dataclasses.DeadLineResponseData
import com.dordenex.casengine.viewmodel.repository.dataclasses.DocumentCategory
import com.dordenex.casengine.viewmodel.repository.dataclasses.DownloadFileDataClass
import com.dordenex.casengine.viewmodel.repository.dataclasses.ExpensePaidBy
import com.dordenex.casengine.viewmodel.repository.dataclasses.ExpensePaidTo
import com.dordenex.casengine.viewmodel.repository.dataclasses.ExpensePostData
import com.dordenex.casengine.viewmodel.repository.dataclasses.ExpenseType
import com.dordenex.casengine.viewmodel.repository.dataclasses.FlaggedResponseData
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
import com.dordenex.casengine.viewmodel.repository.dataclasses.TimeLineDataClass
import com.dordenex.casengine.viewmodel.repository.dataclasses.TimeSheetData
import com.dordenex.casengine.viewmodel.repository.dataclasses.TimeSheetEntryBean
import com.dordenex.casengine.viewmodel.repository.dataclasses.ToDoData
import com.dordenex.casengine.viewmodel.repository.dataclasses.VerifyBaseUrlDataClassV3

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit builds the implementation at runtime from these annotations. An annotation mix it
 * rejects fails when that method is first called, not at compile time.
 */
interface ApiManager {
    @POST
    fun loginUserGetToken(
        @Url endpoint: String?,
        @Query("IPaddress") ipAddress: String?,
        @Query("DeviceType") DeviceType: String?,
        @Query("DeviceDetails") deviceDetails: String?,
        @Body loginBean: LoginBeanV3?
    ): Call<LoginBeanDataResponseV3>

    /**
     * This call has no body, so everything travels in the query string in parameter order. For
     * example, UserID 7 and TwoFactorCode "123456" with the other values null give
     * "?UserID=7&TwoFactorCode=123456". It decodes into the same response type as the first login
     * step.
     */
    @POST
    fun loginTwoWayVerification(
        @Url endpoint: String?,
        @Query("UserID") UserId: Int?,
        @Query("AuthorizationCode") authorizationCode: String?,
        @Query("IPaddress") IPAddress: String?,
        @Query("DeviceType") deviceType: String?,
        @Query("TwoFactorCode") TwoFactorCode: String?
    ): Call<LoginBeanDataResponseV3>

    /**
     * Takes the same UserID, AuthorizationCode and device values as the two-way check, but sends
     * the code under the OTP key instead of TwoFactorCode.
     */
    @POST
    fun otpVerificationV3(
        @Url endpoint: String?,
        @Query("UserID") UserId: Int?,
        @Query("AuthorizationCode") authorizationCode: String?,
        @Query("IPaddress") IPAddress: String?,
        @Query("DeviceType") deviceType: String?,
        @Query("OTP") OTP: String?
    ): Call<LoginBeanDataResponseV3>

    /**
     * The query names here are userID and authorizationCode, capitalized differently from the two
     * verification calls. Retrofit sends names exactly as written. The reply decodes into
     * DefaultResponse, not the login response type.
     */
    @POST
    fun resendOtp(
        @Url endpoint: String?,
        @Query("userID") userID: Int?,
        @Query("authorizationCode") authorizationCode: String?,
        @Query("IPaddress") IPAddress: String?,
        @Query("DeviceType") deviceType: String?
    ): Call<DefaultResponse>

    /**
     * The leading slash makes this path replace any path on the base URL, keeping only the scheme,
     * host and port. Version and Tenant are URL-encoded and substituted, and a null for either
     * makes Retrofit throw IllegalArgumentException. For example, Version "1" and Tenant "t1" give
     * /api/v1/t1/Auth/GetTokenFromRefreshToken.
     */
    @POST("/api/v{Version}/{Tenant}/Auth/GetTokenFromRefreshToken")
    fun getRefreshToken(
        @Path("Version") version: String?,
        @Path("Tenant") tenant: String?,
        @Query("UserID") userId: Int?,
        @Query("AuthorizationCode") authorizationCode: String?,
        @Query("IPaddress") ipAddress: String?,
        @Query("DeviceType") deviceType: String?,
        @Query("RefreshToken") refreshToken: String?
    ): Call<LoginBeanDataResponseV3>

    /**
     * Takes no Authorization parameter. The email and credential type go only in the query string.
     */
    @POST
    fun forgotPassword(
        @Url endpoint: String?,
        @Query("EmailId") EmailId: String?,
        @Query("CredentialType") CredentialType: String?
    ): Call<DefaultResponseNew>

    @GET("")
    fun verifyUrlNew(@Url url: String): Call<VerifyBaseUrlDataClassV3>

    /**
     * The Authorization value is sent as given, so any scheme prefix must already be part of the
     * string. A null value leaves the header out.
     */
    @GET
    fun getDeadLineDate(
        @Url endpoint: String?,
        @Header("Authorization") authorization: String?
    ): Call<List<DeadLineResponseData>>

    /**
     * Each filter is optional because Retrofit drops null query values. With only PageNo 1 and
     * RecPerPage 10 set, the request ends in "?PageNo=1&RecPerPage=10". Each Ids filter is sent as
     * a single encoded string.
     */
    @GET
    fun getMatterDataList(
        @Url endpoint: String?,
        @Query("MatterIds") MatterIds: String?,
        @Query("OpponentsIds")
        OpponentsIds: String?,
        @Query("ClientIds") ClientIds: String?,
        @Query("OfficeIds") OfficeIds: String?,
        @Query("DepartmentIds") DepartmentIds: String?,
        @Query("ResponsibleIds") ResponsibleIds: String?,
        @Query("PageNo") PageNo: Int?,
        @Query("RecPerPage") RecPerPage: Int?,
        @Query("SearchKey") SearchKey: String?,
        @Header("Authorization") authorization: String?
    ): Call<MatterDetailData>

    /**
     * Uses the same optional paging and search parameters as the matter list, with ClientType as a
     * plain string filter.
     */
    @GET
    fun getClientDataList(
        @Url endpoint: String?,
        @Query("ClientIds") ClientIds: String?,
        @Query("ResponsibleIds") ResponsibleIds: String?,
        @Query("ClientType") ClientType: String?,
        @Query("PageNo") PageNo: Int?,
        @Query("RecPerPage") RecPerPage: Int?,
        @Query("SearchKey") SearchKey: String?,
        @Header("Authorization") authorization: String?
    ): Call<ClientDetailData>

    /**
     * Year is the only numeric filter besides paging. Leaving it null removes it from the URL
     * rather than sending zero.
     */
    @GET
    fun getCaseDataList(
        @Url endpoint: String?,
        @Query("MatterIds")
        MatterIds: String?,
        @Query("CaseIds") CaseIds: String?,
        @Query("ClientIds") ClientIds: String?,
        @Query("CaseTypeIds") CaseTypeIds: String?,
        @Query("Year") Year: Int?,
        @Query("PageNo") PageNo: Int?,
        @Query("RecPerPage") RecPerPage: Int?,
        @Query("SearchKey") SearchKey: String?,
        @Header("Authorization") authorization: String?
    ): Call<CaseDetailData>

    /**
     * Here SearchKey comes before PageNo, so it appears earlier in the query string.
     * ProjectGroupId is a single Int, unlike the string Ids filters.
     */
    @GET
    fun getProjectDataList(
        @Url endpoint: String?,
        @Query("ProjectIds") ProjectIds: String?,
        @Query("ProjectTypeIds") ProjectTypeIds: String?,
        @Query("MatterIds") MatterIds: String?,
        @Query("ProjectGroupId") ProjectGroupId: Int?,
        @Query("SearchKey") SearchKey: String?,
        @Query("PageNo") PageNo: Int?,
        @Query("RecPerPage") RecPerPage: Int?,
        @Header("Authorization") authorization: String?
    ): Call<ProjectDetailData>

    /**
     * The reply must decode into a list of ResponsibleListItem.
     */
    @GET
    fun getResponsible(
        @Url endpoint: String?,
        @Header("Authorization") authorization: String?
    ): Call<List<ResponsibleListItem>>

    /**
     * Both IDs go in the query string. A null ID is omitted rather than sent empty.
     */
    @GET
    fun getRoleGrpList(
        @Url endpoint: String?,
        @Query("MatterID") MatterID: Int?,
        @Query("UserID") UserID: Int?,
        @Header("Authorization") authorization: String?
    ): Call<RoleGroupData>

    /**
     * This call and the paid-by and expense-type calls share the same shape: a non-null body
     * serialized by the converter plus an optional Authorization header, each decoding into
     * CommonDataClass.
     */
    @POST
    fun createPaidTo(
        @Url endpoint: String?,
        @Body textData: PaidToPostData,
        @Header("Authorization") authorization: String?
    ): Call<CommonDataClass>

    /**
     * Same request shape as createPaidTo, with a PaidByNameData body.
     */
    @POST
    fun createPaidBy(
        @Url endpoint: String?,
        @Body textData: PaidByNameData,
        @Header("Authorization") authorization: String?
    ): Call<CommonDataClass>

    /**
     * Same request shape as createPaidTo, with an ExpensePostData body.
     */
    @POST
    fun createExpenseType(
        @Url endpoint: String?,
        @Body textData: ExpensePostData,
        @Header("Authorization") authorization: String?
    ): Call<CommonDataClass>

    @Multipart
    @POST
    fun uploadFileWithPartMap(
        @Url endpoint: String?,
        @Part file: MultipartBody.Part?,
        @Part("CaseRegistrationId") CaseRegistrationId: RequestBody?,
        @Part("UserId") UserId: RequestBody?,
        @Part("TokenKey") TokenKey: RequestBody?,
        @Part("RoleId") RoleId: RequestBody?,
        @Part("EventMasterId") EventMasterId: RequestBody
    ): Call<AudioDataClass>

    /**
     * Decodes a list of ExpensePaidTo. Pair it with createPaidTo to refresh the list after adding
     * an entry.
     */
    @GET
    fun getPaidToList(
        @Url endpoint: String?,
        @Header("Authorization") authorization: String?
    ): Call<List<ExpensePaidTo>>

    /**
     * Decodes a list of ExpensePaidBy, the counterpart of createPaidBy.
     */
    @GET
    fun getPaidByList(
        @Url endpoint: String?,
        @Header("Authorization") authorization: String?
    ): Call<List<ExpensePaidBy>>

    /**
     * The reply is decoded by the converter into DownloadFileDataClass instead of being read as a
     * raw stream. ResourceName, ResourceId and FileName select the file and are dropped when null.
     */
    @GET
    fun downloadFile(
        @Url endpoint: String?,
        @Query("ResourceName") ResourceName: String?,
        @Query("ResourceId") ResourceId: Int?,
        @Query("FileName") FileName: String?,
        @Header("Authorization") authorization: String?
    ): Call<DownloadFileDataClass>

    /**
     * Returns a list of PracticeArea and takes nothing but the address and header.
     */
    @GET
    fun getPracticeArea(
        @Url endpoint: String?,
        @Header("Authorization") authorization: String?
    ): Call<List<PracticeArea>>

    /**
     * Returns a list of Office and takes nothing but the address and header.
     */
    @GET
    fun getOffice(
        @Url endpoint: String?,
        @Header("Authorization") authorization: String?
    ): Call<List<Office>>

    /**
     * A null SearchKey leaves the parameter out entirely instead of sending an empty value.
     */
    @GET
    fun getCaseNumber(
        @Url endpoint: String?,
        @Query("SearchKey") SearchKey: String?,
        @Header("Authorization") authorization: String?
    ): Call<List<CaseNumber>>

    /**
     * Same search pattern as getCaseNumber, decoding MatterNumber entries.
     */
    @GET
    fun getMatterNumber(
        @Url endpoint: String?,
        @Query("SearchKey") SearchKey: String?,
        @Header("Authorization") authorization: String?
    ): Call<List<MatterNumber>>

    /**
     * Same search pattern, decoding ClientCodeClientName entries.
     */
    @GET
    fun getClientNameCode(
        @Url endpoint: String?,
        @Query("SearchKey") SearchKey: String?,
        @Header("Authorization") authorization: String?
    ): Call<List<ClientCodeClientName>>

    /**
     * Returns the list of CaseType.
     */
    @GET
    fun getCaseType(
        @Url endpoint: String?,
        @Header("Authorization") authorization: String?
    ): Call<List<CaseType>>

    /**
     * Same search pattern, decoding ProjectNumber entries.
     */
    @GET
    fun getProjectNumber(
        @Url endpoint: String?,
        @Query("SearchKey") SearchKey: String?,
        @Header("Authorization") authorization: String?
    ): Call<List<ProjectNumber>>

    /**
     * Decodes a list of ProjectType.
     */
    @GET
    fun getProjectTypeGroup(
        @Url endpoint: String?,
        @Header("Authorization") authorization: String?
    ): Call<List<ProjectType>>

    /**
     * Decodes a list of ProjectGroup. Their IDs fit the single ProjectGroupId filter of
     * getProjectDataList.
     */
    @GET
    fun getProjectGroup(
        @Url endpoint: String?,
        @Header("Authorization") authorization: String?
    ): Call<List<ProjectGroup>>

    /**
     * Decodes a list of FlaggedResponseData with no query filters.
     */
    @GET
    fun getFlaggedDate(
        @Url endpoint: String?,
        @Header("Authorization") authorization: String?
    ): Call<List<FlaggedResponseData>>

    /**
     * Type is the only query value and is omitted when null.
     */
    @GET
    fun getCaseViewData(
        @Url endpoint: String?,
        @Query("Type") Type: String?,
        @Header("Authorization") authorization: String?
    ): Call<CaseView>

    /**
     * Decodes a list of ExpenseType, the counterpart of createExpenseType.
     */
    @GET
    fun getExpenseTypeList(
        @Url endpoint: String?,
        @Header("Authorization") authorization: String?
    ): Call<List<ExpenseType>>

    /**
     * Decodes a list of DocumentCategory.
     */
    @GET
    fun getDocCategoryList(
        @Url endpoint: String?,
        @Header("Authorization") authorization: String?
    ): Call<List<DocumentCategory>>

    /**
     * Decodes a single ProjectView object, not a list.
     */
    @GET
    fun getProjectDetail(
        @Url endpoint: String?,
        @Header("Authorization") authorization: String?
    ): Call<ProjectView>

    /**
     * Returns a single AccountSettingData object.
     */
    @GET
    fun getAccountSettings(
        @Url endpoint: String?,
        @Header("Authorization") authorization: String?
    ): Call<AccountSettingData>

    /**
     * Returns a single AppSettingData object.
     */
    @GET
    fun getAppSettings(
        @Url endpoint: String?,
        @Header("Authorization") authorization: String?
    ): Call<AppSettingData>

    /**
     * Returns a single UserAttendanceData object.
     */
    @GET
    fun getAttendanceInfo(
        @Url endpoint: String?,
        @Header("Authorization") authorization: String?
    ): Call<UserAttendanceData>

    /**
     * Returns a single UserInfoData object.
     */
    @GET
    fun getUserInfo(
        @Url endpoint: String?,
        @Header("Authorization") authorization: String?
    ): Call<UserInfoData>

    /**
     * Returns a single UserRoleInfoData object.
     */
    @GET
    fun getUserRoleInfo(
        @Url endpoint: String?,
        @Header("Authorization") authorization: String?
    ): Call<UserRoleInfoData>

    /**
     * Returns a single CompanyInformation object.
     */
    @GET
    fun getCompanyInfo(
        @Url endpoint: String?,
        @Header("Authorization") authorization: String?
    ): Call<CompanyInformation>

    /**
     * Posts an AttendanceEntryBean and decodes CommonDataClass, in the same shape as the other
     * create calls.
     */
    @POST
    fun attendanceEntry(
        @Url endpoint: String?,
        @Body textData: AttendanceEntryBean,
        @Header("Authorization") authorization: String?
    ): Call<CommonDataClass>

    /**
     * Posts a TimeSheetEntryBean. Entries can be read back through getTimeSheetList.
     */
    @POST
    fun timeSheetEntry(
        @Url endpoint: String?,
        @Body textData: TimeSheetEntryBean,
        @Header("Authorization") authorization: String?
    ): Call<CommonDataClass>

    /**
     * Posts a CreateNewClientDataClass and decodes CommonDataClass.
     */
    @POST
    fun createNewClient(
        @Url endpoint: String?,
        @Body textData: CreateNewClientDataClass,
        @Header("Authorization") authorization: String?
    ): Call<CommonDataClass>

    @POST
    fun caseReport(
        @Url endpoint: String?,
        @Body textData: ReportPostData?,
        @Header("Authorization") authorization: String?
    ): Call<CommonDataClass>

    /**
     * Unlike the multipart uploads, this sends its file data inside a serialized body object.
     */
    @POST
    fun audioFileUpload(
        @Url endpoint: String?,
        @Body textData: AudioFileAttachmentFileDataClass,
        @Header("Authorization") authorization: String?
    ): Call<CommonDataClass>

    /**
     * Decodes TempFileUploadData rather than the CommonDataClass used by the other body posts.
     */
    @POST
    fun tempFileUpload(
        @Url endpoint: String?,
        @Body textData: TempFileUploadBean,
        @Header("Authorization") authorization: String?
    ): Call<TempFileUploadData>

    /**
     * A null part (extension, ContentType, tenantId, ResourceName or FolderName) drops that part
     * from the form.
     */
    @Multipart
    @POST
    fun uploadImageAttachmentPartMap(
        @Url endpoint: String?,
        @Part file: MultipartBody.Part?,
        @Part("extension") extension: RequestBody?,
        @Part("ContentType") ContentType: RequestBody?,
        @Part("tenantId") tenantId: RequestBody?,
        @Part("ResourceName") ResourceName: RequestBody?,
        @Part("FolderName") FolderName: RequestBody?
    ): Call<AttachmentData>

    /**
     * Uses the same optional filter and paging pattern as the other list calls. For example, only
     * PageNo 2 and RecPerPage 20 set give "?PageNo=2&RecPerPage=20".
     */
    @GET
    fun getTimeSheetList(
        @Url endpoint: String?,
        @Query("MatterIds") MatterIds: String?,
        @Query("ClientIds") ClientIds: String?,
        @Query("PageNo") PageNo: Int?,
        @Query("RecPerPage") RecPerPage: Int?,
        @Header("Authorization") authorization: String?
    ): Call<TimeSheetData>

    /**
     * Only paging controls this list, and both values are dropped when null.
     */
    @GET
    fun getToDoLists(
        @Url endpoint: String?,
        @Query("PageNo") PageNo: Int?,
        @Query("RecPerPage") RecPerPage: Int?,
        @Header("Authorization") authorization: String?
    ): Call<ToDoData>

    /**
     * FromDate and ToDate are sent as plain strings exactly as given, so the caller sets their
     * format.
     */
    @GET
    fun getDashBoardData(
        @Url endpoint: String?,
        @Query("FromDate") FromDate: String?,
        @Query("ToDate") ToDate: String?,
        @Header("Authorization") authorization: String?
    ): Call<List<DashBoardResponseData>>

    /**
     * A POST that returns data. The filter travels in the CalenderBean body, and there is no
     * Authorization parameter. The reply decodes into a list.
     */
    @POST
    fun getCalender(
        @Url endpoint: String?,
        @Body textData: CalenderBean
    ): Call<List<CalenderDataClass>>

    /**
     * Like getCalender, this takes no Authorization parameter and decodes into a single
     * TimeLineDataClass.
     */
    @POST
    fun timeLine(
        @Url endpoint: String?,
        @Body textData: TimeLineBean
    ): Call<TimeLineDataClass>

    /**
     * Combines a root-relative path template, query values, a body and a header. Version and
     * Tenant must be non-null or Retrofit throws. For example, Version "1", Tenant "t1", ResultID
     * 5 and CaseID 9 give /api/v1/t1/Case/CaseEventReportAttachment?ResultID=5&CaseID=9.
     */
    @POST("/api/v{Version}/{Tenant}/Case/CaseEventReportAttachment")
    fun caseEventReportAttachment(
        @Path("Version") Version: String?,
        @Path("Tenant") Tenant: String?,
        @Query("ResultID") ResultID: Int?,
        @Query("CaseID") CaseID: Int?,
        @Body textData: AddAttachmentReportBean,
        @Header("Authorization") authorization: String?
    ): Call<CommonDataClass>
}
