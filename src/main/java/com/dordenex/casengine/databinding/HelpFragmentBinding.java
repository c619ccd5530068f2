/*
 * Binds the help_fragment layout to typed fields: a ConstraintLayout root holding a header
 * section, two images and two text views. inflate creates the layout and hands its root to bind.
 * bind checks the five ids in order, converts the header view with HomepageHeaderBinding.bind, and
 * only then calls the private constructor. A missing id ends in a NullPointerException naming it.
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

public final class HelpFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HomepageHeaderBinding header;

  @NonNull
  public final ImageView helpCallIv;

  @NonNull
  public final ImageView helpMsgIv;

  @NonNull
  public final TextView helpTxtTv;

  @NonNull
  public final TextView orTxtTv;

  private HelpFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomepageHeaderBinding header, @NonNull ImageView helpCallIv,
      @NonNull ImageView helpMsgIv, @NonNull TextView helpTxtTv, @NonNull TextView orTxtTv) {
    this.rootView = rootView;
    this.header = header;
    this.helpCallIv = helpCallIv;
    this.helpMsgIv = helpMsgIv;
    this.helpTxtTv = helpTxtTv;
    this.orTxtTv = orTxtTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.help_fragment, parent, false);
    // The root is attached by hand so that bind searches the layout's own top view, not the
    // parent. This path requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // The header is found and bound first, so an error raised while binding the header's own
      // views surfaces even when a later id is also missing.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      HomepageHeaderBinding binding_header = HomepageHeaderBinding.bind(header);

      id = R.id.help_call_iv;
      ImageView helpCallIv = ViewBindings.findChildViewById(rootView, id);
      if (helpCallIv == null) {
        break missingId;
      }

      id = R.id.help_msg_iv;
      ImageView helpMsgIv = ViewBindings.findChildViewById(rootView, id);
      if (helpMsgIv == null) {
        break missingId;
      }

      id = R.id.help_txt_tv;
      TextView helpTxtTv = ViewBindings.findChildViewById(rootView, id);
      if (helpTxtTv == null) {
        break missingId;
      }

      id = R.id.or_txt_tv;
      TextView orTxtTv = ViewBindings.findChildViewById(rootView, id);
      if (orTxtTv == null) {
        break missingId;
      }

      // Reached only after all five checks pass. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new HelpFragmentBinding((ConstraintLayout) rootView, binding_header, helpCallIv,
          helpMsgIv, helpTxtTv, orTxtTv);
    }
    // id still holds the value from the check that broke out, so the resolved name identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
