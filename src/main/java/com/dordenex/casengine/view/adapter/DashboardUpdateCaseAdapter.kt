/*
 * Binds dashboard update entries to cards in a RecyclerView, one DashBoardResponseData per row.
 * onCreateViewHolder inflates DashboardUpdateItemBinding, onBindViewHolder hands the item at that
 * position to the holder's bindPerformersChild, and that method fills the card's texts and icon.
 * Text comes from the _AR or _EN fields according to LocaleHelper's language. A tap on the card is
 * forwarded to the RecyclerClick set through setOnItemClickListener, which must be set before any
 * card is tapped.
 */
package com.dordenex.casengine.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dordenex.casengine.R
import com.dordenex.casengine.databinding.DashboardUpdateItemBinding
import com.dordenex.casengine.utils.Constants
import com.dordenex.casengine.utils.LocaleHelper
import com.dordenex.casengine.utils.RecyclerClick
import com.dordenex.casengine.viewmodel.repository.dataclasses.DashBoardResponseData

class DashboardUpdateCaseAdapter(
    private val mContext: Context?,
    private var list: ArrayList<DashBoardResponseData>
) : RecyclerView.Adapter<DashboardUpdateCaseAdapter.RecyclerViewHolder>() {
    /**
     * lateinit with no default, so a card tapped before setOnItemClickListener runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mOnItemClickCallback: RecyclerClick
    fun setOnItemClickListener(callback: RecyclerClick) {
        mOnItemClickCallback = callback
    }
    override fun getItemCount(): Int {
        return list.size
    }
    /**
     * Swaps in the caller's list by reference rather than copying it, then rebinds every row;
     * getItemCount and onBindViewHolder read from the new list right away.
     */
    fun setAdapterUpdateList(list: ArrayList<DashBoardResponseData>) {
        this.list = list
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        val dashboardUpdateItemBinding = DashboardUpdateItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return RecyclerViewHolder(dashboardUpdateItemBinding)
    }
    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        val binder = list[position]
        holder.bindPerformersChild(binder, position)
    }
    inner class RecyclerViewHolder(val dashboardUpdateItemBinding: DashboardUpdateItemBinding) :
        RecyclerView.ViewHolder(
            dashboardUpdateItemBinding.getRoot()
        ) {
        /**
         * Fills one card from caseParties. position is captured by the click listener and passed
         * on to the callback.
         */
        fun bindPerformersChild(caseParties: DashBoardResponseData, position: Int) {
            // Only the exact strings "Case" and "Project" set the label; any other value leaves
            // the text the recycled view already had.
            if (caseParties.relatedTo == "Case") {
                dashboardUpdateItemBinding.projectTypesTv.text = mContext?.getString(R.string.case_str)
            } else if (caseParties.relatedTo == "Project") {
                dashboardUpdateItemBinding.projectTypesTv.text = mContext?.getString(R.string.project)
            }
            dashboardUpdateItemBinding.eventDateTv.text =
                Constants.dateConverterNew1(caseParties.date)
            dashboardUpdateItemBinding.eventTimeTv.text = caseParties.time
            // Only the language code "ar" selects the Arabic fields; any other code falls through
            // to the English ones. The heading is built as "location | number/year | type". For
            // example, location "Court A", number 12, year 7 and type "Civil" give "Court A | 12/7
            // | Civil".
            if (LocaleHelper.getLanguage(mContext) == "ar") {
                dashboardUpdateItemBinding.eventNameYear.text =             caseParties.location_AR + " | " + caseParties.number + "/" + caseParties.year + " | " + caseParties.type_AR
                dashboardUpdateItemBinding.statusTv.text = caseParties.clientParty_AR
                dashboardUpdateItemBinding.status11Tv.text = caseParties.opponentParty_AR
                dashboardUpdateItemBinding.descTv.text = caseParties.details_AR
                dashboardUpdateItemBinding.clientNameTv.text = caseParties.clientPartyTitle_AR
                dashboardUpdateItemBinding.clientName11Tv.text = caseParties.opponentPartyTitle_AR
            } else {
                dashboardUpdateItemBinding.eventNameYear.text              = caseParties.location_EN + " | " + caseParties.number + "/" + caseParties.year + " | " + caseParties.type_EN
                dashboardUpdateItemBinding.statusTv.text = caseParties.clientParty_EN
                dashboardUpdateItemBinding.status11Tv.text = caseParties.opponentParty_EN
                dashboardUpdateItemBinding.clientNameTv.text = caseParties.clientPartyTitle_EN
                dashboardUpdateItemBinding.clientName11Tv.text = caseParties.opponentPartyTitle_EN
                dashboardUpdateItemBinding.descTv.text = caseParties.details_EN
            }


            // Only the six listed subtypes change the icon. A null or unmatched subtype keeps
            // whatever drawable the view had. Each branch uses mContext!!, so a null context
            // throws there.
            if (caseParties.entrySubType != null) {
                when (caseParties.entrySubType) {
                    "Report" -> {
                        dashboardUpdateItemBinding.eventTypeIv.setImageDrawable(ContextCompat.getDrawable(mContext!!,R.drawable.ic_event_report))
                    }
                    "Hearings" -> {
                        dashboardUpdateItemBinding.eventTypeIv.setImageDrawable(ContextCompat.getDrawable(mContext!!,R.drawable.ic_deceision))
                    }
                    "Meetings" -> {
                        dashboardUpdateItemBinding.eventTypeIv.setImageDrawable(ContextCompat.getDrawable(mContext!!,R.drawable.ic_hearing_icon))
                    }
                    "Task" -> {
                        dashboardUpdateItemBinding.eventTypeIv.setImageDrawable(ContextCompat.getDrawable(mContext!!,R.drawable.ic_task_type))
                    }
                    "Decision" -> {
                        dashboardUpdateItemBinding.eventTypeIv.setImageDrawable(ContextCompat.getDrawable(mContext!!,R.drawable.ic_deceision_icon))
                    }
                    "Applicaton" -> {
                        dashboardUpdateItemBinding.eventTypeIv.setImageDrawable(ContextCompat.getDrawable(mContext!!,R.drawable.ic_event_application))
                    }
                }
            }

            // A new listener replaces the old one on each bind. It reports the card view and the
            // bound position to the callback.
            dashboardUpdateItemBinding.updateItemCv.setOnClickListener { mOnItemClickCallback.onItemClick(dashboardUpdateItemBinding.updateItemCv, position) }
        }
    }
}
