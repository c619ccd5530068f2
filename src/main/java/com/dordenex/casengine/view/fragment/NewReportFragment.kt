/*
 * Screen for filing a new case event report. It shows the case or project number it was given,
 * loads document categories and then app settings, lets the user pick a category, a date and
 * attachments, and posts the report. An attachment moves through a chain of steps. First come a
 * permission check and a picker or camera result, which onActivityResult turns into imagePath,
 * folderName, contentType and extensionName. Then come a size check against appSettingData, a
 * multipart upload and a metadata call whose success appends to attachedFileList. Submitting
 * checks the subject, report and remarks fields and sends them with the date, category id and
 * attachedFileList. Every server call goes through searchViewModel, and each observer shows the
 * progress bar on LOADING and hides it on SUCCESS or ERROR.
 */
package com.dordenex.casengine.view.fragment

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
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
import android.util.Log
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.dordenex.casengine.R
import com.dordenex.casengine.base.BaseActivity
import com.dordenex.casengine.base.BaseApp
import com.dordenex.casengine.base.BaseFragment
import com.dordenex.casengine.databinding.HomepageHeaderBinding
import com.dordenex.casengine.databinding.NewReportFragmentBinding
import com.dordenex.casengine.utils.CasEnginePreference
import com.dordenex.casengine.utils.Constants
import com.dordenex.casengine.utils.IOnBackPressed
import com.dordenex.casengine.utils.LocaleHelper
import com.dordenex.casengine.utils.RecyclerClick
import com.dordenex.casengine.utils.Status
import com.dordenex.casengine.utils.Utilities
import com.dordenex.casengine.view.adapter.DocumentCategoryAdapter
import com.dordenex.casengine.view.bean.LoginBeanDataResponseV3
import com.dordenex.casengine.view.main.MainActivity
import com.dordenex.casengine.viewmodel.SearchViewModel
import com.dordenex.casengine.viewmodel.repository.dataclasses.AppSettingData
import com.dordenex.casengine.viewmodel.repository.dataclasses.AttachedFile
import com.dordenex.casengine.viewmodel.repository.dataclasses.DocumentCategory
import com.dordenex.casengine.viewmodel.repository.dataclasses.ReportPostData
import com.dordenex.casengine.viewmodel.repository.dataclasses.TempFileUploadBean

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

/**
 * The pending attachment is held as a set of fields that onActivityResult writes and reqBody and
 * the upload callbacks read. A new pick replaces the pending file, while files already uploaded
 * stay in attachedFileList.
 */
