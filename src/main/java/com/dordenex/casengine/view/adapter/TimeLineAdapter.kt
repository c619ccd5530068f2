/*
 * Binds a list of case timeline events to RecyclerView rows, one TimeLineItemBinding row per
 * CaseTimeLines entry. onBindViewHolder hands each item to the view holder. The holder shows or
 * hides the date header using the parallel dateList, toggles the attachment icon, and picks the
 * Arabic or English details by the current locale before passing them to setUiValue. setUiValue
 * switches on the event type to set the section titles and layout visibility, then walks the
 * detail entries, splits each with Constants.splitStringNew into a key and a value, and writes
 * recognised values into the row's slots. Taps on the attachment icon go to the RecyclerClickNew
 * given to setOnItemClickListener.
 */
package com.dordenex.casengine.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dordenex.casengine.R
import com.dordenex.casengine.databinding.TimeLineItemBinding
import com.dordenex.casengine.utils.Constants
import com.dordenex.casengine.utils.LocaleHelper
import com.dordenex.casengine.utils.RecyclerClickNew
import com.dordenex.casengine.viewmodel.repository.dataclasses.CaseTimeLines

/**
 * list and dateList are read with the same position, so dateList must hold at least as many
 * entries as list, while getItemCount counts only list. mContext may be null; every string lookup
 * uses mContext?, so a null context sets null titles instead of throwing.
 */
