/*
 * Binds the activity_main layout, whose root is a DrawerLayout, to a FrameLayout container, a
 * NavigationView and two nested bindings built from included views. inflate produces the tree and
 * passes its root to bind. bind resolves the children one at a time and wraps the two included
 * ones with their own bind methods. It throws with the name of the first id it fails to find.
 */
package com.dordenex.casengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.casengine.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Typed as BottomTabBinding, not View, so the children of the bottom tab are reached through
   * this nested binding.
   */
  @NonNull
  public final BottomTabBinding mLytBottomNav;

  @NonNull
  public final NavigationView navView;

  /**
   * Also a nested binding; the view under R.id.navViewScree is wrapped by
   * NavigationSideMenuDrawerBinding.bind before it is stored.
   */
  @NonNull
  public final NavigationSideMenuDrawerBinding navViewScree;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout container,
      @NonNull DrawerLayout drawerLayout, @NonNull BottomTabBinding mLytBottomNav,
      @NonNull NavigationView navView, @NonNull NavigationSideMenuDrawerBinding navViewScree) {
    this.rootView = rootView;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.mLytBottomNav = mLytBottomNav;
    this.navView = navView;
    this.navViewScree = navViewScree;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root stays unattached until the caller places it, for
    // example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens below through addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // drawerLayout is the root itself, cast rather than searched for, so drawerLayout and
      // rootView end up as the same object. A root of another type fails here with
      // ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.mLytBottomNav;
      View mLytBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (mLytBottomNav == null) {
        break missingId;
      }
      // Wrapping follows the null check, so the nested bind only ever receives a view that was
      // found.
      BottomTabBinding binding_mLytBottomNav = BottomTabBinding.bind(mLytBottomNav);

      // The lookup uses R.id.nav_view. The field name navView is only its Java form, so the layout
      // must keep the id nav_view.
      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.navViewScree;
      View navViewScree = ViewBindings.findChildViewById(rootView, id);
      if (navViewScree == null) {
        break missingId;
      }
      NavigationSideMenuDrawerBinding binding_navViewScree = NavigationSideMenuDrawerBinding.bind(navViewScree);

      // rootView and drawerLayout are passed as separate arguments but refer to one view.
      return new ActivityMainBinding((DrawerLayout) rootView, container, drawerLayout,
          binding_mLytBottomNav, navView, binding_navViewScree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
