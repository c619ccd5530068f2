/*
 * Gives typed access to the views of the audio-recording bottom sheet: a ripple-backed record
 * control, a title, a centre image, a duration chronometer, and delete and save icons. Both
 * inflate methods build the tree from R.layout.audio_record_bottom_sheet_view and pass its root to
 * bind. bind can also be called directly on a tree that is already inflated. bind looks up each
 * required child once and stores it in a final field, so callers read fields instead of searching
 * the tree again.
 */
package com.dordenex.casengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.casengine.R;
import com.dordenex.casengine.utils.ripple.RippleBackground;

public final class AudioRecordBottomSheetViewBinding implements ViewBinding {
  /**
   * Private so that callers reach the root only through getRoot, which returns it with the
   * ConstraintLayout type that bind casts to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RippleBackground audioRecordIv;

  @NonNull
  public final TextView audioTitleTv;

  @NonNull
  public final ImageView centerImage;

  @NonNull
  public final Chronometer chronometerAudioReportAudioDuration;

  @NonNull
  public final ImageView deleteAudioRecordIv;

  @NonNull
  public final ImageView saveAudioRecordIv;

  private AudioRecordBottomSheetViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RippleBackground audioRecordIv, @NonNull TextView audioTitleTv,
      @NonNull ImageView centerImage, @NonNull Chronometer chronometerAudioReportAudioDuration,
      @NonNull ImageView deleteAudioRecordIv, @NonNull ImageView saveAudioRecordIv) {
    this.rootView = rootView;
    this.audioRecordIv = audioRecordIv;
    this.audioTitleTv = audioTitleTv;
    this.centerImage = centerImage;
    this.chronometerAudioReportAudioDuration = chronometerAudioReportAudioDuration;
    this.deleteAudioRecordIv = deleteAudioRecordIv;
    this.saveAudioRecordIv = saveAudioRecordIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioRecordBottomSheetViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // own layout_ attributes are not applied until the caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioRecordBottomSheetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the returned view is the inflated root itself and can
    // go straight to bind; parent only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.audio_record_bottom_sheet_view, parent, false);
    if (attachToParent) {
      // Attaching is done by hand, so parent must not be null when attachToParent is true, or this
      // line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioRecordBottomSheetViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so when a lookup returns null the break leaves id holding
    // exactly that view's ID, and no later views are searched.
    missingId: {
      id = R.id.audio_record_iv;
      RippleBackground audioRecordIv = ViewBindings.findChildViewById(rootView, id);
      if (audioRecordIv == null) {
        break missingId;
      }

      id = R.id.audio_title_tv;
      TextView audioTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (audioTitleTv == null) {
        break missingId;
      }

      id = R.id.centerImage;
      ImageView centerImage = ViewBindings.findChildViewById(rootView, id);
      if (centerImage == null) {
        break missingId;
      }

      id = R.id.chronometerAudioReportAudioDuration;
      Chronometer chronometerAudioReportAudioDuration = ViewBindings.findChildViewById(rootView, id);
      if (chronometerAudioReportAudioDuration == null) {
        break missingId;
      }

      id = R.id.delete_audio_record_iv;
      ImageView deleteAudioRecordIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteAudioRecordIv == null) {
        break missingId;
      }

      id = R.id.save_audio_record_iv;
      ImageView saveAudioRecordIv = ViewBindings.findChildViewById(rootView, id);
      if (saveAudioRecordIv == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the bound
      // root is not a ConstraintLayout.
      return new AudioRecordBottomSheetViewBinding((ConstraintLayout) rootView, audioRecordIv,
          audioTitleTv, centerImage, chronometerAudioReportAudioDuration, deleteAudioRecordIv,
          saveAudioRecordIv);
    }
    // Example: if only the chronometer is absent, id still holds
    // R.id.chronometerAudioReportAudioDuration, and the exception message ends with that entry's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
