package com.dordenex.casengine.view.fragment

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.util.Log
import android.view.View
import android.webkit.CookieManager
import android.webkit.URLUtil
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.app.ActivityCompat
import androidx.core.content.PermissionChecker
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordenex.casengine.R
import com.dordenex.casengine.base.BaseActivity
import com.dordenex.casengine.base.BaseApp
import com.dordenex.casengine.base.BaseFragment
import com.dordenex.casengine.databinding.HomepageHeaderBinding
import com.dordenex.casengine.databinding.TodoListFragmentBinding
import com.dordenex.casengine.utils.CasEnginePreference
import com.dordenex.casengine.utils.Constants
import com.dordenex.casengine.utils.IOnBackPressed
import com.dordenex.casengine.utils.RecyclerClick
import com.dordenex.casengine.utils.Status
import com.dordenex.casengine.view.adapter.ToDoListAdapter
import com.dordenex.casengine.view.bean.LoginBeanDataResponseV3
import com.dordenex.casengine.view.main.CaseViewActivity
import com.dordenex.casengine.view.main.MainActivity
import com.dordenex.casengine.viewmodel.SearchViewModel
import com.dordenex.casengine.viewmodel.repository.dataclasses.AttachmentFileDataClass
import com.dordenex.casengine.viewmodel.repository.dataclasses.ToDosList
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

/**
 * Acts as the adapter's RecyclerClick listener, the host's back-press handler and the
 * EasyPermissions callback target, so item taps, back presses and permission results all arrive at
 * this fragment.
 */
