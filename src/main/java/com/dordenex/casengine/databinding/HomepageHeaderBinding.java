/*
 * Binds the homepage_header layout. bind checks each required child by id in a fixed order under
 * the given root and returns an immutable holder of them, or throws naming the first id not found.
 * It is used standalone through inflate, and nested when HomeFragmentBinding.bind passes it the
 * included header view.
 */
package com.dordenex.casengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.casengine.R;

public final class HomepageHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerNameTv;

  @NonNull
  public final ImageView locIcon;

  @NonNull
  public final ImageView notiIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView text;

  private HomepageHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerNameTv, @NonNull ImageView locIcon, @NonNull ImageView notiIcon,
      @NonNull ImageView searchIcon, @NonNull TextView text) {
    this.rootView = rootView;
    this.headerNameTv = headerNameTv;
    this.locIcon = locIcon;
    this.notiIcon = notiIcon;
    this.searchIcon = searchIcon;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.homepage_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepageHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups search only under this header's root, so an id such as headerNameTv that also
    // appears in other layouts resolves to the copy inside this subtree.
    missingId: {
      id = R.id.headerNameTv;
      TextView headerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (headerNameTv == null) {
        break missingId;
      }

      id = R.id.loc_icon;
      ImageView locIcon = ViewBindings.findChildViewById(rootView, id);
      if (locIcon == null) {
        break missingId;
      }

      id = R.id.noti_icon;
      ImageView notiIcon = ViewBindings.findChildViewById(rootView, id);
      if (notiIcon == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; when nested, a header whose root is another class
      // fails here with ClassCastException.
      return new HomepageHeaderBinding((ConstraintLayout) rootView, headerNameTv, locIcon,
          notiIcon, searchIcon, text);
    }
    // id still holds the failed lookup's id, for example R.id.noti_icon, so the thrown message
    // names that view even if later ones are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
