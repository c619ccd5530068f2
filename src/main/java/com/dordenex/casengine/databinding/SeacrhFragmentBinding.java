/*
 * Wraps the seacrh_fragment layout and exposes twenty-five of its views, plus the ConstraintLayout
 * root, as final fields. The two inflate overloads inflate the layout and pass its root to bind;
 * bind can also be called directly on a view that was inflated elsewhere. bind resolves the ids
 * below the root one after another, returning a fully populated instance or throwing with the name
 * of the first id it could not resolve. The private constructor stores the references without
 * checking them and relies entirely on bind's checks.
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
 * Binding class for layout seacrh_fragment.xml.
 *
 * Layout contains view IDs: case_prj_dot_tv, case_prj_hdr_ll, case_prj_ll,
 * case_prj_tv, case_rl, case_search_rv, case_tv, client_dot_tv, client_ll,
 * client_search_rv, client_tv, filter_iv, header, master_dot_tv, master_tv,
 * matter_ll, matter_search_rv, no_data_found_ll, no_record_found_tv,
 * progressBarSearch, project_rl, project_search_rv, project_tv,
 * search_type_ll, search_view
 */
public final class SeacrhFragmentBinding implements ViewBinding {

    /**
     * Exposed only through getRoot; its ConstraintLayout type comes from the cast in bind, which
     * runs after all twenty-five lookups have succeeded.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * All view fields are final and set once in the constructor. A binding therefore keeps
     * referring to the same view objects even if the hierarchy under the root is changed later.
     */
    public final TextView casePrjDotTv;
    public final LinearLayout casePrjHdrLl;
    public final LinearLayout casePrjLl;
    public final TextView casePrjTv;
    public final RelativeLayout caseRl;
    public final RecyclerView caseSearchRv;
    public final TextView caseTv;
    public final TextView clientDotTv;
    public final LinearLayout clientLl;
    public final RecyclerView clientSearchRv;
    public final TextView clientTv;
    public final ImageView filterIv;
    /**
     * Typed as a nested binding. bind looks up the view with id header and hands it to
     * HomepageHeaderBinding.bind instead of storing the raw View.
     */
    public final HomepageHeaderBinding header;
    public final TextView masterDotTv;
    public final TextView masterTv;
    public final LinearLayout matterLl;
    public final RecyclerView matterSearchRv;
    public final LinearLayout noDataFoundLl;
    public final TextView noRecordFoundTv;
    public final ProgressBar progressBarSearch;
    public final RelativeLayout projectRl;
    public final RecyclerView projectSearchRv;
    public final TextView projectTv;
    public final LinearLayout searchTypeLl;
    public final SearchView searchView;

