/*
 * Lists main cases in a RecyclerView, one row per MainCases entry, using the case parties item
 * layout. A holder is inflated per row and rebound as rows scroll. Binding writes a constant
 * case-number label and a combined number, year and case type string, choosing the Arabic or
 * English type name from the language reported by LocaleHelper.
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
import com.dordenex.casengine.viewmodel.repository.dataclasses.MainCases
import java.util.ArrayList

class MainCaseAdapter(private val mContext: Context?, private val list: ArrayList<MainCases>) :
    RecyclerView.Adapter<MainCaseAdapter.RecyclerViewHolder>() {
    private lateinit var mOnItemClickCallback: RecyclerClick

    fun setOnItemClickListener(mOnItemClickCallback: RecyclerClick) {
        this.mOnItemClickCallback = mOnItemClickCallback
    }

    /**
     * The row count is the size of the list reference handed in at construction; edits to it need
     * a notify call to reach the view.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainCaseAdapter.RecyclerViewHolder {
        val view = CasePartiesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecyclerViewHolder(view)
    }

    override fun onBindViewHolder(holder: MainCaseAdapter.RecyclerViewHolder, position: Int) {
        val deadlineList: MainCases = list[position]
        holder.bindPerformersChild(deadlineList, position)
    }

    inner class RecyclerViewHolder(
        private val casePartiesItemBinding: CasePartiesItemBinding
    ) : RecyclerView.ViewHolder(casePartiesItemBinding.root) {
        fun bindPerformersChild(mainCases: MainCases, position: Int) {
            // The label comes from the case_num_str resource; with a null mContext the text is set
            // to null and shows nothing.
            casePartiesItemBinding.casePartiesTypeTv.text = mContext?.getString(R.string.case_num_str)
            // Only the exact value "ar" selects caseTypeName_AR; e.g. caseNo "3", year "21" gives
            // "3/21 | " followed by the chosen type name.
            if (LocaleHelper.getLanguage(mContext) == "ar") {
                casePartiesItemBinding.casePartiesTvTv.text =
                    mainCases.caseNo + "/" + mainCases.year + " | " +
                            mainCases.caseTypeName_AR
            } else {
                casePartiesItemBinding.casePartiesTvTv.text =
                    mainCases.caseNo + "/" + mainCases.year + " | " +
                            mainCases.caseTypeName_EN
            }
        }
    }
}
