/*
 * Binds ProjectProcess items into timeline rows, each showing an overdue-days text and a process
 * name with a date in one of two date boxes. onBindViewHolder passes the item and its adapter
 * position to the holder. The holder works out from that position which box to use and makes the
 * other one invisible. It then colours the visible box by status and fills it with the localized
 * name and a converted date. A non-null context is needed when the backgrounds are set.
 */
package com.dordenex.casengine.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dordenex.casengine.R
import com.dordenex.casengine.databinding.ProjectViewItemBinding
import com.dordenex.casengine.utils.Constants
import com.dordenex.casengine.utils.LocaleHelper
import com.dordenex.casengine.utils.RecyclerClick
import com.dordenex.casengine.viewmodel.repository.dataclasses.ProjectProcess

/**
 * Shows a project's processes. Each row's date box alternates between two positions from one row
 * to the next.
 */
class ProjectViewAdapter(
    private val mContext: Context?,
    private val list: ArrayList<ProjectProcess>
) : RecyclerView.Adapter<ProjectViewAdapter.RecyclerViewHolder>() {
    private var mOnItemClickCallback: RecyclerClick? = null
    /**
     * Holds the last bound list position plus one. Position 0 makes it 1 (odd, dateLl)
     * and position 1 makes it 2 (even, dateLl1), so an item's side follows its index.
     */
    var pos:Int=0;
    fun setOnItemClickListener(mOnItemClickCallback: RecyclerClick) {
        this.mOnItemClickCallback = mOnItemClickCallback
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class RecyclerViewHolder(
        private val projectViewItemBinding: ProjectViewItemBinding
    ) : RecyclerView.ViewHolder(projectViewItemBinding.root) {
        fun bindPerformersChild(
            str: ProjectProcess, position: Int
        ) {
            // Builds the overdue text from noOfDays and the day_s_overdue string; for example, 4
            // gives "4 " followed by that string.
            projectViewItemBinding.daysTv.text = str.noOfDays.toString() +" "+mContext?.getString(R.string.day_s_overdue)
            // The side on which the date box is shown alternates with the item's position
            pos = position + 1
            // pos is a single field shared by all holders and rewritten on every bind, so this
            // branch depends only on the current position; for example, position 3 gives pos 4,
            // which is even, so dateLl1 is shown and dateLl is hidden.
            if(pos%2==0){
                // INVISIBLE keeps the unused box's space in the layout, and setting both boxes on
                // every bind resets a recycled holder that last showed the other side.
                projectViewItemBinding.dateLl.visibility=View.INVISIBLE
                projectViewItemBinding.dateLl1.visibility=View.VISIBLE
                // Status 3 gets the blue rounded background and every other status gets the gray
                // one; mContext!! throws NullPointerException when the adapter was built with a
                // null context.
                if(str.status==3){
                    projectViewItemBinding.dateLl1.background=ContextCompat.getDrawable(mContext!!,R.drawable.round_corner_blue_shape)
                }else{
                    projectViewItemBinding.dateLl1.background=ContextCompat.getDrawable(mContext!!,R.drawable.round_corner_gray_shape)
                }

                if (LocaleHelper.getLanguage(mContext).equals("ar")) {
                    // The date shown is actualDate when it is non-null and non-empty, and
                    // otherwise processDate, both formatted by Constants.dateConverterNew1; the
                    // name comes from the Arabic field when the language is "ar".
                    if (str.actualDate.isNullOrEmpty()) {
                        projectViewItemBinding.days1Tv.text = "${str.projectProcessesName_AR}"
                        projectViewItemBinding.dateTvv1.text = "${Constants.dateConverterNew1(str.processDate)}"
                    } else {
                        projectViewItemBinding.days1Tv.text = "${str.projectProcessesName_AR}"
                        projectViewItemBinding.dateTvv1.text = "${Constants.dateConverterNew1(str.actualDate)}"
                    }

                } else {
                    if (str.actualDate.isNullOrEmpty()) {
                        projectViewItemBinding.days1Tv.text = "${str.projectProcessesName_EN}"
                        projectViewItemBinding.dateTvv1.text = "${Constants.dateConverterNew1(str.processDate)}"
                    } else {
                        projectViewItemBinding.days1Tv.text = "${str.projectProcessesName_EN}"
                        projectViewItemBinding.dateTvv1.text = "${Constants.dateConverterNew1(str.actualDate)}"
                    }
                }
            }else{
                // This odd-pos branch mirrors the even one but writes to dateLl, dateTv and
                // dateTvv; for example, position 4 gives pos 5, and a status of 3 paints dateLl
                // blue.
                projectViewItemBinding.dateLl.visibility=View.VISIBLE
                projectViewItemBinding.dateLl1.visibility=View.INVISIBLE
                if(str.status==3){
                    projectViewItemBinding.dateLl.background=ContextCompat.getDrawable(mContext!!,R.drawable.round_corner_blue_shape)
                }else{
                    projectViewItemBinding.dateLl.background=ContextCompat.getDrawable(mContext!!,R.drawable.round_corner_gray_shape)
                }
                if (LocaleHelper.getLanguage(mContext).equals("ar")) {
                    if (str.actualDate.isNullOrEmpty()) {
                        projectViewItemBinding.dateTv.text = "${str.projectProcessesName_AR}"
                        projectViewItemBinding.dateTvv.text = "${Constants.dateConverterNew1(str.processDate)}"
                    } else {
                        projectViewItemBinding.dateTv.text = "${str.projectProcessesName_AR}"
                        projectViewItemBinding.dateTvv.text = "${Constants.dateConverterNew1(str.actualDate)}"
                    }

                } else {
                    if (str.actualDate.isNullOrEmpty()) {
                        projectViewItemBinding.dateTv.text = "${str.projectProcessesName_EN}"
                        projectViewItemBinding.dateTvv.text = "${Constants.dateConverterNew1(str.processDate)}"
                    } else {
                        projectViewItemBinding.dateTv.text = "${str.projectProcessesName_EN}"
                        projectViewItemBinding.dateTvv.text = "${Constants.dateConverterNew1(str.actualDate)}"
                    }
                }
            }


        }
    }

    /**
     * The row is inflated with attachToRoot false because RecyclerView attaches the view to the
     * parent itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerViewHolder {
        val binding: ProjectViewItemBinding = ProjectViewItemBinding.inflate(
            LayoutInflater.from(parent.context), parent,
            false
        )
        return RecyclerViewHolder(binding)
    }

    /**
     * Passes the adapter position through unchanged, since the holder derives the date-box side
     * from it.
     */
    override fun onBindViewHolder(
        holder: RecyclerViewHolder, position: Int
    ) {
        val dataItem = list[position]
        holder.bindPerformersChild(dataItem, position)
    }
}
