/*
 * Shows a list of case timeline events in a RecyclerView, with a date label beside each event that
 * appears only at the first event with that date. getInstance(list) puts the events into the
 * argument Bundle, getIntentValues reads them back, and setValues builds the adapter before
 * filling the years list that the adapter shares. Tapping an event's attachment icon opens a popup
 * of attachment names. Picking one makes two download steps: the view model asks the server for a
 * file path, then the system DownloadManager fetches that path. The header's back and search icons
 * both route through MainActivity.
 */
package com.dordenex.casengine.view.fragment

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.CookieManager
import android.webkit.URLUtil
import android.widget.ArrayAdapter
import android.widget.ListAdapter
import android.widget.Toast
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.dordenex.casengine.R
import com.dordenex.casengine.base.BaseActivity
import com.dordenex.casengine.base.BaseApp
import com.dordenex.casengine.base.BaseFragment
import com.dordenex.casengine.databinding.HomepageHeaderBinding
import com.dordenex.casengine.databinding.TimeLineFragmentBinding
import com.dordenex.casengine.utils.CasEnginePreference
import com.dordenex.casengine.utils.Constants
import com.dordenex.casengine.utils.IOnBackPressed
import com.dordenex.casengine.utils.RecyclerClickNew
import com.dordenex.casengine.utils.Status
import com.dordenex.casengine.view.adapter.TimeLineAdapter
import com.dordenex.casengine.view.bean.LoginBeanDataResponseV3
import com.dordenex.casengine.view.main.MainActivity
import com.dordenex.casengine.viewmodel.SearchViewModel
import com.dordenex.casengine.viewmodel.repository.dataclasses.CaseTimeLines

