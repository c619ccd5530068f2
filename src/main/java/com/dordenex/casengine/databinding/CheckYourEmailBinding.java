/*
 * Binds the four child views of the check_your_email layout, three MaterialTextViews and one
 * ImageView, to typed fields under a ConstraintLayout root. The inflate overloads build the layout
 * and hand its root to bind. bind looks up each child in turn and constructs the instance only if
 * all four are found; otherwise it throws with the resource name of the first missing id.
 */
package com.dordenex.casengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.casengine.R;
import com.google.android.material.textview.MaterialTextView;

public final class CheckYourEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView backSignTv;

  @NonNull
  public final ImageView compLogoIv;

  @NonNull
  public final MaterialTextView resetDescTv;

  @NonNull
  public final MaterialTextView resetTv;

  /**
   * Private; bind is the only caller, and it passes non-null views in this exact order.
   */
  private CheckYourEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView backSignTv, @NonNull ImageView compLogoIv,
      @NonNull MaterialTextView resetDescTv, @NonNull MaterialTextView resetTv) {
    this.rootView = rootView;
    this.backSignTv = backSignTv;
    this.compLogoIv = compLogoIv;
    this.resetDescTv = resetDescTv;
    this.resetTv = resetTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckYourEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckYourEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent. Attaching is
    // done separately below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.check_your_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckYourEmailBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports its resource name.
    int id;
    missingId: {
      id = R.id.back_sign_tv;
      MaterialTextView backSignTv = ViewBindings.findChildViewById(rootView, id);
      if (backSignTv == null) {
        break missingId;
      }

      id = R.id.comp_logo_iv;
      ImageView compLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (compLogoIv == null) {
        break missingId;
      }

      id = R.id.reset_desc_tv;
      MaterialTextView resetDescTv = ViewBindings.findChildViewById(rootView, id);
      if (resetDescTv == null) {
        break missingId;
      }

      id = R.id.reset_tv;
      MaterialTextView resetTv = ViewBindings.findChildViewById(rootView, id);
      if (resetTv == null) {
        break missingId;
      }

      // This cast is the only type check on the root: a root that is not a ConstraintLayout throws
      // ClassCastException here, after all four lookups pass.
      return new CheckYourEmailBinding((ConstraintLayout) rootView, backSignTv, compLogoIv,
          resetDescTv, resetTv);
    }
    // Reached only through a break, so id is the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
