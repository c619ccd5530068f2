/*
 * Binds the reset_password layout by collecting seven child views, among them a button, an image,
 * an edit text, a progress bar and Material text views, under a ConstraintLayout root. inflate
 * inflates the layout unattached, optionally adds it to a parent, and delegates to bind. bind
 * resolves the ids one by one and throws for the first absent id, so a constructed binding never
 * has a null field. The buttonVerifyUrlSubmit id also appears in RequestDemoBinding; lookups are
 * limited to the given root, so each binding finds its own button.
 */
package com.dordenex.casengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.casengine.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Final fields fix the view references at bind time; re-inflating the layout needs a new binding.
 */
public final class ResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonVerifyUrlSubmit;

  @NonNull
  public final ImageView compLogoIv;

  @NonNull
  public final EditText editTextVerifyUrlCompanyUrl;

  @NonNull
  public final ProgressBar progressBarResetPass;

  @NonNull
  public final MaterialTextView resetMsgTv;

  @NonNull
  public final MaterialTextView resetTv;

  @NonNull
  public final TextView signInTxt;

  /**
   * Private, so the null checks in bind are the only path to an instance.
   */
  private ResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonVerifyUrlSubmit, @NonNull ImageView compLogoIv,
      @NonNull EditText editTextVerifyUrlCompanyUrl, @NonNull ProgressBar progressBarResetPass,
      @NonNull MaterialTextView resetMsgTv, @NonNull MaterialTextView resetTv,
      @NonNull TextView signInTxt) {
    this.rootView = rootView;
    this.buttonVerifyUrlSubmit = buttonVerifyUrlSubmit;
    this.compLogoIv = compLogoIv;
    this.editTextVerifyUrlCompanyUrl = editTextVerifyUrlCompanyUrl;
    this.progressBarResetPass = progressBarResetPass;
    this.resetMsgTv = resetMsgTv;
    this.resetTv = resetTv;
    this.signInTxt = signInTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the root in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root that bind expects to search.
    View root = inflater.inflate(R.layout.reset_password, parent, false);
    // addView is called on parent here, so parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Falling out through a break reaches the throw with id set to the failed lookup. For example,
    // if progressBarResetPass is missing, the three lookups before it have passed, the three after
    // it never run, and the message names progressBarResetPass.
    missingId: {
      id = R.id.buttonVerifyUrlSubmit;
      Button buttonVerifyUrlSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonVerifyUrlSubmit == null) {
        break missingId;
      }

      id = R.id.comp_logo_iv;
      ImageView compLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (compLogoIv == null) {
        break missingId;
      }

      id = R.id.editTextVerifyUrlCompanyUrl;
      // Declared as EditText, so any EditText subclass with this id is accepted.
      EditText editTextVerifyUrlCompanyUrl = ViewBindings.findChildViewById(rootView, id);
      if (editTextVerifyUrlCompanyUrl == null) {
        break missingId;
      }

      id = R.id.progressBarResetPass;
      ProgressBar progressBarResetPass = ViewBindings.findChildViewById(rootView, id);
      if (progressBarResetPass == null) {
        break missingId;
      }

      id = R.id.reset_msg_tv;
      MaterialTextView resetMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (resetMsgTv == null) {
        break missingId;
      }

      id = R.id.reset_tv;
      MaterialTextView resetTv = ViewBindings.findChildViewById(rootView, id);
      if (resetTv == null) {
        break missingId;
      }

      id = R.id.sign_in_txt;
      TextView signInTxt = ViewBindings.findChildViewById(rootView, id);
      if (signInTxt == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ResetPasswordBinding((ConstraintLayout) rootView, buttonVerifyUrlSubmit,
          compLogoIv, editTextVerifyUrlCompanyUrl, progressBarResetPass, resetMsgTv, resetTv,
          signInTxt);
    }
    // The resource name makes the message readable instead of showing the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
