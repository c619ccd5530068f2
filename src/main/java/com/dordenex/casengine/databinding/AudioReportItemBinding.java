/*
 * Binds R.layout.audio_report_item, a row with a LinearLayout root, to three floating action
 * buttons (delete, mail, play) and three texts (date, length, name). The buttons are the
 * FloatingActionButton class from the com.melnykov.fab package, so views with these IDs must be
 * that class or a subclass for the assignments to hold. inflate builds the tree and delegates to
 * bind; bind looks up the six children in a fixed order and stops at the first absent one. The
 * fields are final, so a binding cannot be pointed at another row; a new view tree needs a new
 * bind call.
 */
package com.dordenex.casengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.casengine.R;
import com.melnykov.fab.FloatingActionButton;

public final class AudioReportItemBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the passed root to that class; getRoot hands it back
   * with the same type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * com.melnykov.fab button, not the Material one, so calls on these three fields follow that
   * library's API.
   */
  @NonNull
  public final FloatingActionButton floatingActionButtonAudioReportItemDelete;

  @NonNull
  public final FloatingActionButton floatingActionButtonAudioReportItemMail;

  @NonNull
  public final FloatingActionButton floatingActionButtonAudioReportItemPlay;

  @NonNull
  public final TextView textViewAudioReportItemDate;

  @NonNull
  public final TextView textViewAudioReportItemLength;

  @NonNull
  public final TextView textViewAudioReportItemName;

  private AudioReportItemBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton floatingActionButtonAudioReportItemDelete,
      @NonNull FloatingActionButton floatingActionButtonAudioReportItemMail,
      @NonNull FloatingActionButton floatingActionButtonAudioReportItemPlay,
      @NonNull TextView textViewAudioReportItemDate,
      @NonNull TextView textViewAudioReportItemLength,
      @NonNull TextView textViewAudioReportItemName) {
    this.rootView = rootView;
    this.floatingActionButtonAudioReportItemDelete = floatingActionButtonAudioReportItemDelete;
    this.floatingActionButtonAudioReportItemMail = floatingActionButtonAudioReportItemMail;
    this.floatingActionButtonAudioReportItemPlay = floatingActionButtonAudioReportItemPlay;
    this.textViewAudioReportItemDate = textViewAudioReportItemDate;
    this.textViewAudioReportItemLength = textViewAudioReportItemLength;
    this.textViewAudioReportItemName = textViewAudioReportItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is meant for callers that attach the row themselves; it passes a null parent
    // and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is this layout's own root; attaching, if
    // asked, happens on the next lines.
    View root = inflater.inflate(R.layout.audio_report_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioReportItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run delete, mail, play, date, length, name; because id is overwritten before each
    // one, a failure always reports the first missing view in that order, even if several are
    // absent.
    missingId: {
      id = R.id.floatingActionButtonAudioReportItemDelete;
      FloatingActionButton floatingActionButtonAudioReportItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButtonAudioReportItemDelete == null) {
        break missingId;
      }

      id = R.id.floatingActionButtonAudioReportItemMail;
      FloatingActionButton floatingActionButtonAudioReportItemMail = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButtonAudioReportItemMail == null) {
        break missingId;
      }

      id = R.id.floatingActionButtonAudioReportItemPlay;
      FloatingActionButton floatingActionButtonAudioReportItemPlay = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButtonAudioReportItemPlay == null) {
        break missingId;
      }

      id = R.id.textViewAudioReportItemDate;
      TextView textViewAudioReportItemDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewAudioReportItemDate == null) {
        break missingId;
      }

      id = R.id.textViewAudioReportItemLength;
      TextView textViewAudioReportItemLength = ViewBindings.findChildViewById(rootView, id);
      if (textViewAudioReportItemLength == null) {
        break missingId;
      }

      id = R.id.textViewAudioReportItemName;
      TextView textViewAudioReportItemName = ViewBindings.findChildViewById(rootView, id);
      if (textViewAudioReportItemName == null) {
        break missingId;
      }

      // Every local here is non-null, having passed its check; the cast to LinearLayout throws
      // ClassCastException for a root of any other type.
      return new AudioReportItemBinding((LinearLayout) rootView,
          floatingActionButtonAudioReportItemDelete, floatingActionButtonAudioReportItemMail,
          floatingActionButtonAudioReportItemPlay, textViewAudioReportItemDate,
          textViewAudioReportItemLength, textViewAudioReportItemName);
    }
    // Example: with both the mail button and the name text absent, the break happens at the mail
    // lookup, so only floatingActionButtonAudioReportItemMail appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
