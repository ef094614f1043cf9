/*
 * Declares the typed view fields of the integrated account popup layout and the static ways to
 * obtain a binding for it. Callers use inflate to create the views from the layout, or bind to
 * attach to views that already exist. The concrete subclass passes the views it finds in the
 * layout to the constructor. Overloads without a component fall back to the library's default
 * component, and the deprecated overloads take the component as a plain Object.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

/**
 * Exposes three question and answer text pairs, title texts, a close button, a start text, an info
 * text and layout helpers such as widthGuide and line.
 */
public abstract class IntegratedAccountPopupDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView answer01;

  @NonNull
  public final AppCompatTextView answer02;

  @NonNull
  public final AppCompatTextView answer03;

  @NonNull
  public final AppCompatImageButton closeImageButton;

  @NonNull
  public final AppCompatTextView contentTitleTextView;

  @NonNull
  public final View gnbView;

  @NonNull
  public final AppCompatTextView infoTextView;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView question01;

  @NonNull
  public final AppCompatTextView question02;

  @NonNull
  public final AppCompatTextView question03;

  @NonNull
  public final AppCompatTextView startButtonTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final Space widthGuide;

  /**
   * Parameters arrive in alphabetical field order. The subclass maps each one from its slot in the
   * bindings array, and _localFieldCount is the number of observed fields handed to the base
   * class.
   */
  protected IntegratedAccountPopupDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView answer01, AppCompatTextView answer02,
      AppCompatTextView answer03, AppCompatImageButton closeImageButton,
      AppCompatTextView contentTitleTextView, View gnbView, AppCompatTextView infoTextView,
      View line, AppCompatTextView question01, AppCompatTextView question02,
      AppCompatTextView question03, AppCompatTextView startButtonTextView,
      AppCompatTextView titleTextView, Space widthGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answer01 = answer01;
    this.answer02 = answer02;
    this.answer03 = answer03;
    this.closeImageButton = closeImageButton;
    this.contentTitleTextView = contentTitleTextView;
    this.gnbView = gnbView;
    this.infoTextView = infoTextView;
    this.line = line;
    this.question01 = question01;
    this.question02 = question02;
    this.question03 = question03;
    this.startButtonTextView = startButtonTextView;
    this.titleTextView = titleTextView;
    this.widthGuide = widthGuide;
  }

  @NonNull
  public static IntegratedAccountPopupDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the parent-less overload, using the default component: no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IntegratedAccountPopupDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach choice through, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntegratedAccountPopupDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; the null parent
    // and false leave the view unattached.
    return ViewDataBinding.<IntegratedAccountPopupDialogFragmentBinding>inflateInternal(inflater, R.layout.integrated_account_popup_dialog_fragment, null, false, component);
  }

  @NonNull
  @Deprecated
  public static IntegratedAccountPopupDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<IntegratedAccountPopupDialogFragmentBinding>inflateInternal(inflater, R.layout.integrated_account_popup_dialog_fragment, root, attachToRoot, component);
  }

  /**
   * For views already inflated from this layout; uses the default component.
   */
  public static IntegratedAccountPopupDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntegratedAccountPopupDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks up or creates the binding for this layout id; the cast assumes the view
    // came from integrated_account_popup_dialog_fragment.
    return (IntegratedAccountPopupDialogFragmentBinding)bind(component, view, R.layout.integrated_account_popup_dialog_fragment);
  }
}
