/*
 * Gives a notice dialog's views typed final fields and supplies the static entry points that
 * create the binding. The inflate overloads build a new view tree, and the bind overloads wrap one
 * that is already inflated. The non-deprecated overloads add DataBindingUtil's default component
 * and forward to the deprecated ones, which call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

/**
 * Data binding base for main_popup_notice_dialog_fragment. A notice popup with a title, texts and
 * two buttons.
 */
public abstract class MainPopupNoticeDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatTextView confirmButton;

  @NonNull
  public final AppCompatTextView description;

  /**
   * Unlike the other fields, this one holds the layout's root, the same view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView subTitleTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * The six views arrive already found. The parameter order is fixed by this signature, so a
   * subclass must pass them in exactly this order, cancel button first and title last.
   */
  protected MainPopupNoticeDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView cancelButton, AppCompatTextView confirmButton,
      AppCompatTextView description, ConstraintLayout rootLayout, AppCompatTextView subTitleTextView,
      AppCompatTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.description = description;
    this.rootLayout = rootLayout;
    this.subTitleTextView = subTitleTextView;
    this.titleTextView = titleTextView;
  }

  /**
   * root may be null. In that case attachToRoot has no effect and the tree stays detached.
   */
  @NonNull
  public static MainPopupNoticeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainPopupNoticeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainPopupNoticeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainPopupNoticeDialogFragmentBinding>inflateInternal(inflater, R.layout.main_popup_notice_dialog_fragment, root, attachToRoot, component);
  }

  /**
   * Same as passing a null parent and attachToRoot set to false to the four-argument overload.
   */
  @NonNull
  @Deprecated
  public static MainPopupNoticeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MainPopupNoticeDialogFragmentBinding>inflateInternal(inflater, R.layout.main_popup_notice_dialog_fragment, null, false, component);
  }

  public static MainPopupNoticeDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainPopupNoticeDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainPopupNoticeDialogFragmentBinding)bind(component, view, R.layout.main_popup_notice_dialog_fragment);
  }
}
