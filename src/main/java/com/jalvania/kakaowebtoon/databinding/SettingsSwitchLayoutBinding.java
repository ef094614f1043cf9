/*
 * Binds a settings row with a summary text, a title text and a widget_frame container, all using
 * framework ids, under a ConstraintLayout root. Inflation always goes through bind, which checks
 * the three views in a fixed order and builds the binding only when each is present.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.podoteng.R;

public final class SettingsSwitchLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The summary of the settings item.
   */
  @NonNull
  public final AppCompatTextView summary;

  /**
   * Title of the setting
   */
  @NonNull
  public final AppCompatTextView title;

  /**
   * The real settings widget
   */
  @NonNull
  public final LinearLayout widgetFrame;

  private SettingsSwitchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView summary, @NonNull AppCompatTextView title,
      @NonNull LinearLayout widgetFrame) {
    this.rootView = rootView;
    this.summary = summary;
    this.title = title;
    this.widgetFrame = widgetFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view by hand, so attachToParent true with a null parent
    // throws on addView.
    View root = inflater.inflate(R.layout.settings_switch_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsSwitchLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run summary, then title, then widget_frame, and id tracks the current one; if both
    // summary and title are absent, only summary's name appears in the exception, because the
    // block exits on the first miss.
    missingId: {
      id = android.R.id.summary;
      AppCompatTextView summary = ViewBindings.findChildViewById(rootView, android.R.id.summary);
      if (summary == null) {
        break missingId;
      }

      id = android.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, android.R.id.title);
      if (title == null) {
        break missingId;
      }

      id = android.R.id.widget_frame;
      LinearLayout widgetFrame = ViewBindings.findChildViewById(rootView, android.R.id.widget_frame);
      if (widgetFrame == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails with ClassCastException for any other root
      // type, even when all three children exist.
      return new SettingsSwitchLayoutBinding((ConstraintLayout) rootView, summary, title,
          widgetFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
