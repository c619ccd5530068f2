/*
 * Binds the activity_intro_screen layout to typed fields: an image view, two text views and the
 * root ConstraintLayout. inflate builds the tree and passes its root to bind. bind fetches the
 * three children by id in order and throws with the name of the first id it cannot find. The root
 * is stored twice, once as rootView and once as splash.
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

public final class ActivityIntroScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView compLogoIv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView dualLangTv;

  @NonNull
  public final ConstraintLayout splash;

  private ActivityIntroScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView compLogoIv, @NonNull TextView descTv, @NonNull TextView dualLangTv,
      @NonNull ConstraintLayout splash) {
    this.rootView = rootView;
    this.compLogoIv = compLogoIv;
    this.descTv = descTv;
    this.dualLangTv = dualLangTv;
    this.splash = splash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. Attaching happens through addView only when
    // attachToParent is set, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_intro_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroScreenBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Example: if desc_tv is missing, comp_logo_iv is found, id becomes R.id.desc_tv, the lookup
      // returns null, and the break jumps to the throw with that id; dual_lang_tv is never
      // searched.
      id = R.id.comp_logo_iv;
      ImageView compLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (compLogoIv == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.dual_lang_tv;
      TextView dualLangTv = ViewBindings.findChildViewById(rootView, id);
      if (dualLangTv == null) {
        break missingId;
      }

      // splash is not searched for. It is the root cast to ConstraintLayout, so splash and
      // rootView hold the same object, and no failure can occur at this step.
      ConstraintLayout splash = (ConstraintLayout) rootView;

      return new ActivityIntroScreenBinding((ConstraintLayout) rootView, compLogoIv, descTv,
          dualLangTv, splash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