class NewReportFragment : BaseFragment<NewReportFragmentBinding>(NewReportFragmentBinding::inflate), IOnBackPressed, RecyclerClick,
    EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {
    private lateinit var homepageHeaderBinding: HomepageHeaderBinding
    /**
     * Read from preferences in setValues. Its token and tenantID feed each authenticated call, and
     * with a null model the header built by string concatenation reads "bearer null".
     */
    private var userModel: LoginBeanDataResponseV3? = null
    private var matterNo: String = ""
    var searchViewModel: SearchViewModel
    /**
     * This list and documentCategoryListStr are kept index-aligned. The adapter shows the strings,
     * and onItemClick uses the same position to read the id from these objects.
     */
    var documentCategoryList: ArrayList<DocumentCategory> = ArrayList()
    var documentCategoryListStr: ArrayList<String> = ArrayList()
    private lateinit var documentCategoryAdapter: DocumentCategoryAdapter
    private var screenType: String? = null
    private var matterId: Int? = null
    private var caseId: Int? = null
    private var caseNo: String? = null
    private var bitmapImage: Bitmap? = null
    private var contentType: String? = null
    /**
     * Extension including its leading dot, such as ".jpg". An empty value makes reqBody refuse the
     * upload.
     */
    private var extensionName: String? = ""
    private var isImageUpdate = false
    /**
     * Server folder for the pending attachment, of the form "<millis>_CaseEventReport". It is set
     * by saveImage or by the OTHER branch, and it is sent with both the file upload and the
     * metadata call.
     */
    private var folderName: String? = ""
    /**
     * Null until getAppSetting succeeds. While it is null, the upload button only shows the
     * size-exceeded toast.
     */
    private var appSettingData: AppSettingData? = null
    private var popupWindow: PopupWindow? = null
    /**
     * Server-format date from the picker. It stays empty until a date is picked, and getBean sends
     * it as it is.
     */
    private var dateSelect = ""
    /**
     * Created with the fragment. The picker only changes its date fields, so its time of day is
     * the moment of creation.
     */
    private var newDateFrom: Calendar = Calendar.getInstance()
    private var documentCategoryId: Int? = null
    /**
     * Request codes for startActivityForResult. CAMERA shares the value 102 with the permission
     * request, but the two results arrive through different callbacks.
     */
    private val GALLERY = 101
    private val CAMERA = 102
    private val OTHER = 103

    init {
        // Obtained at construction, so the view model exists before any lifecycle callback uses
        // it.
        searchViewModel = BaseApp.injectSearchViewModel()
    }


    companion object {
        fun getInstance(): NewReportFragment {
            return NewReportFragment()
        }

        fun getInstance(screenType: String): NewReportFragment {
            val fragment = NewReportFragment()
            val args = Bundle()
            args.putString("screenType", screenType)
            fragment.arguments = args
            return fragment
        }

        /**
         * caseId and matterID are stored only when non-null. getIntentValues reads them with
         * getInt, which yields 0 for an absent key.
         */
        fun getInstance(
            screenType: String?,
            matterNo: String?,
            matterId: Int?,
            caseNo: String?,
            caseId: Int?
        ): NewReportFragment {
            val fragment = NewReportFragment()
            val args = Bundle()
            args.putString("screenType", screenType)
            args.putString("caseNo", caseNo)
            args.putString("matterNo", matterNo)
            if (caseId != null) args.putInt("caseId", caseId)
            if (matterId != null) args.putInt("matterID", matterId)
            fragment.arguments = args
            return fragment
        }
    }



    /**
     * Reads back what getInstance stored, so the keys must match there, including the casing of
     * "matterID". Calling toString() on a missing string gives the text "null".
     */
    override fun getIntentValues() {
        super.getIntentValues()
        screenType = arguments?.getString("screenType")
        matterId = arguments?.getInt("matterID")
        matterNo = arguments?.getString("matterNo").toString()
        caseId = arguments?.getInt("caseId")
        caseNo = arguments?.getString("caseNo").toString()
    }

    /**
     * Fills the header and the case fields, builds the category list, then starts the category
     * request. That request, on success, chains into the app settings request.
     */
    override fun setValues() {
        homepageHeaderBinding= binding.header
        homepageHeaderBinding.headerNameTv.text = getString(R.string.new_report)
        userModel = CasEnginePreference.getInstance(mContext)
            .getUserLoginModelPreferencesV3(mContext, "USER_MODEL_V3")
        homepageHeaderBinding.locIcon.setImageDrawable(
            mContext?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.ic_back_arrow
                )
            }
        )

        // Only "ProjectView" changes the label. Any other or missing screenType shows the case
        // label.
        if (screenType == "ProjectView") {
            binding.caseNumTv.text = getString(R.string.project_no)
        } else {
            binding.caseNumTv.text = getString(R.string.case_no)
        }
        binding.timesheetNumTv.text = matterNo
        binding.caseNumValTv.text = caseNo

        // The adapter has to exist before getDocCategoryList, because that request's success
        // callback notifies it.
        initializeMainCaseRecycleView()
        if (BaseActivity.isNetworkAvailable(mContext!!)) {
            getDocCategoryList()
        } else {
            BaseActivity.showNetworkUnavailableError(mContext)
        }
    }

    private fun initializeMainCaseRecycleView() {
        // Horizontal strip of category names. Taps reach onItemClick through the listener set
        // below.
        binding.categoryDocRv.layoutManager = LinearLayoutManager(
            mContext,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        documentCategoryAdapter = DocumentCategoryAdapter(mContext!!, documentCategoryListStr)
        binding.categoryDocRv.adapter = documentCategoryAdapter
        documentCategoryAdapter?.setOnItemClickListener(this)

    }

    /**
     * These views' clicks are routed to onClick.
     */
    override fun registerClickListener(): Array<View> =
        arrayOf(
            homepageHeaderBinding.searchIcon,
            homepageHeaderBinding.locIcon,
            binding.cancelTv,
            binding.submitTv,
            binding.attachmentInfoIv,
            binding.dateTv,
            binding.submitTv,
            binding.uploadTv,
            binding.attachmentTv
        )

    override fun onClick(v: View?) {
        when (v?.id) {
            // Both the back arrow and cancel leave the screen without sending anything.
            R.id.loc_icon, R.id.cancel_tv ->
                onBackPressed()
            R.id.attachment_info_iv ->
                popupDisplay(binding.attachmentInfoIv)
            // Starts the attachment flow: permission check, then the choice dialog, then the
            // picker or camera, with the result landing in onActivityResult.
            R.id.attachment_tv ->
                cameraPermissionMethod()
            R.id.search_icon ->
               (mContext as MainActivity).addFragment(SearchFragment.getInstance())
            R.id.date_tv ->
                calenderDateSet()
            R.id.upload_tv -> {
                // The size is in whole kilobytes by integer division. A 2,500,000-byte file gives
                // 2441 and passes only if singleFileMaxSize is at least 2441. Before any pick,
                // imagePath is empty and File("").length() is 0, so reqBody runs and then stops on
                // the empty folderName.
                val file = File(imagePath)
                val file_size = (file.length() / 1024).toInt()
                Log.e("setting file size", appSettingData?.singleFileMaxSize.toString())
                Log.e("file size", file_size.toString())
                if (appSettingData?.singleFileMaxSize != null && file_size <= appSettingData?.singleFileMaxSize?.toInt()!!) {
                    reqBody(imagePath)
                } else {
                    Toast.makeText(mContext, "File size is exceeded.", Toast.LENGTH_SHORT)
                        .show()
                }

            }
            R.id.submit_tv -> {
                // getBean toasts the first empty field and returns null, so nothing is sent.
                // caseReport then builds the body again on its own.
                val reportPostData = getBean()
                if (reportPostData != null) {
                    if (BaseActivity.isNetworkAvailable(mContext!!)) {
                        caseReport()
                    } else {
                        BaseActivity.showNetworkUnavailableError(mContext)
                    }
                }

            }
        }
    }

    /**
     * Delegates to the host MainActivity's back handling and reports the event as handled.
     */
    override fun onBackPressed(): Boolean {
        (mContext as MainActivity).onBackPressed()
        return true
    }

    private fun calenderDateSet() {
        var locale: Locale
        // The process default locale is switched to Arabic or English according to LocaleHelper.
        // The Calendar and the display format below are built after that switch.
        if (LocaleHelper.getLanguage(mContext) == "ar") {
            locale = Locale("ar")
        } else {
            locale = Locale("en")
        }
        Locale.setDefault(locale)
        val config = mContext?.resources?.configuration
        config?.setLocale(locale)
        if (config != null) {
            mContext?.createConfigurationContext(config)
        }

        val c = Calendar.getInstance(Locale.getDefault())
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)
        // Display format for dateTv. format2 below produces the value stored in dateSelect for the
        // server.
        val format = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        // The 'Z' is a literal character. The time is formatted in the default time zone without
        // any conversion, in Western digits.
        val format2 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)

        val datePickerDialog =
            DatePickerDialog(
                mActivity!!,
                { view, year, monthOfYear, dayOfMonth ->
                    newDateFrom?.set(year, monthOfYear, dayOfMonth)
                    // Calendar.set(year, month, day) leaves the time fields untouched. The
                    // picker's month is zero-based, like Calendar's, so it is passed on without
                    // adjustment.
                    dateSelect = format2.format(newDateFrom.time)
                    Log.e("", "opening date$dateSelect")
                    val append = (format.format(newDateFrom!!.time))
                    binding.dateTv.text = append

                },
                year,
                month,
                day
            )
        // Earlier days cannot be picked. The one-second margin keeps the current day at or after
        // minDate.
        datePickerDialog.datePicker.minDate = System.currentTimeMillis() - 1000
        datePickerDialog.show()

    }

    /**
     * Shows the attachment info popup near the anchor view. Outside touches dismiss it, and
     * focusable lets it take the back key.
     */
    private fun popupDisplay(v: View) {
        val layoutInflater: LayoutInflater? = mActivity?.layoutInflater
        val popupView: View? = layoutInflater?.inflate(R.layout.attachment_popup, null)
        popupView?.animation = AnimationUtils.loadAnimation(mContext, R.anim.popupanim)
        val display: Display? = mActivity?.windowManager?.defaultDisplay
        val size = Point()
        display?.getSize(size)
        popupWindow = PopupWindow(mContext)
        popupWindow?.width = (resources.getDimension(R.dimen._120sdp)).toInt()
        popupWindow?.height = (resources.getDimension(R.dimen._150sdp)).toInt()
        popupWindow?.contentView = popupView
        popupWindow?.isOutsideTouchable = true
        popupWindow?.isFocusable = true
        popupWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val location = IntArray(2)
        v.getLocationOnScreen(location)
        // The popup's left edge is placed _55sdp left of the anchor, and its bottom edge at the
        // anchor's top. For example, an anchor at y=800 with a 300-pixel popup gives y=500.
        popupWindow?.showAtLocation(
            v,
            Gravity.NO_GRAVITY,
            location.get(0) - resources.getDimension(R.dimen._55sdp).toInt(),
            location.get(1) - popupWindow?.height!!
        )
        popupWindow?.showAsDropDown(v)

    }

    /**
     * The URL is the base URL + "/api/v1.0/" + TENANT_ID + "/Masters/DocumentCategory", with "1.0"
     * as the language code and the user's bearer token.
     */
    private fun getDocCategoryList() {
        val apiUrl = (CasEnginePreference.getInstance(mContext)
            .getBaseUrl("BASE_URL") + "/api/v1.0/" + CasEnginePreference.getInstance(
            mContext
        )
            .getTenantId("TENANT_ID")) + "/Masters/DocumentCategory"
        val languageCode = "1.0"
        val tenantCode = userModel?.tenantID.toString()
        val token = ("bearer " + userModel?.token)

        searchViewModel.getDocCategoryList(
            apiUrl,
            languageCode, tenantCode,
            token
        )
            .observe(this, androidx.lifecycle.Observer {
                when (it?.status) {
                    Status.SUCCESS -> {
                        binding.progressBarNewReport.visibility = View.GONE
                        // A null or empty list leaves the previous categories in place. Otherwise
                        // both lists are rebuilt together, so adapter positions keep matching the
                        // objects.
                        it?.data?.let { docCategoryList ->
                            if (!docCategoryList.isNullOrEmpty()) {
                                documentCategoryList.clear()
                                documentCategoryList.addAll(docCategoryList)
                                documentCategoryListStr.clear()
                                documentCategoryList.forEach {
                                    // The Arabic or English name is chosen per item from the
                                    // current app language.
                                    if (LocaleHelper.getLanguage(mContext) == "ar") {
                                        documentCategoryListStr.add(it.documentCategoryName_AR)
                                    } else {
                                        documentCategoryListStr.add(it.documentCategoryName_EN)
                                    }

                                }
                                documentCategoryAdapter?.notifyDataSetChanged()

                            }
                            // Settings are requested only after categories arrive with non-null
                            // data. On any other outcome appSettingData stays null.
                            if (BaseActivity.isNetworkAvailable(mContext!!)) {
                                getAppSetting()
                            } else {
                                BaseActivity.showNetworkUnavailableError(mContext)
                            }


                        }

                    }
                    Status.LOADING -> binding.progressBarNewReport.visibility = View.VISIBLE
                    Status.ERROR -> {
                        binding.progressBarNewReport.visibility = View.GONE
                        // An error message equal to auth_str is treated as an expired session and
                        // sends the user to login. The other calls in this screen only toast it.
                        if (it.message == getString(R.string.auth_str)) {
                            Constants.goToLogin(mActivity!!)
                        } else {
                            Toast.makeText(mContext, it.message, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            })
    }

    /**
     * Loads app settings. Unlike the other calls, it uses TENANT_ID_URL in the path and as the
     * tenant code. The variable named language carries the bearer token.
     */
    private fun getAppSetting() {
        val apiUrl = CasEnginePreference.getInstance(mContext)
            .getBaseUrl("BASE_URL") + "/api/v1.0/" + CasEnginePreference.getInstance(mContext)
            .getTenantIdUrl("TENANT_ID_URL") + "/BeforeLogin/GetAppSettingBeforeLogin?TokenKey=TOKEN_KEY_PLACEHOLDER"
        val languageCode = "1.0"
        val tenantCode = CasEnginePreference.getInstance(mContext).getTenantIdUrl("TENANT_ID_URL")
        val language = ("bearer " + userModel?.token)

        searchViewModel.getAppSettings(
            apiUrl,
            languageCode, tenantCode,
            language
        )
            .observe(this, androidx.lifecycle.Observer {
                when (it?.status) {
                    Status.SUCCESS -> {
                        binding.progressBarNewReport.visibility = View.GONE
                        // Stored for the upload size check. A null payload keeps any earlier
                        // value.
                        it?.data?.let { settingData ->
                            appSettingData = settingData
                        }
                    }
                    Status.LOADING -> binding.progressBarNewReport.visibility = View.VISIBLE
                    Status.ERROR -> {
                        binding.progressBarNewReport.visibility = View.GONE
                        if (it.message == getString(R.string.auth_str)) {
                            Toast.makeText(mContext, R.string.auth_str, Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(mContext, it.message, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            })
    }

    /**
     * pos is an index into documentCategoryList, which is kept aligned with the strings the
     * adapter shows. The chosen id is sent in getBean.
     */
    override fun onItemClick(view: View, pos: Int) {
        when (view.id) {
            R.id.category_val_tv -> {
                documentCategoryId = documentCategoryList[pos].documentCategoryID
                Log.e("doc id","${documentCategoryList[pos].documentCategoryID} ${documentCategoryList[pos].documentCategoryName_EN}")
            }
        }
    }

    private fun hasCameraPermission(): Boolean {
        // True only when every permission in Constants.CAMERA_AND_STORAGE is held.
        return EasyPermissions.hasPermissions(mContext!!, *Constants.CAMERA_AND_STORAGE);
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to EasyPermissions, which calls back onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * EasyPermissions reports the granted subset, so the full set is checked again. The choice
     * dialog opens only when all of it is held.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        if (102 == requestCode) {
            if (hasCameraPermission()) {
                showPictureDialog()
            } else {
                Constants.showCustomToast(
                    mActivity as Activity,
                    getString(R.string.you_have_denied_some_permission)
                )
            }
        }
    }

    override fun onPermissionsDenied(requestCode: Int, permissions: MutableList<String>) {
        Constants.showCustomToast(mActivity as Activity, getString(R.string.permission_denied_str))
        // After a permanent denial the system dialog will not appear again, so AppSettingsDialog
        // directs the user to the app's settings screen instead.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, permissions)) {
            AppSettingsDialog.Builder(this).build().show()
        } else
            Constants.showCustomToast(
                mActivity as Activity,
                getString(R.string.you_have_denied_some_permission)
            )
    }

    private fun cameraPermissionMethod() {
        if (this.hasCameraPermission()) {
            showPictureDialog()
        } else {
            val msg = getString(R.string.app_permission_msg_camera)
            // 102 identifies this request in onPermissionsGranted.
            EasyPermissions.requestPermissions(
                this, msg,
                102, *Constants.CAMERA_AND_STORAGE
            );
        }
    }

    /**
     * Item positions map directly to the handlers: 0 is gallery, 1 is camera and 2 is any other
     * file.
     */
    private fun showPictureDialog() {
        val pictureDialog = AlertDialog.Builder(mActivity)
        pictureDialog.setTitle("Select Action")
        val pictureDialogItems = arrayOf<CharSequence>(
            "Select photo from gallery",
            "Capture photo from camera", "Other"
        )
        pictureDialog.setItems(
            pictureDialogItems
        ) { dialog, which ->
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
     * Picks an image through a chooser. The result arrives in onActivityResult under GALLERY,
     * where the image is rotated and saved as a new JPEG.
     */
    private fun choosePhotoFromGallary() {
        isImageUpdate = true
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), GALLERY)
    }

    /**
     * Accepts any MIME type. The result arrives under OTHER, where the picked file itself becomes
     * the pending attachment.
     */
    private fun chooseOther() {
        isImageUpdate = true
        val geralIntent = Intent()
        geralIntent.type = "*/*"
        geralIntent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(
            Intent.createChooser(geralIntent, "Select Picture"),
            OTHER
        )
    }

    private fun takePhotoFromCamera() {
        isImageUpdate = true
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Calling saveImage(null) writes an empty .jpg and returns its path. The camera app then
        // writes the photo into that file through the URI below. The path and the new folderName
        // are kept aside until the capture is confirmed.
        val previousFolderName = folderName
        cameraImagePath = saveImage(null)
        cameraFolderName = folderName
        folderName = previousFolderName
        val file = File(cameraImagePath)
        var uri: Uri? = null
        // The content URI lets the camera app write into this app's file. getUriForFile throws
        // IllegalArgumentException when the file lies outside the paths configured for that
        // authority.
        uri = FileProvider.getUriForFile(
            mContext!!,
            mContext!!.packageName + ".fileprovider",
            file
        )
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        startActivityForResult(intent, CAMERA)
    }

    /**
     * Takes a file path. It reads that file's EXIF orientation and rotates the bitmap already held
     * in bitmapImage to match, so bitmapImage must be set first. Undefined, normal and mirrored
     * orientations return bitmapImage unchanged.
     */
    private fun getCapturedImage(selectedPhotoBitmap: String): Bitmap? {
        val ei = ExifInterface(selectedPhotoBitmap)
        val orientation = ei.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_UNDEFINED
        )
        val rotatedBitmap: Bitmap? = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> rotateImage(bitmapImage!!, 90f)
            ExifInterface.ORIENTATION_ROTATE_180 -> rotateImage(bitmapImage!!, 180f)
            ExifInterface.ORIENTATION_ROTATE_270 -> rotateImage(bitmapImage!!, 270f)
            else -> bitmapImage!!
        }
        return rotatedBitmap

    }

    /**
     * Rotates about the origin through a matrix. For 90 or 270 degrees the width and height swap,
     * so 4000×3000 becomes 3000×4000. The filter flag smooths the resampling.
     */
    private fun rotateImage(source: Bitmap, angle: Float): Bitmap? {
        val matrix = Matrix()
        matrix.postRotate(angle)
        return Bitmap.createBitmap(
            source, 0, 0, source.width, source.height,
            matrix, true
        )
    }

    private val IMAGE_DIRECTORY = "/casenginePro"
    /**
     * Writes the bitmap as a new JPEG file and returns its absolute path. It also sets folderName
     * as a side effect, which is why takePhotoFromCamera saves and restores that field around the
     * call.
     */
    private fun saveImage(myBitmap: Bitmap?): String {
        val bytes = ByteArrayOutputStream()
        // JPEG at quality 90. A null bitmap writes no bytes, leaving the empty file that the
        // camera later fills.
        myBitmap?.compress(Bitmap.CompressFormat.JPEG, 90, bytes)
        var wallpaperDirectory: File? = null
        // On API 28 and above the app-specific external files directory is used. Below that, the
        // directory sits at the root of shared external storage.
        wallpaperDirectory = if (Build.VERSION.SDK_INT >= 28) {
            File(mContext?.getExternalFilesDir(null), "/$IMAGE_DIRECTORY")
        } else {
            File(Environment.getExternalStorageDirectory().toString() + IMAGE_DIRECTORY)
        }
        val ts = Calendar.getInstance().timeInMillis.toString()
        // A fresh folder per saved file, named from the current time in milliseconds.
        folderName = "${ts}_CaseEventReport"
        Log.e("imagedirectory", wallpaperDirectory.toString())
        Log.e("folderName", folderName!!)
        if (!wallpaperDirectory.exists()) {
            wallpaperDirectory.mkdirs()
        }
        try {
            // The file name comes from a second clock read, so its number can differ slightly from
            // the one in folderName.
            val f =
                File(wallpaperDirectory, Calendar.getInstance().timeInMillis.toString() + ".jpg")
            f.createNewFile()
            val fo = FileOutputStream(f)
            fo.write(bytes.toByteArray())
            // Lets MediaStore index the new file.
            MediaScannerConnection.scanFile(
                mContext,
                arrayOf(f.path),
                arrayOf("image/jpeg"),
                null
            )
            fo.close()
            Log.e("TAG", "File Saved::--->" + f.absolutePath)
            return f.absolutePath
        } catch (e1: IOException) {
            e1.printStackTrace()
        }
        // Reached only after an IOException, which leaves the caller an empty path.
        return ""
    }

    /**
     * Path of the pending attachment that the upload button measures and sends. The two camera
     * fields below hold a reserved capture until the camera reports success.
     */
    private var imagePath: String = ""
    private var cameraImagePath: String = ""
    private var cameraFolderName: String? = ""
    /**
     * One entry per file whose metadata call succeeded. The whole list is sent with the report.
     */
    var attachedFileList: ArrayList<AttachedFile> = arrayListOf()
    /**
     * Turns a picker or camera result into the pending attachment fields and shows the file name
     * in attachmentTv. Only IOException is caught, with a "Failed!" toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == GALLERY) {
            if (data != null) {
                val contentUri = data?.data
                try {
                    val contentResolver = mActivity?.contentResolver
                    // Resolves the content URI to a file path. A null or empty result ends the
                    // branch without any message.
                    val fileN: String? = Utilities.getPath(mContext, contentUri)
                    if (!fileN.isNullOrEmpty()) {
                        Log.e("path", "path= $fileN")
                        // The full bitmap is loaded, rotated per the source file's EXIF, and saved
                        // as a copy. The copy is what gets uploaded, and saveImage also gives it a
                        // new folderName.
                        bitmapImage = MediaStore.Images.Media.getBitmap(contentResolver, contentUri);
                        bitmapImage = getCapturedImage(fileN)
                        imagePath = saveImage(bitmapImage)
                        contentType = Constants.getMimeType(imagePath, mContext!!)
                        // Everything from the last dot, which is ".jpg" for files written by
                        // saveImage.
                        extensionName = imagePath.substring(imagePath.lastIndexOf("."))
                        val file = File(imagePath)
                        val newFileName = file.name
                        Log.e("contentType", "contentType= " + contentType)
                        Log.e("extensionName", "extensionName " + extensionName)
                        Log.e("newFileName", "newFileName " + newFileName)
                        binding.attachmentTv.text = newFileName
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    Toast.makeText(mContext, "Failed!", Toast.LENGTH_SHORT).show()
                }
            }

        } else if (requestCode == OTHER) {
            if (data != null) {
                val contentUri = data?.data
                try {
                    val contentResolver = mActivity?.contentResolver
                    var fileN = contentUri.toString()
                    var filePath: String? = contentUri?.path
                    val file2 = File(fileN)
                    fileN = file2.absolutePath
                    val filepath: String? = Utilities.getPath(mContext, contentUri)
                    if (!filepath.isNullOrEmpty()) {
                        // The picked file itself is uploaded, in a folder of its own.
                        imagePath = filepath
                        folderName = "${Calendar.getInstance().timeInMillis}_CaseEventReport"
                        contentType = Constants.getMimeType(filepath, mContext!!)
                        // For a path ending "report.pdf" this gives ".pdf". A path without a dot
                        // gives "", and reqBody then refuses the upload.
                        extensionName = if (filepath.lastIndexOf(".") >= 0) filepath.substring(filepath.lastIndexOf(".")) else ""
                        val file = File(filepath)
                        val newFileName = file.name
                        Log.e("contentType", "contentType= " + contentType)
                        Log.e("extensionName", "extensionName " + extensionName)
                        Log.e("fileName", "fileName " + newFileName)
                        binding.attachmentTv.text = newFileName
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    Toast.makeText(mContext, "Failed!", Toast.LENGTH_SHORT).show()
                }
            }

        } else if (requestCode == CAMERA) {
            // The file reserved in takePhotoFromCamera is used only when the capture completed.
            if (resultCode != Activity.RESULT_OK) return
            // Takes over the reserved path and folder, so the uploaded file is the one the camera
            // wrote.
            imagePath = cameraImagePath
            folderName = cameraFolderName
            val file = File(imagePath)
            val newFileName = file.name
            contentType = Constants.getMimeType(imagePath, mContext!!)
            extensionName = imagePath.substring(imagePath.lastIndexOf("."))
            Log.e("contentType", "contentType= " + contentType)
            Log.e("extensionName", "extensionName " + extensionName)
            Log.e("fileName", "fileName " + newFileName)
            binding.attachmentTv.text = newFileName
        }

    }

    /**
     * Builds the multipart parts for the pending file. It checks folderName, then contentType,
     * then extensionName, and any empty value shows the same file_attached_msg toast.
     */
    private fun reqBody(filePath: String) {
        if (!folderName.isNullOrEmpty()) {
            if (!contentType.isNullOrEmpty()) {
                if (!extensionName.isNullOrEmpty()) {
                    val file = File(filePath);
                    // The form field "file" carries the file contents under the file's own name.
                    val filePart = RequestBody.create(MediaType.parse("multipart/form-data"), file)
                    val requestFile =
                        MultipartBody.Part.createFormData("file", file.name, filePart)
                    val tenantId =
                        RequestBody.create(
                            MediaType.parse("multipart/form-data"),
                            CasEnginePreference.getInstance(mContext)
                                .getTenantIdUrl("TENANT_ID_URL")
                        )
                    val folderNameBody =
                        RequestBody.create(MediaType.parse("multipart/form-data"), folderName)
                    val fileType =
                        RequestBody.create(MediaType.parse("multipart/form-data"), "CaseEventReport")
                    // The content type is sent as "Image/" followed by what getMimeType returned,
                    // whichever branch chose the file.
                    val conType =
                        RequestBody.create(
                            MediaType.parse("multipart/form-data"),
                            "Image/" + contentType
                        )
                    val extension =
                        RequestBody.create(
                            MediaType.parse("multipart/form-data"),
                            extensionName
                        )
                    if (BaseActivity.isNetworkAvailable(mContext!!)) {
                        // The arguments follow uploadAttachment's parameter order, so fileType
                        // fills the moduleNmae slot.
                        uploadAttachment(requestFile, extension, conType, tenantId, fileType, folderNameBody);
                    } else {
                        BaseActivity.showNetworkUnavailableError(mContext)
                    }
                } else {
                    Toast.makeText(mContext, getString(R.string.file_attached_msg), Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(mContext, getString(R.string.file_attached_msg), Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(mContext, getString(R.string.file_attached_msg), Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Posts the parts to a fixed absolute URL, not one built from BASE_URL. Only a response whose
     * msg is exactly "Done" continues to uploadTempAttachment; any other message ends the flow
     * without a toast.
     */
    private fun uploadAttachment(
        file: MultipartBody.Part, extension: RequestBody, contentType: RequestBody,
        tenantId: RequestBody, moduleNmae: RequestBody, folderName: RequestBody
    ) {
        searchViewModel.uploadImageAttachmentPartMap(
            "https://uploads.example/api/FileUpload/SaveFileIntoTemp", file, extension, contentType,
            tenantId, moduleNmae, folderName
        ).observe(this, androidx.lifecycle.Observer {
            when (it?.status) {
                Status.SUCCESS -> {
                    binding.progressBarNewReport.visibility = View.GONE
                    it?.data?.let { response ->
                        if (response.msg == "Done") {
                            if (BaseActivity.isNetworkAvailable(mContext!!)) {
                                uploadTempAttachment()
                            } else {
                                BaseActivity.showNetworkUnavailableError(mContext)
                            }


                        }
                    }

                }
                Status.LOADING -> binding.progressBarNewReport.visibility = View.VISIBLE
                Status.ERROR -> {
                    binding.progressBarNewReport.visibility = View.GONE
                    if (it.message == getString(R.string.auth_str)) {
                        Toast.makeText(mContext, R.string.auth_str, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(mContext, it.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        })
    }

    /**
     * Builds the metadata for the pending file. For "scan.pdf" of 30,720 bytes it gives the name
     * "scan.pdf", size "30", base name "scan", then folderName, module "CaseEventReport", "new",
     * "0" and the tenant.
     */
    private fun getTempFileUploadBean(): TempFileUploadBean {
        val file = File(imagePath)
        val newFileName = file.name
        val file_size = (file.length() / 1024).toInt()
        Log.e("filesize", file_size.toString())
        val fileNameSet = newFileName.substring(0, newFileName.lastIndexOf("."))
        Log.e("filename", "filename=" + newFileName)
        Log.e("newFileName", "newFileName=" + fileNameSet)
        return TempFileUploadBean(
            newFileName, file_size.toString(), contentType,
            fileNameSet, folderName, "CaseEventReport", "new", "0",
            CasEnginePreference.getInstance(mContext).getTenantIdUrl("TENANT_ID_URL")
        )
    }

    /**
     * Registers the already uploaded file at "/Attachment/TempFileUpload", sending the same
     * folderName that the multipart upload used.
     */
    private fun uploadTempAttachment() {
        val apiUrl = (CasEnginePreference.getInstance(mContext)
            .getBaseUrl("BASE_URL") + "/api/v1.0/" + CasEnginePreference.getInstance(
            mContext
        )
            .getTenantId("TENANT_ID")) + "/Attachment/TempFileUpload"
        val languageCode = "1.0"
        val tenantCode = userModel?.tenantID
        val body = getTempFileUploadBean()
        val token = ("bearer " + userModel?.token)

        searchViewModel.tempFileUpload(apiUrl, languageCode, tenantCode, body, token)
            .observe(this, androidx.lifecycle.Observer {
                when (it?.status) {
                    Status.SUCCESS -> {
                        binding.progressBarNewReport.visibility = View.GONE
                        // Each completed upload appends one AttachedFile, so several files can be
                        // attached before submitting. Picking again only replaces the pending
                        // file.
                        it?.data?.let { response ->
                            Toast.makeText(mContext, getString(R.string.file_upload_msg), Toast.LENGTH_SHORT)
                                .show()
                            val file = File(imagePath)
                            val newFileName = file.name
                            val fileNameSet = newFileName.substring(0, newFileName.lastIndexOf("."))
                            Log.e("filename", "filename=" + newFileName)
                            Log.e("newFileName", "newFileName=" + fileNameSet)
                            attachedFileList.add(
                                AttachedFile(
                                    newFileName,
                                    fileNameSet,
                                    "CaseEventReport",
                                    folderName
                                )
                            )
                        }
                    }
                    Status.LOADING -> binding.progressBarNewReport.visibility = View.VISIBLE
                    Status.ERROR -> {
                        binding.progressBarNewReport.visibility = View.GONE
                        if (it.message == getString(R.string.auth_str)) {
                            Toast.makeText(mContext, R.string.auth_str, Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(mContext, it.message, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            })
    }

    /**
     * Returns a report only when subject, report and remarks are all non-empty, checked in that
     * order. The first empty one is named in a toast and null is returned.
     */
    private fun getBean(): ReportPostData? {
        if (binding.subReportTv.text.toString().isNotEmpty()) {
            if (binding.reportTv.text.toString().isNotEmpty()) {
                if (binding.remarksEt.text.toString().isNotEmpty()) {
                    // The id 0 and the type "CaseEventReport" are fixed. dateSelect is empty and
                    // documentCategoryId is null when the user picked none.
                    return ReportPostData(
                        0,
                        "CaseEventReport",
                        caseId,
                        dateSelect,
                        documentCategoryId,
                        binding.subReportTv.text.toString(),
                        binding.reportTv.text.toString(),
                        binding.remarksEt.text.toString(),
                        attachedFileList

                    )
                } else {
                    Toast.makeText(mContext, getString(R.string.remarks_str), Toast.LENGTH_SHORT).show()
                }

            } else {
                Toast.makeText(mContext, getString(R.string.report_msg), Toast.LENGTH_SHORT).show()
            }

        } else {
            Toast.makeText(mContext, getString(R.string.subject_msg), Toast.LENGTH_SHORT).show()
        }
        return null

    }

    /**
     * Posts the report to "/Case/CaseReport". On success it hides the keyboard, leaves the screen
     * and toasts the server's message.
     */
    private fun caseReport() {
        val apiUrl = (CasEnginePreference.getInstance(mContext)
            .getBaseUrl("BASE_URL") + "/api/v1.0/" + CasEnginePreference.getInstance(
            mContext
        )
            .getTenantId("TENANT_ID")) + "/Case/CaseReport"
        val languageCode = "1.0"
        val tenantCode = userModel?.tenantID
        // onClick has already confirmed that getBean returns non-null. With the fields unchanged
        // since then, this call returns the same content.
        val body = getBean()
        val token = ("bearer " + userModel?.token)

        searchViewModel.caseReport(apiUrl, languageCode, tenantCode, body, token)
            .observe(this, androidx.lifecycle.Observer {
                when (it?.status) {

                    Status.SUCCESS -> {
                        binding.progressBarNewReport.visibility = View.GONE
                        it?.data?.let { response ->
                            hideKeyboard(this as Fragment)
                            onBackPressed()
                            Toast.makeText(mContext, response.message, Toast.LENGTH_SHORT).show()

                        }
                    }

                    Status.LOADING ->
                        binding.progressBarNewReport.visibility = View.VISIBLE

                    Status.ERROR -> {
                        binding.progressBarNewReport.visibility = View.GONE
                        if (it.message == getString(R.string.auth_str)) {
                            Toast.makeText(mContext, R.string.auth_str, Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(mContext, it.message, Toast.LENGTH_SHORT).show()
                        }
                    }

                }
            })
    }

    private fun hideKeyboard(fragment: Fragment) {
        // Needs the view's window token to close the soft keyboard.
        val view = fragment.view ?: return
        val activity = fragment.activity ?: return
        val inputMethodManager = activity.getSystemService(
            Activity.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(
            view.windowToken, 0
        )
    }

    /**
     * Required by RationaleCallbacks. No action is taken on either answer to the rationale dialog.
     */
    override fun onRationaleAccepted(requestCode: Int) {
    }

    override fun onRationaleDenied(requestCode: Int) {
    }
}
