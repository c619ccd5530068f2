/*
 * Binds the timesheet_fragment layout. inflate creates the tree, and bind looks up its required
 * children by ID in a fixed order, wrapping the header child in its own HomepageHeaderBinding. The
 * first missing ID stops the lookups and is reported by resource name in a NullPointerException;
 * otherwise the private constructor stores every view, with the root cast to ConstraintLayout.
 */
package com.dordenex.casengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.casengine.R;

public final class TimesheetFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deadlineTotalRecordTv;

  /**
   * Nested binding built from the header child, so the header's views are read through this
   * field's own fields.
   */
  @NonNull
  public final HomepageHeaderBinding header;

  @NonNull
  public final ImageView newTimesheetIv;

  @NonNull
  public final ProgressBar progressBarTimeSheet;

  @NonNull
  public final RecyclerView timesheetRv;

  private TimesheetFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deadlineTotalRecordTv, @NonNull HomepageHeaderBinding header,
      @NonNull ImageView newTimesheetIv, @NonNull ProgressBar progressBarTimeSheet,
      @NonNull RecyclerView timesheetRv) {
    this.rootView = rootView;
    this.deadlineTotalRecordTv = deadlineTotalRecordTv;
    this.header = header;
    this.newTimesheetIv = newTimesheetIv;
    this.progressBarTimeSheet = progressBarTimeSheet;
    this.timesheetRv = timesheetRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimesheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimesheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens on the next lines, so the
    // returned view is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.timesheet_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimesheetFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    // id is overwritten before each lookup, so on a break it holds the ID that was not found.
    missingId: {
      id = R.id.deadline_total_record_tv;
      TextView deadlineTotalRecordTv = ViewBindings.findChildViewById(rootView, id);
      if (deadlineTotalRecordTv == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      HomepageHeaderBinding binding_header = HomepageHeaderBinding.bind(header);

      id = R.id.new_timesheet_iv;
      ImageView newTimesheetIv = ViewBindings.findChildViewById(rootView, id);
      if (newTimesheetIv == null) {
        break missingId;
      }

      id = R.id.progressBarTimeSheet;
      ProgressBar progressBarTimeSheet = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTimeSheet == null) {
        break missingId;
      }

      id = R.id.timesheet_rv;
      RecyclerView timesheetRv = ViewBindings.findChildViewById(rootView, id);
      if (timesheetRv == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root of the wrong type surfaces as
      // ClassCastException rather than as the missing-view error.
      return new TimesheetFragmentBinding((ConstraintLayout) rootView, deadlineTotalRecordTv,
          binding_header, newTimesheetIv, progressBarTimeSheet, timesheetRv);
    }
    // For example, without progressBarTimeSheet the id left from the last lookup gives a message
    // ending in ":id/progressBarTimeSheet".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
