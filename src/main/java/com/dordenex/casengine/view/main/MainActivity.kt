package com.dordenex.casengine.view.main

import android.view.View
import androidx.core.view.GravityCompat
import com.bumptech.glide.Glide
import com.dordenex.casengine.R
import com.dordenex.casengine.base.BaseActivity
import com.dordenex.casengine.base.FragmentManagerUtils
import com.dordenex.casengine.databinding.ActivityMainBinding
import com.dordenex.casengine.utils.IOnBackPressed
import com.dordenex.casengine.view.fragment.HomeFragment
import androidx.fragment.app.Fragment

/**
 * The signed-in shell: the fragments in R.id.container, the side drawer and the bottom tabs.
 * HomeFragment is the first screen.
 */
class MainActivity : BaseActivity<ActivityMainBinding>() {

    override val bindingInflater = MainActivityBindingInflater

    /** Set while a root fragment handles back, so a root that hands back again closes the app. */
    private var rootHandlingBack = false

    override fun setCoordinatorLayout(): View? = null

    override fun setToolbarId(): View? = null

    override fun setValues() {
        middleIconDisable()
        if (supportFragmentManager.findFragmentById(R.id.container) == null)
            FragmentManagerUtils.replaceFragment(supportFragmentManager, R.id.container, HomeFragment.getInstance())
    }

    override fun registerClickListener(): Array<View?>? = null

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
