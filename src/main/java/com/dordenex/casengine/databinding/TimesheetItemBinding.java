/*
 * Binds the timesheet_item layout to an object whose fields are its child views. inflate builds
 * the tree under an optional parent and hands the root to bind, which checks twelve child IDs in a
 * fixed order and fails on the first missing one, naming its resource. The root must be a
 * ConstraintLayout and is stored both as the private root and as splash.
 */
package com.dordenex.casengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.casengine.R;

public final class TimesheetItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final View deadlineView0;

  @NonNull
  public final View deadlineView1;

  /**
   * Typed CardView, so bind's lookup casts to CardView, and a view with this ID of another class
   * throws ClassCastException.
   */
  @NonNull
  public final CardView eventsItemCv;

  @NonNull
  public final TextView matterNumTv;

  /**
   * Not looked up by ID: it is the root itself, so splash and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout splash;

  @NonNull
  public final TextView timesheetAmntTv;

  @NonNull
  public final TextView timesheetBankName;

  @NonNull
  public final TextView timesheetDateTv;

  @NonNull
  public final TextView timesheetDescrTv;

  @NonNull
  public final TextView timesheetHrTv;

  @NonNull
  public final ConstraintLayout timesheetItemCv;

  @NonNull
  public final TextView timesheetNumTv;

  /**
   * Only bind calls this, and only after every lookup has returned non-null.
   */
  private TimesheetItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowIv,
      @NonNull View deadlineView0, @NonNull View deadlineView1, @NonNull CardView eventsItemCv,
      @NonNull TextView matterNumTv, @NonNull ConstraintLayout splash,
      @NonNull TextView timesheetAmntTv, @NonNull TextView timesheetBankName,
      @NonNull TextView timesheetDateTv, @NonNull TextView timesheetDescrTv,
      @NonNull TextView timesheetHrTv, @NonNull ConstraintLayout timesheetItemCv,
      @NonNull TextView timesheetNumTv) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.deadlineView0 = deadlineView0;
    this.deadlineView1 = deadlineView1;
    this.eventsItemCv = eventsItemCv;
    this.matterNumTv = matterNumTv;
    this.splash = splash;
    this.timesheetAmntTv = timesheetAmntTv;
    this.timesheetBankName = timesheetBankName;
    this.timesheetDateTv = timesheetDateTv;
    this.timesheetDescrTv = timesheetDescrTv;
    this.timesheetHrTv = timesheetHrTv;
    this.timesheetItemCv = timesheetItemCv;
    this.timesheetNumTv = timesheetNumTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimesheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimesheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view separately means the returned root is
    // always the item's own ConstraintLayout, even when a parent is given.
    View root = inflater.inflate(R.layout.timesheet_item, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimesheetItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    // Lookups run in field order apart from splash. The first null jumps past the return, with id
    // still naming the missing child.
    missingId: {
      id = R.id.arrow_iv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.deadline_view_0;
      View deadlineView0 = ViewBindings.findChildViewById(rootView, id);
      if (deadlineView0 == null) {
        break missingId;
      }

      id = R.id.deadline_view_1;
      View deadlineView1 = ViewBindings.findChildViewById(rootView, id);
      if (deadlineView1 == null) {
        break missingId;
      }

      id = R.id.events_item_cv;
      CardView eventsItemCv = ViewBindings.findChildViewById(rootView, id);
      if (eventsItemCv == null) {
        break missingId;
      }

      id = R.id.matter_num_tv;
      TextView matterNumTv = ViewBindings.findChildViewById(rootView, id);
      if (matterNumTv == null) {
        break missingId;
      }

      // This cast comes partway through the sequence, so a root that is not a ConstraintLayout
      // throws ClassCastException here, before the timesheet_* IDs are checked.
      ConstraintLayout splash = (ConstraintLayout) rootView;

      id = R.id.timesheet_amnt_tv;
      TextView timesheetAmntTv = ViewBindings.findChildViewById(rootView, id);
      if (timesheetAmntTv == null) {
        break missingId;
      }

      id = R.id.timesheet_bank_name;
      TextView timesheetBankName = ViewBindings.findChildViewById(rootView, id);
      if (timesheetBankName == null) {
        break missingId;
      }

      id = R.id.timesheet_date_tv;
      TextView timesheetDateTv = ViewBindings.findChildViewById(rootView, id);
      if (timesheetDateTv == null) {
        break missingId;
      }

      id = R.id.timesheet_descr_tv;
      TextView timesheetDescrTv = ViewBindings.findChildViewById(rootView, id);
      if (timesheetDescrTv == null) {
        break missingId;
      }

      id = R.id.timesheet_hr_tv;
      TextView timesheetHrTv = ViewBindings.findChildViewById(rootView, id);
      if (timesheetHrTv == null) {
        break missingId;
      }

      id = R.id.timesheet_item_cv;
      // timesheet_item_cv is a ConstraintLayout child separate from the root and is looked up like
      // any other view.
      ConstraintLayout timesheetItemCv = ViewBindings.findChildViewById(rootView, id);
      if (timesheetItemCv == null) {
        break missingId;
      }

      id = R.id.timesheet_num_tv;
      TextView timesheetNumTv = ViewBindings.findChildViewById(rootView, id);
      if (timesheetNumTv == null) {
        break missingId;
      }

      return new TimesheetItemBinding((ConstraintLayout) rootView, arrowIv, deadlineView0,
          deadlineView1, eventsItemCv, matterNumTv, splash, timesheetAmntTv, timesheetBankName,
          timesheetDateTv, timesheetDescrTv, timesheetHrTv, timesheetItemCv, timesheetNumTv);
    }
    // For example, if arrow_iv is absent the very first lookup breaks, id stays R.id.arrow_iv, and
    // the message ends in ":id/arrow_iv".
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding is ever returned: callers get either a complete object or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
