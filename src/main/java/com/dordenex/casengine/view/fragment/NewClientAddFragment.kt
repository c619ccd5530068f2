/*
 * Presents a form for adding a client: setValues loads the logged-in user and requests the lawyer
 * list, which getLawyerList appends to parallel name and ID lists behind the responsible and
 * supervisor popups. Choices from the popups, the radio group and the date dialog go into fields
 * (responsibleId, superVisorList, clientType, dateSelect) that validateFields checks and
 * getCreateNewClientDataClassData packs into the request createNewClient posts. The visibility of
 * the code, Arabic name and Arabic remarks views decides both what is validated and what text is
 * sent. registerClickListener dereferences homepageHeaderBinding with !!, so setValues must run
 * first.
 */
package com.dordenex.casengine.view.fragment

import android.app.DatePickerDialog
import android.app.DatePickerDialog.OnDateSetListener
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.RadioButton
import android.widget.Toast
import androidx.appcompat.widget.ListPopupWindow
import com.dordenex.casengine.R
import com.dordenex.casengine.base.BaseApp
import com.dordenex.casengine.base.BaseFragment
import com.dordenex.casengine.databinding.ActivityNewClientViewBinding
import com.dordenex.casengine.databinding.HomepageHeaderBinding
import com.dordenex.casengine.utils.CasEnginePreference
import com.dordenex.casengine.utils.Constants
import com.dordenex.casengine.utils.IOnBackPressed
import com.dordenex.casengine.utils.LocaleHelper
import com.dordenex.casengine.utils.Status
import com.dordenex.casengine.view.bean.LoginBeanDataResponseV3
import com.dordenex.casengine.view.main.MainActivity
import com.dordenex.casengine.viewmodel.DashBordViewModel
import com.dordenex.casengine.viewmodel.SearchViewModel
import com.dordenex.casengine.viewmodel.repository.dataclasses.CreateNewClientDataClass
import com.dordenex.casengine.viewmodel.repository.dataclasses.ResponsibleDataClass
import com.dordenex.casengine.viewmodel.repository.dataclasses.SuperVisorDataClass
import com.dordenex.casengine.viewmodel.repository.dataclasses.TranslationFormViewsDataClass
import com.dordenex.casengine.viewmodel.repository.dataclasses.TranslationFormViewsNotesDataClass
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.system.exitProcess

