/*
 * Plays a bundled intro video in a full-screen dialog, with the clip for the current language
 * chosen once when the view is built. onCreateView inflates the layout, attaches a media
 * controller and sets the video URI. onResume then calls start and onPause calls stopPlayback, so
 * playback follows the fragment's visibility. The close icon stops playback and dismisses the
 * dialog.
 */
package com.dordenex.casengine.view.main

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.MediaController
import android.widget.VideoView

import androidx.fragment.app.DialogFragment

import com.dordenex.casengine.R
import com.dordenex.casengine.utils.LocaleHelper

class IntroVideoDialogFragment : DialogFragment() {
    var videoView: VideoView? = null
    var close_intro_iv: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The custom dialog_theme replaces the default dialog styling before the dialog is
        // created.
        setStyle(STYLE_NORMAL, R.style.dialog_theme)
    }

    override fun onStart() {
        super.onStart()
        // The size is set in onStart, after the dialog and its window exist, so the window fills
        // the whole screen instead of wrapping the video.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.scan_intro_popup, container, false)
        videoView = view.findViewById(R.id.videoView)
        close_intro_iv = view.findViewById(R.id.close_intro_iv)
        val mediaController = MediaController(activity)
        // Anchoring to the video view places the playback controls over the video.
        mediaController.setAnchorView(videoView)
        videoView?.setMediaController(mediaController)
        // Pick the intro video matching the current app language
        if (LocaleHelper.getLanguage(activity) == "ar") {
            videoView?.setVideoURI(
                Uri.parse(
                    "android.resource://" + activity?.packageName + "/" + R.raw.license_info_arabic
                )
            )
        } else {
            videoView?.setVideoURI(
                Uri.parse(
                    "android.resource://" + activity?.packageName + "/" + R.raw.license_info_english
                )
            )
        }

        close_intro_iv?.setOnClickListener {
            videoView?.stopPlayback()
            dialog?.dismiss()
        }
        return view

    }

    override fun onPause() {
        super.onPause()
        videoView?.stopPlayback()
    }

    override fun onResume() {
        super.onResume()
        videoView?.start()
    }
}
