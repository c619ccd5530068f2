/*
 * Binds the case timeline layout, a RelativeLayout root with an included header, a progress bar
 * and a WebView, to typed fields. Inflation through either overload ends in bind. bind resolves
 * the header, progress bar and WebView in that order, wraps the header in HomepageHeaderBinding,
 * and builds the instance only when all three exist. Otherwise it throws a NullPointerException
 * naming the first ID not found.
 */
package com.dordenex.casengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.casengine.R;

public final class ActivityCaseTimelineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HomepageHeaderBinding header;

  @NonNull
  public final ProgressBar progressBarCaseTimeline;

  @NonNull
  public final WebView webViewCaseTimeLine;

  private ActivityCaseTimelineBinding(@NonNull RelativeLayout rootView,
      @NonNull HomepageHeaderBinding header, @NonNull ProgressBar progressBarCaseTimeline,
      @NonNull WebView webViewCaseTimeLine) {
    this.rootView = rootView;
    this.header = header;
    this.progressBarCaseTimeline = progressBarCaseTimeline;
    this.webViewCaseTimeLine = webViewCaseTimeLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaseTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout parameters; attaching is left to addView, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_case_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseTimelineBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.header;
      // Fetched as a plain View, since the header is an included layout bound separately below.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs before the progress bar and WebView lookups, so an exception from the header binding
      // stops the method before those views are checked.
      HomepageHeaderBinding binding_header = HomepageHeaderBinding.bind(header);

      id = R.id.progressBarCaseTimeline;
      ProgressBar progressBarCaseTimeline = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCaseTimeline == null) {
        break missingId;
      }

      id = R.id.webViewCaseTimeLine;
      WebView webViewCaseTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (webViewCaseTimeLine == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the layout root has a different type.
      return new ActivityCaseTimelineBinding((RelativeLayout) rootView, binding_header,
          progressBarCaseTimeline, webViewCaseTimeLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
