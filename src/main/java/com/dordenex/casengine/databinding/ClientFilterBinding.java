/*
 * Binds the views of the client_filter layout to typed fields: two auto-complete text fields,
 * several text views, a progress bar and an included header. The inflate overloads create the
 * layout and pass its root to bind. bind resolves each child by id in a fixed order and binds the
 * header's own children through HomepageHeaderBinding. It constructs the instance only when every
 * step succeeds and otherwise fails with an exception. The root ConstraintLayout is exposed
 * through getRoot and again through splash.
 */
package com.dordenex.casengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.casengine.R;
import com.google.android.material.textview.MaterialTextView;

public final class ClientFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView cancelBtnTv;

  @NonNull
  public final AppCompatAutoCompleteTextView clientNameEt;

  @NonNull
  public final TextView clientNameTitleTv;

  @NonNull
  public final TextView clientNumberTitleTv;

  @NonNull
  public final TextView clientTypeTv;

  @NonNull
  public final MaterialTextView clientsTypeTv;

  /**
   * A nested binding rather than a view; it is built from the view found under the header id, and
   * its own fields give access to that view's children.
   */
  @NonNull
  public final HomepageHeaderBinding header;

  @NonNull
  public final ConstraintLayout mainCl;

  @NonNull
  public final AppCompatAutoCompleteTextView matterNumEt;

  @NonNull
  public final TextView officeTitleTv;

  @NonNull
  public final MaterialTextView officesTv;

  @NonNull
  public final ProgressBar progressFilter;

  @NonNull
  public final TextView responsibleTv;

  @NonNull
  public final MaterialTextView selectResponsibleTv;

  /**
   * Same object as rootView: bind fills it by casting the root instead of looking up an id.
   */
  @NonNull
  public final ConstraintLayout splash;

  @NonNull
  public final MaterialTextView submitBtnTv;

  /**
   * Private and reached only from bind, where header arrives already bound. The order of the many
   * TextView and MaterialTextView parameters must match the call in bind, because a swap would
   * still compile.
   */
  private ClientFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView cancelBtnTv, @NonNull AppCompatAutoCompleteTextView clientNameEt,
      @NonNull TextView clientNameTitleTv, @NonNull TextView clientNumberTitleTv,
      @NonNull TextView clientTypeTv, @NonNull MaterialTextView clientsTypeTv,
      @NonNull HomepageHeaderBinding header, @NonNull ConstraintLayout mainCl,
      @NonNull AppCompatAutoCompleteTextView matterNumEt, @NonNull TextView officeTitleTv,
      @NonNull MaterialTextView officesTv, @NonNull ProgressBar progressFilter,
      @NonNull TextView responsibleTv, @NonNull MaterialTextView selectResponsibleTv,
      @NonNull ConstraintLayout splash, @NonNull MaterialTextView submitBtnTv) {
    this.rootView = rootView;
    this.cancelBtnTv = cancelBtnTv;
    this.clientNameEt = clientNameEt;
    this.clientNameTitleTv = clientNameTitleTv;
    this.clientNumberTitleTv = clientNumberTitleTv;
    this.clientTypeTv = clientTypeTv;
    this.clientsTypeTv = clientsTypeTv;
    this.header = header;
    this.mainCl = mainCl;
    this.matterNumEt = matterNumEt;
    this.officeTitleTv = officeTitleTv;
    this.officesTv = officesTv;
    this.progressFilter = progressFilter;
    this.responsibleTv = responsibleTv;
    this.selectResponsibleTv = selectResponsibleTv;
    this.splash = splash;
    this.submitBtnTv = submitBtnTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent's layout params apply to the root, while
    // the inflater still returns the layout root that bind needs.
    View root = inflater.inflate(R.layout.client_filter, parent, false);
    // parent must be non-null here whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientFilterBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports its resource name.
    int id;
    missingId: {
      id = R.id.cancel_btn_tv;
      MaterialTextView cancelBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtnTv == null) {
        break missingId;
      }

      id = R.id.client_name_et;
      AppCompatAutoCompleteTextView clientNameEt = ViewBindings.findChildViewById(rootView, id);
      if (clientNameEt == null) {
        break missingId;
      }

      id = R.id.client_name_title_tv;
      TextView clientNameTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (clientNameTitleTv == null) {
        break missingId;
      }

      id = R.id.client_number_title_tv;
      TextView clientNumberTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (clientNumberTitleTv == null) {
        break missingId;
      }

      id = R.id.client_type_tv;
      TextView clientTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (clientTypeTv == null) {
        break missingId;
      }

      id = R.id.clients_type_tv;
      MaterialTextView clientsTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (clientsTypeTv == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View, and only its presence is checked here; typed access comes from
      // the nested binding built next.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Any exception thrown inside HomepageHeaderBinding.bind propagates straight out of this
      // method and bypasses its own missing-id message. It also happens before main_cl and the
      // later views are checked.
      HomepageHeaderBinding binding_header = HomepageHeaderBinding.bind(header);

      id = R.id.main_cl;
      ConstraintLayout mainCl = ViewBindings.findChildViewById(rootView, id);
      if (mainCl == null) {
        break missingId;
      }

      id = R.id.matter_num_et;
      AppCompatAutoCompleteTextView matterNumEt = ViewBindings.findChildViewById(rootView, id);
      if (matterNumEt == null) {
        break missingId;
      }

      id = R.id.office_title_tv;
      TextView officeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (officeTitleTv == null) {
        break missingId;
      }

      id = R.id.offices_tv;
      MaterialTextView officesTv = ViewBindings.findChildViewById(rootView, id);
      if (officesTv == null) {
        break missingId;
      }

      id = R.id.progress_filter;
      ProgressBar progressFilter = ViewBindings.findChildViewById(rootView, id);
      if (progressFilter == null) {
        break missingId;
      }

      id = R.id.responsible_tv;
      TextView responsibleTv = ViewBindings.findChildViewById(rootView, id);
      if (responsibleTv == null) {
        break missingId;
      }

      id = R.id.select_responsible_tv;
      MaterialTextView selectResponsibleTv = ViewBindings.findChildViewById(rootView, id);
      if (selectResponsibleTv == null) {
        break missingId;
      }

      // Cast, not looked up: a root that is not a ConstraintLayout throws ClassCastException here,
      // once every earlier lookup, including the header, has passed.
      ConstraintLayout splash = (ConstraintLayout) rootView;

      id = R.id.submit_btn_tv;
      MaterialTextView submitBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (submitBtnTv == null) {
        break missingId;
      }

      // binding_header, not the raw header view, is what the instance stores.
      return new ClientFilterBinding((ConstraintLayout) rootView, cancelBtnTv, clientNameEt,
          clientNameTitleTv, clientNumberTitleTv, clientTypeTv, clientsTypeTv, binding_header,
          mainCl, matterNumEt, officeTitleTv, officesTv, progressFilter, responsibleTv,
          selectResponsibleTv, splash, submitBtnTv);
    }
    // Reached only through a break, so id is the first lookup that returned null. For example, if
    // both cancel_btn_tv and submit_btn_tv are absent, cancel_btn_tv is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
