/*
 * Takes the recording from the fragment arguments and drives one MediaPlayer from the play button.
 * play creates or resumes the player, and pause halts it. stop releases the player when it
 * completes or when the fragment pauses. While playing, a main-thread runnable copies the position
 * to the seek bar and the elapsed text every half second.
 */
package com.dordenex.casengine.recorder

import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.DialogFragment
import com.dordenex.casengine.R
import com.dordenex.casengine.databinding.AudioReportMediaPlaybackBinding
import java.util.Locale

/**
 * Plays one saved recording: play/pause, a seek bar and the elapsed time.
 */
class PlaybackFragment : DialogFragment() {

    private var item: RecordingItem? = null
    /**
     * Null means there is no prepared player; play creates one, and stop releases and clears it.
     */
    private var mediaPlayer: MediaPlayer? = null
    private val handler = Handler(Looper.getMainLooper())
    private lateinit var binding: AudioReportMediaPlaybackBinding

    private val updateProgress = object : Runnable {
        override fun run() {
            // Reschedules itself only while a player exists, so clearing mediaPlayer also ends the
            // loop.
            mediaPlayer?.let {
                binding.seekBarAudioReportPlayback.progress = it.currentPosition
                binding.textViewAudioReportPlaybackProgress.text = minutesSeconds(it.currentPosition.toLong())
                handler.postDelayed(this, 500)
            }
        }
    }

    fun newInstance(item: RecordingItem?): PlaybackFragment =
        PlaybackFragment().apply { arguments = Bundle().apply { putParcelable(ARG_ITEM, item) } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        item = arguments?.getParcelable(ARG_ITEM)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AudioReportMediaPlaybackBinding.inflate(inflater, container, false)
        binding.textViewAudioReportPlaybackFileName.text = item?.name
        binding.textViewAudioReportPlaybackFileLength.text = minutesSeconds(item?.length ?: 0)
        // Toggles on isPlaying, so a paused player and a missing player both lead to play.
        binding.fabPlay.setOnClickListener { if (mediaPlayer?.isPlaying == true) pause() else play() }
        binding.seekBarAudioReportPlayback.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only user drags seek; the updates from updateProgress also fire this listener
                // and must not seek back.
                if (fromUser) mediaPlayer?.seekTo(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        return binding.root
    }

    private fun play() {
        // A paused player is reused and resumes where it stopped; otherwise a new one is prepared
        // synchronously from the item's file path.
        val player = mediaPlayer ?: MediaPlayer().apply {
            setDataSource(item?.filePath)
            prepare()
            // Reaching the end releases the player and resets the seek bar to 0.
            setOnCompletionListener { stop() }
        }
        mediaPlayer = player
        // The max is the duration in milliseconds, so seek bar progress and seekTo use the same
        // unit.
        binding.seekBarAudioReportPlayback.max = player.duration
        player.start()
        binding.fabPlay.setImageResource(R.drawable.ic_pause_audio_icon)
        handler.post(updateProgress)
    }

    private fun pause() {
        mediaPlayer?.pause()
        handler.removeCallbacks(updateProgress)
        binding.fabPlay.setImageResource(R.drawable.ic_play_audio_icon)
    }

    private fun stop() {
        handler.removeCallbacks(updateProgress)
        mediaPlayer?.release()
        mediaPlayer = null
        binding.seekBarAudioReportPlayback.progress = 0
        binding.fabPlay.setImageResource(R.drawable.ic_play_audio_icon)
    }

    override fun onPause() {
        super.onPause()
        // Leaving the dialog releases the player, so the next play starts from the beginning.
        if (mediaPlayer != null) stop()
    }

    /**
     * Minutes do not wrap at 60: 125000 ms gives "02:05" and 3725000 ms gives "62:05".
     * Locale.ENGLISH keeps ASCII digits.
     */
    private fun minutesSeconds(millis: Long) =
        String.format(Locale.ENGLISH, "%02d:%02d", millis / 60000, millis / 1000 % 60)

    companion object {
        private const val ARG_ITEM = "recording_item"
    }
}
