/*
 * Exposes the search, lookup, create, upload and download calls that screens use, as a ViewModel
 * that passes every argument unchanged to a SearchRepository and hands back the MutableLiveData of
 * Resource that the repository returns. Callers observe that returned object, and the ViewModel
 * keeps no results of its own except for client searches. getClientData is the only method that
 * stores its result, in clientMutableLiveData, and cancelClientVm clears that stored object. The
 * cancel therefore reaches only the client search most recently started through this instance. No
 * method validates, reorders or caches arguments, so nulls and paging values reach the repository
 * exactly as given.
 */
package com.dordenex.casengine.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dordenex.casengine.utils.Resource
import com.dordenex.casengine.view.bean.LoginBeanDataResponseV3
import com.dordenex.casengine.viewmodel.repository.SearchRepository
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

/**
 * The constructor needs a SearchRepository, so instances have to come from a factory that supplies
 * one; a provider that only calls no-argument constructors cannot create this class.
 */
class SearchViewModel(val searchRepository: SearchRepository) : ViewModel() {
    /**
     * Holds the LiveData from the latest getClientData call. It starts as an empty instance with
     * no value, so calling cancelClientVm before any search only sets null on an object that no
     * getClientData caller has received. The field is public and reassigned, so observers attached
     * to an earlier result do not follow it to the next one.
     */
    var clientMutableLiveData: MutableLiveData<Resource<ClientDetailData>> = MutableLiveData()

    /**
     * Passes the client filters and paging straight to the repository without checking them, so
     * pageNo 0 or recPerPage 0, for example, reach the request unchanged.
     */
    fun getClientData(
        url: String?,
        version: String?,
        tenantId: String?,
        clientId: String,
        responsibleIds: String,
        pageNo: Int,
        recPerPage: Int,
        clientType: String,
        searchKey: String,
        authHeader: String?
    ): MutableLiveData<Resource<ClientDetailData>> {
        // The field is replaced before returning, which is what lets cancelClientVm later reach
        // this same object; a new search makes the previous object unreachable from the ViewModel.
        clientMutableLiveData = searchRepository.getClientData(
            url,
            version,
            tenantId,
            clientId,
            responsibleIds,
            pageNo,
            recPerPage,
            clientType,
            searchKey,
            authHeader
        )
        // The caller gets the same instance that is now stored in the field, so a null set by
        // cancelClientVm arrives in that caller's observer.
        return clientMutableLiveData
    }

    /**
     * Unlike getClientData, matter searches are not stored, so cancelClientVm has no effect on
     * them. Each ID filter is passed as one String in whatever form the caller built it.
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
        recPerPage: Int,
        searchKey: String,
        authHeader: String?
    ): MutableLiveData<Resource<MatterDetailData>> {
        return searchRepository.getMatterData(
            url,
            version,
            tenantId,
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
        )
    }

    /**
     * Looks up clients by searchKey, which is non-null here, while the matter, case and project
     * number lookups below accept a null key.
     */
    fun getClientNameCode(
        url: String?,
        version: String?,
        tenantId: String?,
        searchKey: String,
        authHeader: String?
    ): MutableLiveData<Resource<List<ClientCodeClientName>>> {
        return searchRepository.getClientNameCode(
            url,
            version,
            tenantId,
            searchKey,
            authHeader
        )
    }

    /**
     * matterId and userId are nullable and forwarded as they are, so a missing id is left to the
     * repository to handle.
     */
    fun getRoleGrpList(
        url: String?,
        version: String?,
        tenantId: String?,
        matterId: Int?,
        userId: Int?,
        authHeader: String?
    ): MutableLiveData<Resource<RoleGroupData>> {
        return searchRepository.getRoleGrpList(
            url,
            version,
            tenantId,
            matterId,
            userId,
            authHeader
        )
    }

    fun getResponsibleUserList(
        url: String?,
        version: String?,
        tenantId: String?,
        authHeader: String?
    ): MutableLiveData<Resource<List<ResponsibleListItem>>> {
        // The repository method is named getResponsibleUser, not getResponsibleUserList, which
        // matters when tracing this call.
        return searchRepository.getResponsibleUser(
            url,
            version,
            tenantId,
            authHeader
        )
    }

