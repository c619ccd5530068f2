/*
 * Binds the bypass layout, a RelativeLayout root that holds an app bar and a toolbar, to typed
 * fields. Both inflate overloads lead into bind, which resolves the app bar first and the toolbar
 * second. It builds the binding only when both are present, and otherwise throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.dordenex.casengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.casengine.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityBypassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayoutByPass;

  @NonNull
  public final Toolbar toolbarByPass;

  private ActivityBypassBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayoutByPass, @NonNull Toolbar toolbarByPass) {
    this.rootView = rootView;
    this.appBarLayoutByPass = appBarLayoutByPass;
    this.toolbarByPass = toolbarByPass;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBypassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBypassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attachment, if requested, is done by addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bypass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBypassBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.appBarLayoutByPass;
      AppBarLayout appBarLayoutByPass = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayoutByPass == null) {
        break missingId;
      }

      // Searched for beneath rootView as a whole, not only inside the app bar, so the toolbar is
      // found at any depth in the layout.
      id = R.id.toolbarByPass;
      Toolbar toolbarByPass = ViewBindings.findChildViewById(rootView, id);
      if (toolbarByPass == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the root is of another type.
      return new ActivityBypassBinding((RelativeLayout) rootView, appBarLayoutByPass,
          toolbarByPass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
