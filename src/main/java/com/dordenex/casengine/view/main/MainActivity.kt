package com.dordenex.casengine.view.main

import android.Manifest
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.dordenex.casengine.R
import com.dordenex.casengine.base.BaseActivity
import com.dordenex.casengine.base.FragmentManagerUtils
import com.dordenex.casengine.databinding.ActivityMainBinding
import com.dordenex.casengine.databinding.MenuPopupBinding
import com.dordenex.casengine.utils.Constants
import com.dordenex.casengine.utils.IOnBackPressed
import com.dordenex.casengine.view.fragment.AttendanceFragment
import com.dordenex.casengine.view.fragment.CalendarFragment
import com.dordenex.casengine.view.fragment.DeadlinesFragment
import com.dordenex.casengine.view.fragment.FlagFragment
import com.dordenex.casengine.view.fragment.HelpFragment
import com.dordenex.casengine.view.fragment.HomeFragment
import com.dordenex.casengine.view.fragment.NewClientAddFragment
import com.dordenex.casengine.view.fragment.NewFeeExpenseFragment
import com.dordenex.casengine.view.fragment.NewReportFragment
import com.dordenex.casengine.view.fragment.NewTimeSheetEntryFragment
import com.dordenex.casengine.view.fragment.ProjectViewFragment
import com.dordenex.casengine.view.fragment.SearchFragment
import com.dordenex.casengine.view.fragment.SettingFragment
import com.dordenex.casengine.view.fragment.TimeSheetFragment
import com.dordenex.casengine.view.fragment.ToDoListFragment
import java.io.IOException

/**
 * The signed-in shell: the fragments in R.id.container, the side drawer, the bottom tabs and the
 * "+" menu of the case or project on top. HomeFragment is the first screen.
 */
class MainActivity : BaseActivity<ActivityMainBinding>() {

    override val bindingInflater = MainActivityBindingInflater

    private val LOCATION_REQUEST = 7

    /** Set while a root fragment handles back, so a root that hands back again closes the app. */
    private var rootHandlingBack = false

    override fun setCoordinatorLayout(): View? = null

    override fun setToolbarId(): View? = null

    override fun setValues() {
        middleIconDisable()
        supportFragmentManager.addOnBackStackChangedListener { showMiddleIconForTop() }
        // After a recreation (a language switch) the restored root keeps its tab selected
        val root = supportFragmentManager.fragments.firstOrNull { it.id == R.id.container }
        if (root == null)
            showRoot(HomeFragment.getInstance(), views.mLytBottomNav.dashboardLl)
        else
            selectTab(with(views.mLytBottomNav) {
                mapOf<Class<out Fragment>, View>(HomeFragment::class.java to dashboardLl, CalendarFragment::class.java to calenderLl,
                    DeadlinesFragment::class.java to deadlineLl, FlagFragment::class.java to flagLl)[root.javaClass]
            })
    }

    /** "+" shows only while a case view, or a project view that allows it, is on top. */
    private fun showMiddleIconForTop() {
        when (val top = supportFragmentManager.findFragmentById(R.id.container)) {
            is CaseViewActivity -> middleIconEnable()
            is ProjectViewFragment -> top.showMiddleIcon()
            else -> middleIconDisable()
        }
    }

    override fun registerClickListener(): Array<View?> = with(views) {
        arrayOf(
            mLytBottomNav.dashboardLl, mLytBottomNav.calenderLl, mLytBottomNav.deadlineLl,
            mLytBottomNav.flagLl, mLytBottomNav.middleTabIv, navViewScree.dashboardHomeTv,
            navViewScree.searchTv, navViewScree.timesheetTv, navViewScree.todolistTv,
            navViewScree.notificationAttendance, navViewScree.settingTv, navViewScree.helpTv,
            navViewScree.logoutTv, navViewScree.byceTv
        )
    }

    override fun onClick(v: View?) {
        views.drawerLayout.closeDrawer(GravityCompat.START)
        val tabs = views.mLytBottomNav
        when (v?.id) {
            R.id.dashboard_ll, R.id.dashboard_home_tv -> showRoot(HomeFragment.getInstance(), tabs.dashboardLl)
            R.id.calender_ll -> showRoot(CalendarFragment.getInstance(), tabs.calenderLl)
            R.id.deadline_ll -> showRoot(DeadlinesFragment.getInstance(), tabs.deadlineLl)
            R.id.flag_ll -> showRoot(FlagFragment.getInstance(), tabs.flagLl)
            R.id.byce_tv -> showRoot(NewClientAddFragment.getInstance(), null)
            R.id.middle_tab_iv -> showNewEntryMenu(v)
            R.id.search_tv -> addFragment(SearchFragment.getInstance())
            R.id.timesheet_tv -> addFragment(TimeSheetFragment.getInstance())
            R.id.todolist_tv -> addFragment(ToDoListFragment.getInstance())
            R.id.notification_attendance -> openAttendance()
            R.id.setting_tv -> addFragment(SettingFragment.getInstance())
            R.id.help_tv -> addFragment(HelpFragment.getInstance())
            R.id.logout_tv -> Constants.goToLogin(this)
        }
    }

