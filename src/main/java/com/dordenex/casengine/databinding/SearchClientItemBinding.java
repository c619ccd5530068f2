/*
 * Binds the child views of the search_client_item layout to typed public fields, so an adapter or
 * screen can reach each one without its own findViewById calls. An instance comes from inflate,
 * which inflates the layout and passes the root to bind, or from bind alone on a view that already
 * holds that layout. bind looks up every required id in a fixed order and throws a
 * NullPointerException naming the first absent one, so it never returns a partly filled binding.
 * All fields are final and set once by the private constructor.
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
 * Implements ViewBinding so code that only knows the interface can still reach the layout root
 * through getRoot.
 */
public final class SearchClientItemBinding implements ViewBinding {
  /**
   * Root of the bound layout. bind casts the view it is given to ConstraintLayout before storing
   * it here, so the layout's top element has to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final TextView casePrjIdTv;

  @NonNull
  public final TextView casePrjMatterDescTv;

  @NonNull
  public final TextView casePrjMatterNumTv;

  /**
   * Held as a plain View, like the other fields ending in View0, View01 or View1, so only View
   * methods apply to it without a cast.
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
  public final ConstraintLayout clientCl;

  @NonNull
  public final TextView clientNameTv;

  @NonNull
  public final TextView clientPhoneNumTv;

  @NonNull
  public final TextView clientPhoneTv;

  @NonNull
  public final TextView clientResponsibleNameTv;

  @NonNull
  public final TextView clientResponsibleTv;

  @NonNull
  public final View deadlineView0;

  @NonNull
  public final View deadlineView01;

  @NonNull
  public final View deadlineView1;

  @NonNull
  public final TextView descTitle1Tv;

  @NonNull
  public final TextView descTitleTv;

  @NonNull
  public final TextView matterDescTv;

  @NonNull
  public final TextView matterName;

  @NonNull
  public final TextView matterNumTv;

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

  /**
   * The only CardView field. bind enforces the type when it assigns the lookup result, so a view
   * of another class under search_client_cv fails there with ClassCastException.
   */
  @NonNull
  public final CardView searchClientCv;

  @NonNull
  public final ConstraintLayout searchClientItemCv;

  @NonNull
  public final TextView searchClientName;

  @NonNull
  public final TextView searchClientNumTv;

  /**
   * Same object as rootView, because bind sets both from the one root view, so changes made
   * through splash and through getRoot() affect a single layout.
   */
  @NonNull
  public final ConstraintLayout splash;