class ToDoListFragment : BaseFragment<TodoListFragmentBinding>(
        TodoListFragmentBinding::inflate), RecyclerClick, IOnBackPressed,
        EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {
    /**
     * Read once in setValues. Its tenantID and token go into each API request, so it must be
     * loaded before the first fetch.
     */
    private var userModel: LoginBeanDataResponseV3? = null
    private var homepageHeaderBinding: HomepageHeaderBinding? = null

    // recyclerview
    private var toDoListAdapter: ToDoListAdapter? = null
    /**
     * Shared between initializeRecycleView, which creates it, and the scroll listener, which reads
     * child count, item count and first visible position from it.
     */
    var mToDoLayoutManager: LinearLayoutManager? = null
    /**
     * The same list object is handed to the adapter, so appending to it and calling
     * notifyDataSetChanged is how new rows appear. Nothing in this class removes rows, so pages
     * add up.
     */
    private val todoList = ArrayList<ToDosList>()
    /**
     * Kept in the same order as attachmentListsStr, so a position in the popup also picks the
     * matching entry here.
     */
    private val attachmentLists = ArrayList<AttachmentFileDataClass>()
    /**
     * Display names only, built from attachmentLists for the popup adapter.
     */
    private val attachmentListsStr = ArrayList<String>()
    var searchViewModel = BaseApp.injectSearchViewModel()
    /**
     * Gate for the scroll listener. While true, reaching the end of the list fetches the next
     * page. It is set to false when a fetch starts and back to true when a page brings rows or
     * the fetch cannot be made.
     */
    private var loading = true
    /**
     * Scroll measurements refreshed on each downward scroll and used only for the end-of-list
     * test.
     */
    var pastVisiblesItems = 0
    var visibleItemCount = 0
    var totalItemCount = 0
    /**
     * 1-based page requested by getToDoList. The scroll listener raises it before a fetch, and a
     * failed or impossible fetch lowers it again so the same page is retried.
     */
    var pageNum = 1
    /**
     * Page size sent with each request.
     */
    var recPerPageNum = 10

    //download file
    private val REQUEST_CODE_WRITE = 909
    /**
     * Folder name used by saveImage under the chosen storage root.
     */
    private val IMAGE_DIRECTORY = "/casenginePro"
    var fileName = ""
    /**
     * Set by the attachment API callback. It is read again in onPermissionsGranted, because the
     * permission result arrives later in a separate callback.
     */
    var filePath: String = ""
    var downloadedFile: File? = null


    /**
     * Order matters: the user model is needed by getToDoList, and initializeRecycleView must run
     * before the first fetch and before the scroll listener, which both use the adapter and the
     * layout manager.
     */
    override fun setValues() {
        homepageHeaderBinding = binding.header
        homepageHeaderBinding?.headerNameTv?.text = getString(R.string.to_do_list)
        userModel =  CasEnginePreference.getInstance(mContext).getUserLoginModelPreferencesV3(mContext, "USER_MODEL_V3")
        initializeRecycleView()
        if (BaseActivity.isNetworkAvailable(mContext!!)) {
            getToDoList()
        } else {
            BaseActivity.showNetworkUnavailableError(mContext)
        }

        //Custom pagination
        binding.todoListRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls can reach the end, so upward scrolls and the dy == 0 call
                // made on layout are ignored.
                if (dy > 0) {
                    visibleItemCount = mToDoLayoutManager!!.childCount
                    totalItemCount = mToDoLayoutManager!!.itemCount
                    pastVisiblesItems = mToDoLayoutManager!!.findFirstVisibleItemPosition()
                    if (loading) {
                        // The end is reached when the last visible row is the last loaded row.
                        // Example: 10 rows loaded, first visible position 4 and 6 rows on screen
                        // give 6 + 4 = 10 >= 10, so page 2 is fetched.
                        if (visibleItemCount + pastVisiblesItems >= totalItemCount) {
                            // Closing the gate before the request stops further scroll events from
                            // asking for the same page while it is loading.
                            loading = false
                            pageNum++
                            Log.e("client lastitem", "client Last Item Wow !")
                            if (BaseActivity.isNetworkAvailable(mContext!!)) {
                                getToDoList()
                            } else {
                                // No request is made, so the page number and the gate are restored
                                // and the next scroll to the end tries again.
                                pageNum--
                                loading = true
                                BaseActivity.showNetworkUnavailableError(mContext)
                            }
                        }
                    }
                }
            }
        })

    }


    private fun initializeRecycleView() {
        mToDoLayoutManager = LinearLayoutManager(mContext)
        binding.todoListRv.layoutManager = mToDoLayoutManager
        toDoListAdapter = ToDoListAdapter(mContext!!, todoList)
        binding.todoListRv.adapter = toDoListAdapter
        // Row taps come back through onItemClick with the tapped view and adapter position.
        toDoListAdapter?.setOnItemClickListener(this)
    }

    override fun registerClickListener(): Array<View?> {
        // onClick tells these two header icons apart by view id.
        return arrayOf(homepageHeaderBinding!!.searchIcon,homepageHeaderBinding!!.locIcon)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.search_icon -> (mContext as MainActivity).addFragment(SearchFragment.getInstance()!!)
            R.id.loc_icon -> (mContext as MainActivity).openDrwaer()
        }
    }

    companion object {
        /**
         * Every call creates and returns a new fragment without keeping it.
         */
        fun getInstance(): ToDoListFragment {
            return ToDoListFragment()
        }
    }

    override fun onItemClick(view: View, position: Int) {
        when (view.id) {
            R.id.todo_list_item_cv -> {
                // Only the values "Case" and "Project" open a screen. Any other relatedTo value
                // makes a card tap do nothing.
                if (todoList[position].relatedTo=="Case") {
                    (mContext as MainActivity).addFragment(
                        CaseViewActivity.getInstance(
                            todoList[position].relatedToId
                        )!!
                    )
                } else if (todoList[position].relatedTo=="Project") {
                    (mContext as MainActivity).addFragment(ProjectViewFragment.getInstance(
                        todoList[position].relatedToId
                    )!!)
                }
            }
            // Both attachment lists are rebuilt from the tapped row on each tap, so the popup and
            // later downloads refer to that row only.
            R.id.attached_file_name_tv -> {
                attachmentListsStr.clear()
                attachmentLists.clear()
                attachmentLists.addAll(todoList[position].attachment)
                for (afdc in attachmentLists) {
                    attachmentListsStr.add(afdc.fileName)
                }
                showExpenseList(view, attachmentListsStr, position)
            }
        }
    }

    /**
     * Opens a modal popup under the tapped view that lists the attachment names. A picked position
     * is mapped back to attachmentLists by index. pos is not used here.
     */
    private fun showExpenseList(view: View?, attachmentList: List<String?>?, pos: Int) {

        when (view?.id) {
            R.id.attached_file_name_tv -> {
                val window = ListPopupWindow(mContext!!)
                val adapter =
                    attachmentList?.let { ArrayAdapter(mContext!!, R.layout.list_item, it) }
                window.setAdapter(adapter)
                window.isModal = true
                window.anchorView = view
                // The window is dismissed after any pick, but a download starts only when the
                // picked item's view has the spinnerText id, which is the id in
                // R.layout.list_item.
                window.setOnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
                    when (view?.id) {
                        R.id.spinnerText -> {
                            val resourceId = attachmentLists[position].resourceId
                            val resourName = attachmentLists[position].resourceName
                            val fileName = attachmentLists[position].fileName
                            if (BaseActivity.isNetworkAvailable(mContext!!)) {
                                downloadFile(resourceId, resourName, fileName)
                            } else {
                                BaseActivity.showNetworkUnavailableError(mContext)
                            }
                        }
                    }
                    window.dismiss()
                }
                window.show()
            }

        }
    }

    /**
     * Asks the server to prepare the attachment. The URL is the stored base URL, the API version,
     * the stored tenant id and /Attachment/DownloadFile. The fragment is the LiveData owner, so
     * updates stop once its lifecycle ends.
     */
    private fun downloadFile(resId: Int, resName: String?, fileName: String?) {
        val downloadUrl = CasEnginePreference.getInstance(mContext)
            .getBaseUrl("BASE_URL") + "/api/v1.0/" + CasEnginePreference.getInstance(mContext)
            .getTenantId("TENANT_ID") + "/Attachment/DownloadFile"
        searchViewModel.downloadFile(
            downloadUrl,
            "1.0", userModel?.tenantID, resName, resId, fileName,
            "bearer" + " " + userModel?.token
        )
            .observe(this) { resource ->
                when (resource?.status) {
                    Status.SUCCESS -> {
                        resource.data?.let { data ->
                            if (data.status) {
                                filePath = data.filePath
                                Log.e("download file path", "file path==" + filePath)
                                cameraPermissionMethod(filePath)
                            } else {
                                Toast.makeText(
                                    mContext,
                                    getString(R.string.server_not_responding),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                    Status.LOADING -> {

                    }
                    Status.ERROR -> {
                        // An error message equal to the auth string means the session is no longer
                        // valid, so the user is sent to log in.
                        if (resource?.message.equals(getString(R.string.auth_str))) {
                            Toast.makeText(mContext, R.string.auth_str, Toast.LENGTH_SHORT).show()
                            Constants.goToLogin(mActivity!!)
                        } else {
                            Toast.makeText(mContext, resource?.message, Toast.LENGTH_SHORT).show()
                        }
                    }
                    null -> TODO()
                }

            }
    }

    /**
     * Chooses the folder by platform level: from API 28 on, the app's own external files folder,
     * and before that, the shared external storage root. It creates missing folders, writes the
     * contents of the byte buffer to a new file and asks the media scanner to index it as
     * image/jpeg. Returns the file, or null after an IOException.
     */
    private fun saveImage(fileName: String): File? {
        val imgName = fileName
        val wallpaperDirectory: File
        val bytes = ByteArrayOutputStream()
        wallpaperDirectory = if (Build.VERSION.SDK_INT >= 28) File(
            mContext?.getExternalFilesDir(null),
            "/$IMAGE_DIRECTORY"
        ) else File(
            Environment.getExternalStorageDirectory().toString() + IMAGE_DIRECTORY
        )
        Log.e("imagedirectory", wallpaperDirectory.toString())
        if (!wallpaperDirectory.exists()) {
            wallpaperDirectory.mkdirs()
        }
        try {
            val f = File(wallpaperDirectory, imgName)
            f.createNewFile()
            val fo = FileOutputStream(f)
            fo.write(bytes.toByteArray())
            MediaScannerConnection.scanFile(mContext, arrayOf(f.path), arrayOf("image/jpeg"), null)
            fo.close()
            Log.e("TAG", "File Saved::--->" + f.absolutePath)
            return f
        } catch (e1: IOException) {
            e1.printStackTrace()
        }
        return null
    }

    //forward runtime permission results to EasyPermissions
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        // EasyPermissions turns the raw result into onPermissionsGranted or onPermissionsDenied.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, (this))
    }

    /**
     * Request code 102 comes from cameraPermissionMethod. The check is repeated because this
     * callback fires when some permissions were granted, not necessarily all of the set.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        when (requestCode) {
            102 -> {
                if (hasCameraPermission()) {
                    downloadFile("Downloading File Please Wait.......", filePath)
                } else {
                    Constants.showCustomToast(
                        mActivity,
                        getString(R.string.you_have_denied_some_permission)
                    )
                }
            }
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        Constants.showCustomToast(mActivity, getString(R.string.permission_denied_str))
        // If the user chose not to be asked again, only the system settings can grant the
        // permission, so the settings dialog is shown. Otherwise another toast is shown.
        if (EasyPermissions.somePermissionPermanentlyDenied(
                this,
                perms
            )
        ) {
            AppSettingsDialog.Builder(this).build().show()
        } else {
            Constants.showCustomToast(
                mActivity,
                getString(R.string.you_have_denied_some_permission)
            )
        }
    }

    /**
     * True only if every permission in Constants.FILE_STORAGE is held.
     */
    private fun hasCameraPermission(): Boolean {
        return EasyPermissions.hasPermissions(
            mContext!!,
            *Constants.FILE_STORAGE
        )
    }

    /**
     * Either downloads at once or asks for the permissions with code 102. In that case the
     * download continues in onPermissionsGranted using filePath.
     */
    private fun cameraPermissionMethod(file: String) {
        if (hasCameraPermission()) {
            //download file
            downloadFile("Downloading File Please Wait.......", file)
        } else {
            EasyPermissions.requestPermissions(
                this, getString(R.string.app_permission_msg_camera),
                102, *Constants.FILE_STORAGE
            )
        }
    }

    /**
     * Runs only if haveStoragePermission reports the write permission as held. The file name is
     * the last path part of the URL, and the text after its first dot is passed as the MIME type,
     * for example "report.pdf" gives "pdf". A name without a dot leaves arr with one element, so
     * arr[1] throws IndexOutOfBoundsException.
     */
    private fun downloadFileFromUrl(url: String) {
        if (haveStoragePermission()) {
            val newFileName = File(url).name
            Log.e("newFileName", "newFileName=" + newFileName)
            val fileName = newFileName as CharSequence
            val arr = newFileName.split(".")
            val request = DownloadManager.Request(Uri.parse(url))
            request.setMimeType(arr[1])
            val cookie = CookieManager.getInstance().getCookie(url)
            // Sends any WebView cookies stored for this URL with the download request.
            request.addRequestHeader("cookie", cookie)
            request.setDescription(getString(R.string.all_downloading_file_message))
            request.setTitle(fileName)
            request.allowScanningByMediaScanner()
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS, newFileName
            )
            val dm = mContext?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val id = dm.enqueue(request)
            Log.e("download id", "dm id=" + id)
            Toast.makeText(mContext, "Download successful", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Sends the file URL to the system DownloadManager over Wi-Fi or mobile data, including
     * roaming and metered links. It sends along the WebView cookies and saves the file in the
     * public Downloads folder under the name URLUtil guesses from the URL.
     */
    private fun downloadFile(desc: String, url: String) {
        val guessedName = URLUtil.guessFileName(url, null, null)
        val cookie = CookieManager.getInstance().getCookie(url)
        val request = DownloadManager.Request(Uri.parse(url))
            .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            .setTitle(guessedName)
            .setDescription(desc)
            .addRequestHeader("cookie", cookie)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
            .setAllowedOverMetered(true)
            .setAllowedOverRoaming(true)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, guessedName)
        val dManager = mContext?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val id = dManager.enqueue(request)
        val query = DownloadManager.Query().setFilterById(id)
        val cursor = dManager.query(query)
        // The status is read once, just after the download is queued, so it shows the first state
        // and not the outcome. It is only logged.
        if (cursor.moveToFirst()) {
            val downloadStatus = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
            val downloadReason = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_REASON))
            Log.e("download id", "status id=" + downloadStatus)
            Log.e("download id", "reason id=" + downloadReason)

        }
        cursor.close()
        Log.e("download id", "dm id=" + id)
        Toast.makeText(mContext, getString(R.string.all_downloading_file_message), Toast.LENGTH_LONG)
            .show()

    }

    /**
     * When the write permission is missing, this method asks for it with code 909 and returns
     * false at once. The answer is passed through EasyPermissions, but onPermissionsGranted acts
     * only on code 102.
     */
    private fun haveStoragePermission(): Boolean {
        return if (PermissionChecker.checkSelfPermission(
                mContext!!, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            true
        } else {
            ActivityCompat.requestPermissions(
                mActivity!!,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                REQUEST_CODE_WRITE
            )
            false
        }
    }

    /**
     * Passes the back press to the host activity and returns true to show that it was handled.
     */
    override fun onBackPressed(): Boolean {
        (mContext as MainActivity).onBackPressed()
        return true
    }

    private fun getToDoList() {
        val getDashBoardDocument =
            CasEnginePreference.getInstance(mContext).getBaseUrl("BASE_URL") + "/api/v1.0/" + CasEnginePreference.getInstance(
                mContext
            ).getTenantId("TENANT_ID") + "/ToDo"
        searchViewModel
            .getToDoLists(
                getDashBoardDocument, "1.0",
                userModel?.tenantID.toString(),  pageNum, recPerPageNum,
                "bearer" + " " + userModel?.token
            ).observe(
                this
            ) { resource ->
                when (resource?.status) {
                    Status.LOADING -> binding.progressBarToDo.visibility = View.VISIBLE
                    Status.SUCCESS -> {
                        binding.progressBarToDo.visibility = View.GONE
                        // Example with 23 items on the server: pages 1 to 3 bring 10, 10 and 3
                        // rows and reopen the gate each time. Page 4 is empty, so `loading` stays
                        // false and scrolling stops asking for pages.
                        resource.data?.let { response ->
                            if (response.toDos.size > 0) {
                                loading = true
                                todoList.addAll(response.toDos)
                                toDoListAdapter?.notifyDataSetChanged()
                            }
                            // The count shows the rows loaded so far, not a server total.
                            if (todoList.size > 0) {
                                binding.deadlineTotalRecordTv.visibility = View.VISIBLE
                                binding.deadlineTotalRecordTv.text = getString(R.string.total_cnt)+" - "+todoList.size+" "+
                                        getString(R.string.things_to_do)
                            } else {
                                binding.deadlineTotalRecordTv.visibility = View.GONE
                            }
                        } ?: run {
                            Toast.makeText(
                                mContext, getString(R.string.no_data_found),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    Status.ERROR -> {
                        binding.progressBarToDo.visibility = View.GONE
                        // An open gate means this was the first load, not a paging fetch, so no
                        // page increment needs undoing.
                        if (!loading) {
                            pageNum--
                            loading = true
                        }
                        if (resource?.message.equals(getString(R.string.auth_str))) {

                            Constants.goToLogin(mActivity!!)
                        } else {
                            Toast.makeText(mContext, resource?.message, Toast.LENGTH_SHORT).show()
                        }
                    }
                    null -> TODO()
                }
            }
    }

    /**
     * Rationale answers need no handling here. Denial is handled in onPermissionsDenied.
     */
    override fun onRationaleAccepted(requestCode: Int) {

    }

    override fun onRationaleDenied(requestCode: Int) {

    }

}
