/*
 * Wraps the timesheet_detail layout in an object whose public fields hold its child views, so
 * callers read them without repeated ID lookups. Either inflate method builds the view tree and
 * passes its root to bind, which looks up each required child by ID in a fixed order and stops at
 * the first one that is missing, throwing with that ID's resource name. Only bind calls the
 * private constructor, so a built instance never holds a null field. The root must be a
 * ConstraintLayout, and it is stored twice: as the private root returned by getRoot and as the
 * public splash field.
 */
package com.dordenex.casengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.casengine.R;

/**
 * Implementing ViewBinding gives code that does not know this layout a common getRoot to reach the
 * top view.
 */
public final class TimesheetDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and read through getRoot; bind also stores this same
   * object in splash.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View deadlineView0;

  @NonNull
  public final View deadlineView1;

  /**
   * Holds the wrapper that HomepageHeaderBinding.bind builds from the header child, not the raw
   * view, so the header's own children are reached through this field.
   */
  @NonNull
  public final HomepageHeaderBinding header;

  /**
   * Not a child lookup: bind fills it with the root itself cast to ConstraintLayout, so splash and
   * getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout splash;

  @NonNull
  public final TextView timesheetAmntTitleTv;

  @NonNull
  public final TextView timesheetAmntTv;

  @NonNull
  public final TextView timesheetDateTitleTv;

  @NonNull
  public final TextView timesheetDateTv;

  @NonNull
  public final TextView timesheetDescTitleTv;

  @NonNull
  public final TextView timesheetDescrTv;

  @NonNull
  public final ConstraintLayout timesheetDetailCv;

  @NonNull
  public final TextView timesheetHrsTitleTv;

  @NonNull
  public final TextView timesheetHrsTv;

  @NonNull
  public final TextView timesheetNumTv;

  @NonNull
  public final TextView timesheetRateTitleTv;

  @NonNull
  public final TextView timesheetRateTv;

  @NonNull
  public final TextView timesheetRoleGrpTitleTv;

  @NonNull
  public final TextView timesheetRoleGrpTv;

  @NonNull
  public final TextView timesheetTypeTv;

  @NonNull
  public final TextView timesheetTypesTv;

  @NonNull
  public final TextView timesheetUserNameTitleTv;

  @NonNull
  public final TextView timesheetUserNameTv;

  @NonNull
  public final View timesheetView1;

  @NonNull
  public final View timesheetView2;

  @NonNull
  public final View timesheetView3;

  @NonNull
  public final View timesheetView4;

  @NonNull
  public final View timesheetView5;

  @NonNull
  public final TextView typeTitleTv;

  /**
   * Private so that bind is the only way to build an instance; it stores each argument as given
   * with no checks and relies on bind having already rejected nulls.
   */
  private TimesheetDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View deadlineView0,
      @NonNull View deadlineView1, @NonNull HomepageHeaderBinding header,
      @NonNull ConstraintLayout splash, @NonNull TextView timesheetAmntTitleTv,
      @NonNull TextView timesheetAmntTv, @NonNull TextView timesheetDateTitleTv,
      @NonNull TextView timesheetDateTv, @NonNull TextView timesheetDescTitleTv,
      @NonNull TextView timesheetDescrTv, @NonNull ConstraintLayout timesheetDetailCv,
      @NonNull TextView timesheetHrsTitleTv, @NonNull TextView timesheetHrsTv,
      @NonNull TextView timesheetNumTv, @NonNull TextView timesheetRateTitleTv,
      @NonNull TextView timesheetRateTv, @NonNull TextView timesheetRoleGrpTitleTv,
      @NonNull TextView timesheetRoleGrpTv, @NonNull TextView timesheetTypeTv,
      @NonNull TextView timesheetTypesTv, @NonNull TextView timesheetUserNameTitleTv,
      @NonNull TextView timesheetUserNameTv, @NonNull View timesheetView1,
      @NonNull View timesheetView2, @NonNull View timesheetView3, @NonNull View timesheetView4,
      @NonNull View timesheetView5, @NonNull TextView typeTitleTv) {
    this.rootView = rootView;
    this.deadlineView0 = deadlineView0;
    this.deadlineView1 = deadlineView1;
    this.header = header;
    this.splash = splash;
    this.timesheetAmntTitleTv = timesheetAmntTitleTv;
    this.timesheetAmntTv = timesheetAmntTv;
    this.timesheetDateTitleTv = timesheetDateTitleTv;
    this.timesheetDateTv = timesheetDateTv;
    this.timesheetDescTitleTv = timesheetDescTitleTv;
    this.timesheetDescrTv = timesheetDescrTv;
    this.timesheetDetailCv = timesheetDetailCv;
    this.timesheetHrsTitleTv = timesheetHrsTitleTv;
    this.timesheetHrsTv = timesheetHrsTv;
    this.timesheetNumTv = timesheetNumTv;
    this.timesheetRateTitleTv = timesheetRateTitleTv;
    this.timesheetRateTv = timesheetRateTv;
    this.timesheetRoleGrpTitleTv = timesheetRoleGrpTitleTv;
    this.timesheetRoleGrpTv = timesheetRoleGrpTv;
    this.timesheetTypeTv = timesheetTypeTv;
    this.timesheetTypesTv = timesheetTypesTv;
    this.timesheetUserNameTitleTv = timesheetUserNameTitleTv;
    this.timesheetUserNameTv = timesheetUserNameTv;
    this.timesheetView1 = timesheetView1;
    this.timesheetView2 = timesheetView2;
    this.timesheetView3 = timesheetView3;
    this.timesheetView4 = timesheetView4;
    this.timesheetView5 = timesheetView5;
    this.typeTitleTv = typeTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimesheetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from one and is never attached, and because
    // attachToParent is false the null parent is never touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimesheetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent still supplies the root's layout
    // params, and attaching is done separately below, so inflate returns the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.timesheet_detail, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, so parent must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    // bind runs on the fresh root, so a layout that lacks any required ID fails right away instead
    // of on later use.
    return bind(root);
  }

  @NonNull
  public static TimesheetDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    // Each lookup writes its ID to id before searching, so after a break id names exactly the
    // child that was missing; the lookups stop at the first gap and later IDs are never checked.
    missingId: {
      id = R.id.deadline_view_0;
      // findChildViewById returns null when no view with that ID is found under rootView, and a
      // null here is the only way out of the block before the return.
      View deadlineView0 = ViewBindings.findChildViewById(rootView, id);
      if (deadlineView0 == null) {
        break missingId;
      }

      id = R.id.deadline_view_1;
      View deadlineView1 = ViewBindings.findChildViewById(rootView, id);
      if (deadlineView1 == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The raw header view becomes its own binding before the remaining lookups run.
      HomepageHeaderBinding binding_header = HomepageHeaderBinding.bind(header);

      // The root itself is cast here rather than looked up. A root that is not a ConstraintLayout
      // throws ClassCastException at this point, after the deadline and header lookups have
      // already passed.
      ConstraintLayout splash = (ConstraintLayout) rootView;

      id = R.id.timesheet_amnt_title_tv;
      TextView timesheetAmntTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (timesheetAmntTitleTv == null) {
        break missingId;
      }

      id = R.id.timesheet_amnt_tv;
      TextView timesheetAmntTv = ViewBindings.findChildViewById(rootView, id);
      if (timesheetAmntTv == null) {
        break missingId;
      }

      id = R.id.timesheet_date_title_tv;
      TextView timesheetDateTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (timesheetDateTitleTv == null) {
        break missingId;
      }

      id = R.id.timesheet_date_tv;
      TextView timesheetDateTv = ViewBindings.findChildViewById(rootView, id);
      if (timesheetDateTv == null) {
        break missingId;
      }

      id = R.id.timesheet_desc_title_tv;
      TextView timesheetDescTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (timesheetDescTitleTv == null) {
        break missingId;
      }

      id = R.id.timesheet_descr_tv;
      TextView timesheetDescrTv = ViewBindings.findChildViewById(rootView, id);
      if (timesheetDescrTv == null) {
        break missingId;
      }

      id = R.id.timesheet_detail_cv;
      // The generic lookup takes its type from the variable, so a view with this ID of another
      // class throws ClassCastException at the assignment instead of giving null.
      ConstraintLayout timesheetDetailCv = ViewBindings.findChildViewById(rootView, id);
      if (timesheetDetailCv == null) {
        break missingId;
      }

      id = R.id.timesheet_hrs_title_tv;
      TextView timesheetHrsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (timesheetHrsTitleTv == null) {
        break missingId;
      }

      id = R.id.timesheet_hrs_tv;
      TextView timesheetHrsTv = ViewBindings.findChildViewById(rootView, id);
      if (timesheetHrsTv == null) {
        break missingId;
      }

      id = R.id.timesheet_num_tv;
      TextView timesheetNumTv = ViewBindings.findChildViewById(rootView, id);
      if (timesheetNumTv == null) {
        break missingId;
      }

      id = R.id.timesheet_rate_title_tv;
      TextView timesheetRateTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (timesheetRateTitleTv == null) {
        break missingId;
      }

      id = R.id.timesheet_rate_tv;
      TextView timesheetRateTv = ViewBindings.findChildViewById(rootView, id);
      if (timesheetRateTv == null) {
        break missingId;
      }

      id = R.id.timesheet_role_grp_title_tv;
      TextView timesheetRoleGrpTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (timesheetRoleGrpTitleTv == null) {
        break missingId;
      }

      id = R.id.timesheet_role_grp_tv;
      TextView timesheetRoleGrpTv = ViewBindings.findChildViewById(rootView, id);
      if (timesheetRoleGrpTv == null) {
        break missingId;
      }

      id = R.id.timesheet_type_tv;
      TextView timesheetTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (timesheetTypeTv == null) {
        break missingId;
      }

      id = R.id.timesheet_types_tv;
      TextView timesheetTypesTv = ViewBindings.findChildViewById(rootView, id);
      if (timesheetTypesTv == null) {
        break missingId;
      }

      id = R.id.timesheet_user_name_title_tv;
      TextView timesheetUserNameTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (timesheetUserNameTitleTv == null) {
        break missingId;
      }

      id = R.id.timesheet_user_name_tv;
      TextView timesheetUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (timesheetUserNameTv == null) {
        break missingId;
      }

      id = R.id.timesheet_view_1;
      View timesheetView1 = ViewBindings.findChildViewById(rootView, id);
      if (timesheetView1 == null) {
        break missingId;
      }

      id = R.id.timesheet_view_2;
      View timesheetView2 = ViewBindings.findChildViewById(rootView, id);
      if (timesheetView2 == null) {
        break missingId;
      }

      id = R.id.timesheet_view_3;
      View timesheetView3 = ViewBindings.findChildViewById(rootView, id);
      if (timesheetView3 == null) {
        break missingId;
      }

      id = R.id.timesheet_view_4;
      View timesheetView4 = ViewBindings.findChildViewById(rootView, id);
      if (timesheetView4 == null) {
        break missingId;
      }

      id = R.id.timesheet_view_5;
      View timesheetView5 = ViewBindings.findChildViewById(rootView, id);
      if (timesheetView5 == null) {
        break missingId;
      }

      id = R.id.type_title_tv;
      TextView typeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTitleTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds. The root is cast again for the private field, so
      // rootView and splash end up as the same object.
      return new TimesheetDetailBinding((ConstraintLayout) rootView, deadlineView0, deadlineView1,
          binding_header, splash, timesheetAmntTitleTv, timesheetAmntTv, timesheetDateTitleTv,
          timesheetDateTv, timesheetDescTitleTv, timesheetDescrTv, timesheetDetailCv,
          timesheetHrsTitleTv, timesheetHrsTv, timesheetNumTv, timesheetRateTitleTv,
          timesheetRateTv, timesheetRoleGrpTitleTv, timesheetRoleGrpTv, timesheetTypeTv,
          timesheetTypesTv, timesheetUserNameTitleTv, timesheetUserNameTv, timesheetView1,
          timesheetView2, timesheetView3, timesheetView4, timesheetView5, typeTitleTv);
    }
    // Turns the numeric ID into its full resource name, in the form package:id/entry. For example,
    // a missing timesheet_rate_tv leaves id equal to R.id.timesheet_rate_tv, and the message ends
    // in ":id/timesheet_rate_tv".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported by throwing instead of returning null, so callers never receive
    // a partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
