/*
 * Holds typed references to the splash screen's views so callers can use them without repeated id
 * lookups. Either inflate overload turns the layout resource into a view tree and hands it to
 * bind. bind finds each required child by id, stops at the first one it cannot find, and otherwise
 * passes all of them to the private constructor. The root view is cast to RelativeLayout and
 * stored twice: as the value getRoot returns and as the public splash field. Every field is final
 * and set once, so a binding always points at the tree it was built from.
 */
package com.dordenex.casengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.casengine.R;

/**
 * Every public field is final and annotated non-null, so callers read views directly, for example
 * binding.buttonSplashScreenSkip, instead of calling findViewById.
 */
public final class ActivitySplashScreenBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it holds the same object as the public splash field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonSplashScreenSkip;

  @NonNull
  public final ImageView imageViewSplashScreenFeatureCircleBlack;

  @NonNull
  public final ImageView imageViewSplashScreenFeatureCircleBlue;

  @NonNull
  public final ImageView imageViewSplashScreenFeatureCircleGrey;

  @NonNull
  public final ImageView imageViewSplashScreenSplashCircleBlack;

  @NonNull
  public final ImageView imageViewSplashScreenSplashCircleBlue;

  @NonNull
  public final ImageView imageViewSplashScreenSplashCircleGrey;

  /**
   * The four feature containers are declared, passed and assigned in alphabetical order (Four,
   * One, Three, Two), not in numeric order; the heading TextViews follow the same pattern.
   */
  @NonNull
  public final RelativeLayout relativeLayoutSplashScreenFeatureFour;

  @NonNull
  public final RelativeLayout relativeLayoutSplashScreenFeatureOne;

  @NonNull
  public final RelativeLayout relativeLayoutSplashScreenFeatureThree;

  @NonNull
  public final RelativeLayout relativeLayoutSplashScreenFeatureTwo;

  @NonNull
  public final RelativeLayout relativeLayoutSplashScreenSplashOne;

  @NonNull
  public final RelativeLayout relativeLayoutSplashScreenSplashTwo;

  /**
   * Unlike the other fields, this is not a child: bind fills it with the root view itself, so
   * splash == getRoot() for every instance.
   */
  @NonNull
  public final RelativeLayout splash;

  @NonNull
  public final TextView textViewSplashScreenFeatureHeadingFour;

  @NonNull
  public final TextView textViewSplashScreenFeatureHeadingOne;

  @NonNull
  public final TextView textViewSplashScreenFeatureHeadingThree;

  @NonNull
  public final TextView textViewSplashScreenFeatureHeadingTwo;

  /**
   * Private, so every instance comes from bind, which supplies each argument only after its lookup
   * succeeded; arguments are matched by position, so this order must stay in step with the call in
   * bind.
   */
  private ActivitySplashScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonSplashScreenSkip, @NonNull ImageView imageViewSplashScreenFeatureCircleBlack,
      @NonNull ImageView imageViewSplashScreenFeatureCircleBlue,
      @NonNull ImageView imageViewSplashScreenFeatureCircleGrey,
      @NonNull ImageView imageViewSplashScreenSplashCircleBlack,
      @NonNull ImageView imageViewSplashScreenSplashCircleBlue,
      @NonNull ImageView imageViewSplashScreenSplashCircleGrey,
      @NonNull RelativeLayout relativeLayoutSplashScreenFeatureFour,
      @NonNull RelativeLayout relativeLayoutSplashScreenFeatureOne,
      @NonNull RelativeLayout relativeLayoutSplashScreenFeatureThree,
      @NonNull RelativeLayout relativeLayoutSplashScreenFeatureTwo,
      @NonNull RelativeLayout relativeLayoutSplashScreenSplashOne,
      @NonNull RelativeLayout relativeLayoutSplashScreenSplashTwo, @NonNull RelativeLayout splash,
      @NonNull TextView textViewSplashScreenFeatureHeadingFour,
      @NonNull TextView textViewSplashScreenFeatureHeadingOne,
      @NonNull TextView textViewSplashScreenFeatureHeadingThree,
      @NonNull TextView textViewSplashScreenFeatureHeadingTwo) {
    this.rootView = rootView;
    this.buttonSplashScreenSkip = buttonSplashScreenSkip;
    this.imageViewSplashScreenFeatureCircleBlack = imageViewSplashScreenFeatureCircleBlack;
    this.imageViewSplashScreenFeatureCircleBlue = imageViewSplashScreenFeatureCircleBlue;
    this.imageViewSplashScreenFeatureCircleGrey = imageViewSplashScreenFeatureCircleGrey;
    this.imageViewSplashScreenSplashCircleBlack = imageViewSplashScreenSplashCircleBlack;
    this.imageViewSplashScreenSplashCircleBlue = imageViewSplashScreenSplashCircleBlue;
    this.imageViewSplashScreenSplashCircleGrey = imageViewSplashScreenSplashCircleGrey;
    this.relativeLayoutSplashScreenFeatureFour = relativeLayoutSplashScreenFeatureFour;
    this.relativeLayoutSplashScreenFeatureOne = relativeLayoutSplashScreenFeatureOne;
    this.relativeLayoutSplashScreenFeatureThree = relativeLayoutSplashScreenFeatureThree;
    this.relativeLayoutSplashScreenFeatureTwo = relativeLayoutSplashScreenFeatureTwo;
    this.relativeLayoutSplashScreenSplashOne = relativeLayoutSplashScreenSplashOne;
    this.relativeLayoutSplashScreenSplashTwo = relativeLayoutSplashScreenSplashTwo;
    this.splash = splash;
    this.textViewSplashScreenFeatureHeadingFour = textViewSplashScreenFeatureHeadingFour;
    this.textViewSplashScreenFeatureHeadingOne = textViewSplashScreenFeatureHeadingOne;
    this.textViewSplashScreenFeatureHeadingThree = textViewSplashScreenFeatureHeadingThree;
    this.textViewSplashScreenFeatureHeadingTwo = textViewSplashScreenFeatureHeadingTwo;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the tree comes back detached and the caller must place
   * getRoot() itself, for example as an activity's content view.
   */
  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot always false and attaches afterwards with addView. When attaching,
   * inflate would return the parent, but bind needs the layout's own root; a non-null parent still
   * supplies layout parameters for the root.
   */
  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The new tree goes through the same checks as any caller-supplied view.
    return bind(root);
  }

  /**
   * Looks up every required view in a fixed order and returns as soon as all are found; the first
   * failed lookup breaks out of the labelled block and skips the rest. For example, if the layout
   * lacked imageViewSplashScreenFeatureCircleBlue, the break at its check leaves id holding
   * R.id.imageViewSplashScreenFeatureCircleBlue, and the thrown message names that entry.
   */
  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Code after this block runs only on a break, because the success path returns from inside it.
    missingId: {
      id = R.id.buttonSplashScreenSkip;
      // findChildViewById returns null when no view with this id exists under rootView, which is
      // the case each null check catches.
      Button buttonSplashScreenSkip = ViewBindings.findChildViewById(rootView, id);
      if (buttonSplashScreenSkip == null) {
        break missingId;
      }

      id = R.id.imageViewSplashScreenFeatureCircleBlack;
      ImageView imageViewSplashScreenFeatureCircleBlack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSplashScreenFeatureCircleBlack == null) {
        break missingId;
      }

      id = R.id.imageViewSplashScreenFeatureCircleBlue;
      ImageView imageViewSplashScreenFeatureCircleBlue = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSplashScreenFeatureCircleBlue == null) {
        break missingId;
      }

      id = R.id.imageViewSplashScreenFeatureCircleGrey;
      ImageView imageViewSplashScreenFeatureCircleGrey = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSplashScreenFeatureCircleGrey == null) {
        break missingId;
      }

      id = R.id.imageViewSplashScreenSplashCircleBlack;
      ImageView imageViewSplashScreenSplashCircleBlack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSplashScreenSplashCircleBlack == null) {
        break missingId;
      }

      id = R.id.imageViewSplashScreenSplashCircleBlue;
      ImageView imageViewSplashScreenSplashCircleBlue = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSplashScreenSplashCircleBlue == null) {
        break missingId;
      }

      id = R.id.imageViewSplashScreenSplashCircleGrey;
      ImageView imageViewSplashScreenSplashCircleGrey = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSplashScreenSplashCircleGrey == null) {
        break missingId;
      }

      id = R.id.relativeLayoutSplashScreenFeatureFour;
      RelativeLayout relativeLayoutSplashScreenFeatureFour = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutSplashScreenFeatureFour == null) {
        break missingId;
      }

      id = R.id.relativeLayoutSplashScreenFeatureOne;
      RelativeLayout relativeLayoutSplashScreenFeatureOne = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutSplashScreenFeatureOne == null) {
        break missingId;
      }

      id = R.id.relativeLayoutSplashScreenFeatureThree;
      RelativeLayout relativeLayoutSplashScreenFeatureThree = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutSplashScreenFeatureThree == null) {
        break missingId;
      }

      id = R.id.relativeLayoutSplashScreenFeatureTwo;
      RelativeLayout relativeLayoutSplashScreenFeatureTwo = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutSplashScreenFeatureTwo == null) {
        break missingId;
      }

      id = R.id.relativeLayoutSplashScreenSplashOne;
      RelativeLayout relativeLayoutSplashScreenSplashOne = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutSplashScreenSplashOne == null) {
        break missingId;
      }

      id = R.id.relativeLayoutSplashScreenSplashTwo;
      RelativeLayout relativeLayoutSplashScreenSplashTwo = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutSplashScreenSplashTwo == null) {
        break missingId;
      }

      // The root is cast rather than found by id; a root that is not a RelativeLayout throws
      // ClassCastException here, before the heading lookups run.
      RelativeLayout splash = (RelativeLayout) rootView;

      id = R.id.textViewSplashScreenFeatureHeadingFour;
      TextView textViewSplashScreenFeatureHeadingFour = ViewBindings.findChildViewById(rootView, id);
      if (textViewSplashScreenFeatureHeadingFour == null) {
        break missingId;
      }

      id = R.id.textViewSplashScreenFeatureHeadingOne;
      TextView textViewSplashScreenFeatureHeadingOne = ViewBindings.findChildViewById(rootView, id);
      if (textViewSplashScreenFeatureHeadingOne == null) {
        break missingId;
      }

      id = R.id.textViewSplashScreenFeatureHeadingThree;
      TextView textViewSplashScreenFeatureHeadingThree = ViewBindings.findChildViewById(rootView, id);
      if (textViewSplashScreenFeatureHeadingThree == null) {
        break missingId;
      }

      id = R.id.textViewSplashScreenFeatureHeadingTwo;
      TextView textViewSplashScreenFeatureHeadingTwo = ViewBindings.findChildViewById(rootView, id);
      if (textViewSplashScreenFeatureHeadingTwo == null) {
        break missingId;
      }

      // The root is cast once more for the rootView parameter, so rootView and splash receive the
      // same object.
      return new ActivitySplashScreenBinding((RelativeLayout) rootView, buttonSplashScreenSkip,
          imageViewSplashScreenFeatureCircleBlack, imageViewSplashScreenFeatureCircleBlue,
          imageViewSplashScreenFeatureCircleGrey, imageViewSplashScreenSplashCircleBlack,
          imageViewSplashScreenSplashCircleBlue, imageViewSplashScreenSplashCircleGrey,
          relativeLayoutSplashScreenFeatureFour, relativeLayoutSplashScreenFeatureOne,
          relativeLayoutSplashScreenFeatureThree, relativeLayoutSplashScreenFeatureTwo,
          relativeLayoutSplashScreenSplashOne, relativeLayoutSplashScreenSplashTwo, splash,
          textViewSplashScreenFeatureHeadingFour, textViewSplashScreenFeatureHeadingOne,
          textViewSplashScreenFeatureHeadingThree, textViewSplashScreenFeatureHeadingTwo);
    }
    // Reached only after a break; getResourceName turns the numeric id into its full resource
    // name, such as com.dordenex.casengine:id/buttonSplashScreenSkip, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException, so callers that handle a layout mismatch
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
