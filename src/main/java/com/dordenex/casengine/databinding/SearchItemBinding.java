/*
 * Binds the child views of the search_item layout to typed public fields. inflate builds the
 * layout and hands its root to bind, while bind alone works on a view that already holds it. bind
 * checks the nine required child ids in order and throws a NullPointerException naming the first
 * absent one, so it either returns a full binding or none.
 */
package com.dordenex.casengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.casengine.R;

/**
 * Instances come only from the static inflate and bind methods, since the constructor is private.
 */
public final class SearchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final TextView casePrjTitleTv;

  @NonNull
  public final TextView clientCodeTv;

  @NonNull
  public final TextView clientCodeValueTv;

  @NonNull
  public final TextView clientTv;

  @NonNull
  public final TextView clientValueTv;

  @NonNull
  public final TextView responsibleTv;

  @NonNull
  public final TextView responsibleValueTv;

  @NonNull
  public final ConstraintLayout searchItemCl;

  /**
   * Same object as rootView and getRoot(); it is set from the root rather than found by id.
   */
  @NonNull
  public final ConstraintLayout splash;

  private SearchItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowIv,
      @NonNull TextView casePrjTitleTv, @NonNull TextView clientCodeTv,
      @NonNull TextView clientCodeValueTv, @NonNull TextView clientTv,
      @NonNull TextView clientValueTv, @NonNull TextView responsibleTv,
      @NonNull TextView responsibleValueTv, @NonNull ConstraintLayout searchItemCl,
      @NonNull ConstraintLayout splash) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.casePrjTitleTv = casePrjTitleTv;
    this.clientCodeTv = clientCodeTv;
    this.clientCodeValueTv = clientCodeValueTv;
    this.clientTv = clientTv;
    this.clientValueTv = clientValueTv;
    this.responsibleTv = responsibleTv;
    this.responsibleValueTv = responsibleValueTv;
    this.searchItemCl = searchItemCl;
    this.splash = splash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so layout_ attributes on the root are not applied until the view is added
   * somewhere with its own LayoutParams.
   */
  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides LayoutParams here. Passing false keeps the inflated root as the return
    // value, and the manual addView below attaches it, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks here with id still naming it, skipping the later lookups
    // and the return.
    missingId: {
      id = R.id.arrow_iv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.case_prj_title_tv;
      TextView casePrjTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (casePrjTitleTv == null) {
        break missingId;
      }

      id = R.id.client_code_tv;
      TextView clientCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (clientCodeTv == null) {
        break missingId;
      }

      id = R.id.client_code_value_tv;
      TextView clientCodeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (clientCodeValueTv == null) {
        break missingId;
      }

      id = R.id.client_tv;
      TextView clientTv = ViewBindings.findChildViewById(rootView, id);
      if (clientTv == null) {
        break missingId;
      }

      id = R.id.client_value_tv;
      TextView clientValueTv = ViewBindings.findChildViewById(rootView, id);
      if (clientValueTv == null) {
        break missingId;
      }

      id = R.id.responsible_tv;
      TextView responsibleTv = ViewBindings.findChildViewById(rootView, id);
      if (responsibleTv == null) {
        break missingId;
      }

      id = R.id.responsible_value_tv;
      TextView responsibleValueTv = ViewBindings.findChildViewById(rootView, id);
      if (responsibleValueTv == null) {
        break missingId;
      }

      id = R.id.search_item_cl;
      ConstraintLayout searchItemCl = ViewBindings.findChildViewById(rootView, id);
      if (searchItemCl == null) {
        break missingId;
      }

      // Casts the root itself. A root that is not a ConstraintLayout throws ClassCastException
      // here even when all nine lookups passed.
      ConstraintLayout splash = (ConstraintLayout) rootView;

      return new SearchItemBinding((ConstraintLayout) rootView, arrowIv, casePrjTitleTv,
          clientCodeTv, clientCodeValueTv, clientTv, clientValueTv, responsibleTv,
          responsibleValueTv, searchItemCl, splash);
    }
    // For example, with client_value_tv absent the message ends with the resource name of
    // R.id.client_value_tv, in the form package:id/client_value_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
