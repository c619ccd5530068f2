/*
 * Maps the new_report_fragment layout onto typed fields, covering text labels, editable fields,
 * two RecyclerView lists, cards, a progress bar and a nested header. inflate creates the view tree
 * from the layout resource and calls bind on its root; bind can also be called directly on a root
 * built elsewhere. bind resolves each required child in one fixed sequence, wrapping the header
 * view in its own HomepageHeaderBinding, and builds the object only when all lookups succeed. The
 * fields refer to the views inside that tree, so edits through them change the shown screen. A
 * missing child ends binding with a NullPointerException that names its id.
 */
package com.dordenex.casengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.casengine.R;

public final class NewReportFragmentBinding implements ViewBinding {
  /**
   * Private root of the tree; getRoot returns it, and it is the same view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView SubjectTitleTv;

  @NonNull
  public final ImageView attachmentInfoIv;

  @NonNull
  public final TextView attachmentTitleTv;

  @NonNull
  public final TextView attachmentTv;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView caseNumTv;

  @NonNull
  public final TextView caseNumValTv;

  /**
   * bind sets no adapter or layout manager on either RecyclerView, so the caller must attach both
   * before the lists can show items.
   */
  @NonNull
  public final RecyclerView categoryDocRv;

  @NonNull
  public final RecyclerView categoryRv;

  @NonNull
  public final TextView categoryTitleTv;

  @NonNull
  public final CardView dateCateCv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final View deadlineView0;

  @NonNull
  public final View deadlineView01;

  /**
   * Holds a HomepageHeaderBinding rather than a raw View, so the header's own children are reached
   * through this nested binding.
   */
  @NonNull
  public final HomepageHeaderBinding header;

  @NonNull
  public final CardView matterCaseCv;

  @NonNull
  public final ProgressBar progressBarNewReport;

  @NonNull
  public final EditText remarksEt;

  @NonNull
  public final TextView remarksTitleTv;

  @NonNull
  public final CardView reportCv;

  @NonNull
  public final TextView reportTitleTv;

  /**
   * reportTv and subReportTv are typed as EditText despite their names, so they accept user input
   * just like remarksEt.
   */
  @NonNull
  public final EditText reportTv;

  @NonNull
  public final EditText subReportTv;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final TextView timesheetDateTv;

  @NonNull
  public final TextView timesheetNumTv;

  @NonNull
  public final TextView titleDateTv;

