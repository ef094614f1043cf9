/*
 * Exposes the views of the fragment_wait_for_free_setting layout as public final fields and offers
 * static factories that build the binding either by inflating that layout or by wrapping an
 * already inflated root view. Every factory ends in a ViewDataBinding helper keyed by the layout
 * id, which produces the concrete subclass that resolves the views and hands them to the protected
 * constructor. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(),
 * so callers normally use those and leave the deprecated component variants alone.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.customview.widget.TintedSwitch;
import com.tencent.podoteng.R;

public abstract class FragmentWaitForFreeSettingBinding extends ViewDataBinding {
  @NonNull
  public final Group groupSound;

  @NonNull
  public final AppCompatImageView imgTheme1;

  @NonNull
  public final TintedSwitch switchSound;

  @NonNull
  public final TintedSwitch switchToast;

  @NonNull
  public final AppCompatTextView tvSound;

  @NonNull
  public final AppCompatTextView tvSoundDes;

  @NonNull
  public final AppCompatTextView tvToast;

  protected FragmentWaitForFreeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupSound, AppCompatImageView imgTheme1, TintedSwitch switchSound,
      TintedSwitch switchToast, AppCompatTextView tvSound, AppCompatTextView tvSoundDes,
      AppCompatTextView tvToast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupSound = groupSound;
    this.imgTheme1 = imgTheme1;
    this.switchSound = switchSound;
    this.switchToast = switchToast;
    this.tvSound = tvSound;
    this.tvSoundDes = tvSoundDes;
    this.tvToast = tvToast;
  }

  @NonNull
  public static FragmentWaitForFreeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated tree is added to root,
    // otherwise root only supplies layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWaitForFreeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWaitForFreeSettingBinding>inflateInternal(inflater, R.layout.fragment_wait_for_free_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWaitForFreeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWaitForFreeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view has no parent layout parameters
    // until the caller adds it somewhere.
    return ViewDataBinding.<FragmentWaitForFreeSettingBinding>inflateInternal(inflater, R.layout.fragment_wait_for_free_setting, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_wait_for_free_setting layout; the
   * component-taking overload resolves the binding from that layout id and casts it to this type.
   */
  public static FragmentWaitForFreeSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWaitForFreeSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentWaitForFreeSettingBinding)bind(component, view, R.layout.fragment_wait_for_free_setting);
  }
}
