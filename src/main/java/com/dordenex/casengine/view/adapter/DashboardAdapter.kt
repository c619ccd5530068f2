/*
 * Shows dashboard events as cards with a date, time, case reference, client and opponent parties,
 * details and an icon chosen by the event's subtype. setAdapterEventList can swap the list at
 * runtime and triggers a full rebind; onBindViewHolder then hands each item and its position to
 * the holder. The holder fills the views only for case events and blanks them for all others, then
 * attaches a click listener on every card that reports the position to the RecyclerClick callback.
 * That callback must be set before any card is tapped, because the field is lateinit and is read
 * inside the listener.
 */
package com.dordenex.casengine.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dordenex.casengine.R
import com.dordenex.casengine.databinding.DashboardItemBinding
import com.dordenex.casengine.utils.Constants
import com.dordenex.casengine.utils.LocaleHelper
import com.dordenex.casengine.utils.RecyclerClick
import com.dordenex.casengine.viewmodel.repository.dataclasses.DashBoardResponseData
import java.util.ArrayList

/**
 * list is a var so setAdapterEventList can replace it. getItemCount and onBindViewHolder always
 * read whichever reference is current.
 */
class DashboardAdapter(private val mContext: Context?, private var list: ArrayList<DashBoardResponseData>) :
    RecyclerView.Adapter<DashboardAdapter.RecyclerViewHolder>() {

    private lateinit var mOnItemClickCallback: RecyclerClick

    override fun getItemCount(): Int {
        return list.size
    }

    fun setOnItemClickListener(mOnItemClickCallback: RecyclerClick) {
        this.mOnItemClickCallback = mOnItemClickCallback
    }

    /**
     * The new list is stored by reference, not copied. notifyDataSetChanged makes the RecyclerView
     * recount the items and rebind every visible card, since no finer change information is given.
     */
    fun setAdapterEventList(lists: ArrayList<DashBoardResponseData>) {
        this.list = lists
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        val dashboardItemBinding: DashboardItemBinding = DashboardItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return RecyclerViewHolder(dashboardItemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        val dashBoardEventDataItem = list[position]
        holder.bindPerformersChild(dashBoardEventDataItem,position)
    }


    inner class RecyclerViewHolder(val dashboardItemBinding: DashboardItemBinding) :
        RecyclerView.ViewHolder(dashboardItemBinding.root) {

        fun bindPerformersChild(dashBoardEventDataItem: DashBoardResponseData, position: Int) {
            // Only events whose relatedTo is exactly Case get a type label, date, time, texts and
            // an icon. Other events have those views cleared and get the click listener.
            if (dashBoardEventDataItem.relatedTo == "Case") {
                // The label is set only here. The else branch further down blanks it for other
                // events, so together the two branches keep a recycled card from showing an old
                // label.
                dashboardItemBinding.projectTypesTv.setText(mContext?.getString(R.string.case_str))
            }
            if (dashBoardEventDataItem.relatedTo == "Case") {
                // The date is passed through Constants.dateConverterNew1, while the time is shown
                // exactly as received.
                dashboardItemBinding.eventDateTv.setText(Constants.dateConverterNew1(dashBoardEventDataItem.date))
                dashboardItemBinding.eventTimeTv.setText(dashBoardEventDataItem.time)
                if (LocaleHelper.getLanguage(mContext) == "ar") {
                    // Example: location L, number 7, year 19 and type T give "L | 7/19 | T". The
                    // English branch builds the same shape from the _EN fields.
                    dashboardItemBinding.eventIdYearDate.setText(dashBoardEventDataItem.location_AR + " | " + dashBoardEventDataItem.number + "/" + dashBoardEventDataItem.year + " | " + dashBoardEventDataItem.type_AR)
                    // Client and opponent each fill two views, one with the party and one with its
                    // title. status11Tv and clientName11Tv hold the opponent's values.
                    dashboardItemBinding.statusTv.setText(dashBoardEventDataItem.clientParty_AR)
                    dashboardItemBinding.clientNameTv.setText(dashBoardEventDataItem.clientPartyTitle_AR)
                    dashboardItemBinding.clientName11Tv.setText(dashBoardEventDataItem.opponentPartyTitle_AR)
                    dashboardItemBinding.status11Tv.setText(dashBoardEventDataItem.opponentParty_AR)
                    dashboardItemBinding.descTv.setText(dashBoardEventDataItem.details_AR)
                } else {
                    dashboardItemBinding.eventIdYearDate.setText(dashBoardEventDataItem.location_EN + " | " + dashBoardEventDataItem.number + "/" + dashBoardEventDataItem.year + " | " + dashBoardEventDataItem.type_EN)
                    dashboardItemBinding.statusTv.setText(dashBoardEventDataItem.clientParty_EN)
                    dashboardItemBinding.clientNameTv.setText(dashBoardEventDataItem.clientPartyTitle_EN)
                    dashboardItemBinding.clientName11Tv.setText(dashBoardEventDataItem.opponentPartyTitle_EN)
                    dashboardItemBinding.status11Tv.setText(dashBoardEventDataItem.opponentParty_EN)
                    dashboardItemBinding.descTv.setText(dashBoardEventDataItem.details_EN)
                }
                // Subtypes are matched by exact string. A null subtype, or one outside the six
                // listed cases, leaves eventTypeIv as it was before this bind. In every matched
                // case mContext must be non-null, because each branch asserts it with !!.
                if (dashBoardEventDataItem.entrySubType != null) {
                    when (dashBoardEventDataItem.entrySubType) {
                        "Report" -> {
                            dashboardItemBinding.eventTypeIv.setImageDrawable(
                                ContextCompat.getDrawable(
                                    mContext!!,
                                    R.drawable.ic_event_report
                                )
                            )
                        }
                        "Hearings" -> {
                            dashboardItemBinding.eventTypeIv.setImageDrawable(
                                ContextCompat.getDrawable(
                                    mContext!!,
                                    R.drawable.ic_deceision
                                )
                            )
                        }
                        "Meetings" -> {
                            dashboardItemBinding.eventTypeIv.setImageDrawable(
                                ContextCompat.getDrawable(
                                    mContext!!,
                                    R.drawable.ic_hearing_icon
                                )
                            )
                        }
                        "Task" -> {
                            dashboardItemBinding.eventTypeIv.setImageDrawable(
                                ContextCompat.getDrawable(
                                    mContext!!,
                                    R.drawable.ic_task_type
                                )
                            )
                        }
                        "Decision" -> {
                            dashboardItemBinding.eventTypeIv.setImageDrawable(
                                ContextCompat.getDrawable(
                                    mContext!!,
                                    R.drawable.ic_deceision_icon
                                )
                            )
                        }
                        "Applicaton" -> {
                            dashboardItemBinding.eventTypeIv.setImageDrawable(
                                ContextCompat.getDrawable(
                                    mContext!!,
                                    R.drawable.ic_event_application
                                )
                            )
                        }
                    }
                }
            } else {
                // Every text view is reset to empty and the icon is removed, so a recycled card
                // that last showed a case event carries none of its content over.
                dashboardItemBinding.projectTypesTv.setText("")
                dashboardItemBinding.eventDateTv.setText("")
                dashboardItemBinding.eventTimeTv.setText("")
                dashboardItemBinding.eventIdYearDate.setText("")
                dashboardItemBinding.statusTv.setText("")
                dashboardItemBinding.clientNameTv.setText("")
                dashboardItemBinding.clientName11Tv.setText("")
                dashboardItemBinding.status11Tv.setText("")
                dashboardItemBinding.descTv.setText("")
                dashboardItemBinding.eventTypeIv.setImageDrawable(null)
            }

            // The listener is attached for every event, case or not. It reports the position
            // captured at this bind, with the card view eventsItemCv as the clicked view.
            dashboardItemBinding.eventsItemCv.setOnClickListener {
                mOnItemClickCallback.onItemClick(dashboardItemBinding.eventsItemCv, position)
            }
        }

    }

}
