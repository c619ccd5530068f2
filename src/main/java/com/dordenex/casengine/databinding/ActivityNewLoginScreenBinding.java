/*
 * Wraps the login screen layout so callers get typed references to its views instead of repeated
 * lookups. A caller either inflates the layout with one of the inflate methods or passes an
 * already inflated view to bind. Both paths end in bind, which resolves every child view by id and
 * fails fast if any is absent. The object holds nothing beyond those final references, and getRoot
 * returns the ConstraintLayout to hand to setContentView or a parent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.casengine.R;

public final class ActivityNewLoginScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonLoginVerifyLoginCredentials;

  @NonNull
  public final ImageView compLogoIv;

  @NonNull
  public final TextView emailUsTv;

  @NonNull
  public final TextView forgetPassTv;

  @NonNull
  public final ImageButton imageButtonLoginWhatsAppChat;

  @NonNull
  public final TextView needHelpTv;

  @NonNull
  public final ProgressBar progressBarLogin;

  @NonNull
  public final EditText textViewLoginUserName;

  @NonNull
  public final EditText textViewLoginUserPassword;

  /**
   * Private so that instances come only from bind, which has already found every argument in the
   * layout.
   */
  private ActivityNewLoginScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonLoginVerifyLoginCredentials, @NonNull ImageView compLogoIv,
      @NonNull TextView emailUsTv, @NonNull TextView forgetPassTv,
      @NonNull ImageButton imageButtonLoginWhatsAppChat, @NonNull TextView needHelpTv,
      @NonNull ProgressBar progressBarLogin, @NonNull EditText textViewLoginUserName,
      @NonNull EditText textViewLoginUserPassword) {
    this.rootView = rootView;
    this.buttonLoginVerifyLoginCredentials = buttonLoginVerifyLoginCredentials;
    this.compLogoIv = compLogoIv;
    this.emailUsTv = emailUsTv;
    this.forgetPassTv = forgetPassTv;
    this.imageButtonLoginWhatsAppChat = imageButtonLoginWhatsAppChat;
    this.needHelpTv = needHelpTv;
    this.progressBarLogin = progressBarLogin;
    this.textViewLoginUserName = textViewLoginUserName;
    this.textViewLoginUserPassword = textViewLoginUserPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewLoginScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until it is
    // attached somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewLoginScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false and adds the view afterwards. The inflater can still
    // use parent to build the root's layout params, while attaching stays under attachToParent's
    // control. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_new_login_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewLoginScreenBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    // Each lookup breaks out of this labelled block at the first missing child and skips the rest.
    // Only when all nine are found does control reach the constructor call.
    missingId: {
      id = R.id.buttonLoginVerifyLoginCredentials;
      TextView buttonLoginVerifyLoginCredentials = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoginVerifyLoginCredentials == null) {
        break missingId;
      }

      id = R.id.comp_logo_iv;
      ImageView compLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (compLogoIv == null) {
        break missingId;
      }

      id = R.id.email_us_tv;
      TextView emailUsTv = ViewBindings.findChildViewById(rootView, id);
      if (emailUsTv == null) {
        break missingId;
      }

      id = R.id.forget_pass_tv;
      TextView forgetPassTv = ViewBindings.findChildViewById(rootView, id);
      if (forgetPassTv == null) {
        break missingId;
      }

      id = R.id.imageButtonLoginWhatsAppChat;
      ImageButton imageButtonLoginWhatsAppChat = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonLoginWhatsAppChat == null) {
        break missingId;
      }

      id = R.id.need_help_tv;
      TextView needHelpTv = ViewBindings.findChildViewById(rootView, id);
      if (needHelpTv == null) {
        break missingId;
      }

      id = R.id.progressBarLogin;
      ProgressBar progressBarLogin = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLogin == null) {
        break missingId;
      }

      id = R.id.textViewLoginUserName;
      EditText textViewLoginUserName = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoginUserName == null) {
        break missingId;
      }

      id = R.id.textViewLoginUserPassword;
      EditText textViewLoginUserPassword = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoginUserPassword == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityNewLoginScreenBinding((ConstraintLayout) rootView,
          buttonLoginVerifyLoginCredentials, compLogoIv, emailUsTv, forgetPassTv,
          imageButtonLoginWhatsAppChat, needHelpTv, progressBarLogin, textViewLoginUserName,
          textViewLoginUserPassword);
    }
    // Reached only through a break. For example, if email_us_tv is absent, the first three lookups
    // succeed and id is R.id.email_us_tv. The message then ends with that resource's full name in
    // package:id/email_us_tv form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
