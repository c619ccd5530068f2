/*
 * Holds typed references to the views of the otp_screen layout. inflate creates the layout and
 * hands its root to bind. bind looks up each required child by id in a fixed order and fails on
 * the first one absent, naming it in the error. The header child is bound as its own
 * InnerHeaderBinding, and the root must be a ConstraintLayout.
 */
package com.dordenex.casengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.casengine.R;
import com.dordenex.casengine.utils.PinEntryEditText;

/**
 * Binding for otp_screen, shared by the OTP and the two-step verification screens.
 */
public final class OtpScreenBinding implements ViewBinding {
  /**
   * The root that getRoot returns, as passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView doNotHavePhoneTv;

  /**
   * Nested binding for the included header layout, not a plain view.
   */
  @NonNull
  public final InnerHeaderBinding header;

  @NonNull
  public final TextView mobNumTv;

  @NonNull
  public final TextView otpDescTv;

  @NonNull
  public final PinEntryEditText otpLl;

  @NonNull
  public final ProgressBar progressBarOtp;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final TextView recoveryCodeTv;

  @NonNull
  public final TextView resendOtpTv;

  @NonNull
  public final TextView timerTv;

  @NonNull
  public final View viewResend;

  private OtpScreenBinding(@NonNull ConstraintLayout rootView, @NonNull TextView doNotHavePhoneTv,
      @NonNull InnerHeaderBinding header, @NonNull TextView mobNumTv, @NonNull TextView otpDescTv,
      @NonNull PinEntryEditText otpLl, @NonNull ProgressBar progressBarOtp,
      @NonNull ImageView qrCodeImage, @NonNull TextView recoveryCodeTv,
      @NonNull TextView resendOtpTv, @NonNull TextView timerTv, @NonNull View viewResend) {
    this.rootView = rootView;
    this.doNotHavePhoneTv = doNotHavePhoneTv;
    this.header = header;
    this.mobNumTv = mobNumTv;
    this.otpDescTv = otpDescTv;
    this.otpLl = otpLl;
    this.progressBarOtp = progressBarOtp;
    this.qrCodeImage = qrCodeImage;
    this.recoveryCodeTv = recoveryCodeTv;
    this.resendOtpTv = resendOtpTv;
    this.timerTv = timerTv;
    this.viewResend = viewResend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated standalone and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that a given parent can still supply layout params; attaching
    // happens below, and attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.otp_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpScreenBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id that was not found.
    int id;
    // Any absent view breaks out of this block to the error below; only a complete set reaches the
    // constructor.
    missingId: {
      id = R.id.do_not_have_phone_tv;
      // findChildViewById searches the root's descendants and returns null, rather than throwing,
      // when the id is absent.
      TextView doNotHavePhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (doNotHavePhoneTv == null) {
        break missingId;
      }

      id = R.id.header;
      // Found as a plain View and then wrapped by InnerHeaderBinding.bind.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      InnerHeaderBinding binding_header = InnerHeaderBinding.bind(header);

      id = R.id.mob_num_tv;
      TextView mobNumTv = ViewBindings.findChildViewById(rootView, id);
      if (mobNumTv == null) {
        break missingId;
      }

      id = R.id.otp_desc_tv;
      TextView otpDescTv = ViewBindings.findChildViewById(rootView, id);
      if (otpDescTv == null) {
        break missingId;
      }

      id = R.id.otp_ll;
      PinEntryEditText otpLl = ViewBindings.findChildViewById(rootView, id);
      if (otpLl == null) {
        break missingId;
      }

      id = R.id.progressBarOtp;
      ProgressBar progressBarOtp = ViewBindings.findChildViewById(rootView, id);
      if (progressBarOtp == null) {
        break missingId;
      }

      id = R.id.qr_code_image;
      ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.recovery_code_tv;
      TextView recoveryCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (recoveryCodeTv == null) {
        break missingId;
      }

      id = R.id.resend_otp_tv;
      TextView resendOtpTv = ViewBindings.findChildViewById(rootView, id);
      if (resendOtpTv == null) {
        break missingId;
      }

      id = R.id.timer_tv;
      TextView timerTv = ViewBindings.findChildViewById(rootView, id);
      if (timerTv == null) {
        break missingId;
      }

      id = R.id.view_resend;
      View viewResend = ViewBindings.findChildViewById(rootView, id);
      if (viewResend == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new OtpScreenBinding((ConstraintLayout) rootView, doNotHavePhoneTv, binding_header,
          mobNumTv, otpDescTv, otpLl, progressBarOtp, qrCodeImage, recoveryCodeTv, resendOtpTv,
          timerTv, viewResend);
    }
    // getResourceName gives the full package:type/entry form, so the message ends in id/timer_tv
    // when timer_tv is the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
