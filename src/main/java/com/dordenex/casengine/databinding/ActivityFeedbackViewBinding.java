/*
 * Gives typed access to the views of the activity_feedback_view layout: a nested header binding, a
 * progress bar and a web view, under a RelativeLayout root. Callers either call inflate, which
 * builds the layout and passes its root to bind, or call bind on a root they already have. bind
 * looks up each required child by id in a fixed order. At the first one that is absent it throws,
 * so a binding is never returned with only some of its views.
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

public final class ActivityFeedbackViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HomepageHeaderBinding header;

  @NonNull
  public final ProgressBar progressBarFeedback;

  @NonNull
  public final WebView webViewFeedback;

  private ActivityFeedbackViewBinding(@NonNull RelativeLayout rootView,
      @NonNull HomepageHeaderBinding header, @NonNull ProgressBar progressBarFeedback,
      @NonNull WebView webViewFeedback) {
    this.rootView = rootView;
    this.header = header;
    this.progressBarFeedback = progressBarFeedback;
    this.webViewFeedback = webViewFeedback;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root is not attached anywhere and gets no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it, and attaching is
    // done by addView below. So attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_feedback_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is found as a plain View and handed to HomepageHeaderBinding.bind, so the
      // header field holds that nested binding rather than the view itself.
      HomepageHeaderBinding binding_header = HomepageHeaderBinding.bind(header);

      id = R.id.progressBarFeedback;
      ProgressBar progressBarFeedback = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFeedback == null) {
        break missingId;
      }

      // Example: if progressBarFeedback were absent, id would already hold
      // R.id.progressBarFeedback, the break would reach the throw with that id, and this web view
      // lookup would never run.
      id = R.id.webViewFeedback;
      WebView webViewFeedback = ViewBindings.findChildViewById(rootView, id);
      if (webViewFeedback == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type fails here with
      // ClassCastException, even after all three lookups succeeded.
      return new ActivityFeedbackViewBinding((RelativeLayout) rootView, binding_header,
          progressBarFeedback, webViewFeedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
