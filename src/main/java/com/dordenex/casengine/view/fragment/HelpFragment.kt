/*
 * Shows a help screen whose header and two icons lead to search, the navigation drawer, an email
 * composer or a direct phone call. The call path checks CALL_PHONE first and only places the call
 * once it is granted, either at once or through the permission result callback that checks request
 * code 42. The email path builds a mailto intent and does nothing if no app can take it.
 */
package com.dordenex.casengine.view.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.dordenex.casengine.R
import com.dordenex.casengine.base.BaseFragment
import com.dordenex.casengine.databinding.HelpFragmentBinding
import com.dordenex.casengine.databinding.HomepageHeaderBinding
import com.dordenex.casengine.utils.IOnBackPressed
import com.dordenex.casengine.view.main.MainActivity

class HelpFragment : BaseFragment<HelpFragmentBinding>(HelpFragmentBinding::inflate), IOnBackPressed {
    companion object {

        /**
         * Every call builds a new fragment and overwrites fragment.
         */
        fun getInstance(): HelpFragment {
            return HelpFragment()
        }
    }

    private var homepageHeaderBinding: HomepageHeaderBinding? = null

    override fun setValues() {

        homepageHeaderBinding = binding.header
        homepageHeaderBinding?.headerNameTv?.text = getString(R.string.help)

    }

    /**
     * homepageHeaderBinding is set in setValues, so that must run first or the !! here throws; the
     * notification icon is not registered on this screen.
     */
    override fun registerClickListener(): Array<View>? {
        return arrayOf(
            homepageHeaderBinding!!.searchIcon,
            homepageHeaderBinding!!.locIcon,
            binding.helpMsgIv,
            binding.helpCallIv
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.search_icon -> {
                (mContext as MainActivity).addFragment(SearchFragment.getInstance())
            }

            R.id.loc_icon -> {
                (mContext as MainActivity).openDrwaer()
            }

            R.id.help_msg_iv -> {
                // The composer receives a one-recipient list and the subject "Help".
                val addressees: ArrayList<String> = ArrayList()
                addressees.add("help@support.example")
                composeEmail(addressees, "Help")
            }

            R.id.help_call_iv -> {
                checkPermission()
            }
        }
    }

    /**
     * Back is handed to MainActivity and always reported as consumed.
     */
    override fun onBackPressed(): Boolean {
        (mContext as MainActivity).onBackPressed()
        return true
    }

    private fun composeEmail(addresses: ArrayList<String>, subject: String) {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:") // only email apps should handle this
        // EXTRA_EMAIL expects a String array, hence the conversion from the list.
        intent.putExtra(Intent.EXTRA_EMAIL, addresses.toTypedArray())
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)

        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No email app is installed, so there is nothing to open.
        }
    }


    /**
     * Granted: call straight away. Not granted and no rationale needed: request it. Not granted
     * and a rationale would be shown: nothing is requested and no call is made.
     */
    private fun checkPermission() {
        if (ContextCompat.checkSelfPermission(
                mActivity!!,
                "android.permission.CALL_PHONE"
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    mActivity!!,
                    "android.permission.CALL_PHONE"
                )
            ) {
                // The code 42 must stay equal to the one checked in onRequestPermissionsResult, or
                // a grant will never lead to a call.
                ActivityCompat.requestPermissions(
                    mActivity!!, arrayOf("android.permission.CALL_PHONE"), 42
                )
            }
        } else callPhone()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == 42) {
            // An empty result array, as when the request is cancelled, or a denial leaves the call
            // unplaced.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callPhone()
            }
        }
    }


    private fun callPhone() {
        // ACTION_CALL starts the call without the dialer screen, which is why CALL_PHONE must be
        // granted before this runs.
        val dialIntent = Intent(Intent.ACTION_CALL, Uri.parse("tel:5550100"))
        startActivity(dialIntent)


    }

}
