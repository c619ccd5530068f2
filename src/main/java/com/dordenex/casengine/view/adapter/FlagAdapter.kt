/*
 * Displays flagged items in a RecyclerView by reusing the deadline row layout, with its
 * deadline-specific views hidden and a flag icon shown. onCreateViewHolder inflates one
 * DeadlineItemBinding per holder. onBindViewHolder takes the item at the given position and passes
 * it to its holder. The holder fills the texts from either the Arabic or the English fields,
 * chosen by the current language. Taps on a row go to the RecyclerClick registered through
 * setOnItemClickListener.
 */
package com.dordenex.casengine.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dordenex.casengine.databinding.DeadlineItemBinding
import com.dordenex.casengine.utils.LocaleHelper
import com.dordenex.casengine.utils.RecyclerClick
import com.dordenex.casengine.viewmodel.repository.dataclasses.FlaggedResponseData
import java.util.ArrayList

class FlagAdapter(
    private val mContext: Context?,
    private val list: ArrayList<FlaggedResponseData>
) :
    RecyclerView.Adapter<FlagAdapter.RecyclerViewHolder>() {
    /**
     * Lateinit, and read only inside the row click lambda, so a tap on a row before
     * setOnItemClickListener has run throws UninitializedPropertyAccessException.
     */
    private lateinit var mOnItemClickCallback: RecyclerClick

    fun setOnItemClickListener(mOnItemClickCallback: RecyclerClick) {
        this.mOnItemClickCallback = mOnItemClickCallback
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlagAdapter.RecyclerViewHolder {
        val view = DeadlineItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecyclerViewHolder(view)
    }

    override fun onBindViewHolder(holder: FlagAdapter.RecyclerViewHolder, position: Int) {
        val deadlineList: FlaggedResponseData = list.get(position)
        holder.bindPerformersChild(deadlineList, position)
    }

    inner class RecyclerViewHolder(
        private val deadlineItemBinding: DeadlineItemBinding
    ) : RecyclerView.ViewHolder(deadlineItemBinding.root) {
        fun bindPerformersChild(flaggedResponseData: FlaggedResponseData, position: Int) {
            // Visibility is set on every bind so that recycled holders always show the flag
            // layout: the deadline day, date, date label and deadlineView2 views are hidden and
            // flagIv is shown.
            deadlineItemBinding.deadlineView2.visibility = View.GONE
            deadlineItemBinding.deadlineDaysLeftTv.visibility = View.GONE
            deadlineItemBinding.deadlineDaysTv.visibility = View.GONE
            deadlineItemBinding.deadlineDateTv.visibility = View.GONE
            deadlineItemBinding.flagIv.visibility = View.VISIBLE
            deadlineItemBinding.deadlineDateTxtTv.visibility = View.GONE
            // Any language value other than "ar", including null, takes the English branch; only
            // the Arabic location text gets the trailing " | " separator.
            if (LocaleHelper.getLanguage(mContext) == "ar") {
                deadlineItemBinding.locationNameTv.text = flaggedResponseData.location_AR + " | "
                deadlineItemBinding.deadlineDescTv.text = flaggedResponseData.type_AR
                deadlineItemBinding.deadlineBankNameTv.text = flaggedResponseData.clientParty_AR
                deadlineItemBinding.deadlineClaimantTv.text = flaggedResponseData.clientPartyTitle_AR
                deadlineItemBinding.deadlineDefendantTv.text = flaggedResponseData.opponentPartyTitle_AR
                deadlineItemBinding.deadlineDefendantNameTv.text = flaggedResponseData.opponentParty_AR
                deadlineItemBinding.deadlineDescrTv.text = flaggedResponseData.details_AR
            } else {
                deadlineItemBinding.locationNameTv.text = flaggedResponseData.location_EN
                deadlineItemBinding.deadlineDescTv.text = flaggedResponseData.type_EN
                deadlineItemBinding.deadlineBankNameTv.text = flaggedResponseData.clientParty_EN
                deadlineItemBinding.deadlineClaimantTv.text = flaggedResponseData.clientPartyTitle_EN
                deadlineItemBinding.deadlineDefendantTv.text = flaggedResponseData.opponentPartyTitle_EN
                deadlineItemBinding.deadlineDefendantNameTv.text = flaggedResponseData.opponentParty_EN
                deadlineItemBinding.deadlineDescrTv.text = flaggedResponseData.details_EN
            }
            // Built the same way for both languages, e.g. number "15" and year "20" give "15/20 |
            // ".
            deadlineItemBinding.deadlineYearTv.text = flaggedResponseData.number + "/" + flaggedResponseData.year + " | "

            // The position is captured at this bind, so the callback receives the index into list
            // as of the last bind together with the card view that was tapped.
            deadlineItemBinding.updateItemCv.setOnClickListener {
                mOnItemClickCallback.onItemClick(deadlineItemBinding.updateItemCv, position)
            }
        }
    }
}
