/*
 * Runs the form for adding a fee or expense to a matter and case, from loading its pick lists
 * through attaching files to posting the entry. setValues starts a chain of fetches in which each
 * step starts the next only on success: expense types, then paid-by names, then paid-to names,
 * then app settings. The three popups and the date picker store the chosen ids and date in fields,
 * and the submit button checks two of them before getBean packs everything for the post. An
 * attachment moves from the permission check to the chooser dialog, then through onActivityResult
 * (which fills imagePath, folderName, contentType and extensionName), reqBody, uploadAttachment
 * and uploadTempAttachment. That last step appends an entry to attachedFileList, which getBean
 * then sends.
 */
package com.dordenex.casengine.view.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.media.ExifInterface
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Html
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.PopupWindow
import android.widget.Toast

import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment

import com.dordenex.casengine.R
import com.dordenex.casengine.base.BaseActivity
import com.dordenex.casengine.base.BaseApp
import com.dordenex.casengine.base.BaseFragment
import com.dordenex.casengine.databinding.FeeExpenseFragmentBinding
import com.dordenex.casengine.databinding.HomepageHeaderBinding
import com.dordenex.casengine.utils.CasEnginePreference
import com.dordenex.casengine.utils.Constants
import com.dordenex.casengine.utils.IOnBackPressed
import com.dordenex.casengine.utils.LocaleHelper
import com.dordenex.casengine.utils.Status
import com.dordenex.casengine.utils.Utilities
import com.dordenex.casengine.view.bean.LoginBeanDataResponseV3
import com.dordenex.casengine.view.main.MainActivity
import com.dordenex.casengine.viewmodel.SearchViewModel
import com.dordenex.casengine.viewmodel.repository.dataclasses.AppSettingData
import com.dordenex.casengine.viewmodel.repository.dataclasses.AttachedFile
import com.dordenex.casengine.viewmodel.repository.dataclasses.ExpensePaidBy
import com.dordenex.casengine.viewmodel.repository.dataclasses.ExpensePaidTo
import com.dordenex.casengine.viewmodel.repository.dataclasses.ExpensePostData
import com.dordenex.casengine.viewmodel.repository.dataclasses.ExpenseType
import com.dordenex.casengine.viewmodel.repository.dataclasses.PaidByNameData
import com.dordenex.casengine.viewmodel.repository.dataclasses.PaidToPostData
import com.dordenex.casengine.viewmodel.repository.dataclasses.TempFileUploadBean

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

/**
 * The base class inflates FeeExpenseFragmentBinding and exposes it as a nullable binding. The
 * interfaces let the host send back presses here and let EasyPermissions report the outcome of the
 * camera and storage request.
 */
