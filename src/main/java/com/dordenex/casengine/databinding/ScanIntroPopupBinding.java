/*
 * Binds the scan_intro_popup layout, exposing an ImageView and a VideoView found under a
 * ConstraintLayout root. inflate inflates the layout and hands its root to bind. bind looks up
 * both ids in order and throws a NullPointerException naming the first one missing, so a binding
 * exists only when both views are present.
 */
package com.dordenex.casengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.casengine.R;

public final class ScanIntroPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIntroIv;

  @NonNull
  public final VideoView videoView;

  /**
   * Only bind calls this, after both views are confirmed non-null.
   */
  private ScanIntroPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIntroIv, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.closeIntroIv = closeIntroIv;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanIntroPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanIntroPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.scan_intro_popup, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanIntroPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If close_intro_iv is missing, id still equals R.id.close_intro_iv at the throw and videoView
    // is never searched.
    missingId: {
      id = R.id.close_intro_iv;
      ImageView closeIntroIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIntroIv == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ScanIntroPopupBinding((ConstraintLayout) rootView, closeIntroIv, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
