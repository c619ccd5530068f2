package com.dordenex.casengine.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dordenex.casengine.R
import com.dordenex.casengine.databinding.TodoListItemBinding
import com.dordenex.casengine.utils.Constants
import com.dordenex.casengine.utils.LocaleHelper
import com.dordenex.casengine.utils.RecyclerClick
import com.dordenex.casengine.viewmodel.repository.dataclasses.ToDosList

class ToDoListAdapter(private val mContext: Context?, private val list: ArrayList<ToDosList>) :
    RecyclerView.Adapter<ToDoListAdapter.RecyclerViewHolder>() {
    /**
     * Declared lateinit, so tapping a card or file name before setOnItemClickListener has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mOnItemClickCallback: RecyclerClick

    /**
     * Index of the single expanded row, or -1 when no row is expanded. All holders share it and
     * every bind reads it.
     */
    private var mExpandedPosition = -1

    fun setOnItemClickListener(mOnItemClickCallback: RecyclerClick) {
        this.mOnItemClickCallback = mOnItemClickCallback
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        val timesheetItemBinding =
            TodoListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecyclerViewHolder(timesheetItemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        val todoListItem = list[position]
        holder.bindPerformersChild(todoListItem, position)
    }

    /**
     * Copies the localized related-to number into timesheetNumTv without splitting it. Matter,
     * Case and Client items use this.
     */
    private fun setData(todoListItemBinding: TodoListItemBinding, todoListItem: ToDosList) {
        if (LocaleHelper.getLanguage(mContext) == "ar") {
            todoListItemBinding.timesheetNumTv.text = todoListItem.relatedToNo_AR
        } else {
            todoListItemBinding.timesheetNumTv.text = todoListItem.relatedToNo_EN
        }
    }

    /**
     * Builds "number | type | title" from the split project string, with the first element as the
     * number. A missing PROJECTTYPE or PROJECTTITLE becomes an empty string, so a string holding
     * only the number P1 gives "P1 |  | ".
     */
    private fun setProjectData(splitStrList: List<String>?, todoListItemBinding: TodoListItemBinding) {
        if (splitStrList != null) {
            var projectType: String? = null
            var projectLine: String? = null
            for (x in splitStrList) {
                val stList = Constants.splitStringNew(x)
                if (stList != null) {
                    if (LocaleHelper.getLanguage(mContext) == "ar") {
                        if (stList[0].trim() == "PROJECTTYPE") {
                            projectType = stList[1].trim()
                        } else if (stList[0].trim() == "PROJECTTITLE") {
                            projectLine = stList[1].trim()
                        }
                    } else {
                        if (stList[0].trim() == "PROJECTTYPE") {
                            projectType = stList[1].trim()
                        } else if (stList[0].trim() == "PROJECTTITLE") {
                            projectLine = stList[1].trim()
                        }
                    }
                }
            }
            todoListItemBinding.timesheetNumTv.text = splitStrList[0] + " | " + (projectType ?: "") + " | " + (projectLine ?: "")
        }
    }

    inner class RecyclerViewHolder(private val todoListItemBinding: TodoListItemBinding) :
        RecyclerView.ViewHolder(
            todoListItemBinding.root
        ) {
        fun bindPerformersChild(todoListItem: ToDosList, position: Int) {
            // Expansion is decided only by comparing the bind position with mExpandedPosition. A
            // card therefore opens or closes only when notifyItemChanged causes it to be rebound.
            val isExpanded: Boolean = position == mExpandedPosition

            // Expanded cards get the up arrow and collapsed ones the down arrow. With a null
            // context, the let yields null and the arrow image is cleared.
            if (isExpanded) {
                todoListItemBinding.arrowIv.setImageDrawable(
                    mContext?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.ic_up_arrow
                        )
                    }
                )
                if (!todoListItem.attachment.isNullOrEmpty()) {
                    todoListItemBinding.attachementIv.visibility = View.VISIBLE
                } else {
                    todoListItemBinding.attachementIv.visibility = View.GONE
                }
            } else {
                todoListItemBinding.arrowIv.setImageDrawable(
                    mContext?.let {
                        ContextCompat.getDrawable(
                            it, R.drawable.ic_downs_arrow
                        )
                    }
                )
            }
            // Each detail view, including the related number, is visible only while the card is
            // expanded. The attachment icon also needs a non-empty attachment list.
            todoListItemBinding.todoListView1.visibility = if (isExpanded) View.VISIBLE else View.GONE
            todoListItemBinding.assignedByTitleTv.visibility = if (isExpanded) View.VISIBLE else View.GONE
            todoListItemBinding.assignedByTv.visibility = if (isExpanded) View.VISIBLE else View.GONE
            todoListItemBinding.todoListView2.visibility = if (isExpanded) View.VISIBLE else View.GONE
            todoListItemBinding.timesheetNumTv.visibility = if (isExpanded) View.VISIBLE else View.GONE
            todoListItemBinding.todoListView0.visibility = if (isExpanded) View.VISIBLE else View.GONE
            todoListItemBinding.attachedFileTitleTv.visibility = if (isExpanded) View.VISIBLE else View.GONE
            todoListItemBinding.attachedFileNameTv.visibility = if (isExpanded) View.VISIBLE else View.GONE
            todoListItemBinding.attachementIv.visibility =
                if (isExpanded && !todoListItem.attachment.isNullOrEmpty()) View.VISIBLE else View.GONE

            // A comma follows every file name, so files a.pdf and b.pdf read "a.pdf,b.pdf,", and
            // an empty list gives an empty string.
            val attachedFileName = StringBuilder()
            for (attachement in todoListItem.attachment) {
                attachedFileName.append(attachement.fileName + ",")
            }
            todoListItemBinding.attachedFileNameTv.text = attachedFileName.toString()

            // Tapping the arrow toggles this row. An expanded row resets mExpandedPosition to -1,
            // a collapsed one becomes the expanded position, and this row and any previously
            // expanded row are rebound.
            todoListItemBinding.arrowIv.setOnClickListener {
                val previousExpanded = mExpandedPosition
                mExpandedPosition = if (mExpandedPosition == position) -1 else position
                if (previousExpanded != -1 && previousExpanded != position) {
                    notifyItemChanged(previousExpanded)
                }
                notifyItemChanged(position)
            }

            // The card and the file-name view both report to the same callback with the bind-time
            // position, and the receiver tells them apart only by the view passed in.
            todoListItemBinding.todoListItemCv.setOnClickListener {
                mOnItemClickCallback.onItemClick(todoListItemBinding.todoListItemCv, position)
            }

            todoListItemBinding.attachedFileNameTv.setOnClickListener {
                mOnItemClickCallback.onItemClick(todoListItemBinding.attachedFileNameTv, position)
            }

            todoListItemBinding.dueDateTv.text = Constants.dateConverterNew1(todoListItem.dueDate)
            todoListItemBinding.statusTv.text = todoListItem.actionType

            // A null localized note shows "N/A", while the assigner name is set as it is given.
            if (LocaleHelper.getLanguage(mContext) == "ar") {
                todoListItemBinding.todoListDescrTv.text = todoListItem.note_AR ?: "N/A"
                todoListItemBinding.assignedByTv.text = todoListItem.assignedByName_AR

            } else {
                todoListItemBinding.todoListDescrTv.text = todoListItem.note_EN ?: "N/A"
                todoListItemBinding.assignedByTv.text = todoListItem.assignedByName_EN

            }

            // Project numbers are split and formatted by setProjectData, while Matter, Case and
            // Client numbers are shown as stored. A null relatedTo shows "NA".
            if (todoListItem.relatedTo != null) {
                when (todoListItem.relatedTo) {
                    "Matter" -> {
                        setData(todoListItemBinding, todoListItem)
                    }
                    "Case" -> {
                        setData(todoListItemBinding, todoListItem)
                    }
                    "Project" -> {
                        if (LocaleHelper.getLanguage(mContext) == "ar") {

                            val splitStrList: List<String>? =
                                Constants.splitString(todoListItem.relatedToNo_AR)
                            setProjectData(splitStrList, todoListItemBinding)

                        } else {

                            val splitStrList: List<String>? =
                                Constants.splitString(todoListItem.relatedToNo_EN)
                            setProjectData(splitStrList, todoListItemBinding)

                        }
                    }
                    "Client" -> {
                        setData(todoListItemBinding, todoListItem)
                    }
                }
            } else {
                todoListItemBinding.timesheetNumTv.text = "NA"
            }
        }
    }
}
