/*
 * Binds R.layout.biometric_dialog_view, a ConstraintLayout with cancel and enable texts, a title
 * text and a fingerprint image, to four final fields. inflate builds the tree and passes its root
 * to bind. bind resolves the four children in order and throws NullPointerException naming the
 * first absent one.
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

public final class BiometricDialogViewBinding implements ViewBinding {
  /**
   * Returned by getRoot with the ConstraintLayout type that bind casts to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView biometricCancel;

  @NonNull
  public final TextView biometricEnable;

  @NonNull
  public final TextView biometricTitleTv;

  @NonNull
  public final ImageView fingerprintIcon;

  private BiometricDialogViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView biometricCancel, @NonNull TextView biometricEnable,
      @NonNull TextView biometricTitleTv, @NonNull ImageView fingerprintIcon) {
    this.rootView = rootView;
    this.biometricCancel = biometricCancel;
    this.biometricEnable = biometricEnable;
    this.biometricTitleTv = biometricTitleTv;
    this.fingerprintIcon = fingerprintIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BiometricDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the view carries no container LayoutParams until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BiometricDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the ConstraintLayout root; when attachToParent is
    // true, parent must not be null, or addView below throws.
    View root = inflater.inflate(R.layout.biometric_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BiometricDialogViewBinding bind(@NonNull View rootView) {
    int id;
    // Order is cancel, enable, title, icon; id tracks the current lookup so the error names
    // whichever fails first.
    missingId: {
      id = R.id.biometric_cancel;
      TextView biometricCancel = ViewBindings.findChildViewById(rootView, id);
      if (biometricCancel == null) {
        break missingId;
      }

      id = R.id.biometric_enable;
      TextView biometricEnable = ViewBindings.findChildViewById(rootView, id);
      if (biometricEnable == null) {
        break missingId;
      }

      id = R.id.biometric_title_tv;
      TextView biometricTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (biometricTitleTv == null) {
        break missingId;
      }

      id = R.id.fingerprint_icon;
      ImageView fingerprintIcon = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintIcon == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root; any other root type throws ClassCastException on this cast.
      return new BiometricDialogViewBinding((ConstraintLayout) rootView, biometricCancel,
          biometricEnable, biometricTitleTv, fingerprintIcon);
    }
    // Example: a layout lacking only fingerprint_icon passes three checks and reports
    // R.id.fingerprint_icon by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
