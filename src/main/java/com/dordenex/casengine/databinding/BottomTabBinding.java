/*
 * Wraps the views of the bottom_tab layout so callers reach each tab's icon, label and container
 * through typed fields instead of repeated lookups. Either inflate overload builds the view tree
 * and hands its root to bind. bind finds every required child by id and passes them all to the
 * private constructor, and it can also be called directly on a tree inflated elsewhere. The
 * instance holds only final references set once, so it keeps no state beyond the views themselves.
 */
package com.dordenex.casengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.casengine.R;

public final class BottomTabBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; bind also stores
   * this same object in mainTabRl.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView calenderIv;

  @NonNull
  public final LinearLayout calenderLl;

  @NonNull
  public final TextView calenderTv;

  @NonNull
  public final ImageView dashboardIv;

  @NonNull
  public final LinearLayout dashboardLl;

  @NonNull
  public final TextView dashboardTv;

  @NonNull
  public final ImageView deadlineIv;

  @NonNull
  public final LinearLayout deadlineLl;

  @NonNull
  public final TextView deadlineTv;

  @NonNull
  public final ImageView flagIv;

  @NonNull
  public final LinearLayout flagLl;

  @NonNull
  public final TextView flagTv;

  @NonNull
  public final LinearLayout mainLL;

  /**
   * Not found by lookup: bind casts the root view itself into this field, so it always refers to
   * the same object as getRoot().
   */
  @NonNull
  public final RelativeLayout mainTabRl;

  @NonNull
  public final ImageView middleTabIv;

  private BottomTabBinding(@NonNull RelativeLayout rootView, @NonNull ImageView calenderIv,
      @NonNull LinearLayout calenderLl, @NonNull TextView calenderTv,
      @NonNull ImageView dashboardIv, @NonNull LinearLayout dashboardLl,
      @NonNull TextView dashboardTv, @NonNull ImageView deadlineIv,
      @NonNull LinearLayout deadlineLl, @NonNull TextView deadlineTv, @NonNull ImageView flagIv,
      @NonNull LinearLayout flagLl, @NonNull TextView flagTv, @NonNull LinearLayout mainLL,
      @NonNull RelativeLayout mainTabRl, @NonNull ImageView middleTabIv) {
    this.rootView = rootView;
    this.calenderIv = calenderIv;
    this.calenderLl = calenderLl;
    this.calenderTv = calenderTv;
    this.dashboardIv = dashboardIv;
    this.dashboardLl = dashboardLl;
    this.dashboardTv = dashboardTv;
    this.deadlineIv = deadlineIv;
    this.deadlineLl = deadlineLl;
    this.deadlineTv = deadlineTv;
    this.flagIv = flagIv;
    this.flagLl = flagLl;
    this.flagTv = flagTv;
    this.mainLL = mainLL;
    this.mainTabRl = mainTabRl;
    this.middleTabIv = middleTabIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left detached
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return the parent instead of
    // the layout root that bind needs; the parent here only supplies layout params.
    View root = inflater.inflate(R.layout.bottom_tab, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomTabBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so a null result that breaks out of the block leaves id
    // naming exactly the missing view. Example: if calender_iv and calender_ll are found but
    // calender_tv is not, the block exits at the third check, the message reports calender_tv, and
    // later ids are never tried.
    int id;
    missingId: {
      // findChildViewById searches below rootView and skips rootView itself, which is why the root
      // is cast separately further down.
      id = R.id.calender_iv;
      ImageView calenderIv = ViewBindings.findChildViewById(rootView, id);
      if (calenderIv == null) {
        break missingId;
      }

      id = R.id.calender_ll;
      LinearLayout calenderLl = ViewBindings.findChildViewById(rootView, id);
      if (calenderLl == null) {
        break missingId;
      }

      id = R.id.calender_tv;
      TextView calenderTv = ViewBindings.findChildViewById(rootView, id);
      if (calenderTv == null) {
        break missingId;
      }

      id = R.id.dashboard_iv;
      ImageView dashboardIv = ViewBindings.findChildViewById(rootView, id);
      if (dashboardIv == null) {
        break missingId;
      }

      id = R.id.dashboard_ll;
      LinearLayout dashboardLl = ViewBindings.findChildViewById(rootView, id);
      if (dashboardLl == null) {
        break missingId;
      }

      id = R.id.dashboard_tv;
      TextView dashboardTv = ViewBindings.findChildViewById(rootView, id);
      if (dashboardTv == null) {
        break missingId;
      }

      id = R.id.deadline_iv;
      ImageView deadlineIv = ViewBindings.findChildViewById(rootView, id);
      if (deadlineIv == null) {
        break missingId;
      }

      id = R.id.deadline_ll;
      LinearLayout deadlineLl = ViewBindings.findChildViewById(rootView, id);
      if (deadlineLl == null) {
        break missingId;
      }

      id = R.id.deadline_tv;
      TextView deadlineTv = ViewBindings.findChildViewById(rootView, id);
      if (deadlineTv == null) {
        break missingId;
      }

      id = R.id.flag_iv;
      ImageView flagIv = ViewBindings.findChildViewById(rootView, id);
      if (flagIv == null) {
        break missingId;
      }

      id = R.id.flag_ll;
      LinearLayout flagLl = ViewBindings.findChildViewById(rootView, id);
      if (flagLl == null) {
        break missingId;
      }

      id = R.id.flag_tv;
      TextView flagTv = ViewBindings.findChildViewById(rootView, id);
      if (flagTv == null) {
        break missingId;
      }

      id = R.id.mainLL;
      LinearLayout mainLL = ViewBindings.findChildViewById(rootView, id);
      if (mainLL == null) {
        break missingId;
      }

      // The root itself fills the mainTabRl role; the cast throws ClassCastException if the layout
      // root is not a RelativeLayout.
      RelativeLayout mainTabRl = (RelativeLayout) rootView;

      id = R.id.middle_tab_iv;
      ImageView middleTabIv = ViewBindings.findChildViewById(rootView, id);
      if (middleTabIv == null) {
        break missingId;
      }

      return new BottomTabBinding((RelativeLayout) rootView, calenderIv, calenderLl, calenderTv,
          dashboardIv, dashboardLl, dashboardTv, deadlineIv, deadlineLl, deadlineTv, flagIv, flagLl,
          flagTv, mainLL, mainTabRl, middleTabIv);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