  /**
   * Private so that bind is the only way in. By the time this runs, bind has checked that every
   * view argument is non-null, and the constructor just stores the references.
   */
  private SearchClientItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowIv,
      @NonNull TextView casePrjIdTv, @NonNull TextView casePrjMatterDescTv,
      @NonNull TextView casePrjMatterNumTv, @NonNull View casePrjMatterView0,
      @NonNull View casePrjMatterView01, @NonNull TextView casePrjTitleTv,
      @NonNull ConstraintLayout caseProjectCl, @NonNull ImageView caseProjectIv,
      @NonNull ConstraintLayout clientCl, @NonNull TextView clientNameTv,
      @NonNull TextView clientPhoneNumTv, @NonNull TextView clientPhoneTv,
      @NonNull TextView clientResponsibleNameTv, @NonNull TextView clientResponsibleTv,
      @NonNull View deadlineView0, @NonNull View deadlineView01, @NonNull View deadlineView1,
      @NonNull TextView descTitle1Tv, @NonNull TextView descTitleTv, @NonNull TextView matterDescTv,
      @NonNull TextView matterName, @NonNull TextView matterNumTv,
      @NonNull TextView matterPhoneNumTv, @NonNull TextView matterPhoneTv,
      @NonNull View matterView0, @NonNull View matterView01, @NonNull ImageView mattersArrowIv,
      @NonNull ConstraintLayout mattersCl, @NonNull CardView searchClientCv,
      @NonNull ConstraintLayout searchClientItemCv, @NonNull TextView searchClientName,
      @NonNull TextView searchClientNumTv, @NonNull ConstraintLayout splash) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.casePrjIdTv = casePrjIdTv;
    this.casePrjMatterDescTv = casePrjMatterDescTv;
    this.casePrjMatterNumTv = casePrjMatterNumTv;
    this.casePrjMatterView0 = casePrjMatterView0;
    this.casePrjMatterView01 = casePrjMatterView01;
    this.casePrjTitleTv = casePrjTitleTv;
    this.caseProjectCl = caseProjectCl;
    this.caseProjectIv = caseProjectIv;
    this.clientCl = clientCl;
    this.clientNameTv = clientNameTv;
    this.clientPhoneNumTv = clientPhoneNumTv;
    this.clientPhoneTv = clientPhoneTv;
    this.clientResponsibleNameTv = clientResponsibleNameTv;
    this.clientResponsibleTv = clientResponsibleTv;
    this.deadlineView0 = deadlineView0;
    this.deadlineView01 = deadlineView01;
    this.deadlineView1 = deadlineView1;
    this.descTitle1Tv = descTitle1Tv;
    this.descTitleTv = descTitleTv;
    this.matterDescTv = matterDescTv;
    this.matterName = matterName;
    this.matterNumTv = matterNumTv;
    this.matterPhoneNumTv = matterPhoneNumTv;
    this.matterPhoneTv = matterPhoneTv;
    this.matterView0 = matterView0;
    this.matterView01 = matterView01;
    this.mattersArrowIv = mattersArrowIv;
    this.mattersCl = mattersCl;
    this.searchClientCv = searchClientCv;
    this.searchClientItemCv = searchClientItemCv;
    this.searchClientName = searchClientName;
    this.searchClientNumTv = searchClientNumTv;
    this.splash = splash;
  }

  /**
   * Returns the exact view handed to bind. After inflate this is the new layout root, whether or
   * not it was added to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root element are not turned into
   * LayoutParams. The view gets default ones when it is later added to a parent.
   */
  @NonNull
  public static SearchClientItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchClientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so parent only supplies LayoutParams for the root here. Attaching by
    // hand below keeps the return value as the inflated root; inflating with attach set to true
    // would return parent instead, and bind would then be given the wrong view.
    View root = inflater.inflate(R.layout.search_client_item, parent, false);
    // A true attachToParent needs a non-null parent, or addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view that already carries this layout, such as a recycled list item view, and does
   * no inflation of its own.
   */
  @NonNull
  public static SearchClientItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Every failed lookup breaks out of this labelled block to the throw at the end. Only a run in
    // which all lookups succeed reaches the return inside it.
    missingId: {
      id = R.id.arrow_iv;
      // ViewBindings.findChildViewById searches below rootView and returns null when nothing
      // matches. Lookups run in this order, so when several ids are absent only the first one
      // reached is reported.
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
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

      id = R.id.client_cl;
      ConstraintLayout clientCl = ViewBindings.findChildViewById(rootView, id);
      if (clientCl == null) {
        break missingId;
      }

      id = R.id.client_name_tv;
      TextView clientNameTv = ViewBindings.findChildViewById(rootView, id);
      if (clientNameTv == null) {
        break missingId;
      }

      id = R.id.client_phone_num_tv;
      TextView clientPhoneNumTv = ViewBindings.findChildViewById(rootView, id);
      if (clientPhoneNumTv == null) {
        break missingId;
      }

      id = R.id.client_phone_tv;
      TextView clientPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (clientPhoneTv == null) {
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

      id = R.id.matter_num_tv;
      TextView matterNumTv = ViewBindings.findChildViewById(rootView, id);
      if (matterNumTv == null) {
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

      id = R.id.search_client_name;
      TextView searchClientName = ViewBindings.findChildViewById(rootView, id);
      if (searchClientName == null) {
        break missingId;
      }

      id = R.id.search_client_num_tv;
      TextView searchClientNumTv = ViewBindings.findChildViewById(rootView, id);
      if (searchClientNumTv == null) {
        break missingId;
      }

      // Not looked up, so it can never be missing. The cast throws ClassCastException if the root
      // is not a ConstraintLayout, after every child lookup has already passed.
      ConstraintLayout splash = (ConstraintLayout) rootView;

      return new SearchClientItemBinding((ConstraintLayout) rootView, arrowIv, casePrjIdTv,
          casePrjMatterDescTv, casePrjMatterNumTv, casePrjMatterView0, casePrjMatterView01,
          casePrjTitleTv, caseProjectCl, caseProjectIv, clientCl, clientNameTv, clientPhoneNumTv,
          clientPhoneTv, clientResponsibleNameTv, clientResponsibleTv, deadlineView0, deadlineView01,
          deadlineView1, descTitle1Tv, descTitleTv, matterDescTv, matterName, matterNumTv,
          matterPhoneNumTv, matterPhoneTv, matterView0, matterView01, mattersArrowIv, mattersCl,
          searchClientCv, searchClientItemCv, searchClientName, searchClientNumTv, splash);
    }
    // Turns the int id back into its resource name for the message. For example, with
    // matter_num_tv absent, id still holds R.id.matter_num_tv and the name comes out in the form
    // package:id/matter_num_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of bind and inflate need no throws clause. The message is the fixed
    // prefix joined to that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
