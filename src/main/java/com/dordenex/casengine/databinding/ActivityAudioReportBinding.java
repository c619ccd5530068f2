/*
 * Binds the audio report layout, whose root is a RelativeLayout, to typed references for its
 * recorder container, duration chronometer, recorder button, recordings list, event text views and
 * an included header. Either inflate overload inflates the layout and hands the root to bind. bind
 * searches beneath the root for each required ID in a fixed order, wraps the header in its own
 * HomepageHeaderBinding, and builds the binding only when every lookup succeeds. All fields are
 * final, and getRoot returns the view to set as content or add to a container.
 */
package com.dordenex.casengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.casengine.R;
import com.melnykov.fab.FloatingActionButton;

public final class ActivityAudioReportBinding implements ViewBinding {
  /**
   * Kept private, so callers reach the root only through getRoot, which returns it with its
   * concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout audioReportAudioRecorderContainer;

  @NonNull
  public final Chronometer chronometerAudioReportAudioDuration;

  /**
   * The type is the FloatingActionButton imported from an external library, not the Material
   * Components class, so its methods come from that library.
   */
  @NonNull
  public final FloatingActionButton floatingActionButtonViewAudioReportAudioRecorder;

  /**
   * Holds the binding of the included header layout rather than a raw View, so the header's child
   * views are reached through header's own fields.
   */
  @NonNull
  public final HomepageHeaderBinding header;

  @NonNull
  public final RecyclerView recyclerViewAudioReportAudioRecordings;

  @NonNull
  public final TextView textViewAudioReportEventCaseNumber;

  @NonNull
  public final TextView textViewAudioReportEventCaseParties;

  @NonNull
  public final TextView textViewAudioReportEventCaseSummary;

  @NonNull
  public final TextView textViewAudioReportEventDate;

  @NonNull
  public final TextView textViewAudioReportEventDateLabel;

  @NonNull
  public final TextView textViewAudioReportEventDetails;

  @NonNull
  public final TextView textViewAudioReportEventHeading;

  @NonNull
  public final TextView textViewAudioReportEventLastHearingDecision;

  @NonNull
  public final TextView textViewAudioReportEventTime;

  @NonNull
  public final TextView textViewAudioReportEventTimeLabel;

  @NonNull
  public final TextView textViewAudioReportEventTitle;

