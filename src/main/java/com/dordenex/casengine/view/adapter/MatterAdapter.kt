/*
 * Lists search results in a RecyclerView and switches each row between a client, matter or
 * case-project section according to searchType. Only the matter section is filled with data: the
 * matter number, description and department name from the MatterDetail, plus a department alias
 * label read from the stored app settings. Each of these is shown in Arabic or English according
 * to the current language. Setting searchType rebinds every row. Taps on the matter section or on
 * its arrow go to the RecyclerClick registered with setOnItemClickListener.
 */
package com.dordenex.casengine.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dordenex.casengine.databinding.SearchClientItemBinding
import com.dordenex.casengine.utils.CasEnginePreference
import com.dordenex.casengine.utils.LocaleHelper
import com.dordenex.casengine.utils.RecyclerClick
import com.dordenex.casengine.viewmodel.repository.dataclasses.AppSettingData
import com.dordenex.casengine.viewmodel.repository.dataclasses.MatterDetail
import java.util.ArrayList

class MatterAdapter(
    private val mContext: Context?,
    private val list: ArrayList<MatterDetail>
) :
    RecyclerView.Adapter<MatterAdapter.RecyclerViewHolder>() {
    /**
     * Any assignment calls notifyDataSetChanged, so all visible rows rebind with the new section,
     * even when the value has not changed.
     */
    var searchType: String? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Lateinit and read in both click lambdas, so it must be set before any row is tapped or the
     * access throws.
     */
    private lateinit var mOnItemClickCallback: RecyclerClick

    fun setOnItemClickListener(mOnItemClickCallback: RecyclerClick) {
        this.mOnItemClickCallback = mOnItemClickCallback
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        val matterView =
            SearchClientItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecyclerViewHolder(matterView)
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        val matterDetailDataItem: MatterDetail = list.get(position)
        holder.bindPerformersChild(matterDetailDataItem, position)
    }

    inner class RecyclerViewHolder(
        private val searchClientItemBinding: SearchClientItemBinding
    ) : RecyclerView.ViewHolder(searchClientItemBinding.root) {
        fun bindPerformersChild(matterDetailDataItem: MatterDetail, position: Int) {
            // With a null or unrecognised searchType no visibility is changed, so a row keeps
            // whatever the layout or its previous bind set. Matching is case-sensitive, e.g.
            // "matters" selects nothing.
            if (null != searchType) {
                if (searchType.equals("Clients")) {
                    searchClientItemBinding.clientCl.visibility = View.VISIBLE
                    searchClientItemBinding.mattersCl.visibility = View.GONE
                    searchClientItemBinding.caseProjectCl.visibility = View.GONE
                } else if (searchType.equals("Matters")) {
                    searchClientItemBinding.clientCl.visibility = View.GONE
                    searchClientItemBinding.mattersCl.visibility = View.VISIBLE
                    searchClientItemBinding.caseProjectCl.visibility = View.GONE

                    searchClientItemBinding.matterNumTv.text = matterDetailDataItem.matter.matterNo

                    // Read from preferences under "APP_SETTING" on every matter bind; when the
                    // result is null the safe calls set the alias text to null.
                    val appSettingData: AppSettingData? =
                        CasEnginePreference.getInstance(mContext).getAppSettingPreferences(mContext, "APP_SETTING")
                    if (LocaleHelper.getLanguage(mContext) == "ar") {

                        searchClientItemBinding.matterDescTv.text =
                            matterDetailDataItem.description_AR
                        searchClientItemBinding.matterPhoneNumTv.text =
                            matterDetailDataItem.departmentName_AR
                        searchClientItemBinding.matterPhoneTv.text = appSettingData?.departmentAlias_AR
                    } else {

                        // The English description comes from the nested matter object, while the
                        // Arabic one comes from description_AR on MatterDetail itself.
                        searchClientItemBinding.matterDescTv.text =
                            matterDetailDataItem.matter.description
                        searchClientItemBinding.matterPhoneNumTv.text =
                            matterDetailDataItem.departmentName_EN
                        searchClientItemBinding.matterPhoneTv.text = appSettingData?.departmentAlias_EN
                    }

                } else if (searchType.equals("CaseProjects")) {
                    searchClientItemBinding.clientCl.visibility = View.GONE
                    searchClientItemBinding.mattersCl.visibility = View.GONE
                    searchClientItemBinding.caseProjectCl.visibility = View.VISIBLE
                }
            }
            // Both listeners are set on every bind regardless of searchType, and each passes the
            // tapped view so the callback can tell the arrow from the section.
            searchClientItemBinding.mattersArrowIv.setOnClickListener {
                mOnItemClickCallback.onItemClick(searchClientItemBinding.mattersArrowIv, position)
            }

            searchClientItemBinding.mattersCl.setOnClickListener {
                mOnItemClickCallback.onItemClick(searchClientItemBinding.mattersCl, position)
            }
        }
    }
}
