/*
 * Holds typed references to the views of the timesheet_new_entry layout, so callers can reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated root to bind. Both routes end in bind, which looks up every
 * required child by id, wraps the header child in its own HomepageHeaderBinding, and hands all
 * references to the private constructor. A layout missing any required id makes bind throw instead
 * of returning a partly filled object, so every public field of a built instance refers to a view.
 */
package com.dordenex.casengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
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
 * One instance serves one inflated view tree; its fields are final and set once in the
 * constructor, so another tree needs a fresh inflate or bind call.
 */
public final class TimesheetNewEntryBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind stores the same object in splash as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amntTitleTv;

  /**
   * Editable input, unlike most text views here, which are plain TextView or MaterialTextView and
   * only display values.
   */
  @NonNull
  public final EditText amntTv;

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

  @NonNull
  public final View deadlineView0;

  @NonNull
  public final View deadlineView01;

  @NonNull
  public final ConstraintLayout descCl;

  @NonNull
  public final CardView descCv;

  @NonNull
  public final TextView descrTitleTv;

  /**
   * A nested binding rather than a raw view: bind finds the view with id header and passes it to
   * HomepageHeaderBinding.bind, so the header's own children are reached through this object.
   */
  @NonNull
  public final HomepageHeaderBinding header;

  @NonNull
  public final CardView matterCaseCv;

  @NonNull
  public final TextView matterNumTitleTv;

  @NonNull
  public final TextView matterNumTv;

  @NonNull
  public final TextView nonBillableTV;

  @NonNull
  public final TextView projectNumTV;

  @NonNull
  public final TextView rateTitleTv;

  /**
   * The second editable input of the layout, alongside amntTv.
   */
  @NonNull
  public final EditText rateTv;

  @NonNull
  public final TextView roleGrpTitleTv;

  @NonNull
  public final MaterialTextView roleGrpTv;

  /**
   * Not a separate child view: bind fills it with the root view itself, so splash and getRoot()
   * return the same ConstraintLayout.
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
   * Declared as a ConstraintLayout although the other fields ending in Cv are CardViews; bind
   * assigns the lookup result to this type, so a different view class at timesheet_matter_cv would
   * fail with ClassCastException.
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
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the arguments follow the field order, with the root first.
   */
  private TimesheetNewEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amntTitleTv, @NonNull EditText amntTv, @NonNull LinearLayout billOnOff,
      @NonNull ConstraintLayout billableCl, @NonNull TextView billableTv,
      @NonNull MaterialTextView cancelBtnTv, @NonNull TextView caseNumTitleTv,
      @NonNull TextView caseNumTv, @NonNull TextView casesTypeTv, @NonNull CardView dateBillCv,
      @NonNull TextView dateTitleTv, @NonNull TextView deadlineDaysTv,
      @NonNull View deadlineView0, @NonNull View deadlineView01, @NonNull ConstraintLayout descCl,
      @NonNull CardView descCv, @NonNull TextView descrTitleTv,
      @NonNull HomepageHeaderBinding header, @NonNull CardView matterCaseCv,
      @NonNull TextView matterNumTitleTv, @NonNull TextView matterNumTv,
      @NonNull TextView nonBillableTV, @NonNull TextView projectNumTV,
      @NonNull TextView rateTitleTv, @NonNull EditText rateTv, @NonNull TextView roleGrpTitleTv,
      @NonNull MaterialTextView roleGrpTv, @NonNull ConstraintLayout splash,
      @NonNull MaterialTextView submitBtnTv, @NonNull LinearLayout swOnOff,
      @NonNull MaterialTextView timesheetDateTv, @NonNull TextView timesheetHrsTv,
      @NonNull ConstraintLayout timesheetMatterCl, @NonNull ConstraintLayout timesheetMatterCv,
      @NonNull TextView timesheetNewTitleTv, @NonNull CardView userCv,
      @NonNull ConstraintLayout userMatterCl, @NonNull TextView userNameTitleTv,
      @NonNull MaterialTextView userNameTv) {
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
    this.descrTitleTv = descrTitleTv;
    this.header = header;
    this.matterCaseCv = matterCaseCv;
    this.matterNumTitleTv = matterNumTitleTv;
    this.matterNumTv = matterNumTv;
    this.nonBillableTV = nonBillableTV;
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

  /**
   * Returns the root ConstraintLayout given to bind, the same object held in splash.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the root gets no layout parameters from a
   * container and the caller must add getRoot() to one itself.
   */
  @NonNull
  public static TimesheetNewEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes attachToRoot as false even when attaching is requested, because LayoutInflater would
   * otherwise return the parent rather than the inflated root. The parent then only supplies the
   * root's layout parameters, and addView attaches the root before bind runs. With attachToParent
   * true, parent must be non-null.
   */
  @NonNull
  public static TimesheetNewEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.timesheet_new_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child of rootView in a fixed order and builds the binding only when all
   * are present. rootView must be a ConstraintLayout, since it is cast for both the root and
   * splash fields; any other type fails with ClassCastException.
   */
  @NonNull
  public static TimesheetNewEntryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id must be written before each lookup; an assignment placed after its check would report the
    // previous view's id. Lookups stop at the first null, so if both amnt_tv and rate_tv were
    // absent only amnt_tv would be reported, because it is searched earlier in the block.
    missingId: {
      id = R.id.amnt_title_tv;
      TextView amntTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (amntTitleTv == null) {
        break missingId;
      }

      id = R.id.amnt_tv;
      EditText amntTv = ViewBindings.findChildViewById(rootView, id);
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

      // Looked up as a plain View, so any view class at this id satisfies the step; only its
      // presence is checked.
      id = R.id.deadline_view_0;
      View deadlineView0 = ViewBindings.findChildViewById(rootView, id);
      if (deadlineView0 == null) {
        break missingId;
      }

      // Also a plain View, checked separately from deadline_view_0, so each of the two ids must
      // exist on its own.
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

      id = R.id.descr_title_tv;
      TextView descrTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (descrTitleTv == null) {
        break missingId;
      }

      // The header is first found as a plain View and handed to HomepageHeaderBinding.bind only
      // after the null check, so that call never receives null.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // If this nested bind throws, the exception leaves this method directly and the lookups
      // after it are skipped.
      HomepageHeaderBinding binding_header = HomepageHeaderBinding.bind(header);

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

      // No lookup happens here: the root itself is reused, so this step cannot break out of the
      // block, and id still holds role_grp_tv if a later view is missing first.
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

      // Reached only when every lookup succeeded, so no argument is null; the root is cast again
      // for the rootView field.
      return new TimesheetNewEntryBinding((ConstraintLayout) rootView, amntTitleTv, amntTv,
          billOnOff, billableCl, billableTv, cancelBtnTv, caseNumTitleTv, caseNumTv, casesTypeTv,
          dateBillCv, dateTitleTv, deadlineDaysTv, deadlineView0, deadlineView01, descCl, descCv,
          descrTitleTv, binding_header, matterCaseCv, matterNumTitleTv, matterNumTv, nonBillableTV,
          projectNumTV, rateTitleTv, rateTv, roleGrpTitleTv, roleGrpTv, splash, submitBtnTv,
          swOnOff, timesheetDateTv, timesheetHrsTv, timesheetMatterCl, timesheetMatterCv,
          timesheetNewTitleTv, userCv, userMatterCl, userNameTitleTv, userNameTv);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here, at bind time, with the missing name, rather
    // than later when a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
