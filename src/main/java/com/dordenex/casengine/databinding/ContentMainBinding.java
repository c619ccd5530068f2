/*
 * Wraps the content_main layout so callers reach its dashboard views through typed final fields.
 * inflate builds the tree, optionally attaches it to a parent, then hands it to bind, which
 * resolves every required child by id before the private constructor runs. Construction is
 * all-or-nothing: the first absent view stops it with an exception naming that id.
 */
package com.dordenex.casengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.casengine.R;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonDashboardTryAgain;

  /**
   * A nested binding for the included header, so the header's own children are reached through it
   * rather than through this class.
   */
  @NonNull
  public final HomepageHeaderBinding header;

  @NonNull
  public final ProgressBar progressBarDashboard;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutDashboard;

  @NonNull
  public final WebView webViewDashboard;

  private ContentMainBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonDashboardTryAgain, @NonNull HomepageHeaderBinding header,
      @NonNull ProgressBar progressBarDashboard,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutDashboard, @NonNull WebView webViewDashboard) {
    this.rootView = rootView;
    this.buttonDashboardTryAgain = buttonDashboardTryAgain;
    this.header = header;
    this.progressBarDashboard = progressBarDashboard;
    this.swipeRefreshLayoutDashboard = swipeRefreshLayoutDashboard;
    this.webViewDashboard = webViewDashboard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes have nothing to resolve against, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. Attaching happens separately below, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block past the return, leaving id set to the view
    // that was not found.
    missingId: {
      id = R.id.buttonDashboardTryAgain;
      Button buttonDashboardTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (buttonDashboardTryAgain == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Binding the header as soon as its view is found means any exception from it surfaces
      // before later ids are checked.
      HomepageHeaderBinding binding_header = HomepageHeaderBinding.bind(header);

      id = R.id.progressBarDashboard;
      ProgressBar progressBarDashboard = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDashboard == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayoutDashboard;
      SwipeRefreshLayout swipeRefreshLayoutDashboard = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayoutDashboard == null) {
        break missingId;
      }

      id = R.id.webViewDashboard;
      WebView webViewDashboard = ViewBindings.findChildViewById(rootView, id);
      if (webViewDashboard == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ContentMainBinding((RelativeLayout) rootView, buttonDashboardTryAgain, binding_header,
          progressBarDashboard, swipeRefreshLayoutDashboard, webViewDashboard);
    }
    // Turns the numeric id into its package:type/entry name, so a missing webViewDashboard gives a
    // message ending in id/webViewDashboard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
