/*
 * Binds the deadline_item layout to typed view fields, so callers reach each child through a field
 * instead of looking it up at runtime. Either inflate overload inflates the layout and passes its
 * root to bind. bind can also be called directly on an already inflated view. It looks up nineteen
 * child views, uses the root for both rootView and splash, and builds the instance. A missing
 * child stops construction with a NullPointerException naming its resource ID, so a binding never
 * holds a null field.
 */
package com.dordenex.casengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.casengine.R;

public final class DeadlineItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final TextView deadlineBankNameTv;

  @NonNull
  public final TextView deadlineClaimantTv;

  @NonNull
  public final TextView deadlineDateTv;

  @NonNull
  public final TextView deadlineDateTxtTv;

  @NonNull
  public final TextView deadlineDaysLeftTv;

  @NonNull
  public final TextView deadlineDaysTv;

  @NonNull
  public final TextView deadlineDefendantNameTv;

  @NonNull
  public final TextView deadlineDefendantTv;

  @NonNull
  public final TextView deadlineDescTv;

  @NonNull
  public final TextView deadlineDescrTv;

  /**
   * Typed only as View, so a caller needs a cast to use any widget-specific method on these three
   * references.
   */
  @NonNull
  public final View deadlineView0;

  @NonNull
  public final View deadlineView1;

  @NonNull
  public final View deadlineView2;

  @NonNull
  public final TextView deadlineYearTv;

  @NonNull
  public final CardView eventsItemCv;

  @NonNull
  public final ImageView flagIv;

  @NonNull
  public final TextView locationNameTv;

  /**
   * Not a child lookup: bind assigns the root itself here, so splash and getRoot() return the same
   * layout.
   */
  @NonNull
  public final ConstraintLayout splash;

  /**
   * A nested ConstraintLayout found by ID beneath the root, unlike splash, which is the root.
   */
  @NonNull
  public final ConstraintLayout updateItemCv;

  /**
   * Private, so bind is the only way in, and bind passes only views it has already null-checked.
   */
  private DeadlineItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowIv,
      @NonNull TextView deadlineBankNameTv, @NonNull TextView deadlineClaimantTv,
      @NonNull TextView deadlineDateTv, @NonNull TextView deadlineDateTxtTv,
      @NonNull TextView deadlineDaysLeftTv, @NonNull TextView deadlineDaysTv,
      @NonNull TextView deadlineDefendantNameTv, @NonNull TextView deadlineDefendantTv,
      @NonNull TextView deadlineDescTv, @NonNull TextView deadlineDescrTv, @NonNull View deadlineView0,
      @NonNull View deadlineView1, @NonNull View deadlineView2, @NonNull TextView deadlineYearTv,
      @NonNull CardView eventsItemCv, @NonNull ImageView flagIv, @NonNull TextView locationNameTv,
      @NonNull ConstraintLayout splash, @NonNull ConstraintLayout updateItemCv) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.deadlineBankNameTv = deadlineBankNameTv;
    this.deadlineClaimantTv = deadlineClaimantTv;
    this.deadlineDateTv = deadlineDateTv;
    this.deadlineDateTxtTv = deadlineDateTxtTv;
    this.deadlineDaysLeftTv = deadlineDaysLeftTv;
    this.deadlineDaysTv = deadlineDaysTv;
    this.deadlineDefendantNameTv = deadlineDefendantNameTv;
    this.deadlineDefendantTv = deadlineDefendantTv;
    this.deadlineDescTv = deadlineDescTv;
    this.deadlineDescrTv = deadlineDescrTv;
    this.deadlineView0 = deadlineView0;
    this.deadlineView1 = deadlineView1;
    this.deadlineView2 = deadlineView2;
    this.deadlineYearTv = deadlineYearTv;
    this.eventsItemCv = eventsItemCv;
    this.flagIv = flagIv;
    this.locationNameTv = locationNameTv;
    this.splash = splash;
    this.updateItemCv = updateItemCv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeadlineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from any container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeadlineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies LayoutParams and inflate returns the
    // layout root, not the parent; bind needs that root, and any attaching is done by addView
    // below.
    View root = inflater.inflate(R.layout.deadline_item, parent, false);
    // parent must be non-null when attachToParent is true, otherwise the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeadlineItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A break skips the return and lands on the throw after this block. For example, if
    // deadline_year_tv is absent, the fifteen earlier lookups succeed, id holds
    // R.id.deadline_year_tv, and the message names that view.
    missingId: {
      // id is assigned before each lookup so that, on a break, it matches the view that was just
      // found missing.
      id = R.id.arrow_iv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.deadline_bank_name_tv;
      TextView deadlineBankNameTv = ViewBindings.findChildViewById(rootView, id);
      if (deadlineBankNameTv == null) {
        break missingId;
      }

      id = R.id.deadline_claimant_tv;
      TextView deadlineClaimantTv = ViewBindings.findChildViewById(rootView, id);
      if (deadlineClaimantTv == null) {
        break missingId;
      }

      id = R.id.deadline_date_tv;
      TextView deadlineDateTv = ViewBindings.findChildViewById(rootView, id);
      if (deadlineDateTv == null) {
        break missingId;
      }

      id = R.id.deadline_date_txt_tv;
      TextView deadlineDateTxtTv = ViewBindings.findChildViewById(rootView, id);
      if (deadlineDateTxtTv == null) {
        break missingId;
      }

      id = R.id.deadline_days_left_tv;
      TextView deadlineDaysLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (deadlineDaysLeftTv == null) {
        break missingId;
      }

      id = R.id.deadline_days_tv;
      TextView deadlineDaysTv = ViewBindings.findChildViewById(rootView, id);
      if (deadlineDaysTv == null) {
        break missingId;
      }

      id = R.id.deadline_defendant_name_tv;
      TextView deadlineDefendantNameTv = ViewBindings.findChildViewById(rootView, id);
      if (deadlineDefendantNameTv == null) {
        break missingId;
      }

      id = R.id.deadline_defendant_tv;
      TextView deadlineDefendantTv = ViewBindings.findChildViewById(rootView, id);
      if (deadlineDefendantTv == null) {
        break missingId;
      }

      id = R.id.deadline_desc_tv;
      TextView deadlineDescTv = ViewBindings.findChildViewById(rootView, id);
      if (deadlineDescTv == null) {
        break missingId;
      }

      id = R.id.deadline_descr_tv;
      TextView deadlineDescrTv = ViewBindings.findChildViewById(rootView, id);
      if (deadlineDescrTv == null) {
        break missingId;
      }

      id = R.id.deadline_view_0;
      View deadlineView0 = ViewBindings.findChildViewById(rootView, id);
      if (deadlineView0 == null) {
        break missingId;
      }

      id = R.id.deadline_view_1;
      View deadlineView1 = ViewBindings.findChildViewById(rootView, id);
      if (deadlineView1 == null) {
        break missingId;
      }

      id = R.id.deadline_view_2;
      View deadlineView2 = ViewBindings.findChildViewById(rootView, id);
      if (deadlineView2 == null) {
        break missingId;
      }

      id = R.id.deadline_year_tv;
      TextView deadlineYearTv = ViewBindings.findChildViewById(rootView, id);
      if (deadlineYearTv == null) {
        break missingId;
      }

      id = R.id.events_item_cv;
      CardView eventsItemCv = ViewBindings.findChildViewById(rootView, id);
      if (eventsItemCv == null) {
        break missingId;
      }

      id = R.id.flag_iv;
      ImageView flagIv = ViewBindings.findChildViewById(rootView, id);
      if (flagIv == null) {
        break missingId;
      }

      id = R.id.location_name_tv;
      TextView locationNameTv = ViewBindings.findChildViewById(rootView, id);
      if (locationNameTv == null) {
        break missingId;
      }

      // The root is cast here rather than looked up. This happens between lookups, so a root that
      // is not a ConstraintLayout fails with a ClassCastException only after the first eighteen
      // checks pass.
      ConstraintLayout splash = (ConstraintLayout) rootView;

      id = R.id.update_item_cv;
      ConstraintLayout updateItemCv = ViewBindings.findChildViewById(rootView, id);
      if (updateItemCv == null) {
        break missingId;
      }

      // The cast is repeated for rootView, so both constructor slots receive the same object as
      // splash.
      return new DeadlineItemBinding((ConstraintLayout) rootView, arrowIv, deadlineBankNameTv,
          deadlineClaimantTv, deadlineDateTv, deadlineDateTxtTv, deadlineDaysLeftTv,
          deadlineDaysTv, deadlineDefendantNameTv, deadlineDefendantTv, deadlineDescTv,
          deadlineDescrTv, deadlineView0, deadlineView1, deadlineView2, deadlineYearTv, eventsItemCv,
          flagIv, locationNameTv, splash, updateItemCv);
    }
    // getResourceName returns the "package:type/entry" form, e.g.
    // "com.dordenex.casengine:id/flag_iv", so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, because the labeled block otherwise ends in a return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
