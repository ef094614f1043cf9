/*
 * Declares typed access to the terms popup layout: ten public view fields and no bindable
 * variables, so the binding carries views only, never data. Static factories either inflate
 * agree_terms_popup_dialog_fragment or bind an existing view of that layout. Each overload without
 * a component uses DataBindingUtil's default.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.podoteng.R;

public abstract class AgreeTermsPopupDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView allAgreeButton;

  @NonNull
  public final AppCompatImageButton closeImageButton;

  @NonNull
  public final AppCompatTextView contentTextView;

  @NonNull
  public final AppCompatTextView contentTitleTextView;

  /**
   * gnbView and line are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View gnbView;

  @NonNull
  public final AppCompatTextView joinButtonTextView;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final Space widthGuide;

  /**
   * The subclass passes its mapped views in exactly this parameter order, so reordering the
   * parameters would silently swap fields of the same type.
   */
  protected AgreeTermsPopupDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView allAgreeButton,
      AppCompatImageButton closeImageButton, AppCompatTextView contentTextView,
      AppCompatTextView contentTitleTextView, View gnbView, AppCompatTextView joinButtonTextView,
      View line, RecyclerView recyclerView, AppCompatTextView titleTextView, Space widthGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allAgreeButton = allAgreeButton;
    this.closeImageButton = closeImageButton;
    this.contentTextView = contentTextView;
    this.contentTitleTextView = contentTitleTextView;
    this.gnbView = gnbView;
    this.joinButtonTextView = joinButtonTextView;
    this.line = line;
    this.recyclerView = recyclerView;
    this.titleTextView = titleTextView;
    this.widthGuide = widthGuide;
  }

  @NonNull
  public static AgreeTermsPopupDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and reaches the same inflateInternal call as the deprecated
    // overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AgreeTermsPopupDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgreeTermsPopupDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null root and no attachment.
    return ViewDataBinding.<AgreeTermsPopupDialogFragmentBinding>inflateInternal(inflater, R.layout.agree_terms_popup_dialog_fragment, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AgreeTermsPopupDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AgreeTermsPopupDialogFragmentBinding>inflateInternal(inflater, R.layout.agree_terms_popup_dialog_fragment, root, attachToRoot, component);
  }

  public static AgreeTermsPopupDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AgreeTermsPopupDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning the binding registered for this layout id.
    return (AgreeTermsPopupDialogFragmentBinding)bind(component, view, R.layout.agree_terms_popup_dialog_fragment);
  }
}
