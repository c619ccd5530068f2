/*
 * Binds the views of the setting_fragment layout, including a nested header binding, to typed
 * public fields. inflate builds the layout and passes its root to bind, and bind finds each
 * required id in order, throwing a NullPointerException that names the first absent one. The
 * header view is not stored directly: bind wraps it in a HomepageHeaderBinding, so its own child
 * views are reached through header's fields. Unlike the two search item bindings, no field repeats
 * the root under a second name.
 */
package com.dordenex.casengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordenex.casengine.R;

/**
 * Implements ViewBinding, so getRoot returns the layout's top ConstraintLayout.
 */
public final class SettingFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton arabicLangRadioBtn;

  @NonNull
  public final RadioButton englishLangRadioBtn;

  /**
   * Typed as a binding, not a view. Its own root and children come from HomepageHeaderBinding,
   * which is built from the view with id header.
   */
  @NonNull
  public final HomepageHeaderBinding header;

  @NonNull
  public final ImageView langSelectionIv;

  @NonNull
  public final TextView langSelectionTv;

  @NonNull
  public final ImageView notiIv;

  @NonNull
  public final TextView notificationTv;

  @NonNull
  public final ImageView profilePicIv;

  @NonNull
  public final ProgressBar progressBarSetting;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final View settingView;

  @NonNull
  public final View settingView1;

  @NonNull
  public final View settingView2;

  /**
   * Typed as the AppCompat SwitchCompat, so the view under switchButton must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchCompat switchButton;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView userPositionTv;

  /**
   * Takes the finished HomepageHeaderBinding rather than the header view, so the header is already
   * bound when this runs.
   */
  private SettingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton arabicLangRadioBtn, @NonNull RadioButton englishLangRadioBtn,
      @NonNull HomepageHeaderBinding header, @NonNull ImageView langSelectionIv,
      @NonNull TextView langSelectionTv, @NonNull ImageView notiIv,
      @NonNull TextView notificationTv, @NonNull ImageView profilePicIv,
      @NonNull ProgressBar progressBarSetting, @NonNull RadioGroup radioGroup,
      @NonNull View settingView, @NonNull View settingView1, @NonNull View settingView2,
      @NonNull SwitchCompat switchButton, @NonNull TextView userNameTv,
      @NonNull TextView userPositionTv) {
    this.rootView = rootView;
    this.arabicLangRadioBtn = arabicLangRadioBtn;
    this.englishLangRadioBtn = englishLangRadioBtn;
    this.header = header;
    this.langSelectionIv = langSelectionIv;
    this.langSelectionTv = langSelectionTv;
    this.notiIv = notiIv;
    this.notificationTv = notificationTv;
    this.profilePicIv = profilePicIv;
    this.progressBarSetting = progressBarSetting;
    this.radioGroup = radioGroup;
    this.settingView = settingView;
    this.settingView1 = settingView1;
    this.settingView2 = settingView2;
    this.switchButton = switchButton;
    this.userNameTv = userNameTv;
    this.userPositionTv = userPositionTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflated root as the return value. Attaching is done below, and
    // it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.setting_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks to the throw after this block, with id left on the failed lookup.
    missingId: {
      id = R.id.arabic_lang_radio_btn;
      RadioButton arabicLangRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (arabicLangRadioBtn == null) {
        break missingId;
      }

      id = R.id.english_lang_radio_btn;
      RadioButton englishLangRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (englishLangRadioBtn == null) {
        break missingId;
      }

      id = R.id.header;
      // Typed as View because only its presence is checked here; the nested binding below gives
      // typed access to its children.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs only once the header view is known to exist, and before the remaining ids are looked
      // up. HomepageHeaderBinding.bind is given the header view, not this layout's root.
      HomepageHeaderBinding binding_header = HomepageHeaderBinding.bind(header);

      id = R.id.lang_selection_Iv;
      ImageView langSelectionIv = ViewBindings.findChildViewById(rootView, id);
      if (langSelectionIv == null) {
        break missingId;
      }

      id = R.id.lang_selection_tv;
      TextView langSelectionTv = ViewBindings.findChildViewById(rootView, id);
      if (langSelectionTv == null) {
        break missingId;
      }

      id = R.id.noti_Iv;
      ImageView notiIv = ViewBindings.findChildViewById(rootView, id);
      if (notiIv == null) {
        break missingId;
      }

      id = R.id.notification_tv;
      TextView notificationTv = ViewBindings.findChildViewById(rootView, id);
      if (notificationTv == null) {
        break missingId;
      }

      id = R.id.profilePicIv;
      ImageView profilePicIv = ViewBindings.findChildViewById(rootView, id);
      if (profilePicIv == null) {
        break missingId;
      }

      id = R.id.progressBarSetting;
      ProgressBar progressBarSetting = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSetting == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.setting_view;
      View settingView = ViewBindings.findChildViewById(rootView, id);
      if (settingView == null) {
        break missingId;
      }

      id = R.id.setting_view_1;
      View settingView1 = ViewBindings.findChildViewById(rootView, id);
      if (settingView1 == null) {
        break missingId;
      }

      id = R.id.setting_view_2;
      View settingView2 = ViewBindings.findChildViewById(rootView, id);
      if (settingView2 == null) {
        break missingId;
      }

      id = R.id.switchButton;
      SwitchCompat switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.user_position_tv;
      TextView userPositionTv = ViewBindings.findChildViewById(rootView, id);
      if (userPositionTv == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException after all lookups and the header binding have succeeded.
      return new SettingFragmentBinding((ConstraintLayout) rootView, arabicLangRadioBtn,
          englishLangRadioBtn, binding_header, langSelectionIv, langSelectionTv, notiIv,
          notificationTv, profilePicIv, progressBarSetting, radioGroup, settingView, settingView1,
          settingView2, switchButton, userNameTv, userPositionTv);
    }
    // For example, with radioGroup absent, id holds R.id.radioGroup and the message ends with a
    // name in the form package:id/radioGroup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
