/*
 * Shows matter search results in the shared search item layout, with only the matters section
 * visible in each row. Each MatterDetail supplies the matter number, description and department
 * name, with Arabic or English text chosen from the app language. A tap on the matters section
 * goes with the row position to the RecyclerClick set through setOnItemClickListener, which must
 * be called before any row is tapped.
 */
package com.dordenex.casengine.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dordenex.casengine.databinding.SearchClientItemBinding
import com.dordenex.casengine.utils.LocaleHelper
import com.dordenex.casengine.utils.RecyclerClick
import com.dordenex.casengine.viewmodel.repository.dataclasses.MatterDetail

class SearchMatterAdapter(
    private val mContext: Context?,
    private val list: ArrayList<MatterDetail>
) : RecyclerView.Adapter<SearchMatterAdapter.RecyclerViewHolder>() {


    private var searchType: String? = null

    fun setOnItemClickListener(mOnItemClickCallback: RecyclerClick) {
        this.mOnItemClickCallback = mOnItemClickCallback
    }

    /**
     * Being lateinit, this must be assigned through setOnItemClickListener before the first tap,
     * or the click lambda throws UninitializedPropertyAccessException.
     */
    private lateinit var mOnItemClickCallback: RecyclerClick

    override fun getItemCount(): Int {
        return list.size
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerViewHolder {
        val binding: SearchClientItemBinding = SearchClientItemBinding.inflate(
            LayoutInflater.from(
                parent.context
            ),parent,false
        )

        return RecyclerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        holder.bindPerformersChild(list[position],position)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSearchType(searchType: String) {
        this.searchType = searchType
        notifyDataSetChanged()
    }

    inner class RecyclerViewHolder(
        private val searchClientItemBinding: SearchClientItemBinding
    ) : RecyclerView.ViewHolder(searchClientItemBinding.root) {


        fun bindPerformersChild(matterDetailDataItem: MatterDetail, position: Int) {
            // The sections are switched on every bind, independent of searchType, so a reused row
            // always shows only mattersCl.
            searchClientItemBinding.clientCl.visibility = View.GONE
            searchClientItemBinding.mattersCl.visibility = View.VISIBLE
            searchClientItemBinding.caseProjectCl.visibility = View.GONE

            // The number comes from the nested matter and is the same in both languages.
            searchClientItemBinding.matterNumTv.text = matterDetailDataItem.matter.matterNo

            // The Arabic description is read from MatterDetail itself and the English one from the
            // nested matter, and in both branches the department name goes into matterPhoneNumTv.
            // Any language other than "ar" uses the English fields.
            if(LocaleHelper.getLanguage(mContext) == "ar"){
                searchClientItemBinding.matterDescTv.text = matterDetailDataItem.description_AR
                searchClientItemBinding.matterPhoneNumTv.text = matterDetailDataItem.departmentName_AR

            }else{
                searchClientItemBinding.matterDescTv.text = matterDetailDataItem.matter.description
                searchClientItemBinding.matterPhoneNumTv.text = matterDetailDataItem.departmentName_EN

            }

            // The listener is replaced on each bind, so a reused row reports the position it was
            // last bound to.
            searchClientItemBinding.mattersCl.setOnClickListener {
                mOnItemClickCallback.onItemClick(searchClientItemBinding.mattersCl,position)
            }


        }

    }
}
