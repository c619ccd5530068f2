/*
 * Gives typed access to the ten child views of the activity_login_screen layout under a
 * RelativeLayout root: three Buttons, three EditTexts, an ImageButton, a LinearLayout, a
 * ProgressBar and a TextView. inflate builds the view tree and delegates to bind, and bind can
 * also be used on a tree created elsewhere. bind searches for each child id in a fixed sequence
 * and stops at the first null, reporting that id through an exception. The binding is built only
 * when all ten are present. Its fields are final and set once, so each binding stays tied to one
 * view tree.
 */
package com.dordenex.casengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.casengine.R;

public final class ActivityLoginScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonLoginCancelOtpVerification;

  @NonNull
  public final Button buttonLoginVerifyLoginCredentials;

  @NonNull
  public final Button buttonLoginVerifyOtp;

  @NonNull
  public final EditText editTextLoginOtp;

  @NonNull
  public final ImageButton imageButtonLoginWhatsAppChat;

  @NonNull
  public final LinearLayout linearLayoutLoginOtpVerification;

  @NonNull
  public final ProgressBar progressBarLogin;

  @NonNull
  public final TextView textViewLoginResendOtp;

  @NonNull
  public final EditText textViewLoginUserName;

  @NonNull
  public final EditText textViewLoginUserPassword;

  /**
   * The constructor is private, so instances come only from bind. bind calls it only after every
   * lookup returned a view, and the constructor itself stores the references without checking
   * them.
   */
  private ActivityLoginScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonLoginCancelOtpVerification,
      @NonNull Button buttonLoginVerifyLoginCredentials, @NonNull Button buttonLoginVerifyOtp,
      @NonNull EditText editTextLoginOtp, @NonNull ImageButton imageButtonLoginWhatsAppChat,
      @NonNull LinearLayout linearLayoutLoginOtpVerification, @NonNull ProgressBar progressBarLogin,
      @NonNull TextView textViewLoginResendOtp, @NonNull EditText textViewLoginUserName,
      @NonNull EditText textViewLoginUserPassword) {
    this.rootView = rootView;
    this.buttonLoginCancelOtpVerification = buttonLoginCancelOtpVerification;
    this.buttonLoginVerifyLoginCredentials = buttonLoginVerifyLoginCredentials;
    this.buttonLoginVerifyOtp = buttonLoginVerifyOtp;
    this.editTextLoginOtp = editTextLoginOtp;
    this.imageButtonLoginWhatsAppChat = imageButtonLoginWhatsAppChat;
    this.linearLayoutLoginOtpVerification = linearLayoutLoginOtpVerification;
    this.progressBarLogin = progressBarLogin;
    this.textViewLoginResendOtp = textViewLoginResendOtp;
    this.textViewLoginUserName = textViewLoginUserName;
    this.textViewLoginUserPassword = textViewLoginUserPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns RelativeLayout, narrowing the View return type of ViewBinding so callers can use
    // layout-specific methods without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityLoginScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the three-argument form with no parent, so the root is neither attached nor given
    // layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build fitting layout params without
    // attaching the root. addView does the attaching when requested, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginScreenBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.buttonLoginCancelOtpVerification;
      // findChildViewById is generic, so the view is cast to Button at this assignment. A view
      // with this id but of another class raises ClassCastException here instead of reaching the
      // null check.
      Button buttonLoginCancelOtpVerification = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoginCancelOtpVerification == null) {
        break missingId;
      }

      id = R.id.buttonLoginVerifyLoginCredentials;
      Button buttonLoginVerifyLoginCredentials = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoginVerifyLoginCredentials == null) {
        break missingId;
      }

      id = R.id.buttonLoginVerifyOtp;
      Button buttonLoginVerifyOtp = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoginVerifyOtp == null) {
        break missingId;
      }

      id = R.id.editTextLoginOtp;
      EditText editTextLoginOtp = ViewBindings.findChildViewById(rootView, id);
      if (editTextLoginOtp == null) {
        break missingId;
      }

      id = R.id.imageButtonLoginWhatsAppChat;
      ImageButton imageButtonLoginWhatsAppChat = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonLoginWhatsAppChat == null) {
        break missingId;
      }

      id = R.id.linearLayoutLoginOtpVerification;
      // The LinearLayout is bound as a container of its own; its children are looked up separately
      // from rootView rather than through it.
      LinearLayout linearLayoutLoginOtpVerification = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutLoginOtpVerification == null) {
        break missingId;
      }

      id = R.id.progressBarLogin;
      ProgressBar progressBarLogin = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLogin == null) {
        break missingId;
      }

      id = R.id.textViewLoginResendOtp;
      TextView textViewLoginResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoginResendOtp == null) {
        break missingId;
      }

      id = R.id.textViewLoginUserName;
      // The view under this id is fetched and stored as an EditText, so the layout element with
      // the id textViewLoginUserName must be an EditText or a subclass, whatever the field name
      // suggests.
      EditText textViewLoginUserName = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoginUserName == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all ten ids were found in
      // rootView's tree.
      id = R.id.textViewLoginUserPassword;
      EditText textViewLoginUserPassword = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoginUserPassword == null) {
        break missingId;
      }

      // The arguments must stay in the constructor's parameter order. Neighbours share types
      // (three Buttons, three EditTexts), so a swap would still compile and would bind the wrong
      // views to fields.
      return new ActivityLoginScreenBinding((RelativeLayout) rootView,
          buttonLoginCancelOtpVerification, buttonLoginVerifyLoginCredentials, buttonLoginVerifyOtp,
          editTextLoginOtp, imageButtonLoginWhatsAppChat, linearLayoutLoginOtpVerification,
          progressBarLogin, textViewLoginResendOtp, textViewLoginUserName,
          textViewLoginUserPassword);
    }
    // getResourceName gives the package-qualified name, such as
    // com.dordenex.casengine:id/progressBarLogin, and that name is what the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
