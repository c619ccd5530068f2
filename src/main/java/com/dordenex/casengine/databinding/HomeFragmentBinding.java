/*
 * Holds a reference to every view in the home_fragment layout that has an id, plus a nested
 * HomepageHeaderBinding for the included header, so callers use fields instead of repeated
 * lookups. Both inflate overloads build the view tree from R.layout.home_fragment and pass its
 * root to bind. bind looks up each required child by id in a fixed order. It either returns a
 * fully populated instance or throws on the first id it cannot find. All fields are set once in
 * the private constructor and never change, so an instance stays tied to the view tree it was
 * bound from.
 */
package com.dordenex.casengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.casengine.R;
import com.google.android.material.textview.MaterialTextView;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView addNewEventBtnTv;

  @NonNull
  public final LinearLayout daysEventsLl;

  @NonNull
  public final TextView eventCountTv;

  @NonNull
  public final ImageView eventIv;

  @NonNull
  public final TextView eventTv;

  @NonNull
  public final LinearLayout eventUpdateHdrLl;

  @NonNull
  public final RelativeLayout eventsRl;

  @NonNull
  public final RecyclerView eventsRv;

  @NonNull
  public final HomepageHeaderBinding header;

  @NonNull
  public final ProgressBar loadMoreDashboard;

  @NonNull
  public final TextView nextWeekDotTv;

  @NonNull
  public final LinearLayout nextWeekLl;

  @NonNull
  public final TextView nextWeekTv;

  @NonNull
  public final LinearLayout noDataFoundLl;

  @NonNull
  public final TextView noRecordFoundMsgTv;

  @NonNull
  public final TextView noRecordFoundTv;

  @NonNull
  public final ProgressBar progressBarDashboard;

  @NonNull
  public final TextView todayDotTv;

  @NonNull
  public final LinearLayout todayLl;

  @NonNull
  public final TextView todayTv;

  @NonNull
  public final TextView tomorrowDotTv;

  @NonNull
  public final LinearLayout tomorrowLl;

  @NonNull
  public final TextView tomorrowTv;

  @NonNull
  public final TextView updatesCountTv;

  @NonNull
  public final ImageView updatesIv;

  @NonNull
  public final RelativeLayout updatesRl;

  @NonNull
  public final RecyclerView updatesRv;

  @NonNull
  public final TextView updatesTv;

  /**
   * Private, so bind is the only way to create an instance, and every field has passed a null
   * check before it is stored.
   */
  private HomeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView addNewEventBtnTv, @NonNull LinearLayout daysEventsLl,
      @NonNull TextView eventCountTv, @NonNull ImageView eventIv, @NonNull TextView eventTv,
      @NonNull LinearLayout eventUpdateHdrLl, @NonNull RelativeLayout eventsRl,
      @NonNull RecyclerView eventsRv, @NonNull HomepageHeaderBinding header,
      @NonNull ProgressBar loadMoreDashboard, @NonNull TextView nextWeekDotTv,
      @NonNull LinearLayout nextWeekLl, @NonNull TextView nextWeekTv,
      @NonNull LinearLayout noDataFoundLl, @NonNull TextView noRecordFoundMsgTv,
      @NonNull TextView noRecordFoundTv, @NonNull ProgressBar progressBarDashboard,
      @NonNull TextView todayDotTv, @NonNull LinearLayout todayLl, @NonNull TextView todayTv,
      @NonNull TextView tomorrowDotTv, @NonNull LinearLayout tomorrowLl,
      @NonNull TextView tomorrowTv, @NonNull TextView updatesCountTv, @NonNull ImageView updatesIv,
      @NonNull RelativeLayout updatesRl, @NonNull RecyclerView updatesRv,
      @NonNull TextView updatesTv) {
    this.rootView = rootView;
    this.addNewEventBtnTv = addNewEventBtnTv;
    this.daysEventsLl = daysEventsLl;
    this.eventCountTv = eventCountTv;
    this.eventIv = eventIv;
    this.eventTv = eventTv;
    this.eventUpdateHdrLl = eventUpdateHdrLl;
    this.eventsRl = eventsRl;
    this.eventsRv = eventsRv;
    this.header = header;
    this.loadMoreDashboard = loadMoreDashboard;
    this.nextWeekDotTv = nextWeekDotTv;
    this.nextWeekLl = nextWeekLl;
    this.nextWeekTv = nextWeekTv;
    this.noDataFoundLl = noDataFoundLl;
    this.noRecordFoundMsgTv = noRecordFoundMsgTv;
    this.noRecordFoundTv = noRecordFoundTv;
    this.progressBarDashboard = progressBarDashboard;
    this.todayDotTv = todayDotTv;
    this.todayLl = todayLl;
    this.todayTv = todayTv;
    this.tomorrowDotTv = tomorrowDotTv;
    this.tomorrowLl = tomorrowLl;
    this.tomorrowTv = tomorrowTv;
    this.updatesCountTv = updatesCountTv;
    this.updatesIv = updatesIv;
    this.updatesRl = updatesRl;
    this.updatesRv = updatesRv;
    this.updatesTv = updatesTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so layout_
    // attributes on the root are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params for that parent's type.
    // attachToRoot stays false because with true the inflater returns the parent instead of the
    // new root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; when a lookup fails, control leaves the block with this value
    // intact, so the error names exactly the absent view.
    int id;
    // Each failed check breaks out of this labeled block, skipping the return and falling through
    // to the throw; no partial binding is ever built.
    missingId: {
      // Lookups stop at the first missing view, so if several ids are absent only the earliest in
      // this order is reported.
      id = R.id.add_new_event_btn_tv;
      // findChildViewById returns null when no view with this id exists under the root. The
      // assignment to MaterialTextView casts the result, so a view of another class under this id
      // fails with ClassCastException rather than the missing-view error.
      MaterialTextView addNewEventBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (addNewEventBtnTv == null) {
        break missingId;
      }

      id = R.id.days_events_ll;
      LinearLayout daysEventsLl = ViewBindings.findChildViewById(rootView, id);
      if (daysEventsLl == null) {
        break missingId;
      }

      id = R.id.event_count_tv;
      TextView eventCountTv = ViewBindings.findChildViewById(rootView, id);
      if (eventCountTv == null) {
        break missingId;
      }

      id = R.id.event_iv;
      ImageView eventIv = ViewBindings.findChildViewById(rootView, id);
      if (eventIv == null) {
        break missingId;
      }

      id = R.id.event_tv;
      TextView eventTv = ViewBindings.findChildViewById(rootView, id);
      if (eventTv == null) {
        break missingId;
      }

      id = R.id.event_update_hdr_ll;
      LinearLayout eventUpdateHdrLl = ViewBindings.findChildViewById(rootView, id);
      if (eventUpdateHdrLl == null) {
        break missingId;
      }

      id = R.id.events_rl;
      RelativeLayout eventsRl = ViewBindings.findChildViewById(rootView, id);
      if (eventsRl == null) {
        break missingId;
      }

      id = R.id.events_rv;
      RecyclerView eventsRv = ViewBindings.findChildViewById(rootView, id);
      if (eventsRv == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because it is the root of the included header; its class is
      // checked later by HomepageHeaderBinding.bind.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // A missing view inside the header throws from HomepageHeaderBinding.bind with that inner
      // id, before the remaining ids here are checked. For example, if search_icon is missing and
      // loadMoreDashboard is also missing, the message names search_icon.
      HomepageHeaderBinding headerBinding = HomepageHeaderBinding.bind(header);

      id = R.id.loadMoreDashboard;
      ProgressBar loadMoreDashboard = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreDashboard == null) {
        break missingId;
      }

      id = R.id.next_week_dot_tv;
      TextView nextWeekDotTv = ViewBindings.findChildViewById(rootView, id);
      if (nextWeekDotTv == null) {
        break missingId;
      }

      id = R.id.next_week_ll;
      LinearLayout nextWeekLl = ViewBindings.findChildViewById(rootView, id);
      if (nextWeekLl == null) {
        break missingId;
      }

      id = R.id.next_week_tv;
      TextView nextWeekTv = ViewBindings.findChildViewById(rootView, id);
      if (nextWeekTv == null) {
        break missingId;
      }

      id = R.id.no_data_found_ll;
      LinearLayout noDataFoundLl = ViewBindings.findChildViewById(rootView, id);
      if (noDataFoundLl == null) {
        break missingId;
      }

      id = R.id.no_record_found_msg_tv;
      TextView noRecordFoundMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (noRecordFoundMsgTv == null) {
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

      id = R.id.today_dot_tv;
      TextView todayDotTv = ViewBindings.findChildViewById(rootView, id);
      if (todayDotTv == null) {
        break missingId;
      }

      id = R.id.today_ll;
      LinearLayout todayLl = ViewBindings.findChildViewById(rootView, id);
      if (todayLl == null) {
        break missingId;
      }

      id = R.id.today_tv;
      TextView todayTv = ViewBindings.findChildViewById(rootView, id);
      if (todayTv == null) {
        break missingId;
      }

      id = R.id.tomorrow_dot_tv;
      TextView tomorrowDotTv = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowDotTv == null) {
        break missingId;
      }

      id = R.id.tomorrow_ll;
      LinearLayout tomorrowLl = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowLl == null) {
        break missingId;
      }

      id = R.id.tomorrow_tv;
      TextView tomorrowTv = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowTv == null) {
        break missingId;
      }

      id = R.id.updates_count_tv;
      TextView updatesCountTv = ViewBindings.findChildViewById(rootView, id);
      if (updatesCountTv == null) {
        break missingId;
      }

      id = R.id.updates_iv;
      ImageView updatesIv = ViewBindings.findChildViewById(rootView, id);
      if (updatesIv == null) {
        break missingId;
      }

      id = R.id.updates_rl;
      RelativeLayout updatesRl = ViewBindings.findChildViewById(rootView, id);
      if (updatesRl == null) {
        break missingId;
      }

      id = R.id.updates_rv;
      RecyclerView updatesRv = ViewBindings.findChildViewById(rootView, id);
      if (updatesRv == null) {
        break missingId;
      }

      id = R.id.updates_tv;
      TextView updatesTv = ViewBindings.findChildViewById(rootView, id);
      if (updatesTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // passed to bind is not a ConstraintLayout, so bind must get the layout root itself, not a
      // wrapper or child.
      return new HomeFragmentBinding((ConstraintLayout) rootView, addNewEventBtnTv, daysEventsLl,
          eventCountTv, eventIv, eventTv, eventUpdateHdrLl, eventsRl, eventsRv, headerBinding,
          loadMoreDashboard, nextWeekDotTv, nextWeekLl, nextWeekTv, noDataFoundLl, noRecordFoundMsgTv,
          noRecordFoundTv, progressBarDashboard, todayDotTv, todayLl, todayTv, tomorrowDotTv,
          tomorrowLl, tomorrowTv, updatesCountTv, updatesIv, updatesRl, updatesRv, updatesTv);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, so the
    // message ends in, for example, id/days_events_ll instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // If today_ll was the first absent view, callers get a NullPointerException whose message
    // carries the resource name ending in id/today_ll.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