  @NonNull
  public final TextView uploadTv;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only once every
   * required view and the header binding exist.
   */
  private NewReportFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView SubjectTitleTv, @NonNull ImageView attachmentInfoIv,
      @NonNull TextView attachmentTitleTv, @NonNull TextView attachmentTv,
      @NonNull TextView cancelTv, @NonNull TextView caseNumTv, @NonNull TextView caseNumValTv,
      @NonNull RecyclerView categoryDocRv, @NonNull RecyclerView categoryRv,
      @NonNull TextView categoryTitleTv, @NonNull CardView dateCateCv, @NonNull TextView dateTv,
      @NonNull View deadlineView0, @NonNull View deadlineView01,
      @NonNull HomepageHeaderBinding header, @NonNull CardView matterCaseCv,
      @NonNull ProgressBar progressBarNewReport, @NonNull EditText remarksEt,
      @NonNull TextView remarksTitleTv, @NonNull CardView reportCv, @NonNull TextView reportTitleTv,
      @NonNull EditText reportTv, @NonNull EditText subReportTv, @NonNull TextView submitTv,
      @NonNull TextView timesheetDateTv, @NonNull TextView timesheetNumTv,
      @NonNull TextView titleDateTv, @NonNull TextView uploadTv) {
    this.rootView = rootView;
    this.SubjectTitleTv = SubjectTitleTv;
    this.attachmentInfoIv = attachmentInfoIv;
    this.attachmentTitleTv = attachmentTitleTv;
    this.attachmentTv = attachmentTv;
    this.cancelTv = cancelTv;
    this.caseNumTv = caseNumTv;
    this.caseNumValTv = caseNumValTv;
    this.categoryDocRv = categoryDocRv;
    this.categoryRv = categoryRv;
    this.categoryTitleTv = categoryTitleTv;
    this.dateCateCv = dateCateCv;
    this.dateTv = dateTv;
    this.deadlineView0 = deadlineView0;
    this.deadlineView01 = deadlineView01;
    this.header = header;
    this.matterCaseCv = matterCaseCv;
    this.progressBarNewReport = progressBarNewReport;
    this.remarksEt = remarksEt;
    this.remarksTitleTv = remarksTitleTv;
    this.reportCv = reportCv;
    this.reportTitleTv = reportTitleTv;
    this.reportTv = reportTv;
    this.subReportTv = subReportTv;
    this.submitTv = submitTv;
    this.timesheetDateTv = timesheetDateTv;
    this.timesheetNumTv = timesheetNumTv;
    this.titleDateTv = titleDateTv;
    this.uploadTv = uploadTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places getRoot into a container on its
    // own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, so any parent only provides layout parameters for
    // the root. The addView below attaches it instead, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.new_report_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewReportFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search, id is set to the id being looked up, and a null result breaks out of the
    // block at once. The code after the block therefore reports exactly the first absent view in
    // this sequence. For example, if every view through date_tv is present but deadline_view_0 is
    // not, id still equals R.id.deadline_view_0 when the exception is built.
    missingId: {
      id = R.id.Subject_title_tv;
      TextView SubjectTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (SubjectTitleTv == null) {
        break missingId;
      }

      id = R.id.attachment_info_iv;
      ImageView attachmentInfoIv = ViewBindings.findChildViewById(rootView, id);
      if (attachmentInfoIv == null) {
        break missingId;
      }

      id = R.id.attachment_title_tv;
      TextView attachmentTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (attachmentTitleTv == null) {
        break missingId;
      }

      id = R.id.attachment_tv;
      TextView attachmentTv = ViewBindings.findChildViewById(rootView, id);
      if (attachmentTv == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.case_num_tv;
      TextView caseNumTv = ViewBindings.findChildViewById(rootView, id);
      if (caseNumTv == null) {
        break missingId;
      }

      id = R.id.case_num_val_tv;
      TextView caseNumValTv = ViewBindings.findChildViewById(rootView, id);
      if (caseNumValTv == null) {
        break missingId;
      }

      id = R.id.category_doc_rv;
      RecyclerView categoryDocRv = ViewBindings.findChildViewById(rootView, id);
      if (categoryDocRv == null) {
        break missingId;
      }

      id = R.id.category_rv;
      RecyclerView categoryRv = ViewBindings.findChildViewById(rootView, id);
      if (categoryRv == null) {
        break missingId;
      }

      id = R.id.category_title_tv;
      TextView categoryTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitleTv == null) {
        break missingId;
      }

      id = R.id.date_cate_cv;
      CardView dateCateCv = ViewBindings.findChildViewById(rootView, id);
      if (dateCateCv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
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

      // The header is found as a plain View first, so its absence is reported here with this
      // layout's own id, like any other required view.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Any exception thrown while binding the header's children passes straight out of this
      // method, since nothing here catches it. If a later lookup below fails, this header binding
      // is dropped along with everything else.
      HomepageHeaderBinding binding_header = HomepageHeaderBinding.bind(header);

      id = R.id.matter_case_cv;
      CardView matterCaseCv = ViewBindings.findChildViewById(rootView, id);
      if (matterCaseCv == null) {
        break missingId;
      }

      id = R.id.progressBar_new_report;
      ProgressBar progressBarNewReport = ViewBindings.findChildViewById(rootView, id);
      if (progressBarNewReport == null) {
        break missingId;
      }

      id = R.id.remarks_et;
      EditText remarksEt = ViewBindings.findChildViewById(rootView, id);
      if (remarksEt == null) {
        break missingId;
      }

      id = R.id.remarks_title_tv;
      TextView remarksTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (remarksTitleTv == null) {
        break missingId;
      }

      id = R.id.report_cv;
      CardView reportCv = ViewBindings.findChildViewById(rootView, id);
      if (reportCv == null) {
        break missingId;
      }

      id = R.id.report_title_tv;
      TextView reportTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (reportTitleTv == null) {
        break missingId;
      }

      id = R.id.report_tv;
      EditText reportTv = ViewBindings.findChildViewById(rootView, id);
      if (reportTv == null) {
        break missingId;
      }

      id = R.id.sub_report_tv;
      EditText subReportTv = ViewBindings.findChildViewById(rootView, id);
      if (subReportTv == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      TextView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      id = R.id.timesheet_date_tv;
      TextView timesheetDateTv = ViewBindings.findChildViewById(rootView, id);
      if (timesheetDateTv == null) {
        break missingId;
      }

      id = R.id.timesheet_num_tv;
      TextView timesheetNumTv = ViewBindings.findChildViewById(rootView, id);
      if (timesheetNumTv == null) {
        break missingId;
      }

      id = R.id.title_date_tv;
      TextView titleDateTv = ViewBindings.findChildViewById(rootView, id);
      if (titleDateTv == null) {
        break missingId;
      }

      id = R.id.upload_tv;
      TextView uploadTv = ViewBindings.findChildViewById(rootView, id);
      if (uploadTv == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many share the types
      // TextView, EditText or CardView, so a swap would compile yet bind the wrong views;
      // binding_header goes where the header parameter sits.
      return new NewReportFragmentBinding((ConstraintLayout) rootView, SubjectTitleTv,
          attachmentInfoIv, attachmentTitleTv, attachmentTv, cancelTv, caseNumTv, caseNumValTv,
          categoryDocRv, categoryRv, categoryTitleTv, dateCateCv, dateTv, deadlineView0,
          deadlineView01, binding_header, matterCaseCv, progressBarNewReport, remarksEt,
          remarksTitleTv, reportCv, reportTitleTv, reportTv, subReportTv, submitTv, timesheetDateTv,
          timesheetNumTv, titleDateTv, uploadTv);
    }
    // Reached only by a break, so id holds a real resource id, which getResourceName expands to
    // package:type/entry form for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
