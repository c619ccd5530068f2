/*
 * Binds the audio playback layout R.layout.audio_report_media_playback, whose root is a
 * RelativeLayout, to a play button, a seek bar and three texts for file length, file name and
 * progress. The play button is the FloatingActionButton class from the com.melnykov.fab package.
 * Callers inflate, or call bind on an existing tree, and then work through the five final fields;
 * getRoot gives the container. bind either finds all five children or throws a
 * NullPointerException naming the first one it could not find.
 */
package com.dordenex.casengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.casengine.R;
import com.melnykov.fab.FloatingActionButton;

public final class AudioReportMediaPlaybackBinding implements ViewBinding {
  /**
   * Stored as RelativeLayout, the type bind casts the root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * com.melnykov.fab class; a Material FloatingActionButton under fab_play would not match this
   * field's type.
   */
  @NonNull
  public final FloatingActionButton fabPlay;

  @NonNull
  public final SeekBar seekBarAudioReportPlayback;

  @NonNull
  public final TextView textViewAudioReportPlaybackFileLength;

  @NonNull
  public final TextView textViewAudioReportPlaybackFileName;

  @NonNull
  public final TextView textViewAudioReportPlaybackProgress;

  private AudioReportMediaPlaybackBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabPlay, @NonNull SeekBar seekBarAudioReportPlayback,
      @NonNull TextView textViewAudioReportPlaybackFileLength,
      @NonNull TextView textViewAudioReportPlaybackFileName,
      @NonNull TextView textViewAudioReportPlaybackProgress) {
    this.rootView = rootView;
    this.fabPlay = fabPlay;
    this.seekBarAudioReportPlayback = seekBarAudioReportPlayback;
    this.textViewAudioReportPlaybackFileLength = textViewAudioReportPlaybackFileLength;
    this.textViewAudioReportPlaybackFileName = textViewAudioReportPlaybackFileName;
    this.textViewAudioReportPlaybackProgress = textViewAudioReportPlaybackProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioReportMediaPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller gets a detached tree and adds
    // it wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioReportMediaPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the RelativeLayout root; the parent argument, when given,
    // only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.audio_report_media_playback, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioReportMediaPlaybackBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups in layout-field order; the first null skips to the error path with id still set
    // to that lookup's ID.
    missingId: {
      id = R.id.fab_play;
      FloatingActionButton fabPlay = ViewBindings.findChildViewById(rootView, id);
      if (fabPlay == null) {
        break missingId;
      }

      id = R.id.seekBarAudioReportPlayback;
      SeekBar seekBarAudioReportPlayback = ViewBindings.findChildViewById(rootView, id);
      if (seekBarAudioReportPlayback == null) {
        break missingId;
      }

      id = R.id.textViewAudioReportPlaybackFileLength;
      TextView textViewAudioReportPlaybackFileLength = ViewBindings.findChildViewById(rootView, id);
      if (textViewAudioReportPlaybackFileLength == null) {
        break missingId;
      }

      id = R.id.textViewAudioReportPlaybackFileName;
      TextView textViewAudioReportPlaybackFileName = ViewBindings.findChildViewById(rootView, id);
      if (textViewAudioReportPlaybackFileName == null) {
        break missingId;
      }

      id = R.id.textViewAudioReportPlaybackProgress;
      TextView textViewAudioReportPlaybackProgress = ViewBindings.findChildViewById(rootView, id);
      if (textViewAudioReportPlaybackProgress == null) {
        break missingId;
      }

      // The RelativeLayout cast fails with ClassCastException if bind was handed a tree with a
      // different root type.
      return new AudioReportMediaPlaybackBinding((RelativeLayout) rootView, fabPlay,
          seekBarAudioReportPlayback, textViewAudioReportPlaybackFileLength,
          textViewAudioReportPlaybackFileName, textViewAudioReportPlaybackProgress);
    }
    // Example: if seekBarAudioReportPlayback is absent, the break happens on the second lookup,
    // and the message names that ID's resource entry; the three text views are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
