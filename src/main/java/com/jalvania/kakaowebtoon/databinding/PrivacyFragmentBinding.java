/*
 * Typed handle for the privacy_fragment layout. It holds eight public view references, among them
 * two switches of a custom type and a clickable View, plus one bindable click listener. The
 * factories either inflate R.layout.privacy_fragment or attach to an existing tree through
 * ViewDataBinding, using DataBindingUtil.getDefaultComponent() when no component is given.
 * setListener is abstract: the concrete subclass stores the value in the protected listener field
 * and reapplies it to views on the next bind pass. getListener only reads that field.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.customview.widget.TintedSwitch;
import com.tencent.podoteng.R;

public abstract class PrivacyFragmentBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setListener; getListener returns the last value set, which may be
   * null.
   */
  @Bindable
  protected View.OnClickListener listener;

  @NonNull
  public final View clickViewPrivacyCamera;

  @NonNull
  public final AppCompatImageView imgPrivacyCamera2;

  @NonNull
  public final TintedSwitch switchPrivacyCameraStatus;

  @NonNull
  public final TintedSwitch switchPrivacyPasteStatus;

  @NonNull
  public final AppCompatTextView tvPrivacyCameraMark;

  @NonNull
  public final AppCompatTextView tvPrivacyCameraTitle;

  @NonNull
  public final AppCompatTextView tvPrivacyPasteMark;

  @NonNull
  public final AppCompatTextView tvPrivacyPasteTitle;

  /**
   * All eight views come from the subclass already cast. The parameter order does not follow the
   * slot order used by the subclass.
   */
  protected PrivacyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View clickViewPrivacyCamera, AppCompatImageView imgPrivacyCamera2,
      TintedSwitch switchPrivacyCameraStatus, TintedSwitch switchPrivacyPasteStatus,
      AppCompatTextView tvPrivacyCameraMark, AppCompatTextView tvPrivacyCameraTitle,
      AppCompatTextView tvPrivacyPasteMark, AppCompatTextView tvPrivacyPasteTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickViewPrivacyCamera = clickViewPrivacyCamera;
    this.imgPrivacyCamera2 = imgPrivacyCamera2;
    this.switchPrivacyCameraStatus = switchPrivacyCameraStatus;
    this.switchPrivacyPasteStatus = switchPrivacyPasteStatus;
    this.tvPrivacyCameraMark = tvPrivacyCameraMark;
    this.tvPrivacyCameraTitle = tvPrivacyCameraTitle;
    this.tvPrivacyPasteMark = tvPrivacyPasteMark;
    this.tvPrivacyPasteTitle = tvPrivacyPasteTitle;
  }

  @NonNull
  public static PrivacyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the returned tree is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrivacyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivacyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the inflated tree stands alone, without container layout params.
    return ViewDataBinding.<PrivacyFragmentBinding>inflateInternal(inflater, R.layout.privacy_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PrivacyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the tree is added to root as part of inflation.
    return ViewDataBinding.<PrivacyFragmentBinding>inflateInternal(inflater, R.layout.privacy_fragment, root, attachToParent, component);
  }

  public static PrivacyFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivacyFragmentBinding bind(@NonNull View view, @Nullable Object eachComponent) {
    // The cast assumes the view is the root of a privacy_fragment tree.
    return (PrivacyFragmentBinding)bind(eachComponent, view, R.layout.privacy_fragment);
  }

  @Nullable
  public View.OnClickListener getListener() {
    return listener;
  }

  /**
   * In the subclass shown, setting a value marks it dirty and requests a rebind, so the listener
   * reaches the views on the next pass.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);
}
