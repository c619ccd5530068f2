/*
 * Holds typed references to the views of the fee_expense_fragment layout, whose root is a
 * ConstraintLayout. Callers get an instance through inflate, which builds the layout and passes
 * its root to bind, or by calling bind directly on a view that is already inflated. bind looks up
 * thirty-eight ids, turns the header view into a HomepageHeaderBinding, and only then runs the
 * private constructor. As a result, a returned binding never holds a null view reference, and a
 * layout lacking any of these ids makes bind throw instead of returning.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.casengine.R;
import com.google.android.material.textview.MaterialTextView;

public final class FeeExpenseFragmentBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed only through getRoot. bind casts whatever
   * view it is given to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText addNewNamePaidToTv;

  @NonNull
  public final EditText addNewNameTv;

  @NonNull
  public final TextView addNewPaidTitleTv;

  @NonNull
  public final TextView addNewPaidToTitleTv;

  @NonNull
  public final TextView addPaidByTitleTv;

  @NonNull
  public final TextView addPaidToTitleTv;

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

  @NonNull
  public final TextView charLimitTv;

  @NonNull
  public final TextView dateTitleTv;

  @NonNull
  public final TextView deadlineDaysTv;

  /**
   * Typed as plain View, so any view class under deadline_view_0 passes bind, but callers see only
   * View methods unless they cast.
   */
  @NonNull
  public final View deadlineView0;

  @NonNull
  public final EditText descTv;

  @NonNull
  public final CardView expenseCv;

  @NonNull
  public final MaterialTextView expenseDateTv;

  @NonNull
  public final MaterialTextView expenseListTv;

  @NonNull
  public final TextView expenseTitleTv;

  /**
   * A nested binding rather than a view: it is built from the view with id header, and callers
   * reach that section's own views through it.
   */
  @NonNull
  public final HomepageHeaderBinding header;

  @NonNull
  public final CardView matterCaseCv;

  @NonNull
  public final MaterialTextView paidByListTv;

  @NonNull
  public final TextView paidBySubmitTv;

  @NonNull
  public final TextView paidByTitleTv;

  @NonNull
  public final CardView paidCv;

  @NonNull
  public final MaterialTextView paidToListTv;

  @NonNull
  public final TextView paidToSubmitTv;

  @NonNull
  public final TextView paidToTitleTv;

  @NonNull
  public final ImageView plusPaidIv;

  @NonNull
  public final ImageView plusPaidToIv;

  @NonNull
  public final ProgressBar progressBarFeeExpense;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final TextView timesheetDateTv;

  @NonNull
  public final EditText timesheetHrsTv;

  @NonNull
  public final TextView timesheetNumTv;

  @NonNull
  public final TextView uploadTv;

  /**
   * Private, so instances come only from bind after every argument has been checked. Many
   * parameters share the type TextView, so a swapped argument in bind's constructor call would
   * still compile; the order here and there must match.
   */
  private FeeExpenseFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText addNewNamePaidToTv, @NonNull EditText addNewNameTv,
      @NonNull TextView addNewPaidTitleTv, @NonNull TextView addNewPaidToTitleTv,
      @NonNull TextView addPaidByTitleTv, @NonNull TextView addPaidToTitleTv,
      @NonNull ImageView attachmentInfoIv, @NonNull TextView attachmentTitleTv,
      @NonNull TextView attachmentTv, @NonNull TextView cancelTv, @NonNull TextView caseNumTv,
      @NonNull TextView caseNumValTv, @NonNull TextView charLimitTv, @NonNull TextView dateTitleTv,
      @NonNull TextView deadlineDaysTv, @NonNull View deadlineView0, @NonNull EditText descTv,
      @NonNull CardView expenseCv, @NonNull MaterialTextView expenseDateTv,
      @NonNull MaterialTextView expenseListTv, @NonNull TextView expenseTitleTv,
      @NonNull HomepageHeaderBinding header, @NonNull CardView matterCaseCv,
      @NonNull MaterialTextView paidByListTv, @NonNull TextView paidBySubmitTv,
      @NonNull TextView paidByTitleTv, @NonNull CardView paidCv,
      @NonNull MaterialTextView paidToListTv, @NonNull TextView paidToSubmitTv,
      @NonNull TextView paidToTitleTv, @NonNull ImageView plusPaidIv,
      @NonNull ImageView plusPaidToIv, @NonNull ProgressBar progressBarFeeExpense,
      @NonNull TextView submitTv, @NonNull TextView timesheetDateTv,
      @NonNull EditText timesheetHrsTv, @NonNull TextView timesheetNumTv,
      @NonNull TextView uploadTv) {
    this.rootView = rootView;
    this.addNewNamePaidToTv = addNewNamePaidToTv;
    this.addNewNameTv = addNewNameTv;
    this.addNewPaidTitleTv = addNewPaidTitleTv;
    this.addNewPaidToTitleTv = addNewPaidToTitleTv;
    this.addPaidByTitleTv = addPaidByTitleTv;
    this.addPaidToTitleTv = addPaidToTitleTv;
    this.attachmentInfoIv = attachmentInfoIv;
    this.attachmentTitleTv = attachmentTitleTv;
    this.attachmentTv = attachmentTv;
    this.cancelTv = cancelTv;
    this.caseNumTv = caseNumTv;
    this.caseNumValTv = caseNumValTv;
    this.charLimitTv = charLimitTv;
    this.dateTitleTv = dateTitleTv;
    this.deadlineDaysTv = deadlineDaysTv;
    this.deadlineView0 = deadlineView0;
    this.descTv = descTv;
    this.expenseCv = expenseCv;
    this.expenseDateTv = expenseDateTv;
    this.expenseListTv = expenseListTv;
    this.expenseTitleTv = expenseTitleTv;
    this.header = header;
    this.matterCaseCv = matterCaseCv;
    this.paidByListTv = paidByListTv;
    this.paidBySubmitTv = paidBySubmitTv;
    this.paidByTitleTv = paidByTitleTv;
    this.paidCv = paidCv;
    this.paidToListTv = paidToListTv;
    this.paidToSubmitTv = paidToSubmitTv;
    this.paidToTitleTv = paidToTitleTv;
    this.plusPaidIv = plusPaidIv;
    this.plusPaidToIv = plusPaidToIv;
    this.progressBarFeeExpense = progressBarFeeExpense;
    this.submitTv = submitTv;
    this.timesheetDateTv = timesheetDateTv;
    this.timesheetHrsTv = timesheetHrsTv;
    this.timesheetNumTv = timesheetNumTv;
    this.uploadTv = uploadTv;
  }

  /**
   * Returns the same ConstraintLayout that bind received, the top of the hierarchy from which
   * every field's view is reachable.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout parameters from a container and is attached
   * nowhere until the caller adds it.
   */
  @NonNull
  public static FeeExpenseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false, so the root's layout attributes
   * become layout parameters for that parent type while the inflater still returns the root itself
   * rather than the parent.
   */
  @NonNull
  public static FeeExpenseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fee_expense_fragment, parent, false);
    // Attaching by hand after inflating keeps root pointing at the layout's own top view; bind
    // must search under that view, not under the parent. attachToParent true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeeExpenseFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id always holds the last id tried when a check breaks out, which is what lets the message
    // name the right view. Labels live in their own namespace, so the String also called missingId
    // below does not clash with this label.
    missingId: {
      // Setting id before each lookup keeps the error accurate. A new lookup added without this
      // would report the id of the view checked just before it.
      id = R.id.add_new_name_paid_to_tv;
      // findChildViewById searches below the root, not the root itself, and yields null when no
      // view has the id. Its generic result is assigned to the local's type without a checked
      // cast, so a view of another class fails here with ClassCastException.
      EditText addNewNamePaidToTv = ViewBindings.findChildViewById(rootView, id);
      if (addNewNamePaidToTv == null) {
        break missingId;
      }

      id = R.id.add_new_name_tv;
      EditText addNewNameTv = ViewBindings.findChildViewById(rootView, id);
      if (addNewNameTv == null) {
        break missingId;
      }

      id = R.id.add_new_paid_title_tv;
      TextView addNewPaidTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (addNewPaidTitleTv == null) {
        break missingId;
      }

      id = R.id.add_new_paid_to_title_tv;
      TextView addNewPaidToTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (addNewPaidToTitleTv == null) {
        break missingId;
      }

      id = R.id.add_paid_by_title_tv;
      TextView addPaidByTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (addPaidByTitleTv == null) {
        break missingId;
      }

      id = R.id.add_paid_to_title_tv;
      TextView addPaidToTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (addPaidToTitleTv == null) {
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

      id = R.id.char_limit_tv;
      TextView charLimitTv = ViewBindings.findChildViewById(rootView, id);
      if (charLimitTv == null) {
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

      // Because the local is a plain View, this check only proves the id exists, not what kind of
      // view it is.
      id = R.id.deadline_view_0;
      View deadlineView0 = ViewBindings.findChildViewById(rootView, id);
      if (deadlineView0 == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      EditText descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.expense_cv;
      CardView expenseCv = ViewBindings.findChildViewById(rootView, id);
      if (expenseCv == null) {
        break missingId;
      }

      id = R.id.expense_date_tv;
      MaterialTextView expenseDateTv = ViewBindings.findChildViewById(rootView, id);
      if (expenseDateTv == null) {
        break missingId;
      }

      id = R.id.expense_list_tv;
      MaterialTextView expenseListTv = ViewBindings.findChildViewById(rootView, id);
      if (expenseListTv == null) {
        break missingId;
      }

      id = R.id.expense_title_tv;
      TextView expenseTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (expenseTitleTv == null) {
        break missingId;
      }

      id = R.id.header;
      // The header is found as a plain View and wrapped by HomepageHeaderBinding.bind before the
      // later lookups run. Anything that call throws escapes directly, not through the missing-id
      // message below.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      HomepageHeaderBinding binding_header = HomepageHeaderBinding.bind(header);

      id = R.id.matter_case_cv;
      CardView matterCaseCv = ViewBindings.findChildViewById(rootView, id);
      if (matterCaseCv == null) {
        break missingId;
      }

      id = R.id.paid_by_list_tv;
      MaterialTextView paidByListTv = ViewBindings.findChildViewById(rootView, id);
      if (paidByListTv == null) {
        break missingId;
      }

      id = R.id.paid_by_submit_tv;
      TextView paidBySubmitTv = ViewBindings.findChildViewById(rootView, id);
      if (paidBySubmitTv == null) {
        break missingId;
      }

      id = R.id.paid_by_title_tv;
      TextView paidByTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (paidByTitleTv == null) {
        break missingId;
      }

      id = R.id.paid_cv;
      CardView paidCv = ViewBindings.findChildViewById(rootView, id);
      if (paidCv == null) {
        break missingId;
      }

      id = R.id.paid_to_list_tv;
      MaterialTextView paidToListTv = ViewBindings.findChildViewById(rootView, id);
      if (paidToListTv == null) {
        break missingId;
      }

      id = R.id.paid_to_submit_tv;
      TextView paidToSubmitTv = ViewBindings.findChildViewById(rootView, id);
      if (paidToSubmitTv == null) {
        break missingId;
      }

      id = R.id.paid_to_title_tv;
      TextView paidToTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (paidToTitleTv == null) {
        break missingId;
      }

      id = R.id.plus_paid_iv;
      ImageView plusPaidIv = ViewBindings.findChildViewById(rootView, id);
      if (plusPaidIv == null) {
        break missingId;
      }

      id = R.id.plus_paid_to_iv;
      ImageView plusPaidToIv = ViewBindings.findChildViewById(rootView, id);
      if (plusPaidToIv == null) {
        break missingId;
      }

      id = R.id.progressBar_fee_expense;
      ProgressBar progressBarFeeExpense = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFeeExpense == null) {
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

      id = R.id.timesheet_hrs_tv;
      EditText timesheetHrsTv = ViewBindings.findChildViewById(rootView, id);
      if (timesheetHrsTv == null) {
        break missingId;
      }

      id = R.id.timesheet_num_tv;
      TextView timesheetNumTv = ViewBindings.findChildViewById(rootView, id);
      if (timesheetNumTv == null) {
        break missingId;
      }

      id = R.id.upload_tv;
      TextView uploadTv = ViewBindings.findChildViewById(rootView, id);
      if (uploadTv == null) {
        break missingId;
      }

      // Reached only after all thirty-eight checks pass. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FeeExpenseFragmentBinding((ConstraintLayout) rootView, addNewNamePaidToTv,
          addNewNameTv, addNewPaidTitleTv, addNewPaidToTitleTv, addPaidByTitleTv, addPaidToTitleTv,
          attachmentInfoIv, attachmentTitleTv, attachmentTv, cancelTv, caseNumTv, caseNumValTv,
          charLimitTv, dateTitleTv, deadlineDaysTv, deadlineView0, descTv, expenseCv, expenseDateTv,
          expenseListTv, expenseTitleTv, binding_header, matterCaseCv, paidByListTv, paidBySubmitTv,
          paidByTitleTv, paidCv, paidToListTv, paidToSubmitTv, paidToTitleTv, plusPaidIv,
          plusPaidToIv, progressBarFeeExpense, submitTv, timesheetDateTv, timesheetHrsTv,
          timesheetNumTv, uploadTv);
    }
    // Turns the numeric id left by the failing check into its full resource name, in
    // package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so code that binds arbitrary views must
    // expect it when the layout lacks a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
