/*
 * Holds typed references to the views of the timesheet_case_view_new_entry layout, so callers can
 * reach them without repeated lookups. Both inflate overloads build the view tree from that layout
 * and hand its root to bind. bind looks up each required child by resource ID, wraps the header
 * child through HomepageHeaderBinding, and passes every result to the private constructor. bind
 * throws at the first child it cannot find rather than returning a partial object, so each public
 * field of a returned instance is non-null. The root must be a ConstraintLayout; getRoot exposes
 * it, and the splash field holds the same object.
 */
package com.dordenex.casengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.casengine.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Implements ViewBinding, so generic code can reach the root through getRoot. One instance wraps
 * one view tree, and because every field is final its references never change after construction.
 */
public final class TimesheetCaseViewNewEntryBinding implements ViewBinding {
  /**
   * The layout's root, kept private and returned by getRoot; bind also stores this same object in
   * splash.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amntTitleTv;

  @NonNull
  public final TextView amntTv;

  @NonNull
  public final LinearLayout billOnOff;

  @NonNull
  public final ConstraintLayout billableCl;

  @NonNull
  public final TextView billableTv;

  @NonNull
  public final MaterialTextView cancelBtnTv;

  @NonNull
  public final TextView caseNumTitleTv;

  @NonNull
  public final TextView caseNumTv;

  @NonNull
  public final TextView casesTypeTv;

  @NonNull
  public final CardView dateBillCv;

  @NonNull
  public final TextView dateTitleTv;

  @NonNull
  public final TextView deadlineDaysTv;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast;
   * deadlineView01 below is typed the same way.
   */
  @NonNull
  public final View deadlineView0;

  @NonNull
  public final View deadlineView01;

  @NonNull
  public final ConstraintLayout descCl;

  @NonNull
  public final CardView descCv;

  /**
   * An EditText rather than a plain TextView, so callers can read what the user typed through
   * getText.
   */
  @NonNull
  public final EditText descTv;

  @NonNull
  public final TextView descrTitleTv;

  @NonNull
  public final TextView exceedAmntTv;

  @NonNull
  public final TextView exceededHourTv;

  /**
   * A nested binding rather than a raw view, so the header's own children are reached through this
   * object's fields. bind creates it by passing the found header view to
   * HomepageHeaderBinding.bind.
   */
  @NonNull
  public final HomepageHeaderBinding header;

  @NonNull
  public final TextView matterAgreementTv;

  @NonNull
  public final CardView matterCaseCv;

  @NonNull
  public final TextView matterNumTitleTv;

  @NonNull
  public final TextView matterNumTv;

  @NonNull
  public final TextView nonBillableTV;

  @NonNull
  public final ProgressBar progressBarCaseView;

  @NonNull
  public final TextView projectNumTV;

  @NonNull
  public final TextView rateTitleTv;

  /**
   * Like descTv, an EditText whose contents the user can change, unlike the display-only text
   * fields around it.
   */
  @NonNull
  public final EditText rateTv;

  @NonNull
  public final TextView roleGrpTitleTv;

  @NonNull
  public final MaterialTextView roleGrpTv;

  /**
   * Refers to the same ConstraintLayout as rootView, because bind casts the root itself into this
   * field instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout splash;

  @NonNull
  public final MaterialTextView submitBtnTv;

  @NonNull
  public final LinearLayout swOnOff;

  @NonNull
  public final MaterialTextView timesheetDateTv;

  @NonNull
  public final TextView timesheetHrsTv;

  @NonNull
  public final ConstraintLayout timesheetMatterCl;

  /**
   * Typed as ConstraintLayout, not CardView, so only ConstraintLayout members are available
   * through this field whatever its suffix suggests.
   */
  @NonNull
  public final ConstraintLayout timesheetMatterCv;

  @NonNull
  public final TextView timesheetNewTitleTv;

  @NonNull
  public final CardView userCv;

  @NonNull
  public final ConstraintLayout userMatterCl;

  @NonNull
  public final TextView userNameTitleTv;

  @NonNull
  public final MaterialTextView userNameTv;

