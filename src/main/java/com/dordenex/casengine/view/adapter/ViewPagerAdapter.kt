/*
 * Builds the pages of a ViewPager, one page per index, filling each page from the same position of
 * three parallel lists: a title, a description and an image loaded with Glide. Each page's
 * inflated view is itself the key object, which is added to the container when the page is created
 * and removed when it is destroyed.
 */
package com.dordenex.casengine.view.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.dordenex.casengine.R

class ViewPagerAdapter : PagerAdapter {
    private val mContext: Context
    private var layoutInflater: LayoutInflater? = null
    private val itemList: ArrayList<String>
    private val itemListDesc: ArrayList<String>
    private val media: ArrayList<Int>

    constructor(
        mContext: Context, itemList: ArrayList<String>,
        itemListDesc: ArrayList<String>, media: ArrayList<Int>
    ) {
        this.mContext = mContext
        this.itemList = itemList
        this.itemListDesc = itemListDesc
        this.media = media
    }

    /**
     * The page count comes from itemList alone, so itemListDesc and media need at least as many
     * entries, or instantiateItem throws IndexOutOfBoundsException.
     */
    public override fun getCount(): Int {
        return itemList.size
    }

    /**
     * The identity check works because instantiateItem returns the page view itself as the key.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        Log.d("ViewPagerAdapter", "itemList position==" + itemList.get(position))
        layoutInflater = LayoutInflater.from(mContext)
        // attachToRoot is false, so the page joins the container only through the explicit addView
        // below.
        val view = layoutInflater!!.inflate(R.layout.activity_intro_screen, container, false)

        val title_tv = view.findViewById<View>(R.id.dual_lang_tv) as TextView
        val desc_tv = view.findViewById<View>(R.id.desc_tv) as TextView
        val company_logo = view.findViewById<View>(R.id.comp_logo_iv) as ImageView

        title_tv.setText(itemList.get(position))
        desc_tv.setText(itemListDesc.get(position))

        Glide.with(mContext).load(media.get(position)).into(company_logo)

        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val view = `object` as View
        container.removeView(view)
    }
}
