/*
 * Shows client search results in a RecyclerView, inflating a shared search item layout that has
 * three sections (client, matters and case project) and showing one of them according to the
 * current search type. setSearchType stores the type and rebinds every row. bindPerformersChild
 * then picks the section, and for "Clients" fills the client number, the first contact's phone,
 * and the lawyer, name and responsible alias in Arabic or English. Taps on seven views in the row
 * are forwarded with the row position to the RecyclerClick, so setOnItemClickListener must be
 * called before any row is tapped.
 */
package com.dordenex.casengine.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dordenex.casengine.databinding.SearchClientItemBinding
import com.dordenex.casengine.utils.CasEnginePreference
import com.dordenex.casengine.utils.LocaleHelper
import com.dordenex.casengine.utils.RecyclerClick
import com.dordenex.casengine.viewmodel.repository.dataclasses.ClientDetail

/**
 * The client list is held by reference: getItemCount and onBindViewHolder read it directly, so
 * changes made to the list elsewhere appear only after a notify call on this adapter.
 */
class SearchAdapter(
    private val mContext: Context?,
    private val list: ArrayList<ClientDetail>
) : RecyclerView.Adapter<SearchAdapter.RecyclerViewHolder>() {


    /**
     * Stays null until setSearchType is called, and while it is null bindPerformersChild changes
     * no section visibility.
     */
    private var searchType: String? = null

    fun setOnItemClickListener(mOnItemClickCallback: RecyclerClick) {
        this.mOnItemClickCallback = mOnItemClickCallback
    }

    /**
     * Being lateinit, this must be assigned through setOnItemClickListener before the first tap,
     * or the listener lambda throws UninitializedPropertyAccessException when it reads it.
     */
    private lateinit var mOnItemClickCallback: RecyclerClick

    override fun getItemCount(): Int {
        return list.size
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SearchAdapter.RecyclerViewHolder {
        // attachToParent is false because RecyclerView adds the row itself; the parent is still
        // passed so the root gets its layout params from it.
        val binding: SearchClientItemBinding = SearchClientItemBinding.inflate(
            LayoutInflater.from(
                parent.context
            ),parent,false
        )

        return RecyclerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SearchAdapter.RecyclerViewHolder, position: Int) {
        holder.bindPerformersChild(list[position],position)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSearchType(searchType: String) {
        this.searchType = searchType
        notifyDataSetChanged()
    }

    /**
     * Returns null until setSearchType has been called.
     */
    fun getSearchType(): String? {
        return searchType
    }

    inner class RecyclerViewHolder(
        private val searchClientItemBinding: SearchClientItemBinding
    ) : RecyclerView.ViewHolder(searchClientItemBinding.root) {


        /**
         * The type comparisons are exact and case-sensitive, so a value such as "clients" matches
         * no branch and leaves the visibility as the layout or an earlier bind set it.
         */
        fun bindPerformersChild(clientDetailDataItem: ClientDetail, position: Int) {
            if (searchType != null) {
                if (searchType.equals("Clients")){
                    searchClientItemBinding.clientCl.visibility = View.VISIBLE
                    searchClientItemBinding.mattersCl.visibility = View.GONE
                    searchClientItemBinding.caseProjectCl.visibility = View.GONE


                    // The separator is part of the number text, so clientNO "C12" shows as "C12 |
                    // ".
                    searchClientItemBinding.searchClientNumTv.text = clientDetailDataItem.clientNO + " | "
                    if (clientDetailDataItem.clientContacts.size > 0) {
                        // Only the first contact is used. A null or empty telephone shows "N/A",
                        // as no contacts do.
                        if (clientDetailDataItem.clientContacts[0].telephone == null || clientDetailDataItem.clientContacts[0].telephone?.length==0) {
                            searchClientItemBinding.clientPhoneNumTv.text = "N/A"
                        } else {
                            searchClientItemBinding.clientPhoneNumTv.text = clientDetailDataItem.clientContacts[0].telephone
                        }

                    } else {
                        searchClientItemBinding.clientPhoneNumTv.text = "N/A"
                    }


                    // Settings are read on every bind. Through the safe calls below, the alias
                    // view gets null text when no settings are returned.
                    val appSettingData =  CasEnginePreference.getInstance(mContext).getAppSettingPreferences(mContext,
                        "APP_SETTING")
                    // Only "ar" picks the Arabic fields, and any other language value takes the
                    // English ones; clientType is shown the same way in both branches.
                    if(LocaleHelper.getLanguage(mContext) == "ar"){
                        searchClientItemBinding.clientResponsibleNameTv.text = clientDetailDataItem.clientLawyer_AR
                        searchClientItemBinding.searchClientName.text = clientDetailDataItem.clientType
                        searchClientItemBinding.clientNameTv.text  = clientDetailDataItem.clientName_AR
                        searchClientItemBinding.clientResponsibleTv.text = appSettingData?.responsibleAlias_AR
                    }else{
                        searchClientItemBinding.clientResponsibleNameTv.text = clientDetailDataItem.clientLawyer_EN
                        searchClientItemBinding.searchClientName.text = clientDetailDataItem.clientType
                        searchClientItemBinding.clientNameTv.text  = clientDetailDataItem.clientName_EN
                        searchClientItemBinding.clientResponsibleTv.text = appSettingData?.responsibleAlias_EN
                    }
                }
                else if (searchType.equals("Matters")){
                    // The Matters and CaseProjects branches only switch sections; this adapter
                    // fills no text in those sections.
                    searchClientItemBinding.clientCl.visibility = View.GONE
                    searchClientItemBinding.mattersCl.visibility = View.VISIBLE
                    searchClientItemBinding.caseProjectCl.visibility = View.GONE

                }
                else if (searchType.equals("CaseProjects")){
                    searchClientItemBinding.clientCl.visibility = View.GONE
                    searchClientItemBinding.mattersCl.visibility = View.GONE
                    searchClientItemBinding.caseProjectCl.visibility = View.VISIBLE

                }
            }



            // Listeners are set again on each bind, replacing those from an earlier bind of a
            // reused view, so each one reports the position the row was last bound to. Each
            // listener passes its own view, which lets the callback tell the seven tap targets
            // apart.
            searchClientItemBinding.arrowIv.setOnClickListener {
                mOnItemClickCallback.onItemClick(
                    searchClientItemBinding.arrowIv,
                    position
                )
            }
            searchClientItemBinding.clientNameTv.setOnClickListener {
                mOnItemClickCallback.onItemClick(
                    searchClientItemBinding.clientNameTv,
                    position
                )
            }
            searchClientItemBinding.searchClientNumTv.setOnClickListener {
                mOnItemClickCallback.onItemClick(
                    searchClientItemBinding.searchClientNumTv,
                    position
                )
            }
            searchClientItemBinding.searchClientName.setOnClickListener {
                mOnItemClickCallback.onItemClick(
                    searchClientItemBinding.searchClientName,
                    position
                )
            }

            searchClientItemBinding.mattersArrowIv.setOnClickListener {
                mOnItemClickCallback.onItemClick(
                    searchClientItemBinding.mattersArrowIv,
                    position
                )
            }
            searchClientItemBinding.caseProjectIv.setOnClickListener {
                mOnItemClickCallback.onItemClick(
                    searchClientItemBinding.caseProjectIv,
                    position
                )
            }
            searchClientItemBinding.clientPhoneNumTv.setOnClickListener {
                mOnItemClickCallback.onItemClick(
                    searchClientItemBinding.clientPhoneNumTv,
                    position
                )
            }
        }

    }
}
