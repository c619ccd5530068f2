/*
 * Builds a search-filter screen with three inputs: a client field with typed suggestions, a
 * client-type picker and a responsible-person picker. setValues sets up the header, user model,
 * labels, shared view model and client field, then loads the responsible list from the server.
 * Typing in the client field schedules a delayed lookup through the handler, and the results fill
 * clientDataList and clientCodeListStr in the same order. Choosing a row maps its position back
 * into those lists to set clientId. Submit sends clientId, responsibleId and the type text to the
 * activity-scoped DataTransferViewModel, and each parallel pair of lists must stay index-aligned
 * for positions to resolve.
 */
package com.dordenex.casengine.view.fragment

import android.content.Context
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.dordenex.casengine.R
import com.dordenex.casengine.base.BaseActivity
import com.dordenex.casengine.base.BaseApp
import com.dordenex.casengine.base.BaseFragment
import com.dordenex.casengine.databinding.ClientFilterBinding
import com.dordenex.casengine.databinding.HomepageHeaderBinding
import com.dordenex.casengine.utils.CasEnginePreference
import com.dordenex.casengine.utils.IOnBackPressed
import com.dordenex.casengine.utils.LocaleHelper
import com.dordenex.casengine.utils.Status
import com.dordenex.casengine.view.adapter.AutoSuggestAdapter
import com.dordenex.casengine.view.bean.LoginBeanDataResponseV3
import com.dordenex.casengine.view.main.MainActivity
import com.dordenex.casengine.viewmodel.DataTransferViewModel
import com.dordenex.casengine.viewmodel.SearchViewModel
import com.dordenex.casengine.viewmodel.repository.dataclasses.ClientCodeClientName
import com.dordenex.casengine.viewmodel.repository.dataclasses.ResponsibleListItem
import com.dordenex.casengine.viewmodel.repository.dataclasses.TransferData

