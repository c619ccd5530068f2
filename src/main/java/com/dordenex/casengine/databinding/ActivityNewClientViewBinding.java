/*
 * Collects the twenty-eight child views of the activity_new_client_view layout into typed final
 * fields under its RelativeLayout root. They include ten TextViews, five EditTexts, four
 * LinearLayouts, three MaterialTextViews, a RadioGroup with two RadioButtons, a Button, a
 * ProgressBar and a nested header binding. inflate creates the tree and passes its root to bind.
 * bind looks up each id in the same order the fields are declared, stops at the first absent one,
 * and throws with that id's resource name. So a binding either has every view or is never created,
 * and the constructor arguments follow the same order.
 */
package com.dordenex.casengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.casengine.R;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityNewClientViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final TextView clientHeader;

  @NonNull
  public final EditText clientNameArTv;

  @NonNull
  public final EditText clientNameTv;

  @NonNull
  public final TextView clintCodeHeader;

  @NonNull
  public final TextView clintCodeNumber;

  @NonNull
  public final LinearLayout clintLL;

  @NonNull
  public final TextView codeHeader;

  @NonNull
  public final TextView codeHeaderDotTv;

  @NonNull
  public final EditText codeVal;

  @NonNull
  public final TextView dateHeader;

  /**
   * Held as a HomepageHeaderBinding, the same nested type ActivityFeedbackViewBinding uses, so
   * header children are reached through this field rather than through fields of this class.
   */
  @NonNull
  public final HomepageHeaderBinding header;

  @NonNull
  public final LinearLayout langLL;

  /**
   * openingDateTv, responsibleTv and supervisorTv are typed MaterialTextView. The layout elements
   * with those ids must be that class or a subclass, or the cast in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final MaterialTextView openingDateTv;

  /**
   * The id progressBarFeedback is also looked up by ActivityFeedbackViewBinding. R.id values are
   * app-wide, but each bind searches only inside its own rootView, so the two layouts never see
   * each other's bar.
   */
  @NonNull
  public final ProgressBar progressBarFeedback;

  /**
   * Both radio buttons are found from rootView directly, not through radioGroup, so bind does not
   * check that they sit inside that group.
   */
  @NonNull
  public final RadioButton radioButtonComp;

  @NonNull
  public final RadioButton radioButtonIndividual;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView remarksHeader;

  @NonNull
  public final LinearLayout remarksLL;

  @NonNull
  public final LinearLayout remarksLLAr;

  @NonNull
  public final EditText remarksNotesArEt;

  @NonNull
  public final EditText remarksNotesEt;

  @NonNull
  public final TextView responsibleHeader;

  @NonNull
  public final MaterialTextView responsibleTv;

  @NonNull
  public final TextView supervisorHeader;

  @NonNull
  public final MaterialTextView supervisorTv;

  @NonNull
  public final TextView typeHeader;

  /**
   * The constructor is private and has twenty-nine parameters. Only bind calls it, and only after
   * every lookup succeeded, so no argument is null when it runs.
   */
  private ActivityNewClientViewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonSubmit, @NonNull TextView clientHeader,
      @NonNull EditText clientNameArTv, @NonNull EditText clientNameTv,
      @NonNull TextView clintCodeHeader, @NonNull TextView clintCodeNumber,
      @NonNull LinearLayout clintLL, @NonNull TextView codeHeader,
      @NonNull TextView codeHeaderDotTv, @NonNull EditText codeVal, @NonNull TextView dateHeader,
      @NonNull HomepageHeaderBinding header, @NonNull LinearLayout langLL,
      @NonNull MaterialTextView openingDateTv, @NonNull ProgressBar progressBarFeedback,
      @NonNull RadioButton radioButtonComp, @NonNull RadioButton radioButtonIndividual,
      @NonNull RadioGroup radioGroup, @NonNull TextView remarksHeader,
      @NonNull LinearLayout remarksLL, @NonNull LinearLayout remarksLLAr,
      @NonNull EditText remarksNotesArEt, @NonNull EditText remarksNotesEt,
      @NonNull TextView responsibleHeader, @NonNull MaterialTextView responsibleTv,
      @NonNull TextView supervisorHeader, @NonNull MaterialTextView supervisorTv,
      @NonNull TextView typeHeader) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.clientHeader = clientHeader;
    this.clientNameArTv = clientNameArTv;
    this.clientNameTv = clientNameTv;
    this.clintCodeHeader = clintCodeHeader;
    this.clintCodeNumber = clintCodeNumber;
    this.clintLL = clintLL;
    this.codeHeader = codeHeader;
    this.codeHeaderDotTv = codeHeaderDotTv;
    this.codeVal = codeVal;
    this.dateHeader = dateHeader;
    this.header = header;
    this.langLL = langLL;
    this.openingDateTv = openingDateTv;
    this.progressBarFeedback = progressBarFeedback;
    this.radioButtonComp = radioButtonComp;
    this.radioButtonIndividual = radioButtonIndividual;
    this.radioGroup = radioGroup;
    this.remarksHeader = remarksHeader;
    this.remarksLL = remarksLL;
    this.remarksLLAr = remarksLLAr;
    this.remarksNotesArEt = remarksNotesArEt;
    this.remarksNotesEt = remarksNotesEt;
    this.responsibleHeader = responsibleHeader;
    this.responsibleTv = responsibleTv;
    this.supervisorHeader = supervisorHeader;
    this.supervisorTv = supervisorTv;
    this.typeHeader = typeHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root, which callers typically pass to setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityNewClientViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout params are not derived
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewClientViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params without attaching.
    // attachToParent true then attaches through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_client_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewClientViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.buttonSubmit;
      // Example: on a layout lacking buttonSubmit, this first lookup fails, so the exception names
      // buttonSubmit and none of the other twenty-seven ids are searched.
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.clientHeader;
      TextView clientHeader = ViewBindings.findChildViewById(rootView, id);
      if (clientHeader == null) {
        break missingId;
      }

      // clientNameArTv is searched before clientNameTv. If both are missing, the exception names
      // clientNameArTv, because reporting follows lookup order.
      id = R.id.clientNameArTv;
      EditText clientNameArTv = ViewBindings.findChildViewById(rootView, id);
      if (clientNameArTv == null) {
        break missingId;
      }

      id = R.id.clientNameTv;
      EditText clientNameTv = ViewBindings.findChildViewById(rootView, id);
      if (clientNameTv == null) {
        break missingId;
      }

      id = R.id.clintCodeHeader;
      TextView clintCodeHeader = ViewBindings.findChildViewById(rootView, id);
      if (clintCodeHeader == null) {
        break missingId;
      }

      id = R.id.clintCodeNumber;
      TextView clintCodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (clintCodeNumber == null) {
        break missingId;
      }

      id = R.id.clintLL;
      LinearLayout clintLL = ViewBindings.findChildViewById(rootView, id);
      if (clintLL == null) {
        break missingId;
      }

      id = R.id.codeHeader;
      TextView codeHeader = ViewBindings.findChildViewById(rootView, id);
      if (codeHeader == null) {
        break missingId;
      }

      id = R.id.codeHeaderDotTv;
      TextView codeHeaderDotTv = ViewBindings.findChildViewById(rootView, id);
      if (codeHeaderDotTv == null) {
        break missingId;
      }

      id = R.id.codeVal;
      // The result is cast to EditText at this assignment. If codeVal were a plain TextView in the
      // layout, bind would throw ClassCastException here rather than the missing-view exception.
      EditText codeVal = ViewBindings.findChildViewById(rootView, id);
      if (codeVal == null) {
        break missingId;
      }

      id = R.id.dateHeader;
      TextView dateHeader = ViewBindings.findChildViewById(rootView, id);
      if (dateHeader == null) {
        break missingId;
      }

      id = R.id.header;
      // The header is fetched as a View because HomepageHeaderBinding.bind takes a View. The wrap
      // happens only after the null check passes.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      HomepageHeaderBinding binding_header = HomepageHeaderBinding.bind(header);

      id = R.id.langLL;
      LinearLayout langLL = ViewBindings.findChildViewById(rootView, id);
      if (langLL == null) {
        break missingId;
      }

      id = R.id.openingDateTv;
      MaterialTextView openingDateTv = ViewBindings.findChildViewById(rootView, id);
      if (openingDateTv == null) {
        break missingId;
      }

      id = R.id.progressBarFeedback;
      ProgressBar progressBarFeedback = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFeedback == null) {
        break missingId;
      }

      id = R.id.radioButtonComp;
      RadioButton radioButtonComp = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonComp == null) {
        break missingId;
      }

      id = R.id.radioButtonIndividual;
      RadioButton radioButtonIndividual = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonIndividual == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      // The group is looked up after its radio buttons; none of the three lookups depends on the
      // others succeeding first.
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.remarksHeader;
      TextView remarksHeader = ViewBindings.findChildViewById(rootView, id);
      if (remarksHeader == null) {
        break missingId;
      }

      id = R.id.remarksLL;
      LinearLayout remarksLL = ViewBindings.findChildViewById(rootView, id);
      if (remarksLL == null) {
        break missingId;
      }

      id = R.id.remarksLLAr;
      // remarksLL and remarksLLAr are separate lookups with separate ids, so each must exist on
      // its own for bind to succeed.
      LinearLayout remarksLLAr = ViewBindings.findChildViewById(rootView, id);
      if (remarksLLAr == null) {
        break missingId;
      }

      id = R.id.remarksNotesArEt;
      EditText remarksNotesArEt = ViewBindings.findChildViewById(rootView, id);
      if (remarksNotesArEt == null) {
        break missingId;
      }

      id = R.id.remarksNotesEt;
      EditText remarksNotesEt = ViewBindings.findChildViewById(rootView, id);
      if (remarksNotesEt == null) {
        break missingId;
      }

      id = R.id.responsibleHeader;
      TextView responsibleHeader = ViewBindings.findChildViewById(rootView, id);
      if (responsibleHeader == null) {
        break missingId;
      }

      id = R.id.responsibleTv;
      MaterialTextView responsibleTv = ViewBindings.findChildViewById(rootView, id);
      if (responsibleTv == null) {
        break missingId;
      }

      id = R.id.supervisorHeader;
      TextView supervisorHeader = ViewBindings.findChildViewById(rootView, id);
      if (supervisorHeader == null) {
        break missingId;
      }

      id = R.id.supervisorTv;
      MaterialTextView supervisorTv = ViewBindings.findChildViewById(rootView, id);
      if (supervisorTv == null) {
        break missingId;
      }

      id = R.id.typeHeader;
      // typeHeader is the last lookup, so getting past this check means all twenty-eight ids were
      // found.
      TextView typeHeader = ViewBindings.findChildViewById(rootView, id);
      if (typeHeader == null) {
        break missingId;
      }

      // The arguments must match the constructor's parameter order. Many neighbours share a type
      // (TextView, EditText, MaterialTextView), so a swap compiles and silently binds the wrong
      // view to a field.
      return new ActivityNewClientViewBinding((RelativeLayout) rootView, buttonSubmit, clientHeader,
          clientNameArTv, clientNameTv, clintCodeHeader, clintCodeNumber, clintLL, codeHeader,
          codeHeaderDotTv, codeVal, dateHeader, binding_header, langLL, openingDateTv,
          progressBarFeedback, radioButtonComp, radioButtonIndividual, radioGroup, remarksHeader,
          remarksLL, remarksLLAr, remarksNotesArEt, remarksNotesEt, responsibleHeader,
          responsibleTv, supervisorHeader, supervisorTv, typeHeader);
    }
    // The resource name is resolved only on this failure path, so successful binds never pay for
    // the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
