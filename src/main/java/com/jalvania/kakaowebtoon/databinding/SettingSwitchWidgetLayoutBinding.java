/*
 * Binds a layout whose root view is itself a TintedSwitch, so rootView and switchWidget are the
 * same object and getRoot returns the switch. Inflation always ends in bind, which rejects a null
 * view before casting it.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnevik.kakaowebtoon.customview.widget.TintedSwitch;
import com.tencent.podoteng.R;

public final class SettingSwitchWidgetLayoutBinding implements ViewBinding {
  @NonNull
  private final TintedSwitch rootView;

  @NonNull
  public final TintedSwitch switchWidget;

  private SettingSwitchWidgetLayoutBinding(@NonNull TintedSwitch rootView,
      @NonNull TintedSwitch switchWidget) {
    this.rootView = rootView;
    this.switchWidget = switchWidget;
  }

  @Override
  @NonNull
  public TintedSwitch getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingSwitchWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingSwitchWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, because the view is added after inflation
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.setting_switch_widget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingSwitchWidgetLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the switch is the root; a root of any other type throws
    // ClassCastException here.
    TintedSwitch switchWidget = (TintedSwitch) rootView;

    return new SettingSwitchWidgetLayoutBinding((TintedSwitch) rootView, switchWidget);
  }
}