class TimeLineViewFragment  : BaseFragment<TimeLineFragmentBinding>(TimeLineFragmentBinding::inflate),
    IOnBackPressed, RecyclerClickNew{
    private var homepageHeaderBinding: HomepageHeaderBinding? = null
    private var timeLineAdapter: TimeLineAdapter? = null
    private var userModel: LoginBeanDataResponseV3? = null
    /**
     * Event rows in display order; row positions from the adapter and popup index into this list.
     */
    private var caseTimeLinesList = ArrayList<CaseTimeLines>()
    private var newCaseTimeLinesList = ArrayList<CaseTimeLines>()
    /**
     * Holds one label per entry of caseTimeLinesList, in the same order; the adapter keeps this
     * same list, so labels added later show up after a notify.
     */
    private var years = ArrayList<String>()
    var personByCity: Map<String, List<CaseTimeLines>> = HashMap()
    private var searchViewModel: SearchViewModel = BaseApp.injectSearchViewModel()

    private val REQUEST_CODE_WRITE = 909
    override fun getIntentValues() {
        super.getIntentValues()
        // Requires the fragment to have been built with getInstance(list): with no argument the
        // non-null cast throws.
        caseTimeLinesList = arguments?.getSerializable("caseTimeLinesList")  as ArrayList<CaseTimeLines>
        Log.e("caseTimeLinesList","caseTimeLinesList= "+caseTimeLinesList.size)
    }
    companion object {
        fun getInstance(): TimeLineViewFragment {
            return TimeLineViewFragment()
        }
        fun getInstance(caseTimeLinesList : ArrayList<CaseTimeLines>): TimeLineViewFragment {
            val fragment = TimeLineViewFragment()
            val bundle = Bundle()
            // Stored as Serializable, so the events survive as fragment arguments and are read
            // back in getIntentValues.
            bundle.putSerializable("caseTimeLinesList", caseTimeLinesList)
            fragment.setArguments(bundle);
            return fragment
        }
    }

    override fun setValues() {
        homepageHeaderBinding = binding.header
        homepageHeaderBinding?.headerNameTv?.setText(getString(R.string.timeline))
        homepageHeaderBinding?.locIcon?.setImageDrawable(mContext?.let { ContextCompat.getDrawable(it, R.drawable.ic_back_arrow) })

        // The stored login model supplies the tenant id and bearer token that downloadFile later
        // sends.
        userModel = CasEnginePreference.getInstance(mContext)
            .getUserLoginModelPreferencesV3(mContext, "USER_MODEL_V3")
        initializeRecycleView()
        // Runs after initializeRecycleView because the adapter already holds the years list, and
        // compareLists ends by notifying it of the filled labels.
        compareLists()
    }
    // Builds the year labels: an event date is shown only the first time it appears, later repeats get an empty label
    private fun compareLists() {
        val eventDateStringList = ArrayList<String>()
        for (obj in caseTimeLinesList) {
            eventDateStringList.add(obj.eventDate)
        }
        for (currStr in eventDateStringList) {
            // Checks the labels built so far, so repeats need not be adjacent: dates 2020, 2021,
            // 2020 give labels 2020, 2021 and an empty label.
            if (years.contains(currStr)) {
                years.add("")
            } else {
                years.add(currStr)
            }

        }
        timeLineAdapter?.notifyDataSetChanged()
    }
    private fun initializeRecycleView() {
        binding.timelineRv.setLayoutManager(LinearLayoutManager(mContext))
        timeLineAdapter =
            TimeLineAdapter(mContext!!, caseTimeLinesList, years)
        binding.timelineRv.setAdapter(timeLineAdapter)
        // Clicks inside rows are sent to onItemClick on this fragment.
        timeLineAdapter?.setOnItemClickListener(this)
    }
    override fun registerClickListener(): Array<View> {
        return arrayOf(homepageHeaderBinding!!.searchIcon, homepageHeaderBinding!!.locIcon)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.loc_icon -> {
                // Same path as the system back key; both defer to MainActivity.
                onBackPressed()
            }
            R.id.search_icon -> {
                (mContext as MainActivity).addFragment(SearchFragment.getInstance())
            }
        }
    }
    override fun onBackPressed(): Boolean {
        (mContext as MainActivity).onBackPressed()
        // Returning true reports the back press as handled here.
        return true
    }
    override fun onItemClick(v: View, parentView: View, position: Int) {
        // Only the attachment icon reacts; clicks on other parts of a row are ignored.
        if (v.id == R.id.timeline_attachement_iv) {
            val attachementList=caseTimeLinesList.get(position).attachments
            // parentView anchors the popup to the tapped row, and position is kept so the chosen
            // file can be tied back to its event.
            showExpenseList(parentView, Constants.splitString(attachementList),position)
        }
    }
    /**
     * pos is the timeline row; the position given to the item listener is an index into
     * attachMenetList. A null list leaves the popup with no adapter.
     */
    private fun showExpenseList(anchorView: View, attachMenetList: List<String>?,pos:Int) {
        val popup = ListPopupWindow(mContext!!)
        val adapter: ListAdapter? = attachMenetList?.let {
            ArrayAdapter(
                mContext!!, R.layout.list_item,
                it
            )
        }
        popup.setAdapter(adapter)
        popup.isModal = true
        popup.anchorView = anchorView
        popup.setOnItemClickListener { adapterView, view, position, id ->
            if (view?.id == R.id.spinnerText) {
                // resourceId is held as a string and must parse as an integer, or toInt throws.
                val resId: Int = caseTimeLinesList.get(pos).resourceId.toInt()
                val resName =caseTimeLinesList.get(pos).resourceName
                val fileName: String? =attachMenetList?.get(position)
                if (BaseActivity.isNetworkAvailable(mContext!!)) {
                    downloadFile(resId, resName, fileName)
                } else {
                    BaseActivity.showNetworkUnavailableError(mContext)
                }
            }
            popup.dismiss()
        }
        popup.show()
    }

  /**
   * Builds the endpoint from stored values: base B and tenant 7 give
   * B/api/v1.0/7/Attachment/DownloadFile. It then sends API version 1.0, the tenant, the resource
   * name and id, the file name and a bearer token.
   */
  private fun downloadFile(resId: Int, resName: String?, fileName: String?) {
      val url: String = CasEnginePreference.getInstance(mContext)
            .getBaseUrl("BASE_URL") + "/api/v1.0/" + CasEnginePreference.getInstance(
          mContext
      )
          .getTenantId("TENANT_ID") + "/Attachment/DownloadFile"
      // The LiveData is observed with the fragment as lifecycle owner, so updates stop once the
      // fragment is destroyed.
      searchViewModel.downloadFile(
          url,
          "1.0",
          userModel?.tenantID,
          resName,
          resId,
          fileName,
          "bearer " +  userModel?.token
      ).observe(this) { res ->
          when (res?.status) {
              // The spinner shows while loading and is hidden again on both success and error.
              Status.LOADING ->
                  binding.progressBarTimeline.setVisibility(View.VISIBLE)
              Status.SUCCESS -> {
                  binding.progressBarTimeline.setVisibility(View.GONE)
                  val resource = res!!.data
                  if (resource != null) {
                      // The server flag decides the outcome: true hands the returned path to the
                      // DownloadManager overload, and false shows a toast. Null data shows
                      // nothing.
                      if (resource.status) {
                          Log.e("download file path", "file path==" + resource.filePath);
                          downloadFile("Downloading File Please Wait.......",resource.filePath)
                      } else {
                          Toast.makeText(
                              mContext,
                              getString(R.string.server_not_responding),
                              Toast.LENGTH_SHORT
                          ).show()
                      }
                  }
              }
              Status.ERROR -> {
                  binding.progressBarTimeline.setVisibility(View.GONE)
                  // An error message equal to the auth string counts as an expired session and
                  // sends the user to login. Any other message is shown as it is.
                  if(res!!.message.equals(getString(R.string.auth_str))){
                      Toast.makeText(
                          mContext,
                          R.string.auth_str,
                          Toast.LENGTH_SHORT
                      ).show()
                      Constants.goToLogin(mActivity!!)
                  }
                  else{
                      Toast.makeText(mContext, res?.message, Toast.LENGTH_SHORT).show()
                  }
              }
              else -> {}
          }
      }
    }
    /**
     * Second download step: it guesses a file name from the URL and saves into the public
     * Downloads folder. It forwards the WebView cookie for that URL and keeps a notification
     * visible after completion.
     */
    private fun downloadFile(desc:String,url: String) {
        hideKeyboard(this@TimeLineViewFragment)
        Log.e("download id", "dm id=" + url)
        val fileName = URLUtil.guessFileName(url, null, null)
        val cookieManager = CookieManager.getInstance()
        // CookieManager returns null when no cookie is stored for this URL.
        val cookie = cookieManager.getCookie(url)
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(fileName)
            .setDescription(desc)
            .addRequestHeader("cookie", cookie)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        val dm = mContext?.getSystemService(Context.DOWNLOAD_SERVICE)
        // The cast assumes the download service is present. enqueue returns the download id, which
        // is only logged here.
        Log.e("download id", "dm id=" + (dm as DownloadManager).enqueue(request))
        Toast.makeText(
            mContext,
            getString(R.string.all_downloading_file_message),
            Toast.LENGTH_LONG
        ).show()
    }
    private fun hideKeyboard(fragment: Fragment) {
        val view = fragment.view
        // Does nothing when the fragment has no view or is not attached to an activity.
        if (view != null) {
            val activity: Activity? = fragment.activity
            if (activity != null) {
                hideKeyboard(activity, view)
            }
        }
    }
    private fun hideKeyboard(context: Context, view: View) {
        val inputMethodManager: InputMethodManager =
            context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the fragment view's window token with no flags, which closes whatever soft keyboard
        // that window shows.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