class NewClientAddFragment :
    BaseFragment<ActivityNewClientViewBinding>(ActivityNewClientViewBinding::inflate), IOnBackPressed {
    /**
     * Logged-in user read from preferences in setValues; supplies the tenant ID, token and userID
     * for both requests.
     */
    private var userModel: LoginBeanDataResponseV3? = null

    private var homepageHeaderBinding: HomepageHeaderBinding? = null
    /**
     * Value of the chosen responsible lawyer; only the responsible popup sets it, and
     * validateFields requires it.
     */
    private var responsibleId: String? = null
    /**
     * Filled by getLawyerList in the same loop as responsibleList, so index i names the same
     * lawyer in both lists.
     */
    private var responsibleListStr = ArrayList<String>()
    /**
     * Holds at most one supervisor ID, because the supervisor popup clears it before adding; it is
     * sent as is in the request.
     */
    private var superVisorList = ArrayList<String>()
    private var responsibleList = ArrayList<ResponsibleDataClass>()
    /**
     * Filled in step with supervisorListStr, so a popup position indexes both lists.
     */
    private var supervisrList = ArrayList<SuperVisorDataClass>()
    private var supervisorListStr = ArrayList<String>()
    /**
     * Reused across date picks: only year, month and day are overwritten, so the hour, minute and
     * second stay as they were when the fragment was created.
     */
    private var newDateFrom = Calendar.getInstance()
    /**
     * Stays empty until a date is picked; validateFields does not check it, so an empty string can
     * be submitted.
     */
    private var dateSelect = ""
    /**
     * Holds the visible text of the checked radio button, not its ID.
     */
    private var clientType:String? = null
    private val dashBoardViewModel: DashBordViewModel =
        BaseApp.injectDashBordViewModel()
    private val searchViewModel: SearchViewModel = BaseApp.injectSearchViewModel()


    companion object {

        // Builds and returns a new fragment on every call without keeping it.
        fun getInstance(): NewClientAddFragment {
            return NewClientAddFragment()
        }
    }

    override fun setValues() {
        homepageHeaderBinding = binding.header
        homepageHeaderBinding?.headerNameTv?.setText(getString(R.string.add_new_client))
        homepageHeaderBinding?.searchIcon?.visibility = View.GONE
        // The lawyer request below reads this model, so it must be loaded first.
        userModel = CasEnginePreference.getInstance(mContext).getUserLoginModelPreferencesV3(mContext, "USER_MODEL_V3")
        // The response arrives asynchronously; until then the popups open with empty lists.
        getLawyerList()
        // Cleared before the listener is attached, so the form starts with no client type and no
        // toast is shown.
        binding.radioGroup.clearCheck()
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            val radio: RadioButton = group.findViewById(checkedId)
            if (checkedId > -1) {
                Toast.makeText(mActivity, radio.text, Toast.LENGTH_SHORT).show()
                clientType = radio.text.toString()
            }
        }
    }

    /**
     * onClick dispatches these views by ID; the header binding must already have been set by
     * setValues.
     */
    override fun registerClickListener(): Array<View?> {
        return arrayOf(
            homepageHeaderBinding!!.locIcon,
            binding.responsibleTv,
            binding.supervisorTv,
            binding.openingDateTv,
            binding.buttonSubmit,
            binding.langLL,
            binding.remarksLLAr
            )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The cast requires the host activity to be MainActivity.
            R.id.loc_icon -> {
                (this.mContext as MainActivity).openDrwaer()
            }

            // Hiding the Arabic name field also makes validation skip it and sends an empty Arabic
            // name.
            R.id.langLL -> {
                if (binding.clientNameArTv.visibility == View.VISIBLE) {
                    binding.clientNameArTv.visibility = View.GONE
                } else {
                    binding.clientNameArTv.visibility = View.VISIBLE
                }
            }

            // Hiding the Arabic remarks field makes getCreateNewClientDataClassData send empty
            // Arabic remarks.
            R.id.remarksLLAr -> {
                if (binding.remarksNotesArEt.visibility == View.VISIBLE) {
                    binding.remarksNotesArEt.visibility = View.GONE
                } else {
                    binding.remarksNotesArEt.visibility = View.VISIBLE
                }
            }

            R.id.responsibleTv -> {
                showResponsibleList()
            }

            R.id.supervisorTv -> {
                showSupervisorList()
            }

            R.id.openingDateTv -> {
                calenderDateSet()
            }

            R.id.buttonSubmit -> {
                // Nothing is sent when validation fails or the builder returns null; the null case
                // shows no message.
                if (validateFields()) getCreateNewClientDataClassData()?.let { createNewClient(it) }
            }

        }
    }

    /**
     * Set by the first back press and cleared again by a delayed task.
     */
    private var doubleBackToExitPressedOnce: Boolean = false

    /**
     * The first press sets the flag, shows a hint and returns true; a second press before the
     * reset finishes the activity and ends the process.
     */
    override fun onBackPressed(): Boolean {
        Log.e("homefragment", "onBackPressed webViewDashboard")
        if (doubleBackToExitPressedOnce) {
            mActivity?.finish()
            exitProcess(0)
        } else {
            doubleBackToExitPressedOnce = true
            Log.e("homefragment", "onBackPressed homefragment")
            Toast.makeText(mContext, R.string.dashboard_info_back_press, Toast.LENGTH_SHORT).show()
            // Clears the flag after 2000 ms, so only two presses inside that window exit.
            Handler().postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
        }
        return true
    }


    /**
     * Fills the responsible and supervisor choices with the firm's lawyers.
     */
    private fun getLawyerList() {
        // Gives "<base URL>/api/v1.0/<tenant ID>/User/LawyerList", with both parts read from
        // preferences.
        val url = CasEnginePreference.getInstance(mContext).getBaseUrl("BASE_URL") + "/api/v1.0/" +
                CasEnginePreference.getInstance(mContext).getTenantId("TENANT_ID") + "/User/LawyerList"
        searchViewModel.getResponsibleUserList(url, "1.0", userModel?.tenantID, "bearer " + userModel?.token)
            .observe(this) {
                // The lists are appended to, not cleared, so each success response adds its
                // lawyers again; the name is Arabic when the app language is "ar", English
                // otherwise.
                if (it?.status == Status.SUCCESS) {
                    it.data?.forEach { lawyer ->
                        val name = if (LocaleHelper.getLanguage(mContext) == "ar") lawyer.userFullName_AR else lawyer.userFullName_EN
                        responsibleList.add(ResponsibleDataClass(false, "", false, name, lawyer.userID.toString()))
                        supervisrList.add(SuperVisorDataClass(false, "", false, name, lawyer.userID.toString()))
                        responsibleListStr.add(name)
                        supervisorListStr.add(name)
                    }
                } else if (it?.status == Status.ERROR) {
                    Toast.makeText(mContext, it.message, Toast.LENGTH_SHORT).show()
                    // An error whose message matches the auth string sends the user to the login
                    // screen.
                    if (it.message == getString(R.string.auth_str)) Constants.goToLogin(mActivity!!)
                }
            }
    }

    private fun createNewClient(newClient: CreateNewClientDataClass) {
        val url = CasEnginePreference.getInstance(mContext).getBaseUrl("BASE_URL") + "/api/v1.0/" +
                CasEnginePreference.getInstance(mContext).getTenantId("TENANT_ID") + "/Client"
        dashBoardViewModel.createNewClient(url, "1.0", userModel?.tenantID, newClient, "bearer " + userModel?.token)
            .observe(this) {
                // The progress bar is shown only while the status is LOADING and hidden for every
                // other status.
                binding.progressBarFeedback.visibility = if (it?.status == Status.LOADING) View.VISIBLE else View.GONE
                when (it?.status) {
                    // Success only shows the server's message; the form is neither cleared nor
                    // closed.
                    Status.SUCCESS -> Toast.makeText(mContext, it.data?.message, Toast.LENGTH_SHORT).show()
                    Status.ERROR -> {
                        Toast.makeText(mContext, it.message, Toast.LENGTH_SHORT).show()
                        if (it.message == getString(R.string.auth_str)) Constants.goToLogin(mActivity!!)
                    }
                    else -> {}
                }
            }
    }

    /**
     * Show Responsible List
     */
    private fun showResponsibleList() {
        val popupWindow = ListPopupWindow(mContext!!)
        popupWindow.setAdapter(
            ArrayAdapter(
                mContext!!, R.layout.list_item, responsibleListStr
            )
        )
        popupWindow.isModal = true
        popupWindow.anchorView = binding.responsibleTv
        // Only a click on a row whose view ID is spinnerText is applied; the popup closes for any
        // click.
        popupWindow.setOnItemClickListener { _, view1, i, _ ->
            when (view1?.id) {
                R.id.spinnerText -> run {
                    // Index i also fits responsibleList because both lists were filled in the same
                    // order.
                    binding.responsibleTv.text = responsibleList[i].Text
                    responsibleId = responsibleList[i].Value
                }
            }
            popupWindow.dismiss()
        }
        popupWindow.show()
    }


    /**
     * Show Supervisor list
     */
    private fun showSupervisorList() {
        val popupWindow = ListPopupWindow(mContext!!)
        popupWindow.setAdapter(
            ArrayAdapter(
                mContext!!, R.layout.list_item, supervisorListStr
            )
        )
        popupWindow.isModal = true
        popupWindow.anchorView = binding.supervisorTv
        // Position i indexes supervisrList, which is aligned with the supervisorListStr rows
        // shown.
        popupWindow.setOnItemClickListener { _, view1, i, _ ->
            when (view1?.id) {
                R.id.spinnerText -> run {
                    binding.supervisorTv.text = supervisrList[i].Text
                    // Each pick replaces the previous one, so superVisorList matches the label.
                    superVisorList.clear()
                    superVisorList.add(supervisrList[i].Value)
                }
            }
            popupWindow.dismiss()
        }
        popupWindow.show()
    }


    /**
     * Date Picker
     */
    private fun calenderDateSet() {
        // The dialog opens on the current date.
        val c = Calendar.getInstance();
        val year = c.get(Calendar.YEAR)
        val mMonth = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DATE)
        // sdf gives the label, sdf2 the value sent; sdf2's 'Z' is literal text and the time is
        // formatted in the default time zone.
        val sdf = SimpleDateFormat("dd/MM/yyyy")
        val sdf2 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        val dialog: DatePickerDialog =
            DatePickerDialog(mContext!!, OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                newDateFrom[year, monthOfYear] = dayOfMonth
                dateSelect = sdf2.format(newDateFrom.time)
                Log.e("", "opening date" + dateSelect)
                binding.openingDateTv.text = sdf.format(newDateFrom.time)
            }, year, mMonth, day)
        // One second before now keeps today selectable while blocking earlier dates.
        dialog.datePicker.minDate = (System.currentTimeMillis() - 1000)
        dialog.show()
    }


    /**
     * Checks run in a fixed order and only the first failure is reported in a toast.
     */
    private fun validateFields(): Boolean {
        if(binding.clintCodeNumber.visibility == View.GONE && TextUtils.isEmpty(binding.codeVal.text.toString().trim()) ) {
            Toast.makeText(
                mActivity,
                "Please enter the client code",
                Toast.LENGTH_SHORT
            ).show()
            return false
        } else if (TextUtils.isEmpty(binding.clientNameTv.text.toString().trim())) {
            Toast.makeText(mActivity, "Please enter client name", Toast.LENGTH_SHORT).show()
            return false
        } else if (binding.clientNameArTv.visibility == View.VISIBLE && TextUtils.isEmpty(binding.clientNameArTv.text.toString().trim())) {
            Toast.makeText(mActivity, "Please enter client name in arabic.", Toast.LENGTH_SHORT).show()
            return false
        }else if (responsibleId.isNullOrEmpty()) {
            Toast.makeText(mActivity, "Please select responsible", Toast.LENGTH_SHORT).show()
            return false
        } else if (superVisorList.isEmpty()) {
            Toast.makeText(mActivity, "Please select supervisor", Toast.LENGTH_SHORT).show()
            return false
        } else if (clientType.isNullOrEmpty()) {
            Toast.makeText(mActivity, "Please choose client type", Toast.LENGTH_SHORT).show()
            return false
        }else {
            return true
        }
    }



    private fun getCreateNewClientDataClassData(): CreateNewClientDataClass? {
        // With clintCodeNumber shown, its number plus one is sent, so "41" gives 42; otherwise the
        // typed codeVal is sent as entered.
        val clientCode = if(binding.clintCodeNumber.visibility == View.VISIBLE){
            binding.clintCodeNumber.text.toString().trim().toInt().plus(1)
        }else{
            binding.codeVal.text.toString().trim().toInt()
        }
        // Hidden Arabic fields are sent as empty strings, matching the validation rules above.
        val clientAr = if(binding.clientNameArTv.visibility == View.VISIBLE){
            binding.clientNameArTv.text.toString().trim()
        }else{
            ""
        }
        var translationFormViewNamesDataClass =
            TranslationFormViewsDataClass("", 0, clientAr, "")
        val remarks = if(binding.remarksNotesArEt.visibility == View.VISIBLE){
            binding.remarksNotesArEt.text.toString().trim()
        }else{
            ""
        }
        var translationFormViewNotesDataClass =
            TranslationFormViewsNotesDataClass("", 0, remarks, "")
        // Without a user, a responsible or a client type there is nothing to submit
        val userId = userModel?.userID?.toInt() ?: return null
        val responsible = responsibleId?.toInt() ?: return null
        val type = clientType ?: return null
        // superVisorList goes in as the last argument, holding the single chosen supervisor ID.
        return CreateNewClientDataClass(
            0,
            clientCode.toString(),
            binding.clientNameTv.text.toString().trim(),
            "",
            responsible,
            0,
            userId,
            type,
            binding.remarksNotesEt.text.toString().trim(),
            dateSelect,
            translationFormViewNamesDataClass,
            translationFormViewNotesDataClass,
            superVisorList
        )
    }


}