class FilterClientFragment : BaseFragment<ClientFilterBinding>(
    ClientFilterBinding::inflate), IOnBackPressed {

    private var homepageHeaderBinding: HomepageHeaderBinding? = null
    private var userModel: LoginBeanDataResponseV3? = null
    private lateinit var viewModel: DataTransferViewModel
    private var roleGrpListStr: ArrayList<String> = ArrayList()
    public val searchList: ArrayList<String> = ArrayList()
    /**
     * Created when the fragment is constructed, so it is ready before setValues runs any request.
     */
    var searchViewModel: SearchViewModel = BaseApp.injectSearchViewModel()
    var clientDataList: ArrayList<ClientCodeClientName> = ArrayList()
    var responsibleList: ArrayList<ResponsibleListItem> = arrayListOf()
    var responsibleListStr: ArrayList<String> = arrayListOf()
    var clientCodeListStr: ArrayList<String> = arrayListOf()
    private var autoSuggestAdapter: AutoSuggestAdapter? = null
    private var handler: Handler? = null
    /**
     * Message code for the delayed client lookup, and how many milliseconds typing must pause
     * before that lookup runs.
     */
    private val TRIGGER_AUTO_COMPLETE = 100
    private val AUTO_COMPLETE_DELAY: Long = 300
    /**
     * An empty string means nothing has been picked from a list yet; these ids are sent on submit
     * exactly as they stand.
     */
    private var clientId = ""
    private var responsibleId = ""

    companion object {

        /**
         * Always builds and returns a new fragment without keeping it.
         */
        fun getInstance(): FilterClientFragment {
            return FilterClientFragment()
        }
    }

    override fun setValues() {
        homepageHeaderBinding = binding!!.header

        homepageHeaderBinding?.headerNameTv?.text =
            getString(R.string.search_filter)
        homepageHeaderBinding?.locIcon?.setImageDrawable(
            mContext?.let {
                ContextCompat.getDrawable(
                    it, R.drawable.ic_back_arrow)
            }
        )

        homepageHeaderBinding?.searchIcon?.setImageDrawable(
            mContext?.let {
                ContextCompat.getDrawable(
                    it, R.drawable.ic_disable_search)
            }
        )
        // The office title and field are hidden on this screen.
        binding!!.officeTitleTv.visibility = View.GONE
        binding!!.officesTv.visibility = View.GONE

        userModel = CasEnginePreference.getInstance(mContext).getUserLoginModelPreferencesV3(
            mContext, "USER_MODEL_V3")
        val appSettingsBean = CasEnginePreference.getInstance(mContext)
            .getAppSettingPreferences(mContext, "APP_SETTING")

        // The responsible label uses the Arabic or English alias from the stored app settings,
        // depending on the current language.
        if (LocaleHelper.getLanguage(mContext) == "ar") {
            binding!!.responsibleTv.text = appSettingsBean?.responsibleAlias_AR.toString()
        } else {
            binding!!.responsibleTv.text = appSettingsBean?.responsibleAlias_EN.toString()
        }

        initList()

        // Scoped to the activity, so any screen in the same activity that reads this view model
        // receives the submitted TransferData; without an activity the screen fails with an
        // exception.
        activity?.let { YourActivity ->
            viewModel = ViewModelProviders.of(YourActivity).get(DataTransferViewModel::class.java)
        } ?: throw Exception("Invalid Activity")

        clientCodeAutoComplete()

        // The responsible list is loaded only if the network is up at setup; otherwise its popup
        // stays empty for the life of this view.
        if (BaseActivity.isNetworkAvailable(
                mContext!!)
        ) {
            fetchResponsibleList()
        } else {
            BaseActivity.showNetworkUnavailableError(mContext)
        }
    }

    private fun clientCodeAutoComplete() {
        autoSuggestAdapter = mContext?.let {
            AutoSuggestAdapter(it, android.R.layout.simple_dropdown_item_1line)
        }

        // The dropdown may open from two characters, but onTextChanged only starts a server lookup
        // from three.
        binding!!.matterNumEt.threshold = 2

        binding!!.matterNumEt.setAdapter(autoSuggestAdapter)

        binding!!.matterNumEt.setOnItemClickListener { parent, view, position, id ->
                binding!!.matterNumEt.setText(clientCodeListStr[position])
                // The position indexes clientDataList, which is filled in the same order as the
                // labels given to the adapter.
                clientId = clientDataList[position].clientID?.toString().toString()
            this@FilterClientFragment.hideKeyboard(this)

            }

        binding!!.matterNumEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Text the view inserts while it completes a suggestion does not clear the
                // selection or start a lookup.
                if (binding!!.matterNumEt.isPerformingCompletion) {
                    return
                } else {
                    // Any manual edit drops the chosen client, so a changed text is never
                    // submitted with an older id. For example, after picking "001 / X", typing one
                    // more letter resets clientId to "" until another row is picked.
                    clientId = ""
                    if (s.length >= 3) {
                        // Removing the pending message before sending a new one restarts the 300
                        // ms wait on every keystroke, so only the last pause triggers a request.
                        // This depends on handler, which is assigned at the end of this method,
                        // before any typing.
                        handler!!.removeMessages(TRIGGER_AUTO_COMPLETE)
                        handler!!.sendEmptyMessageDelayed(TRIGGER_AUTO_COMPLETE,
                            AUTO_COMPLETE_DELAY)
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // Debounced client code lookup while typing
        handler = Handler { msg ->
            if (msg.what == TRIGGER_AUTO_COMPLETE) {
                // The text is read when the message fires, so the lookup uses the latest input and
                // not the text that scheduled it.
                if (!TextUtils.isEmpty(binding!!.matterNumEt.text)) {
                    if (BaseActivity.isNetworkAvailable(mContext!!)) {
                        getClientNameCode(
                            binding!!.matterNumEt.text.toString(),
                            "ClientCode")
                    } else {
                        BaseActivity.showNetworkUnavailableError(mContext)
                    }
                }
            }
            // Returning false reports the message as not handled by this callback.
            false
        }
    }

    /**
     * Adds two entries without clearing, so every call makes the client-type list longer.
     */
    private fun initList() {
        roleGrpListStr.add("Individual")
        roleGrpListStr.add("Company")
    }

    /**
     * Each view returned here has a matching branch in onClick, which dispatches by view id.
     */
    override fun registerClickListener(): Array<View?>? {
        return arrayOf(
            homepageHeaderBinding!!.locIcon,
            binding!!.cancelBtnTv,
            binding!!.submitBtnTv,
            binding!!.clientsTypeTv,
            binding!!.selectResponsibleTv
        )
    }

    /**
     * Does nothing if the fragment has no view or is detached from its activity.
     */
    private fun hideKeyboard(fragment: Fragment) {
        fragment.view?.let { view ->
            fragment.activity?.let {
                hideKeyboard(it, view)
            }
        }
    }

    private fun hideKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun viewModelFilterData() {
        // Sends the current client id, responsible id and the raw type label text; the ids are
        // empty when nothing was picked from a list.
        viewModel.transferDate(TransferData(
            clientId, responsibleId, binding!!.clientsTypeTv.text.toString()))
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.loc_icon, R.id.cancel_btn_tv -> onBackPressed()

            R.id.select_responsible_tv -> {
                hideKeyboard(this)
                showResponsibleList()
            }

            R.id.clients_type_tv -> {
                hideKeyboard(this)
                showRoleGrpNameList()
            }

            R.id.submit_btn_tv -> {
                // The screen navigates back first and then publishes the filter data.
                onBackPressed()
                viewModelFilterData()
            }
        }
    }

    /**
     * Delegates to the activity's back handling and returns true in every case, which requires
     * mContext to be a MainActivity.
     */
    override fun onBackPressed(): Boolean {
        (mContext as MainActivity).onBackPressed()
        return true
    }

    override fun onDestroyView() {
        // A lookup still pending would read the binding after it is gone
        handler?.removeMessages(TRIGGER_AUTO_COMPLETE)
        super.onDestroyView()
    }

    private fun showRoleGrpNameList() {
        // A new popup is built on each click from the current contents of roleGrpListStr.
        val listPopupWindow = ListPopupWindow(mContext!!)
        listPopupWindow.setAdapter(
            ArrayAdapter(mContext!!, R.layout.list_item, roleGrpListStr)
        )
        listPopupWindow.isModal = true
        listPopupWindow.anchorView = binding!!.clientsTypeTv

        listPopupWindow
            .setOnItemClickListener { parent, view, position, id ->
                when (view?.id) {
                    // Only a clicked row whose view id is spinnerText updates the label; the popup
                    // is dismissed either way.
                    R.id.spinnerText -> {
                        hideKeyboard(this)
                        val courtName: String = roleGrpListStr[position]
                        binding!!.clientsTypeTv.text =
                            courtName

                    }
                }
                listPopupWindow.dismiss()
            }

        listPopupWindow.show()
    }

    private fun showResponsibleList() {
        // The popup shows whatever responsibleListStr holds right now, which is empty until
        // fetchResponsibleList succeeds.
        val listPopupWindow = ListPopupWindow(mContext!!)
        listPopupWindow.setAdapter(
            ArrayAdapter(mContext!!, R.layout.list_item, responsibleListStr)
        )
        listPopupWindow.isModal = true
        listPopupWindow.anchorView = binding!!.selectResponsibleTv

        listPopupWindow
            .setOnItemClickListener { parent, view, position, id ->
                when (view?.id) {
                    R.id.spinnerText -> {
                        hideKeyboard(this)
                        val jobPosition: String = responsibleListStr[position]
                        binding!!.selectResponsibleTv.text = jobPosition
                        // The position maps into responsibleList because both lists are rebuilt
                        // together in the same order.
                        responsibleId = responsibleList[position].userID.toString()
                    }
                }

                listPopupWindow.dismiss()
            }

        listPopupWindow.show()
    }

    private fun getClientNameCode(searchKey: String, type: String?) {
        // Builds the endpoint from the stored base URL and tenant id, then appends "/api/v1.0/",
        // the tenant and "/Client/AutoComplete".
        val url: String = CasEnginePreference.getInstance(mContext)
            .getBaseUrl("BASE_URL").toString() + "/api/v1.0/" +
                    CasEnginePreference.getInstance(mContext).getTenantId("TENANT_ID") + "/Client/AutoComplete"

        // The result is observed with this fragment as the lifecycle owner, so updates arrive only
        // while it is active.
        searchViewModel.getClientNameCode(url, "1.0",
            userModel?.tenantID,
            searchKey, "bearer " + userModel?.token).observe(this) {
            it?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        resource.data?.let {
                            // An empty result leaves the previous suggestions and client data in
                            // place, so the two lists stay paired.
                            if (it.isNotEmpty()) {
                                clientDataList.clear()
                                clientDataList.addAll(it)
                                clientCodeListStr.clear()
                                for (data in clientDataList) {
                                    // Each label is the client number and the localized name, for
                                    // example "001 / Name", where name is the Arabic field when
                                    // the app language is "ar".
                                    if (LocaleHelper.getLanguage(mContext) == "ar"
                                    ) clientCodeListStr.add(
                                        data.clientNO + " / " + data.clientName_AR)
                                    else clientCodeListStr.add(
                                        data.clientNO + " / " + data.clientName)
                                }
                                // The adapter receives the same list object that backs position
                                // lookups in the item click listener.
                                autoSuggestAdapter?.setData(clientCodeListStr)
                                autoSuggestAdapter?.notifyDataSetChanged()

                            }
                        }
                    }
                    Status.ERROR -> {
                        // In both branches the server's error text is shown as a short toast.
                        if (resource.message.equals(getString(R.string.auth_str)))
                            Toast.makeText(mContext, R.string.auth_str, Toast.LENGTH_SHORT).show()
                        else
                            Toast.makeText(mContext, resource.message, Toast.LENGTH_SHORT).show()
                    }
                    else -> {}
                }
            }
        }
    }

    private fun fetchResponsibleList() {
        // Builds the same base path as the client lookup but ends it with "/User/LawyerList".
        val url: String = CasEnginePreference.getInstance(mContext)
            .getBaseUrl("BASE_URL").toString() + "/api/v1.0/" +
                CasEnginePreference.getInstance(mContext).getTenantId("TENANT_ID") + "/User/LawyerList"

        searchViewModel.getResponsibleUserList(url,
            "1.0",
            userModel?.tenantID,
            "bearer " + userModel?.token).observe(this) {
            it?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        resource.data?.let {
                            // Only a non-empty result replaces both lists together; an empty one
                            // keeps the earlier entries.
                            if (it.isNotEmpty()) {
                                responsibleList.clear()
                                responsibleList.addAll(it)
                                responsibleListStr.clear()
                                for (data in responsibleList) {
                                    // Each entry shows the user's full name in Arabic or English,
                                    // matching the language rule used for client labels.
                                    if (LocaleHelper.getLanguage(mContext) == "ar"
                                    ) responsibleListStr.add(data.userFullName_AR)
                                    else responsibleListStr.add(data.userFullName_EN)
                                }

                            }
                        }
                    }
                    // Errors show the message as a toast and leave the current list unchanged.
                    Status.ERROR -> {
                        if (resource.message.equals(getString(R.string.auth_str)))
                            Toast.makeText(mContext, R.string.auth_str, Toast.LENGTH_SHORT).show()
                        else
                            Toast.makeText(mContext, resource.message, Toast.LENGTH_SHORT).show()
                    }
                    else -> {}
                }
            }
        }
    }
}
