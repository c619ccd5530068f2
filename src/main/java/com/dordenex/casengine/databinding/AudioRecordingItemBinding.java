/*
 * Binds the list-row layout R.layout.audio_recording_item, whose root is a SwipeRevealLayout, to
 * ten typed child references. These are the date, time, user-name and reported-by texts, the
 * microphone, play and send icons, a plain view, a delete button and a card. Creating a binding
 * inflates the row, optionally adds it to a parent, and then calls bind, which either returns a
 * binding with every field filled or throws. The public fields are final and set once in the
 * private constructor, so a binding always matches the single view tree it was built from.
 */
package com.dordenex.casengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.casengine.R;
import com.dordenex.casengine.utils.SwipeRevealLayout;

public final class AudioRecordingItemBinding implements ViewBinding {
  /**
   * Holds the swipeable row itself; getRoot returns it with its SwipeRevealLayout type, so callers
   * can use that class's own methods without a cast.
   */
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final TextView audioDate;

  @NonNull
  public final ImageView audioMiceIv;

  @NonNull
  public final ImageView audioPlayIv;

  @NonNull
  public final ImageView audioSendIv;

  @NonNull
  public final TextView audioTime;

  /**
   * Declared only as View, so bind accepts any widget class carrying audio_view; code that needs a
   * more specific type must cast it.
   */
  @NonNull
  public final View audioView;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final CardView matterItemCv1;

  @NonNull
  public final TextView reportByTv;

  @NonNull
  public final TextView userName;

  private AudioRecordingItemBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull TextView audioDate, @NonNull ImageView audioMiceIv, @NonNull ImageView audioPlayIv,
      @NonNull ImageView audioSendIv, @NonNull TextView audioTime, @NonNull View audioView,
      @NonNull ImageButton deleteButton, @NonNull CardView matterItemCv1,
      @NonNull TextView reportByTv, @NonNull TextView userName) {
    this.rootView = rootView;
    this.audioDate = audioDate;
    this.audioMiceIv = audioMiceIv;
    this.audioPlayIv = audioPlayIv;
    this.audioSendIv = audioSendIv;
    this.audioTime = audioTime;
    this.audioView = audioView;
    this.deleteButton = deleteButton;
    this.matterItemCv1 = matterItemCv1;
    this.reportByTv = reportByTv;
    this.userName = userName;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioRecordingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no LayoutParams from a container, and because attachToParent is false nothing
    // is added, so the caller places the row itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioRecordingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the SwipeRevealLayout root rather
    // than the parent, which bind then casts.
    View root = inflater.inflate(R.layout.audio_recording_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, so the two
      // arguments must agree.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioRecordingItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block works as a shared exit: any of the ten null checks jumps past the return
    // to the single error path below, and id still holds the ID that failed.
    missingId: {
      id = R.id.audio_date;
      TextView audioDate = ViewBindings.findChildViewById(rootView, id);
      if (audioDate == null) {
        break missingId;
      }

      id = R.id.audio_mice_iv;
      ImageView audioMiceIv = ViewBindings.findChildViewById(rootView, id);
      if (audioMiceIv == null) {
        break missingId;
      }

      id = R.id.audio_play_iv;
      ImageView audioPlayIv = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayIv == null) {
        break missingId;
      }

      id = R.id.audio_send_iv;
      ImageView audioSendIv = ViewBindings.findChildViewById(rootView, id);
      if (audioSendIv == null) {
        break missingId;
      }

      id = R.id.audio_time;
      TextView audioTime = ViewBindings.findChildViewById(rootView, id);
      if (audioTime == null) {
        break missingId;
      }

      id = R.id.audio_view;
      View audioView = ViewBindings.findChildViewById(rootView, id);
      if (audioView == null) {
        break missingId;
      }

      id = R.id.delete_button;
      ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.matter_item_cv1;
      CardView matterItemCv1 = ViewBindings.findChildViewById(rootView, id);
      if (matterItemCv1 == null) {
        break missingId;
      }

      id = R.id.report_by_tv;
      TextView reportByTv = ViewBindings.findChildViewById(rootView, id);
      if (reportByTv == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed; a root that is not a SwipeRevealLayout fails this
      // cast with ClassCastException.
      return new AudioRecordingItemBinding((SwipeRevealLayout) rootView, audioDate, audioMiceIv,
          audioPlayIv, audioSendIv, audioTime, audioView, deleteButton, matterItemCv1, reportByTv,
          userName);
    }
    // Example: a row layout without delete_button stops at the seventh lookup, and the message
    // reports R.id.delete_button by its resource name, not its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
