/*
 * Binds the inner_header layout, exposing its title text and back icon through two fields. bind
 * checks both under the given root before building the immutable instance and throws naming the
 * first missing id.
 */
package com.dordenex.casengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.casengine.R;

public final class InnerHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares the headerNameTv id with homepage_header; each binding searches only under its own
   * root, so the two do not collide.
   */
  @NonNull
  public final TextView headerNameTv;

  @NonNull
  public final ImageView locIconBack;

  private InnerHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView headerNameTv,
      @NonNull ImageView locIconBack) {
    this.rootView = rootView;
    this.headerNameTv = headerNameTv;
    this.locIconBack = locIconBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InnerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InnerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the header's root; a given parent only supplies layout
    // params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.inner_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InnerHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.headerNameTv;
      TextView headerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (headerNameTv == null) {
        break missingId;
      }

      id = R.id.loc_icon_back;
      ImageView locIconBack = ViewBindings.findChildViewById(rootView, id);
      if (locIconBack == null) {
        break missingId;
      }

      return new InnerHeaderBinding((ConstraintLayout) rootView, headerNameTv, locIconBack);
    }
    // If headerNameTv is absent the message names it even when loc_icon_back is also missing,
    // because the search stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
