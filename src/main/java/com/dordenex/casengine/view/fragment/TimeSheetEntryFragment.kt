/*
 * Shows a form for a new timesheet entry, with a back-arrow header, two pill-style toggle pairs
 * (case/project and billable/non-billable) and two drop-down pickers for user name and role group.
 * setValues wires the header and fills the picker lists, registerClickListener returns the
 * tappable views, and onClick tells taps apart by view id. Each toggle pair keeps its selection in
 * the views themselves: the selected side holds the rounded background and the other has none. The
 * pickers open a ListPopupWindow anchored to their field and write the chosen string back into
 * that field.
 */
package com.dordenex.casengine.view.fragment

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ArrayAdapter
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import com.dordenex.casengine.R
import com.dordenex.casengine.base.BaseFragment
import com.dordenex.casengine.databinding.HomepageHeaderBinding
import com.dordenex.casengine.databinding.TimesheetNewEntryBinding
import com.dordenex.casengine.utils.IOnBackPressed
import com.dordenex.casengine.view.main.MainActivity

class TimeSheetEntryFragment : BaseFragment<TimesheetNewEntryBinding>(TimesheetNewEntryBinding::inflate),
    IOnBackPressed {

    /**
     * Assigned only in setValues and null until then, so registerClickListener, which dereferences
     * it with !!, depends on setValues having run first.
     */
    private var homepageHeaderBinding: HomepageHeaderBinding? = null

    /**
     * Backing lists for the two picker adapters; the popup click handlers index them with the
     * clicked position.
     */
    private val userNameListStr = ArrayList<String>()
    private val roleGrpListStr = ArrayList<String>()

    companion object {

        fun getInstance(): TimeSheetEntryFragment {
            // Builds and returns a new fragment on every call without keeping it.
            return TimeSheetEntryFragment()
        }
    }

    override fun setValues() {
        homepageHeaderBinding = binding.header
        homepageHeaderBinding?.headerNameTv?.text = "New Timesheet"
        // Replaces the header's location icon with a back arrow; that view's id is loc_icon, which
        // onClick routes to onBackPressed. If mContext is null the drawable set is null.
        homepageHeaderBinding?.locIcon?.setImageDrawable(mContext?.let {
            ContextCompat.getDrawable(
                it,
                R.drawable.ic_back_arrow
            )
        })
        initList()
    }

    /**
     * Appends without clearing first, so every extra call to setValues adds the same four entries
     * again and the pickers then show duplicates.
     */
    private fun initList() {
        userNameListStr.add("Jordan Ellis")
        userNameListStr.add("Casey")
        userNameListStr.add("Morgan")
        userNameListStr.add("Taylor")
        roleGrpListStr.add("Lawyer")
        roleGrpListStr.add("Software Engineer")
        roleGrpListStr.add("Marketing")
        roleGrpListStr.add("Business")
    }

    /**
     * The header views come from the header binding and the rest from the fragment's own binding;
     * the header entries need setValues to have run, or the !! throws.
     */
    override fun registerClickListener(): Array<View?> {
        return arrayOf(
            homepageHeaderBinding!!.searchIcon,
            homepageHeaderBinding!!.notiIcon,
            homepageHeaderBinding!!.locIcon,
            binding.caseNumTv,
            binding.projectNumTV,
            binding.billableTv,
            binding.nonBillableTV,
            binding.cancelBtnTv,
            binding.submitBtnTv,
            binding.userNameTv,
            binding.roleGrpTv
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The back arrow, cancel and submit all take the same path, delegating to
            // onBackPressed.
            R.id.loc_icon, R.id.cancel_btn_tv, R.id.submit_btn_tv -> onBackPressed()
            R.id.user_name_tv -> showUserNameList()
            R.id.role_grp_tv -> showRoleGrpNameList()
            // The cast throws ClassCastException unless mContext is a MainActivity; the same holds
            // for the notification branch and onBackPressed.
            R.id.search_icon -> {
                (mContext as MainActivity).addFragment(SearchFragment.getInstance())
            }
            R.id.noti_icon -> {
                (mContext as MainActivity).addFragment(ToDoListFragment.getInstance())
            }
            R.id.caseNumTv -> {
                // A null background means this side is not selected. Tapping the side that is
                // already selected does nothing, so the animation plays only on a real switch.
                if (binding.caseNumTv.background == null) {
                    binding.caseNumTv.background =
                        mContext?.let { ContextCompat.getDrawable(it, R.drawable.round_corner_switch) }
                    mContext?.let { ContextCompat.getColor(it, R.color.color_white) }
                        ?.let { binding.caseNumTv.setTextColor(it) }
                    mContext?.let { ContextCompat.getColor(it, R.color.gray_txt_clr) }
                        ?.let { binding.projectNumTV.setTextColor(it) }
                    // Clearing the other side's background keeps exactly one side of the pair
                    // marked, which the null check in the projectNumTV branch relies on.
                    binding.projectNumTV.background = null
                    binding.caseNumTv.startAnimation(
                        AnimationUtils.loadAnimation(
                            activity,
                            R.anim.anim_slide_in_left
                        )
                    )
                }
            }
            R.id.projectNumTV -> {
                if (binding.projectNumTV.background == null) {
                    mContext?.let { ContextCompat.getColor(it, R.color.gray_txt_clr) }
                        ?.let { binding.caseNumTv.setTextColor(it) }
                    mContext?.let { ContextCompat.getColor(it, R.color.color_white) }
                        ?.let { binding.projectNumTV.setTextColor(it) }
                    binding.caseNumTv.background = null
                    binding.projectNumTV.background =
                        mContext?.let { ContextCompat.getDrawable(it, R.drawable.round_corner_switch) }
                    binding.projectNumTV.startAnimation(
                        AnimationUtils.loadAnimation(
                            activity,
                            R.anim.anim_slide_in_right
                        )
                    )
                }
            }
            R.id.billableTv -> {
                // Same switch scheme as the case/project pair, using billableTv and nonBillableTV.
                if (binding.billableTv.background == null) {
                    binding.billableTv.background =
                        mContext?.let { ContextCompat.getDrawable(it, R.drawable.round_corner_switch) }
                    mContext?.let { ContextCompat.getColor(it, R.color.color_white) }
                        ?.let { binding.billableTv.setTextColor(it) }
                    mContext?.let { ContextCompat.getColor(it, R.color.gray_txt_clr) }
                        ?.let { binding.nonBillableTV.setTextColor(it) }
                    binding.nonBillableTV.background = null
                    binding.billableTv.startAnimation(
                        AnimationUtils.loadAnimation(
                            activity,
                            R.anim.anim_slide_in_left
                        )
                    )
                    // Billable entries show the rate and amount rows; the non-billable branch
                    // hides them again.
                    binding.rateTitleTv.visibility = View.VISIBLE
                    binding.amntTitleTv.visibility = View.VISIBLE
                    binding.rateTv.visibility = View.VISIBLE
                    binding.amntTv.visibility = View.VISIBLE
                }
            }
            R.id.non_billableTV -> {
                if (binding.nonBillableTV.background == null) {
                    mContext?.let { ContextCompat.getColor(it, R.color.gray_txt_clr) }
                        ?.let { binding.billableTv.setTextColor(it) }
                    mContext?.let { ContextCompat.getColor(it, R.color.color_white) }
                        ?.let { binding.nonBillableTV.setTextColor(it) }
                    binding.billableTv.background = null
                    binding.nonBillableTV.background =
                        mContext?.let { ContextCompat.getDrawable(it, R.drawable.round_corner_switch) }
                    binding.nonBillableTV.startAnimation(
                        AnimationUtils.loadAnimation(
                            activity,
                            R.anim.anim_slide_in_right
                        )
                    )
                    // GONE rather than INVISIBLE, so the hidden rows also give up their space in
                    // the layout.
                    binding.rateTitleTv.visibility = View.GONE
                    binding.amntTitleTv.visibility = View.GONE
                    binding.rateTv.visibility = View.GONE
                    binding.amntTv.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Always returns true after handing the press to MainActivity.
     */
    override fun onBackPressed(): Boolean {
        (mContext as MainActivity).onBackPressed()
        return true
    }

    private fun showUserNameList() {
        // The !! throws if the fragment has no context; the popup is rebuilt on each tap rather
        // than kept.
        val listPopupWindow = ListPopupWindow(mContext!!)
        listPopupWindow.setAdapter(
            ArrayAdapter(
                mContext!!,
                R.layout.list_item, userNameListStr
            )
        )
        // Modal, so while the list is open a tap outside it dismisses the popup rather than
        // reaching the form.
        listPopupWindow.isModal = true
        listPopupWindow.anchorView = binding.userNameTv
        // The text is set only when the clicked row's view has the id spinnerText, so that id must
        // belong to the row view inflated from list_item. The popup is dismissed either way.
        // Example: tapping position 1 sets "Casey".
        listPopupWindow.setOnItemClickListener { adapterView, view, i, l ->
            if (view != null && view.id == R.id.spinnerText)
                binding.userNameTv.setText(userNameListStr[i])
            listPopupWindow.dismiss()
        }
        listPopupWindow.show()
    }

    private fun showRoleGrpNameList() {
        val listPopupWindow = ListPopupWindow(mContext!!)
        listPopupWindow.setAdapter(
            ArrayAdapter(
                mContext!!,
                R.layout.list_item, roleGrpListStr
            )
        )
        listPopupWindow.isModal = true
        listPopupWindow.anchorView = binding.roleGrpTv
        // Same selection rule as the user-name picker, reading from roleGrpListStr; position 2
        // sets "Marketing".
        listPopupWindow.setOnItemClickListener { adapterView, view, i, l ->
            if (view != null && view.id == R.id.spinnerText)
                binding.roleGrpTv.setText(roleGrpListStr[i])
            listPopupWindow.dismiss()
        }
        listPopupWindow.show()
    }
}
