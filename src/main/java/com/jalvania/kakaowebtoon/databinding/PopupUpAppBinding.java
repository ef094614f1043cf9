/*
 * Declares the typed handle for the popup_up_app layout. It holds seven public view references,
 * which are set once in the constructor, and static factories that either inflate the layout or
 * attach to a view that is already inflated. Every factory ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.popup_up_app. The concrete subclass that the data binding
 * runtime picks then fills the fields from the view tree. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() before delegating.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public abstract class PopupUpAppBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatTextView confirmButton;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final LinearLayoutCompat linearUp;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Subclasses pass views that are already looked up and cast. _localFieldCount goes to
   * ViewDataBinding unchanged and sizes its tracking of observed fields.
   */
  protected PopupUpAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cancelButton, AppCompatTextView confirmButton,
      AppCompatTextView description, LinearLayoutCompat linearUp, ConstraintLayout rootLayout,
      NestedScrollView scrollContent, AppCompatTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.description = description;
    this.linearUp = linearUp;
    this.rootLayout = rootLayout;
    this.scrollContent = scrollContent;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static PopupUpAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the result has no parent and is not attached; the
    // caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupUpAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupUpAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToParent false makes the inflater build a standalone tree, with no
    // layout params from any container.
    return ViewDataBinding.<PopupUpAppBinding>inflateInternal(inflater, R.layout.popup_up_app, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PopupUpAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated tree is added to root as part of this call.
    return ViewDataBinding.<PopupUpAppBinding>inflateInternal(inflater, R.layout.popup_up_app, root, attachToParent, component);
  }

  public static PopupUpAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupUpAppBinding bind(@NonNull View view, @Nullable Object eachComponent) {
    // The cast assumes the runtime returns a binding for popup_up_app, so the view must be the top
    // of a tree inflated from that layout.
    return (PopupUpAppBinding)bind(eachComponent, view, R.layout.popup_up_app);
  }
}
