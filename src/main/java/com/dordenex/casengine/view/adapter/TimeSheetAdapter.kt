/*
 * Binds a list of TimeSheetDetails into timesheet cards for a RecyclerView. onCreateViewHolder
 * inflates a TimesheetItemBinding, and onBindViewHolder hands the item at a position to
 * RecyclerViewHolder.bindPerformersChild. That method fills in the type, matter number, hours,
 * amount and description, picking Arabic or English fields from LocaleHelper.getLanguage. For
 * Project and Case entries, the localized number string is split by Constants.splitString and
 * passed to setProjectData or setCaseData, which build the number line. Card taps go to the
 * RecyclerClick set through setOnItemClickListener, which must be called before any card is
 * tapped.
 */
package com.dordenex.casengine.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dordenex.casengine.databinding.TimesheetItemBinding
import com.dordenex.casengine.utils.Constants
import com.dordenex.casengine.utils.LocaleHelper
import com.dordenex.casengine.utils.RecyclerClick
import com.dordenex.casengine.viewmodel.repository.dataclasses.TimeSheetDetails

class TimeSheetAdapter(private val mContext: Context?, private val list: ArrayList<TimeSheetDetails>) :
    RecyclerView.Adapter<TimeSheetAdapter.RecyclerViewHolder>() {
    /**
     * Declared lateinit, so a card tap before setOnItemClickListener has run throws
     * UninitializedPropertyAccessException when the listener reads it.
     */
    private lateinit var mOnItemClickCallback: RecyclerClick

    fun setOnItemClickListener(mOnItemClickCallback: RecyclerClick) {
        this.mOnItemClickCallback = mOnItemClickCallback
    }

    /**
     * Reads the backing list directly, so changes made to that list show only after the adapter is
     * notified.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        val timesheetItemBinding =
            TimesheetItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecyclerViewHolder(timesheetItemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        val timesheetItem = list[position]
        holder.bindPerformersChild(timesheetItem, position)
    }

    /**
     * Builds the "number | type | title" line for a project. The first split element is taken as
     * the number. Each element is split again with Constants.splitStringNew into a key at index 0
     * and a value at index 1, and the last PROJECTTYPE and PROJECTTITLE values found are the ones
     * used. A null list leaves the text view as it was.
     */
    private fun setProjectData(splitStrList: List<String>?, timesheetItemBinding: TimesheetItemBinding) {
        if (splitStrList != null) {
            var projectType: String? = null
            var projectLine: String? = null
            for (x in splitStrList) {
                val stList = Constants.splitStringNew(x)
                if (stList != null) {
                    if (stList[0].trim() == "PROJECTTYPE") {
                        projectType = stList[1].trim()
                    } else if (stList[0].trim() == "PROJECTTITLE") {
                        projectLine = stList[1].trim()
                    }
                }
            }
            timesheetItemBinding.timesheetNumTv.text = splitStrList[0] + " | " + projectType + " | " + projectLine
        }
    }

    /**
     * Uses the same key and value scheme as setProjectData but reads only the CASETYPE key, giving
     * "number | type".
     */
    private fun setCaseData(splitStrList: List<String>?, timesheetItemBinding: TimesheetItemBinding) {
        if (splitStrList != null) {
            var caseType: String? = null
            for (x in splitStrList) {
                val stList = Constants.splitStringNew(x)
                if (stList != null) {
                    if (stList[0].trim() == "CASETYPE") {
                        caseType = stList[1].trim()
                    }
                }
            }
            timesheetItemBinding.timesheetNumTv.text = splitStrList[0] + " | " + caseType
        }
    }

    inner class RecyclerViewHolder(private val timesheetItemBinding: TimesheetItemBinding) :
        RecyclerView.ViewHolder(
            timesheetItemBinding.root
        ) {
        /**
         * Fills every view of one card. The click listener set at the end captures the position
         * passed to this bind.
         */
        fun bindPerformersChild(timeSheetDetailsItem: TimeSheetDetails, position: Int) {
            // A missing or empty type hides the date view with INVISIBLE rather than GONE, so it
            // still keeps its space in the layout.
            if (!timeSheetDetailsItem.timeSheet.timeSheetType.isNullOrEmpty()) {
                timesheetItemBinding.timesheetDateTv.visibility = View.VISIBLE
                timesheetItemBinding.timesheetDateTv.text = timeSheetDetailsItem.timeSheet.timeSheetType
            } else {
                timesheetItemBinding.timesheetDateTv.visibility = View.INVISIBLE
            }
            timesheetItemBinding.matterNumTv.text = timeSheetDetailsItem.timeSheet.matterNo
            // Hours and minutes are joined as they are, with no padding, so 2 hours and 5 minutes
            // reads "Hours: 2:5".
            timesheetItemBinding.timesheetHrTv.text =
                "Hours: " + timeSheetDetailsItem.timeSheet.taskHours.toString() + ":" + timeSheetDetailsItem.timeSheet.taskMinutes.toString() +""

              // The amount is the rate times the whole hours plus the rate times the minutes
              // divided by 60. With hourly_Rate 120, 2 hours and 30 minutes, min1 is 240, min2 is
              // 120*30/60 = 60, and the total shown is 300.
              val min1 = timeSheetDetailsItem.timeSheet.hourly_Rate * timeSheetDetailsItem.timeSheet.taskHours
                val min2 = (timeSheetDetailsItem.timeSheet.hourly_Rate * timeSheetDetailsItem.timeSheet.taskMinutes).div(60)

                timesheetItemBinding.timesheetAmntTv.text =
                    "Amount: " + (min1 + min2).toString()

            // Language "ar" selects the Arabic description and number fields, and any other
            // language uses the English ones. The number line is shown only for Project or Case
            // entries with a non-empty number string, and is GONE in every other case.
            if (LocaleHelper.getLanguage(mContext) == "ar") {
                timesheetItemBinding.timesheetDescrTv.text = timeSheetDetailsItem.matterDescription_AR
                if (timeSheetDetailsItem.timeSheet.timeSheetType == "Project") {
                    if (!timeSheetDetailsItem.projectNo_AR.isNullOrEmpty()) {
                        timesheetItemBinding.timesheetNumTv.visibility = View.VISIBLE
                        val splitStrList: List<String>? = Constants.splitString(timeSheetDetailsItem.projectNo_AR)
                        setProjectData(splitStrList, timesheetItemBinding)
                    } else {
                        timesheetItemBinding.timesheetNumTv.visibility = View.GONE
                    }
                } else if (timeSheetDetailsItem.timeSheet.timeSheetType == "Case") {
                    if (!timeSheetDetailsItem.caseNo_AR.isNullOrEmpty()) {
                        timesheetItemBinding.timesheetNumTv.visibility = View.VISIBLE
                        val splitStrList: List<String>? = Constants.splitString(timeSheetDetailsItem.caseNo_AR)
                        setCaseData(splitStrList, timesheetItemBinding)
                    } else {
                        timesheetItemBinding.timesheetNumTv.visibility = View.GONE
                    }
                } else {
                    timesheetItemBinding.timesheetNumTv.visibility = View.GONE
                }
            } else {
                timesheetItemBinding.timesheetDescrTv.text = timeSheetDetailsItem.matterDescription_EN
                if (timeSheetDetailsItem.timeSheet.timeSheetType == "Project") {
                    if (!timeSheetDetailsItem.projectNo_EN.isNullOrEmpty()) {
                        timesheetItemBinding.timesheetNumTv.visibility = View.VISIBLE
                        val splitStrList: List<String>? = Constants.splitString(timeSheetDetailsItem.projectNo_EN)
                        setProjectData(splitStrList, timesheetItemBinding)
                    } else {
                        timesheetItemBinding.timesheetNumTv.visibility = View.GONE
                    }
                } else if (timeSheetDetailsItem.timeSheet.timeSheetType == "Case") {
                    if (!timeSheetDetailsItem.caseNo_EN.isNullOrEmpty()) {
                        timesheetItemBinding.timesheetNumTv.visibility = View.VISIBLE
                        val splitStrList: List<String>? = Constants.splitString(timeSheetDetailsItem.caseNo_EN)
                        setCaseData(splitStrList, timesheetItemBinding)
                    } else {
                        timesheetItemBinding.timesheetNumTv.visibility = View.GONE
                    }
                } else {
                    timesheetItemBinding.timesheetNumTv.visibility = View.GONE
                }
            }

            // Passes the card view and the bind-time position to the registered RecyclerClick.
            timesheetItemBinding.timesheetItemCv.setOnClickListener {
                mOnItemClickCallback.onItemClick(timesheetItemBinding.timesheetItemCv, position)
            }
        }
    }
}
