/*
 * Binds ProjectResources search results into clickable rows that show the matter number, a project
 * line and a matter description in Arabic or English. onBindViewHolder takes the item at the
 * adapter position and passes it, with that position, to the holder. The holder fills the texts
 * and installs a click listener. Taps are reported through the RecyclerClick given to
 * setOnItemClickListener, which has to be set before any row is tapped.
 */
package com.dordenex.casengine.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dordenex.casengine.databinding.CasePrjSearchItemBinding
import com.dordenex.casengine.utils.LocaleHelper
import com.dordenex.casengine.utils.RecyclerClick
import com.dordenex.casengine.viewmodel.repository.dataclasses.ProjectResources

class ProjectSearchAdapter(private val mContext: Context?, private val list: ArrayList<ProjectResources>) :
    RecyclerView.Adapter<ProjectSearchAdapter.RecyclerViewHolder>() {
    private var searchType: String? = null
    /**
     * This field is lateinit, so reading it in a row's click listener before
     * setOnItemClickListener has run throws UninitializedPropertyAccessException.
     */
    private lateinit var mOnItemClickCallback: RecyclerClick

    fun setOnItemClickListener(mOnItemClickCallback: RecyclerClick) {
        this.mOnItemClickCallback = mOnItemClickCallback
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class RecyclerViewHolder(private val casePrjSearchItemBinding: CasePrjSearchItemBinding) :
        RecyclerView.ViewHolder(casePrjSearchItemBinding.root) {
        fun bindPerformersChild(
            clientDetailDataItem: ProjectResources, position: Int
        ) {
            casePrjSearchItemBinding.apply {
                // Hides the deadline, responsible, location and status views on each bind, so this
                // row shows only the matter and project texts.
                deadlineView1.visibility = View.GONE
                clientResponsibleNameTv.visibility = View.GONE
                clientResponsibleTv.visibility = View.GONE
                deadlineView0111.visibility = View.GONE
                locationNameTv.visibility = View.GONE
                locationTitleTv.visibility = View.GONE
                statusTv.visibility = View.GONE
                matterNumTv.text = clientDetailDataItem.matterNo.toString()

                // Joins the project number, group and type with " | "; for example, projectNo
                // "12", group "Civil" and type "Appeal" give "12 | Civil | Appeal". The Arabic
                // fields are used when the language is "ar".
                if (LocaleHelper.getLanguage(mContext) =="ar") {
                    caseNumYearTv.text = clientDetailDataItem.projectNo +" | "+ clientDetailDataItem.projectGroupName_AR +" | "+ clientDetailDataItem.projectTypeName_AR
                    caseTypeTv.text = clientDetailDataItem.matterDescription_AR.toString()

                } else {
                    caseNumYearTv.text = clientDetailDataItem.projectNo +" | "+ clientDetailDataItem.projectGroupName_EN +" | "+ clientDetailDataItem.projectTypeName_EN
                    caseTypeTv.text = clientDetailDataItem.matterDescription_EN.toString()
                }

                // The listener captures the position from this bind and sends it together with the
                // row's root layout.
                casePrjCl.setOnClickListener {
                    mOnItemClickCallback.onItemClick(casePrjCl, position)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerViewHolder {
        val binding: CasePrjSearchItemBinding = CasePrjSearchItemBinding.inflate(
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
