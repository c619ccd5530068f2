/*
 * Lists category names as chips in a RecyclerView, with at most one chip highlighted at a time.
 * lastCheckedPos holds the highlighted position. Each bind compares its position to it to choose
 * the black or gray background. A tap toggles that position, rebinds every row, then tells the
 * RecyclerClick callback.
 */
package com.dordenex.casengine.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dordenex.casengine.R
import com.dordenex.casengine.databinding.DocumentItemBinding
import com.dordenex.casengine.utils.RecyclerClick

class DocumentCategoryAdapter(private val mContext: Context?, private val list: ArrayList<String>) :
    RecyclerView.Adapter<DocumentCategoryAdapter.RecyclerViewHolder>() {
    private lateinit var mOnItemClickCallback: RecyclerClick
    /**
     * -1 means no chip is highlighted. Any other value is the highlighted row's index.
     */
    private var lastCheckedPos = -1
    fun setOnItemClickListener(callback: RecyclerClick) {
        mOnItemClickCallback = callback
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        val view = DocumentItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return RecyclerViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        val binder = list[position]
        holder.bindPerformersChild(binder, position)
    }

    inner class RecyclerViewHolder(private val documentItemBinding: DocumentItemBinding) :
        RecyclerView.ViewHolder(documentItemBinding.getRoot()) {
        fun bindPerformersChild(name: String, position: Int) {
             // Read once at bind time, so the click handler below toggles on the state the row was
             // drawn with.
             val isOpened = position == lastCheckedPos
            if (isOpened) {
                documentItemBinding.categoryValTv.setBackgroundResource(R.drawable.round_corner_black_shape)
            } else {
                documentItemBinding.categoryValTv.setBackgroundResource(R.drawable.round_corner_gray_shape)
            }
            documentItemBinding.categoryValTv.text = name

            // Tapping the highlighted chip clears the selection. Tapping any other chip moves the
            // highlight to it. For example, with row 2 highlighted, tapping row 3 sets
            // lastCheckedPos to 3, and the full rebind turns row 2 gray and row 3 black. The
            // callback fires in both cases, after the state change.
            documentItemBinding.categoryValTv.setOnClickListener {
                if (isOpened) {
                    lastCheckedPos = -1
                    notifyDataSetChanged()
                } else {
                    lastCheckedPos = position
                    notifyDataSetChanged()
                }
                mOnItemClickCallback.onItemClick(
                documentItemBinding.categoryValTv, position) }
        }
    }
}
