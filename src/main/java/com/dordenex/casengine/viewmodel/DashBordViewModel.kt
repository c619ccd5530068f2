/*
 * Forwards dashboard-screen requests to DashBoardRepository and holds no state of its own. Each
 * getter passes its URL, version, tenant, any id or body, and auth header straight through. It
 * returns the repository's LiveData without keeping a reference, so what is emitted and when
 * depends only on the repository. The three cancel methods delegate to matching repository calls
 * for dashboard, deadline and flagged data.
 */
package com.dordenex.casengine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dordenex.casengine.utils.Resource
import com.dordenex.casengine.utils.ResourceProvider
import com.dordenex.casengine.view.bean.UserAttendanceData
import com.dordenex.casengine.view.bean.UserInfoData
import com.dordenex.casengine.view.bean.UserRoleInfoData
import com.dordenex.casengine.viewmodel.repository.DashBoardRepository
import com.dordenex.casengine.viewmodel.repository.dataclasses.AccountSettingData
import com.dordenex.casengine.viewmodel.repository.dataclasses.CommonDataClass
import com.dordenex.casengine.viewmodel.repository.dataclasses.CompanyInformation
import com.dordenex.casengine.viewmodel.repository.dataclasses.CreateNewClientDataClass
import com.dordenex.casengine.viewmodel.repository.dataclasses.DashBoardResponseData
import com.dordenex.casengine.viewmodel.repository.dataclasses.DeadLineResponseData
import com.dordenex.casengine.viewmodel.repository.dataclasses.FlaggedResponseData

/**
 * dashBoardRepository is public, so callers can reach the repository directly as well as through
 * these wrappers.
 */
class DashBordViewModel(
    val dashBoardRepository: DashBoardRepository, private val mResourceProvider: ResourceProvider
) : ViewModel() {

    /**
     * fromDate and toDate are passed as plain strings with no parsing or checking here. A null in
     * any argument reaches the repository unchanged.
     */
    fun getDashBoardData(
        url: String?,
        version: String?,
        tenantId: String?,
        fromDate: String?,
        toDate: String?,
        authHeader: String?
    ): MutableLiveData<Resource<List<DashBoardResponseData>>> {
        return dashBoardRepository.getDashBoardResponseData(
            url, version, tenantId, fromDate, toDate, authHeader
        )
    }

    /**
     * Affects only the dashboard request. Deadline and flagged data each have their own cancel
     * method below, so cancelling one leaves the others running as far as this class is concerned.
     */
    fun cancelDashBoardViewModel() {
        dashBoardRepository.cancelDashBoardVm()
    }

    fun cancelDeadlineViewModel() {
        dashBoardRepository.cancelDeadlineVm()
    }

    fun cancelFlaggedViewModel() {
        dashBoardRepository.cancelFlaggedVm()
    }

    /**
     * Unlike getDashBoardData, this takes no date range, only the shared URL, version, tenant and
     * auth arguments.
     */
    fun getDeadLineData(
        url: String?,
        version: String?,
        tenantId: String?,
        authHeader: String?
    ): MutableLiveData<Resource<List<DeadLineResponseData>>> {
        return dashBoardRepository.getDeadLineResponseData(url, version, tenantId, authHeader)
    }


    fun getFlaggedData(
        url: String?,
        version: String?,
        tenantId: String?,
        authHeader: String?
    ): MutableLiveData<Resource<List<FlaggedResponseData>>> {
        return dashBoardRepository.getFlaggedResponseData(url, version, tenantId, authHeader)
    }

    fun getCompInfo(
        url: String?,
        version: String?,
        tenantId: String?,
        authHeader: String?
    ): MutableLiveData<Resource<CompanyInformation>> {
        return dashBoardRepository.getCompanyInfo(url, version, tenantId, authHeader)
    }

    /**
     * userId is the extra argument here. getAttendanceInfo below takes the identical argument list
     * and forwards it the same way.
     */
    fun getUserInfo(
        url: String?,
        version: String?,
        tenantId: String?,
        userId: String?,
        authHeader: String?
    ): MutableLiveData<Resource<UserInfoData>> {
        return dashBoardRepository.getUserInfo(url, version, tenantId, userId, authHeader)
    }

    fun getAttendanceInfo(
        url: String?,
        version: String?,
        tenantId: String?,
        userId: String?,
        authHeader: String?
    ): MutableLiveData<Resource<UserAttendanceData>> {
        return dashBoardRepository.getAttendanceInfo(url, version, tenantId, userId, authHeader)
    }

    fun getAccountSettings(
        url: String?,
        version: String?,
        tenantId: String?,
        authHeader: String?
    ): MutableLiveData<Resource<AccountSettingData>> {
        return dashBoardRepository.getAccountSettings(url, version, tenantId, authHeader)
    }

    /**
     * roleId takes the place that userId holds in the two user calls.
     */
    fun getUserRoleInfo(
        url: String?,
        version: String?,
        tenantId: String?,
        roleId: String?,
        authHeader: String?
    ): MutableLiveData<Resource<UserRoleInfoData>> {
        return dashBoardRepository.getUserRoleInfo(url, version, tenantId, roleId, authHeader)
    }

    /**
     * The only method with a non-null parameter. The client body must be supplied, while every
     * string may still be null.
     */
    fun createNewClient(
        url: String?,
        version: String?,
        tenantId: String?,
        createNewClientDataClass: CreateNewClientDataClass,
        authHeader: String?
    ): MutableLiveData<Resource<CommonDataClass>> {
        return dashBoardRepository.createNewClient(url, version, tenantId, createNewClientDataClass, authHeader)
    }
}
