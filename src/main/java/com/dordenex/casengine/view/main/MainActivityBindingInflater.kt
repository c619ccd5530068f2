/*
 * Exposes ActivityMainBinding.inflate as a singleton (LayoutInflater) function that inflates
 * without a parent view.
 */
package com.dordenex.casengine.view.main

import android.view.LayoutInflater

import com.dordenex.casengine.databinding.ActivityMainBinding

object MainActivityBindingInflater : (LayoutInflater)->ActivityMainBinding {
    override fun invoke(layoutInflater: LayoutInflater): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

}
