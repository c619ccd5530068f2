/*
 * Lists combined cases in the same row layout as the case parties list. The type view always shows
 * a fixed case-number caption, and the main text shows the case's number, year and type name.
 * onCreateViewHolder inflates CasePartiesItemBinding, and onBindViewHolder forwards the item at
 * each position to the holder. The holder picks the Arabic or English type name from the current
 * language.
 */
package com.dordenex.casengine.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dordenex.casengine.R
import com.dordenex.casengine.databinding.CasePartiesItemBinding
import com.dordenex.casengine.utils.LocaleHelper
import com.dordenex.casengine.utils.RecyclerClick
import com.dordenex.casengine.viewmodel.repository.dataclasses.CombinedCases
import java.util.ArrayList

/**
 * Row count is the size of the caller's list, which is held by reference rather than copied.
 */
class CombineCaseAdapter(private val mContext: Context?, private val list: ArrayList<CombinedCases>) :
    RecyclerView.Adapter<CombineCaseAdapter.RecyclerViewHolder>() {

    private lateinit var mOnItemClickCallback: RecyclerClick

    override fun getItemCount(): Int {
        return list.size
    }

    fun setOnItemClickListener(mOnItemClickCallback: RecyclerClick) {
        this.mOnItemClickCallback = mOnItemClickCallback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        val casePartiesBinding: CasePartiesItemBinding = CasePartiesItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return RecyclerViewHolder(casePartiesBinding)
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        val currentList = list[position]
        holder.bindPerformersChild(currentList,position)
    }


    inner class RecyclerViewHolder(val casePartiesBinding: CasePartiesItemBinding) :
        RecyclerView.ViewHolder(casePartiesBinding.root) {

        fun bindPerformersChild(mainCases: CombinedCases, position: Int) {

            // The caption comes from one string resource and is the same on every row. It is
            // looked up through the nullable context.
            casePartiesBinding.casePartiesTypeTv.setText(mContext?.getString(R.string.case_num_str))
            // Only the language code "ar" selects caseTypeName_AR. Example: caseNo 45, year 19 and
            // type T give "45/19 | T", with no spaces around the slash.
            if (LocaleHelper.getLanguage(mContext) == "ar") {
                casePartiesBinding!!.casePartiesTvTv.setText(mainCases.caseNo + "/" + mainCases.year +" | "+ mainCases.caseTypeName_AR)
            } else {
                casePartiesBinding!!.casePartiesTvTv.setText(mainCases.caseNo + "/" + mainCases.year +" | "+ mainCases.caseTypeName_EN)
            }



        }

    }

}
