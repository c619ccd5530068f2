/*
 * Keeps the application instance for the static inject functions and sets up locale and date-time
 * support at start. Each view model is built over one lazily created API client. The inject
 * functions that pass instance need onCreate to have run first. Each call returns new repository
 * and view model objects rather than cached ones.
 */
package com.dordenex.casengine.base

import android.app.Application
import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import com.dordenex.casengine.utils.LocaleHelper
import com.dordenex.casengine.utils.ResourceProvider
import com.dordenex.casengine.viewmodel.DashBordViewModel
import com.dordenex.casengine.viewmodel.LoginViewModel
import com.dordenex.casengine.viewmodel.SearchViewModel
import com.dordenex.casengine.viewmodel.VerifyUrlViewModel
import com.dordenex.casengine.viewmodel.repository.DashBoardRepository
import com.dordenex.casengine.viewmodel.repository.LoginRepository
import com.dordenex.casengine.viewmodel.repository.SearchRepository
import com.dordenex.casengine.viewmodel.repository.VerifyUrlRepository
import com.dordenex.casengine.viewmodel.repository.api.ApiManager
import com.jakewharton.threetenabp.AndroidThreeTen
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the one Retrofit ApiManager and hands out the view models over it. Every call names its
 * full URL (from the scanned QR), so the base URL only completes the builder.
 */
class BaseApp : Application() {

    override fun attachBaseContext(base: Context) {
        // Hands the framework the context that LocaleHelper returns, as BaseActivity does for each
        // screen.
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    override fun onCreate() {
        super.onCreate()
        // Until this runs, instance is unset and reading it throws, so view models must not be
        // injected earlier.
        instance = this
        // Loads the ThreeTen backport's time-zone data before any date-time code runs.
        AndroidThreeTen.init(this)
    }

    /**
     * typefaceType is the CustomTextView attribute: a Typeface style (0 normal, 1 bold, 2 italic).
     */
    fun getTypeFace(typefaceType: Int, context: Context): Typeface =
        Typeface.create(Typeface.DEFAULT, typefaceType)

    companion object {
        private lateinit var instance: BaseApp

        private val apiManager: ApiManager by lazy {
            // Retrofit callbacks are posted to the main looper, so callback code runs on the UI
            // thread.
            Retrofit.Builder()
                .baseUrl("https://localhost/")
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
                .build()
                .create(ApiManager::class.java)
        }

        fun injectBaseApp(): BaseApp = instance

        fun injectVerifyUrlViewModel() =
            VerifyUrlViewModel(VerifyUrlRepository(apiManager), ResourceProvider(instance))

        fun injectLoginViewModel() =
            LoginViewModel(LoginRepository(apiManager), instance, ResourceProvider(instance))

        fun injectDashBordViewModel() =
            DashBordViewModel(DashBoardRepository(apiManager), ResourceProvider(instance))

        // The only view model factory here that does not read instance.
        fun injectSearchViewModel() = SearchViewModel(SearchRepository(apiManager))
    }
}
