/*
 * Holds typed references to the attendance screen's views, including a nested binding for an
 * included header. The inflate overloads build the view tree and hand it to bind. bind finds each
 * required view by id in a fixed order, converts the header view into a HomepageHeaderBinding, and
 * passes everything to the private constructor. The first view that cannot be found ends the
 * lookups with a NullPointerException naming its resource. Fields are final and set once, so the
 * binding always points at the tree it was built from.
 */
package com.dordenex.casengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.casengine.R;

/**
 * Callers read views as fields, for example binding.btnMarkAttendance, or binding.header for the
 * nested header views, instead of calling findViewById.
 */
public final class AttendanceFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView attenCv;

  @NonNull
  public final TextView attendanceDurationTitle;

  @NonNull
  public final TextView attendanceDurationTv;

  @NonNull
  public final TextView attendanceStatusTitleTv;

  @NonNull
  public final TextView attendanceStatusTv;

  @NonNull
  public final Button btnMarkAttendance;

  @NonNull
  public final ConstraintLayout descCl;

  @NonNull
  public final TextView descrTitleTv;

  @NonNull
  public final EditText etComments;

  /**
   * Holds a binding object rather than the raw View found under R.id.header.
   */
  @NonNull
  public final HomepageHeaderBinding header;

  @NonNull
  public final TextView inTimeTitleTv;

  @NonNull
  public final TextView inTimeTv;

  @NonNull
  public final TextView outTimeTitleTv;

  @NonNull
  public final TextView outTimeTv;

  @NonNull
  public final ImageView profilePicIv;

  @NonNull
  public final ProgressBar progressBarSetting;

  @NonNull
  public final NestedScrollView scrollAttendance;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View settingView;

  @NonNull
  public final TextView txtComingSoon;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView userPositionTv;

  /**
   * Private; bind is the only caller, and arguments are matched by position, so binding_header
   * must sit between etComments and inTimeTitleTv in both places.
   */
  private AttendanceFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull CardView attenCv,
      @NonNull TextView attendanceDurationTitle, @NonNull TextView attendanceDurationTv,
      @NonNull TextView attendanceStatusTitleTv, @NonNull TextView attendanceStatusTv,
      @NonNull Button btnMarkAttendance, @NonNull ConstraintLayout descCl,
      @NonNull TextView descrTitleTv, @NonNull EditText etComments,
      @NonNull HomepageHeaderBinding header, @NonNull TextView inTimeTitleTv,
      @NonNull TextView inTimeTv, @NonNull TextView outTimeTitleTv, @NonNull TextView outTimeTv,
      @NonNull ImageView profilePicIv, @NonNull ProgressBar progressBarSetting,
      @NonNull NestedScrollView scrollAttendance, @NonNull View settingView,
      @NonNull TextView txtComingSoon, @NonNull TextView userNameTv,
      @NonNull TextView userPositionTv) {
    this.rootView = rootView;
    this.attenCv = attenCv;
    this.attendanceDurationTitle = attendanceDurationTitle;
    this.attendanceDurationTv = attendanceDurationTv;
    this.attendanceStatusTitleTv = attendanceStatusTitleTv;
    this.attendanceStatusTv = attendanceStatusTv;
    this.btnMarkAttendance = btnMarkAttendance;
    this.descCl = descCl;
    this.descrTitleTv = descrTitleTv;
    this.etComments = etComments;
    this.header = header;
    this.inTimeTitleTv = inTimeTitleTv;
    this.inTimeTv = inTimeTv;
    this.outTimeTitleTv = outTimeTitleTv;
    this.outTimeTv = outTimeTv;
    this.profilePicIv = profilePicIv;
    this.progressBarSetting = progressBarSetting;
    this.scrollAttendance = scrollAttendance;
    this.settingView = settingView;
    this.txtComingSoon = txtComingSoon;
    this.userNameTv = userNameTv;
    this.userPositionTv = userPositionTv;
  }

  /**
   * Returns the root as a ConstraintLayout, the same object bind was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflate with a null parent; the caller is responsible for placing getRoot() in a
   * container.
   */
  @NonNull
  public static AttendanceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches with addView afterwards, so bind gets the
   * layout's root rather than the parent that inflate would return when attaching; a true
   * attachToParent needs a non-null parent.
   */
  @NonNull
  public static AttendanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.attendance_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the required ids in order and returns on the first full pass; a missing view breaks out
   * with id still set to that view's resource, which the code after the block names in the
   * exception. For example, if et_comments is absent, the header and all later lookups are never
   * tried.
   */
  @NonNull
  public static AttendanceFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.atten_cv;
      CardView attenCv = ViewBindings.findChildViewById(rootView, id);
      if (attenCv == null) {
        break missingId;
      }

      id = R.id.attendance_duration_title;
      TextView attendanceDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (attendanceDurationTitle == null) {
        break missingId;
      }

      id = R.id.attendance_duration_tv;
      TextView attendanceDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (attendanceDurationTv == null) {
        break missingId;
      }

      id = R.id.attendance_status_title_tv;
      TextView attendanceStatusTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (attendanceStatusTitleTv == null) {
        break missingId;
      }

      id = R.id.attendance_status_tv;
      TextView attendanceStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (attendanceStatusTv == null) {
        break missingId;
      }

      id = R.id.btn_mark_attendance;
      Button btnMarkAttendance = ViewBindings.findChildViewById(rootView, id);
      if (btnMarkAttendance == null) {
        break missingId;
      }

      id = R.id.desc_cl;
      ConstraintLayout descCl = ViewBindings.findChildViewById(rootView, id);
      if (descCl == null) {
        break missingId;
      }

      id = R.id.descr_title_tv;
      TextView descrTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (descrTitleTv == null) {
        break missingId;
      }

      id = R.id.et_comments;
      EditText etComments = ViewBindings.findChildViewById(rootView, id);
      if (etComments == null) {
        break missingId;
      }

      // The header is first found as a generic View and checked for null like the others; only
      // then is it handed to the nested binding.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Converts the found header into its own binding; any exception thrown from
      // HomepageHeaderBinding.bind propagates from here before the remaining lookups run.
      HomepageHeaderBinding binding_header = HomepageHeaderBinding.bind(header);

      id = R.id.in_time_title_tv;
      TextView inTimeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (inTimeTitleTv == null) {
        break missingId;
      }

      id = R.id.in_time_tv;
      TextView inTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (inTimeTv == null) {
        break missingId;
      }

      id = R.id.out_time_title_tv;
      TextView outTimeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (outTimeTitleTv == null) {
        break missingId;
      }

      id = R.id.out_time_tv;
      TextView outTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (outTimeTv == null) {
        break missingId;
      }

      id = R.id.profilePicIv;
      ImageView profilePicIv = ViewBindings.findChildViewById(rootView, id);
      if (profilePicIv == null) {
        break missingId;
      }

      id = R.id.progressBarSetting;
      ProgressBar progressBarSetting = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSetting == null) {
        break missingId;
      }

      id = R.id.scroll_attendance;
      NestedScrollView scrollAttendance = ViewBindings.findChildViewById(rootView, id);
      if (scrollAttendance == null) {
        break missingId;
      }

      // Looked up as a plain View, so a view of any type with this id satisfies the check.
      id = R.id.setting_view;
      View settingView = ViewBindings.findChildViewById(rootView, id);
      if (settingView == null) {
        break missingId;
      }

      id = R.id.txt_coming_soon;
      TextView txtComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (txtComingSoon == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.user_position_tv;
      TextView userPositionTv = ViewBindings.findChildViewById(rootView, id);
      if (userPositionTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException for another root
      // type, and the nested binding rather than the raw header view is passed.
      return new AttendanceFragmentBinding((ConstraintLayout) rootView, attenCv,
          attendanceDurationTitle, attendanceDurationTv, attendanceStatusTitleTv,
          attendanceStatusTv, btnMarkAttendance, descCl, descrTitleTv, etComments, binding_header,
          inTimeTitleTv, inTimeTv, outTimeTitleTv, outTimeTv, profilePicIv, progressBarSetting,
          scrollAttendance, settingView, txtComingSoon, userNameTv, userPositionTv);
    }
    // Reached only through a break; the id left by the failed lookup is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failures surface as NullPointerException, matching the other two bindings in this package.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
