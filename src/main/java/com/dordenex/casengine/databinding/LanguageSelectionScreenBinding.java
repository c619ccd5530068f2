/*
 * Binds the language_selection_screen layout, exposing two language text views, a logo image, a
 * plain View and the root again as splash. bind looks up the four child ids in order and takes
 * splash from the root without a lookup. It throws naming the first id it cannot find.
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

public final class LanguageSelectionScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arabicLangTv;

  @NonNull
  public final ImageView compLogoIv;

  @NonNull
  public final TextView englishLangTv;

  @NonNull
  public final ConstraintLayout splash;

  /**
   * Typed as a plain View, so a view of any class under R.id.view is accepted and no cast can fail
   * for it.
   */
  @NonNull
  public final View view;

  private LanguageSelectionScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView arabicLangTv, @NonNull ImageView compLogoIv,
      @NonNull TextView englishLangTv, @NonNull ConstraintLayout splash, @NonNull View view) {
    this.rootView = rootView;
    this.arabicLangTv = arabicLangTv;
    this.compLogoIv = compLogoIv;
    this.englishLangTv = englishLangTv;
    this.splash = splash;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageSelectionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageSelectionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.language_selection_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageSelectionScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arabic_lang_tv;
      TextView arabicLangTv = ViewBindings.findChildViewById(rootView, id);
      if (arabicLangTv == null) {
        break missingId;
      }

      id = R.id.comp_logo_iv;
      ImageView compLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (compLogoIv == null) {
        break missingId;
      }

      id = R.id.english_lang_tv;
      TextView englishLangTv = ViewBindings.findChildViewById(rootView, id);
      if (englishLangTv == null) {
        break missingId;
      }

      // Not a lookup, so it never breaks out of the block. The cast throws ClassCastException if
      // the root is not a ConstraintLayout, before R.id.view has been checked.
      ConstraintLayout splash = (ConstraintLayout) rootView;

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root and splash arguments are the same object, so getRoot() and splash return one
      // view.
      return new LanguageSelectionScreenBinding((ConstraintLayout) rootView, arabicLangTv,
          compLogoIv, englishLangTv, splash, view);
    }
    // Only a failed lookup reaches here, so id names that view, for example comp_logo_iv when the
    // logo is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
