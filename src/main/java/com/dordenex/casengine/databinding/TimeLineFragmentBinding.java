/*
 * Binds the time_line_fragment layout, exposing its header as a nested HomepageHeaderBinding plus
 * a progress bar and a RecyclerView. Both inflate overloads hand the inflated root to bind, which
 * looks the children up in a fixed order and throws with the first missing id's resource name, so
 * a returned binding means every looked-up view was present.
 */
package com.dordenex.casengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.casengine.R;

public final class TimeLineFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HomepageHeaderBinding header;

  @NonNull
  public final ProgressBar progressBarTimeline;

  @NonNull
  public final RecyclerView timelineRv;

  private TimeLineFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomepageHeaderBinding header, @NonNull ProgressBar progressBarTimeline,
      @NonNull RecyclerView timelineRv) {
    this.rootView = rootView;
    this.header = header;
    this.progressBarTimeline = progressBarTimeline;
    this.timelineRv = timelineRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeLineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeLineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.time_line_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeLineFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Setting id before each lookup is what lets the break report the right resource; for
      // example, if progressBar_timeline is absent, id still holds R.id.progressBar_timeline when
      // control leaves the block.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is bound as its own binding before the remaining lookups, so any exception from
      // HomepageHeaderBinding.bind occurs before the progress bar or list are checked.
      HomepageHeaderBinding binding_header = HomepageHeaderBinding.bind(header);

      id = R.id.progressBar_timeline;
      ProgressBar progressBarTimeline = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTimeline == null) {
        break missingId;
      }

      id = R.id.timeline_rv;
      RecyclerView timelineRv = ViewBindings.findChildViewById(rootView, id);
      if (timelineRv == null) {
        break missingId;
      }

      return new TimeLineFragmentBinding((ConstraintLayout) rootView, binding_header,
          progressBarTimeline, timelineRv);
    }
    // Turns the numeric id into a readable name of the form package:id/entry for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
