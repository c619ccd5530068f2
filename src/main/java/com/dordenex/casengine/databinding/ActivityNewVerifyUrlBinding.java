/*
 * Declares the data-binding type for the verify-URL screen: typed public references to its eleven
 * views plus one bindable variable, the VerifyUrlViewModel. Callers get an instance from an
 * inflate or bind method and then call setVerifyViewModel. ActivityNewVerifyUrlBindingImpl does
 * the view mapping and keeps the views in step with the model. The non-deprecated factories
 * forward to the deprecated ones with DataBindingUtil's default component, and all of them end in
 * ViewDataBinding's layout-keyed inflate or bind logic.
 */
package com.dordenex.casengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordenex.casengine.R;
import com.dordenex.casengine.viewmodel.VerifyUrlViewModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActivityNewVerifyUrlBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonVerifyUrlSubmit;

  @NonNull
  public final ImageView compLogoIv;

  @NonNull
  public final EditText editTextVerifyUrlCompanyUrl;

  @NonNull
  public final ImageButton imageButtonLoginWhatsAppChat;

  @NonNull
  public final ProgressBar progressBarVerifyUrl;

  @NonNull
  public final TextView regUserTxt;

  @NonNull
  public final TextView reqDemoTxt;

  @NonNull
  public final ImageView scanInfoIv;

  @NonNull
  public final ConstraintLayout scanQrRl;

  @NonNull
  public final MaterialTextView signInMsgTv;

  @NonNull
  public final MaterialTextView welcomeTv;

  /**
   * Current view model, null until setVerifyViewModel is called. The subclass reads it when
   * rebinding and when pushing edited text back.
   */
  @Bindable
  protected VerifyUrlViewModel mVerifyViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * subclass passes 1, for the model's email LiveData.
   */
  protected ActivityNewVerifyUrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonVerifyUrlSubmit, ImageView compLogoIv, EditText editTextVerifyUrlCompanyUrl,
      ImageButton imageButtonLoginWhatsAppChat, ProgressBar progressBarVerifyUrl,
      TextView regUserTxt, TextView reqDemoTxt, ImageView scanInfoIv, ConstraintLayout scanQrRl,
      MaterialTextView signInMsgTv, MaterialTextView welcomeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonVerifyUrlSubmit = buttonVerifyUrlSubmit;
    this.compLogoIv = compLogoIv;
    this.editTextVerifyUrlCompanyUrl = editTextVerifyUrlCompanyUrl;
    this.imageButtonLoginWhatsAppChat = imageButtonLoginWhatsAppChat;
    this.progressBarVerifyUrl = progressBarVerifyUrl;
    this.regUserTxt = regUserTxt;
    this.reqDemoTxt = reqDemoTxt;
    this.scanInfoIv = scanInfoIv;
    this.scanQrRl = scanQrRl;
    this.signInMsgTv = signInMsgTv;
    this.welcomeTv = welcomeTv;
  }

  /**
   * The implementation also marks the bindings dirty and schedules a rebind, so the new model's
   * values reach the views.
   */
  public abstract void setVerifyViewModel(@Nullable VerifyUrlViewModel verifyViewModel);

  @Nullable
  public VerifyUrlViewModel getVerifyViewModel() {
    return mVerifyViewModel;
  }

  @NonNull
  public static ActivityNewVerifyUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewVerifyUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the login screen binding, attachToRoot goes straight to inflation here, so a true
    // value attaches the root during inflation.
    return ViewDataBinding.<ActivityNewVerifyUrlBinding>inflateInternal(inflater, R.layout.activity_new_verify_url, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewVerifyUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewVerifyUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root is left detached.
    return ViewDataBinding.<ActivityNewVerifyUrlBinding>inflateInternal(inflater, R.layout.activity_new_verify_url, null, false, component);
  }

  @NonNull
  public static ActivityNewVerifyUrlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewVerifyUrlBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind picks the binding class registered for the layout id. The cast
    // assumes the view came from activity_new_verify_url.
    return (ActivityNewVerifyUrlBinding)bind(component, view, R.layout.activity_new_verify_url);
  }
}
