/*
 * Binds the views of the fragment_navigation_drawer layout, whose root must be a RelativeLayout,
 * to typed fields. inflate builds the layout and passes its root to bind, and bind checks views
 * before the private constructor stores them. Seven views are required: the background image and
 * six text labels. The six icon ImageViews are looked up with no check and may be stored as null,
 * which their @Nullable fields pass on to callers.
 */
package com.dordenex.casengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.casengine.R;

public final class FragmentNavigationDrawerBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. bind casts its argument to RelativeLayout, so a root of
   * any other class fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewNavigationDrawerBackgroundImage;

  /**
   * bind stores whatever the lookup returned, so this field and the other five iv fields need a
   * null check before every use.
   */
  @Nullable
  public final ImageView ivAddNewClient;

  @Nullable
  public final ImageView ivNavigationDrawerCalender;

  @Nullable
  public final ImageView ivNavigationDrawerDashBoard;

  @Nullable
  public final ImageView ivNavigationDrawerFeedback;

  @Nullable
  public final ImageView ivNavigationDrawerLogout;

  @Nullable
  public final ImageView ivNavigationDrawerSearch;

  @NonNull
  public final TextView tvAddNewClient;

  @NonNull
  public final TextView tvNavigationDrawerCalender;

  @NonNull
  public final TextView tvNavigationDrawerDashBoard;

  @NonNull
  public final TextView tvNavigationDrawerFeedback;

  @NonNull
  public final TextView tvNavigationDrawerLogout;

  @NonNull
  public final TextView tvNavigationDrawerSearch;

  /**
   * Private, so only bind creates instances. Several parameters share a type, so the argument
   * order in bind's constructor call must line up with this list.
   */
  private FragmentNavigationDrawerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewNavigationDrawerBackgroundImage,
      @Nullable ImageView ivAddNewClient, @Nullable ImageView ivNavigationDrawerCalender,
      @Nullable ImageView ivNavigationDrawerDashBoard, @Nullable ImageView ivNavigationDrawerFeedback,
      @Nullable ImageView ivNavigationDrawerLogout, @Nullable ImageView ivNavigationDrawerSearch,
      @NonNull TextView tvAddNewClient, @NonNull TextView tvNavigationDrawerCalender,
      @NonNull TextView tvNavigationDrawerDashBoard, @NonNull TextView tvNavigationDrawerFeedback,
      @NonNull TextView tvNavigationDrawerLogout, @NonNull TextView tvNavigationDrawerSearch) {
    this.rootView = rootView;
    this.imageViewNavigationDrawerBackgroundImage = imageViewNavigationDrawerBackgroundImage;
    this.ivAddNewClient = ivAddNewClient;
    this.ivNavigationDrawerCalender = ivNavigationDrawerCalender;
    this.ivNavigationDrawerDashBoard = ivNavigationDrawerDashBoard;
    this.ivNavigationDrawerFeedback = ivNavigationDrawerFeedback;
    this.ivNavigationDrawerLogout = ivNavigationDrawerLogout;
    this.ivNavigationDrawerSearch = ivNavigationDrawerSearch;
    this.tvAddNewClient = tvAddNewClient;
    this.tvNavigationDrawerCalender = tvNavigationDrawerCalender;
    this.tvNavigationDrawerDashBoard = tvNavigationDrawerDashBoard;
    this.tvNavigationDrawerFeedback = tvNavigationDrawerFeedback;
    this.tvNavigationDrawerLogout = tvNavigationDrawerLogout;
    this.tvNavigationDrawerSearch = tvNavigationDrawerSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against the parent with attachToRoot false gives the root layout parameters suited
   * to that parent while still returning the root for binding.
   */
  @NonNull
  public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_navigation_drawer, parent, false);
    // Attaching here rather than in the inflater keeps root as the layout's own top view, the one
    // bind has to search. attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavigationDrawerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // id is set before each required lookup so that, on a break, it names the view that was
      // missing; the message below reads it.
      id = R.id.imageViewNavigationDrawerBackgroundImage;
      ImageView imageViewNavigationDrawerBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNavigationDrawerBackgroundImage == null) {
        break missingId;
      }

      // Optional views: these may be null.
      ImageView ivAddNewClient = ViewBindings.findChildViewById(rootView, R.id.ivAddNewClient);

      // These lookups leave id untouched, which works only because none of them breaks out. id
      // keeps the background image's id until the next required check overwrites it.
      ImageView ivNavigationDrawerCalender =
          ViewBindings.findChildViewById(rootView, R.id.ivNavigationDrawerCalender);

      ImageView ivNavigationDrawerDashBoard =
          ViewBindings.findChildViewById(rootView, R.id.ivNavigationDrawerDashBoard);

      ImageView ivNavigationDrawerFeedback =
          ViewBindings.findChildViewById(rootView, R.id.ivNavigationDrawerFeedback);

      ImageView ivNavigationDrawerLogout =
          ViewBindings.findChildViewById(rootView, R.id.ivNavigationDrawerLogout);

      ImageView ivNavigationDrawerSearch =
          ViewBindings.findChildViewById(rootView, R.id.ivNavigationDrawerSearch);

      // Required checks resume here, and id must be reassigned first, or a missing label would be
      // reported under the background image's id.
      id = R.id.tvAddNewClient;
      TextView tvAddNewClient = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewClient == null) {
        break missingId;
      }

      id = R.id.tvNavigationDrawerCalender;
      TextView tvNavigationDrawerCalender = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigationDrawerCalender == null) {
        break missingId;
      }

      id = R.id.tvNavigationDrawerDashBoard;
      TextView tvNavigationDrawerDashBoard = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigationDrawerDashBoard == null) {
        break missingId;
      }

      id = R.id.tvNavigationDrawerFeedback;
      TextView tvNavigationDrawerFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigationDrawerFeedback == null) {
        break missingId;
      }

      id = R.id.tvNavigationDrawerLogout;
      TextView tvNavigationDrawerLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigationDrawerLogout == null) {
        break missingId;
      }

      id = R.id.tvNavigationDrawerSearch;
      TextView tvNavigationDrawerSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigationDrawerSearch == null) {
        break missingId;
      }

      // Reached only when all seven required views were found. The icon arguments may be null, and
      // the cast throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentNavigationDrawerBinding((RelativeLayout) rootView,
          imageViewNavigationDrawerBackgroundImage, ivAddNewClient, ivNavigationDrawerCalender,
          ivNavigationDrawerDashBoard, ivNavigationDrawerFeedback, ivNavigationDrawerLogout,
          ivNavigationDrawerSearch, tvAddNewClient, tvNavigationDrawerCalender,
          tvNavigationDrawerDashBoard, tvNavigationDrawerFeedback, tvNavigationDrawerLogout,
          tvNavigationDrawerSearch);
    }
    // Resolves the id left by the failing check to its full resource name, so the
    // NullPointerException names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
