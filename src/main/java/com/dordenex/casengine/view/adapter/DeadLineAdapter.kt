/*
 * Shows deadline entries in a RecyclerView, one DeadLineResponseData per row, through
 * DeadlineItemBinding. onBindViewHolder passes each item and its position to bindPerformersChild.
 * That method picks Arabic or English text by LocaleHelper's language, then fills the days left,
 * deadline date and case number. The list is fixed when the adapter is built, since no method here
 * replaces it. Row taps go to the RecyclerClick given to setOnItemClickListener.
 */
package com.dordenex.casengine.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dordenex.casengine.databinding.DeadlineItemBinding
import com.dordenex.casengine.utils.Constants
import com.dordenex.casengine.utils.LocaleHelper
import com.dordenex.casengine.utils.RecyclerClick
import com.dordenex.casengine.viewmodel.repository.dataclasses.DeadLineResponseData

class DeadLineAdapter(
    private val mContext: Context?,
    private val list: ArrayList<DeadLineResponseData>
) : RecyclerView.Adapter<DeadLineAdapter.RecyclerViewHolder>() {
    /**
     * Must be set through setOnItemClickListener before a row is tapped, or the lateinit access
     * throws.
     */
    private lateinit var mOnItemClickCallback: RecyclerClick

    fun setOnItemClickListener(callback: RecyclerClick) {
        mOnItemClickCallback = callback
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        val view = DeadlineItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return RecyclerViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        val binder = list[position]
        holder.bindPerformersChild(binder, position)
    }

    inner class RecyclerViewHolder(private val deadLineItemBinding: DeadlineItemBinding) :
        RecyclerView.ViewHolder(deadLineItemBinding.getRoot()) {
        fun bindPerformersChild(
            deadLineData: DeadLineResponseData,
            position: Int
        ) {
            // Only "ar" selects the _AR fields. In that branch the location text gets a trailing "
            // | ", while the English branch sets the location alone.
            if (LocaleHelper.getLanguage(mContext) == "ar") {
                deadLineItemBinding.locationNameTv.text =
                    deadLineData.location_AR + " | "
                deadLineItemBinding.deadlineDescTv.text = deadLineData.type_AR
                deadLineItemBinding.deadlineBankNameTv.text = deadLineData.clientParty_AR
                deadLineItemBinding.deadlineClaimantTv.text = deadLineData.clientPartyTitle_AR
                deadLineItemBinding.deadlineDefendantTv.text = deadLineData.opponentPartyTitle_AR
                deadLineItemBinding.deadlineDefendantNameTv.text = deadLineData.opponentParty_AR
                deadLineItemBinding.deadlineDescrTv.text = deadLineData.details_AR
            } else {
                deadLineItemBinding.locationNameTv.text = deadLineData.location_EN
                deadLineItemBinding.deadlineDescTv.text = deadLineData.type_EN
                deadLineItemBinding.deadlineBankNameTv.text = deadLineData.clientParty_EN
                deadLineItemBinding.deadlineClaimantTv.text = deadLineData.clientPartyTitle_EN
                deadLineItemBinding.deadlineDefendantTv.text = deadLineData.opponentPartyTitle_EN

                deadLineItemBinding.deadlineDefendantNameTv.text =
                    deadLineData.opponentParty_EN
                deadLineItemBinding.deadlineDescrTv.text = deadLineData.details_EN
            }
            // daysLeft is shown through toString as it arrives, with no formatting or unit added.
            deadLineItemBinding.deadlineDaysLeftTv.text = (deadLineData.daysLeft).toString()
            // The raw deadline value is converted by Constants.dateConverterNew1 before display,
            // the same converter the dashboard adapter uses for its dates.
            deadLineItemBinding.deadlineDateTv.text =
                Constants.dateConverterNew1(deadLineData.deadline)
            // Produces "number/year | ". For example, number 12 and year 7 give "12/7 | ". This
            // part does not depend on the language.
            deadLineItemBinding.deadlineYearTv.text =
                deadLineData.number + "/" + deadLineData.year +" | "

            // The listener is set again on every bind and reports the card and its bound position.
            deadLineItemBinding.updateItemCv.setOnClickListener { mOnItemClickCallback.onItemClick(
                deadLineItemBinding.updateItemCv, position) }
        }
    }
}
