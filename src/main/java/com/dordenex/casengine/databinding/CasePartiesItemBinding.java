/*
 * Binds the case_parties_item layout to typed fields: three text views, an inner ConstraintLayout,
 * a plain View, and the ConstraintLayout root. The inflate methods end by calling bind, or callers
 * pass an inflated root to bind directly. bind checks each child ID in order and throws naming the
 * first one it cannot find. The splash field is not looked up; it is the root itself.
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

public final class CasePartiesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView casePartiesTvTv;

  @NonNull
  public final TextView casePartiesTypeTv;

  @NonNull
  public final TextView descTvTv;

  /**
   * Always the same object as rootView, because bind fills both from the single root.
   */
  @NonNull
  public final ConstraintLayout splash;

  @NonNull
  public final ConstraintLayout updateItemCv;

  @NonNull
  public final View viewLine4;

  private CasePartiesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView casePartiesTvTv, @NonNull TextView casePartiesTypeTv,
      @NonNull TextView descTvTv, @NonNull ConstraintLayout splash,
      @NonNull ConstraintLayout updateItemCv, @NonNull View viewLine4) {
    this.rootView = rootView;
    this.casePartiesTvTv = casePartiesTvTv;
    this.casePartiesTypeTv = casePartiesTypeTv;
    this.descTvTv = descTvTv;
    this.splash = splash;
    this.updateItemCv = updateItemCv;
    this.viewLine4 = viewLine4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasePartiesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasePartiesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflated layout root, not the parent, reaches bind. A
    // non-null parent only provides layout params, and attachToParent true requires parent to be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.case_parties_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasePartiesItemBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the throw below, with id still naming the view
    // that was not found.
    missingId: {
      id = R.id.case_parties_tv_tv;
      TextView casePartiesTvTv = ViewBindings.findChildViewById(rootView, id);
      if (casePartiesTvTv == null) {
        break missingId;
      }

      id = R.id.case_parties_type_tv;
      TextView casePartiesTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (casePartiesTypeTv == null) {
        break missingId;
      }

      id = R.id.desc_tv_tv;
      TextView descTvTv = ViewBindings.findChildViewById(rootView, id);
      if (descTvTv == null) {
        break missingId;
      }

      // The root layout itself is the "splash" view.
      ConstraintLayout splash = (ConstraintLayout) rootView;

      id = R.id.update_item_cv;
      ConstraintLayout updateItemCv = ViewBindings.findChildViewById(rootView, id);
      if (updateItemCv == null) {
        break missingId;
      }

      id = R.id.view_line_4;
      View viewLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine4 == null) {
        break missingId;
      }

      // The splash cast runs right after the three text lookups. So a root that is not a
      // ConstraintLayout fails there with ClassCastException, before the last two lookups, unless
      // an earlier lookup has already failed.
      return new CasePartiesItemBinding((ConstraintLayout) rootView, casePartiesTvTv,
          casePartiesTypeTv, descTvTv, splash, updateItemCv, viewLine4);
    }
    // For example, if every view is present except view_line_4, id is R.id.view_line_4 and the
    // message ends with com.dordenex.casengine:id/view_line_4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
