/*
 * View binding for the settings screen layout, holding the root ConstraintLayout and three child
 * views found by id. inflate never lets the inflater attach the view; it adds the view to the
 * parent itself when asked and then hands the root to bind. bind looks up each child in turn and
 * either builds the binding or throws, naming the first id it could not find.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.podoteng.R;

/**
 * View binding for setting_activity. The settings activity: a title bar over the container its preference fragments go in.
 */
public final class SettingActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final FrameLayout settingContainerLayout;

  @NonNull
  public final AppCompatTextView titleTextView;

  private SettingActivityBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageButton backButton, @NonNull FrameLayout settingContainerLayout, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.settingContainerLayout = settingContainerLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a detached root, so the caller must add
    // getRoot() to the view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent layout params still apply when parent is given, while attaching is left to this
    // method. attachToParent true needs a non-null parent, otherwise the addView call throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityBinding bind(@NonNull View rootView) {
    int id;
    // This is a labeled block. Each failed lookup breaks out while id still holds the view id that
    // was missing, and the code after the block turns that id into the error message.
    missingId: {
      id = R.id.backButton;
      AppCompatImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.settingContainerLayout;
      FrameLayout settingContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingContainerLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout, and any other root type gives a
      // ClassCastException.
      return new SettingActivityBinding((ConstraintLayout) rootView, backButton, settingContainerLayout, titleTextView);
    }
    // For example, if backButton is absent, the message ends with the resource name for
    // R.id.backButton in the package:id/backButton form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
