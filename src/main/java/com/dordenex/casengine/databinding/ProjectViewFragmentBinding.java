/*
 * Gives typed access to the child views of the project_view_fragment layout, so callers do not
 * have to look each view up by id. inflate builds the view tree from that layout and passes its
 * root to bind. bind finds every required child by id, wraps the header child in a
 * HomepageHeaderBinding, and passes the results to the private constructor. If any lookup comes
 * back empty, bind throws and names the first missing id, so a binding instance exists only when
 * every field holds a view. getRoot returns the root ConstraintLayout that bind received.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.casengine.R;

/**
 * Every field is final and set once in the constructor. The binding therefore reflects the view
 * tree as bind found it, and it does not follow views that are removed, replaced or added under
 * the same ids later.
 */
public final class ProjectViewFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its type is ConstraintLayout because bind casts the
   * root to that type before calling the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryTitleTv;

  @NonNull
  public final TextView categoryTv;

  @NonNull
  public final TextView clientNameTitleTv;

  @NonNull
  public final TextView clientNameTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ImageView downArrow1Iv;

  @NonNull
  public final ImageView downArrowIv;

  @NonNull
  public final ConstraintLayout feeDetailCl;

  @NonNull
  public final CardView feeDetailCv;

  @NonNull
  public final TextView feeDetailsTitle;

  /**
   * This binding sets no adapter or layout manager on this RecyclerView or on the other two;
   * whoever uses the binding supplies them.
   */
  @NonNull
  public final RecyclerView feesViewRv;

  /**
   * Unlike the other fields, this holds a nested binding rather than a view, so the header
   * layout's children are reached through its own fields. Calling header.getRoot() is the way to
   * reach the included view itself.
   */
  @NonNull
  public final HomepageHeaderBinding header;

  @NonNull
  public final TextView locationTitleTv;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final ConstraintLayout mainCl;

  @NonNull
  public final ConstraintLayout materNumCl;

  @NonNull
  public final CardView matterItemCv1;

  @NonNull
  public final TextView matterNumTv;

  @NonNull
  public final TextView noteProjectTv;

  @NonNull
  public final TextView noteTv;

  @NonNull
  public final TextView officeTitleTv;

  @NonNull
  public final TextView officeTv;

  @NonNull
  public final TextView practiceAreaTitleTv;

  @NonNull
  public final TextView practiceAreaTv;

  @NonNull
  public final TextView prjMatterTitle;

  @NonNull
  public final TextView projectGroupTitleTv;

  @NonNull
  public final TextView projectGroupTv;

  @NonNull
  public final CardView projectItemCv1;

  @NonNull
  public final ConstraintLayout projectMatterCl;

  @NonNull
  public final CardView projectMatterCv;

  @NonNull
  public final ConstraintLayout projectNumCl;

  @NonNull
  public final TextView projectNumTv;

  @NonNull
  public final RecyclerView projectParty;

  @NonNull
  public final TextView projectTitleTv;

  @NonNull
  public final TextView projectTitleValTv;

  @NonNull
  public final RecyclerView projectViewRv;

  @NonNull
  public final TextView regDateTitleTv;

  @NonNull
  public final TextView regDateTv;

  @NonNull
  public final TextView responsibleTitleTv;

  @NonNull
  public final TextView responsibleTv;

  @NonNull
  public final TextView supervisorTitleTv;

  @NonNull
  public final TextView supervisorTv;

  @NonNull
  public final TextView titleMatterNumberTv;

  @NonNull
  public final TextView titleProjectNumberTv;

  /**
   * The viewLine fields are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine11;

  @NonNull
  public final View viewLine111;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine21;

  @NonNull
  public final View viewLine211;

  @NonNull
  public final View viewLine2111;

  @NonNull
  public final View viewLine21111;

  @NonNull
  public final View viewLine211111;

  @NonNull
  public final View viewLine2111111;

  @NonNull
  public final View viewLine21111111;

  /**
   * Only bind calls this constructor. Most parameters share the type TextView, so moving an
   * argument at the call site would still compile but would store the wrong view in a field. The
   * argument order in bind and the parameter order here must change together.
   */
  private ProjectViewFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView categoryTitleTv,
      @NonNull TextView categoryTv, @NonNull TextView clientNameTitleTv, @NonNull TextView clientNameTv,
      @NonNull TextView descTv, @NonNull TextView descriptionTv, @NonNull ImageView downArrow1Iv,
      @NonNull ImageView downArrowIv, @NonNull ConstraintLayout feeDetailCl, @NonNull CardView feeDetailCv,
      @NonNull TextView feeDetailsTitle, @NonNull RecyclerView feesViewRv, @NonNull HomepageHeaderBinding header,
      @NonNull TextView locationTitleTv, @NonNull TextView locationTv, @NonNull ConstraintLayout mainCl,
      @NonNull ConstraintLayout materNumCl, @NonNull CardView matterItemCv1, @NonNull TextView matterNumTv,
      @NonNull TextView noteProjectTv, @NonNull TextView noteTv, @NonNull TextView officeTitleTv,
      @NonNull TextView officeTv, @NonNull TextView practiceAreaTitleTv, @NonNull TextView practiceAreaTv,
      @NonNull TextView prjMatterTitle, @NonNull TextView projectGroupTitleTv, @NonNull TextView projectGroupTv,
      @NonNull CardView projectItemCv1, @NonNull ConstraintLayout projectMatterCl,
      @NonNull CardView projectMatterCv, @NonNull ConstraintLayout projectNumCl, @NonNull TextView projectNumTv,
      @NonNull RecyclerView projectParty, @NonNull TextView projectTitleTv, @NonNull TextView projectTitleValTv,
      @NonNull RecyclerView projectViewRv, @NonNull TextView regDateTitleTv, @NonNull TextView regDateTv,
      @NonNull TextView responsibleTitleTv, @NonNull TextView responsibleTv, @NonNull TextView supervisorTitleTv,
      @NonNull TextView supervisorTv, @NonNull TextView titleMatterNumberTv, @NonNull TextView titleProjectNumberTv,
      @NonNull View viewLine, @NonNull View viewLine1, @NonNull View viewLine11, @NonNull View viewLine111,
      @NonNull View viewLine2, @NonNull View viewLine21, @NonNull View viewLine211, @NonNull View viewLine2111,
      @NonNull View viewLine21111, @NonNull View viewLine211111, @NonNull View viewLine2111111,
      @NonNull View viewLine21111111) {
    this.rootView = rootView;
    this.categoryTitleTv = categoryTitleTv;
    this.categoryTv = categoryTv;
    this.clientNameTitleTv = clientNameTitleTv;
    this.clientNameTv = clientNameTv;
    this.descTv = descTv;
    this.descriptionTv = descriptionTv;
    this.downArrow1Iv = downArrow1Iv;
    this.downArrowIv = downArrowIv;
    this.feeDetailCl = feeDetailCl;
    this.feeDetailCv = feeDetailCv;
    this.feeDetailsTitle = feeDetailsTitle;
    this.feesViewRv = feesViewRv;
    this.header = header;
    this.locationTitleTv = locationTitleTv;
    this.locationTv = locationTv;
    this.mainCl = mainCl;
    this.materNumCl = materNumCl;
    this.matterItemCv1 = matterItemCv1;
    this.matterNumTv = matterNumTv;
    this.noteProjectTv = noteProjectTv;
    this.noteTv = noteTv;
    this.officeTitleTv = officeTitleTv;
    this.officeTv = officeTv;
    this.practiceAreaTitleTv = practiceAreaTitleTv;
    this.practiceAreaTv = practiceAreaTv;
    this.prjMatterTitle = prjMatterTitle;
    this.projectGroupTitleTv = projectGroupTitleTv;
    this.projectGroupTv = projectGroupTv;
    this.projectItemCv1 = projectItemCv1;
    this.projectMatterCl = projectMatterCl;
    this.projectMatterCv = projectMatterCv;
    this.projectNumCl = projectNumCl;
    this.projectNumTv = projectNumTv;
    this.projectParty = projectParty;
    this.projectTitleTv = projectTitleTv;
    this.projectTitleValTv = projectTitleValTv;
    this.projectViewRv = projectViewRv;
    this.regDateTitleTv = regDateTitleTv;
    this.regDateTv = regDateTv;
    this.responsibleTitleTv = responsibleTitleTv;
    this.responsibleTv = responsibleTv;
    this.supervisorTitleTv = supervisorTitleTv;
    this.supervisorTv = supervisorTv;
    this.titleMatterNumberTv = titleMatterNumberTv;
    this.titleProjectNumberTv = titleProjectNumberTv;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
    this.viewLine11 = viewLine11;
    this.viewLine111 = viewLine111;
    this.viewLine2 = viewLine2;
    this.viewLine21 = viewLine21;
    this.viewLine211 = viewLine211;
    this.viewLine2111 = viewLine2111;
    this.viewLine21111 = viewLine21111;
    this.viewLine211111 = viewLine211111;
    this.viewLine2111111 = viewLine2111111;
    this.viewLine21111111 = viewLine21111111;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact object handed to bind. When the binding comes from inflate, that is the
    // root of the freshly inflated layout and not the parent it may have been attached to.
    return rootView;
  }

  @NonNull
  public static ProjectViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root. The
    // root's own width and height attributes are therefore not applied until something adds the
    // root to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create suitable layout params for the root.
    // Attach is always false here, so the inflater returns the layout's own root rather than the
    // parent, and bind receives the view it expects.
    View root = inflater.inflate(R.layout.project_view_fragment, parent, false);
    // Attaching happens here, after inflation, and only when requested. A caller that passes true
    // must also pass a non-null parent, because this call dereferences parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so the same checks apply whether the caller inflates
    // through this class or binds a view it already has.
    return bind(root);
  }

  /**
   * Each required child is looked up in a fixed order, and the root is cast to ConstraintLayout
   * only after all lookups succeed. A root of another type therefore fails with a
   * ClassCastException at the constructor call, not with the missing-view error.
   */
  @NonNull
  public static ProjectViewFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    // The only normal exit from this block is the return at its end. Any break skips that return
    // and falls through to the error code below, carrying in id whichever id was assigned just
    // before the failed check.
    missingId: {
      // The lookup order decides which id is reported when several views are missing: the earliest
      // one in this sequence wins. For example, if both category_tv and desc_tv are absent, the
      // message names category_tv.
      id = R.id.category_title_tv;
      // findChildViewById is generic, so the cast to TextView happens at this assignment. A view
      // of a different class under this id raises a ClassCastException here instead of returning
      // null and reaching the missing-view error.
      TextView categoryTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitleTv == null) {
        break missingId;
      }

      id = R.id.category_tv;
      TextView categoryTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryTv == null) {
        break missingId;
      }

      id = R.id.client_name_title_tv;
      TextView clientNameTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (clientNameTitleTv == null) {
        break missingId;
      }

      id = R.id.client_name_tv;
      TextView clientNameTv = ViewBindings.findChildViewById(rootView, id);
      if (clientNameTv == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.description_tv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      // Both arrow lookups expect an ImageView. A different view class under either id fails with
      // a cast error at the assignment, as described above.
      id = R.id.down_arrow_1_iv;
      ImageView downArrow1Iv = ViewBindings.findChildViewById(rootView, id);
      if (downArrow1Iv == null) {
        break missingId;
      }

      id = R.id.down_arrow_iv;
      ImageView downArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (downArrowIv == null) {
        break missingId;
      }

      id = R.id.fee_detail_cl;
      ConstraintLayout feeDetailCl = ViewBindings.findChildViewById(rootView, id);
      if (feeDetailCl == null) {
        break missingId;
      }

      id = R.id.fee_detail_cv;
      CardView feeDetailCv = ViewBindings.findChildViewById(rootView, id);
      if (feeDetailCv == null) {
        break missingId;
      }

      id = R.id.fee_details_title;
      TextView feeDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (feeDetailsTitle == null) {
        break missingId;
      }

      id = R.id.fees_view_rv;
      RecyclerView feesViewRv = ViewBindings.findChildViewById(rootView, id);
      if (feesViewRv == null) {
        break missingId;
      }

      // The header is found as a plain View because only its presence is checked here.
      // HomepageHeaderBinding.bind then works out the structure of that subtree.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The wrapped binding_header, not the raw header view, is what the constructor receives.
      // Passing the view would not match the HomepageHeaderBinding parameter.
      HomepageHeaderBinding binding_header = HomepageHeaderBinding.bind(header);

      id = R.id.location_title_tv;
      TextView locationTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTitleTv == null) {
        break missingId;
      }

      id = R.id.location_tv;
      TextView locationTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
        break missingId;
      }

      // mainCl is a separate ConstraintLayout found beneath the root, so it is a different object
      // from the one getRoot returns.
      id = R.id.main_cl;
      ConstraintLayout mainCl = ViewBindings.findChildViewById(rootView, id);
      if (mainCl == null) {
        break missingId;
      }

      id = R.id.mater_num_cl;
      ConstraintLayout materNumCl = ViewBindings.findChildViewById(rootView, id);
      if (materNumCl == null) {
        break missingId;
      }

      id = R.id.matter_item_cv1;
      CardView matterItemCv1 = ViewBindings.findChildViewById(rootView, id);
      if (matterItemCv1 == null) {
        break missingId;
      }

      id = R.id.matter_num_tv;
      TextView matterNumTv = ViewBindings.findChildViewById(rootView, id);
      if (matterNumTv == null) {
        break missingId;
      }

      id = R.id.note_project_tv;
      TextView noteProjectTv = ViewBindings.findChildViewById(rootView, id);
      if (noteProjectTv == null) {
        break missingId;
      }

      id = R.id.note_tv;
      TextView noteTv = ViewBindings.findChildViewById(rootView, id);
      if (noteTv == null) {
        break missingId;
      }

      id = R.id.office_title_tv;
      TextView officeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (officeTitleTv == null) {
        break missingId;
      }

      id = R.id.office_tv;
      TextView officeTv = ViewBindings.findChildViewById(rootView, id);
      if (officeTv == null) {
        break missingId;
      }

      id = R.id.practice_area_title_tv;
      TextView practiceAreaTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (practiceAreaTitleTv == null) {
        break missingId;
      }

      id = R.id.practice_area_tv;
      TextView practiceAreaTv = ViewBindings.findChildViewById(rootView, id);
      if (practiceAreaTv == null) {
        break missingId;
      }

      id = R.id.prj_matter_title;
      TextView prjMatterTitle = ViewBindings.findChildViewById(rootView, id);
      if (prjMatterTitle == null) {
        break missingId;
      }

      id = R.id.project_group_title_tv;
      TextView projectGroupTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (projectGroupTitleTv == null) {
        break missingId;
      }

      id = R.id.project_group_tv;
      TextView projectGroupTv = ViewBindings.findChildViewById(rootView, id);
      if (projectGroupTv == null) {
        break missingId;
      }

      id = R.id.project_item_cv1;
      CardView projectItemCv1 = ViewBindings.findChildViewById(rootView, id);
      if (projectItemCv1 == null) {
        break missingId;
      }

      id = R.id.project_matter_cl;
      ConstraintLayout projectMatterCl = ViewBindings.findChildViewById(rootView, id);
      if (projectMatterCl == null) {
        break missingId;
      }

      id = R.id.project_matter_cv;
      CardView projectMatterCv = ViewBindings.findChildViewById(rootView, id);
      if (projectMatterCv == null) {
        break missingId;
      }

      id = R.id.project_num_cl;
      ConstraintLayout projectNumCl = ViewBindings.findChildViewById(rootView, id);
      if (projectNumCl == null) {
        break missingId;
      }

      id = R.id.project_num_tv;
      TextView projectNumTv = ViewBindings.findChildViewById(rootView, id);
      if (projectNumTv == null) {
        break missingId;
      }

      // Like feesViewRv and projectViewRv, this must be a RecyclerView, or the assignment's cast
      // fails before the null check runs.
      id = R.id.project_party;
      RecyclerView projectParty = ViewBindings.findChildViewById(rootView, id);
      if (projectParty == null) {
        break missingId;
      }

      id = R.id.project_title_tv;
      TextView projectTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (projectTitleTv == null) {
        break missingId;
      }

      id = R.id.project_title_val_tv;
      TextView projectTitleValTv = ViewBindings.findChildViewById(rootView, id);
      if (projectTitleValTv == null) {
        break missingId;
      }

      id = R.id.project_view_rv;
      RecyclerView projectViewRv = ViewBindings.findChildViewById(rootView, id);
      if (projectViewRv == null) {
        break missingId;
      }

      id = R.id.reg_date_title_tv;
      TextView regDateTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (regDateTitleTv == null) {
        break missingId;
      }

      id = R.id.reg_date_tv;
      TextView regDateTv = ViewBindings.findChildViewById(rootView, id);
      if (regDateTv == null) {
        break missingId;
      }

      id = R.id.responsible_title_tv;
      TextView responsibleTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (responsibleTitleTv == null) {
        break missingId;
      }

      id = R.id.responsible_tv;
      TextView responsibleTv = ViewBindings.findChildViewById(rootView, id);
      if (responsibleTv == null) {
        break missingId;
      }

      id = R.id.supervisor_title_tv;
      TextView supervisorTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (supervisorTitleTv == null) {
        break missingId;
      }

      id = R.id.supervisor_tv;
      TextView supervisorTv = ViewBindings.findChildViewById(rootView, id);
      if (supervisorTv == null) {
        break missingId;
      }

      id = R.id.title_matter_number_tv;
      TextView titleMatterNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (titleMatterNumberTv == null) {
        break missingId;
      }

      id = R.id.title_project_number_tv;
      TextView titleProjectNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (titleProjectNumberTv == null) {
        break missingId;
      }

      // The divider views need no particular class, so only their presence is checked. Any View
      // under these ids satisfies the lookup.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_11;
      View viewLine11 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine11 == null) {
        break missingId;
      }

      id = R.id.view_line_111;
      View viewLine111 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine111 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line_21;
      View viewLine21 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine21 == null) {
        break missingId;
      }

      id = R.id.view_line_211;
      View viewLine211 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine211 == null) {
        break missingId;
      }

      id = R.id.view_line_2111;
      View viewLine2111 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2111 == null) {
        break missingId;
      }

      id = R.id.view_line_21111;
      View viewLine21111 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine21111 == null) {
        break missingId;
      }

      id = R.id.view_line_211111;
      View viewLine211111 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine211111 == null) {
        break missingId;
      }

      id = R.id.view_line_2111111;
      View viewLine2111111 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2111111 == null) {
        break missingId;
      }

      // This is the last required lookup. Passing it means every local variable declared in the
      // block is non-null when the constructor is called.
      id = R.id.view_line_21111111;
      View viewLine21111111 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine21111111 == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. The cast of rootView
      // assumes the layout's top element is a ConstraintLayout.
      return new ProjectViewFragmentBinding((ConstraintLayout) rootView, categoryTitleTv, categoryTv,
          clientNameTitleTv, clientNameTv, descTv, descriptionTv, downArrow1Iv, downArrowIv,
          feeDetailCl, feeDetailCv, feeDetailsTitle, feesViewRv, binding_header, locationTitleTv,
          locationTv, mainCl, materNumCl, matterItemCv1, matterNumTv, noteProjectTv, noteTv,
          officeTitleTv, officeTv, practiceAreaTitleTv, practiceAreaTv, prjMatterTitle,
          projectGroupTitleTv, projectGroupTv, projectItemCv1, projectMatterCl, projectMatterCv,
          projectNumCl, projectNumTv, projectParty, projectTitleTv, projectTitleValTv, projectViewRv,
          regDateTitleTv, regDateTv, responsibleTitleTv, responsibleTv, supervisorTitleTv,
          supervisorTv, titleMatterNumberTv, titleProjectNumberTv, viewLine, viewLine1, viewLine11,
          viewLine111, viewLine2, viewLine21, viewLine211, viewLine2111, viewLine21111,
          viewLine211111, viewLine2111111, viewLine21111111);
    }
    // Reached only through a break, so id holds the missing view's id. getResourceName turns it
    // into a readable name, such as the package followed by id/category_tv when category_tv was
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException with the resource name appended. A
    // caller that wants to handle a layout without one of these views must catch that exception
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
