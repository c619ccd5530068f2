/*
 * Binds R.layout.audio_report_item_rename_file, whose LinearLayout root holds a single required
 * EditText for a new file name, and throws from bind if that field is absent.
 */
package com.dordenex.casengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.casengine.R;

public final class AudioReportItemRenameFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText audioReportItemNewName;

  private AudioReportItemRenameFileBinding(@NonNull LinearLayout rootView,
      @NonNull EditText audioReportItemNewName) {
    // The root is kept to be returned by getRoot; the EditText is the only child the binding
    // exposes.
    this.rootView = rootView;
    this.audioReportItemNewName = audioReportItemNewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioReportItemRenameFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioReportItemRenameFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other overload, the root is inflated detached and added only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.audio_report_item_rename_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioReportItemRenameFileBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, id can only name audio_report_item_new_name when the block is left early.
    missingId: {
      id = R.id.audio_report_item_new_name;
      EditText audioReportItemNewName = ViewBindings.findChildViewById(rootView, id);
      if (audioReportItemNewName == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout, otherwise it throws ClassCastException.
      return new AudioReportItemRenameFileBinding((LinearLayout) rootView, audioReportItemNewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