  /**
   * Private, so the only way to build an instance is bind, which has already confirmed that every
   * argument was found; the constructor checks nothing and only stores the references.
   */
  private ActivityAudioReportBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout audioReportAudioRecorderContainer,
      @NonNull Chronometer chronometerAudioReportAudioDuration,
      @NonNull FloatingActionButton floatingActionButtonViewAudioReportAudioRecorder,
      @NonNull HomepageHeaderBinding header,
      @NonNull RecyclerView recyclerViewAudioReportAudioRecordings,
      @NonNull TextView textViewAudioReportEventCaseNumber,
      @NonNull TextView textViewAudioReportEventCaseParties,
      @NonNull TextView textViewAudioReportEventCaseSummary,
      @NonNull TextView textViewAudioReportEventDate,
      @NonNull TextView textViewAudioReportEventDateLabel,
      @NonNull TextView textViewAudioReportEventDetails,
      @NonNull TextView textViewAudioReportEventHeading,
      @NonNull TextView textViewAudioReportEventLastHearingDecision,
      @NonNull TextView textViewAudioReportEventTime,
      @NonNull TextView textViewAudioReportEventTimeLabel,
      @NonNull TextView textViewAudioReportEventTitle) {
    this.rootView = rootView;
    this.audioReportAudioRecorderContainer = audioReportAudioRecorderContainer;
    this.chronometerAudioReportAudioDuration = chronometerAudioReportAudioDuration;
    this.floatingActionButtonViewAudioReportAudioRecorder = floatingActionButtonViewAudioReportAudioRecorder;
    this.header = header;
    this.recyclerViewAudioReportAudioRecordings = recyclerViewAudioReportAudioRecordings;
    this.textViewAudioReportEventCaseNumber = textViewAudioReportEventCaseNumber;
    this.textViewAudioReportEventCaseParties = textViewAudioReportEventCaseParties;
    this.textViewAudioReportEventCaseSummary = textViewAudioReportEventCaseSummary;
    this.textViewAudioReportEventDate = textViewAudioReportEventDate;
    this.textViewAudioReportEventDateLabel = textViewAudioReportEventDateLabel;
    this.textViewAudioReportEventDetails = textViewAudioReportEventDetails;
    this.textViewAudioReportEventHeading = textViewAudioReportEventHeading;
    this.textViewAudioReportEventLastHearingDecision = textViewAudioReportEventLastHearingDecision;
    this.textViewAudioReportEventTime = textViewAudioReportEventTime;
    this.textViewAudioReportEventTimeLabel = textViewAudioReportEventTimeLabel;
    this.textViewAudioReportEventTitle = textViewAudioReportEventTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters declared on the root are not resolved
    // against any container, and the result is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, which keeps attachment in one place; with attachToParent
    // true the parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_audio_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioReportBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent, only the first one in
      // the sequence is named in the exception; for example, a layout lacking both the chronometer
      // and the title reports the chronometer's ID.
      id = R.id.audioReportAudioRecorderContainer;
      LinearLayout audioReportAudioRecorderContainer = ViewBindings.findChildViewById(rootView, id);
      if (audioReportAudioRecorderContainer == null) {
        break missingId;
      }

      id = R.id.chronometerAudioReportAudioDuration;
      Chronometer chronometerAudioReportAudioDuration = ViewBindings.findChildViewById(rootView, id);
      if (chronometerAudioReportAudioDuration == null) {
        break missingId;
      }

      id = R.id.floatingActionButtonViewAudioReportAudioRecorder;
      FloatingActionButton floatingActionButtonViewAudioReportAudioRecorder = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButtonViewAudioReportAudioRecorder == null) {
        break missingId;
      }

      id = R.id.header;
      // Fetched as a plain View because it is the root of an included layout, then handed to
      // HomepageHeaderBinding.bind to resolve its children.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from the header's own bind leaves this
      // method before the later views are checked.
      HomepageHeaderBinding binding_header = HomepageHeaderBinding.bind(header);

      id = R.id.recyclerViewAudioReportAudioRecordings;
      RecyclerView recyclerViewAudioReportAudioRecordings = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAudioReportAudioRecordings == null) {
        break missingId;
      }

      id = R.id.textViewAudioReportEventCaseNumber;
      TextView textViewAudioReportEventCaseNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewAudioReportEventCaseNumber == null) {
        break missingId;
      }

      id = R.id.textViewAudioReportEventCaseParties;
      TextView textViewAudioReportEventCaseParties = ViewBindings.findChildViewById(rootView, id);
      if (textViewAudioReportEventCaseParties == null) {
        break missingId;
      }

      id = R.id.textViewAudioReportEventCaseSummary;
      TextView textViewAudioReportEventCaseSummary = ViewBindings.findChildViewById(rootView, id);
      if (textViewAudioReportEventCaseSummary == null) {
        break missingId;
      }

      id = R.id.textViewAudioReportEventDate;
      TextView textViewAudioReportEventDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewAudioReportEventDate == null) {
        break missingId;
      }

      id = R.id.textViewAudioReportEventDateLabel;
      TextView textViewAudioReportEventDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewAudioReportEventDateLabel == null) {
        break missingId;
      }

      id = R.id.textViewAudioReportEventDetails;
      TextView textViewAudioReportEventDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewAudioReportEventDetails == null) {
        break missingId;
      }

      id = R.id.textViewAudioReportEventHeading;
      TextView textViewAudioReportEventHeading = ViewBindings.findChildViewById(rootView, id);
      if (textViewAudioReportEventHeading == null) {
        break missingId;
      }

      id = R.id.textViewAudioReportEventLastHearingDecision;
      TextView textViewAudioReportEventLastHearingDecision = ViewBindings.findChildViewById(rootView, id);
      if (textViewAudioReportEventLastHearingDecision == null) {
        break missingId;
      }

      id = R.id.textViewAudioReportEventTime;
      TextView textViewAudioReportEventTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewAudioReportEventTime == null) {
        break missingId;
      }

      id = R.id.textViewAudioReportEventTimeLabel;
      TextView textViewAudioReportEventTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewAudioReportEventTimeLabel == null) {
        break missingId;
      }

      id = R.id.textViewAudioReportEventTitle;
      TextView textViewAudioReportEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAudioReportEventTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the cast assumes the layout root
      // is a RelativeLayout and throws ClassCastException otherwise.
      return new ActivityAudioReportBinding((RelativeLayout) rootView,
          audioReportAudioRecorderContainer, chronometerAudioReportAudioDuration,
          floatingActionButtonViewAudioReportAudioRecorder, binding_header,
          recyclerViewAudioReportAudioRecordings, textViewAudioReportEventCaseNumber,
          textViewAudioReportEventCaseParties, textViewAudioReportEventCaseSummary,
          textViewAudioReportEventDate, textViewAudioReportEventDateLabel,
          textViewAudioReportEventDetails, textViewAudioReportEventHeading,
          textViewAudioReportEventLastHearingDecision, textViewAudioReportEventTime,
          textViewAudioReportEventTimeLabel, textViewAudioReportEventTitle);
    }
    // At this point id holds the last ID assigned before the break, which is the missing view's;
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
