/*
 * Binds the request_demo layout, holding fifteen child views in final fields: plain widgets,
 * Material text inputs and text views, a check box and one untyped View. inflate always inflates
 * without attaching, attaches by hand if asked, then hands the root to bind. bind resolves each id
 * in declaration order and either builds the binding or throws for the first absent id. Only a
 * fully resolved tree leads to an instance, so callers can use any field without null checks.
 */
package com.dordenex.casengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.casengine.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds references only; it sets no listeners and reads no values, so callers wire behaviour onto
 * these fields themselves.
 */
public final class RequestDemoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonVerifyUrlSubmit;

  @NonNull
  public final TextView cbDescTv;

  @NonNull
  public final TextInputEditText compNameEt;

  @NonNull
  public final TextInputLayout compNameTxtInl;

  @NonNull
  public final MaterialTextView countryTv;

  @NonNull
  public final TextInputEditText emailEt;

  @NonNull
  public final TextInputLayout emailTxtInl;

  @NonNull
  public final TextInputEditText fullNameEt;

  @NonNull
  public final TextInputLayout fullNameTxtInl;

  @NonNull
  public final TextInputEditText phoneEt;

  @NonNull
  public final TextInputLayout phoneTxtInl;

  @NonNull
  public final CheckBox reqCb;

  /**
   * Typed as plain View, so any kind of view carrying req_view satisfies the lookup.
   */
  @NonNull
  public final View reqView;

  @NonNull
  public final TextView titleDescTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Reached only from bind, so each argument has already been checked for null.
   */
  private RequestDemoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonVerifyUrlSubmit, @NonNull TextView cbDescTv,
      @NonNull TextInputEditText compNameEt, @NonNull TextInputLayout compNameTxtInl,
      @NonNull MaterialTextView countryTv, @NonNull TextInputEditText emailEt,
      @NonNull TextInputLayout emailTxtInl, @NonNull TextInputEditText fullNameEt,
      @NonNull TextInputLayout fullNameTxtInl, @NonNull TextInputEditText phoneEt,
      @NonNull TextInputLayout phoneTxtInl, @NonNull CheckBox reqCb, @NonNull View reqView,
      @NonNull TextView titleDescTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.buttonVerifyUrlSubmit = buttonVerifyUrlSubmit;
    this.cbDescTv = cbDescTv;
    this.compNameEt = compNameEt;
    this.compNameTxtInl = compNameTxtInl;
    this.countryTv = countryTv;
    this.emailEt = emailEt;
    this.emailTxtInl = emailTxtInl;
    this.fullNameEt = fullNameEt;
    this.fullNameTxtInl = fullNameTxtInl;
    this.phoneEt = phoneEt;
    this.phoneTxtInl = phoneTxtInl;
    this.reqCb = reqCb;
    this.reqView = reqView;
    this.titleDescTv = titleDescTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root ConstraintLayout given to bind; callers pass it to whatever container
    // displays the layout.
    return rootView;
  }

  @NonNull
  public static RequestDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is inflated without layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's root; inflating with true would return the
    // parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.request_demo, parent, false);
    // Requires a non-null parent whenever attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestDemoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Any break lands after this block at the throw, with id naming the failed lookup. If
    // comp_name_et is missing, for instance, id is R.id.comp_name_et, and the eleven lookups after
    // it are skipped.
    missingId: {
      // ResetPasswordBinding looks up this same id, but each lookup searches only the given
      // rootView, so the two layouts do not clash.
      id = R.id.buttonVerifyUrlSubmit;
      // The result type is inferred from the assignment, so a view with this id but of another
      // class throws ClassCastException here instead of yielding null.
      Button buttonVerifyUrlSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonVerifyUrlSubmit == null) {
        break missingId;
      }

      id = R.id.cb_desc_tv;
      TextView cbDescTv = ViewBindings.findChildViewById(rootView, id);
      if (cbDescTv == null) {
        break missingId;
      }

      id = R.id.comp_name_et;
      TextInputEditText compNameEt = ViewBindings.findChildViewById(rootView, id);
      if (compNameEt == null) {
        break missingId;
      }

      id = R.id.comp_name_txt_inl;
      TextInputLayout compNameTxtInl = ViewBindings.findChildViewById(rootView, id);
      if (compNameTxtInl == null) {
        break missingId;
      }

      id = R.id.countryTv;
      MaterialTextView countryTv = ViewBindings.findChildViewById(rootView, id);
      if (countryTv == null) {
        break missingId;
      }

      id = R.id.email_et;
      TextInputEditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.email_txt_inl;
      TextInputLayout emailTxtInl = ViewBindings.findChildViewById(rootView, id);
      if (emailTxtInl == null) {
        break missingId;
      }

      id = R.id.full_name_et;
      TextInputEditText fullNameEt = ViewBindings.findChildViewById(rootView, id);
      if (fullNameEt == null) {
        break missingId;
      }

      id = R.id.full_name_txt_inl;
      TextInputLayout fullNameTxtInl = ViewBindings.findChildViewById(rootView, id);
      if (fullNameTxtInl == null) {
        break missingId;
      }

      id = R.id.phone_et;
      TextInputEditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.phone_txt_inl;
      TextInputLayout phoneTxtInl = ViewBindings.findChildViewById(rootView, id);
      if (phoneTxtInl == null) {
        break missingId;
      }

      id = R.id.req_cb;
      CheckBox reqCb = ViewBindings.findChildViewById(rootView, id);
      if (reqCb == null) {
        break missingId;
      }

      id = R.id.req_view;
      View reqView = ViewBindings.findChildViewById(rootView, id);
      if (reqView == null) {
        break missingId;
      }

      id = R.id.title_desc_tv;
      TextView titleDescTv = ViewBindings.findChildViewById(rootView, id);
      if (titleDescTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other root type throws ClassCastException
      // once every lookup has passed.
      return new RequestDemoBinding((ConstraintLayout) rootView, buttonVerifyUrlSubmit, cbDescTv,
          compNameEt, compNameTxtInl, countryTv, emailEt, emailTxtInl, fullNameEt, fullNameTxtInl,
          phoneEt, phoneTxtInl, reqCb, reqView, titleDescTv, titleTv);
    }
    // getResourceName gives the full resource name, such as one ending in id/title_tv, for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
