package com.dordenex.casengine.utils

import android.content.Context
import android.content.res.Configuration
import androidx.fragment.app.FragmentActivity
import java.util.Locale

/**
 * The app language ("en" or "ar"), stored under USER_LANGUAGE_PREFS and applied to each activity
 * and the application through [onAttach].
 */
object LocaleHelper {

    private const val LANGUAGE_KEY = "USER_LANGUAGE_PREFS"
    private const val DEFAULT_LANGUAGE = "en"

    fun onAttach(context: Context): Context {
        val locale = Locale(getLanguage(context))
        Locale.setDefault(locale)
        return context.createConfigurationContext(configurationFor(context, locale))
    }

    fun getLanguage(context: Context?): String =
        context?.getSharedPreferences(CasEnginePreference.PREFS_NAME, Context.MODE_PRIVATE)
            ?.getString(LANGUAGE_KEY, null) ?: DEFAULT_LANGUAGE

    /**
     * Stores [lang] and applies it to the resources of [context] and of the application, so text
     * read from either follows at once; activities started later pick it up in [onAttach].
     */
    @Suppress("DEPRECATION")
    fun setLocale(context: Context, lang: String) {
        context.getSharedPreferences(CasEnginePreference.PREFS_NAME, Context.MODE_PRIVATE)
            .edit().putString(LANGUAGE_KEY, lang).apply()
        val locale = Locale(lang)
        Locale.setDefault(locale)
        listOfNotNull(context, context.applicationContext).forEach {
            it.resources.updateConfiguration(configurationFor(it, locale), it.resources.displayMetrics)
        }
    }

    /**
     * As [setLocale], then recreates [activity] so its screens are rebuilt in the new language.
     */
    fun setLocaleSetting(context: Context?, activity: FragmentActivity?, lang: String) {
        setLocale(context ?: activity ?: return, lang)
        activity?.recreate()
    }

    private fun configurationFor(context: Context, locale: Locale): Configuration =
        Configuration(context.resources.configuration).apply {
            setLocale(locale)
            setLayoutDirection(locale)
        }
}
