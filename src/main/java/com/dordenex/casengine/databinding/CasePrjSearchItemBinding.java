/*
 * Binds the views of the case_prj_search_item layout to typed fields, so callers can reach each
 * child without repeated lookups. Callers either use an inflate overload, which inflates the
 * layout and passes the new root to bind, or hand an existing root straight to bind. bind resolves
 * every child by resource id in a fixed order and builds an instance only when all of them are
 * found. Once an instance exists, each public field is therefore non-null. The root must be a
 * ConstraintLayout, and it is exposed both through getRoot and through the splash field.
 */
package com.dordenex.casengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.casengine.R;

/**
 * Holds view references only; it sets no text, images or listeners, so all view state belongs to
 * whoever fills these fields after binding.
 */
public final class CasePrjSearchItemBinding implements ViewBinding {
  /**
   * This is the root that getRoot returns; bind casts the same root object for the splash field,
   * so the two always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final TextView caseNumYearTv;

  @NonNull
  public final ConstraintLayout casePrjCl;

  @NonNull
  public final TextView casePrjIdTv;

  @NonNull
  public final TextView casePrjMatterDescTv;

  @NonNull
  public final TextView casePrjMatterNumTv;

  /**
   * Plain View fields such as this one are typed only as View, so callers get no widget-specific
   * methods on them without a cast.
   */
  @NonNull
  public final View casePrjMatterView0;

  @NonNull
  public final View casePrjMatterView01;

  @NonNull
  public final TextView casePrjTitleTv;

  @NonNull
  public final ConstraintLayout caseProjectCl;

  @NonNull
  public final ImageView caseProjectIv;

  @NonNull
  public final TextView caseTypeTv;

  @NonNull
  public final TextView clientResponsibleNameTv;

  @NonNull
  public final TextView clientResponsibleTv;

  @NonNull
  public final View deadlineView0;

  @NonNull
  public final View deadlineView01;

  @NonNull
  public final View deadlineView0111;

  @NonNull
  public final View deadlineView1;

  @NonNull
  public final TextView descTitle1Tv;

  @NonNull
  public final TextView descTitleTv;

  @NonNull
  public final TextView locationNameTv;

  @NonNull
  public final TextView locationTitleTv;

  @NonNull
  public final TextView matterDescTv;

  @NonNull
  public final TextView matterName;

  /**
   * Bound to the id matterNum_tv, while matterNumTv1 is bound to the separate id matter_num_tv;
   * these are two different views and must not be swapped.
   */
  @NonNull
  public final TextView matterNumTv;

  @NonNull
  public final TextView matterNumTv1;

  @NonNull
  public final TextView matterPhoneNumTv;

  @NonNull
  public final TextView matterPhoneTv;

  @NonNull
  public final View matterView0;

  @NonNull
  public final View matterView01;

  @NonNull
  public final ImageView mattersArrowIv;

  @NonNull
  public final ConstraintLayout mattersCl;

  @NonNull
  public final CardView searchClientCv;

  @NonNull
  public final ConstraintLayout searchClientItemCv;

  /**
   * Not looked up by id: bind fills it with the root itself, so it is the same object as rootView
   * and getRoot().
   */
  @NonNull
  public final ConstraintLayout splash;

  @NonNull
  public final TextView statusTv;

