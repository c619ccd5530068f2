/*
 * Binds the navigation_side_menu_drawer layout to typed fields so callers can reach its text
 * items, images and plain views without searching by id. Either inflate builds the view tree from
 * the layout resource and passes its root to bind, or a caller passes an existing root to bind
 * directly. bind resolves every required child in a fixed order and builds the object through the
 * private constructor only when all of them are present. The fields point at the views inside that
 * tree, so setting text or listeners through them acts on the drawer the user sees. The first
 * absent view aborts the whole binding with a NullPointerException carrying that view's resource
 * name.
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

public final class NavigationSideMenuDrawerBinding implements ViewBinding {
  /**
   * Private root of the bound tree, returned by getRoot; it is the same object bind received, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView byceTv;

  @NonNull
  public final TextView dashboardHomeTv;

  @NonNull
  public final TextView firmNameTv;

  @NonNull
  public final TextView helpTv;

  @NonNull
  public final TextView logoutTv;

  @NonNull
  public final TextView notificationAttendance;

  /**
   * profilePicIv and sideMenuIconIv are typed as ImageView, so image methods can be called on them
   * without a cast.
   */
  @NonNull
  public final ImageView profilePicIv;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final TextView settingTv;

  @NonNull
  public final ImageView sideMenuIconIv;

  /**
   * The numbered sideMenuView fields are typed as plain View, so only View methods such as
   * visibility or background are available on them without a cast.
   */
  @NonNull
  public final View sideMenuView0;

  @NonNull
  public final View sideMenuView1;

  @NonNull
  public final View sideMenuView2;

  @NonNull
  public final View sideMenuView3;

  @NonNull
  public final View sideMenuView4;

  @NonNull
  public final View sideMenuView5;

  @NonNull
  public final View sideMenuView6;

  @NonNull
  public final View sideMenuView7;

  @NonNull
  public final View sideMenuView8;

  @NonNull
  public final TextView timesheetTv;

  @NonNull
  public final TextView todolistTv;

  /**
   * Reached only from bind, which guarantees that every argument is non-null and found under the
   * same root.
   */
  private NavigationSideMenuDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView byceTv, @NonNull TextView dashboardHomeTv, @NonNull TextView firmNameTv,
      @NonNull TextView helpTv, @NonNull TextView logoutTv, @NonNull TextView notificationAttendance,
      @NonNull ImageView profilePicIv, @NonNull TextView searchTv, @NonNull TextView settingTv,
      @NonNull ImageView sideMenuIconIv, @NonNull View sideMenuView0, @NonNull View sideMenuView1,
      @NonNull View sideMenuView2, @NonNull View sideMenuView3, @NonNull View sideMenuView4,
      @NonNull View sideMenuView5, @NonNull View sideMenuView6, @NonNull View sideMenuView7,
      @NonNull View sideMenuView8, @NonNull TextView timesheetTv, @NonNull TextView todolistTv) {
    this.rootView = rootView;
    this.byceTv = byceTv;
    this.dashboardHomeTv = dashboardHomeTv;
    this.firmNameTv = firmNameTv;
    this.helpTv = helpTv;
    this.logoutTv = logoutTv;
    this.notificationAttendance = notificationAttendance;
    this.profilePicIv = profilePicIv;
    this.searchTv = searchTv;
    this.settingTv = settingTv;
    this.sideMenuIconIv = sideMenuIconIv;
    this.sideMenuView0 = sideMenuView0;
    this.sideMenuView1 = sideMenuView1;
    this.sideMenuView2 = sideMenuView2;
    this.sideMenuView3 = sideMenuView3;
    this.sideMenuView4 = sideMenuView4;
    this.sideMenuView5 = sideMenuView5;
    this.sideMenuView6 = sideMenuView6;
    this.sideMenuView7 = sideMenuView7;
    this.sideMenuView8 = sideMenuView8;
    this.timesheetTv = timesheetTv;
    this.todolistTv = todolistTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationSideMenuDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and leaves the root detached; the caller adds getRoot
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationSideMenuDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a supplied parent only shapes the root's
    // layout parameters. Attaching then happens through addView below, which needs parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.navigation_side_menu_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationSideMenuDrawerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns its id to id before searching, and a null result breaks straight to the
    // code after the block. That way id always names the first missing view in this order; if
    // every view up to logout_tv exists but notification_attendance does not, the error names
    // notification_attendance.
    missingId: {
      id = R.id.byce_tv;
      TextView byceTv = ViewBindings.findChildViewById(rootView, id);
      if (byceTv == null) {
        break missingId;
      }

      id = R.id.dashboard_home_tv;
      TextView dashboardHomeTv = ViewBindings.findChildViewById(rootView, id);
      if (dashboardHomeTv == null) {
        break missingId;
      }

      id = R.id.firm_name_tv;
      TextView firmNameTv = ViewBindings.findChildViewById(rootView, id);
      if (firmNameTv == null) {
        break missingId;
      }

      id = R.id.help_tv;
      TextView helpTv = ViewBindings.findChildViewById(rootView, id);
      if (helpTv == null) {
        break missingId;
      }

      id = R.id.logout_tv;
      TextView logoutTv = ViewBindings.findChildViewById(rootView, id);
      if (logoutTv == null) {
        break missingId;
      }

      id = R.id.notification_attendance;
      TextView notificationAttendance = ViewBindings.findChildViewById(rootView, id);
      if (notificationAttendance == null) {
        break missingId;
      }

      // findChildViewById returns its result as whatever type the variable declares. So a view
      // with this id that is not an ImageView throws ClassCastException here rather than being
      // reported as missing.
      id = R.id.profilePicIv;
      ImageView profilePicIv = ViewBindings.findChildViewById(rootView, id);
      if (profilePicIv == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.setting_tv;
      TextView settingTv = ViewBindings.findChildViewById(rootView, id);
      if (settingTv == null) {
        break missingId;
      }

      id = R.id.side_menu_icon_iv;
      ImageView sideMenuIconIv = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuIconIv == null) {
        break missingId;
      }

      id = R.id.side_menu_view_0;
      View sideMenuView0 = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuView0 == null) {
        break missingId;
      }

      id = R.id.side_menu_view_1;
      View sideMenuView1 = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuView1 == null) {
        break missingId;
      }

      id = R.id.side_menu_view_2;
      View sideMenuView2 = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuView2 == null) {
        break missingId;
      }

      id = R.id.side_menu_view_3;
      View sideMenuView3 = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuView3 == null) {
        break missingId;
      }

      id = R.id.side_menu_view_4;
      View sideMenuView4 = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuView4 == null) {
        break missingId;
      }

      id = R.id.side_menu_view_5;
      View sideMenuView5 = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuView5 == null) {
        break missingId;
      }

      id = R.id.side_menu_view_6;
      View sideMenuView6 = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuView6 == null) {
        break missingId;
      }

      id = R.id.side_menu_view_7;
      View sideMenuView7 = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuView7 == null) {
        break missingId;
      }

      id = R.id.side_menu_view_8;
      View sideMenuView8 = ViewBindings.findChildViewById(rootView, id);
      if (sideMenuView8 == null) {
        break missingId;
      }

      id = R.id.timesheet_tv;
      TextView timesheetTv = ViewBindings.findChildViewById(rootView, id);
      if (timesheetTv == null) {
        break missingId;
      }

      id = R.id.todolist_tv;
      TextView todolistTv = ViewBindings.findChildViewById(rootView, id);
      if (todolistTv == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Many parameters share the
      // type TextView or View, so swapping two of them would still compile but bind the wrong
      // views.
      return new NavigationSideMenuDrawerBinding((ConstraintLayout) rootView, byceTv,
          dashboardHomeTv, firmNameTv, helpTv, logoutTv, notificationAttendance, profilePicIv,
          searchTv, settingTv, sideMenuIconIv, sideMenuView0, sideMenuView1, sideMenuView2,
          sideMenuView3, sideMenuView4, sideMenuView5, sideMenuView6, sideMenuView7, sideMenuView8,
          timesheetTv, todolistTv);
    }
    // Reached only through a break, so id holds a real resource id, and getResourceName turns it
    // into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
