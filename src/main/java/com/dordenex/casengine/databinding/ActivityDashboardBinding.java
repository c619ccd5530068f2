/*
 * Wraps the dashboard layout, whose root view is itself the DrawerLayout, in a binding with no
 * child lookups. bind only checks for null and casts the root, so drawerLayout and getRoot return
 * the same object.
 */
package com.dordenex.casengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.dordenex.casengine.R;

public final class ActivityDashboardBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  private ActivityDashboardBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // Enforces the @NonNull contract at run time; a null root throws a NullPointerException whose
    // message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the drawer itself, so no search is needed; a root of any other type throws
    // ClassCastException here.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    return new ActivityDashboardBinding((DrawerLayout) rootView, drawerLayout);
  }
}
