/*
 * Holds four LiveData slots for passing data between screens that share this ViewModel. A transfer
 * method publishes a value to its slot, and observers of that slot receive it. The matching cancel
 * method logs and resets the same slot to null. Values are set through the value property, so
 * every method must be called on the main thread.
 */
package com.dordenex.casengine.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dordenex.casengine.viewmodel.repository.dataclasses.TransferCaseFilterData
import com.dordenex.casengine.viewmodel.repository.dataclasses.TransferData
import com.dordenex.casengine.viewmodel.repository.dataclasses.TransferMatterData
import com.dordenex.casengine.viewmodel.repository.dataclasses.TransferProjectFilterData

open class DataTransferViewModel : ViewModel() {
    /**
     * Observers must accept null, because the cancel methods clear each slot by setting it to
     * null.
     */
    val pageView = MutableLiveData<TransferData>()

    val filterCaseData = MutableLiveData<TransferCaseFilterData>()
    val filterProjectData = MutableLiveData<TransferProjectFilterData>()
    val matterTransferDataLiveData = MutableLiveData<TransferMatterData>()

    fun transferDate(transferData: TransferData) {
        pageView.value = transferData
    }

    fun transferMatterDate(transferMatterData: TransferMatterData) {
        matterTransferDataLiveData.value = transferMatterData
    }

    fun transferCaseData(transferCaseFilterData: TransferCaseFilterData) {
        filterCaseData.value = transferCaseFilterData
    }

    fun transferProjectData(transferProjectFilterData: TransferProjectFilterData) {
        filterProjectData.value = transferProjectFilterData
    }

    /**
     * Clears only pageView. The other slots keep their last value until their own cancel method
     * runs.
     */
    fun cancelVm() {
        Log.e("job cancel", "job vm cancel")
        pageView.value = null
    }

    fun cancelMatterVm() {
        Log.e("job cancel", "job vm cancel")
        matterTransferDataLiveData.value = null
    }

    fun cancelCaseVm() {
        Log.e("job cancel", "job vm cancel")
        filterCaseData.value = null
    }

    fun cancelProjectVm() {
        Log.e("job cancel", "job vm cancel")
        filterProjectData.value = null
    }
}
