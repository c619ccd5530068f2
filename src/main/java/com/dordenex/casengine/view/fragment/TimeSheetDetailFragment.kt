/*
 * Shows one timesheet entry passed in through fragment arguments. The factory puts a
 * TimeSheetDetails into a Bundle and getIntentValues reads it back. setValues then fills the
 * header and every field, picks Arabic or English text by the app language, and works out an
 * amount from the rate and the logged time. registerClickListener gives the header's three icons
 * to the base class, and onClick routes taps to back navigation or to new screens.
 * registerClickListener dereferences homepageHeaderBinding with !!, so setValues must run before
 * it.
 */
package com.dordenex.casengine.view.fragment

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.dordenex.casengine.R
import com.dordenex.casengine.base.BaseFragment
import com.dordenex.casengine.databinding.HomepageHeaderBinding
import com.dordenex.casengine.databinding.TimesheetDetailBinding
import com.dordenex.casengine.utils.Constants
import com.dordenex.casengine.utils.IOnBackPressed
import com.dordenex.casengine.utils.LocaleHelper
import com.dordenex.casengine.view.main.MainActivity
import com.dordenex.casengine.viewmodel.repository.dataclasses.TimeSheetDetails

class TimeSheetDetailFragment : BaseFragment<TimesheetDetailBinding>(TimesheetDetailBinding::inflate),
    IOnBackPressed {
    /**
     * Stays null until getIntentValues finds arguments. Every read below uses safe calls, so a
     * missing value gives empty or "null" text rather than a crash.
     */
    private var timeSheetDetails: TimeSheetDetails? = null
    /**
     * Assigned in setValues and needed, non-null, by registerClickListener.
     */
    private var homepageHeaderBinding: HomepageHeaderBinding? = null

    companion object {
        /**
         * Sets no arguments, so timeSheetDetails stays null for an instance built this way.
         */
        fun getInstance(): TimeSheetDetailFragment {
            return TimeSheetDetailFragment()
        }

        /**
         * The key "timeSheetDetails" must match the one read in getIntentValues. Each call builds
         * and returns a new fragment without keeping it.
         */
        fun getInstance(timeSheetDetails: TimeSheetDetails): TimeSheetDetailFragment {
            val fragment = TimeSheetDetailFragment()
            val bundle = Bundle()
            bundle.putSerializable("timeSheetDetails", timeSheetDetails)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getIntentValues() {
        super.getIntentValues()
        if (arguments != null) {
            // The cast targets a nullable type, so a missing key yields null instead of throwing.
            timeSheetDetails = arguments?.getSerializable("timeSheetDetails") as TimeSheetDetails?
        }
    }

    override fun setValues() {
        homepageHeaderBinding = binding.header
        homepageHeaderBinding?.headerNameTv?.text = getString(R.string.timesheet)
        if (homepageHeaderBinding != null) {

            // The location icon is shown as a back arrow, and onClick treats taps on loc_icon as
            // back navigation. With a null mContext the drawable is set to null.
            homepageHeaderBinding?.locIcon?.setImageDrawable(
                mContext?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.ic_back_arrow
                    )
                }
            )
        }


        binding.timesheetNumTv.text = timeSheetDetails?.timeSheet?.matterNo
        // Only taskType "1" counts as billable; any other value, null included, shows
        // non-billable.
        if (timeSheetDetails?.timeSheet?.taskType == "1") {
            binding.timesheetTypesTv.text = mContext?.getString(R.string.billable)
        } else {
            binding.timesheetTypesTv.text = mContext?.getString(R.string.non_billable)
        }
        // The view is hidden when the matter number is null or empty.
        if (timeSheetDetails?.timeSheet?.matterNo.isNullOrEmpty())
            binding.deadlineView0.visibility = View.GONE
        else
            binding.deadlineView0.visibility = View.VISIBLE
        binding.timesheetRateTv.text = timeSheetDetails?.timeSheet?.hourly_Rate.toString()
        binding.timesheetDateTv.text =
            timeSheetDetails?.timeSheet?.date?.let { Constants.dateConverterNew1(it) }
        // Hours and minutes are joined without padding, so 2 hours and 5 minutes shows "2:5".
        binding.timesheetHrsTv.text = "${timeSheetDetails?.timeSheet?.taskHours}:" +
                "${timeSheetDetails?.timeSheet?.taskMinutes}"
        // amount = rate * hours + rate * minutes / 60
        val h1 = timeSheetDetails?.timeSheet?.taskHours?.let {
            // multiplyExact throws ArithmeticException on overflow rather than wrapping.
            timeSheetDetails?.timeSheet?.hourly_Rate?.let { it1 ->
                Math.multiplyExact(
                    it1, it
                )
            }
        }
        // Integer division drops the fraction. For rate 150 and 2h25m, h1 = 300 and h2 = 3750 / 60
        // = 62, so the amount is 362 rather than 362.5.
        val h2 = timeSheetDetails?.timeSheet?.hourly_Rate?.let {
            Math.multiplyExact(
                it, timeSheetDetails?.timeSheet!!.taskMinutes
            ) / 60
        }
        // If either part is null, h is null and the amount field shows the text "null".
        val h = if (h1 != null && h2 != null) {
            Math.addExact(h1, h2)
        } else {
            null
        }
        binding.timesheetAmntTv.text = h.toString()
        // Only the language code "ar" selects the _AR fields; every other language uses the _EN
        // fields.
        if (LocaleHelper.getLanguage(mContext) == "ar") {
            binding.timesheetUserNameTv.text = timeSheetDetails?.userFullName_AR
            binding.timesheetRoleGrpTv.text = timeSheetDetails?.roleGroupName_AR
            binding.timesheetDescrTv.text = timeSheetDetails?.matterDescription_AR
            // Only "Project" and "Case" types show the type line, and only when their number
            // string is non-empty; otherwise it is hidden.
            if (timeSheetDetails?.timeSheet?.timeSheetType == "Project") {

                if (!timeSheetDetails?.projectNo_AR.isNullOrEmpty()) {
                    // The !! follows the non-empty check above.
                    val list = Constants.splitString(timeSheetDetails?.projectNo_AR!!)
                    binding.timesheetTypeTv.visibility = View.VISIBLE
                    setProjectData(list)
                } else
                    binding.timesheetTypeTv.visibility = View.GONE
            } else {
                if (timeSheetDetails?.timeSheet?.timeSheetType == "Case") {
                    if (!timeSheetDetails?.caseNo_AR.isNullOrEmpty()) {
                        val list = Constants.splitString(timeSheetDetails?.caseNo_AR!!)
                        binding.timesheetTypeTv.visibility = View.VISIBLE
                        setCaseData(list)
                    } else
                        binding.timesheetTypeTv.visibility = View.GONE
                } else
                    binding.timesheetTypeTv.visibility = View.GONE
            }
        } else {
            binding.timesheetUserNameTv.text = timeSheetDetails?.userFullName_EN
            binding.timesheetRoleGrpTv.text = timeSheetDetails?.roleGroupName_EN
            binding.timesheetDescrTv.text = timeSheetDetails?.matterDescription_EN
            // Same branching as the Arabic path, reading the _EN fields.
            if (timeSheetDetails?.timeSheet?.timeSheetType == "Project") {
                if (!timeSheetDetails?.projectNo_EN.isNullOrEmpty()) {
                    val list = Constants.splitString(timeSheetDetails?.projectNo_EN!!)
                    binding.timesheetTypeTv.visibility = View.VISIBLE
                    setProjectData(list)
                } else
                    binding.timesheetTypeTv.visibility = View.GONE
            } else {
                if (timeSheetDetails?.timeSheet?.timeSheetType == "Case") {
                    if (!timeSheetDetails?.caseNo_EN.isNullOrEmpty()) {
                        val list = Constants.splitString(timeSheetDetails?.caseNo_EN!!)
                        binding.timesheetTypeTv.visibility = View.VISIBLE
                        setCaseData(list)
                    } else
                        binding.timesheetTypeTv.visibility = View.GONE
                } else
                    binding.timesheetTypeTv.visibility = View.GONE
            }
        }


    }

    /**
     * Splits each item with splitStringNew and keeps the values whose key is PROJECTTYPE or
     * PROJECTTITLE. A later match overwrites an earlier one, and a missing key leaves "null" in
     * the displayed text.
     */
    private fun setProjectData(splitStrList: List<String>?) {
        var projectTypeStr: String? = null
        var projectTitleStr: String? = null
        splitStrList?.forEach {
            val splitStr = Constants.splitStringNew(it)
            if (splitStr != null) {
                if (splitStr[0].trim() == "PROJECTTYPE") {
                    projectTypeStr = splitStr[1].trim()
                } else {
                    if (splitStr[0].trim() == "PROJECTTITLE") {
                        projectTitleStr = splitStr[1].trim()
                    }
                }

            }

        }
        if (splitStrList != null)
            // The line shows the first raw item, then the type, then the title. It needs at least
            // one item at index 0.
            binding.timesheetTypeTv.text = "${splitStrList[0]} | $projectTypeStr | $projectTitleStr"

    }

    /**
     * Works like setProjectData but looks only for the CASETYPE key.
     */
    private fun setCaseData(splitStrList: List<String>?) {
        var caseTypeStr: String? = null
        splitStrList?.forEach {
            val splitStr = Constants.splitStringNew(it)
            if (splitStr != null) {
                if (splitStr[0].trim() == "CASETYPE") {
                    caseTypeStr = splitStr[1].trim()
                }
            }
        }
        if (splitStrList!= null)
            // Shows the first raw item followed by the case type, or "null" when no CASETYPE item
            // exists.
            binding.timesheetTypeTv.text = "${splitStrList[0]} | $caseTypeStr"

    }

    /**
     * The !! calls throw if setValues has not yet assigned homepageHeaderBinding.
     */
    override fun registerClickListener(): Array<View> {
        return arrayOf(
            homepageHeaderBinding?.searchIcon!!,
            homepageHeaderBinding?.locIcon!!, homepageHeaderBinding?.notiIcon!!
        )
    }

    /**
     * Matches on view ids, and views with any other id are ignored. The casts require the fragment
     * to be hosted by MainActivity.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.loc_icon -> {
                onBackPressed()
            }
            R.id.search_icon -> {
                (mContext as MainActivity).addFragment(SearchFragment.getInstance())
            }
            R.id.noti_icon -> {
                (mContext as MainActivity).addFragment(ToDoListFragment.getInstance())
            }
        }
    }

    /**
     * Hands back handling to the activity and returns true, so the caller treats the event as
     * handled.
     */
    override fun onBackPressed(): Boolean {
        (mContext as MainActivity).onBackPressed()
        return true
    }

}
