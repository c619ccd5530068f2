/*
 * Binds the demo_header layout's root ConstraintLayout and five children (a header text, three
 * icons and a second text view) to typed fields. Both inflate overloads inflate the layout and
 * pass its root to bind. bind checks each child in turn and throws a NullPointerException naming
 * the first missing ID.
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

public final class DemoHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerNameTv;

  @NonNull
  public final ImageView locIcon;

  @NonNull
  public final ImageView notiIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView text;

  private DemoHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView headerNameTv,
      @NonNull ImageView locIcon, @NonNull ImageView notiIcon, @NonNull ImageView searchIcon,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.headerNameTv = headerNameTv;
    this.locIcon = locIcon;
    this.notiIcon = notiIcon;
    this.searchIcon = searchIcon;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies LayoutParams and the inflated root is what
    // bind receives. addView below attaches it when asked, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.demo_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Lookups run in the listed order. For example, a layout lacking search_icon leaves id at
    // R.id.search_icon after the three earlier views are found, so the message names search_icon.
    missingId: {
      id = R.id.headerNameTv;
      TextView headerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (headerNameTv == null) {
        break missingId;
      }

      id = R.id.loc_icon;
      ImageView locIcon = ViewBindings.findChildViewById(rootView, id);
      if (locIcon == null) {
        break missingId;
      }

      id = R.id.noti_icon;
      ImageView notiIcon = ViewBindings.findChildViewById(rootView, id);
      if (notiIcon == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws a
      // ClassCastException here, after all five lookups succeed.
      return new DemoHeaderBinding((ConstraintLayout) rootView, headerNameTv, locIcon, notiIcon,
          searchIcon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
