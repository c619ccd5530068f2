/*
 * Gives typed access to every view of the case_view_screen layout so callers reach them through
 * fields instead of doing their own lookups. An instance comes either from inflate, which inflates
 * the layout and passes the new root to bind, or from bind alone on a root that already exists.
 * bind searches for each required child by ID in a fixed order, stops at the first one not found,
 * and otherwise passes every result to the private constructor, so a returned instance never has
 * an empty field. A lookup that finds nothing ends in an exception naming that ID, never in a
 * partly filled object. The header include gets its own nested HomepageHeaderBinding, and no field
 * changes after construction.
 */
package com.dordenex.casengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class CaseViewScreenBinding implements ViewBinding {
    /**
     * Top-level view of the layout, returned by getRoot. bind casts the root to ConstraintLayout
     * both for splash and for this field, so a layout whose top element is another type fails
     * there with ClassCastException, not with the missing-view error.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Bound from audio_record_floating_btn, the first ID bind checks. When several views are
     * missing, this one is therefore reported ahead of all the others.
     */
    @NonNull
    public final FloatingActionButton audioRecordFloatingBtn;
    @NonNull
    public final RecyclerView audioRv;
    @NonNull
    public final CardView caseCv;
    @NonNull
    public final TextView caseNumTv;
    @NonNull
    public final TextView caseNumberTv;
    @NonNull
    public final ConstraintLayout casePartiesCl;
    @NonNull
    public final ImageView casePartiesIv;
    @NonNull
    public final RecyclerView casePartiesRv;
    @NonNull
    public final TextView casePartiesTvTitle;
    @NonNull
    public final TextView caseStatusTv;
    @NonNull
    public final TextView caseSummaryTitleTv;
    @NonNull
    public final TextView caseSummaryTv;
    @NonNull
    public final View caseSummaryViewLine;
    @NonNull
    public final View caseViewLine;
    /**
     * Bound from cases_cl. casePartiesCl, claimsPartiesCl, statusPartiesCl, mainCl, mate1rNumCl
     * and materNumCl are also ConstraintLayouts, so only the ID used in bind tells them apart.
     */
    @NonNull
    public final ConstraintLayout casesCl;
    @NonNull
    public final TextView catTitleTv;
    @NonNull
    public final TextView categoryTv;
    @NonNull
    public final TextView claimsAmntTv;
    @NonNull
    public final ImageView claimsIv;
    @NonNull
    public final ConstraintLayout claimsPartiesCl;
    @NonNull
    public final CardView claimsPropertiesCv;
    @NonNull
    public final TextView claimsTitleTv;
    @NonNull
    public final TextView claimsTvTitle;
    @NonNull
    public final TextView claimsTvTv;
    @NonNull
    public final View claimsViewLine;
    @NonNull
    public final TextView clientNameTitleTv;
    @NonNull
    public final TextView clientNameTv;
    @NonNull
    public final TextView combinedCaseTv;
    @NonNull
    public final RecyclerView combinedCasesRv;
    @NonNull
    public final TextView descTv;
    @NonNull
    public final TextView descriptionTv;
    @NonNull
    public final ImageView downArrow1Iv;
    @NonNull
    public final ImageView downArrowIv;
    @NonNull
    public final ImageView editArrowIv;
    /**
     * Holds a nested binding, not a raw view. bind finds the view with ID header and hands it to
     * HomepageHeaderBinding.bind, and the header's own children are then reached through this
     * object's fields.
     */
    @NonNull
    public final HomepageHeaderBinding header;
    @NonNull
    public final TextView judicatureTitleTv;
    @NonNull
    public final TextView judicatureTv;
    @NonNull
    public final View linked1CaseViewLine;
    @NonNull
    public final TextView linkedCaseTv;
    @NonNull
    public final RecyclerView linkedCasesRv;
    @NonNull
    public final TextView locTitleTv;
    @NonNull
    public final TextView locationTv;
    @NonNull
    public final CardView mainCaseCv;
    @NonNull
    public final TextView mainCaseTv;
    @NonNull
    public final RecyclerView mainCasesRv;
    /**
     * Found by the main_cl ID among the root's descendants. It is a separate lookup from rootView
     * and splash, which both take the root itself.
     */
    @NonNull
    public final ConstraintLayout mainCl;
    /**
     * Bound from mate1r_num_cl, a different ID from mater_num_cl below. The two names differ by
     * one character, so check which one a change is meant for.
     */
    @NonNull
    public final ConstraintLayout mate1rNumCl;
    @NonNull
    public final ConstraintLayout materNumCl;
    @NonNull
    public final CardView matterItemCv1;
    @NonNull
    public final TextView matterNumTv;
    @NonNull
    public final TextView noteTitleTv;
    @NonNull
    public final TextView noteTv;
    @NonNull
    public final View noteViewLine;
    @NonNull
    public final ImageView notesTimelineIv;
    @NonNull
    public final TextView officeTitleTv;
    @NonNull
    public final TextView officeTv;
    @NonNull
    public final TextView practiceAreaTitleTv;
    @NonNull
    public final TextView practiceAreaTv;
    /**
     * Bound from progressBar_case_view. It is the only ID here written in mixed case, and that
     * exact spelling is what the lookup in bind uses.
     */
    @NonNull
    public final ProgressBar progressBarCaseView;
    @NonNull
    public final CardView propertiesCaseCv;
    @NonNull
    public final TextView regDateTitleTv;
    @NonNull
    public final TextView registrationDateTv;
    @NonNull
    public final TextView responsibleTitleTv;
    @NonNull
    public final TextView responsibleTv;
    /**
     * Holds the same object as rootView. bind takes it by casting the root, not by an ID lookup,
     * so it has no missing-view check of its own, and any change made through one field shows
     * through the other.
     */
    @NonNull
    public final ConstraintLayout splash;
    @NonNull
    public final ConstraintLayout statusPartiesCl;
    @NonNull
    public final TextView statusTitle;
    @NonNull
    public final TextView statusTv;
    @NonNull
    public final TextView supervisorTitleTv;
    @NonNull
    public final TextView supervisorTv;
    @NonNull
    public final ImageView timelineIv;
    @NonNull
    public final TextView timelineTv;
    @NonNull
    public final TextView titleMatterNumberTv;
    /**
     * Bound from view_line. The separator-line fields below do not follow their IDs one for one,
     * so the ID used in bind is the only reliable guide.
     */
    @NonNull
    public final View viewLine;
    /**
     * Bound from view_line_1, with an underscore before the digit. viewLine12 further down is
     * bound from view_line1, which has no underscore.
     */
    @NonNull
    public final View viewLine1;
    /**
     * Bound from view_line_11. viewLine112 further down is bound from view_line11, which is a
     * separate ID.
     */
    @NonNull
    public final View viewLine11;
    /**
     * Bound from view_line_111. From the next field on, each name has one more 1 than the ID
     * behind it.
     */
    @NonNull
    public final View viewLine111;
    /**
     * For example, this field comes from view_line111. In the same way viewLine11111 comes from
     * view_line1111, and so on up to viewLine11111111, which comes from view_line1111111.
     */
    @NonNull
    public final View viewLine1111;
    @NonNull
    public final View viewLine11111;
    @NonNull
    public final View viewLine111111;
    @NonNull
    public final View viewLine1111111;
    @NonNull
    public final View viewLine11111111;
    /**
     * Bound from view_line11, not from view_line_11, which goes to viewLine11.
     */
    @NonNull
    public final View viewLine112;
    /**
     * Bound from view_line1, not from view_line_1, which goes to viewLine1.
     */
    @NonNull
    public final View viewLine12;

    /**
     * Private, so bind is its only caller, and bind passes each view only after checking it for
     * null. Many parameters share the type TextView or View, so putting arguments in the wrong
     * order still compiles and quietly stores views in the wrong fields. The parameter order here
     * and the argument order in bind's return statement must be kept in step.
     */
    private CaseViewScreenBinding(@NonNull ConstraintLayout rootView,
            @NonNull FloatingActionButton audioRecordFloatingBtn, @NonNull RecyclerView audioRv,
            @NonNull CardView caseCv, @NonNull TextView caseNumTv, @NonNull TextView caseNumberTv,
            @NonNull ConstraintLayout casePartiesCl, @NonNull ImageView casePartiesIv,
            @NonNull RecyclerView casePartiesRv, @NonNull TextView casePartiesTvTitle,
            @NonNull TextView caseStatusTv, @NonNull TextView caseSummaryTitleTv,
            @NonNull TextView caseSummaryTv, @NonNull View caseSummaryViewLine,
            @NonNull View caseViewLine, @NonNull ConstraintLayout casesCl,
            @NonNull TextView catTitleTv, @NonNull TextView categoryTv,
            @NonNull TextView claimsAmntTv, @NonNull ImageView claimsIv,
            @NonNull ConstraintLayout claimsPartiesCl, @NonNull CardView claimsPropertiesCv,
            @NonNull TextView claimsTitleTv, @NonNull TextView claimsTvTitle,
            @NonNull TextView claimsTvTv, @NonNull View claimsViewLine,
            @NonNull TextView clientNameTitleTv, @NonNull TextView clientNameTv,
            @NonNull TextView combinedCaseTv, @NonNull RecyclerView combinedCasesRv,
            @NonNull TextView descTv, @NonNull TextView descriptionTv,
            @NonNull ImageView downArrow1Iv, @NonNull ImageView downArrowIv,
            @NonNull ImageView editArrowIv, @NonNull HomepageHeaderBinding header,
            @NonNull TextView judicatureTitleTv, @NonNull TextView judicatureTv,
            @NonNull View linked1CaseViewLine, @NonNull TextView linkedCaseTv,
            @NonNull RecyclerView linkedCasesRv, @NonNull TextView locTitleTv,
            @NonNull TextView locationTv, @NonNull CardView mainCaseCv, @NonNull TextView mainCaseTv,
            @NonNull RecyclerView mainCasesRv, @NonNull ConstraintLayout mainCl,
            @NonNull ConstraintLayout mate1rNumCl, @NonNull ConstraintLayout materNumCl,
            @NonNull CardView matterItemCv1, @NonNull TextView matterNumTv,
            @NonNull TextView noteTitleTv, @NonNull TextView noteTv, @NonNull View noteViewLine,
            @NonNull ImageView notesTimelineIv, @NonNull TextView officeTitleTv,
            @NonNull TextView officeTv, @NonNull TextView practiceAreaTitleTv,
            @NonNull TextView practiceAreaTv, @NonNull ProgressBar progressBarCaseView,
            @NonNull CardView propertiesCaseCv, @NonNull TextView regDateTitleTv,
            @NonNull TextView registrationDateTv, @NonNull TextView responsibleTitleTv,
            @NonNull TextView responsibleTv, @NonNull ConstraintLayout splash,
            @NonNull ConstraintLayout statusPartiesCl, @NonNull TextView statusTitle,
            @NonNull TextView statusTv, @NonNull TextView supervisorTitleTv,
            @NonNull TextView supervisorTv, @NonNull ImageView timelineIv,
            @NonNull TextView timelineTv, @NonNull TextView titleMatterNumberTv,
            @NonNull View viewLine, @NonNull View viewLine1, @NonNull View viewLine11,
            @NonNull View viewLine111, @NonNull View viewLine1111, @NonNull View viewLine11111,
            @NonNull View viewLine111111, @NonNull View viewLine1111111,
            @NonNull View viewLine11111111, @NonNull View viewLine112, @NonNull View viewLine12) {
        // These are plain assignments with no checks of their own. That the fields are never null
        // depends on every value having been checked in bind first.
        this.rootView = rootView;
        this.audioRecordFloatingBtn = audioRecordFloatingBtn;
        this.audioRv = audioRv;
        this.caseCv = caseCv;
        this.caseNumTv = caseNumTv;
        this.caseNumberTv = caseNumberTv;
        this.casePartiesCl = casePartiesCl;
        this.casePartiesIv = casePartiesIv;
        this.casePartiesRv = casePartiesRv;
        this.casePartiesTvTitle = casePartiesTvTitle;
        this.caseStatusTv = caseStatusTv;
        this.caseSummaryTitleTv = caseSummaryTitleTv;
        this.caseSummaryTv = caseSummaryTv;
        this.caseSummaryViewLine = caseSummaryViewLine;
        this.caseViewLine = caseViewLine;
        this.casesCl = casesCl;
        this.catTitleTv = catTitleTv;
        this.categoryTv = categoryTv;
        this.claimsAmntTv = claimsAmntTv;
        this.claimsIv = claimsIv;
        this.claimsPartiesCl = claimsPartiesCl;
        this.claimsPropertiesCv = claimsPropertiesCv;
        this.claimsTitleTv = claimsTitleTv;
        this.claimsTvTitle = claimsTvTitle;
        this.claimsTvTv = claimsTvTv;
        this.claimsViewLine = claimsViewLine;
        this.clientNameTitleTv = clientNameTitleTv;
        this.clientNameTv = clientNameTv;
        this.combinedCaseTv = combinedCaseTv;
        this.combinedCasesRv = combinedCasesRv;
        this.descTv = descTv;
        this.descriptionTv = descriptionTv;
        this.downArrow1Iv = downArrow1Iv;
        this.downArrowIv = downArrowIv;
        this.editArrowIv = editArrowIv;
        // Stores the nested binding object that bind built from the header view, not the header
        // view itself.
        this.header = header;
        this.judicatureTitleTv = judicatureTitleTv;
        this.judicatureTv = judicatureTv;
        this.linked1CaseViewLine = linked1CaseViewLine;
        this.linkedCaseTv = linkedCaseTv;
        this.linkedCasesRv = linkedCasesRv;
        this.locTitleTv = locTitleTv;
        this.locationTv = locationTv;
        this.mainCaseCv = mainCaseCv;
        this.mainCaseTv = mainCaseTv;
        this.mainCasesRv = mainCasesRv;
        this.mainCl = mainCl;
        this.mate1rNumCl = mate1rNumCl;
        this.materNumCl = materNumCl;
        this.matterItemCv1 = matterItemCv1;
        this.matterNumTv = matterNumTv;
        this.noteTitleTv = noteTitleTv;
        this.noteTv = noteTv;
        this.noteViewLine = noteViewLine;
        this.notesTimelineIv = notesTimelineIv;
        this.officeTitleTv = officeTitleTv;
        this.officeTv = officeTv;
        this.practiceAreaTitleTv = practiceAreaTitleTv;
        this.practiceAreaTv = practiceAreaTv;
        this.progressBarCaseView = progressBarCaseView;
        this.propertiesCaseCv = propertiesCaseCv;
        this.regDateTitleTv = regDateTitleTv;
        this.registrationDateTv = registrationDateTv;
        this.responsibleTitleTv = responsibleTitleTv;
        this.responsibleTv = responsibleTv;
        // Receives the same reference that rootView was given above, because bind passes the cast
        // root for both parameters.
        this.splash = splash;
        this.statusPartiesCl = statusPartiesCl;
        this.statusTitle = statusTitle;
        this.statusTv = statusTv;
        this.supervisorTitleTv = supervisorTitleTv;
        this.supervisorTv = supervisorTv;
        this.timelineIv = timelineIv;
        this.timelineTv = timelineTv;
        this.titleMatterNumberTv = titleMatterNumberTv;
        this.viewLine = viewLine;
        this.viewLine1 = viewLine1;
        this.viewLine11 = viewLine11;
        this.viewLine111 = viewLine111;
        this.viewLine1111 = viewLine1111;
        this.viewLine11111 = viewLine11111;
        this.viewLine111111 = viewLine111111;
        this.viewLine1111111 = viewLine1111111;
        this.viewLine11111111 = viewLine11111111;
        this.viewLine112 = viewLine112;
        this.viewLine12 = viewLine12;
    }

    /**
     * Overrides the ViewBinding method with the narrower ConstraintLayout return type. Callers
     * that need ConstraintLayout methods on the root can then use them without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CaseViewScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater has no container to build layout params from, so the
        // root's layout_ attributes are not applied at this point. This suits roots that are
        // handed afterwards to a container that sets its own params, such as an activity's content
        // view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CaseViewScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent but attachToRoot false. The inflater can then build the root's layout
        // params from parent's type, and attaching is left to the explicit addView below.
        View root = inflater.inflate(R.layout.case_view_screen, parent, false);
        // When attachToParent is true, addView is called on parent directly, so parent must be
        // non-null in that case. When it is false, parent may be null and serves only for layout
        // params.
        if (attachToParent) {
            parent.addView(root);
        }
        // The same checks as a direct bind call. inflate returns whatever bind returns, and an
        // exception from bind passes through to the caller.
        return bind(root);
    }

    /**
     * Also works on a root that was inflated elsewhere. The root has to be a ConstraintLayout, and
     * every ID listed below has to be present under it. The order of lookups here decides which ID
     * is reported when more than one is missing.
     */
    @NonNull
    public static CaseViewScreenBinding bind(@NonNull View rootView) {
        // Every view is required; the first one missing is reported by its resource name.
        int id;
        // The labeled block gives every failed lookup one exit. Each break jumps past the block
        // with id still holding the ID that failed, while a full success leaves through the return
        // inside the block. The throw after the block is therefore reached only on failure.
        missingId: {
            // id is set before each lookup, not after, so any break sees the ID that was just
            // searched. For example, if audio_record_floating_btn and audio_rv are found but
            // case_cv is not, id holds R.id.case_cv at that break and the message names case_cv.
            id = R.id.audio_record_floating_btn;
            // findChildViewById searches below rootView and returns null when nothing matches. Its
            // return type is taken from the variable, so a view that has this ID but is of another
            // class fails with ClassCastException on assignment, not through the null check.
            FloatingActionButton audioRecordFloatingBtn = ViewBindings.findChildViewById(rootView, id);
            if (audioRecordFloatingBtn == null) {
                break missingId;
            }

            id = R.id.audio_rv;
            RecyclerView audioRv = ViewBindings.findChildViewById(rootView, id);
            if (audioRv == null) {
                break missingId;
            }

            id = R.id.case_cv;
            CardView caseCv = ViewBindings.findChildViewById(rootView, id);
            if (caseCv == null) {
                break missingId;
            }

            id = R.id.case_num_tv;
            TextView caseNumTv = ViewBindings.findChildViewById(rootView, id);
            if (caseNumTv == null) {
                break missingId;
            }

            id = R.id.case_number_tv;
            TextView caseNumberTv = ViewBindings.findChildViewById(rootView, id);
            if (caseNumberTv == null) {
                break missingId;
            }

            id = R.id.case_parties_cl;
            ConstraintLayout casePartiesCl = ViewBindings.findChildViewById(rootView, id);
            if (casePartiesCl == null) {
                break missingId;
            }

            id = R.id.case_parties_iv;
            ImageView casePartiesIv = ViewBindings.findChildViewById(rootView, id);
            if (casePartiesIv == null) {
                break missingId;
            }

            id = R.id.case_parties_rv;
            RecyclerView casePartiesRv = ViewBindings.findChildViewById(rootView, id);
            if (casePartiesRv == null) {
                break missingId;
            }

            id = R.id.case_parties_tv_title;
            TextView casePartiesTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (casePartiesTvTitle == null) {
                break missingId;
            }

            id = R.id.case_status_tv;
            TextView caseStatusTv = ViewBindings.findChildViewById(rootView, id);
            if (caseStatusTv == null) {
                break missingId;
            }

            id = R.id.case_summary_title_tv;
            TextView caseSummaryTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (caseSummaryTitleTv == null) {
                break missingId;
            }

            id = R.id.case_summary_tv;
            TextView caseSummaryTv = ViewBindings.findChildViewById(rootView, id);
            if (caseSummaryTv == null) {
                break missingId;
            }

            id = R.id.case_summary_view_line;
            View caseSummaryViewLine = ViewBindings.findChildViewById(rootView, id);
            if (caseSummaryViewLine == null) {
                break missingId;
            }

            id = R.id.case_view_line;
            View caseViewLine = ViewBindings.findChildViewById(rootView, id);
            if (caseViewLine == null) {
                break missingId;
            }

            id = R.id.cases_cl;
            ConstraintLayout casesCl = ViewBindings.findChildViewById(rootView, id);
            if (casesCl == null) {
                break missingId;
            }

            id = R.id.cat_title_tv;
            TextView catTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (catTitleTv == null) {
                break missingId;
            }

            id = R.id.category_tv;
            TextView categoryTv = ViewBindings.findChildViewById(rootView, id);
            if (categoryTv == null) {
                break missingId;
            }

            id = R.id.claims_amnt_tv;
            TextView claimsAmntTv = ViewBindings.findChildViewById(rootView, id);
            if (claimsAmntTv == null) {
                break missingId;
            }

            id = R.id.claims_iv;
            ImageView claimsIv = ViewBindings.findChildViewById(rootView, id);
            if (claimsIv == null) {
                break missingId;
            }

            id = R.id.claims_parties_cl;
            ConstraintLayout claimsPartiesCl = ViewBindings.findChildViewById(rootView, id);
            if (claimsPartiesCl == null) {
                break missingId;
            }

            id = R.id.claims_properties_cv;
            CardView claimsPropertiesCv = ViewBindings.findChildViewById(rootView, id);
            if (claimsPropertiesCv == null) {
                break missingId;
            }

            id = R.id.claims_title_tv;
            TextView claimsTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (claimsTitleTv == null) {
                break missingId;
            }

            id = R.id.claims_tv_title;
            TextView claimsTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (claimsTvTitle == null) {
                break missingId;
            }

            id = R.id.claims_tv_tv;
            TextView claimsTvTv = ViewBindings.findChildViewById(rootView, id);
            if (claimsTvTv == null) {
                break missingId;
            }

            id = R.id.claims_view_line;
            View claimsViewLine = ViewBindings.findChildViewById(rootView, id);
            if (claimsViewLine == null) {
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

            id = R.id.combined_case_tv;
            TextView combinedCaseTv = ViewBindings.findChildViewById(rootView, id);
            if (combinedCaseTv == null) {
                break missingId;
            }

            id = R.id.combined_cases_rv;
            RecyclerView combinedCasesRv = ViewBindings.findChildViewById(rootView, id);
            if (combinedCasesRv == null) {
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

            id = R.id.down_arrow1_iv;
            ImageView downArrow1Iv = ViewBindings.findChildViewById(rootView, id);
            if (downArrow1Iv == null) {
                break missingId;
            }

            id = R.id.down_arrow_iv;
            ImageView downArrowIv = ViewBindings.findChildViewById(rootView, id);
            if (downArrowIv == null) {
                break missingId;
            }

            id = R.id.edit_arrow_iv;
            ImageView editArrowIv = ViewBindings.findChildViewById(rootView, id);
            if (editArrowIv == null) {
                break missingId;
            }

            id = R.id.header;
            // Taken as a plain View because only its presence is checked here. Its inner layout is
            // resolved by the nested bind call that follows.
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // Runs right after the header's null check and before the lookups that come after it.
            // If this call throws, the exception comes from the nested binding, and the IDs after
            // header are never checked.
            HomepageHeaderBinding bindingHeader = HomepageHeaderBinding.bind(header);

            id = R.id.judicature_title_tv;
            TextView judicatureTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (judicatureTitleTv == null) {
                break missingId;
            }

            id = R.id.judicature_tv;
            TextView judicatureTv = ViewBindings.findChildViewById(rootView, id);
            if (judicatureTv == null) {
                break missingId;
            }

            id = R.id.linked_1_case_view_line;
            View linked1CaseViewLine = ViewBindings.findChildViewById(rootView, id);
            if (linked1CaseViewLine == null) {
                break missingId;
            }

            id = R.id.linked_case_tv;
            TextView linkedCaseTv = ViewBindings.findChildViewById(rootView, id);
            if (linkedCaseTv == null) {
                break missingId;
            }

            id = R.id.linked_cases_rv;
            RecyclerView linkedCasesRv = ViewBindings.findChildViewById(rootView, id);
            if (linkedCasesRv == null) {
                break missingId;
            }

            id = R.id.loc_title_tv;
            TextView locTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (locTitleTv == null) {
                break missingId;
            }

            id = R.id.location_tv;
            TextView locationTv = ViewBindings.findChildViewById(rootView, id);
            if (locationTv == null) {
                break missingId;
            }

            id = R.id.main_case_cv;
            CardView mainCaseCv = ViewBindings.findChildViewById(rootView, id);
            if (mainCaseCv == null) {
                break missingId;
            }

            id = R.id.main_case_tv;
            TextView mainCaseTv = ViewBindings.findChildViewById(rootView, id);
            if (mainCaseTv == null) {
                break missingId;
            }

            id = R.id.main_cases_rv;
            RecyclerView mainCasesRv = ViewBindings.findChildViewById(rootView, id);
            if (mainCasesRv == null) {
                break missingId;
            }

            id = R.id.main_cl;
            ConstraintLayout mainCl = ViewBindings.findChildViewById(rootView, id);
            if (mainCl == null) {
                break missingId;
            }

            id = R.id.mate1r_num_cl;
            ConstraintLayout mate1rNumCl = ViewBindings.findChildViewById(rootView, id);
            if (mate1rNumCl == null) {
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

            id = R.id.note_title_tv;
            TextView noteTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (noteTitleTv == null) {
                break missingId;
            }

            id = R.id.note_tv;
            TextView noteTv = ViewBindings.findChildViewById(rootView, id);
            if (noteTv == null) {
                break missingId;
            }

            id = R.id.note_view_line;
            View noteViewLine = ViewBindings.findChildViewById(rootView, id);
            if (noteViewLine == null) {
                break missingId;
            }

            id = R.id.notes_timeline_iv;
            ImageView notesTimelineIv = ViewBindings.findChildViewById(rootView, id);
            if (notesTimelineIv == null) {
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

            id = R.id.progressBar_case_view;
            ProgressBar progressBarCaseView = ViewBindings.findChildViewById(rootView, id);
            if (progressBarCaseView == null) {
                break missingId;
            }

            id = R.id.properties_case_cv;
            CardView propertiesCaseCv = ViewBindings.findChildViewById(rootView, id);
            if (propertiesCaseCv == null) {
                break missingId;
            }

            id = R.id.reg_date_title_tv;
            TextView regDateTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (regDateTitleTv == null) {
                break missingId;
            }

            id = R.id.registration_date_tv;
            TextView registrationDateTv = ViewBindings.findChildViewById(rootView, id);
            if (registrationDateTv == null) {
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

            // splash gets no lookup and no null check because it is the root itself. If the root
            // is not a ConstraintLayout, this cast throws ClassCastException part way through the
            // lookups, before any missing-view message can be built.
            ConstraintLayout splash = (ConstraintLayout) rootView;

            id = R.id.status_parties_cl;
            ConstraintLayout statusPartiesCl = ViewBindings.findChildViewById(rootView, id);
            if (statusPartiesCl == null) {
                break missingId;
            }

            id = R.id.status_title;
            TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
            if (statusTitle == null) {
                break missingId;
            }

            id = R.id.status_tv;
            TextView statusTv = ViewBindings.findChildViewById(rootView, id);
            if (statusTv == null) {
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

            id = R.id.timeline_iv;
            ImageView timelineIv = ViewBindings.findChildViewById(rootView, id);
            if (timelineIv == null) {
                break missingId;
            }

            id = R.id.timeline_tv;
            TextView timelineTv = ViewBindings.findChildViewById(rootView, id);
            if (timelineTv == null) {
                break missingId;
            }

            id = R.id.title_matter_number_tv;
            TextView titleMatterNumberTv = ViewBindings.findChildViewById(rootView, id);
            if (titleMatterNumberTv == null) {
                break missingId;
            }

            // The separator lines are all plain Views, so binding one to the wrong ID gives no
            // type error. Only the exact ID on each line decides which view a field refers to.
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

            // view_line_11 is checked here and view_line11 near the end. They are separate IDs,
            // held by viewLine11 and viewLine112.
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

            // From here the variable has one more 1 than its ID: view_line111 gives viewLine1111,
            // view_line1111 gives viewLine11111, and so on through view_line1111111.
            id = R.id.view_line111;
            View viewLine1111 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine1111 == null) {
                break missingId;
            }

            id = R.id.view_line1111;
            View viewLine11111 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine11111 == null) {
                break missingId;
            }

            id = R.id.view_line11111;
            View viewLine111111 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine111111 == null) {
                break missingId;
            }

            id = R.id.view_line111111;
            View viewLine1111111 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine1111111 == null) {
                break missingId;
            }

            id = R.id.view_line1111111;
            View viewLine11111111 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine11111111 == null) {
                break missingId;
            }

            // view_line11 with no underscore, kept apart from the view_line_11 lookup above. Its
            // result goes to viewLine112.
            id = R.id.view_line11;
            View viewLine112 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine112 == null) {
                break missingId;
            }

            // view_line1 with no underscore, kept apart from view_line_1 above. Its result goes to
            // viewLine12, which makes it the last ID checked.
            id = R.id.view_line1;
            View viewLine12 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine12 == null) {
                break missingId;
            }

            // Reached only when every lookup above found its view. The root is cast once more for
            // the rootView argument and splash already holds a cast of the same root, so both
            // fields end up with one object. The arguments follow the constructor's parameter
            // order exactly.
            return new CaseViewScreenBinding((ConstraintLayout) rootView, audioRecordFloatingBtn,
                    audioRv, caseCv, caseNumTv, caseNumberTv, casePartiesCl, casePartiesIv,
                    casePartiesRv, casePartiesTvTitle, caseStatusTv, caseSummaryTitleTv, caseSummaryTv,
                    caseSummaryViewLine, caseViewLine, casesCl, catTitleTv, categoryTv, claimsAmntTv,
                    claimsIv, claimsPartiesCl, claimsPropertiesCv, claimsTitleTv, claimsTvTitle,
                    claimsTvTv, claimsViewLine, clientNameTitleTv, clientNameTv, combinedCaseTv,
                    combinedCasesRv, descTv, descriptionTv, downArrow1Iv, downArrowIv, editArrowIv,
                    bindingHeader, judicatureTitleTv, judicatureTv, linked1CaseViewLine, linkedCaseTv,
                    linkedCasesRv, locTitleTv, locationTv, mainCaseCv, mainCaseTv, mainCasesRv,
                    mainCl, mate1rNumCl, materNumCl, matterItemCv1, matterNumTv, noteTitleTv, noteTv,
                    noteViewLine, notesTimelineIv, officeTitleTv, officeTv, practiceAreaTitleTv,
                    practiceAreaTv, progressBarCaseView, propertiesCaseCv, regDateTitleTv,
                    registrationDateTv, responsibleTitleTv, responsibleTv, splash, statusPartiesCl,
                    statusTitle, statusTv, supervisorTitleTv, supervisorTv, timelineIv, timelineTv,
                    titleMatterNumberTv, viewLine, viewLine1, viewLine11, viewLine111, viewLine1111,
                    viewLine11111, viewLine111111, viewLine1111111, viewLine11111111, viewLine112, viewLine12);
        }
        // getResourceName turns the numeric ID into a readable name in the form
        // package:type/entry. For example, a missing audio_rv is reported as
        // com.dordenex.casengine:id/audio_rv.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is reported as NullPointerException, an unchecked exception, so callers are
        // not forced to catch it and usually let it end the screen's setup. The message is the
        // fixed prefix followed by the resource name. getResourceName throws
        // Resources.NotFoundException instead if the ID itself cannot be resolved.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
