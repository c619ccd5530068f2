/*
 * Singleton function object that inflates SeacrhFragmentBinding from an inflater, an optional
 * parent and an attach flag.
 */
package com.dordenex.casengine.view.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dordenex.casengine.databinding.SeacrhFragmentBinding

internal object SearchFragmentInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> SeacrhFragmentBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) = SeacrhFragmentBinding.inflate(inflater, container, attachToParent)
}
