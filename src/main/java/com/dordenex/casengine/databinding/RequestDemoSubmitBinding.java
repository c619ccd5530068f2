/*
 * Binds the request_demo_submit layout by finding three text views under a ConstraintLayout root.
 * The inflate overloads inflate the layout and pass its root to bind, which checks the ids in a
 * fixed order and throws for the first one missing. An instance therefore exists only when all
 * three views were found.
 */
package com.dordenex.casengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.casengine.R;

public final class RequestDemoSubmitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backToUrlTv;

  @NonNull
  public final TextView descTeamTv;

  @NonNull
  public final TextView thankuTitleTv;

  /**
   * Only bind calls this, so every field is non-null.
   */
  private RequestDemoSubmitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backToUrlTv, @NonNull TextView descTeamTv,
      @NonNull TextView thankuTitleTv) {
    this.rootView = rootView;
    this.backToUrlTv = backToUrlTv;
    this.descTeamTv = descTeamTv;
    this.thankuTitleTv = thankuTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestDemoSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestDemoSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens separately so bind receives
    // the layout's root.
    View root = inflater.inflate(R.layout.request_demo_submit, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestDemoSubmitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Breaking out carries the failed id to the throw; if desc_team_tv is missing, id is
    // R.id.desc_team_tv and thanku_title_tv is never looked up.
    missingId: {
      id = R.id.back_to_url_tv;
      TextView backToUrlTv = ViewBindings.findChildViewById(rootView, id);
      if (backToUrlTv == null) {
        break missingId;
      }

      id = R.id.desc_team_tv;
      TextView descTeamTv = ViewBindings.findChildViewById(rootView, id);
      if (descTeamTv == null) {
        break missingId;
      }

      id = R.id.thanku_title_tv;
      TextView thankuTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (thankuTitleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new RequestDemoSubmitBinding((ConstraintLayout) rootView, backToUrlTv, descTeamTv,
          thankuTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
