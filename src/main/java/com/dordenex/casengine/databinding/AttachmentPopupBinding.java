/*
 * Binds the attachment popup layout: the inflate overloads create the view tree, and bind finds
 * the four required children by id in the order they are declared, then passes them with the root
 * to the private constructor. A missing child stops the lookups and raises a NullPointerException
 * naming its resource.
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

public final class AttachmentPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fileSizeTv;

  @NonNull
  public final TextView fileTypeTv;

  @NonNull
  public final ConstraintLayout menuItemCl;

  @NonNull
  public final TextView multipleFileSizeTv;

  /**
   * Reached only from bind, after all four lookups succeed.
   */
  private AttachmentPopupBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fileSizeTv,
      @NonNull TextView fileTypeTv, @NonNull ConstraintLayout menuItemCl,
      @NonNull TextView multipleFileSizeTv) {
    this.rootView = rootView;
    this.fileSizeTv = fileSizeTv;
    this.fileTypeTv = fileTypeTv;
    this.menuItemCl = menuItemCl;
    this.multipleFileSizeTv = multipleFileSizeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below so that bind receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.attachment_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.file_size_Tv;
      TextView fileSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (fileSizeTv == null) {
        break missingId;
      }

      id = R.id.file_type_tv;
      TextView fileTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (fileTypeTv == null) {
        break missingId;
      }

      // menuItemCl is a ConstraintLayout found below the root, distinct from the ConstraintLayout
      // returned by getRoot.
      id = R.id.menu_item_cl;
      ConstraintLayout menuItemCl = ViewBindings.findChildViewById(rootView, id);
      if (menuItemCl == null) {
        break missingId;
      }

      id = R.id.multiple_file_size_tv;
      TextView multipleFileSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (multipleFileSizeTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here, after
      // every child was found.
      return new AttachmentPopupBinding((ConstraintLayout) rootView, fileSizeTv, fileTypeTv,
          menuItemCl, multipleFileSizeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Same failure type and message format as the splash binding, built from the id left by the
    // last lookup attempted.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
