/*
 * Binds the request_demo_webview layout, whose root is a RelativeLayout rather than the
 * ConstraintLayout used by the sibling bindings. inflate creates the tree and passes it to bind,
 * which finds a progress bar and a WebView by id. Either lookup failing throws with the missing
 * id's name instead of creating a binding.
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

public final class RequestDemoWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBarRequestDemo;

  @NonNull
  public final WebView webViewRequestDemo;

  private RequestDemoWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBarRequestDemo, @NonNull WebView webViewRequestDemo) {
    this.rootView = rootView;
    this.progressBarRequestDemo = progressBarRequestDemo;
    this.webViewRequestDemo = webViewRequestDemo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Typed as RelativeLayout to match the cast in bind.
    return rootView;
  }

  @NonNull
  public static RequestDemoWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestDemoWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.request_demo_webview, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestDemoWebviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The progress bar is checked first, so if both views are missing the exception names
    // progressBarRequestDemo.
    missingId: {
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

      // Passing a tree whose root is not a RelativeLayout throws ClassCastException here, even
      // when both ids are found.
      return new RequestDemoWebviewBinding((RelativeLayout) rootView, progressBarRequestDemo,
          webViewRequestDemo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
