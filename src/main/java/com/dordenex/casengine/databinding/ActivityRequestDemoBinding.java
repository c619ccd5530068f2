/*
 * Gives typed access to the request demo screen: a RelativeLayout root holding a progress bar, a
 * WebView and an included header wrapped in its own HomepageHeaderBinding. Instances come from
 * bind, either directly or through inflate. bind looks up the three children in order and throws
 * at the first one that is missing.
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

public final class ActivityRequestDemoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HomepageHeaderBinding header;

  @NonNull
  public final ProgressBar progressBarRequestDemo;

  @NonNull
  public final WebView webViewRequestDemo;

  private ActivityRequestDemoBinding(@NonNull RelativeLayout rootView,
      @NonNull HomepageHeaderBinding header, @NonNull ProgressBar progressBarRequestDemo,
      @NonNull WebView webViewRequestDemo) {
    this.rootView = rootView;
    this.header = header;
    this.progressBarRequestDemo = progressBarRequestDemo;
    this.webViewRequestDemo = webViewRequestDemo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root only when attachToParent is true, in which case parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_request_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestDemoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      // The include is found as a plain View and handed to HomepageHeaderBinding.bind before the
      // remaining lookups run.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      HomepageHeaderBinding binding_header = HomepageHeaderBinding.bind(header);

      id = R.id.progressBarRequestDemo;
      ProgressBar progressBarRequestDemo = ViewBindings.findChildViewById(rootView, id);
      if (progressBarRequestDemo == null) {
        break missingId;
      }

      id = R.id.webViewRequestDemo;
      WebView webViewRequestDemo = ViewBindings.findChildViewById(rootView, id);
      if (webViewRequestDemo == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root, matching the return type of getRoot.
      return new ActivityRequestDemoBinding((RelativeLayout) rootView, binding_header,
          progressBarRequestDemo, webViewRequestDemo);
    }
    // Reached only through a break. For example, if webViewRequestDemo is missing, the header and
    // progress bar lookups succeed and id still names webViewRequestDemo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
