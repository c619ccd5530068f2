/*
 * Binds each CaseParties entry to a row of the CasePartiesItemBinding layout, showing the party's
 * side as a localized label and, beside it, its position title joined with its name.
 * onCreateViewHolder inflates one binding per holder. onBindViewHolder passes the entry at the
 * given position to the holder's bind method, which writes both text views on every bind, so a
 * recycled row takes no text from its previous entry. The nullable context supplies both the
 * string resources and the language check.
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
import com.dordenex.casengine.viewmodel.repository.dataclasses.CaseParties
import java.util.ArrayList

/**
 * The caller's ArrayList is held by reference, not copied, so changes made to it elsewhere are
 * read directly by getItemCount and onBindViewHolder.
 */
class CasePartiesAdapter(private val mContext: Context?, private val list: ArrayList<CaseParties>) :
    RecyclerView.Adapter<CasePartiesAdapter.RecyclerViewHolder>() {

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

        fun bindPerformersChild(caseParties: CaseParties, position: Int) {

            // Only the exact codes O and C map to a label. Any other type clears the label text in
            // this bind.
            if(caseParties.type=="O"){
                casePartiesBinding.casePartiesTypeTv.setText(mContext?.getString(R.string.opponent))
            }else if(caseParties.type=="C"){
                casePartiesBinding.casePartiesTypeTv.setText(mContext?.getString(R.string.client))
            }else{
                casePartiesBinding.casePartiesTypeTv.setText("")
            }
            // Arabic fields are used only when the language is exactly "ar". Any other value falls
            // back to the English fields, which use name rather than a separate English name
            // field. Example: position title Plaintiff and name X give "Plaintiff | X".
            if (LocaleHelper.getLanguage(mContext) == "ar") {
                casePartiesBinding!!.casePartiesTvTv.setText(caseParties.positionTitleName_AR + " | " + caseParties.name_AR)
            } else {
                casePartiesBinding!!.casePartiesTvTv.setText(caseParties.positionTitleName_EN + " | " + caseParties.name)
            }



        }

    }

}
