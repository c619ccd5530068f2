/*
 * Binds the calendar_fragment layout, which holds a MaterialCalendarView, an event RecyclerView,
 * an empty-state panel, a progress bar and an included header. It also holds groups of dot, label
 * and container views named all, hearings, meeting and tasks. inflate creates the tree and calls
 * bind, which resolves each id in order, wraps the header view in its own HomepageHeaderBinding,
 * and passes everything to the private constructor. A missing id stops the process with an
 * exception naming it, so a returned binding has every field set. The instance keeps only final
 * references and does not change after construction.
 */
package com.dordenex.casengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.casengine.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class CalendarFragmentBinding implements ViewBinding {
  /**
   * The ConstraintLayout handed to bind, returned by getRoot; it is the only field not located
   * through a child lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allDotTv;

  @NonNull
  public final LinearLayout allLl;

  @NonNull
  public final TextView allTv;

  @NonNull
  public final ConstraintLayout calCl;

  @NonNull
  public final View calDayView;

  @NonNull
  public final LinearLayout calDaysEventsLl;

  @NonNull
  public final RecyclerView calEventRv;

  /**
   * Unlike the other fields this is a nested binding object, not a view; bind creates it from the
   * child that has the header id.
   */
  @NonNull
  public final HomepageHeaderBinding header;

  @NonNull
  public final TextView hearingsDotTv;

  @NonNull
  public final LinearLayout hearingsLl;

  @NonNull
  public final TextView hearingsTv;

  @NonNull
  public final ConstraintLayout mainCalCl;

  /**
   * Calendar widget from the material-calendarview library; the generic lookup result is cast to
   * this type, so the view under its id must be a MaterialCalendarView.
   */
  @NonNull
  public final MaterialCalendarView materialCalendarViewCalendar;

  @NonNull
  public final TextView meetingDotTv;

  @NonNull
  public final LinearLayout meetingLl;

  @NonNull
  public final TextView meetingTv;

  @NonNull
  public final LinearLayout noDataFoundLl;

  @NonNull
  public final TextView noRecordFoundTv;

  @NonNull
  public final ProgressBar progressBarDashboard;

  @NonNull
  public final ConstraintLayout rvCl;

  @NonNull
  public final TextView tasksDotTv;

  @NonNull
  public final LinearLayout tasksLl;

  @NonNull
  public final TextView tasksTv;

  @NonNull
  public final TextView weekMonthViewTv;

  private CalendarFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView allDotTv,
      @NonNull LinearLayout allLl, @NonNull TextView allTv, @NonNull ConstraintLayout calCl,
      @NonNull View calDayView, @NonNull LinearLayout calDaysEventsLl,
      @NonNull RecyclerView calEventRv, @NonNull HomepageHeaderBinding header,
      @NonNull TextView hearingsDotTv, @NonNull LinearLayout hearingsLl,
      @NonNull TextView hearingsTv, @NonNull ConstraintLayout mainCalCl,
      @NonNull MaterialCalendarView materialCalendarViewCalendar, @NonNull TextView meetingDotTv,
      @NonNull LinearLayout meetingLl, @NonNull TextView meetingTv,
      @NonNull LinearLayout noDataFoundLl, @NonNull TextView noRecordFoundTv,
      @NonNull ProgressBar progressBarDashboard, @NonNull ConstraintLayout rvCl,
      @NonNull TextView tasksDotTv, @NonNull LinearLayout tasksLl, @NonNull TextView tasksTv,
      @NonNull TextView weekMonthViewTv) {
    this.rootView = rootView;
    this.allDotTv = allDotTv;
    this.allLl = allLl;
    this.allTv = allTv;
    this.calCl = calCl;
    this.calDayView = calDayView;
    this.calDaysEventsLl = calDaysEventsLl;
    this.calEventRv = calEventRv;
    this.header = header;
    this.hearingsDotTv = hearingsDotTv;
    this.hearingsLl = hearingsLl;
    this.hearingsTv = hearingsTv;
    this.mainCalCl = mainCalCl;
    this.materialCalendarViewCalendar = materialCalendarViewCalendar;
    this.meetingDotTv = meetingDotTv;
    this.meetingLl = meetingLl;
    this.meetingTv = meetingTv;
    this.noDataFoundLl = noDataFoundLl;
    this.noRecordFoundTv = noRecordFoundTv;
    this.progressBarDashboard = progressBarDashboard;
    this.rvCl = rvCl;
    this.tasksDotTv = tasksDotTv;
    this.tasksLl = tasksLl;
    this.tasksTv = tasksTv;
    this.weekMonthViewTv = weekMonthViewTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root that bind needs
    // rather than the parent. The manual addView below therefore needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.calendar_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarFragmentBinding bind(@NonNull View rootView) {
    // id always holds the id being checked, so after a break it names the first missing view.
    // Example: if all_dot_tv through cal_event_rv resolve but header does not, the block exits at
    // the header check, the message names header, and the nested header binding is never created.
    int id;
    missingId: {
      id = R.id.all_dot_tv;
      TextView allDotTv = ViewBindings.findChildViewById(rootView, id);
      if (allDotTv == null) {
        break missingId;
      }

      id = R.id.all_ll;
      LinearLayout allLl = ViewBindings.findChildViewById(rootView, id);
      if (allLl == null) {
        break missingId;
      }

      id = R.id.all_tv;
      TextView allTv = ViewBindings.findChildViewById(rootView, id);
      if (allTv == null) {
        break missingId;
      }

      id = R.id.cal_cl;
      ConstraintLayout calCl = ViewBindings.findChildViewById(rootView, id);
      if (calCl == null) {
        break missingId;
      }

      id = R.id.cal_day_view;
      View calDayView = ViewBindings.findChildViewById(rootView, id);
      if (calDayView == null) {
        break missingId;
      }

      id = R.id.cal_days_events_ll;
      LinearLayout calDaysEventsLl = ViewBindings.findChildViewById(rootView, id);
      if (calDaysEventsLl == null) {
        break missingId;
      }

      id = R.id.cal_event_rv;
      RecyclerView calEventRv = ViewBindings.findChildViewById(rootView, id);
      if (calEventRv == null) {
        break missingId;
      }

      // The included layout is first found as a plain View and null-checked here; only then is it
      // handed to the nested binding.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Built in the middle of the sequence, so any exception thrown by the nested bind propagates
      // straight out of this method. It skips the message built below, because it does not leave
      // the block through a break.
      HomepageHeaderBinding binding_header = HomepageHeaderBinding.bind(header);

      id = R.id.hearings_dot_tv;
      TextView hearingsDotTv = ViewBindings.findChildViewById(rootView, id);
      if (hearingsDotTv == null) {
        break missingId;
      }

      id = R.id.hearings_ll;
      LinearLayout hearingsLl = ViewBindings.findChildViewById(rootView, id);
      if (hearingsLl == null) {
        break missingId;
      }

      id = R.id.hearings_tv;
      TextView hearingsTv = ViewBindings.findChildViewById(rootView, id);
      if (hearingsTv == null) {
        break missingId;
      }

      id = R.id.main_cal_cl;
      ConstraintLayout mainCalCl = ViewBindings.findChildViewById(rootView, id);
      if (mainCalCl == null) {
        break missingId;
      }

      // The lookup is generic, so a view with this id of a different class fails with
      // ClassCastException at this assignment instead of breaking out.
      id = R.id.materialCalendarViewCalendar;
      MaterialCalendarView materialCalendarViewCalendar = ViewBindings.findChildViewById(rootView, id);
      if (materialCalendarViewCalendar == null) {
        break missingId;
      }

      id = R.id.meeting_dot_tv;
      TextView meetingDotTv = ViewBindings.findChildViewById(rootView, id);
      if (meetingDotTv == null) {
        break missingId;
      }

      id = R.id.meeting_ll;
      LinearLayout meetingLl = ViewBindings.findChildViewById(rootView, id);
      if (meetingLl == null) {
        break missingId;
      }

      id = R.id.meeting_tv;
      TextView meetingTv = ViewBindings.findChildViewById(rootView, id);
      if (meetingTv == null) {
        break missingId;
      }

      id = R.id.no_data_found_ll;
      LinearLayout noDataFoundLl = ViewBindings.findChildViewById(rootView, id);
      if (noDataFoundLl == null) {
        break missingId;
      }

      id = R.id.no_record_found_tv;
      TextView noRecordFoundTv = ViewBindings.findChildViewById(rootView, id);
      if (noRecordFoundTv == null) {
        break missingId;
      }

      id = R.id.progressBarDashboard;
      ProgressBar progressBarDashboard = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDashboard == null) {
        break missingId;
      }

      id = R.id.rv_cl;
      ConstraintLayout rvCl = ViewBindings.findChildViewById(rootView, id);
      if (rvCl == null) {
        break missingId;
      }

      id = R.id.tasks_dot_tv;
      TextView tasksDotTv = ViewBindings.findChildViewById(rootView, id);
      if (tasksDotTv == null) {
        break missingId;
      }

      id = R.id.tasks_ll;
      LinearLayout tasksLl = ViewBindings.findChildViewById(rootView, id);
      if (tasksLl == null) {
        break missingId;
      }

      id = R.id.tasks_tv;
      TextView tasksTv = ViewBindings.findChildViewById(rootView, id);
      if (tasksTv == null) {
        break missingId;
      }

      id = R.id.week_month_view_tv;
      TextView weekMonthViewTv = ViewBindings.findChildViewById(rootView, id);
      if (weekMonthViewTv == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout and throws ClassCastException otherwise, even
      // after every child lookup succeeded.
      return new CalendarFragmentBinding((ConstraintLayout) rootView, allDotTv, allLl, allTv, calCl,
          calDayView, calDaysEventsLl, calEventRv, binding_header, hearingsDotTv, hearingsLl,
          hearingsTv, mainCalCl, materialCalendarViewCalendar, meetingDotTv, meetingLl, meetingTv,
          noDataFoundLl, noRecordFoundTv, progressBarDashboard, rvCl, tasksDotTv, tasksLl, tasksTv,
          weekMonthViewTv);
    }
    // Reached only after a break; getResourceName turns the numeric id into its package-qualified
    // name so the exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
