/*
 * Exposes CaseViewScreenBinding.inflate as a singleton function value of type (LayoutInflater,
 * ViewGroup?, Boolean), passing the parent and attach flag through unchanged.
 */
package com.dordenex.casengine.view.main

import android.view.LayoutInflater
import android.view.ViewGroup

import com.dordenex.casengine.databinding.CaseViewScreenBinding

object CaseViewBindingInflater : (LayoutInflater, ViewGroup?, Boolean)->CaseViewScreenBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): CaseViewScreenBinding {
        return CaseViewScreenBinding.inflate(layoutInflater,parent,attach)
    }
}
