/*
 * Binds a list of ProjectParties into RecyclerView rows, each showing the party's role label and a
 * name joined with a position title in Arabic or English. onCreateViewHolder inflates one
 * CasePartiesItemBinding per holder. onBindViewHolder takes the item at the adapter position and
 * hands it to the holder, which writes all the row text.
 */
package com.dordenex.casengine.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dordenex.casengine.databinding.CasePartiesItemBinding
import com.dordenex.casengine.utils.LocaleHelper
import com.dordenex.casengine.utils.RecyclerClick
import com.dordenex.casengine.viewmodel.repository.dataclasses.ProjectParties

/**
 * Rows and the count are read straight from the ArrayList passed in, so they follow whatever that
 * list holds when RecyclerView asks.
 */
class ProjectPartyAdapter(
    private val mContext: Context?,
    private val list: ArrayList<ProjectParties>
) : RecyclerView.Adapter<ProjectPartyAdapter.RecyclerViewHolder>() {
    private var mOnItemClickCallback: RecyclerClick? = null

    fun setOnItemClickListener(mOnItemClickCallback: RecyclerClick) {
        this.mOnItemClickCallback = mOnItemClickCallback
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class RecyclerViewHolder(
        private val casePartiesItemBinding: CasePartiesItemBinding
    ) : RecyclerView.ViewHolder(casePartiesItemBinding.root) {
        fun bindPerformersChild(
            parties: ProjectParties, position: Int

        ) {
            casePartiesItemBinding.viewLine4.visibility=View.VISIBLE
            // Maps the one-letter type code to a label: P gives Third Party, O gives Other Party
            // and C gives Client, while any other code leaves the label's text as it was.
            if (parties.type=="P") {
                casePartiesItemBinding.casePartiesTypeTv.text ="Third Party"
            } else if (parties.type=="O") {
                casePartiesItemBinding.casePartiesTypeTv.text ="Other Party"
            }else if (parties.type=="C") {
                casePartiesItemBinding.casePartiesTypeTv.text ="Client"
            }
            // When the stored language is "ar", the Arabic fields are joined, and otherwise the
            // English ones; for example, name_EN "A" and positionTitleName_EN "B" give "A | B".
            if (LocaleHelper.getLanguage(mContext).equals("ar")) {
                casePartiesItemBinding.casePartiesTvTv.text = parties.name_AR+" | "+parties.positionTitleName_AR
            } else {
                casePartiesItemBinding.casePartiesTvTv.text = parties.name_EN+" | "+parties.positionTitleName_EN
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerViewHolder {
        val binding: CasePartiesItemBinding = CasePartiesItemBinding.inflate(
            LayoutInflater.from(parent.context), parent,
            false
        )
        return RecyclerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        val dataItem = list[position]
        holder.bindPerformersChild(dataItem, position)
    }
}
