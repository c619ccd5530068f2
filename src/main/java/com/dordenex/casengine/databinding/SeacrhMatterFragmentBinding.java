/*
 * Inflates or wraps the seacrh_matter_fragment layout and keeps seven of its views plus the
 * ConstraintLayout root in final fields. The inflate overloads produce a root view and hand it to
 * bind. bind looks up each id in turn and builds the instance, or throws naming the first id it
 * cannot find.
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
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.casengine.R;

/**
 * Binding class for layout seacrh_matter_fragment.xml.
 *
 * Layout contains view IDs: case_type_tv, cross_iv, filter_iv, header,
 * matter_search_view, progressBarSearchMatter, search_matter_search_rv
 */
public final class SeacrhMatterFragmentBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind casts the view to ConstraintLayout only after all seven lookups
     * succeed, so a different root class fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    public final TextView caseTypeTv;
    public final ImageView crossIv;
    public final ImageView filterIv;
    /**
     * bind resolves the header view and passes it to HomepageHeaderBinding.bind, so this field
     * holds that nested binding instead of a View.
     */
    public final HomepageHeaderBinding header;
    public final SearchView matterSearchView;
    public final ProgressBar progressBarSearchMatter;
    public final RecyclerView searchMatterSearchRv;

    private SeacrhMatterFragmentBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView caseTypeTv,
            @NonNull ImageView crossIv,
            @NonNull ImageView filterIv,
            @NonNull HomepageHeaderBinding header,
            @NonNull SearchView matterSearchView,
            @NonNull ProgressBar progressBarSearchMatter,
            @NonNull RecyclerView searchMatterSearchRv) {
        this.rootView = rootView;
        this.caseTypeTv = caseTypeTv;
        this.crossIv = crossIv;
        this.filterIv = filterIv;
        this.header = header;
        this.matterSearchView = matterSearchView;
        this.progressBarSearchMatter = progressBarSearchMatter;
        this.searchMatterSearchRv = searchMatterSearchRv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SeacrhMatterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SeacrhMatterFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned view the layout root rather than the parent. Attaching
        // is done separately with addView, and parent is used only to build the root's layout
        // parameters.
        View root = inflater.inflate(R.layout.seacrh_matter_fragment, parent, false);
        // This needs a non-null parent; with a null parent and true, addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SeacrhMatterFragmentBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so a break leaves it pointing at the missing view for the
        // message below.
        int id;
        missingId:
        {
            // Checked in this order and stopped at the first miss. search_matter_search_rv is the
            // seventh and last, so it is reported only when the other six were found.
            id = R.id.case_type_tv;
            TextView caseTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (caseTypeTv == null) {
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
            // Runs after the null check; an exception from the nested bind ends this method before
            // matter_search_view is looked up.
            HomepageHeaderBinding header = HomepageHeaderBinding.bind(headerView);

            id = R.id.matter_search_view;
            SearchView matterSearchView = ViewBindings.findChildViewById(rootView, id);
            if (matterSearchView == null) {
                break missingId;
            }

            id = R.id.progressBarSearchMatter;
            ProgressBar progressBarSearchMatter = ViewBindings.findChildViewById(rootView, id);
            if (progressBarSearchMatter == null) {
                break missingId;
            }

            id = R.id.search_matter_search_rv;
            RecyclerView searchMatterSearchRv = ViewBindings.findChildViewById(rootView, id);
            if (searchMatterSearchRv == null) {
                break missingId;
            }

            return new SeacrhMatterFragmentBinding(
                    (ConstraintLayout) rootView,
                    caseTypeTv,
                    crossIv,
                    filterIv,
                    header,
                    matterSearchView,
                    progressBarSearchMatter,
                    searchMatterSearchRv);
        }
        // For example, a missing cross_iv gives "com.dordenex.casengine:id/cross_iv".
        String missingId = rootView.getResources().getResourceName(id);
        // Failure is reported by this exception rather than by leaving a field null, so no partly
        // bound instance is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
