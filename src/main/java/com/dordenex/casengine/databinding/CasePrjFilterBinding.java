/*
 * Binds the case_prj_filter layout to typed fields: a cancel and a submit control, two edit fields
 * with their titles, type and year selectors, a progress bar, a card, and a nested header binding.
 * The inflate methods end by calling bind, or callers hand an inflated root to bind directly. bind
 * looks up fifteen child IDs in a fixed order and builds the instance only if all are found;
 * otherwise it throws, naming the first absent ID. The header view is not stored raw; it is passed
 * on to HomepageHeaderBinding.bind. The ConstraintLayout root serves as both rootView and splash.
 */
package com.dordenex.casengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class CasePrjFilterBinding implements ViewBinding {
  /**
   * The root given to bind, cast to ConstraintLayout; getRoot returns it, and splash holds the
   * same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView cancelBtnTv;

  @NonNull
  public final EditText caseNumEt;

  @NonNull
  public final TextView caseNumberTitleTv;

  @NonNull
  public final TextView caseTypeTv;

  @NonNull
  public final MaterialTextView casesTypeTv;

  /**
   * Holds the result of HomepageHeaderBinding.bind over the header subtree, not the header view
   * itself.
   */
  @NonNull
  public final HomepageHeaderBinding header;

  @NonNull
  public final CardView mainCl;

  @NonNull
  public final EditText opponentNumEt;

  @NonNull
  public final TextView opponentTitleTv;

  @NonNull
  public final ProgressBar progressFilter;

  @NonNull
  public final TextView projectTypeTitleTv;

  @NonNull
  public final MaterialTextView projectTypeTv;

  @NonNull
  public final ConstraintLayout splash;

  @NonNull
  public final MaterialTextView submitBtnTv;

  @NonNull
  public final TextView yearTitleTv;

  @NonNull
  public final MaterialTextView yearTv;

  private CasePrjFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView cancelBtnTv, @NonNull EditText caseNumEt,
      @NonNull TextView caseNumberTitleTv, @NonNull TextView caseTypeTv,
      @NonNull MaterialTextView casesTypeTv, @NonNull HomepageHeaderBinding header,
      @NonNull CardView mainCl, @NonNull EditText opponentNumEt,
      @NonNull TextView opponentTitleTv, @NonNull ProgressBar progressFilter,
      @NonNull TextView projectTypeTitleTv, @NonNull MaterialTextView projectTypeTv,
      @NonNull ConstraintLayout splash, @NonNull MaterialTextView submitBtnTv,
      @NonNull TextView yearTitleTv, @NonNull MaterialTextView yearTv) {
    this.rootView = rootView;
    this.cancelBtnTv = cancelBtnTv;
    this.caseNumEt = caseNumEt;
    this.caseNumberTitleTv = caseNumberTitleTv;
    this.caseTypeTv = caseTypeTv;
    this.casesTypeTv = casesTypeTv;
    this.header = header;
    this.mainCl = mainCl;
    this.opponentNumEt = opponentNumEt;
    this.opponentTitleTv = opponentTitleTv;
    this.progressFilter = progressFilter;
    this.projectTypeTitleTv = projectTypeTitleTv;
    this.projectTypeTv = projectTypeTv;
    this.splash = splash;
    this.submitBtnTv = submitBtnTv;
    this.yearTitleTv = yearTitleTv;
    this.yearTv = yearTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasePrjFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasePrjFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the result as the layout's own root, which bind needs. A
    // non-null parent only supplies layout params, and attaching happens through addView.
    View root = inflater.inflate(R.layout.case_prj_filter, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasePrjFilterBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the failed ID for the message below.
    int id;
    // Each failed lookup breaks from this labeled block to the throw below. The block's only
    // normal exit is the return, so the throw is reached only on failure.
    missingId: {
      id = R.id.cancel_btn_tv;
      MaterialTextView cancelBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtnTv == null) {
        break missingId;
      }

      id = R.id.case_num_et;
      EditText caseNumEt = ViewBindings.findChildViewById(rootView, id);
      if (caseNumEt == null) {
        break missingId;
      }

      id = R.id.case_number_title_tv;
      TextView caseNumberTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (caseNumberTitleTv == null) {
        break missingId;
      }

      id = R.id.case_type_tv;
      TextView caseTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (caseTypeTv == null) {
        break missingId;
      }

      id = R.id.cases_type_tv;
      MaterialTextView casesTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (casesTypeTv == null) {
        break missingId;
      }

      id = R.id.header;
      // Found as a plain View, because it is handed to another binding rather than stored
      // directly.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Only the resulting nested binding is kept. An exception thrown inside that bind call
      // escapes from here directly and is not reported through the missingId path.
      HomepageHeaderBinding binding_header = HomepageHeaderBinding.bind(header);

      id = R.id.main_cl;
      CardView mainCl = ViewBindings.findChildViewById(rootView, id);
      if (mainCl == null) {
        break missingId;
      }

      id = R.id.opponent_num_et;
      EditText opponentNumEt = ViewBindings.findChildViewById(rootView, id);
      if (opponentNumEt == null) {
        break missingId;
      }

      id = R.id.opponent_title_tv;
      TextView opponentTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (opponentTitleTv == null) {
        break missingId;
      }

      id = R.id.progress_filter;
      ProgressBar progressFilter = ViewBindings.findChildViewById(rootView, id);
      if (progressFilter == null) {
        break missingId;
      }

      id = R.id.project_type_title_tv;
      TextView projectTypeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (projectTypeTitleTv == null) {
        break missingId;
      }

      id = R.id.project_type_tv;
      MaterialTextView projectTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (projectTypeTv == null) {
        break missingId;
      }

      // The root layout itself is the "splash" view.
      ConstraintLayout splash = (ConstraintLayout) rootView;

      id = R.id.submit_btn_tv;
      MaterialTextView submitBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (submitBtnTv == null) {
        break missingId;
      }

      id = R.id.year_title_tv;
      TextView yearTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (yearTitleTv == null) {
        break missingId;
      }

      id = R.id.year_tv;
      MaterialTextView yearTv = ViewBindings.findChildViewById(rootView, id);
      if (yearTv == null) {
        break missingId;
      }

      // Reached only after all fifteen child lookups succeed and the splash cast passed. The same
      // root object is passed twice, once as rootView and once as splash.
      return new CasePrjFilterBinding((ConstraintLayout) rootView, cancelBtnTv, caseNumEt,
          caseNumberTitleTv, caseTypeTv, casesTypeTv, binding_header, mainCl, opponentNumEt,
          opponentTitleTv, progressFilter, projectTypeTitleTv, projectTypeTv, splash, submitBtnTv,
          yearTitleTv, yearTv);
    }
    // For example, with every view present except year_tv, id is R.id.year_tv, and the message
    // ends with com.dordenex.casengine:id/year_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