  /**
   * Private, so bind is the only way to get an instance, and bind passes a non-null view for every
   * argument. The argument order must match the call in bind exactly, because many parameters
   * share a type and a swap would still compile.
   */
  private CasePrjSearchItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowIv,
      @NonNull TextView caseNumYearTv, @NonNull ConstraintLayout casePrjCl,
      @NonNull TextView casePrjIdTv, @NonNull TextView casePrjMatterDescTv,
      @NonNull TextView casePrjMatterNumTv, @NonNull View casePrjMatterView0,
      @NonNull View casePrjMatterView01, @NonNull TextView casePrjTitleTv,
      @NonNull ConstraintLayout caseProjectCl, @NonNull ImageView caseProjectIv,
      @NonNull TextView caseTypeTv, @NonNull TextView clientResponsibleNameTv,
      @NonNull TextView clientResponsibleTv, @NonNull View deadlineView0,
      @NonNull View deadlineView01, @NonNull View deadlineView0111, @NonNull View deadlineView1,
      @NonNull TextView descTitle1Tv, @NonNull TextView descTitleTv, @NonNull TextView locationNameTv,
      @NonNull TextView locationTitleTv, @NonNull TextView matterDescTv,
      @NonNull TextView matterName, @NonNull TextView matterNumTv, @NonNull TextView matterNumTv1,
      @NonNull TextView matterPhoneNumTv, @NonNull TextView matterPhoneTv,
      @NonNull View matterView0, @NonNull View matterView01, @NonNull ImageView mattersArrowIv,
      @NonNull ConstraintLayout mattersCl, @NonNull CardView searchClientCv,
      @NonNull ConstraintLayout searchClientItemCv, @NonNull ConstraintLayout splash,
      @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.caseNumYearTv = caseNumYearTv;
    this.casePrjCl = casePrjCl;
    this.casePrjIdTv = casePrjIdTv;
    this.casePrjMatterDescTv = casePrjMatterDescTv;
    this.casePrjMatterNumTv = casePrjMatterNumTv;
    this.casePrjMatterView0 = casePrjMatterView0;
    this.casePrjMatterView01 = casePrjMatterView01;
    this.casePrjTitleTv = casePrjTitleTv;
    this.caseProjectCl = caseProjectCl;
    this.caseProjectIv = caseProjectIv;
    this.caseTypeTv = caseTypeTv;
    this.clientResponsibleNameTv = clientResponsibleNameTv;
    this.clientResponsibleTv = clientResponsibleTv;
    this.deadlineView0 = deadlineView0;
    this.deadlineView01 = deadlineView01;
    this.deadlineView0111 = deadlineView0111;
    this.deadlineView1 = deadlineView1;
    this.descTitle1Tv = descTitle1Tv;
    this.descTitleTv = descTitleTv;
    this.locationNameTv = locationNameTv;
    this.locationTitleTv = locationTitleTv;
    this.matterDescTv = matterDescTv;
    this.matterName = matterName;
    this.matterNumTv = matterNumTv;
    this.matterNumTv1 = matterNumTv1;
    this.matterPhoneNumTv = matterPhoneNumTv;
    this.matterPhoneTv = matterPhoneTv;
    this.matterView0 = matterView0;
    this.matterView01 = matterView01;
    this.mattersArrowIv = mattersArrowIv;
    this.mattersCl = mattersCl;
    this.searchClientCv = searchClientCv;
    this.searchClientItemCv = searchClientItemCv;
    this.splash = splash;
    this.statusTv = statusTv;
  }

  /**
   * Returns the same ConstraintLayout that bind received, typed more narrowly than View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static CasePrjSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasePrjSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent still supplies layout params for the
    // root. The inflater then returns the layout root rather than the parent, and bind needs the
    // layout root.
    View root = inflater.inflate(R.layout.case_prj_search_item, parent, false);
    // When attachToParent is true, parent must be non-null, since the root is added to it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a lookup fails in bind, the exception is thrown after the root has already been added to
    // parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Each lookup stores its id before searching, and any null result breaks out of the labeled
   * block to the throw after it; the block returns only when every lookup succeeds. Lookups run in
   * a fixed order, so if several ids are absent the exception names the first. For example, with
   * both arrow_iv and status_tv missing, the message names arrow_iv.
   */
  @NonNull
  public static CasePrjSearchItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports its resource name.
    int id;
    missingId: {
      id = R.id.arrow_iv;
      // findChildViewById searches the children of the root and their descendants, not the root
      // itself. It returns null when no view with this id is found or when the root is not a
      // ViewGroup.
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.case_num_year_tv;
      TextView caseNumYearTv = ViewBindings.findChildViewById(rootView, id);
      if (caseNumYearTv == null) {
        break missingId;
      }

      id = R.id.case_prj_cl;
      ConstraintLayout casePrjCl = ViewBindings.findChildViewById(rootView, id);
      if (casePrjCl == null) {
        break missingId;
      }

      id = R.id.case_prj_id_tv;
      TextView casePrjIdTv = ViewBindings.findChildViewById(rootView, id);
      if (casePrjIdTv == null) {
        break missingId;
      }

      id = R.id.case_prj_matter_desc_tv;
      TextView casePrjMatterDescTv = ViewBindings.findChildViewById(rootView, id);
      if (casePrjMatterDescTv == null) {
        break missingId;
      }

      id = R.id.case_prj_matter_num_tv;
      TextView casePrjMatterNumTv = ViewBindings.findChildViewById(rootView, id);
      if (casePrjMatterNumTv == null) {
        break missingId;
      }

      id = R.id.case_prj_matter_view_0;
      View casePrjMatterView0 = ViewBindings.findChildViewById(rootView, id);
      if (casePrjMatterView0 == null) {
        break missingId;
      }

      id = R.id.case_prj_matter_view_01;
      View casePrjMatterView01 = ViewBindings.findChildViewById(rootView, id);
      if (casePrjMatterView01 == null) {
        break missingId;
      }

      id = R.id.case_prj_title_tv;
      TextView casePrjTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (casePrjTitleTv == null) {
        break missingId;
      }

      id = R.id.case_project_cl;
      ConstraintLayout caseProjectCl = ViewBindings.findChildViewById(rootView, id);
      if (caseProjectCl == null) {
        break missingId;
      }

      id = R.id.case_project_iv;
      ImageView caseProjectIv = ViewBindings.findChildViewById(rootView, id);
      if (caseProjectIv == null) {
        break missingId;
      }

      id = R.id.case_type_tv;
      TextView caseTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (caseTypeTv == null) {
        break missingId;
      }

      id = R.id.client_responsible_name_tv;
      TextView clientResponsibleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (clientResponsibleNameTv == null) {
        break missingId;
      }

      id = R.id.client_responsible_tv;
      TextView clientResponsibleTv = ViewBindings.findChildViewById(rootView, id);
      if (clientResponsibleTv == null) {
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

      id = R.id.deadline_view_0111;
      View deadlineView0111 = ViewBindings.findChildViewById(rootView, id);
      if (deadlineView0111 == null) {
        break missingId;
      }

      id = R.id.deadline_view_1;
      View deadlineView1 = ViewBindings.findChildViewById(rootView, id);
      if (deadlineView1 == null) {
        break missingId;
      }

      id = R.id.desc_title1_tv;
      TextView descTitle1Tv = ViewBindings.findChildViewById(rootView, id);
      if (descTitle1Tv == null) {
        break missingId;
      }

      id = R.id.desc_title_tv;
      TextView descTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (descTitleTv == null) {
        break missingId;
      }

      id = R.id.location_name_tv;
      TextView locationNameTv = ViewBindings.findChildViewById(rootView, id);
      if (locationNameTv == null) {
        break missingId;
      }

      id = R.id.location_title_tv;
      TextView locationTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTitleTv == null) {
        break missingId;
      }

      id = R.id.matter_desc_tv;
      TextView matterDescTv = ViewBindings.findChildViewById(rootView, id);
      if (matterDescTv == null) {
        break missingId;
      }

      id = R.id.matter_name;
      TextView matterName = ViewBindings.findChildViewById(rootView, id);
      if (matterName == null) {
        break missingId;
      }

      // This id, matterNum_tv, differs from matter_num_tv looked up next; each result goes to its
      // own field.
      id = R.id.matterNum_tv;
      TextView matterNumTv = ViewBindings.findChildViewById(rootView, id);
      if (matterNumTv == null) {
        break missingId;
      }

      id = R.id.matter_num_tv;
      TextView matterNumTv1 = ViewBindings.findChildViewById(rootView, id);
      if (matterNumTv1 == null) {
        break missingId;
      }

      id = R.id.matter_phone_num_tv;
      TextView matterPhoneNumTv = ViewBindings.findChildViewById(rootView, id);
      if (matterPhoneNumTv == null) {
        break missingId;
      }

      id = R.id.matter_phone_tv;
      TextView matterPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (matterPhoneTv == null) {
        break missingId;
      }

      id = R.id.matter_view_0;
      View matterView0 = ViewBindings.findChildViewById(rootView, id);
      if (matterView0 == null) {
        break missingId;
      }

      id = R.id.matter_view_01;
      View matterView01 = ViewBindings.findChildViewById(rootView, id);
      if (matterView01 == null) {
        break missingId;
      }

      id = R.id.matters_arrow_iv;
      ImageView mattersArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (mattersArrowIv == null) {
        break missingId;
      }

      id = R.id.matters_cl;
      ConstraintLayout mattersCl = ViewBindings.findChildViewById(rootView, id);
      if (mattersCl == null) {
        break missingId;
      }

      id = R.id.search_client_cv;
      CardView searchClientCv = ViewBindings.findChildViewById(rootView, id);
      if (searchClientCv == null) {
        break missingId;
      }

      id = R.id.search_client_item_cv;
      ConstraintLayout searchClientItemCv = ViewBindings.findChildViewById(rootView, id);
      if (searchClientItemCv == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a ConstraintLayout therefore
      // throws ClassCastException here, once every earlier lookup has passed, instead of the
      // missing-id exception.
      ConstraintLayout splash = (ConstraintLayout) rootView;

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      // The root is cast again for rootView; it is the same object already stored in splash.
      return new CasePrjSearchItemBinding((ConstraintLayout) rootView, arrowIv, caseNumYearTv,
          casePrjCl, casePrjIdTv, casePrjMatterDescTv, casePrjMatterNumTv, casePrjMatterView0,
          casePrjMatterView01, casePrjTitleTv, caseProjectCl, caseProjectIv, caseTypeTv,
          clientResponsibleNameTv, clientResponsibleTv, deadlineView0, deadlineView01,
          deadlineView0111, deadlineView1, descTitle1Tv, descTitleTv, locationNameTv,
          locationTitleTv, matterDescTv, matterName, matterNumTv, matterNumTv1, matterPhoneNumTv,
          matterPhoneTv, matterView0, matterView01, mattersArrowIv, mattersCl, searchClientCv,
          searchClientItemCv, splash, statusTv);
    }
    // Reached only by a break, so id holds the lookup that failed; getResourceName turns it into
    // the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so it passes unchanged through both inflate overloads to
    // their callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
