/*
 * Binds the scan_qr_popup layout, holding a TextView and a nested ConstraintLayout found beneath a
 * ConstraintLayout root. inflate creates the tree and delegates to bind, which resolves both ids
 * in order and throws, naming the id, at the first one missing. Only a complete lookup produces an
 * instance.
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

public final class ScanQrPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fileTypeTv;

  /**
   * A ConstraintLayout distinct from rootView; because the lookup skips the root itself, this is
   * always a descendant and never getRoot().
   */
  @NonNull
  public final ConstraintLayout menuItemCl;

  private ScanQrPopupBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fileTypeTv,
      @NonNull ConstraintLayout menuItemCl) {
    this.rootView = rootView;
    this.fileTypeTv = fileTypeTv;
    this.menuItemCl = menuItemCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanQrPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanQrPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root for bind to search.
    View root = inflater.inflate(R.layout.scan_qr_popup, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanQrPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // When file_type_tv is found but menu_item_cl is not, id is R.id.menu_item_cl on reaching the
    // throw.
    missingId: {
      id = R.id.file_type_tv;
      TextView fileTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (fileTypeTv == null) {
        break missingId;
      }

      id = R.id.menu_item_cl;
      // A view with this id that is not a ConstraintLayout throws ClassCastException here rather
      // than returning null.
      ConstraintLayout menuItemCl = ViewBindings.findChildViewById(rootView, id);
      if (menuItemCl == null) {
        break missingId;
      }

      return new ScanQrPopupBinding((ConstraintLayout) rootView, fileTypeTv, menuItemCl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
