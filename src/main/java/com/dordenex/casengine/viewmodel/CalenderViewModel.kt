/*
 * Passes calendar and audio-upload requests from the UI to CalenderRepository. Each method
 * forwards its arguments unchanged, stores the LiveData the repository returns in a field and
 * returns that same object. Callers therefore observe whatever the repository publishes for that
 * one request.
 */
package com.dordenex.casengine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dordenex.casengine.utils.Resource
import com.dordenex.casengine.view.bean.CalenderBean
import com.dordenex.casengine.viewmodel.repository.CalenderRepository
import com.dordenex.casengine.viewmodel.repository.dataclasses.AudioDataClass
import com.dordenex.casengine.viewmodel.repository.dataclasses.CalenderDataClass

import okhttp3.MultipartBody
import okhttp3.RequestBody

class CalenderViewModel(private val calenderRepository: CalenderRepository) : ViewModel() {

    /**
     * Replaced on every call rather than reused. An observer attached to an earlier result does
     * not see later requests and must subscribe to the newly returned object.
     */
    private var mutableLiveData: MutableLiveData<Resource<List<CalenderDataClass>>> =
        MutableLiveData()
    private var mutableAudioFileLiveData: MutableLiveData<Resource<AudioDataClass>> =
        MutableLiveData()

    fun getCalenderResp(
        url: String,
        dashBoardBean: CalenderBean
    ): MutableLiveData<Resource<List<CalenderDataClass>>> {
        mutableLiveData = calenderRepository.getCalenderData(url, dashBoardBean);
        return mutableLiveData;
    }

    fun uploadAudioFileNew(
        url: String,
        caseRegistrationId: RequestBody,
        userId: RequestBody,
        tokenKey: RequestBody,
        roleId: RequestBody,
        eventMasterId: RequestBody,
        partBody: MultipartBody.Part
    ): MutableLiveData<Resource<AudioDataClass>> {

        // The text values arrive as RequestBody parts built by the caller, and the file travels as
        // a separate multipart part. Each call swaps in a new LiveData, just as getCalenderResp
        // does.
        mutableAudioFileLiveData = calenderRepository.uploadAudioFile(
            url,
            caseRegistrationId,
            userId,
            tokenKey,
            roleId,
            eventMasterId,
            partBody
        );
        return mutableAudioFileLiveData;
    }
}
