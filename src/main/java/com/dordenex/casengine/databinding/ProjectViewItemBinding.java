/*
 * Binds the views of the project_view_item layout to typed fields so callers reach them without
 * repeated lookups. Both inflate overloads end in bind, and bind can also take a view tree
 * inflated elsewhere. bind looks up thirteen child views by id in a fixed order and stops at the
 * first one it cannot find, throwing with that id's resource name. Only when every lookup succeeds
 * does it call the private constructor, so an instance never holds a null view.
 */
package com.dordenex.casengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.casengine.R;

/**
 * Every field is final and set once, so the binding keeps the views found at bind time even if the
 * tree changes later.
 */
public final class ProjectViewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView blueCircleTv;

  @NonNull
  public final LinearLayout dateLl;

  @NonNull
  public final LinearLayout dateLl1;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView dateTvv;

  @NonNull
  public final TextView dateTvv1;

  @NonNull
  public final TextView days1Tv;

  @NonNull
  public final TextView daysTv;

  @NonNull
  public final TextView redCircle1Tv;

  @NonNull
  public final TextView redCircle2Tv;

  @NonNull
  public final TextView redCircle3Tv;

  @NonNull
  public final TextView redCircle4Tv;

  @NonNull
  public final TextView redCircleTv;

  /**
   * Private so instances come only from bind, after each argument has passed its null check.
   */
  private ProjectViewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView blueCircleTv, @NonNull LinearLayout dateLl, @NonNull LinearLayout dateLl1,
      @NonNull TextView dateTv, @NonNull TextView dateTvv, @NonNull TextView dateTvv1,
      @NonNull TextView days1Tv, @NonNull TextView daysTv, @NonNull TextView redCircle1Tv,
      @NonNull TextView redCircle2Tv, @NonNull TextView redCircle3Tv,
      @NonNull TextView redCircle4Tv, @NonNull TextView redCircleTv) {
    this.rootView = rootView;
    this.blueCircleTv = blueCircleTv;
    this.dateLl = dateLl;
    this.dateLl1 = dateLl1;
    this.dateTv = dateTv;
    this.dateTvv = dateTvv;
    this.dateTvv1 = dateTvv1;
    this.days1Tv = days1Tv;
    this.daysTv = daysTv;
    this.redCircle1Tv = redCircle1Tv;
    this.redCircle2Tv = redCircle2Tv;
    this.redCircle3Tv = redCircle3Tv;
    this.redCircle4Tv = redCircle4Tv;
    this.redCircleTv = redCircleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was passed to bind, typed more narrowly than the View
    // the interface declares.
    return rootView;
  }

  @NonNull
  public static ProjectViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the call returns the layout's own root, which bind needs,
    // rather than the parent; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.project_view_item, parent, false);
    // When attachToParent is true, parent must not be null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectViewItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A break skips the return and falls through to the throw below, with id still holding the id
    // of the lookup that failed. For example, if blue_circle_tv is found but dateLl is not, id is
    // R.id.dateLl and the remaining eleven lookups never run.
    missingId: {
      id = R.id.blue_circle_tv;
      // findChildViewById searches beneath rootView, not rootView itself, and returns null when no
      // view there has the id.
      TextView blueCircleTv = ViewBindings.findChildViewById(rootView, id);
      if (blueCircleTv == null) {
        break missingId;
      }

      id = R.id.dateLl;
      LinearLayout dateLl = ViewBindings.findChildViewById(rootView, id);
      if (dateLl == null) {
        break missingId;
      }

      id = R.id.dateLl1;
      LinearLayout dateLl1 = ViewBindings.findChildViewById(rootView, id);
      if (dateLl1 == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.dateTvv;
      TextView dateTvv = ViewBindings.findChildViewById(rootView, id);
      if (dateTvv == null) {
        break missingId;
      }

      id = R.id.dateTvv1;
      TextView dateTvv1 = ViewBindings.findChildViewById(rootView, id);
      if (dateTvv1 == null) {
        break missingId;
      }

      id = R.id.days1_tv;
      TextView days1Tv = ViewBindings.findChildViewById(rootView, id);
      if (days1Tv == null) {
        break missingId;
      }

      id = R.id.days_tv;
      TextView daysTv = ViewBindings.findChildViewById(rootView, id);
      if (daysTv == null) {
        break missingId;
      }

      id = R.id.red_circle_1_tv;
      TextView redCircle1Tv = ViewBindings.findChildViewById(rootView, id);
      if (redCircle1Tv == null) {
        break missingId;
      }

      id = R.id.red_circle_2_tv;
      TextView redCircle2Tv = ViewBindings.findChildViewById(rootView, id);
      if (redCircle2Tv == null) {
        break missingId;
      }

      id = R.id.red_circle_3_tv;
      TextView redCircle3Tv = ViewBindings.findChildViewById(rootView, id);
      if (redCircle3Tv == null) {
        break missingId;
      }

      id = R.id.red_circle_4_tv;
      TextView redCircle4Tv = ViewBindings.findChildViewById(rootView, id);
      if (redCircle4Tv == null) {
        break missingId;
      }

      id = R.id.red_circle_tv;
      TextView redCircleTv = ViewBindings.findChildViewById(rootView, id);
      if (redCircleTv == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout and throws ClassCastException otherwise;
      // it runs only after every lookup has succeeded.
      return new ProjectViewItemBinding((ConstraintLayout) rootView, blueCircleTv, dateLl, dateLl1,
          dateTv, dateTvv, dateTvv1, days1Tv, daysTv, redCircle1Tv, redCircle2Tv, redCircle3Tv,
          redCircle4Tv, redCircleTv);
    }
    // Turns the numeric id into its package:type/entry resource name so the message names the
    // missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
