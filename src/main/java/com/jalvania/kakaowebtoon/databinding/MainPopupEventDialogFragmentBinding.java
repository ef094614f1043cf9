/*
 * Declares typed handles for the ten views of the main_popup_event_dialog_fragment layout, exposed
 * as public final fields so callers can set text and images and attach listeners directly. No
 * bindable variables are declared, so nothing in this binding fills content or handles clicks. The
 * subclass MainPopupEventDialogFragmentBindingImpl only applies fixed corner radii and a drawable
 * size. The static inflate and bind methods resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout, and the non-deprecated ones use
 * DataBindingUtil.getDefaultComponent().
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public abstract class MainPopupEventDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View backGroundTopView;

  @NonNull
  public final AppCompatImageView bgImageView;

  @NonNull
  public final AppCompatImageView cancelButton;

  /**
   * A text view; the subclass calls ViewUtils.setRadius and ViewUtils.setDrawableSize on it once.
   */
  @NonNull
  public final AppCompatTextView confirmButton;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final View gradientBottomView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView showAgain;

  @NonNull
  public final AppCompatImageView thumbnailImageView;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Parameters follow alphabetical field order, not slot order: backGroundTopView comes from slot
   * 4 and bgImageView from slot 1. Reordering them would pair views with the wrong fields.
   */
  protected MainPopupEventDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View backGroundTopView, AppCompatImageView bgImageView,
      AppCompatImageView cancelButton, AppCompatTextView confirmButton, AppCompatTextView description,
      View gradientBottomView, ConstraintLayout rootLayout, AppCompatTextView showAgain,
      AppCompatImageView thumbnailImageView, AppCompatTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backGroundTopView = backGroundTopView;
    this.bgImageView = bgImageView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.description = description;
    this.gradientBottomView = gradientBottomView;
    this.rootLayout = rootLayout;
    this.showAgain = showAgain;
    this.thumbnailImageView = thumbnailImageView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static MainPopupEventDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is the intended parent, and attachToRoot decides whether the inflated view is added to
    // it, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainPopupEventDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MainPopupEventDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainPopupEventDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.main_popup_event_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MainPopupEventDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainPopupEventDialogFragmentBinding>inflateInternal(inflater, R.layout.main_popup_event_dialog_fragment, null, false, component);
  }

  @Deprecated
  public static MainPopupEventDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MainPopupEventDialogFragmentBinding)bind(component, view, R.layout.main_popup_event_dialog_fragment);
  }
}
