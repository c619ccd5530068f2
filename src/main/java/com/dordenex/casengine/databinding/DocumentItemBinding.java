/*
 * Binds the document_item layout, exposing its root as both rootView and splash, and its one child
 * text view as categoryValTv.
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

public final class DocumentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryValTv;

  /**
   * Same object as rootView: bind passes the cast root twice instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout splash;

  private DocumentItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView categoryValTv,
      @NonNull ConstraintLayout splash) {
    this.rootView = rootView;
    this.categoryValTv = categoryValTv;
    this.splash = splash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the inflated root rather than the parent. addView
    // below attaches it only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.document_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentItemBinding bind(@NonNull View rootView) {
    // With only one child to find, a direct null check takes the place of the labeled block the
    // other bindings use.
    TextView categoryValTv = ViewBindings.findChildViewById(rootView, R.id.category_val_tv);
    if (categoryValTv == null) {
      String missingId = rootView.getResources().getResourceName(R.id.category_val_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws a ClassCastException if the root is not a ConstraintLayout; this runs only after
    // category_val_tv has been found.
    ConstraintLayout splash = (ConstraintLayout) rootView;

    return new DocumentItemBinding((ConstraintLayout) rootView, categoryValTv, splash);
  }
}
