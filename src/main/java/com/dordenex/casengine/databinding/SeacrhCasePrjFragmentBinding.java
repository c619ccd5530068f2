/*
 * Inflates or wraps the seacrh_case_prj_fragment layout and holds direct references to fifteen of
 * its views plus the ConstraintLayout root. Both inflate overloads finish in bind, which looks up
 * each id under the root in a fixed order and either builds the instance or throws on the first id
 * it cannot find. The private constructor only stores what bind has already null-checked, so
 * callers can use the fields directly and place the whole hierarchy through getRoot.
 */
package com.dordenex.casengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.casengine.R;

/**
 * Binding class for layout seacrh_case_prj_fragment.xml.
 *
 * Layout contains view IDs: case_prj_hdr_ll, case_prj_search_view, case_rl,
 * case_search_rv, case_tv, cross_iv, filter_iv, header, matter_case_type_tv,
 * no_data_found_ll, no_record_found_tv, progressBarDashboard, project_rl,
 * project_search_rv, project_tv
 */
public final class SeacrhCasePrjFragmentBinding implements ViewBinding {

    /**
     * Kept private and handed out through getRoot; bind casts the incoming view to this type only
     * after every child lookup has passed.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each view field is assigned once in the constructor from a lookup that bind has already
     * null-checked, and cannot be reassigned afterwards.
     */
    public final LinearLayout casePrjHdrLl;
    public final SearchView casePrjSearchView;
    public final RelativeLayout caseRl;
    public final RecyclerView caseSearchRv;
    public final TextView caseTv;
    public final ImageView crossIv;
    public final ImageView filterIv;
    /**
     * A nested binding rather than a View: bind finds the view with id header and passes it to
     * HomepageHeaderBinding.bind, so the included layout is reached through this object.
     */
    public final HomepageHeaderBinding header;
    public final TextView matterCaseTypeTv;
    public final LinearLayout noDataFoundLl;
    public final TextView noRecordFoundTv;
    public final ProgressBar progressBarDashboard;
    public final RelativeLayout projectRl;
    public final RecyclerView projectSearchRv;
    public final TextView projectTv;

    private SeacrhCasePrjFragmentBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LinearLayout casePrjHdrLl,
            @NonNull SearchView casePrjSearchView,
            @NonNull RelativeLayout caseRl,
            @NonNull RecyclerView caseSearchRv,
            @NonNull TextView caseTv,
            @NonNull ImageView crossIv,
            @NonNull ImageView filterIv,
            @NonNull HomepageHeaderBinding header,
            @NonNull TextView matterCaseTypeTv,
            @NonNull LinearLayout noDataFoundLl,
            @NonNull TextView noRecordFoundTv,
            @NonNull ProgressBar progressBarDashboard,
            @NonNull RelativeLayout projectRl,
            @NonNull RecyclerView projectSearchRv,
            @NonNull TextView projectTv) {
        this.rootView = rootView;
        this.casePrjHdrLl = casePrjHdrLl;
        this.casePrjSearchView = casePrjSearchView;
        this.caseRl = caseRl;
        this.caseSearchRv = caseSearchRv;
        this.caseTv = caseTv;
        this.crossIv = crossIv;
        this.filterIv = filterIv;
        this.header = header;
        this.matterCaseTypeTv = matterCaseTypeTv;
        this.noDataFoundLl = noDataFoundLl;
        this.noRecordFoundTv = noRecordFoundTv;
        this.progressBarDashboard = progressBarDashboard;
        this.projectRl = projectRl;
        this.projectSearchRv = projectSearchRv;
        this.projectTv = projectTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root is not attached anywhere and has no parent to build layout
     * parameters from; the caller adds getRoot to a container itself.
     */
    @NonNull
    public static SeacrhCasePrjFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SeacrhCasePrjFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, and attaching happens afterwards with addView. With
        // true, inflate would return the parent instead of the layout root, and bind would search
        // for the ids under the wrong view. The parent is still passed so the inflater can create
        // layout parameters for the root from it.
        View root = inflater.inflate(R.layout.seacrh_case_prj_fragment, parent, false);
        // With attachToParent true, parent must be non-null, otherwise addView is called on null
        // and a NullPointerException results.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SeacrhCasePrjFragmentBinding bind(@NonNull View rootView) {
        // Holds the id of the most recent lookup, so when a check breaks out of the labelled block
        // it still identifies the view that was missing.
        int id;
        // Each failed check jumps past the return at the end of this block. Falling out of the
        // block therefore always leads to the throw below, and reaching the return means every
        // lookup succeeded.
        missingId:
        {
            // Lookups stop at the first miss. If both case_tv and project_tv are absent, only
            // case_tv is reported, because it is the fifth of fifteen lookups and project_tv is
            // the last.
            id = R.id.case_prj_hdr_ll;
            LinearLayout casePrjHdrLl = ViewBindings.findChildViewById(rootView, id);
            if (casePrjHdrLl == null) {
                break missingId;
            }

            id = R.id.case_prj_search_view;
            SearchView casePrjSearchView = ViewBindings.findChildViewById(rootView, id);
            if (casePrjSearchView == null) {
                break missingId;
            }

            id = R.id.case_rl;
            RelativeLayout caseRl = ViewBindings.findChildViewById(rootView, id);
            if (caseRl == null) {
                break missingId;
            }

            id = R.id.case_search_rv;
            RecyclerView caseSearchRv = ViewBindings.findChildViewById(rootView, id);
            if (caseSearchRv == null) {
                break missingId;
            }

            id = R.id.case_tv;
            TextView caseTv = ViewBindings.findChildViewById(rootView, id);
            if (caseTv == null) {
                break missingId;
            }

            id = R.id.cross_iv;
            ImageView crossIv = ViewBindings.findChildViewById(rootView, id);
            if (crossIv == null) {
                break missingId;
            }

            id = R.id.filter_iv;
            ImageView filterIv = ViewBindings.findChildViewById(rootView, id);
            if (filterIv == null) {
                break missingId;
            }

            id = R.id.header;
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            // Runs only once headerView is known to be non-null. Any exception from the nested
            // bind leaves this method before the remaining ids are looked up.
            HomepageHeaderBinding header = HomepageHeaderBinding.bind(headerView);

            id = R.id.matter_case_type_tv;
            TextView matterCaseTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (matterCaseTypeTv == null) {
                break missingId;
            }

            id = R.id.no_data_found_ll;
            LinearLayout noDataFoundLl = ViewBindings.findChildViewById(rootView, id);
            if (noDataFoundLl == null) {
                break missingId;
            }

            id = R.id.no_record_found_tv;
            TextView noRecordFoundTv = ViewBindings.findChildViewById(rootView, id);
            if (noRecordFoundTv == null) {
                break missingId;
            }

            id = R.id.progressBarDashboard;
            ProgressBar progressBarDashboard = ViewBindings.findChildViewById(rootView, id);
            if (progressBarDashboard == null) {
                break missingId;
            }

            id = R.id.project_rl;
            RelativeLayout projectRl = ViewBindings.findChildViewById(rootView, id);
            if (projectRl == null) {
                break missingId;
            }

            id = R.id.project_search_rv;
            RecyclerView projectSearchRv = ViewBindings.findChildViewById(rootView, id);
            if (projectSearchRv == null) {
                break missingId;
            }

            id = R.id.project_tv;
            TextView projectTv = ViewBindings.findChildViewById(rootView, id);
            if (projectTv == null) {
                break missingId;
            }

            // The cast happens only here, after all lookups. A root of another class is therefore
            // reported as ClassCastException rather than as a missing id.
            return new SeacrhCasePrjFragmentBinding(
                    (ConstraintLayout) rootView,
                    casePrjHdrLl,
                    casePrjSearchView,
                    caseRl,
                    caseSearchRv,
                    caseTv,
                    crossIv,
                    filterIv,
                    header,
                    matterCaseTypeTv,
                    noDataFoundLl,
                    noRecordFoundTv,
                    progressBarDashboard,
                    projectRl,
                    projectSearchRv,
                    projectTv);
        }
        // getResourceName yields "package:type/entry". For example, a missing case_tv gives
        // "com.dordenex.casengine:id/case_tv".
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as this exception, not as a null field, so callers never receive
        // a partly bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
