/*
 * Fills the pager from three parallel resource arrays (images, titles and descriptions) and keeps
 * the buttons in step with the page. On the last page only Get Started shows, and on every other
 * page only Next. Next advances one page. Skip and Get Started open VerifyUrlActivity and finish
 * this activity, so back does not return to the slides.
 */
package com.dordenex.casengine.view.main

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.dordenex.casengine.R
import com.dordenex.casengine.base.BaseActivity
import com.dordenex.casengine.databinding.IntroScreenBinding
import com.dordenex.casengine.view.adapter.ViewPagerAdapter

/**
 * The introduction slides shown once after the language is chosen; skip, or next up to the last
 * slide and get started, lead to the firm QR screen.
 */
class IntroductionActivity : BaseActivity<IntroScreenBinding>() {

    override val bindingInflater: (LayoutInflater) -> IntroScreenBinding = IntroScreenBinding::inflate

    override fun setCoordinatorLayout(): View? = null

    override fun setToolbarId(): View? = null

    override fun setValues() {
        // The typed array is copied into resource ids and recycled at once; an entry with no
        // resource becomes 0.
        val slides = resources.obtainTypedArray(R.array.intro_images)
        val images = ArrayList((0 until slides.length()).map { slides.getResourceId(it, 0) })
        slides.recycle()
        views.imageViewPager.adapter = ViewPagerAdapter(
            this, ArrayList(resources.getStringArray(R.array.intro_titles).toList()),
            ArrayList(resources.getStringArray(R.array.intro_descriptions).toList()), images
        )
        // This must follow setting the adapter, because the indicator counts pages when attached.
        views.dotsIndicator.setViewPager(views.imageViewPager)
        views.imageViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = showButtons(position)
        })
        // The page listener fires only on a change, so the buttons for the first page are set
        // here.
        showButtons(0)
    }

    private fun showButtons(position: Int) {
        // This relies on the adapter set in setValues. With 3 slides, position 2 is the last.
        val last = position == views.imageViewPager.adapter!!.count - 1
        views.nextTv.visibility = if (last) View.GONE else View.VISIBLE
        views.getStartTv.visibility = if (last) View.VISIBLE else View.GONE
    }

    override fun registerClickListener(): Array<View> =
        arrayOf(views.skipTv, views.nextTv, views.getStartTv)

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.nextTv -> views.imageViewPager.currentItem = views.imageViewPager.currentItem + 1
            R.id.skip_tv, R.id.getStartTv -> {
                startActivity(Intent(this, VerifyUrlActivity::class.java))
                finish()
            }
        }
    }
}
