/*
 * Wraps the dashboard_item layout so an item's text, image and divider views are held in typed
 * final fields. inflate builds the view tree and passes it to bind. bind looks each child up by id
 * in a fixed order, stops at the first one missing, and calls the private constructor only when
 * all are present. The root appears twice in the result, as rootView behind getRoot and as the
 * public splash field, so both refer to the same ConstraintLayout.
 */
package com.dordenex.casengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.casengine.R;

public final class DashboardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final TextView clientName11Tv;

  @NonNull
  public final TextView clientNameTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView eventDateTv;

  /**
   * Typed as FrameLayout, so the view with id event_icon_iv must be a FrameLayout or subclass.
   * findChildViewById returns it through an unchecked generic, so a different type fails with
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final FrameLayout eventIconIv;

  @NonNull
  public final TextView eventIdYearDate;

  @NonNull
  public final TextView eventTimeTv;

  @NonNull
  public final ImageView eventTypeIv;

  /**
   * eventsItemCv is a ConstraintLayout and eventsItemCv1 a CardView; each is a separate child
   * found by its own id.
   */
  @NonNull
  public final ConstraintLayout eventsItemCv;

  @NonNull
  public final CardView eventsItemCv1;

  @NonNull
  public final TextView projectTypesTv;

  /**
   * Not a looked-up child: bind assigns the root itself, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout splash;

  @NonNull
  public final TextView status11Tv;

  @NonNull
  public final TextView statusTv;

  /**
   * Plain View fields, so bind accepts any view type under view_line and view_line1.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field is
   * ever null.
   */
  private DashboardItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowIv,
      @NonNull TextView clientName11Tv, @NonNull TextView clientNameTv, @NonNull TextView descTv,
      @NonNull TextView eventDateTv, @NonNull FrameLayout eventIconIv,
      @NonNull TextView eventIdYearDate, @NonNull TextView eventTimeTv,
      @NonNull ImageView eventTypeIv, @NonNull ConstraintLayout eventsItemCv,
      @NonNull CardView eventsItemCv1, @NonNull TextView projectTypesTv,
      @NonNull ConstraintLayout splash, @NonNull TextView status11Tv, @NonNull TextView statusTv,
      @NonNull View viewLine, @NonNull View viewLine1) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.clientName11Tv = clientName11Tv;
    this.clientNameTv = clientNameTv;
    this.descTv = descTv;
    this.eventDateTv = eventDateTv;
    this.eventIconIv = eventIconIv;
    this.eventIdYearDate = eventIdYearDate;
    this.eventTimeTv = eventTimeTv;
    this.eventTypeIv = eventTypeIv;
    this.eventsItemCv = eventsItemCv;
    this.eventsItemCv1 = eventsItemCv1;
    this.projectTypesTv = projectTypesTv;
    this.splash = splash;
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
  public static DashboardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false resolves the root's layout params against parent
    // without adding the view. The addView below does the attaching when asked, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dashboard_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup jumps to the end of this labeled block, bypassing the return, with id
    // still naming the lookup that failed.
    missingId: {
      // Lookups run in this order, so when several views are absent only the first one in this
      // sequence is reported.
      id = R.id.arrow_iv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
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

      id = R.id.event_date_tv;
      TextView eventDateTv = ViewBindings.findChildViewById(rootView, id);
      if (eventDateTv == null) {
        break missingId;
      }

      id = R.id.event_icon_iv;
      FrameLayout eventIconIv = ViewBindings.findChildViewById(rootView, id);
      if (eventIconIv == null) {
        break missingId;
      }

      id = R.id.event_id_year_date;
      TextView eventIdYearDate = ViewBindings.findChildViewById(rootView, id);
      if (eventIdYearDate == null) {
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

      id = R.id.events_item_cv;
      ConstraintLayout eventsItemCv = ViewBindings.findChildViewById(rootView, id);
      if (eventsItemCv == null) {
        break missingId;
      }

      id = R.id.events_item_cv1;
      CardView eventsItemCv1 = ViewBindings.findChildViewById(rootView, id);
      if (eventsItemCv1 == null) {
        break missingId;
      }

      id = R.id.project_types_tv;
      TextView projectTypesTv = ViewBindings.findChildViewById(rootView, id);
      if (projectTypesTv == null) {
        break missingId;
      }

      // The root needs no lookup. The cast throws ClassCastException if the layout root is not a
      // ConstraintLayout, and that happens before the remaining ids are checked.
      ConstraintLayout splash = (ConstraintLayout) rootView;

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

      return new DashboardItemBinding((ConstraintLayout) rootView, arrowIv, clientName11Tv,
          clientNameTv, descTv, eventDateTv, eventIconIv, eventIdYearDate, eventTimeTv, eventTypeIv,
          eventsItemCv, eventsItemCv1, projectTypesTv, splash, status11Tv, statusTv, viewLine,
          viewLine1);
    }
    // For example, if status_tv were absent, id holds R.id.status_tv and the message ends with its
    // entry name, id/status_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
