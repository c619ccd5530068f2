/*
 * Binds the calendar layout to typed references: a month calendar widget, month and year labels
 * with forward and backward buttons for each, a list, a progress bar, a retry button, a container
 * and an included header. Both inflate overloads inflate the layout and pass its root to bind.
 * bind resolves twelve views in a fixed order, wraps the header in HomepageHeaderBinding, and
 * builds the binding only if every lookup succeeds. All fields are final, so the same view objects
 * stay bound for the life of the instance.
 */
package com.dordenex.casengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.casengine.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class ActivityCalendarViewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonCalendarTryAgain;

  /**
   * Holds the included header's own binding, so its children are reached as fields of header
   * rather than through this class.
   */
  @NonNull
  public final HomepageHeaderBinding header;

  @NonNull
  public final ImageButton imageButtonCalendarMonthChangeBackward;

  @NonNull
  public final ImageButton imageButtonCalendarMonthChangeForward;

  @NonNull
  public final ImageButton imageButtonCalendarYearChangeBackward;

  @NonNull
  public final ImageButton imageButtonCalendarYearChangeForward;

  @NonNull
  public final LinearLayout linearLayoutCalendarContainer;

  @NonNull
  public final MaterialCalendarView materialCalendarViewCalendar;

  @NonNull
  public final ProgressBar progressBarCalendar;

  @NonNull
  public final RecyclerView recyclerViewCalendar;

  @NonNull
  public final TextView textViewCalendarMonth;

  @NonNull
  public final TextView textViewCalendarYear;

  /**
   * Only bind calls this, after confirming that every view exists; no argument is checked here.
   */
  private ActivityCalendarViewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonCalendarTryAgain, @NonNull HomepageHeaderBinding header,
      @NonNull ImageButton imageButtonCalendarMonthChangeBackward,
      @NonNull ImageButton imageButtonCalendarMonthChangeForward,
      @NonNull ImageButton imageButtonCalendarYearChangeBackward,
      @NonNull ImageButton imageButtonCalendarYearChangeForward,
      @NonNull LinearLayout linearLayoutCalendarContainer,
      @NonNull MaterialCalendarView materialCalendarViewCalendar,
      @NonNull ProgressBar progressBarCalendar, @NonNull RecyclerView recyclerViewCalendar,
      @NonNull TextView textViewCalendarMonth, @NonNull TextView textViewCalendarYear) {
    this.rootView = rootView;
    this.buttonCalendarTryAgain = buttonCalendarTryAgain;
    this.header = header;
    this.imageButtonCalendarMonthChangeBackward = imageButtonCalendarMonthChangeBackward;
    this.imageButtonCalendarMonthChangeForward = imageButtonCalendarMonthChangeForward;
    this.imageButtonCalendarYearChangeBackward = imageButtonCalendarYearChangeBackward;
    this.imageButtonCalendarYearChangeForward = imageButtonCalendarYearChangeForward;
    this.linearLayoutCalendarContainer = linearLayoutCalendarContainer;
    this.materialCalendarViewCalendar = materialCalendarViewCalendar;
    this.progressBarCalendar = progressBarCalendar;
    this.recyclerViewCalendar = recyclerViewCalendar;
    this.textViewCalendarMonth = textViewCalendarMonth;
    this.textViewCalendarYear = textViewCalendarYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the following branch adds the root itself, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_calendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // The order of these lookups decides which ID the exception names when several views are
      // absent; for example, a layout missing both the retry button and the year label reports the
      // retry button.
      id = R.id.buttonCalendarTryAgain;
      Button buttonCalendarTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (buttonCalendarTryAgain == null) {
        break missingId;
      }

      id = R.id.header;
      // Fetched as a generic View because it is the root of an included layout, whose own views
      // are resolved by HomepageHeaderBinding.bind.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Called before the arrow buttons are looked up, so an exception from the header's bind
      // comes out first.
      HomepageHeaderBinding binding_header = HomepageHeaderBinding.bind(header);

      id = R.id.imageButtonCalendarMonthChangeBackward;
      ImageButton imageButtonCalendarMonthChangeBackward = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonCalendarMonthChangeBackward == null) {
        break missingId;
      }

      id = R.id.imageButtonCalendarMonthChangeForward;
      ImageButton imageButtonCalendarMonthChangeForward = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonCalendarMonthChangeForward == null) {
        break missingId;
      }

      id = R.id.imageButtonCalendarYearChangeBackward;
      ImageButton imageButtonCalendarYearChangeBackward = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonCalendarYearChangeBackward == null) {
        break missingId;
      }

      id = R.id.imageButtonCalendarYearChangeForward;
      ImageButton imageButtonCalendarYearChangeForward = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonCalendarYearChangeForward == null) {
        break missingId;
      }

      id = R.id.linearLayoutCalendarContainer;
      LinearLayout linearLayoutCalendarContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCalendarContainer == null) {
        break missingId;
      }

      id = R.id.materialCalendarViewCalendar;
      // findChildViewById returns its generic type unchecked, so a view of another class under
      // this ID throws ClassCastException at this assignment rather than giving null.
      MaterialCalendarView materialCalendarViewCalendar = ViewBindings.findChildViewById(rootView, id);
      if (materialCalendarViewCalendar == null) {
        break missingId;
      }

      id = R.id.progressBarCalendar;
      ProgressBar progressBarCalendar = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCalendar == null) {
        break missingId;
      }

      id = R.id.recyclerViewCalendar;
      RecyclerView recyclerViewCalendar = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCalendar == null) {
        break missingId;
      }

      id = R.id.textViewCalendarMonth;
      TextView textViewCalendarMonth = ViewBindings.findChildViewById(rootView, id);
      if (textViewCalendarMonth == null) {
        break missingId;
      }

      id = R.id.textViewCalendarYear;
      TextView textViewCalendarYear = ViewBindings.findChildViewById(rootView, id);
      if (textViewCalendarYear == null) {
        break missingId;
      }

      // The RelativeLayout cast assumes the root type of the inflated layout; any other root type
      // throws ClassCastException.
      return new ActivityCalendarViewBinding((RelativeLayout) rootView, buttonCalendarTryAgain,
          binding_header, imageButtonCalendarMonthChangeBackward,
          imageButtonCalendarMonthChangeForward, imageButtonCalendarYearChangeBackward,
          imageButtonCalendarYearChangeForward, linearLayoutCalendarContainer,
          materialCalendarViewCalendar, progressBarCalendar, recyclerViewCalendar,
          textViewCalendarMonth, textViewCalendarYear);
    }
    // id still holds the last value set before the break, which belongs to the missing view, and
    // getResourceName converts it to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
