/*
 * Binds the intro_screen layout, which holds a ViewPager, a DotsIndicator and three text views.
 * bind checks the five child ids in order, then reuses the root itself as the splash field. It
 * throws naming the first id not found.
 */
package com.dordenex.casengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dordenex.casengine.R;
import com.dordenex.casengine.utils.DotsIndicator;

public final class IntroScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final TextView getStartTv;

  @NonNull
  public final ViewPager imageViewPager;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final TextView skipTv;

  /**
   * The same object as rootView; the root is exposed under this name as well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout splash;

  private IntroScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull DotsIndicator dotsIndicator, @NonNull TextView getStartTv,
      @NonNull ViewPager imageViewPager, @NonNull TextView nextTv, @NonNull TextView skipTv,
      @NonNull ConstraintLayout splash) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.getStartTv = getStartTv;
    this.imageViewPager = imageViewPager;
    this.nextTv = nextTv;
    this.skipTv = skipTv;
    this.splash = splash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.intro_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dotsIndicator;
      // The assignment to DotsIndicator casts the found view, so a view of another class under
      // this id fails with ClassCastException rather than the missing-view error.
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.getStartTv;
      TextView getStartTv = ViewBindings.findChildViewById(rootView, id);
      if (getStartTv == null) {
        break missingId;
      }

      id = R.id.imageViewPager;
      ViewPager imageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPager == null) {
        break missingId;
      }

      id = R.id.nextTv;
      TextView nextTv = ViewBindings.findChildViewById(rootView, id);
      if (nextTv == null) {
        break missingId;
      }

      id = R.id.skip_tv;
      TextView skipTv = ViewBindings.findChildViewById(rootView, id);
      if (skipTv == null) {
        break missingId;
      }

      // Taken from the root directly rather than searched for, so no null check applies; the cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout splash = (ConstraintLayout) rootView;

      return new IntroScreenBinding((ConstraintLayout) rootView, dotsIndicator, getStartTv,
          imageViewPager, nextTv, skipTv, splash);
    }
    // Reached only from a break, so id names the first of the five child views that was missing,
    // for example skip_tv when only that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
