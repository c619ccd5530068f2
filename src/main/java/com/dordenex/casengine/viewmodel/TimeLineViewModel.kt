/*
 * Fetches timeline data by passing a url and a TimeLineBean to TimeLineRepository and returns the
 * repository's LiveData for the caller to observe.
 */
package com.dordenex.casengine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dordenex.casengine.utils.Resource
import com.dordenex.casengine.view.bean.TimeLineBean
import com.dordenex.casengine.viewmodel.repository.TimeLineRepository
import com.dordenex.casengine.viewmodel.repository.dataclasses.TimeLineDataClass

class TimeLineViewModel(val timeLineRepository: TimeLineRepository) : ViewModel() {
    /**
     * Overwritten by every getTimeLineResp call and read only there, so it holds just the latest
     * request's LiveData.
     */
    private var mutableLiveData: MutableLiveData<Resource<TimeLineDataClass>> = MutableLiveData()

    fun getTimeLineResp(
        url: String,
        timeLineBean: TimeLineBean
    ):
            MutableLiveData<Resource<TimeLineDataClass>> {
        mutableLiveData =
            timeLineRepository.getTimeLineData(url, timeLineBean)
        return mutableLiveData
    }

}
