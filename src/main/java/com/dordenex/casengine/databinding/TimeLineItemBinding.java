/*
 * Binds the time_line_item layout: twenty-nine child views, mostly text views with some image
 * views, nested ConstraintLayouts and plain Views, each exposed as a public final field beside the
 * root. Both inflate overloads hand the inflated root to bind, which fetches each child by id in
 * alphabetical id order and builds the binding only when all are present; otherwise it throws
 * naming the first absent id. The fields are assigned once in the private constructor and never
 * change.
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

public final class TimeLineItemBinding implements ViewBinding {
  /**
   * Held privately and handed out only through getRoot(); it is the same view object bind
   * received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView blackCircleTv;

  @NonNull
  public final TextView caseNumTitleTv;

  /**
   * Looked up under its own id case_num_title_tv_1, distinct from caseNumTitleTv; each 1-suffixed
   * field here maps to a separately found view.
   */
  @NonNull
  public final TextView caseNumTitleTv1;

  @NonNull
  public final TextView caseNumTv;

  @NonNull
  public final TextView caseNumTv1;

  @NonNull
  public final TextView chamberTitleTv;

  @NonNull
  public final TextView chamberTv;

  @NonNull
  public final TextView dateTv;

  /**
   * Declared as plain View, so the layout may use any widget class for hearing_schedule_view
   * without breaking the cast in bind; the same holds for the other View-typed fields.
   */
  @NonNull
  public final View hearingScheduleView;

  @NonNull
  public final View hearingScheduleView1;

  /**
   * Typed ConstraintLayout, so the view at hearing_scheduled_cl must be a ConstraintLayout or a
   * subclass, otherwise bind fails with a ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public final ConstraintLayout hearingScheduledCl;

  @NonNull
  public final TextView hearingScheduledDateTitleTv;

  @NonNull
  public final TextView hearingScheduledDateTv;

  @NonNull
  public final TextView hearingScheduledTimeTitleTv;

  @NonNull
  public final TextView hearingScheduledTimeTv;

  @NonNull
  public final TextView hearingScheduledTv;

  @NonNull
  public final ImageView langSelectionIv;

  @NonNull
  public final TextView locationTitleTv;

  @NonNull
  public final TextView locationTv;

  /**
   * Like hearingScheduledCl, this is found by id through rootView; its children are exposed as
   * sibling fields here, not through a nested binding as the fragment's header is.
   */
  @NonNull
  public final ConstraintLayout mainCaseCl;

  @NonNull
  public final TextView mainCaseTv;

  @NonNull
  public final TextView rollNumTitleTv;

  @NonNull
  public final TextView rollNumTv;

  @NonNull
  public final View timeLineView;

  @NonNull
  public final View timeLineView1;

  @NonNull
  public final ImageView timelineAttachementIv;

  @NonNull
  public final View timelineView;

  @NonNull
  public final View timelineView1;

  @NonNull
  public final View timelineViewVertical1;

  /**
   * Private, so instances come only from bind after every child has been found; parameters follow
   * the lookup order of bind and are stored unchanged.
   */
  private TimeLineItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView blackCircleTv,
      @NonNull TextView caseNumTitleTv, @NonNull TextView caseNumTitleTv1,
      @NonNull TextView caseNumTv, @NonNull TextView caseNumTv1, @NonNull TextView chamberTitleTv,
      @NonNull TextView chamberTv, @NonNull TextView dateTv, @NonNull View hearingScheduleView,
      @NonNull View hearingScheduleView1, @NonNull ConstraintLayout hearingScheduledCl,
      @NonNull TextView hearingScheduledDateTitleTv, @NonNull TextView hearingScheduledDateTv,
      @NonNull TextView hearingScheduledTimeTitleTv, @NonNull TextView hearingScheduledTimeTv,
      @NonNull TextView hearingScheduledTv, @NonNull ImageView langSelectionIv,
      @NonNull TextView locationTitleTv, @NonNull TextView locationTv,
      @NonNull ConstraintLayout mainCaseCl, @NonNull TextView mainCaseTv,
      @NonNull TextView rollNumTitleTv, @NonNull TextView rollNumTv, @NonNull View timeLineView,
      @NonNull View timeLineView1, @NonNull ImageView timelineAttachementIv,
      @NonNull View timelineView, @NonNull View timelineView1, @NonNull View timelineViewVertical1) {
    // Plain field copies with no checks; non-null holds only because bind breaks out before
    // calling this when any lookup fails.
    this.rootView = rootView;
    this.blackCircleTv = blackCircleTv;
    this.caseNumTitleTv = caseNumTitleTv;
    this.caseNumTitleTv1 = caseNumTitleTv1;
    this.caseNumTv = caseNumTv;
    this.caseNumTv1 = caseNumTv1;
    this.chamberTitleTv = chamberTitleTv;
    this.chamberTv = chamberTv;
    this.dateTv = dateTv;
    this.hearingScheduleView = hearingScheduleView;
    this.hearingScheduleView1 = hearingScheduleView1;
    this.hearingScheduledCl = hearingScheduledCl;
    this.hearingScheduledDateTitleTv = hearingScheduledDateTitleTv;
    this.hearingScheduledDateTv = hearingScheduledDateTv;
    this.hearingScheduledTimeTitleTv = hearingScheduledTimeTitleTv;
    this.hearingScheduledTimeTv = hearingScheduledTimeTv;
    this.hearingScheduledTv = hearingScheduledTv;
    this.langSelectionIv = langSelectionIv;
    this.locationTitleTv = locationTitleTv;
    this.locationTv = locationTv;
    this.mainCaseCl = mainCaseCl;
    this.mainCaseTv = mainCaseTv;
    this.rollNumTitleTv = rollNumTitleTv;
    this.rollNumTv = rollNumTv;
    this.timeLineView = timeLineView;
    this.timeLineView1 = timeLineView1;
    this.timelineAttachementIv = timelineAttachementIv;
    this.timelineView = timelineView;
    this.timelineView1 = timelineView1;
    this.timelineViewVertical1 = timelineViewVertical1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout params declared on the root tag are dropped; use
    // the three-argument form when a parent exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params for the root; attachment is done separately
    // below so bind always sees the inflated root rather than the parent, which inflate would
    // return if it attached.
    View root = inflater.inflate(R.layout.time_line_item, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeLineItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Every lookup first stores its id, then breaks out on null; a layout missing only date_tv
    // passes the first seven lookups, breaks at the eighth with id equal to R.id.date_tv, and the
    // message then names date_tv.
    missingId: {
      id = R.id.black_circle_tv;
      // findChildViewById is generic, so its result is cast to TextView at this assignment; a view
      // of another class under this id throws ClassCastException here instead of breaking out.
      TextView blackCircleTv = ViewBindings.findChildViewById(rootView, id);
      if (blackCircleTv == null) {
        break missingId;
      }

      id = R.id.case_num_title_tv;
      TextView caseNumTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (caseNumTitleTv == null) {
        break missingId;
      }

      id = R.id.case_num_title_tv_1;
      TextView caseNumTitleTv1 = ViewBindings.findChildViewById(rootView, id);
      if (caseNumTitleTv1 == null) {
        break missingId;
      }

      id = R.id.case_num_tv;
      TextView caseNumTv = ViewBindings.findChildViewById(rootView, id);
      if (caseNumTv == null) {
        break missingId;
      }

      id = R.id.case_num_tv_1;
      TextView caseNumTv1 = ViewBindings.findChildViewById(rootView, id);
      if (caseNumTv1 == null) {
        break missingId;
      }

      id = R.id.chamber_title_tv;
      TextView chamberTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (chamberTitleTv == null) {
        break missingId;
      }

      id = R.id.chamber_tv;
      TextView chamberTv = ViewBindings.findChildViewById(rootView, id);
      if (chamberTv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.hearing_schedule_view;
      View hearingScheduleView = ViewBindings.findChildViewById(rootView, id);
      if (hearingScheduleView == null) {
        break missingId;
      }

      id = R.id.hearing_schedule_view_1;
      View hearingScheduleView1 = ViewBindings.findChildViewById(rootView, id);
      if (hearingScheduleView1 == null) {
        break missingId;
      }

      id = R.id.hearing_scheduled_cl;
      // Fetched through rootView like every other child, so moving this view into or out of a
      // nested container does not require changing bind.
      ConstraintLayout hearingScheduledCl = ViewBindings.findChildViewById(rootView, id);
      if (hearingScheduledCl == null) {
        break missingId;
      }

      id = R.id.hearing_scheduled_date_title_tv;
      TextView hearingScheduledDateTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (hearingScheduledDateTitleTv == null) {
        break missingId;
      }

      id = R.id.hearing_scheduled_date_tv;
      TextView hearingScheduledDateTv = ViewBindings.findChildViewById(rootView, id);
      if (hearingScheduledDateTv == null) {
        break missingId;
      }

      id = R.id.hearing_scheduled_time_title_tv;
      TextView hearingScheduledTimeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (hearingScheduledTimeTitleTv == null) {
        break missingId;
      }

      id = R.id.hearing_scheduled_time_tv;
      TextView hearingScheduledTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (hearingScheduledTimeTv == null) {
        break missingId;
      }

      id = R.id.hearing_scheduled_tv;
      TextView hearingScheduledTv = ViewBindings.findChildViewById(rootView, id);
      if (hearingScheduledTv == null) {
        break missingId;
      }

      id = R.id.lang_selection_Iv;
      ImageView langSelectionIv = ViewBindings.findChildViewById(rootView, id);
      if (langSelectionIv == null) {
        break missingId;
      }

      id = R.id.location_title_tv;
      TextView locationTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTitleTv == null) {
        break missingId;
      }

      id = R.id.location_tv;
      TextView locationTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.main_case_cl;
      ConstraintLayout mainCaseCl = ViewBindings.findChildViewById(rootView, id);
      if (mainCaseCl == null) {
        break missingId;
      }

      id = R.id.main_case_tv;
      TextView mainCaseTv = ViewBindings.findChildViewById(rootView, id);
      if (mainCaseTv == null) {
        break missingId;
      }

      id = R.id.roll_num_title_tv;
      TextView rollNumTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (rollNumTitleTv == null) {
        break missingId;
      }

      id = R.id.roll_num_tv;
      TextView rollNumTv = ViewBindings.findChildViewById(rootView, id);
      if (rollNumTv == null) {
        break missingId;
      }

      // time_line_view and timeline_view are different ids bound to different fields
      // (timeLineView, timelineView); swapping them in the layout moves views between fields
      // without any error, since both are plain View.
      id = R.id.time_line_view;
      View timeLineView = ViewBindings.findChildViewById(rootView, id);
      if (timeLineView == null) {
        break missingId;
      }

      id = R.id.time_line_view_1;
      View timeLineView1 = ViewBindings.findChildViewById(rootView, id);
      if (timeLineView1 == null) {
        break missingId;
      }

      id = R.id.timeline_attachement_iv;
      ImageView timelineAttachementIv = ViewBindings.findChildViewById(rootView, id);
      if (timelineAttachementIv == null) {
        break missingId;
      }

      id = R.id.timeline_view;
      View timelineView = ViewBindings.findChildViewById(rootView, id);
      if (timelineView == null) {
        break missingId;
      }

      id = R.id.timeline_view_1;
      View timelineView1 = ViewBindings.findChildViewById(rootView, id);
      if (timelineView1 == null) {
        break missingId;
      }

      // Last check; reaching the return means all twenty-nine children were found.
      id = R.id.timeline_view_vertical_1;
      View timelineViewVertical1 = ViewBindings.findChildViewById(rootView, id);
      if (timelineViewVertical1 == null) {
        break missingId;
      }

      // Argument order must match the constructor parameters exactly, since many share the type
      // TextView or View and a swap would compile but bind the wrong view to a field.
      return new TimeLineItemBinding((ConstraintLayout) rootView, blackCircleTv, caseNumTitleTv,
          caseNumTitleTv1, caseNumTv, caseNumTv1, chamberTitleTv, chamberTv, dateTv,
          hearingScheduleView, hearingScheduleView1, hearingScheduledCl, hearingScheduledDateTitleTv,
          hearingScheduledDateTv, hearingScheduledTimeTitleTv, hearingScheduledTimeTv,
          hearingScheduledTv, langSelectionIv, locationTitleTv, locationTv, mainCaseCl,
          mainCaseTv, rollNumTitleTv, rollNumTv, timeLineView, timeLineView1, timelineAttachementIv,
          timelineView, timelineView1, timelineViewVertical1);
    }
    // Only reached through a break; getResourceName gives a package:id/entry string, and the
    // failure surfaces as a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
