/*
 * Shows dashboard entries as calendar event rows. An entry whose relatedTo is "Case" gets its
 * date, time, case number and year, and its localized location, type, party and detail texts. It
 * also gets a colored strip and an icon chosen by its entrySubType. Every other entry has those
 * texts blanked and its strip background and icon removed. The Arabic or English variant of each
 * text is chosen on every bind from LocaleHelper.getLanguage, so a language change appears as rows
 * are rebound. Tapping the card sends the card view and its bind-time position to the
 * RecyclerClick given to setOnItemClickListener, which must be set before the first tap.
 */
package com.dordenex.casengine.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dordenex.casengine.R
import com.dordenex.casengine.databinding.CalendarEventItemBinding
import com.dordenex.casengine.utils.Constants
import com.dordenex.casengine.utils.LocaleHelper
import com.dordenex.casengine.utils.RecyclerClick
import com.dordenex.casengine.viewmodel.repository.dataclasses.DashBoardResponseData

class CalendarEventAdapter(
    private val mContext: Context?, private val list: ArrayList<DashBoardResponseData>) :
    RecyclerView.Adapter<CalendarEventAdapter.RecyclerViewHolder>() {
    /**
     * This is late-initialized, so a card tap that happens before setOnItemClickListener has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mOnItemClickCallback: RecyclerClick
    fun setOnItemClickListener(mOnItemClickCallback: RecyclerClick) {
        this.mOnItemClickCallback = mOnItemClickCallback
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        val binding = CalendarEventItemBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return RecyclerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        val allMedia = list[position]
        holder.bindPerformersChild(allMedia, position)
    }

    inner class RecyclerViewHolder(val bindingItemView: CalendarEventItemBinding) :
        RecyclerView.ViewHolder(bindingItemView.root) {
        fun bindPerformersChild(
            dashBoardResponseData: DashBoardResponseData, position: Int
        ) {

            // Only the exact, case-sensitive string "Case" takes this branch, and every other
            // value falls through to the blanking branch below.
            if (dashBoardResponseData.relatedTo.equals("Case")) {
                bindingItemView.eventDateTv.text =
                    Constants.dateConverterNew1(dashBoardResponseData.date)
                bindingItemView.eventTimeTv.text = dashBoardResponseData.time
                // The number and year are joined with a slash and followed by a separator, so
                // number 12 shows as "12/", then the year, then " | ", which sets it off from the
                // location text next to it.
                bindingItemView.caseNumYear.text =
                    dashBoardResponseData.number.toString() + "/" + dashBoardResponseData.year + " | "
                // Exactly "ar" selects the _AR fields, and any other language reported by
                // LocaleHelper uses the _EN fields.
                if (LocaleHelper.getLanguage(mContext) == "ar") {
                    bindingItemView.eventLocation.text = dashBoardResponseData.location_AR + " | "
                    bindingItemView.caseType.text = dashBoardResponseData.type_AR.toString()
                    bindingItemView.statusTv.text = dashBoardResponseData.clientParty_AR
                    bindingItemView.clientNameTv.text =
                        dashBoardResponseData.clientPartyTitle_AR
                    bindingItemView.clientName11Tv.text =
                        dashBoardResponseData.opponentPartyTitle_AR
                    bindingItemView.status11Tv.text =
                        dashBoardResponseData.opponentParty_AR
                    bindingItemView.descTv.text = dashBoardResponseData.details_AR
                } else {
                    bindingItemView.eventLocation.text = dashBoardResponseData.location_EN + " | "
                    bindingItemView.caseType.text = dashBoardResponseData.type_EN.toString()
                    bindingItemView.statusTv.text = dashBoardResponseData.clientParty_EN
                    bindingItemView.clientNameTv.text =
                        dashBoardResponseData.clientPartyTitle_EN
                    bindingItemView.clientName11Tv.text =
                        dashBoardResponseData.opponentPartyTitle_EN
                    bindingItemView.status11Tv.text =
                        dashBoardResponseData.opponentParty_EN
                    bindingItemView.descTv.text = dashBoardResponseData.details_EN
                }
                // Hearings, Task and Meetings each set their own strip color and icon. Any other
                // subtype sets neither, so the strip and icon keep whatever this recycled view
                // last showed.
                when (dashBoardResponseData.entrySubType) {
                    "Hearings" -> {
                        // mContext!! throws if the adapter was built with a null context, so a
                        // non-null context is required once a Case entry with one of these
                        // subtypes is bound.
                        bindingItemView.eventClrTv.setBackgroundColor(
                            ContextCompat.getColor(
                                mContext!!,
                                R.color.task_clr
                            )
                        )

                        bindingItemView.eventTypeIv.setImageDrawable(
                            ContextCompat.getDrawable(
                                mContext!!,
                                R.drawable.ic_deceision
                            )
                        )
                    }
                    "Task" -> {
                        bindingItemView.eventClrTv.setBackgroundColor(
                            ContextCompat.getColor(
                                mContext!!,
                                R.color.new_task
                            )
                        )

                        bindingItemView.eventTypeIv.setImageDrawable(
                            ContextCompat.getDrawable(
                                mContext!!,
                                R.drawable.ic_task_type
                            )
                        )
                    }
                    "Meetings" -> {
                        bindingItemView.eventClrTv.setBackgroundColor(
                            ContextCompat.getColor(
                                mContext!!,
                                R.color.meeting_clr
                            )
                        )

                        bindingItemView.eventTypeIv.setImageDrawable(
                            ContextCompat.getDrawable(
                                mContext!!,
                                R.drawable.ic_hearing_icon
                            )
                        )
                    }
                    else -> {}
                }
            } else {
                // Rows are recycled, so each field is blanked here. Without this, a non-Case entry
                // would still show the texts, strip color and icon of whatever Case entry was last
                // bound to the same view.
                bindingItemView.eventDateTv.text = ""
                bindingItemView.eventTimeTv.text = ""
                bindingItemView.caseNumYear.text = ""
                bindingItemView.eventLocation.text = ""
                bindingItemView.caseType.text = ""
                bindingItemView.statusTv.text = ""
                bindingItemView.clientNameTv.text = ""
                bindingItemView.clientName11Tv.text = ""
                bindingItemView.status11Tv.text = ""
                bindingItemView.descTv.text = ""
                bindingItemView.eventClrTv.background = null
                bindingItemView.eventTypeIv.setImageDrawable(null)
            }
            // The click listener is replaced on each bind and reports the position passed in at
            // bind time, not one read when the tap happens.
            bindingItemView.calenderItemCv.setOnClickListener {
                mOnItemClickCallback.onItemClick(bindingItemView.calenderItemCv, position)
            }
        }
    }
}
