/*
 * Holds typed references to the views of the dashboard_update_item layout. Callers get an instance
 * from inflate, which builds the tree and forwards it to bind, or by calling bind directly on an
 * existing tree. bind resolves each required child by id and builds the holder only when none is
 * missing. Unlike dashboard_item, eventsItemCv here is a CardView, and a separate ConstraintLayout
 * child, updateItemCv, is also required; the root is exposed both through getRoot and as splash.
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

public final class DashboardUpdateItemBinding implements ViewBinding {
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

  @NonNull
  public final FrameLayout eventIconIv;

  @NonNull
  public final TextView eventNameYear;

  @NonNull
  public final TextView eventTimeTv;

  @NonNull
  public final ImageView eventTypeIv;

  /**
   * Typed as CardView, so the child with id events_item_cv must be a CardView or subclass, or the
   * cast implied by findChildViewById's generic return fails.
   */
  @NonNull
  public final CardView eventsItemCv;

  @NonNull
  public final TextView projectTypesTv;

  /**
   * Same object as rootView; bind fills it from the root cast rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout splash;

  @NonNull
  public final TextView status11Tv;

  @NonNull
  public final TextView statusTv;

  /**
   * A child ConstraintLayout distinct from the root, required like every other looked-up view.
   */
  @NonNull
  public final ConstraintLayout updateItemCv;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  /**
   * Fields are assigned in parameter order, and bind passes its values positionally. Reordering
   * either side would swap same-typed views, such as the TextViews, without any error.
   */
  private DashboardUpdateItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowIv, @NonNull TextView clientName11Tv,
      @NonNull TextView clientNameTv, @NonNull TextView descTv, @NonNull TextView eventDateTv,
      @NonNull FrameLayout eventIconIv, @NonNull TextView eventNameYear,
      @NonNull TextView eventTimeTv, @NonNull ImageView eventTypeIv,
      @NonNull CardView eventsItemCv, @NonNull TextView projectTypesTv,
      @NonNull ConstraintLayout splash, @NonNull TextView status11Tv, @NonNull TextView statusTv,
      @NonNull ConstraintLayout updateItemCv, @NonNull View viewLine, @NonNull View viewLine1) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.clientName11Tv = clientName11Tv;
    this.clientNameTv = clientNameTv;
    this.descTv = descTv;
    this.eventDateTv = eventDateTv;
    this.eventIconIv = eventIconIv;
    this.eventNameYear = eventNameYear;
    this.eventTimeTv = eventTimeTv;
    this.eventTypeIv = eventTypeIv;
    this.eventsItemCv = eventsItemCv;
    this.projectTypesTv = projectTypesTv;
    this.splash = splash;
    this.status11Tv = status11Tv;
    this.statusTv = statusTv;
    this.updateItemCv = updateItemCv;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardUpdateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout attributes go unresolved and the caller attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardUpdateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only. Attachment happens below when requested and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.dashboard_update_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardUpdateItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the constructor call and falls through to the error path,
    // with id left at the failing lookup.
    missingId: {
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

      id = R.id.event_name_year;
      TextView eventNameYear = ViewBindings.findChildViewById(rootView, id);
      if (eventNameYear == null) {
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
      CardView eventsItemCv = ViewBindings.findChildViewById(rootView, id);
      if (eventsItemCv == null) {
        break missingId;
      }

      id = R.id.project_types_tv;
      TextView projectTypesTv = ViewBindings.findChildViewById(rootView, id);
      if (projectTypesTv == null) {
        break missingId;
      }

      // The root is reused as splash without a search. A non-ConstraintLayout root throws
      // ClassCastException here, after project_types_tv is found but before status11_tv is looked
      // up.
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

      // Checked after status_tv and before view_line, so its absence is reported only when every
      // earlier id resolved.
      id = R.id.update_item_cv;
      ConstraintLayout updateItemCv = ViewBindings.findChildViewById(rootView, id);
      if (updateItemCv == null) {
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

      // The root is cast again for rootView; it is the same object as splash.
      return new DashboardUpdateItemBinding((ConstraintLayout) rootView, arrowIv, clientName11Tv,
          clientNameTv, descTv, eventDateTv, eventIconIv, eventNameYear, eventTimeTv, eventTypeIv,
          eventsItemCv, projectTypesTv, splash, status11Tv, statusTv, updateItemCv, viewLine,
          viewLine1);
    }
    // getResourceName gives the package:type/entry form, so a missing update_item_cv produces a
    // message ending in id/update_item_cv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
