/*
 * Shows CaseDetails search results as rows, each with status, matter number, case number and year,
 * case type, responsible person and location, plus a responsible label read from stored app
 * settings. onBindViewHolder hands the item at each position to the holder. The holder fills every
 * view from either the Arabic or the English fields, then attaches a click listener that reports
 * the row's position to the RecyclerClick callback. That callback must be supplied through
 * setOnItemClickListener before any row is tapped, because the field is lateinit and is read only
 * inside the listener.
 */
package com.dordenex.casengine.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dordenex.casengine.databinding.CasePrjSearchItemBinding
import com.dordenex.casengine.utils.CasEnginePreference
import com.dordenex.casengine.utils.LocaleHelper
import com.dordenex.casengine.utils.RecyclerClick
import com.dordenex.casengine.viewmodel.repository.dataclasses.AppSettingData
import com.dordenex.casengine.viewmodel.repository.dataclasses.CaseDetails
import java.util.ArrayList

class CaseSearchAdapter(private val mContext: Context?, private val list: ArrayList<CaseDetails>) :
    RecyclerView.Adapter<CaseSearchAdapter.RecyclerViewHolder>() {

    private lateinit var mOnItemClickCallback: RecyclerClick

    override fun getItemCount(): Int {
        return list.size
    }

    fun setOnItemClickListener(mOnItemClickCallback: RecyclerClick) {
        this.mOnItemClickCallback = mOnItemClickCallback
    }
    private var searchType :String?=null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        val casePrjSearchBinding: CasePrjSearchItemBinding = CasePrjSearchItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )

        return RecyclerViewHolder(casePrjSearchBinding)
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        val currentList = list[position]
        holder.bindPerformersChild(currentList,position)
    }


    inner class RecyclerViewHolder(val casePrjSearchBinding: CasePrjSearchItemBinding) :
        RecyclerView.ViewHolder(casePrjSearchBinding.root) {

        fun bindPerformersChild(caseDetails: CaseDetails, position: Int) {
            // Settings are looked up under the key APP_SETTING on every bind, not once per
            // adapter, so a change to the stored settings shows on rows bound afterwards.
            val appSettingData: AppSettingData? = CasEnginePreference.getInstance(mContext).getAppSettingPreferences(mContext, "APP_SETTING")
            // The status is written with a trailing separator; for example, status Open becomes
            // "Open | ".
            casePrjSearchBinding.statusTv.setText(caseDetails.cases.status + " | ")
            casePrjSearchBinding.matterNumTv.setText(caseDetails.matterNo)
            // Example: caseNo 45 and year 19 give "45 / 19".
            casePrjSearchBinding.caseNumYearTv.setText(caseDetails.cases.caseNo + " / " + caseDetails.cases.year)
            if (LocaleHelper.getLanguage(mContext) == "ar") {
                // When appSettingData is null, the safe call yields null and toString() turns it
                // into the text "null". Appending the empty string leaves the value unchanged.
                casePrjSearchBinding.clientResponsibleTv.setText(appSettingData?.responsibleAlias_AR.toString() +"")
                casePrjSearchBinding.caseTypeTv.setText(caseDetails.caseTypeName_AR)
                casePrjSearchBinding.clientResponsibleNameTv.setText(caseDetails.responsibleName_AR)
                casePrjSearchBinding.locationNameTv.setText(caseDetails.locationName_AR)
            } else {
                casePrjSearchBinding.clientResponsibleTv.setText(appSettingData?.responsibleAlias_EN.toString() +"")
                casePrjSearchBinding.caseTypeTv.setText(caseDetails.caseTypeName_EN)
                casePrjSearchBinding.clientResponsibleNameTv.setText(caseDetails.responsibleName_EN)
                casePrjSearchBinding.locationNameTv.setText(caseDetails.locationName_EN)
            }


            // The position is the one captured when this row was bound, and the view passed to the
            // callback is the row container casePrjCl.
            casePrjSearchBinding.casePrjCl.setOnClickListener {
                mOnItemClickCallback.onItemClick(casePrjSearchBinding.casePrjCl, position)
            }

        }

    }

}