class TimeLineAdapter(
    private val mContext: Context?,
    private val list: ArrayList<CaseTimeLines>,
    private val dateList: ArrayList<String>
) :
    RecyclerView.Adapter<TimeLineAdapter.RecyclerViewHolder>() {

    /**
     * lateinit with no default: reading it before setOnItemClickListener has run throws
     * UninitializedPropertyAccessException, which would happen on the first tap of an attachment
     * icon.
     */
    private lateinit var mOnItemClickCallback: RecyclerClickNew

    /**
     * Replaces any earlier callback. The click lambdas read this field when tapped, not when
     * bound, so rows bound before this call still reach the new callback.
     */
    fun setOnItemClickListener(
        mOnItemClickCallback: RecyclerClickNew
    ) {
        this.mOnItemClickCallback = mOnItemClickCallback
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * attachToRoot is false because RecyclerView adds the row view to parent itself. The inflater
     * comes from parent.context, not mContext, so inflation works even when mContext is null.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        val timeLineItemBinding =
            TimeLineItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecyclerViewHolder(timeLineItemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        // position indexes list here and dateList inside the holder, which is why the two lists
        // must stay aligned.
        val performersChildList = list[position]
        holder.bindPerformersChild(performersChildList, position)
    }

    /**
     * inner, so the holder can read dateList, mContext and mOnItemClickCallback from the adapter
     * and call setUiValue.
     */
    inner class RecyclerViewHolder(private val timeLineItemBinding: TimeLineItemBinding) :
        RecyclerView.ViewHolder(timeLineItemBinding.root) {

        /**
         * Each visibility is set in both directions on every bind because a recycled holder can
         * arrive with views hidden or shown by the item it held before.
         */
        fun bindPerformersChild(caseTimeLinesItem: CaseTimeLines, position: Int) {
            // The string is only tested for emptiness and never shown. An empty entry hides the
            // date text, the dot and both line views, and any other entry shows them, with the
            // displayed text taken from the item's eventDate.
            val datePosition = dateList[position]
            if (datePosition.isEmpty()) {
                timeLineItemBinding.dateTv.visibility = View.GONE
                timeLineItemBinding.blackCircleTv.visibility = View.GONE
                timeLineItemBinding.timeLineView1.visibility = View.GONE
                timeLineItemBinding.timeLineView.visibility = View.GONE
            } else {
                timeLineItemBinding.dateTv.visibility = View.VISIBLE
                timeLineItemBinding.blackCircleTv.visibility = View.VISIBLE
                timeLineItemBinding.timeLineView1.visibility = View.VISIBLE
                timeLineItemBinding.timeLineView.visibility = View.VISIBLE
                // eventDate goes through Constants.dateConverterNew1 here, while the hearing
                // branch of setUiValue shows eventDate unchanged.
                timeLineItemBinding.dateTv.text =
                    Constants.dateConverterNew1(caseTimeLinesItem.eventDate)
            }
            // A null list and an empty list both hide the icon. The click listener below is still
            // attached, but a GONE view cannot be tapped.
            if (caseTimeLinesItem.attachments.isNullOrEmpty()) {
                timeLineItemBinding.timelineAttachementIv.visibility = View.GONE
            } else {
                timeLineItemBinding.timelineAttachementIv.visibility = View.VISIBLE
            }
            // Only an exact "ar" selects eventDetails_AR; every other language value falls back to
            // eventDetails_EN. Either way the text is split by Constants.splitString before
            // setUiValue sees it.
            if (LocaleHelper.getLanguage(mContext) == "ar") {
                setUiValue(
                    caseTimeLinesItem,
                    timeLineItemBinding,
                    Constants.splitString(caseTimeLinesItem.eventDetails_AR)
                )
            } else {
                setUiValue(
                    caseTimeLinesItem,
                    timeLineItemBinding,
                    Constants.splitString(caseTimeLinesItem.eventDetails_EN)
                )
            }

            // position is captured when the row is bound, so the callback receives the index from
            // this holder's latest bind, together with the icon view and the mainCaseTv heading
            // view.
            timeLineItemBinding.timelineAttachementIv.setOnClickListener {
                mOnItemClickCallback.onItemClick(
                    timeLineItemBinding.timelineAttachementIv,
                    timeLineItemBinding.mainCaseTv,
                    position
                )
            }


        }
    }

    // Fills case number, type and location from the "KEY:value" event details.
    private fun setData(splitStrList: List<String>?, timeLineItemBinding: TimeLineItemBinding) {
        // A null list returns at once and leaves the three value views as they were.
        if (splitStrList != null) {
            for (splitStr in splitStrList) {
                // This val shadows the parameter. Inside its own initializer the name still refers
                // to the loop element's source list, and from here on it names the split pair.
                // Index 0 is the key and index 1 is the value, and both are trimmed before use.
                val splitStrList = Constants.splitStringNew(splitStr)
                if (splitStrList != null) {
                    // Keys match exactly and case-sensitively after trimming. Unknown keys are
                    // skipped, and a repeated key lets the later entry win. Example: pairs
                    // ["CASENO ", " 42"] and ["CASETYPE", "Civil"] set caseNumTv to "42" and
                    // caseNumTv1 to "Civil".
                    if (splitStrList[0].trim() == "CASENO") {
                        timeLineItemBinding.caseNumTv.text = splitStrList[1].trim()
                    } else if (splitStrList[0].trim() == "CASETYPE") {
                        timeLineItemBinding.caseNumTv1.text = splitStrList[1].trim()
                    } else if (splitStrList[0].trim() == "CASELOCATION") {
                        timeLineItemBinding.locationTv.text = splitStrList[1].trim()
                    }
                }

            }
        }
    }

    /**
     * The parameter named timelineAttachementIv is the whole row binding. The main group has three
     * title/value pairs: caseNumTitleTv/caseNumTv, caseNumTitleTv1/caseNumTv1 and
     * locationTitleTv/locationTv. There is also a separate hearing group. Each type sets its
     * titles and heading, shows either three pairs or two (hiding the third pair and
     * timeLineView1), then copies the values for its own keys.
     */
    fun setUiValue(
        caseTimeLinesItem: CaseTimeLines,
        timelineAttachementIv: TimeLineItemBinding,
        splitStrList: List<String>?
    ) {
        // Thirteen type strings fall into ten branches. A type that matches none of them makes no
        // changes in this method.
        when (caseTimeLinesItem.type) {
            "CASEREGISTRATION",
            "COUNTERCASEREGISTRATION",
            "MAINCASEREGISTRATION",
            "LINKEDCASEREGISTRATION" -> run {
                // The four registration types share the three-pair layout and titles. Only the
                // heading in mainCaseTv depends on the exact type.
                timelineAttachementIv.mainCaseCl.visibility = View.VISIBLE
                timelineAttachementIv.hearingScheduledCl.visibility = View.GONE
                timelineAttachementIv.locationTitleTv.visibility = View.VISIBLE
                timelineAttachementIv.timeLineView1.visibility = View.VISIBLE
                timelineAttachementIv.locationTv.visibility = View.VISIBLE
                timelineAttachementIv.caseNumTitleTv.text = mContext?.getString(R.string.case_no)
                timelineAttachementIv.caseNumTitleTv1.text = mContext?.getString(R.string.case_type)
                timelineAttachementIv.locationTitleTv.text = mContext?.getString(R.string.location)
                if (caseTimeLinesItem.type == "LINKEDCASEREGISTRATION") {
                    timelineAttachementIv.mainCaseTv.text =
                        mContext?.getString(R.string.linked_case_registered)
                } else if (caseTimeLinesItem.type == "CASEREGISTRATION") {
                    timelineAttachementIv.mainCaseTv.text =
                        mContext?.getString(R.string.case_registered)
                } else if (caseTimeLinesItem.type == "COUNTERCASEREGISTRATION") {
                    timelineAttachementIv.mainCaseTv.text =
                        mContext?.getString(R.string.counter_case_reg)
                } else if (caseTimeLinesItem.type == "MAINCASEREGISTRATION") {
                    timelineAttachementIv.mainCaseTv.text =
                        mContext?.getString(R.string.main_cases)

                }
                // Parsing for every registration type is handed to setData, which reads CASENO,
                // CASETYPE and CASELOCATION into the three value slots.
                setData(splitStrList, timelineAttachementIv)
            }
            "EVENTMASTERMEETING" -> run {
                // Three-pair layout: TIME, AGENDA and ATTENDEES fill the first, second and third
                // values.
                timelineAttachementIv.mainCaseCl.visibility = View.VISIBLE
                timelineAttachementIv.hearingScheduledCl.visibility = View.GONE
                timelineAttachementIv.locationTitleTv.visibility = View.VISIBLE
                timelineAttachementIv.locationTv.visibility = View.VISIBLE
                timelineAttachementIv.timeLineView1.visibility = View.VISIBLE
                timelineAttachementIv.caseNumTitleTv.text = mContext?.getString(R.string.time_str)
                timelineAttachementIv.caseNumTitleTv1.text = mContext?.getString(R.string.agenda_str)
                timelineAttachementIv.locationTitleTv.text =
                    mContext?.getString(R.string.attendees_str)
                timelineAttachementIv.mainCaseTv.text =
                    mContext?.getString(R.string.meeting_schedule_str)
                if (splitStrList != null) {
                    for (i in splitStrList.indices) {
                        // Uses the same shadowing split as setData. Example: a pair ["AGENDA", "
                        // Budget review "] sets caseNumTv1 to "Budget review".
                        val splitStrList = Constants.splitStringNew(splitStrList[i])
                        if (splitStrList != null) {
                            if (splitStrList[0].trim() == "TIME") {
                                timelineAttachementIv.caseNumTv.text = splitStrList[1].trim()
                            } else if (splitStrList[0].trim() == "AGENDA") {
                                timelineAttachementIv.caseNumTv1.text = splitStrList[1].trim()
                            } else if (splitStrList[0].trim() == "ATTENDEES") {
                                timelineAttachementIv.locationTv.text = splitStrList[1].trim()
                            }

                        }
                    }
                }
            }
            "EVENTMASTERHEARING" -> run {
                // A scheduled hearing swaps the main group for the hearing group, so the pair
                // titles are not set and none of the main-group values are written here.
                timelineAttachementIv.mainCaseCl.visibility = View.GONE
                timelineAttachementIv.hearingScheduledCl.visibility = View.VISIBLE
                timelineAttachementIv.hearingScheduledTv.text =
                    mContext?.getString(R.string.hearing_sche_str)
                // Shown exactly as stored, unlike dateTv in the holder, which converts the same
                // field.
                timelineAttachementIv.hearingScheduledDateTv.text = caseTimeLinesItem.eventDate
                if (splitStrList != null) {
                    for (i in splitStrList.indices) {
                        val splitStrList = Constants.splitStringNew(splitStrList[i])
                        if (splitStrList != null) {
                            // TIME, ROLLNUMBER and CHAMBER write to the hearing group's own views,
                            // not to the shared pair slots.
                            if (splitStrList[0].trim() == "TIME") {
                                timelineAttachementIv.hearingScheduledTimeTv.text =
                                    splitStrList[1].trim()
                            } else if (splitStrList[0].trim() == "ROLLNUMBER") {
                                timelineAttachementIv.rollNumTv.text = splitStrList[1].trim()
                            } else if (splitStrList[0].trim() == "CHAMBER") {
                                timelineAttachementIv.chamberTv.text = splitStrList[1].trim()
                            }

                        }
                    }
                }
            }
            "FOLLOWUPTASK" -> {
                // This is the only branch not wrapped in run, with the same effect. It uses the
                // two-pair layout, and DUEDATE and STATUS fill the two values.
                timelineAttachementIv.mainCaseCl.visibility = View.VISIBLE
                timelineAttachementIv.hearingScheduledCl.visibility = View.GONE
                timelineAttachementIv.locationTitleTv.visibility = View.GONE
                timelineAttachementIv.locationTv.visibility = View.GONE
                timelineAttachementIv.timeLineView1.visibility = View.GONE
                timelineAttachementIv.caseNumTitleTv.text = mContext?.getString(R.string.due_on_str)
                timelineAttachementIv.caseNumTitleTv1.text = mContext?.getString(R.string.status)
                timelineAttachementIv.mainCaseTv.text = mContext?.getString(R.string.follow_up_str)
                if (splitStrList != null) {
                    for (i in splitStrList.indices) {
                        val splitStrList = Constants.splitStringNew(splitStrList[i])
                        if (splitStrList != null) {
                            if (splitStrList[0].trim() == "DUEDATE") {
                                timelineAttachementIv.caseNumTv.text = splitStrList[1].trim()
                            } else if (splitStrList[0].trim() == "STATUS") {
                                timelineAttachementIv.caseNumTv1.text = splitStrList[1].trim()
                            }

                        }
                    }
                }
            }
            "EVENTREPORTDOCUMENTS" -> run {
                // Two-pair layout: CATEGORY fills the first value and REMARK the second.
                timelineAttachementIv.mainCaseCl.visibility = View.VISIBLE
                timelineAttachementIv.hearingScheduledCl.visibility = View.GONE
                timelineAttachementIv.locationTitleTv.visibility = View.GONE
                timelineAttachementIv.timeLineView1.visibility = View.GONE
                timelineAttachementIv.locationTv.visibility = View.GONE
                timelineAttachementIv.caseNumTitleTv.text = mContext?.getString(R.string.category_str)
                timelineAttachementIv.caseNumTitleTv1.text = mContext?.getString(R.string.remark_str)
                timelineAttachementIv.mainCaseTv.text = mContext?.getString(R.string.report_doc_str)
                if (splitStrList != null) {
                    for (i in splitStrList.indices) {
                        val splitStrList = Constants.splitStringNew(splitStrList[i])
                        if (splitStrList != null) {
                            if (splitStrList[0].trim() == "CATEGORY") {
                                timelineAttachementIv.caseNumTv.text = splitStrList[1].trim()
                            } else if (splitStrList[0].trim() == "REMARK") {
                                timelineAttachementIv.caseNumTv1.text = splitStrList[1].trim()
                            }

                        }
                    }
                }
            }
            "EVENTREPORTAPPLICATION" -> run {
                // Three-pair layout: CATEGORY and SUBJECT fill the first two values, and
                // APPLICATION fills the third.
                timelineAttachementIv.mainCaseCl.visibility = View.VISIBLE
                timelineAttachementIv.hearingScheduledCl.visibility = View.GONE
                timelineAttachementIv.locationTitleTv.visibility = View.VISIBLE
                timelineAttachementIv.locationTv.visibility = View.VISIBLE
                timelineAttachementIv.timeLineView1.visibility = View.VISIBLE
                timelineAttachementIv.caseNumTitleTv.text = mContext?.getString(R.string.category_str)
                timelineAttachementIv.caseNumTitleTv1.text = mContext?.getString(R.string.subject_str)
                timelineAttachementIv.locationTitleTv.text = mContext?.getString(R.string.application_str)
                timelineAttachementIv.mainCaseTv.text =
                    mContext?.getString(R.string.report_application_str)
                if (splitStrList != null) {
                    for (i in splitStrList.indices) {
                        val splitStrList = Constants.splitStringNew(splitStrList[i])
                        if (splitStrList != null) {
                            if (splitStrList[0].trim() == "CATEGORY") {
                                timelineAttachementIv.caseNumTv.text = splitStrList[1].trim()
                            } else if (splitStrList[0].trim() == "SUBJECT") {
                                timelineAttachementIv.caseNumTv1.text = splitStrList[1].trim()
                            } else if (splitStrList[0].trim() == "APPLICATION") {
                                timelineAttachementIv.locationTv.text = splitStrList[1].trim()
                            }

                        }
                    }
                }
            }
            "EVENTREPORTMEETING" -> run {
                // Two-pair layout. Here ATTENDEES fills the second value, while in
                // EVENTMASTERMEETING the same key fills the third.
                timelineAttachementIv.mainCaseCl.visibility = View.VISIBLE
                timelineAttachementIv.hearingScheduledCl.visibility = View.GONE
                timelineAttachementIv.locationTitleTv.visibility = View.GONE
                timelineAttachementIv.locationTv.visibility = View.GONE
                timelineAttachementIv.timeLineView1.visibility = View.GONE
                timelineAttachementIv.caseNumTitleTv.text = mContext?.getString(R.string.meeting_minutes_str)
                timelineAttachementIv.caseNumTitleTv1.text = mContext?.getString(R.string.attendees_str)
                timelineAttachementIv.mainCaseTv.text = mContext?.getString(R.string.meeting_report)
                if (splitStrList != null) {
                    for (i in splitStrList.indices) {
                        val splitStrList = Constants.splitStringNew(splitStrList[i])
                        if (splitStrList != null) {
                            if (splitStrList[0].trim() == "MEETINGMINUTES") {
                                timelineAttachementIv.caseNumTv.text = splitStrList[1].trim()
                            } else if (splitStrList[0].trim() == "ATTENDEES") {
                                timelineAttachementIv.caseNumTv1.text = splitStrList[1].trim()
                            }
                        }
                    }
                }
            }
            "EVENTREPORTHEARING" -> run {
                // Hearing reports use three slots. ADJOURNMENTREASON fills the location value.
                timelineAttachementIv.mainCaseCl.visibility = View.VISIBLE
                timelineAttachementIv.hearingScheduledCl.visibility = View.GONE
                timelineAttachementIv.locationTitleTv.visibility = View.VISIBLE
                timelineAttachementIv.timeLineView1.visibility = View.VISIBLE
                timelineAttachementIv.locationTv.visibility = View.VISIBLE
                timelineAttachementIv.caseNumTitleTv.text = mContext?.getString(R.string.hearing_report_str)
                timelineAttachementIv.caseNumTitleTv1.text = mContext?.getString(R.string.hearing_decision_str)
                timelineAttachementIv.locationTitleTv.text = mContext?.getString(R.string.adjournment_reason_str)
                timelineAttachementIv.mainCaseTv.text = mContext?.getString(R.string.report_hearing_str)
                if (splitStrList != null) {
                    for (i in splitStrList.indices) {
                        val splitStrList = Constants.splitStringNew(splitStrList[i])
                        if (splitStrList != null) {
                            // Example: a pair ["HEARINGDECISION", " Adjourned "] sets caseNumTv1
                            // to "Adjourned".
                            if (splitStrList[0].trim() == "HEARINGREPORT") {
                                timelineAttachementIv.caseNumTv.text = splitStrList[1].trim()
                            } else if (splitStrList[0].trim() == "HEARINGDECISION") {
                                timelineAttachementIv.caseNumTv1.text = splitStrList[1].trim()
                            } else if (splitStrList[0].trim() == "ADJOURNMENTREASON") {
                                timelineAttachementIv.locationTv.text = splitStrList[1].trim()
                            }

                        }
                    }
                }
            }
            "EVENTREPORT" -> run {
                // Three-pair layout. It uses the same CATEGORY and SUBJECT keys as the application
                // and decision reports, and REPORT fills the third value.
                timelineAttachementIv.mainCaseCl.visibility = View.VISIBLE
                timelineAttachementIv.hearingScheduledCl.visibility = View.GONE
                timelineAttachementIv.locationTitleTv.visibility = View.VISIBLE
                timelineAttachementIv.timeLineView1.visibility = View.VISIBLE
                timelineAttachementIv.locationTv.visibility = View.VISIBLE
                timelineAttachementIv.caseNumTitleTv.text = mContext?.getString(R.string.category_str)
                timelineAttachementIv.caseNumTitleTv1.text = mContext?.getString(R.string.subject_str)
                timelineAttachementIv.locationTitleTv.text = mContext?.getString(R.string.report_str)
                timelineAttachementIv.mainCaseTv.text = mContext?.getString(R.string.event_report_str)
                if (splitStrList != null) {
                    for (i in splitStrList.indices) {
                        val splitStrList = Constants.splitStringNew(splitStrList[i])
                        if (splitStrList != null) {
                            if (splitStrList[0].trim() == "CATEGORY") {
                                timelineAttachementIv.caseNumTv.text = splitStrList[1].trim()
                            } else if (splitStrList[0].trim() == "SUBJECT") {
                                timelineAttachementIv.caseNumTv1.text = splitStrList[1].trim()
                            } else if (splitStrList[0].trim() == "REPORT") {
                                timelineAttachementIv.locationTv.text = splitStrList[1].trim()
                            }

                        }
                    }
                }
            }
            "EVENTREPORTDECISION" -> run {
                // Three-pair layout. CATEGORY and SUBJECT fill the first two values, and DECISION
                // fills the third under the decision title.
                timelineAttachementIv.mainCaseCl.visibility = View.VISIBLE
                timelineAttachementIv.hearingScheduledCl.visibility = View.GONE
                timelineAttachementIv.locationTitleTv.visibility = View.VISIBLE
                timelineAttachementIv.timeLineView1.visibility = View.VISIBLE
                timelineAttachementIv.locationTv.visibility = View.VISIBLE
                timelineAttachementIv.caseNumTitleTv.text = mContext?.getString(R.string.category_str)
                timelineAttachementIv.caseNumTitleTv1.text = mContext?.getString(R.string.subject_str)
                timelineAttachementIv.locationTitleTv.text = mContext?.getString(R.string.decision_str)
                timelineAttachementIv.mainCaseTv.text =
                    mContext?.getString(R.string.report_decision_str)
                if (splitStrList != null) {
                    for (i in splitStrList.indices) {
                        val splitStrList = Constants.splitStringNew(splitStrList[i])
                        if (splitStrList != null) {
                            if (splitStrList[0].trim() == "CATEGORY") {
                                timelineAttachementIv.caseNumTv.text = splitStrList[1].trim()
                            } else if (splitStrList[0].trim() == "SUBJECT") {
                                timelineAttachementIv.caseNumTv1.text = splitStrList[1].trim()
                            } else if (splitStrList[0].trim() == "DECISION") {
                                timelineAttachementIv.locationTv.text = splitStrList[1].trim()
                            }

                        }
                    }
                }
            }


        }
    }

}
