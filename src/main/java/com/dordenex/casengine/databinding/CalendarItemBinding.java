/*
 * Binds the views of the calendar_item layout to typed fields, so callers reach its edit icon,
 * header rows and case and event text views without their own lookups. Callers either use one of
 * the inflate methods, which end by calling bind, or pass an already inflated root straight to
 * bind. bind looks up each required child by ID in a fixed order and builds an instance only when
 * every lookup succeeds; otherwise it throws, naming the first ID it could not find. The root
 * passed to bind must be a LinearLayout, because it is cast to one.
 */
package com.dordenex.casengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.casengine.R;

public final class CalendarItemBinding implements ViewBinding {
  /**
   * The same root view that bind received, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewCalendarItemEventEdit;

  @NonNull
  public final LinearLayout linearLayoutCalendarItemEventHeader;

  @NonNull
  public final LinearLayout mainLLCalenderItem;

  @NonNull
  public final TextView textViewCalendarItemCaseNumber;

  @NonNull
  public final TextView textViewCalendarItemCaseParties;

  @NonNull
  public final TextView textViewCalendarItemEventDate;

  @NonNull
  public final TextView textViewCalendarItemEventDateLabel;

  @NonNull
  public final TextView textViewCalendarItemEventDetails;

  @NonNull
  public final TextView textViewCalendarItemEventHeading;

  @NonNull
  public final TextView textViewCalendarItemEventTime;

  @NonNull
  public final TextView textViewCalendarItemEventTimeLabel;

  @NonNull
  public final TextView textViewCalendarItemEventTitle;

  /**
   * Private, so instances come only from bind, which passes each view only after checking it is
   * non-null.
   */
  private CalendarItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewCalendarItemEventEdit,
      @NonNull LinearLayout linearLayoutCalendarItemEventHeader,
      @NonNull LinearLayout mainLLCalenderItem, @NonNull TextView textViewCalendarItemCaseNumber,
      @NonNull TextView textViewCalendarItemCaseParties,
      @NonNull TextView textViewCalendarItemEventDate,
      @NonNull TextView textViewCalendarItemEventDateLabel,
      @NonNull TextView textViewCalendarItemEventDetails,
      @NonNull TextView textViewCalendarItemEventHeading,
      @NonNull TextView textViewCalendarItemEventTime,
      @NonNull TextView textViewCalendarItemEventTimeLabel,
      @NonNull TextView textViewCalendarItemEventTitle) {
    this.rootView = rootView;
    this.imageViewCalendarItemEventEdit = imageViewCalendarItemEventEdit;
    this.linearLayoutCalendarItemEventHeader = linearLayoutCalendarItemEventHeader;
    this.mainLLCalenderItem = mainLLCalenderItem;
    this.textViewCalendarItemCaseNumber = textViewCalendarItemCaseNumber;
    this.textViewCalendarItemCaseParties = textViewCalendarItemCaseParties;
    this.textViewCalendarItemEventDate = textViewCalendarItemEventDate;
    this.textViewCalendarItemEventDateLabel = textViewCalendarItemEventDateLabel;
    this.textViewCalendarItemEventDetails = textViewCalendarItemEventDetails;
    this.textViewCalendarItemEventHeading = textViewCalendarItemEventHeading;
    this.textViewCalendarItemEventTime = textViewCalendarItemEventTime;
    this.textViewCalendarItemEventTimeLabel = textViewCalendarItemEventTimeLabel;
    this.textViewCalendarItemEventTitle = textViewCalendarItemEventTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attach false, so the layout's own root comes back rather than the
    // parent. A non-null parent only supplies layout params here; attaching is done by addView
    // below, and bind then runs on the layout root.
    View root = inflater.inflate(R.layout.calendar_item, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that failed, and the error
    // message reports that ID.
    int id;
    // Labeled block: any failed lookup breaks past the return and lands at the throw below. The
    // block ends in a return, so reaching the throw always means a lookup failed.
    missingId: {
      id = R.id.imageViewCalendarItemEventEdit;
      // The search runs below rootView among its descendants. It returns null if no view has this
      // ID.
      ImageView imageViewCalendarItemEventEdit = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCalendarItemEventEdit == null) {
        break missingId;
      }

      id = R.id.linearLayoutCalendarItemEventHeader;
      LinearLayout linearLayoutCalendarItemEventHeader = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCalendarItemEventHeader == null) {
        break missingId;
      }

      id = R.id.mainLLCalenderItem;
      LinearLayout mainLLCalenderItem = ViewBindings.findChildViewById(rootView, id);
      if (mainLLCalenderItem == null) {
        break missingId;
      }

      id = R.id.textViewCalendarItemCaseNumber;
      TextView textViewCalendarItemCaseNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewCalendarItemCaseNumber == null) {
        break missingId;
      }

      id = R.id.textViewCalendarItemCaseParties;
      TextView textViewCalendarItemCaseParties = ViewBindings.findChildViewById(rootView, id);
      if (textViewCalendarItemCaseParties == null) {
        break missingId;
      }

      id = R.id.textViewCalendarItemEventDate;
      TextView textViewCalendarItemEventDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewCalendarItemEventDate == null) {
        break missingId;
      }

      id = R.id.textViewCalendarItemEventDateLabel;
      TextView textViewCalendarItemEventDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCalendarItemEventDateLabel == null) {
        break missingId;
      }

      id = R.id.textViewCalendarItemEventDetails;
      TextView textViewCalendarItemEventDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewCalendarItemEventDetails == null) {
        break missingId;
      }

      id = R.id.textViewCalendarItemEventHeading;
      TextView textViewCalendarItemEventHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewCalendarItemEventHeading == null) {
        break missingId;
      }

      id = R.id.textViewCalendarItemEventTime;
      TextView textViewCalendarItemEventTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewCalendarItemEventTime == null) {
        break missingId;
      }

      id = R.id.textViewCalendarItemEventTimeLabel;
      TextView textViewCalendarItemEventTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCalendarItemEventTimeLabel == null) {
        break missingId;
      }

      id = R.id.textViewCalendarItemEventTitle;
      TextView textViewCalendarItemEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCalendarItemEventTitle == null) {
        break missingId;
      }

      // Reached only when all twelve child lookups found a view. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new CalendarItemBinding((LinearLayout) rootView, imageViewCalendarItemEventEdit,
          linearLayoutCalendarItemEventHeader, mainLLCalenderItem, textViewCalendarItemCaseNumber,
          textViewCalendarItemCaseParties, textViewCalendarItemEventDate,
          textViewCalendarItemEventDateLabel, textViewCalendarItemEventDetails,
          textViewCalendarItemEventHeading, textViewCalendarItemEventTime,
          textViewCalendarItemEventTimeLabel, textViewCalendarItemEventTitle);
    }
    // For example, if the edit icon is found but the header row is not, id still equals
    // R.id.linearLayoutCalendarItemEventHeader. getResourceName then gives the package:type/entry
    // form, com.dordenex.casengine:id/linearLayoutCalendarItemEventHeader.
    String missingId = rootView.getResources().getResourceName(id);
    // bind fails with an exception instead of returning null, so a caller never gets a binding
    // with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
