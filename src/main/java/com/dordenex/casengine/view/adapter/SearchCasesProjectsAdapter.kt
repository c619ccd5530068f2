/*
 * Lists case projects using the shared search item layout and shows only its case-project section
 * in each row. The size of the string list sets the row count, and setSearchType stores a type and
 * rebinds every row. A tap on a row's case-project section goes with the row position to the
 * RecyclerClick given through setOnItemClickListener, which must be set before the first tap.
 */
package com.dordenex.casengine.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dordenex.casengine.databinding.SearchClientItemBinding
import com.dordenex.casengine.utils.RecyclerClick

class SearchCasesProjectsAdapter(
    private val mContext: Context?,
    private val list: ArrayList<String>
) : RecyclerView.Adapter<SearchCasesProjectsAdapter.RecyclerViewHolder>() {


    private var searchType: String? = null

    fun setOnItemClickListener(mOnItemClickCallback: RecyclerClick) {
        this.mOnItemClickCallback = mOnItemClickCallback
    }

    /**
     * Being lateinit, this must be assigned through setOnItemClickListener before any tap, or
     * reading it in the listener throws UninitializedPropertyAccessException.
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


        fun bindPerformersChild(m: String, position: Int) {
            // Visibility is set on every bind regardless of searchType, so each row shows the
            // case-project section alone.
            searchClientItemBinding.clientCl.visibility = View.GONE
            searchClientItemBinding.mattersCl.visibility = View.GONE
            searchClientItemBinding.caseProjectCl.visibility = View.VISIBLE

            searchClientItemBinding.casePrjIdTv.text = "PR001 | Company Project Title"

            // The whole section is the tap target, and the callback receives it together with the
            // position from this bind.
            searchClientItemBinding.caseProjectCl.setOnClickListener {
                mOnItemClickCallback.onItemClick(searchClientItemBinding.caseProjectCl,position)
            }


        }

    }
}
