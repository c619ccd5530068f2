package com.dordenex.casengine.view.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dordenex.casengine.databinding.FeeExpenseFragmentBinding

/**
 * Inflates [FeeExpenseFragmentBinding] with the provided layout inflater, parent view group, and
 * attach to parent flag.
 */
internal object NewFeeExpenseFragmentInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FeeExpenseFragmentBinding {

    /**
     * With attachToParent true, the root is added to container. With false, the caller must attach
     * it.
     */
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) = FeeExpenseFragmentBinding.inflate(inflater, container, attachToParent)
}
