/*
 * Runs fragment transactions that tag each fragment with its class name: replace swaps the
 * container contents without a back stack entry, and add stacks the fragment under a back stack
 * entry of the same name.
 */
package com.dordenex.casengine.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class FragmentManagerUtils {
    companion object {
        fun replaceFragment(
            fragmentManager: FragmentManager, containerId: Int, fragment: Fragment
        ) {
            val fragmentName = fragment.javaClass.name
            // commitAllowingStateLoss also commits after the host has saved its state, but the
            // change may then be lost on restore.
            fragmentManager.beginTransaction().replace(containerId, fragment, fragmentName)
                .commitAllowingStateLoss()
        }

        fun addFragment(fragmentManager: FragmentManager, containerId: Int, fragment: Fragment) {
            val fragmentName = fragment.javaClass.name
            fragmentManager.beginTransaction().add(containerId, fragment, fragmentName)
                .addToBackStack(fragmentName)
                .commitAllowingStateLoss()
        }
    }
}
