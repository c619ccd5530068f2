/*
 * Shows project fees by reusing the case-parties row layout, CasePartiesItemBinding, one
 * ProjectFees per row. Each bind sets a fixed fees heading and the amount, then the description in
 * Arabic or English according to LocaleHelper.
 */
package com.dordenex.casengine.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dordenex.casengine.R
import com.dordenex.casengine.databinding.CasePartiesItemBinding
import com.dordenex.casengine.utils.LocaleHelper
import com.dordenex.casengine.utils.RecyclerClick
import com.dordenex.casengine.viewmodel.repository.dataclasses.ProjectFees

class FeesAdapter(
    private val mContext: Context?,
    private val list: ArrayList<ProjectFees>
) : RecyclerView.Adapter<FeesAdapter.RecyclerViewHolder>() {
    private lateinit var mOnItemClickCallback: RecyclerClick

    fun setOnItemClickListener(callback: RecyclerClick) {
        mOnItemClickCallback = callback
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        val view = CasePartiesItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return RecyclerViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        val binder = list[position]
        holder.bindPerformersChild(binder, position)
    }

    inner class RecyclerViewHolder(private val casePartiesItemBinding: CasePartiesItemBinding) :
        RecyclerView.ViewHolder(casePartiesItemBinding.getRoot()) {

        /**
         * Forces the description field and its divider visible on every bind, whatever state the
         * shared layout or a recycled row left them in.
         */
        fun bindPerformersChild(projectFeesDetail: ProjectFees, position: Int) {
            casePartiesItemBinding.descTvTv.visibility=View.VISIBLE
            casePartiesItemBinding.viewLine4.visibility=View.VISIBLE
            casePartiesItemBinding.casePartiesTypeTv.text=mContext?.getString(R.string.fees)
            // The amount is shown with toString, with no currency or number formatting.
            casePartiesItemBinding.casePartiesTvTv.text = projectFeesDetail.amount.toString()
            // Only "ar" picks description_AR. Every other language uses the plain description
            // field.
            if (LocaleHelper.getLanguage(mContext) == "ar") {
                casePartiesItemBinding.descTvTv.text=projectFeesDetail.description_AR
            } else {
                casePartiesItemBinding.descTvTv.text=projectFeesDetail.description
            }
        }
    }
}
