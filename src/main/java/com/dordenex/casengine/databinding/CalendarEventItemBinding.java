/*
 * Gives typed access to the views of one calendar_event_item layout: arrow and type icons, a card,
 * text fields for case, client, status, date, time, location and description, and two divider
 * views. inflate builds the tree from the layout and delegates to bind. bind looks up every child
 * by id in a fixed order and either returns a fully populated binding or throws an exception
 * naming the first id it could not find. Fields are final and set only by the private constructor,
 * so a binding never holds a partial set of views.
 */
package com.dordenex.casengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.casengine.R;

public final class CalendarEventItemBinding implements ViewBinding {
  /**
   * The ConstraintLayout passed to bind, returned unchanged by getRoot; unlike the other fields it
   * is not looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final CardView calenderItemCv;

  @NonNull
  public final TextView caseNumYear;

  @NonNull
  public final TextView caseType;

  @NonNull
  public final TextView clientName11Tv;

  @NonNull
  public final TextView clientNameTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView eventClrTv;

  @NonNull
  public final TextView eventDateTv;

  @NonNull
  public final TextView eventLocation;

  @NonNull
  public final TextView eventTimeTv;

  @NonNull
  public final ImageView eventTypeIv;

  @NonNull
  public final LinearLayout mainLl;

  @NonNull
  public final TextView status11Tv;

  @NonNull
  public final TextView statusTv;

  /**
   * Typed only as View, so bind accepts whatever view carries this id, and callers must cast to
   * use anything beyond View methods.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  private CalendarEventItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowIv,
      @NonNull CardView calenderItemCv, @NonNull TextView caseNumYear, @NonNull TextView caseType,
      @NonNull TextView clientName11Tv, @NonNull TextView clientNameTv, @NonNull TextView descTv,
      @NonNull TextView eventClrTv, @NonNull TextView eventDateTv, @NonNull TextView eventLocation,
      @NonNull TextView eventTimeTv, @NonNull ImageView eventTypeIv, @NonNull LinearLayout mainLl,
      @NonNull TextView status11Tv, @NonNull TextView statusTv, @NonNull View viewLine,
      @NonNull View viewLine1) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.calenderItemCv = calenderItemCv;
    this.caseNumYear = caseNumYear;
    this.caseType = caseType;
    this.clientName11Tv = clientName11Tv;
    this.clientNameTv = clientNameTv;
    this.descTv = descTv;
    this.eventClrTv = eventClrTv;
    this.eventDateTv = eventDateTv;
    this.eventLocation = eventLocation;
    this.eventTimeTv = eventTimeTv;
    this.eventTypeIv = eventTypeIv;
    this.mainLl = mainLl;
    this.status11Tv = status11Tv;
    this.statusTv = statusTv;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: the inflated root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the returned view is always the layout
    // root that bind expects. When attaching is requested it is done by hand, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.calendar_event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarEventItemBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so the code after the block can report which view was
    // absent. Example: with arrow_iv present and calender_item_cv absent, the second check breaks
    // with id equal to R.id.calender_item_cv and no further lookups run.
    int id;
    missingId: {
      // Lookups search only below rootView, so a view that carries this id at the root itself
      // would not be found.
      id = R.id.arrow_iv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.calender_item_cv;
      // findChildViewById is generic, so the declared variable type drives the cast; a view with
      // this id but of another type fails here with ClassCastException rather than returning null.
      CardView calenderItemCv = ViewBindings.findChildViewById(rootView, id);
      if (calenderItemCv == null) {
        break missingId;
      }

      id = R.id.case_num_year;
      TextView caseNumYear = ViewBindings.findChildViewById(rootView, id);
      if (caseNumYear == null) {
        break missingId;
      }

      id = R.id.case_type;
      TextView caseType = ViewBindings.findChildViewById(rootView, id);
      if (caseType == null) {
        break missingId;
      }

      id = R.id.client_name11_tv;
      TextView clientName11Tv = ViewBindings.findChildViewById(rootView, id);
      if (clientName11Tv == null) {
        break missingId;
      }

      id = R.id.client_name_tv;
      TextView clientNameTv = ViewBindings.findChildViewById(rootView, id);
      if (clientNameTv == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.event_clr_tv;
      TextView eventClrTv = ViewBindings.findChildViewById(rootView, id);
      if (eventClrTv == null) {
        break missingId;
      }

      id = R.id.event_date_tv;
      TextView eventDateTv = ViewBindings.findChildViewById(rootView, id);
      if (eventDateTv == null) {
        break missingId;
      }

      id = R.id.event_location;
      TextView eventLocation = ViewBindings.findChildViewById(rootView, id);
      if (eventLocation == null) {
        break missingId;
      }

      id = R.id.event_time_tv;
      TextView eventTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (eventTimeTv == null) {
        break missingId;
      }

      id = R.id.event_type_iv;
      ImageView eventTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (eventTypeIv == null) {
        break missingId;
      }

      id = R.id.main_ll;
      LinearLayout mainLl = ViewBindings.findChildViewById(rootView, id);
      if (mainLl == null) {
        break missingId;
      }

      id = R.id.status11_tv;
      TextView status11Tv = ViewBindings.findChildViewById(rootView, id);
      if (status11Tv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; binding any other root view fails
      // here even when every child was found.
      return new CalendarEventItemBinding((ConstraintLayout) rootView, arrowIv, calenderItemCv,
          caseNumYear, caseType, clientName11Tv, clientNameTv, descTv, eventClrTv, eventDateTv,
          eventLocation, eventTimeTv, eventTypeIv, mainLl, status11Tv, statusTv, viewLine,
          viewLine1);
    }
    // Runs only when the labeled block was left by a break, turning the numeric id into a readable
    // package:type/name string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