  /**
   * Private, so instances come only from bind, which both inflate overloads call. Arguments arrive
   * in field order and are stored unchanged with no checks, because bind has already rejected any
   * missing view before calling here.
   */
  private TimesheetCaseViewNewEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amntTitleTv, @NonNull TextView amntTv, @NonNull LinearLayout billOnOff,
      @NonNull ConstraintLayout billableCl, @NonNull TextView billableTv,
      @NonNull MaterialTextView cancelBtnTv, @NonNull TextView caseNumTitleTv,
      @NonNull TextView caseNumTv, @NonNull TextView casesTypeTv, @NonNull CardView dateBillCv,
      @NonNull TextView dateTitleTv, @NonNull TextView deadlineDaysTv,
      @NonNull View deadlineView0, @NonNull View deadlineView01, @NonNull ConstraintLayout descCl,
      @NonNull CardView descCv, @NonNull EditText descTv, @NonNull TextView descrTitleTv,
      @NonNull TextView exceedAmntTv, @NonNull TextView exceededHourTv,
      @NonNull HomepageHeaderBinding header, @NonNull TextView matterAgreementTv,
      @NonNull CardView matterCaseCv, @NonNull TextView matterNumTitleTv,
      @NonNull TextView matterNumTv, @NonNull TextView nonBillableTV,
      @NonNull ProgressBar progressBarCaseView, @NonNull TextView projectNumTV,
      @NonNull TextView rateTitleTv, @NonNull EditText rateTv, @NonNull TextView roleGrpTitleTv,
      @NonNull MaterialTextView roleGrpTv, @NonNull ConstraintLayout splash,
      @NonNull MaterialTextView submitBtnTv, @NonNull LinearLayout swOnOff,
      @NonNull MaterialTextView timesheetDateTv, @NonNull TextView timesheetHrsTv,
      @NonNull ConstraintLayout timesheetMatterCl,
      @NonNull ConstraintLayout timesheetMatterCv, @NonNull TextView timesheetNewTitleTv,
      @NonNull CardView userCv, @NonNull ConstraintLayout userMatterCl,
      @NonNull TextView userNameTitleTv, @NonNull MaterialTextView userNameTv) {
    this.rootView = rootView;
    this.amntTitleTv = amntTitleTv;
    this.amntTv = amntTv;
    this.billOnOff = billOnOff;
    this.billableCl = billableCl;
    this.billableTv = billableTv;
    this.cancelBtnTv = cancelBtnTv;
    this.caseNumTitleTv = caseNumTitleTv;
    this.caseNumTv = caseNumTv;
    this.casesTypeTv = casesTypeTv;
    this.dateBillCv = dateBillCv;
    this.dateTitleTv = dateTitleTv;
    this.deadlineDaysTv = deadlineDaysTv;
    this.deadlineView0 = deadlineView0;
    this.deadlineView01 = deadlineView01;
    this.descCl = descCl;
    this.descCv = descCv;
    this.descTv = descTv;
    this.descrTitleTv = descrTitleTv;
    this.exceedAmntTv = exceedAmntTv;
    this.exceededHourTv = exceededHourTv;
    this.header = header;
    this.matterAgreementTv = matterAgreementTv;
    this.matterCaseCv = matterCaseCv;
    this.matterNumTitleTv = matterNumTitleTv;
    this.matterNumTv = matterNumTv;
    this.nonBillableTV = nonBillableTV;
    this.progressBarCaseView = progressBarCaseView;
    this.projectNumTV = projectNumTV;
    this.rateTitleTv = rateTitleTv;
    this.rateTv = rateTv;
    this.roleGrpTitleTv = roleGrpTitleTv;
    this.roleGrpTv = roleGrpTv;
    this.splash = splash;
    this.submitBtnTv = submitBtnTv;
    this.swOnOff = swOnOff;
    this.timesheetDateTv = timesheetDateTv;
    this.timesheetHrsTv = timesheetHrsTv;
    this.timesheetMatterCl = timesheetMatterCl;
    this.timesheetMatterCv = timesheetMatterCv;
    this.timesheetNewTitleTv = timesheetNewTitleTv;
    this.userCv = userCv;
    this.userMatterCl = userMatterCl;
    this.userNameTitleTv = userNameTitleTv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root, which is the view to place in a window or container when the
    // binding was inflated without attaching.
    return rootView;
  }

  @NonNull
  public static TimesheetCaseViewNewEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. With a null parent, LayoutInflater ignores the
    // root's layout_ attributes, so the caller supplies layout parameters when it places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimesheetCaseViewNewEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked to attach.
    // LayoutInflater.inflate with attach true would return the parent instead of the inflated
    // root, but bind needs the root. Passing parent still lets it supply layout parameters for the
    // root.
    View root = inflater.inflate(R.layout.timesheet_case_view_new_entry, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, because addView is
    // called on it. Adding the root here, after inflation, yields the same tree as letting the
    // inflater attach it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimesheetCaseViewNewEntryBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, naming its ID.
    int id;
    // id is overwritten before each lookup, so when a break leaves this block it still holds the
    // ID that failed. Lookups run in a fixed order and the first missing view ends the search;
    // later views are never checked. Example: if amnt_title_tv exists but amnt_tv does not, id
    // equals R.id.amnt_tv at the break and the message names amnt_tv.
    missingId: {
      id = R.id.amnt_title_tv;
      // ViewBindings.findChildViewById searches the children of rootView and returns null when
      // none has the ID. The generic return type takes its class from the target variable, so a
      // view of an incompatible class carrying this ID fails with ClassCastException rather than
      // producing null.
      TextView amntTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (amntTitleTv == null) {
        break missingId;
      }

      id = R.id.amnt_tv;
      TextView amntTv = ViewBindings.findChildViewById(rootView, id);
      if (amntTv == null) {
        break missingId;
      }

      id = R.id.billOnOff;
      LinearLayout billOnOff = ViewBindings.findChildViewById(rootView, id);
      if (billOnOff == null) {
        break missingId;
      }

      id = R.id.billable_cl;
      ConstraintLayout billableCl = ViewBindings.findChildViewById(rootView, id);
      if (billableCl == null) {
        break missingId;
      }

      id = R.id.billableTv;
      TextView billableTv = ViewBindings.findChildViewById(rootView, id);
      if (billableTv == null) {
        break missingId;
      }

      id = R.id.cancel_btn_tv;
      MaterialTextView cancelBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtnTv == null) {
        break missingId;
      }

      id = R.id.case_num_title_tv;
      TextView caseNumTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (caseNumTitleTv == null) {
        break missingId;
      }

      id = R.id.caseNumTv;
      TextView caseNumTv = ViewBindings.findChildViewById(rootView, id);
      if (caseNumTv == null) {
        break missingId;
      }

      id = R.id.cases_type_tv;
      TextView casesTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (casesTypeTv == null) {
        break missingId;
      }

      id = R.id.date_bill_cv;
      CardView dateBillCv = ViewBindings.findChildViewById(rootView, id);
      if (dateBillCv == null) {
        break missingId;
      }

      id = R.id.date_title_tv;
      TextView dateTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTitleTv == null) {
        break missingId;
      }

      id = R.id.deadline_days_tv;
      TextView deadlineDaysTv = ViewBindings.findChildViewById(rootView, id);
      if (deadlineDaysTv == null) {
        break missingId;
      }

      id = R.id.deadline_view_0;
      View deadlineView0 = ViewBindings.findChildViewById(rootView, id);
      if (deadlineView0 == null) {
        break missingId;
      }

      id = R.id.deadline_view_01;
      View deadlineView01 = ViewBindings.findChildViewById(rootView, id);
      if (deadlineView01 == null) {
        break missingId;
      }

      id = R.id.desc_cl;
      ConstraintLayout descCl = ViewBindings.findChildViewById(rootView, id);
      if (descCl == null) {
        break missingId;
      }

      id = R.id.desc_cv;
      CardView descCv = ViewBindings.findChildViewById(rootView, id);
      if (descCv == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      EditText descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.descr_title_tv;
      TextView descrTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (descrTitleTv == null) {
        break missingId;
      }

      id = R.id.exceedAmntTv;
      TextView exceedAmntTv = ViewBindings.findChildViewById(rootView, id);
      if (exceedAmntTv == null) {
        break missingId;
      }

      id = R.id.exceededHourTv;
      TextView exceededHourTv = ViewBindings.findChildViewById(rootView, id);
      if (exceededHourTv == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View, because its typed wrapper comes from HomepageHeaderBinding.bind
      // on the next step.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Binds the header's own children before any remaining lookups of this layout, so the header
      // is resolved in its place in the sequence.
      HomepageHeaderBinding binding_header = HomepageHeaderBinding.bind(header);

      id = R.id.matterAgreementTv;
      TextView matterAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (matterAgreementTv == null) {
        break missingId;
      }

      id = R.id.matter_case_cv;
      CardView matterCaseCv = ViewBindings.findChildViewById(rootView, id);
      if (matterCaseCv == null) {
        break missingId;
      }

      id = R.id.matter_num_title_tv;
      TextView matterNumTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (matterNumTitleTv == null) {
        break missingId;
      }

      id = R.id.matter_num_tv;
      TextView matterNumTv = ViewBindings.findChildViewById(rootView, id);
      if (matterNumTv == null) {
        break missingId;
      }

      id = R.id.non_billableTV;
      TextView nonBillableTV = ViewBindings.findChildViewById(rootView, id);
      if (nonBillableTV == null) {
        break missingId;
      }

      id = R.id.progressBar_case_view;
      ProgressBar progressBarCaseView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCaseView == null) {
        break missingId;
      }

      id = R.id.projectNumTV;
      TextView projectNumTV = ViewBindings.findChildViewById(rootView, id);
      if (projectNumTV == null) {
        break missingId;
      }

      id = R.id.rate_title_tv;
      TextView rateTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (rateTitleTv == null) {
        break missingId;
      }

      id = R.id.rate_tv;
      EditText rateTv = ViewBindings.findChildViewById(rootView, id);
      if (rateTv == null) {
        break missingId;
      }

      id = R.id.role_grp_title_tv;
      TextView roleGrpTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (roleGrpTitleTv == null) {
        break missingId;
      }

      id = R.id.role_grp_tv;
      MaterialTextView roleGrpTv = ViewBindings.findChildViewById(rootView, id);
      if (roleGrpTv == null) {
        break missingId;
      }

      // No lookup or null check here, because splash is the root itself, cast directly. A root of
      // another type throws ClassCastException at this point instead of reaching the missing-view
      // error below.
      ConstraintLayout splash = (ConstraintLayout) rootView;

      id = R.id.submit_btn_tv;
      MaterialTextView submitBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (submitBtnTv == null) {
        break missingId;
      }

      id = R.id.swOnOff;
      LinearLayout swOnOff = ViewBindings.findChildViewById(rootView, id);
      if (swOnOff == null) {
        break missingId;
      }

      id = R.id.timesheet_date_tv;
      MaterialTextView timesheetDateTv = ViewBindings.findChildViewById(rootView, id);
      if (timesheetDateTv == null) {
        break missingId;
      }

      id = R.id.timesheet_hrs_tv;
      TextView timesheetHrsTv = ViewBindings.findChildViewById(rootView, id);
      if (timesheetHrsTv == null) {
        break missingId;
      }

      id = R.id.timesheet_matter_cl;
      ConstraintLayout timesheetMatterCl = ViewBindings.findChildViewById(rootView, id);
      if (timesheetMatterCl == null) {
        break missingId;
      }

      id = R.id.timesheet_matter_cv;
      ConstraintLayout timesheetMatterCv = ViewBindings.findChildViewById(rootView, id);
      if (timesheetMatterCv == null) {
        break missingId;
      }

      id = R.id.timesheet_new_title_tv;
      TextView timesheetNewTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (timesheetNewTitleTv == null) {
        break missingId;
      }

      id = R.id.user_cv;
      CardView userCv = ViewBindings.findChildViewById(rootView, id);
      if (userCv == null) {
        break missingId;
      }

      id = R.id.user_matter_cl;
      ConstraintLayout userMatterCl = ViewBindings.findChildViewById(rootView, id);
      if (userMatterCl == null) {
        break missingId;
      }

      id = R.id.user_name_title_tv;
      TextView userNameTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTitleTv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      MaterialTextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView
      // parameter and is also passed as splash, so both fields hold one object.
      return new TimesheetCaseViewNewEntryBinding((ConstraintLayout) rootView, amntTitleTv, amntTv,
          billOnOff, billableCl, billableTv, cancelBtnTv, caseNumTitleTv, caseNumTv, casesTypeTv,
          dateBillCv, dateTitleTv, deadlineDaysTv, deadlineView0, deadlineView01, descCl, descCv,
          descTv, descrTitleTv, exceedAmntTv, exceededHourTv, binding_header, matterAgreementTv,
          matterCaseCv, matterNumTitleTv, matterNumTv, nonBillableTV, progressBarCaseView,
          projectNumTV, rateTitleTv, rateTv, roleGrpTitleTv, roleGrpTv, splash, submitBtnTv,
          swOnOff, timesheetDateTv, timesheetHrsTv, timesheetMatterCl, timesheetMatterCv,
          timesheetNewTitleTv, userCv, userMatterCl, userNameTitleTv, userNameTv);
    }
    // Reached only through a break. getResourceName turns the failing numeric ID into its full
    // resource name of the form package:type/entry, for example one ending in id/amnt_tv, which
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException so that a tree lacking a required view fails at bind time with
    // the view named, rather than leaving a null field to fail later at some distant use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
