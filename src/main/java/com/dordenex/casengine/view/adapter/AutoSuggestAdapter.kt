package com.dordenex.casengine.view.adapter

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable

/**
 * Shows the list given to setData as is: the filter keeps every entry in order, so a dropdown
 * position is the index in the caller's list (the caller fetches matches from the server).
 */
class AutoSuggestAdapter(context: Context, resource: Int) : ArrayAdapter<String>(context, resource),
    Filterable {

    private val listData: MutableList<String> = ArrayList()

    fun setData(list: List<String>) {
        listData.clear()
        listData.addAll(list)
    }

    override fun getCount(): Int = listData.size

    override fun getItem(position: Int): String = listData[position]

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?) = FilterResults().apply {
            count = listData.size
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            if (results != null && results.count > 0) notifyDataSetChanged() else notifyDataSetInvalidated()
        }
    }
}