    /**
     * The matter, case and project number lookups share one shape: connection values, a nullable
     * searchKey and a list result.
     */
    fun getMatterNumber(
        url: String?,
        version: String?,
        tenantId: String?,
        searchKey: String?,
        authHeader: String?
    ): MutableLiveData<Resource<List<MatterNumber>>> {
        return searchRepository.getMatterNumber(
            url,
            version,
            tenantId,
            searchKey,
            authHeader
        )
    }

    fun getCaseNumber(
        url: String?,
        version: String?,
        tenantId: String?,
        searchKey: String?,
        authHeader: String?
    ): MutableLiveData<Resource<List<CaseNumber>>> {
        return searchRepository.getCaseNumber(
            url,
            version,
            tenantId,
            searchKey,
            authHeader
        )
    }

    fun getProjectNumber(
        url: String?,
        version: String?,
        tenantId: String?,
        searchKey: String?,
        authHeader: String?
    ): MutableLiveData<Resource<List<ProjectNumber>>> {
        return searchRepository.getProjectNumber(
            url,
            version,
            tenantId,
            searchKey,
            authHeader
        )
    }

    /**
     * The practice area, office, project group, project type and case type lookups take no
     * filters, only the connection and tenant values and the auth header.
     */
    fun getPracticeArea(
        url: String?,
        version: String?,
        tenantId: String?,
        authHeader: String?
    ): MutableLiveData<Resource<List<PracticeArea>>> {
        return searchRepository.getPracticeArea(
            url,
            version,
            tenantId,
            authHeader
        )
    }

    fun getOffice(
        url: String?,
        version: String?,
        tenantId: String?,
        authHeader: String?
    ): MutableLiveData<Resource<List<Office>>> {
        return searchRepository.getOffice(
            url,
            version,
            tenantId,
            authHeader
        )
    }

    fun getProjectGroup(
        url: String?,
        version: String?,
        tenantId: String?,
        authHeader: String?
    ): MutableLiveData<Resource<List<ProjectGroup>>> {
        return searchRepository.getProjectGroup(
            url,
            version,
            tenantId,
            authHeader
        )
    }

    fun getProjectType(
        url: String?,
        version: String?,
        tenantId: String?,
        authHeader: String?
    ): MutableLiveData<Resource<List<ProjectType>>> {
        return searchRepository.getProjectType(
            url,
            version,
            tenantId,
            authHeader
        )
    }

    fun getCaseType(
        url: String?,
        version: String?,
        tenantId: String?,
        authHeader: String?
    ): MutableLiveData<Resource<List<CaseType>>> {
        return searchRepository.getCaseType(
            url,
            version,
            tenantId,
            authHeader
        )
    }

