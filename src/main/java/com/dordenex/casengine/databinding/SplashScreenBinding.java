/*
 * Wraps the splash_screen layout so callers reach its root and logo image through typed fields
 * instead of repeated lookups. Both inflate overloads funnel into bind, which checks the one
 * required child and throws with the resource name when that id is absent.
 */
package com.dordenex.casengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.casengine.R;

public final class SplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView compLogoIv;

  @NonNull
  public final ConstraintLayout splash;

  private SplashScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView compLogoIv,
      @NonNull ConstraintLayout splash) {
    this.rootView = rootView;
    this.compLogoIv = compLogoIv;
    this.splash = splash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while deferring attachment lets the root receive layout params of the
    // parent's type; attachToParent true needs a non-null parent because addView is then called on
    // it.
    View root = inflater.inflate(R.layout.splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.comp_logo_iv;
      ImageView compLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (compLogoIv == null) {
        break missingId;
      }

      // No lookup happens here: splash is the root itself cast again, so splash and getRoot()
      // return the same object.
      ConstraintLayout splash = (ConstraintLayout) rootView;

      return new SplashScreenBinding((ConstraintLayout) rootView, compLogoIv, splash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