    /**
     * The parameter order has to match the argument order in bind's return statement. Many
     * parameters share a type: nine TextViews, six LinearLayouts and four RecyclerViews. Swapping
     * two of the same type would still compile but would attach a field to the wrong view.
     */
    private SeacrhFragmentBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView casePrjDotTv,
            @NonNull LinearLayout casePrjHdrLl,
            @NonNull LinearLayout casePrjLl,
            @NonNull TextView casePrjTv,
            @NonNull RelativeLayout caseRl,
            @NonNull RecyclerView caseSearchRv,
            @NonNull TextView caseTv,
            @NonNull TextView clientDotTv,
            @NonNull LinearLayout clientLl,
            @NonNull RecyclerView clientSearchRv,
            @NonNull TextView clientTv,
            @NonNull ImageView filterIv,
            @NonNull HomepageHeaderBinding header,
            @NonNull TextView masterDotTv,
            @NonNull TextView masterTv,
            @NonNull LinearLayout matterLl,
            @NonNull RecyclerView matterSearchRv,
            @NonNull LinearLayout noDataFoundLl,
            @NonNull TextView noRecordFoundTv,
            @NonNull ProgressBar progressBarSearch,
            @NonNull RelativeLayout projectRl,
            @NonNull RecyclerView projectSearchRv,
            @NonNull TextView projectTv,
            @NonNull LinearLayout searchTypeLl,
            @NonNull SearchView searchView) {
        this.rootView = rootView;
        this.casePrjDotTv = casePrjDotTv;
        this.casePrjHdrLl = casePrjHdrLl;
        this.casePrjLl = casePrjLl;
        this.casePrjTv = casePrjTv;
        this.caseRl = caseRl;
        this.caseSearchRv = caseSearchRv;
        this.caseTv = caseTv;
        this.clientDotTv = clientDotTv;
        this.clientLl = clientLl;
        this.clientSearchRv = clientSearchRv;
        this.clientTv = clientTv;
        this.filterIv = filterIv;
        this.header = header;
        this.masterDotTv = masterDotTv;
        this.masterTv = masterTv;
        this.matterLl = matterLl;
        this.matterSearchRv = matterSearchRv;
        this.noDataFoundLl = noDataFoundLl;
        this.noRecordFoundTv = noRecordFoundTv;
        this.progressBarSearch = progressBarSearch;
        this.projectRl = projectRl;
        this.projectSearchRv = projectSearchRv;
        this.projectTv = projectTv;
        this.searchTypeLl = searchTypeLl;
        this.searchView = searchView;
    }

    /**
     * Narrows ViewBinding's getRoot to ConstraintLayout, the type bind cast the root to, so
     * callers need no cast of their own.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false). The root is left unattached and gets no layout
     * parameters from a parent, so the caller places getRoot into a container itself.
     */
    @NonNull
    public static SeacrhFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SeacrhFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false always returns the layout's own root, which is what
        // bind needs. Attaching with true instead would make inflate return parent, and the ids
        // would then be searched under that parent. Passing parent still lets the inflater build
        // layout parameters for the root.
        View root = inflater.inflate(R.layout.seacrh_fragment, parent, false);
        // A true attachToParent with a null parent ends in a NullPointerException from addView,
        // before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SeacrhFragmentBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it holds exactly the id whose lookup
        // returned null; the code after the labelled block turns it into a resource name.
        int id;
        // Every null check breaks to just after this block. The return inside is reached only when
        // all twenty-five lookups found a view, and leaving the block always ends in the throw.
        missingId:
        {
            // The order is fixed and stops at the first miss. search_view is the twenty-fifth
            // lookup, so it is reported only when the twenty-four ids before it were all found.
            // With case_tv and search_view both missing, the message names case_tv.
            id = R.id.case_prj_dot_tv;
            TextView casePrjDotTv = ViewBindings.findChildViewById(rootView, id);
            if (casePrjDotTv == null) {
                break missingId;
            }

            id = R.id.case_prj_hdr_ll;
            LinearLayout casePrjHdrLl = ViewBindings.findChildViewById(rootView, id);
            if (casePrjHdrLl == null) {
                break missingId;
            }

            id = R.id.case_prj_ll;
            LinearLayout casePrjLl = ViewBindings.findChildViewById(rootView, id);
            if (casePrjLl == null) {
                break missingId;
            }

            id = R.id.case_prj_tv;
            TextView casePrjTv = ViewBindings.findChildViewById(rootView, id);
            if (casePrjTv == null) {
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

            id = R.id.client_dot_tv;
            TextView clientDotTv = ViewBindings.findChildViewById(rootView, id);
            if (clientDotTv == null) {
                break missingId;
            }

            id = R.id.client_ll;
            LinearLayout clientLl = ViewBindings.findChildViewById(rootView, id);
            if (clientLl == null) {
                break missingId;
            }

            id = R.id.client_search_rv;
            RecyclerView clientSearchRv = ViewBindings.findChildViewById(rootView, id);
            if (clientSearchRv == null) {
                break missingId;
            }

            id = R.id.client_tv;
            TextView clientTv = ViewBindings.findChildViewById(rootView, id);
            if (clientTv == null) {
                break missingId;
            }

            id = R.id.filter_iv;
            ImageView filterIv = ViewBindings.findChildViewById(rootView, id);
            if (filterIv == null) {
                break missingId;
            }

            id = R.id.header;
            // Fetched as a plain View because it is only passed on to the nested binding; its
            // class is not checked at this point.
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            // Called only after the null check. Any exception thrown by the nested bind propagates
            // out of this method, and the later ids, from master_dot_tv onward, are then never
            // looked up.
            HomepageHeaderBinding header = HomepageHeaderBinding.bind(headerView);

            id = R.id.master_dot_tv;
            TextView masterDotTv = ViewBindings.findChildViewById(rootView, id);
            if (masterDotTv == null) {
                break missingId;
            }

            id = R.id.master_tv;
            TextView masterTv = ViewBindings.findChildViewById(rootView, id);
            if (masterTv == null) {
                break missingId;
            }

            id = R.id.matter_ll;
            LinearLayout matterLl = ViewBindings.findChildViewById(rootView, id);
            if (matterLl == null) {
                break missingId;
            }

            id = R.id.matter_search_rv;
            RecyclerView matterSearchRv = ViewBindings.findChildViewById(rootView, id);
            if (matterSearchRv == null) {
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

            id = R.id.progressBarSearch;
            ProgressBar progressBarSearch = ViewBindings.findChildViewById(rootView, id);
            if (progressBarSearch == null) {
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

            id = R.id.search_type_ll;
            LinearLayout searchTypeLl = ViewBindings.findChildViewById(rootView, id);
            if (searchTypeLl == null) {
                break missingId;
            }

            id = R.id.search_view;
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            // The cast to ConstraintLayout is the last step. A root of another class throws
            // ClassCastException here even though every id was found, and no instance is created.
            return new SeacrhFragmentBinding(
                    (ConstraintLayout) rootView,
                    casePrjDotTv,
                    casePrjHdrLl,
                    casePrjLl,
                    casePrjTv,
                    caseRl,
                    caseSearchRv,
                    caseTv,
                    clientDotTv,
                    clientLl,
                    clientSearchRv,
                    clientTv,
                    filterIv,
                    header,
                    masterDotTv,
                    masterTv,
                    matterLl,
                    matterSearchRv,
                    noDataFoundLl,
                    noRecordFoundTv,
                    progressBarSearch,
                    projectRl,
                    projectSearchRv,
                    projectTv,
                    searchTypeLl,
                    searchView);
        }
        // The name has the form "package:id/entry". For example, a missing search_view is reported
        // as "com.dordenex.casengine:id/search_view".
        String missingId = rootView.getResources().getResourceName(id);
        // The lookup failure is reported as a NullPointerException carrying the resource name
        // rather than as a null field, so a partially bound instance never reaches callers.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