    /** Replaces the screens with a root one and marks its tab (none for a drawer root) selected. */
    private fun showRoot(fragment: Fragment, tab: View?) {
        supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        FragmentManagerUtils.replaceFragment(supportFragmentManager, R.id.container, fragment)
        selectTab(tab)
        middleIconDisable()
    }

    private fun selectTab(tab: View?) {
        with(views.mLytBottomNav) {
            listOf(dashboardLl, calenderLl, deadlineLl, flagLl).forEach { it.isSelected = it == tab }
        }
    }

    /**
     * The "+" menu for the case or project on top: new timesheet, fee / expense and report take
     * its numbers (a project's in the case slots), the voice report records for the case.
     */
    private fun showNewEntryMenu(anchor: View) {
        val top = supportFragmentManager.findFragmentById(R.id.container)
        val case = (top as? CaseViewActivity)?.caseView
        val project = (top as? ProjectViewFragment)?.projectView
        val screenType = if (project != null) "ProjectView" else "CaseView"
        val matterNo = project?.matter?.matterNo ?: case?.matterNo
        val matterId = project?.matter?.matterID ?: case?.matterID
        val number = project?.projectNo ?: case?.caseNo
        val id = project?.projectID ?: case?.caseID
        val menu = MenuPopupBinding.inflate(layoutInflater)
        val popup = PopupWindow(menu.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        menu.newVoicereportTv.visibility = if (case != null) View.VISIBLE else View.GONE
        val open = { fragment: Fragment -> popup.dismiss(); addFragment(fragment) }
        menu.newTimeSheetEntryTv.setOnClickListener {
            open(NewTimeSheetEntryFragment.getInstance(screenType, number, id, matterNo, matterId))
        }
        menu.newFeeExpTv.setOnClickListener { open(NewFeeExpenseFragment.getInstance(matterNo, matterId, number, id)) }
        menu.newreportTv.setOnClickListener {
            open(NewReportFragment.getInstance(screenType, matterNo, matterId, number, id))
        }
        menu.newVoicereportTv.setOnClickListener {
            popup.dismiss()
            (top as? CaseViewActivity)?.bottomSheetAudioRecording()
        }
        popup.showAsDropDown(anchor)
    }

    /**
     * Attendance is marked at the device's last known location, with its address; the location
     * permission is asked for first.
     */
    private fun openAttendance() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), LOCATION_REQUEST)
            return
        }
        val manager = getSystemService(LocationManager::class.java)
        val location = manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        @Suppress("DEPRECATION")
        val address = location?.let {
            try {
                Geocoder(this).getFromLocation(it.latitude, it.longitude, 1)?.firstOrNull()?.getAddressLine(0)
            } catch (e: IOException) {
                null
            }
        }
        addFragment(AttendanceFragment.getInstance().apply {
            arguments = Bundle().apply {
                putString("userLocation", address)
                putString("lat", location?.latitude?.toString())
                putString("lon", location?.longitude?.toString())
            }
        })
    }

    /**
     * Also hands the result of a request made through this activity to the screen on top. A
     * fragment's own request comes back to it by a code above the low 16 bits, so it isn't passed on.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == LOCATION_REQUEST) {
            if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) openAttendance()
        } else if (requestCode < 0x10000) {
            @Suppress("DEPRECATION")
            supportFragmentManager.findFragmentById(R.id.container)?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    fun addFragment(fragment: Fragment) {
        FragmentManagerUtils.addFragment(supportFragmentManager, R.id.container, fragment)
    }

    fun openDrwaer() {
        views.drawerLayout.openDrawer(GravityCompat.START)
    }

    fun middleIconEnable() {
        views.mLytBottomNav.middleTabIv.visibility = View.VISIBLE
    }

    fun middleIconDisable() {
        views.mLytBottomNav.middleTabIv.visibility = View.INVISIBLE
    }

    fun setFirmTitleText(name: String?) {
        views.navViewScree.firmNameTv.text = name
    }

    fun setFirmLogo(logo: String) {
        Glide.with(this).load(logo).into(views.navViewScree.sideMenuIconIv)
    }

    /**
     * A pushed fragment is popped; pushed fragments call this from their own back handler. On a root
     * the root's own handler runs (exit prompt).
     */
    override fun onBackPressed() {
        when {
            views.drawerLayout.isDrawerOpen(GravityCompat.START) ->
                views.drawerLayout.closeDrawer(GravityCompat.START)
            supportFragmentManager.backStackEntryCount > 0 -> supportFragmentManager.popBackStack()
            rootHandlingBack -> super.onBackPressed()
            else -> {
                val root = supportFragmentManager.findFragmentById(R.id.container) as? IOnBackPressed
                rootHandlingBack = true
                if (root?.onBackPressed() != true) super.onBackPressed()
                rootHandlingBack = false
            }
        }
    }
}