    /**
     * Forwards to the repository's getCaseDataList. caseTypeIds and searchKey are required, while
     * the other ID filters and year may be null and are passed through without change.
     */
    fun getCaseData(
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
        return searchRepository.getCaseDataList(
            url,
            version,
            tenantId,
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
    }

    /**
     * Filters timesheets by matter and client only; both paging values are forwarded unchanged, as
     * in the other list calls.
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
        return searchRepository.getTimeSheetList(
            url,
            version,
            tenantId,
            matterIds,
            clientIds,
            pageNo,
            recPerPage,
            authHeader
        )
    }

    /**
     * Takes a single nullable caseTypeId Int, whereas getCaseData takes a String of case type ids.
     */
    fun getProjectDataList(
        url: String?,
        version: String?,
        tenantId: String?,
        projectIds: String?,
        clientIds: String?,
        matterIds: String?,
        caseTypeId: Int?,
        responsibleId: String?,
        pageNo: Int,
        recPerPage: Int,
        authHeader: String?
    ): MutableLiveData<Resource<ProjectDetailData>> {
        return searchRepository.getProjectDataList(
            url,
            version,
            tenantId,
            projectIds,
            clientIds,
            matterIds,
            caseTypeId,
            responsibleId,
            pageNo,
            recPerPage,
            authHeader
        )
    }

    fun getProjectDetail(
        url: String?,
        version: String?,
        tenantId: String?,
        projectId: Int?,
        authHeader: String?
    ): MutableLiveData<Resource<ProjectView>> {
        return searchRepository.getProjectDetail(
            url,
            version,
            tenantId,
            projectId,
            authHeader
        )
    }

    /**
     * type is forwarded unchanged; this method leaves it to the repository to decide which values
     * are accepted.
     */
    fun getCaseViewData(
        url: String?,
        version: String?,
        tenantId: String?,
        caseId: Int?,
        type: String?,
        authHeader: String?
    ): MutableLiveData<Resource<CaseView>> {
        return searchRepository.getCaseViewData(
            url,
            version,
            tenantId,
            caseId,
            type,
            authHeader
        )
    }

    /**
     * The bean is sent as given, with no defaults filled in here, and the result comes back as a
     * CommonDataClass Resource.
     */
    fun createTimeSheetEntry(
        url: String?,
        version: String?,
        tenantId: String?,
        timeSheetEntryBean: TimeSheetEntryBean,
        authHeader: String?
    ): MutableLiveData<Resource<CommonDataClass>> {
        return searchRepository.createTimeSheetEntry(
            url,
            version,
            tenantId,
            timeSheetEntryBean,
            authHeader
        )
    }


    /**
     * userId travels separately from the bean, as a String rather than the Int that getRoleGrpList
     * takes.
     */
    fun createAttendanceEntry(
        url: String?,
        version: String?,
        tenantId: String?,
        userId: String?,
        attendanceEntryBean: AttendanceEntryBean,
        authHeader: String?
    ): MutableLiveData<Resource<CommonDataClass>> {
        return searchRepository.createAttendanceEntry(
            url,
            version,
            tenantId,
            userId,
            attendanceEntryBean,
            authHeader
        )
    }

    /**
     * The paid-to, paid-by, expense type and document category lists take the same four arguments
     * and are fetched independently, so a screen that needs several of them must call each one.
     */
    fun getPaidToList(
        url: String?,
        version: String?,
        tenantId: String?,
        authHeader: String?
    ): MutableLiveData<Resource<List<ExpensePaidTo>>> {
        return searchRepository.getPaidToList(url, version, tenantId, authHeader)
    }

    fun getPaidByList(
        url: String?,
        version: String?,
        tenantId: String?,
        authHeader: String?
    ): MutableLiveData<Resource<List<ExpensePaidBy>>> {
        return searchRepository.getPaidByList(url, version, tenantId, authHeader)
    }

    fun getExpenseTypeList(
        url: String?,
        version: String?,
        tenantId: String?,
        authHeader: String?
    ): MutableLiveData<Resource<List<ExpenseType>>> {
        return searchRepository.getExpenseTypeList(url, version, tenantId, authHeader)
    }

    fun getDocCategoryList(
        url: String?,
        version: String?,
        tenantId: String?,
        authHeader: String?
    ): MutableLiveData<Resource<List<DocumentCategory>>> {
        return searchRepository.getDocCategoryList(url, version, tenantId, authHeader)
    }


    /**
     * Each of the three create calls posts its own data class and returns a CommonDataClass
     * Resource. Nothing here refreshes the matching list, so a caller that wants the new entry to
     * show must fetch that list again.
     */
    fun createPaidBy(
        url: String?,
        version: String?,
        tenantId: String?,
        paidByNameData: PaidByNameData,
        authHeader: String?
    ): MutableLiveData<Resource<CommonDataClass>> {
        return searchRepository.createPaidBy(url, version, tenantId, paidByNameData, authHeader)
    }

    fun createPaidTo(
        url: String?,
        version: String?,
        tenantId: String?,
        paidToPostData: PaidToPostData,
        authHeader: String?
    ): MutableLiveData<Resource<CommonDataClass>> {
        return searchRepository.createPaidTo(url, version, tenantId, paidToPostData, authHeader)
    }

    fun createExpenseType(
        url: String?,
        version: String?,
        tenantId: String?,
        expensePostData: ExpensePostData,
        authHeader: String?
    ): MutableLiveData<Resource<CommonDataClass>> {
        return searchRepository.createExpenseType(url, version, tenantId, expensePostData, authHeader)
    }

    /**
     * Has no url argument, unlike most calls, and takes the current refreshToken together with
     * authCode, iPaddress and deviceType. The LoginBeanDataResponseV3 result goes back to the
     * caller, and this ViewModel does not keep any token from it.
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
        return searchRepository.getRefreshToken(
            version,
            tenantId,
            userId,
            authCode,
            iPaddress,
            deviceType,
            refreshToken
        )
    }

    /**
     * Takes the auth value as header instead of authHeader but forwards it in the same position as
     * the other calls.
     */
    fun tempFileUpload(
        url: String?,
        version: String?,
        tenantId: String?,
        tempFileBean: TempFileUploadBean,
        header: String?
    ): MutableLiveData<Resource<TempFileUploadData>> {
        return searchRepository.tempFileUpload(
            url,
            version,
            tenantId,
            tempFileBean,
            header
        )
    }

    /**
     * The audio attachment data class is forwarded whole, and only a CommonDataClass Resource
     * comes back, not the TempFileUploadData that tempFileUpload returns.
     */
    fun audioFileUpload(
        url: String?,
        version: String?,
        tenantId: String?,
        audioFileAttachmentFileDataClass: AudioFileAttachmentFileDataClass,
        header: String?
    ): MutableLiveData<Resource<CommonDataClass>> {
        return searchRepository.audioFileUpload(
            url,
            version,
            tenantId,
            audioFileAttachmentFileDataClass,
            header
        )
    }


    /**
     * reportPostData is nullable and is forwarded as it is, so a null report reaches the
     * repository.
     */
    fun caseReport(
        url: String?,
        version: String?,
        tenantId: String?,
        reportPostData: ReportPostData?,
        header: String?
    ): MutableLiveData<Resource<CommonDataClass>> {
        return searchRepository.caseReport(
            url,
            version,
            tenantId,
            reportPostData,
            header
        )
    }

    /**
     * Has no url argument; resultId and caseId go alongside the attachment bean and may both be
     * null.
     */
    fun caseEventReportAttachment(
        version: String?,
        tenantId: String?,
        resultId: Int?,
        caseId: Int?,
        addAttachmentReportBean: AddAttachmentReportBean,
        header: String?
    ): MutableLiveData<Resource<CommonDataClass>> {
        return searchRepository.caseEventReportAttachment(
            version,
            tenantId,
            resultId,
            caseId,
            addAttachmentReportBean,
            header
        )
    }

    /**
     * Takes prebuilt OkHttp multipart pieces, so the caller must wrap the file and each text
     * field, including tenantId, as a MultipartBody.Part or RequestBody first. body, tenantId,
     * body1 and body2 all have the same type, so a swapped order would still compile and must be
     * checked against the repository's parameter order.
     */
    fun uploadImageAttachmentPartMap(
        url: String?,
        file: MultipartBody.Part?,
        extension: RequestBody?,
        body: RequestBody?,
        tenantId: RequestBody?,
        body1: RequestBody?,
        body2: RequestBody?
    ): MutableLiveData<Resource<AttachmentData>> {
        return searchRepository.uploadImageAttachmentPartMap(
            url,
            file,
            extension,
            body,
            tenantId,
            body1,
            body2
        )
    }

    /**
     * url is a non-null String here, unlike in the other calls, so callers must resolve it before
     * calling.
     */
    fun getAppSettings(
        url: String,
        version: String?,
        tenantId: String?,
        authHeader: String?
    ): MutableLiveData<Resource<AppSettingData>> {
        return searchRepository.getAppSettings(
            url,
            version,
            tenantId,
            authHeader
        )
    }


    /**
     * Paging uses pageno and recCount, which are forwarded in that order.
     */
    fun getToDoLists(
        url: String?,
        version: String?,
        tenantId: String?,
        pageno: Int,
        recCount: Int,
        authHeader: String?
    ): MutableLiveData<Resource<ToDoData>> {
        return searchRepository.getToDoLists(
            url,
            version,
            tenantId,
            pageno,
            recCount,
            authHeader
        )
    }

    /**
     * type is a required Int, while fileId and fileTag may be null.
     */
    fun downloadFile(
        url: String?,
        version: String?,
        tenantId: String?,
        fileId: String?,
        type: Int,
        fileTag: String?,
        authHeader: String?
    ): MutableLiveData<Resource<DownloadFileDataClass>> {
        return searchRepository.downloadFile(
            url,
            version,
            tenantId,
            fileId,
            type,
            fileTag,
            authHeader
        )
    }


    /**
     * Sets the stored client search's value to null, so its observers receive null and must handle
     * a null Resource. It uses setValue, which LiveData allows only on the main thread. Nothing
     * here stops the repository's work on that object, so a result posted to it later would
     * replace the null.
     */
    fun cancelClientVm() {
        Log.e("cancel client", "Cancel client vm")

        clientMutableLiveData.value = null

    }


}
