/*
 * Binds the deadline_fragment layout: a list, a total-record label, an included header, an
 * empty-state container with its text, and a progress bar, all held in final fields. inflate feeds
 * bind, which finds each child by id and throws on the first absent one, so any instance it
 * returns has every reference set.
 */
package com.dordenex.casengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.casengine.R;

public final class DeadlineFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView deadlineRv;

  @NonNull
  public final TextView deadlineTotalRecordTv;

  /**
   * Holds a HomepageHeaderBinding built from the included header view, so header children are
   * reached through it.
   */
  @NonNull
  public final HomepageHeaderBinding header;

  @NonNull
  public final LinearLayout noDataFoundLl;

  @NonNull
  public final TextView noRecordFoundTv;

  @NonNull
  public final ProgressBar progressBarDashboard;

  private DeadlineFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView deadlineRv, @NonNull TextView deadlineTotalRecordTv,
      @NonNull HomepageHeaderBinding header, @NonNull LinearLayout noDataFoundLl,
      @NonNull TextView noRecordFoundTv, @NonNull ProgressBar progressBarDashboard) {
    this.rootView = rootView;
    this.deadlineRv = deadlineRv;
    this.deadlineTotalRecordTv = deadlineTotalRecordTv;
    this.header = header;
    this.noDataFoundLl = noDataFoundLl;
    this.noRecordFoundTv = noRecordFoundTv;
    this.progressBarDashboard = progressBarDashboard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeadlineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeadlineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The addView below attaches when asked, and that requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.deadline_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeadlineFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup leaves this labeled block early, skipping the return; id then names the
    // missing view for the message below.
    missingId: {
      id = R.id.deadline_rv;
      RecyclerView deadlineRv = ViewBindings.findChildViewById(rootView, id);
      if (deadlineRv == null) {
        break missingId;
      }

      id = R.id.deadline_total_record_tv;
      TextView deadlineTotalRecordTv = ViewBindings.findChildViewById(rootView, id);
      if (deadlineTotalRecordTv == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs before no_data_found_ll and later ids are looked up, so anything it
      // throws preempts their checks.
      HomepageHeaderBinding binding_header = HomepageHeaderBinding.bind(header);

      id = R.id.no_data_found_ll;
      LinearLayout noDataFoundLl = ViewBindings.findChildViewById(rootView, id);
      if (noDataFoundLl == null) {
        break missingId;
      }

      id = R.id.no_record_found_tv;
      TextView noRecordFoundTv = ViewBindings.findChildViewById(rootView, id);
      if (noRecordFoundTv == null) {
        break missingId;
      }

      id = R.id.progressBarDashboard;
      ProgressBar progressBarDashboard = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDashboard == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new DeadlineFragmentBinding((ConstraintLayout) rootView, deadlineRv,
          deadlineTotalRecordTv, binding_header, noDataFoundLl, noRecordFoundTv,
          progressBarDashboard);
    }
    // For example, a missing deadline_rv yields a message ending in id/deadline_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