class NewFeeExpenseFragment :
    BaseFragment<FeeExpenseFragmentBinding>(FeeExpenseFragmentBinding::inflate),
    IOnBackPressed, EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {
    /**
     * Set in setValues. registerClickListener dereferences it with !!, so setValues has to run
     * before the listeners are registered.
     */
    private var homepageHeaderBinding: HomepageHeaderBinding? = null
    /**
     * Read from the "matterID" argument. It becomes 0, not null, when the arguments exist but the
     * key was left out.
     */
    private var matterId: Int? = null
    /**
     * Shown in timesheetNumTv and sent in getBean. A missing argument becomes the text "null"
     * because of the toString on a nullable value.
     */
    private var matterNo: String? = null
    /**
     * Read from the "caseId" argument. As with matterId, a missing key inside existing arguments
     * gives 0.
     */
    private var caseId: Int? = null
    private var caseNo: String? = null
    /**
     * Null until a row is picked in the expense popup. validation refuses to submit while it is
     * null.
     */
    private var expenseTypeId: Int? = null
    /**
     * Every request goes through this view model and is observed with this fragment as the
     * lifecycle owner. Each call therefore adds its own observer.
     */
    var searchViewModel: SearchViewModel = BaseApp.injectSearchViewModel()
    /**
     * Holds the expense type objects. The popup position indexes both this list and the name list,
     * so both must keep the same order and size.
     */
    var expenseTypeList = ArrayList<ExpenseType>()
    /**
     * Display names, one per entry of expenseTypeList at the same index: the Arabic name when the
     * app language is "ar", otherwise the English one.
     */
    var expenseTypeListStr = ArrayList<String>()
    /**
     * Paid-to entries. Their judicatureID becomes paidTo when a row is chosen.
     */
    var expensePaidToList = ArrayList<ExpensePaidTo>()
    /**
     * Names shown in the paid-to popup, parallel to expensePaidToList by index.
     */
    var expensePaidToListStr = ArrayList<String>()
    /**
     * Paid-by entries. Their userId becomes paidBy when a row is chosen.
     */
    var expensePaidByList = ArrayList<ExpensePaidBy>()
    /**
     * Names shown in the paid-by popup, parallel to expensePaidByList by index. userName is used
     * for both languages.
     */
    var expensePaidByListStr = ArrayList<String>()
    /**
     * Grows by one entry per successful temp upload. It is never cleared here, so it is sent whole
     * in getBean.
     */
    var attachedFileList = ArrayList<AttachedFile>()
    /**
     * Empty until a date is picked. The picked date is stored in yyyy-MM-dd'T'HH:mm:ss.SSS'Z'
     * form, and validation requires it to be non-empty.
     */
    private var dateSelect = ""
    /**
     * Loaded in setValues. Its token and tenantID go into every authorised request, and a null
     * model sends "bearer null" and a null tenant.
     */
    private var userModel: LoginBeanDataResponseV3? = null
    /**
     * Reused across picks. Calendar.set(year, month, day) leaves the hour, minute and second
     * untouched, so the stored time of day is the one from when this field was created.
     */
    private var newDateFrom: Calendar = Calendar.getInstance()
    /**
     * User id of the chosen paid-by row, or null until one is chosen.
     */
    private var paidBy: Int? = null
    /**
     * judicatureID of the chosen paid-to row. createPaidTo declares a local of the same name and
     * does not change this field.
     */
    private var paidTo: Int? = null
    /**
     * Filled by getAppSetting, the last step of the load chain. The upload button treats a missing
     * singleFileMaxSize as an oversized file.
     */
    private var appSettingData: AppSettingData? = null
    /**
     * The request code for the gallery chooser. onActivityResult uses it to pick the image branch.
     */
    private val GALLERY = 101
    /**
     * Used both as the permission request code checked in onPermissionsGranted and as the
     * activity-result code for the camera capture.
     */
    private val CAMERA = 102
    /**
     * The request code for the any-file chooser. Its result is uploaded from the resolved path
     * without being re-encoded.
     */
    private val OTHER = 103
    /**
     * Holds the decoded gallery image. getCapturedImage reads it, so it must be set first.
     */
    private var bitmapImage: Bitmap? = null
    /**
     * The directory name under which saveImage writes its JPEG files.
     */
    private val IMAGE_DIRECTORY = "/casenginePro"
    /**
     * The file that the upload button sizes and sends. The camera branch sets it before the
     * capture starts, and the other branches set it once the picked file resolves.
     */
    private var imagePath = ""
    /**
     * Null until the first pick. reqBody refuses to upload while it or either of the next two
     * fields is empty.
     */
    private var folderName: String? = null
    /**
     * Derived from the chosen file's path. It is sent as "Image/" plus this value and again in the
     * temp-file record.
     */
    private var contentType: String? = null
    /**
     * The file's suffix including the dot, for example ".jpg". It is an empty string when the path
     * has no dot.
     */
    private var extensionName: String? = null
    /**
     * Set to true by each of the three picker launches.
     */
    private var isImageUpdate = false

    /**
     * Bundle.getInt returns 0 for a missing key, while a missing Bundle leaves the Int fields
     * null. Both string fields pass through toString, so a null becomes the text "null".
     */
    override fun getIntentValues() {
        super.getIntentValues()
        matterId = arguments?.getInt("matterID")
        matterNo = arguments?.getString("matterNo").toString()
        caseId = arguments?.getInt("caseId")
        caseNo = arguments?.getString("caseNo").toString()
    }

    /**
     * Fills the header and labels, loads the stored login model and starts the load chain. The
     * chain starts only when a network is available; otherwise it shows an error and leaves the
     * lists empty.
     */
    override fun setValues() {
        homepageHeaderBinding = binding?.header
        homepageHeaderBinding?.headerNameTv?.text = getString(R.string.new_fee_and_expense)
        homepageHeaderBinding?.locIcon?.setImageDrawable(
            mContext?.let {
                ContextCompat.getDrawable(
                    it, R.drawable.ic_back_arrow
                )
            })
        // Appends a red asterisk, rendered from HTML, to mark the paid-by and paid-to titles as
        // required.
        binding?.addPaidByTitleTv?.text =
            Html.fromHtml(resources.getString(R.string.paid_by) + "<font color =\"#cc0029\" >*</font>", Html.FROM_HTML_MODE_LEGACY)
        binding?.addPaidToTitleTv?.text =
            Html.fromHtml(resources.getString(R.string.paid_to) + "<font color =\"#cc0029\" >*</font>", Html.FROM_HTML_MODE_LEGACY)
        // The counter starts at 250 with no text typed yet.
        binding?.charLimitTv?.text = "250 " + getString(R.string._250_characters_remaining)
        // The login model saved under "USER_MODEL_V3". Its token and tenantID authorise every
        // request below.
        userModel = CasEnginePreference.getInstance(mContext).getUserLoginModelPreferencesV3(
            mContext, "USER_MODEL_V3"
        )
        binding?.timesheetNumTv?.text = matterNo
        binding?.caseNumValTv?.text = caseNo
        Utilities.setInputFilterMaxMin(binding?.timesheetHrsTv!!)
        // Only getExpenseType is called here. Each later fetch starts from the success branch of
        // the one before it.
        if (BaseActivity.isNetworkAvailable(mContext!!)) {
            getExpenseType()
        } else {
            BaseActivity.showNetworkUnavailableError(mContext)
        }
    }

    private fun getBean(): ExpensePostData {
        return ExpensePostData(
            matterId,
            matterNo,
            caseNo,
            caseId,
            if (binding?.timesheetHrsTv?.text.toString().isNotEmpty()) binding?.timesheetHrsTv?.text.toString()
                .toDouble() else 0.0,
            paidBy,
            paidTo,
            binding?.descTv?.text.toString(),
            binding?.descTv?.text.toString(),
            expenseTypeId,
            dateSelect,
            attachedFileList
        )
    }

    /**
     * Changes the process-wide default Locale to "ar" or "en" before building the picker, which
     * also affects later default-locale formatting elsewhere. The picker opens on today.
     */
    @SuppressLint("SetTextI18n")
    private fun calenderDateSet() {
        if (LocaleHelper.getLanguage(mContext) == "ar") {
            val myLocale = Locale("ar")
            Locale.setDefault(myLocale)
        } else {
            val myLocale = Locale("en")
            Locale.setDefault(myLocale)
        }
        mContext?.resources?.configuration?.setLocale(Locale.getDefault())
        mContext?.resources?.configuration?.let { mContext?.createConfigurationContext(it) }
        // Current date in the default locale, used for the picker's starting year, month and day.
        val c = Calendar.getInstance(Locale.getDefault())
        //calendar method will return
        // current date from the system
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)
        // Format for the visible label, for example day 5 of month 3 in some year shows as
        // 05/03/yyyy.
        val oldDateF = SimpleDateFormat("dd/MM/yyyy")
        // Format for the value that is sent. The 'T' and 'Z' are literal text, and Locale.US keeps
        // the digits Latin.
        val newDateF = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        // monthOfYear is zero-based, the same as Calendar.set, so it is passed on without
        // adjustment.
        val pickerDialog = DatePickerDialog(
            mContext!!,
            { view, year, monthOfYear, dayOfMonth ->
                newDateFrom.set(year, monthOfYear, dayOfMonth)
                val select = newDateF.format(newDateFrom.time)
                dateSelect = select
                Log.e("", "opening date$dateSelect")
                binding?.expenseDateTv?.text = oldDateF.format(newDateFrom.time)
            },
            year,
            month,
            day
        )
        // The minimum date is one second before now, so earlier days are disabled and today stays
        // selectable.
        pickerDialog.datePicker.minDate = System.currentTimeMillis() - 1000
        pickerDialog.show()
    }

    /**
     * These views route their clicks to onClick. Both bindings are dereferenced with !!, so the
     * view and the header must exist when this is called.
     */
    override fun registerClickListener(): Array<View> {
        return arrayOf(
            homepageHeaderBinding!!.searchIcon,
            homepageHeaderBinding!!.locIcon,
            binding!!.plusPaidIv,
            binding!!.plusPaidToIv,
            binding!!.paidBySubmitTv,
            binding!!.paidToSubmitTv,
            binding!!.expenseListTv,
            binding!!.paidByListTv,
            binding!!.paidToListTv,
            binding!!.attachmentInfoIv,
            binding!!.expenseDateTv,
            binding!!.submitTv,
            binding!!.attachmentTv,
            binding!!.uploadTv,
            binding!!.cancelTv
        )
    }

    /**
     * Only the expense type and the date are required here. Hours, paid-by, paid-to and
     * description are not checked before submitting.
     */
    private fun validation(): Boolean {
        if (expenseTypeId != null) {
            return if (dateSelect.isNotEmpty()) {
                true
            } else {
                false
            }
        }
        return false
    }

    /**
     * Dispatches on the clicked view's id. An id not listed does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.search_icon -> {
                (mContext as MainActivity).addFragment(SearchFragment.getInstance())
            }
            // The header's back icon and the cancel button both leave through onBackPressed.
            R.id.loc_icon, R.id.cancel_tv -> {
                onBackPressed()
            }
            R.id.expense_list_tv -> {
                showExpenseList()
            }
            R.id.paid_by_list_tv -> {
                // The paid-by and paid-to popups open only after their list has at least one
                // entry, which depends on the load chain having reached that step.
                if (expensePaidByList.size > 0) {
                    showPaidByList()
                }
            }
            R.id.paid_to_list_tv -> {
                if (expensePaidToList.size > 0) {
                    showPaidToList()
                }
            }
            // The current visibility of addNewPaidTitleTv decides the state. The four add-name
            // views are shown or hidden together, and the icon switches between the cross and the
            // plus.
            R.id.plus_paid_iv -> {
                if (binding?.addNewPaidTitleTv?.visibility == View.GONE) {
                    binding!!.plusPaidIv.setImageDrawable(
                        mContext?.let {
                            ContextCompat.getDrawable(
                                it,
                                R.drawable.ic_middle_cross_icon
                            )
                        }
                    )
                    binding?.addNewPaidTitleTv?.visibility = View.VISIBLE
                    binding?.addPaidByTitleTv?.visibility = View.VISIBLE
                    binding?.addNewNameTv?.visibility = View.VISIBLE
                    binding?.paidBySubmitTv?.visibility = View.VISIBLE
                } else {
                    binding!!.plusPaidIv.setImageDrawable(
                        mContext?.let { ContextCompat.getDrawable(it, R.drawable.ic_plus_tab_icon) }
                    )
                    binding?.addNewPaidTitleTv?.visibility = View.GONE
                    binding?.addPaidByTitleTv?.visibility = View.GONE
                    binding?.addNewNameTv?.visibility = View.GONE
                    binding?.paidBySubmitTv?.visibility = View.GONE
                }
            }
            R.id.plus_paid_to_iv -> {
                if (binding?.addNewPaidToTitleTv?.visibility == View.GONE) {
                    binding!!.plusPaidToIv.setImageDrawable(
                        mContext?.let {
                            ContextCompat.getDrawable(
                                it,
                                R.drawable.ic_middle_cross_icon
                            )
                        }
                    )
                    binding!!.addNewPaidToTitleTv.visibility = View.VISIBLE
                    binding!!.addPaidToTitleTv.visibility = View.VISIBLE
                    binding!!.addNewNamePaidToTv.visibility = View.VISIBLE
                    binding!!.paidToSubmitTv.visibility = View.VISIBLE
                } else {
                    binding!!.plusPaidToIv.setImageDrawable(
                        mContext?.let { ContextCompat.getDrawable(it, R.drawable.ic_plus_tab_icon) }
                    )
                    binding!!.addNewPaidToTitleTv.visibility = View.GONE
                    binding!!.addPaidToTitleTv.visibility = View.GONE
                    binding!!.addNewNamePaidToTv.visibility = View.GONE
                    binding!!.paidToSubmitTv.visibility = View.GONE
                }
            }
            // The name is trimmed only for this emptiness check. createPaidBy sends the untrimmed
            // text, and createPaidTo does the same.
            R.id.paid_by_submit_tv -> {
                if (binding?.addNewNameTv?.text.toString().trim().isNotEmpty()) {
                    if (BaseActivity.isNetworkAvailable(mContext!!)) {
                        createPaidBy()
                    } else {
                        BaseActivity.showNetworkUnavailableError(mContext)
                    }
                } else {
                    Toast.makeText(
                        mContext, "Please enter new paid by name.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            R.id.paid_to_submit_tv -> {
                if (binding?.addNewNamePaidToTv?.text.toString().trim().isNotEmpty()) {
                    if (BaseActivity.isNetworkAvailable(mContext!!)) {
                        createPaidTo()
                    } else {
                        BaseActivity.showNetworkUnavailableError(mContext)
                    }
                } else {
                    Toast.makeText(
                        mContext, "Please enter new paid to name.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            // Opens the attachment hint popup positioned relative to the info icon.
            R.id.attachment_info_iv -> {
                val pointOnScreen = binding?.attachmentInfoIv!!
                popupDisplay(pointOnScreen)
            }
            R.id.expense_date_tv -> {
                calenderDateSet()
            }
            // Posts only when validation passes and a network is available. Otherwise it shows a
            // toast or the network error.
            R.id.submit_tv -> {
                if (validation()) {
                    if (BaseActivity.isNetworkAvailable(mContext!!)) {
                        createExpenseType()
                    } else {
                        BaseActivity.showNetworkUnavailableError(mContext)
                    }
                } else {
                    Toast.makeText(
                        mContext, "Please fill all required fields.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            // Starts the permission check that leads to the chooser dialog.
            R.id.attachment_tv -> {
                cameraPermissionMethod()
            }
            // Reads the size in whole kilobytes with integer division, so a 2,500-byte file counts
            // as 2 KB and a missing file or an empty path counts as 0. A null setting or a size
            // above singleFileMaxSize shows the exceeded toast instead of uploading.
            R.id.upload_tv -> {
                val fileSize = File(imagePath).length()/1024
                val fileSizeInKiloByte = fileSize.toString()
                    .toInt()
                Log.e("setting file size",""+appSettingData?.singleFileMaxSize.toString())
                Log.e("file size",""+fileSizeInKiloByte.toString())
                if (appSettingData?.singleFileMaxSize != null && fileSizeInKiloByte <= appSettingData?.singleFileMaxSize?.toInt()!!) {
                    reqBody(imagePath)
                } else {
                    Toast.makeText(mContext, "File size is exceeded.", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Hands the back press to MainActivity and reports it as handled.
     */
    override fun onBackPressed(): Boolean {
        (mContext as MainActivity).onBackPressed()
        return true
    }

    /**
     * Anchored to the expense field. The selection is applied only when the clicked row's id is
     * R.id.spinnerText, and the popup closes on any click.
     */
    private fun showExpenseList() {
        val listPopupWindow = ListPopupWindow(mContext!!)
        listPopupWindow.setAdapter(
            ArrayAdapter(
                mContext!!,
                R.layout.list_item, expenseTypeListStr
            )
        )
        listPopupWindow.isModal = true
        listPopupWindow.anchorView = binding?.expenseListTv
        listPopupWindow.setOnItemClickListener { _, view, position, _ ->
            when (view?.id) {
                R.id.spinnerText -> {
                    binding?.expenseListTv?.text = expenseTypeListStr[position]
                    // The same position indexes both parallel lists, so the shown name and the
                    // stored id refer to the same item.
                    expenseTypeId = expenseTypeList[position].expenseTypeId
                }
            }
            listPopupWindow.dismiss()
        }
        listPopupWindow.show()
    }

    /**
     * Works like showExpenseList, but over the paid-by lists, and stores userId in paidBy.
     */
    private fun showPaidByList() {
        val listPopupWindow = ListPopupWindow(mContext!!)
        listPopupWindow.setAdapter(
            ArrayAdapter(
                mContext!!,
                R.layout.list_item, expensePaidByListStr
            )
        )
        listPopupWindow.isModal = true
        listPopupWindow.anchorView = binding?.paidByListTv
        listPopupWindow.setOnItemClickListener { _, view, position, _ ->
            when (view?.id) {
                R.id.spinnerText -> {
                    binding?.paidByListTv?.text = expensePaidByListStr[position]
                    paidBy = expensePaidByList[position].userId
                }
            }
            listPopupWindow.dismiss()
        }
        listPopupWindow.show()
    }

    /**
     * Works like showExpenseList, but over the paid-to lists, and stores judicatureID in paidTo.
     */
    private fun showPaidToList() {
        val listPopupWindow = ListPopupWindow(mContext!!)
        listPopupWindow.setAdapter(
            ArrayAdapter(
                mContext!!,
                R.layout.list_item, expensePaidToListStr
            )
        )
        listPopupWindow.isModal = true
        listPopupWindow.anchorView = binding?.paidToListTv
        listPopupWindow.setOnItemClickListener { _, view, position, _ ->
            when (view?.id) {
                R.id.spinnerText -> {
                    binding?.paidToListTv?.text = expensePaidToListStr[position]
                    paidTo = expensePaidToList[position].judicatureID
                }
            }
            listPopupWindow.dismiss()
        }
        listPopupWindow.show()
    }


    /**
     * Inflates the attachment hint into a focusable popup that closes on an outside touch, with a
     * transparent background.
     */
    private fun popupDisplay(pointOnScreen: View) {
        val inflater = mActivity?.layoutInflater
        val popupView: View? = inflater?.inflate(R.layout.attachment_popup, null)
        popupView?.animation = AnimationUtils.loadAnimation(mContext, R.anim.popupanim)
        val display = mActivity?.windowManager?.defaultDisplay
        val size = Point()
        display?.getSize(size)
        val mPopupWindow = PopupWindow(mContext)
        mPopupWindow.width = resources.getDimension(R.dimen._120sdp).toInt()
        mPopupWindow.height = resources.getDimension(R.dimen._140sdp).toInt()
        mPopupWindow.contentView = popupView
        mPopupWindow.isOutsideTouchable = true
        mPopupWindow.isFocusable = true
        val colorDrawable = ColorDrawable(Color.TRANSPARENT)
        mPopupWindow.setBackgroundDrawable(colorDrawable)
        val location = IntArray(2)
        pointOnScreen.getLocationOnScreen(location)
        // With gravity 0, x is the icon's screen x minus 55sdp and y is the icon's top minus the
        // popup height, which places the popup above and to the left. For example, an icon at x
        // 600 with 55sdp equal to 110 px gives x 490.
        mPopupWindow.showAtLocation(
            pointOnScreen, 0, location[0] - resources
                .getDimension(R.dimen._55sdp).toInt(), location[1] - mPopupWindow.height
        )
        mPopupWindow.showAsDropDown(pointOnScreen)
    }

    /**
     * First step of the load chain. On success a non-empty response replaces both expense lists,
     * while an empty one keeps whatever they held. The paid-by fetch starts either way, but an
     * error ends the chain.
     */
    private fun getExpenseType() {
        // Every tenant API URL is built the same way: stored base URL, "/api/v1.0/", stored tenant
        // id, then the endpoint path.
        val url = CasEnginePreference.getInstance(mContext)
            .getBaseUrl("BASE_URL") + "/api/v1.0/" + CasEnginePreference.getInstance(
            mContext
        ).getTenantId(
            "TENANT_ID")+"/Masters/ExpenseType"
        searchViewModel.getExpenseTypeList(url, "1.0", userModel?.tenantID,
            "bearer ${userModel?.token}").observe(this) {
            when (it?.status) {
                Status.SUCCESS -> {
                    binding?.progressBarFeeExpense?.visibility = View.GONE
                    it.data?.let { items ->
                        if (items.isNotEmpty()) {
                            expenseTypeList.clear()
                            expenseTypeList.addAll(items)
                            expenseTypeListStr.clear()
                            for (x in expenseTypeList) {
                                if (LocaleHelper.getLanguage(mContext) == "ar") {
                                    expenseTypeListStr.add(x.expenseTypeName_AR.toString())
                                } else {
                                    expenseTypeListStr.add(x.expenseTypeName_EN.toString())
                                }

                            }
                        }
                    }
                    if (BaseActivity.isNetworkAvailable(mContext!!)) {
                        getExpensePaidByList_2()
                    } else {
                        BaseActivity.showNetworkUnavailableError(mContext)
                    }
                }
                Status.LOADING -> {
                    binding?.progressBarFeeExpense?.visibility = View.VISIBLE
                }

                Status.ERROR -> {
                    binding?.progressBarFeeExpense?.visibility = View.GONE
                    // The error text is compared with auth_str case-sensitively. Both branches
                    // show a toast, the match using the string resource.
                    if (it.message.equals(getString(R.string.auth_str), false)) {
                        Toast.makeText(mContext, R.string.auth_str, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(mContext, it?.message, Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }
        }
    }

    /**
     * Second step of the chain. It replaces the paid-by lists only on a non-empty response, and on
     * success it moves on to the paid-to fetch.
     */
    private fun getExpensePaidByList_2() {
        val url = CasEnginePreference.getInstance(mContext)
            .getBaseUrl("BASE_URL") + "/api/v1.0/" + CasEnginePreference.getInstance(
            mContext
        ).getTenantId(
            "TENANT_ID")+"/ExpenseFee/GetExpensePaidBy"
        searchViewModel.getPaidByList(url, "1.0", userModel?.tenantID,
            "bearer ${userModel?.token}").observe(this) {
            when (it?.status) {
                Status.SUCCESS -> {
                    binding?.progressBarFeeExpense?.visibility = View.GONE
                    it.data?.let { items ->
                        if (items.isNotEmpty()) {
                            expensePaidByList.clear()
                            expensePaidByList.addAll(items)
                            expensePaidByListStr.clear()
                            for (x in expensePaidByList) {
                                if (LocaleHelper.getLanguage(mContext) == "ar") {
                                    expensePaidByListStr.add(x.userName.toString())
                                } else {
                                    expensePaidByListStr.add(x.userName.toString())
                                }
                            }
                        }
                    }
                    if (BaseActivity.isNetworkAvailable(mContext!!)) {
                        getExpensePaidToList_2()
                    } else {
                        BaseActivity.showNetworkUnavailableError(mContext)
                    }
                }
                Status.LOADING -> {
                    binding?.progressBarFeeExpense?.visibility = View.VISIBLE
                }

                Status.ERROR -> {
                    binding?.progressBarFeeExpense?.visibility = View.GONE
                    if (it.message.equals(getString(R.string.auth_str), false)) {
                        Toast.makeText(mContext, R.string.auth_str, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(mContext, it?.message, Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }
        }
    }

    /**
     * Third step. Unlike the earlier steps, getAppSetting starts only when the response carries
     * data. It also reruns after createPaidTo or createPaidBy succeeds.
     */
    private fun getExpensePaidToList_2() {
        val url = CasEnginePreference.getInstance(mContext)
            .getBaseUrl("BASE_URL") + "/api/v1.0/" + CasEnginePreference.getInstance(
            mContext
        ).getTenantId(
            "TENANT_ID")+"/ExpenseFee/GetExpenseJudicature"
        searchViewModel.getPaidToList(url, "1.0", userModel?.tenantID,
            "bearer ${userModel?.token}").observe(this) {
            when (it?.status) {
                Status.SUCCESS -> {
                    binding?.progressBarFeeExpense?.visibility = View.GONE
                    it.data?.let { items ->
                        if (items.isNotEmpty()) {
                            expensePaidToList.clear()
                            expensePaidToList.addAll(items)
                            expensePaidToListStr.clear()
                            for (x in expensePaidToList) {
                                if (LocaleHelper.getLanguage(mContext) == "ar") {
                                    expensePaidToListStr.add(x.judicatureName_AR.toString())
                                } else {
                                    expensePaidToListStr.add(x.judicatureName_EN.toString())
                                }
                            }
                        }
                        if (BaseActivity.isNetworkAvailable(mContext!!)) {
                            getAppSetting()
                        } else {
                            BaseActivity.showNetworkUnavailableError(mContext)
                        }
                    }
                }
                Status.LOADING -> {
                    binding?.progressBarFeeExpense?.visibility = View.VISIBLE
                }

                Status.ERROR -> {
                    binding?.progressBarFeeExpense?.visibility = View.GONE
                    if (it.message.equals(getString(R.string.auth_str), false)) {
                        Toast.makeText(mContext, R.string.auth_str, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(mContext, it?.message, Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }
        }
    }

    /**
     * Last step. It uses the stored TENANT_ID_URL value in both the path and the tenant argument,
     * rather than userModel's tenantID. Its data is the source of the upload size limit.
     */
    private fun getAppSetting() {
        val url =
            CasEnginePreference.getInstance(mContext)
                .getBaseUrl("BASE_URL") + "/api/v1.0/" + CasEnginePreference.getInstance(
                mContext
            ).getTenantIdUrl("TENANT_ID_URL")+"/BeforeLogin/GetAppSettingBeforeLogin?TokenKey=YOUR_TOKEN_KEY"
        searchViewModel.getAppSettings(
            url,
            "1.0",
            CasEnginePreference.getInstance(mContext).getTenantIdUrl("TENANT_ID_URL"),
            "bearer ${userModel?.token}"
        ).observe(this) {
            when (it?.status) {
                Status.SUCCESS -> {
                    binding?.progressBarFeeExpense?.visibility = View.GONE
                    // Replaces appSettingData only when data is present. A null payload keeps the
                    // previous settings.
                    it.data?.let { items ->
                        appSettingData = items
                    }
                }
                Status.LOADING -> {
                    binding?.progressBarFeeExpense?.visibility = View.VISIBLE
                }

                Status.ERROR -> {
                    binding?.progressBarFeeExpense?.visibility = View.GONE
                    if (it.message.equals(getString(R.string.auth_str), false)) {
                        Toast.makeText(mContext, R.string.auth_str, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(
                            mContext, it?.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }

    }

    /**
     * Uses the fragment's root view to get a window token. It does nothing when the view or the
     * activity is null.
     */
    private fun Fragment.hideKeyboard() {
        view?.let { activity?.hideKeyboard(it) }
    }

    /**
     * Passing 0 as the flags hides the soft keyboard for the given window unconditionally.
     */
    private fun Context.hideKeyboard(view: View) {
        val inputMethodManager =
            getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Posts the form built by getBean at the moment of the call. On success with data it hides the
     * keyboard, leaves the screen and then shows the server's message.
     */
    private fun createExpenseType() {
        val url = CasEnginePreference.getInstance(mContext)
            .getBaseUrl("BASE_URL") + "/api/v1.0/" + CasEnginePreference.getInstance(
            mContext
        ).getTenantId(
            "TENANT_ID")+"/ExpenseFee/AddExpenseFee"
        searchViewModel.createExpenseType(
            url,
            "1.0",
            userModel?.tenantID,
            getBean(),
            "bearer ${userModel?.token}"
        ).observe(this) {
            when (it?.status) {
                Status.SUCCESS -> {
                    binding?.progressBarFeeExpense?.visibility = View.GONE
                    it.data?.let { items ->
                        hideKeyboard()
                        onBackPressed()
                        Toast.makeText(mContext, items.message, Toast.LENGTH_SHORT).show()
                    }
                }
                Status.LOADING -> {
                    binding?.progressBarFeeExpense?.visibility = View.VISIBLE
                }

                Status.ERROR -> {
                    binding?.progressBarFeeExpense?.visibility = View.GONE
                    if (it.message.equals(getString(R.string.auth_str), false)) {
                        Toast.makeText(mContext, R.string.auth_str, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(
                            mContext, it?.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }

    }

    /**
     * When the app language is "ar" the typed name goes into the second field of PaidToPostData,
     * otherwise into the first, and the other stays null. The local paidTo shadows the field of
     * the same name.
     */
    private fun createPaidTo() {
        var paidToAnther: String? = null
        var paidTo: String? = null
        if (LocaleHelper.getLanguage(mContext) == "ar") {
            paidToAnther = binding?.addNewNamePaidToTv?.text.toString()
        } else {
            paidTo = binding?.addNewNamePaidToTv?.text.toString()
        }
        val url = CasEnginePreference.getInstance(mContext)
            .getBaseUrl("BASE_URL") + "/api/v1.0/" + CasEnginePreference.getInstance(
            mContext
        ).getTenantId(
            "TENANT_ID")+"/ExpenseFee/PaidTo"
        searchViewModel.createPaidTo(
            url,
            "1.0",
            userModel?.tenantID,
            PaidToPostData(paidTo, paidToAnther),
            "bearer ${userModel?.token}"
        ).observe(this) {
            when (it?.status) {
                Status.SUCCESS -> {
                    binding?.progressBarFeeExpense?.visibility = View.GONE
                    it.data?.let { items ->
                        if (items.status) {
                            binding?.addNewNamePaidToTv?.setText("")
                            binding?.addNewNamePaidToTv?.hint = "Add New Name"

                            if (BaseActivity.isNetworkAvailable(mContext!!)) {
                                getExpensePaidToList_2()
                            } else {
                                BaseActivity.showNetworkUnavailableError(mContext)
                            }

                        }
                        Toast.makeText(mContext, items.message, Toast.LENGTH_SHORT).show()
                    }
                }
                Status.LOADING -> {
                    binding?.progressBarFeeExpense?.visibility = View.VISIBLE
                }

                Status.ERROR -> {
                    binding?.progressBarFeeExpense?.visibility = View.GONE
                    if (it.message.equals(getString(R.string.auth_str), false)) {
                        Toast.makeText(mContext, R.string.auth_str, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(
                            mContext, it?.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }

    /**
     * Sends the typed name as-is. When the status is true it clears the input and reloads the
     * paid-by list, which then chains through paid-to and app settings again.
     */
    private fun createPaidBy() {
        val url = CasEnginePreference.getInstance(mContext)
            .getBaseUrl("BASE_URL") + "/api/v1.0/" + CasEnginePreference.getInstance(
            mContext
        ).getTenantId(
            "TENANT_ID")+"/ExpenseFee/PaidBy"
        searchViewModel.createPaidBy(
            url, "1.0", userModel?.tenantID,
            PaidByNameData(binding?.addNewNameTv?.text.toString()),
            "bearer ${userModel?.token}"
        ).observe(this) {
            when (it?.status) {
                Status.SUCCESS -> {
                    binding?.progressBarFeeExpense?.visibility = View.GONE
                    it.data?.let { items ->
                        if (items.status) {
                            binding?.addNewNameTv?.setText("")
                            binding?.addNewNameTv?.hint = getString(R.string.add_new_name_str)

                            if (BaseActivity.isNetworkAvailable(mContext!!)) {
                                getExpensePaidByList_2()
                            } else {
                                BaseActivity.showNetworkUnavailableError(mContext)
                            }

                        }
                        Toast.makeText(mContext, items.message, Toast.LENGTH_SHORT).show()
                    }
                }
                Status.LOADING -> {
                    binding?.progressBarFeeExpense?.visibility = View.VISIBLE
                }

                Status.ERROR -> {
                    binding?.progressBarFeeExpense?.visibility = View.GONE
                    if (it.message.equals(getString(R.string.auth_str), false)) {
                        Toast.makeText(mContext, R.string.auth_str, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(
                            mContext, it?.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }

    /**Call Runtime permission camera and gallery*/
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Forwarding the result to EasyPermissions is what triggers onPermissionsGranted or
        // onPermissionsDenied below.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(
            requestCode, permissions, grantResults, this
        )
    }

    /**
     * Only the CAMERA request is handled. Permissions are checked again because this callback can
     * arrive with only part of the CAMERA_AND_STORAGE set granted.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        if (CAMERA == requestCode) {
            if (hasCameraPermission()) {
                showPictureDialog()
            } else {
                Constants.showCustomToast(
                    mActivity,
                    getString(R.string.you_have_denied_some_permission)
                )
            }
        }
    }

    /**
     * Always shows the denied toast. When some permission is permanently denied it opens the app
     * settings dialog, and otherwise it shows a second toast.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        Constants.showCustomToast(
            mActivity, getString(R.string.permission_denied_str)
        )
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        } else {
            Constants.showCustomToast(
                mActivity,
                getString(R.string.you_have_denied_some_permission)
            )
        }
    }

    /**
     * Returns true only when every permission in Constants.CAMERA_AND_STORAGE is held.
     */
    private fun hasCameraPermission(): Boolean {
        return EasyPermissions.hasPermissions(mContext!!, *Constants.CAMERA_AND_STORAGE)
    }

    /**
     * Shows the chooser at once if the permissions are held. Otherwise it requests them with code
     * CAMERA and the dialog appears from onPermissionsGranted.
     */
    private fun cameraPermissionMethod() {
        if (hasCameraPermission()) {
            showPictureDialog()
        } else {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.app_permission_msg_camera),
                CAMERA,
                *Constants.CAMERA_AND_STORAGE
            )
        }
    }

    /**
     * The index of each entry in pictureDialogItems is the value of which below. Reordering the
     * labels requires reordering the branches to match.
     */
    private fun showPictureDialog() {
        val pictureDialog: AlertDialog.Builder = AlertDialog.Builder(mActivity)
        pictureDialog.setTitle("Select Action")
        val pictureDialogItems = arrayOf(
            "Select photo from gallery",
            "Capture photo from camera",
            "Other"
        )
        pictureDialog.setItems(pictureDialogItems)
        { dialog, which ->
            when (which) {
                0 -> {
                    choosePhotoFromGallary()
                    dialog.cancel()
                }
                1 -> {
                    takePhotoFromCamera()
                    dialog.cancel()
                }
                2 -> {
                    chooseOther()
                    dialog.cancel()
                }
            }
        }
        pictureDialog.show()
    }

    /**
     * Lets the user pick any image through ACTION_GET_CONTENT. The result arrives in
     * onActivityResult under GALLERY.
     */
    private fun choosePhotoFromGallary() {
        isImageUpdate = true
        val galleryIntent = Intent()
        galleryIntent.type = "image/*"
        galleryIntent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(Intent.createChooser(galleryIntent, "Select Picture"), GALLERY)
    }

    /**
     * Accepts any MIME type. The result arrives under OTHER and is uploaded from its resolved
     * path.
     */
    private fun chooseOther() {
        isImageUpdate = true
        val galleryIntent = Intent()
        galleryIntent.type = "*/*"
        galleryIntent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(Intent.createChooser(galleryIntent, "Select Picture"), OTHER)
    }

    /**
     * Creates the target file before launching the camera, so imagePath already points to it when
     * the result comes back.
     */
    private fun takePhotoFromCamera() {
        isImageUpdate = true
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // With a null bitmap, saveImage writes an empty .jpg, gives folderName a new value and
        // returns the new file's path, or "" if writing failed.
        imagePath = saveImage(null)
        val file = File(imagePath)
        // The camera writes into this content URI. The authority packageName + ".fileprovider"
        // must match a FileProvider declared for the app.
        intent.putExtra(
            MediaStore.EXTRA_OUTPUT,
            FileProvider.getUriForFile(mContext!!, mContext!!.packageName + ".fileprovider", file)
        )
        startActivityForResult(intent, CAMERA)
    }

    /**
     * Reads the EXIF orientation from the original file at the given path and rotates bitmapImage
     * by 90, 180 or 270 degrees to match. Any other value, including the default 0 and the
     * mirrored orientations, returns bitmapImage unchanged.
     */
    private fun getCapturedImage(selectedPhotoBitmap: String): Bitmap {
        val ei = ExifInterface(selectedPhotoBitmap)
        return when (ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> Bitmap.createBitmap(
                bitmapImage!!, 0, 0, bitmapImage!!.width, bitmapImage!!.height,
                Matrix().apply { postRotate(90f) }, true
            )
            ExifInterface.ORIENTATION_ROTATE_180 -> Bitmap.createBitmap(
                bitmapImage!!, 0, 0, bitmapImage!!.width, bitmapImage!!.height,
                Matrix().apply { postRotate(180f) }, true
            )
            ExifInterface.ORIENTATION_ROTATE_270 -> Bitmap.createBitmap(
                bitmapImage!!, 0, 0, bitmapImage!!.width, bitmapImage!!.height,
                Matrix().apply { postRotate(270f) }, true
            )
            else -> bitmapImage
        } as Bitmap
    }

    /**
     * Compresses the bitmap to JPEG at quality 90 in memory, writes it as "<millis>.jpg" and
     * returns the absolute path. A null bitmap produces a zero-length file, and an IOException
     * returns "".
     */
    private fun saveImage(myBitmap: Bitmap?): String {
        val bytes = ByteArrayOutputStream()
        myBitmap?.compress(Bitmap.CompressFormat.JPEG, 90, bytes)
        val wallpaperDirectory: File
        // From API 28 (P) the app-specific external files directory is used, and below that a
        // casenginePro folder at the root of external storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            wallpaperDirectory = File(mContext?.getExternalFilesDir(null), "/$IMAGE_DIRECTORY")
        } else {
            wallpaperDirectory = File(
                StringBuilder().append(Environment.getExternalStorageDirectory())
                    .append(IMAGE_DIRECTORY).toString()
            )
        }
        // folderName is regenerated on every saveImage call (and for each "Other" file) as
        // "<current millis>_ExpenseFee" and is later sent both as the upload's folder part and in
        // the temp-file record, so each saved image gets its own folder.
        folderName = "${Calendar.getInstance().timeInMillis}_ExpenseFee"
        Log.e("imagedirectory", wallpaperDirectory.toString())
        Log.e("folderName", folderName!!)
        // If mkdirs fails, createNewFile below throws an IOException and the method returns "".
        if (!wallpaperDirectory.exists()) {
            wallpaperDirectory.mkdirs()
        }
        try {
            val f = File(wallpaperDirectory, "${Calendar.getInstance().timeInMillis}.jpg")
            f.createNewFile()
            val fo = FileOutputStream(f)
            fo.write(bytes.toByteArray())
            // Asks the media scanner to index the new file as image/jpeg.
            MediaScannerConnection.scanFile(
                mContext,
                arrayOf(f.path),
                arrayOf("image/jpeg"), null
            )
            fo.close()
            Log.e("TAG", "File Saved::--->" + f.absolutePath)
            return f.absolutePath
        } catch (e1: IOException) {
            e1.printStackTrace()
        }
        return ""
    }

    /**
     * Dispatches on the request code. The gallery and other-file branches rely only on data being
     * non-null, while the camera branch checks resultCode.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == GALLERY) {
            if (data != null) {
                val contentURI = data.data
                try {
                    val contentResolver: ContentResolver? =
                        mActivity?.contentResolver
                    // Utilities.getPath turns the content URI into a path. A null or empty result
                    // leaves the previous selection in place without a message.
                    val path: String? = Utilities.getPath(mContext, contentURI)
                    if (path != null) {
                        if (path.isNotEmpty()) {
                            Log.e("path", "path= $path")
                            // Decodes the picked image, then getCapturedImage rotates it using
                            // EXIF from the resolved path.
                            bitmapImage = MediaStore.Images.Media.getBitmap(
                                contentResolver,
                                contentURI
                            )
                            bitmapImage = getCapturedImage(path)
                            // The upload uses this new JPEG copy in the app's folder, not the
                            // picked file. Its name ends in ".jpg", so extensionName becomes
                            // ".jpg".
                            imagePath = saveImage(bitmapImage)

                            contentType = Constants.getMimeType(imagePath, mContext!!)
                            extensionName = imagePath.substring(imagePath.lastIndexOf("."))


                            val fileName = File(imagePath).name
                            Log.e("contentType", "contentType= $contentType")
                            Log.e("extensionName", "extensionName $extensionName")
                            Log.e("newFileName", "newFileName $fileName")
                            binding?.attachmentTv?.text = fileName
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    Toast.makeText(mContext, "Failed!", Toast.LENGTH_SHORT).show()
                }
            }

        } else if (requestCode == OTHER) {
            // A cancelled chooser normally returns null data, which skips this branch and keeps
            // the earlier selection.
            if (data != null) {
                val contentURI: Uri? = data.data
                try {
                    val contentResolver: ContentResolver? = mActivity?.contentResolver
                    val fileUri: String = contentURI.toString()
                    val filePath: String? = contentURI?.path
                    val fileName: String = File(fileUri).absolutePath
                    val path: String? = Utilities.getPath(mContext, contentURI)
                    if (path != null) {
                        if (path.isNotEmpty()) {
                            // Other files are not re-encoded: the resolved path itself is uploaded,
                            // in a folder of its own, and gives the type and extension.
                            imagePath = path
                            folderName = "${Calendar.getInstance().timeInMillis}_ExpenseFee"
                            contentType = Constants.getMimeType(path, mContext!!)
                            // For a path such as "/x/report.pdf" the extension is ".pdf". A path
                            // with no dot gives "", which makes reqBody refuse the upload.
                            extensionName = if (path.lastIndexOf(".") >= 0) path.substring(path.lastIndexOf(".")) else ""


                            val fileName = File(path).name
                            Log.e("contentType", "contentType= $contentType")
                            Log.e("extensionName", "extensionName $extensionName")
                            Log.e("fileName", "fileName $fileName")
                            binding?.attachmentTv?.text = fileName
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    Toast.makeText(mContext, "Failed!", Toast.LENGTH_SHORT).show()
                }
            }
        } else if (requestCode == CAMERA) {
            // A cancelled or failed capture deletes the empty pre-created file and clears the
            // path, type and extension. folderName keeps the value set by saveImage.
            if (resultCode != Activity.RESULT_OK) {
                File(imagePath).delete()
                imagePath = ""
                contentType = null
                extensionName = null
                return
            }
            // The camera has already filled the file at imagePath, so only its name, type and
            // ".jpg" extension are derived here.
            val fileName = File(imagePath).name
            contentType = Constants.getMimeType(imagePath, mContext!!)
            extensionName = imagePath.substring(imagePath.lastIndexOf("."))
            Log.e("contentType", "contentType= $contentType")
            Log.e("extensionName", "extensionName $extensionName")
            Log.e("fileName", "fileName $fileName")
            binding?.attachmentTv?.text = fileName
        }
    }

    private fun reqBody(filePath: String) {
        // All three of folderName, contentType and extensionName must be non-empty before an
        // upload is built; any miss shows the same file_attached_msg toast. folderName stays null
        // until a file has been picked.
        if (!folderName.isNullOrEmpty()) {
            if (!contentType.isNullOrEmpty()) {
                if (!extensionName.isNullOrEmpty()) {
                    val file = File(filePath)
                    // The file part is sent under the form field "file" with the file's own name.
                    val fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
                    val image = MultipartBody.Part.createFormData("file", file.name, fileBody)
                    val tenantId = RequestBody.create(
                        MediaType.parse("multipart/form-data"), CasEnginePreference.getInstance(
                            mContext
                        ).getTenantIdUrl(
                            "TENANT_ID_URL")
                    )
                    val apiType = RequestBody.create(
                        MediaType.parse("multipart/form-data"),
                        folderName
                    )
                    val moduleName = RequestBody.create(
                        MediaType.parse("multipart/form-data"),
                        "ExpenseFee"
                    )
                    // "Image/" is prefixed to every content type, including those of files picked
                    // through Other.
                    val fileTypeBody =
                        RequestBody.create(MediaType.parse("multipart/form-data"), "Image/" + contentType)
                    val extensionBody =
                        RequestBody.create(MediaType.parse("multipart/form-data"), extensionName)

                    if (BaseActivity.isNetworkAvailable(mContext!!)) {
                        // The argument order maps to uploadAttachment's parameters: body1 receives
                        // the module name and body2 receives folderName.
                        uploadAttachment(image, extensionBody, fileTypeBody, tenantId, moduleName, apiType)
                    } else {
                        BaseActivity.showNetworkUnavailableError(mContext)
                    }
                } else {
                    Toast.makeText(
                        mContext, getString(R.string.file_attached_msg),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                Toast.makeText(mContext, getString(R.string.file_attached_msg), Toast.LENGTH_SHORT)
                    .show()
            }
        } else {
            Toast.makeText(mContext, getString(R.string.file_attached_msg), Toast.LENGTH_SHORT)
                .show()
        }

    }

    /**
     * Uploads the multipart parts to a fixed file-server endpoint, not the stored base URL. Only a
     * success whose msg equals "Done" exactly goes on to uploadTempAttachment. Any other msg just
     * hides the progress bar.
     */
    private fun uploadAttachment(
        file: MultipartBody.Part, extension: RequestBody,
        body: RequestBody, tenantId: RequestBody, body1: RequestBody,
        body2: RequestBody
    ) {
        searchViewModel.uploadImageAttachmentPartMap(
            "https://fileserver.example/api/FileUpload/SaveFileIntoTemp",
            file,
            extension,
            body,
            tenantId,
            body1,
            body2
        ).observe(this) {
            when (it?.status) {
                Status.SUCCESS -> {
                    binding?.progressBarFeeExpense?.visibility = View.GONE
                    it.data?.let { profile ->
                        if (profile.msg.equals("Done")) {
                            if (BaseActivity.isNetworkAvailable(mContext!!)) {
                                uploadTempAttachment()
                            } else {
                                BaseActivity.showNetworkUnavailableError(mContext)
                            }
                        }
                    }
                }
                Status.LOADING -> {
                    binding?.progressBarFeeExpense?.visibility = View.VISIBLE
                }

                Status.ERROR -> {
                    binding?.progressBarFeeExpense?.visibility = View.GONE
                    if (it.message.equals(getString(R.string.auth_str), false)) {
                        Toast.makeText(mContext, R.string.auth_str, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(mContext, it?.message, Toast.LENGTH_SHORT)
                            .show()
                    }

                }
            }
        }
    }

    /**
     * Built from the current imagePath and folderName when it is called. The size is in whole
     * kilobytes, and "123.jpg" gives the name "123", which requires the file name to contain a
     * dot. The tenant comes from TENANT_ID_URL.
     */
    private fun getTempFileUploadBean(): TempFileUploadBean {
        val file = File(imagePath)
        val fileName = file.name

        //get file size in kb
        val fileSizeInKB = file.length() / 1024

        //convert kb in int
        val fileSizeInKiloByte = fileSizeInKB.toString().toInt()
        // Conversion example: a 10,240-byte file is 10 KB, and anything under 1,024 bytes is 0.
        Log.e("filesize", fileSizeInKiloByte.toString())

        val newFileName = fileName.substring(0, fileName.lastIndexOf("."))
        Log.e("filename", "filename=" + fileName)
        Log.e("newFileName", "newFileName=" + newFileName)
        return TempFileUploadBean(
            fileName,
            fileSizeInKiloByte.toString(),
            contentType,
            newFileName,
            folderName,
            "ExpenseFee",
            "new",
            "0",
            CasEnginePreference.getInstance(mContext).getTenantIdUrl(
                "TENANT_ID_URL")
        )
    }

    /**
     * Registers the uploaded file against the tenant. On success it records the attachment locally
     * so that the next submit includes it.
     */
    private fun uploadTempAttachment() {
        val url = CasEnginePreference.getInstance(mContext)
            .getBaseUrl("BASE_URL") + "/api/v1.0/" + CasEnginePreference.getInstance(
            mContext
        ).getTenantId(
            "TENANT_ID")+"/Attachment/TempFileUpload"
        searchViewModel.tempFileUpload(
            url, "1.0", userModel?.tenantID, getTempFileUploadBean(),
            "bearer ${userModel?.token}"
        ).observe(this) {
            when (it?.status) {
                Status.SUCCESS -> {
                    binding?.progressBarFeeExpense?.visibility = View.GONE
                    it.data?.let { items ->
                        Toast.makeText(
                            mContext,
                            getString(R.string.file_upload_msg),
                            Toast.LENGTH_SHORT
                        ).show()
                        val fileName = File(imagePath).name
                        val newFileName = fileName.substring(0, fileName.lastIndexOf("."))
                        Log.e("filename", "filename=" + fileName)
                        Log.e("newFileName", "newFileName=" + newFileName)
                        // Each success appends a new entry, so uploading the same file twice lists
                        // it twice. folderName ties this entry to the folder part of the upload.
                        attachedFileList.add(AttachedFile(fileName, newFileName, "ExpenseFee",folderName))
                    }
                }
                Status.LOADING -> {
                    binding?.progressBarFeeExpense?.visibility = View.VISIBLE
                }

                Status.ERROR -> {
                    binding?.progressBarFeeExpense?.visibility = View.GONE
                    if (it.message.equals(getString(R.string.auth_str), false)) {
                        Toast.makeText(mContext, R.string.auth_str, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(mContext, it?.message, Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }
        }
    }

    /**
     * Factory methods that create the fragment with or without its arguments.
     */
    companion object {

        /**
         * With no arguments, the ids stay null and matterNo and caseNo become the text "null" in
         * getIntentValues.
         */
        fun getInstance(): NewFeeExpenseFragment {
            // Each call builds and returns a new fragment without keeping it.
            return NewFeeExpenseFragment()
        }

        /**
         * The strings are stored even when null. The ids are stored only when non-null because
         * putInt takes a non-null Int, so a null id is read back as 0.
         */
        fun getInstance(
            matterNo: String?,
            matterId: Int?,
            caseNo: String?,
            caseId: Int?
        ): NewFeeExpenseFragment {
            val fragment = NewFeeExpenseFragment()
            val args = Bundle()
            args.putString("caseNo", caseNo)
            args.putString("matterNo", matterNo)
            if (caseId != null) {
                args.putInt("caseId", caseId)
            }
            if (matterId != null) {
                args.putInt("matterID", matterId)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * No action is taken when the rationale is accepted.
     */
    override fun onRationaleAccepted(requestCode: Int) {

    }

    /**
     * No action is taken when the rationale is refused.
     */
    override fun onRationaleDenied(requestCode: Int) {

    }

}
