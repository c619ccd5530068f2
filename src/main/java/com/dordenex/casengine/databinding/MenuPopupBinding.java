/*
 * Gives typed access to the views of the menu_popup layout. inflate turns the layout resource into
 * a view tree and hands its root to bind. bind looks up each required child by resource id and
 * passes them all to the private constructor. The resulting object holds references to views
 * inside that live tree, with getRoot returning the top ConstraintLayout, so changes made through
 * the fields show in the displayed popup. A lookup that finds nothing stops binding with a
 * NullPointerException naming the absent id.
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

public final class MenuPopupBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; bind fills it by casting the very view it was
   * given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout menuItemCl;

  @NonNull
  public final View menuViewLine1;

  @NonNull
  public final View menuViewLine2;

  @NonNull
  public final View menuViewLine3;

  @NonNull
  public final View menuViewLine4;

  @NonNull
  public final TextView newFeeExpTv;

  @NonNull
  public final TextView newTimeSheetEntryTv;

  @NonNull
  public final TextView newVoicereportTv;

  @NonNull
  public final TextView newreportTv;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned a non-null
   * view.
   */
  private MenuPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout menuItemCl, @NonNull View menuViewLine1,
      @NonNull View menuViewLine2, @NonNull View menuViewLine3, @NonNull View menuViewLine4,
      @NonNull TextView newFeeExpTv, @NonNull TextView newTimeSheetEntryTv,
      @NonNull TextView newVoicereportTv, @NonNull TextView newreportTv) {
    this.rootView = rootView;
    this.menuItemCl = menuItemCl;
    this.menuViewLine1 = menuViewLine1;
    this.menuViewLine2 = menuViewLine2;
    this.menuViewLine3 = menuViewLine3;
    this.menuViewLine4 = menuViewLine4;
    this.newFeeExpTv = newFeeExpTv;
    this.newTimeSheetEntryTv = newTimeSheetEntryTv;
    this.newVoicereportTv = newVoicereportTv;
    this.newreportTv = newreportTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root is built without parent layout parameters and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater even when attaching, so the parent only supplies layout
    // parameters here. The addView below does the attaching, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.menu_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a break leaves id holding the one that
    // failed. For example, if menu_item_cl and menu_view_line_1 are found but menu_view_line_2 is
    // not, the block exits with id equal to R.id.menu_view_line_2.
    missingId: {
      id = R.id.menu_item_cl;
      ConstraintLayout menuItemCl = ViewBindings.findChildViewById(rootView, id);
      if (menuItemCl == null) {
        break missingId;
      }

      id = R.id.menu_view_line_1;
      View menuViewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (menuViewLine1 == null) {
        break missingId;
      }

      id = R.id.menu_view_line_2;
      View menuViewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (menuViewLine2 == null) {
        break missingId;
      }

      id = R.id.menu_view_line_3;
      View menuViewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (menuViewLine3 == null) {
        break missingId;
      }

      id = R.id.menu_view_line_4;
      View menuViewLine4 = ViewBindings.findChildViewById(rootView, id);
      if (menuViewLine4 == null) {
        break missingId;
      }

      id = R.id.newFeeExpTv;
      TextView newFeeExpTv = ViewBindings.findChildViewById(rootView, id);
      if (newFeeExpTv == null) {
        break missingId;
      }

      id = R.id.newTimeSheetEntryTv;
      TextView newTimeSheetEntryTv = ViewBindings.findChildViewById(rootView, id);
      if (newTimeSheetEntryTv == null) {
        break missingId;
      }

      id = R.id.newVoicereportTv;
      TextView newVoicereportTv = ViewBindings.findChildViewById(rootView, id);
      if (newVoicereportTv == null) {
        break missingId;
      }

      id = R.id.newreportTv;
      TextView newreportTv = ViewBindings.findChildViewById(rootView, id);
      if (newreportTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new MenuPopupBinding((ConstraintLayout) rootView, menuItemCl, menuViewLine1,
          menuViewLine2, menuViewLine3, menuViewLine4, newFeeExpTv, newTimeSheetEntryTv,
          newVoicereportTv, newreportTv);
    }
    // getResourceName gives the full package:type/entry name of the first absent id in lookup
    // order, and that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
