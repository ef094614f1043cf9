/*
 * Declares the typed view handles for the cash-add screen layout and the static ways to inflate or
 * attach a binding to it. The layout has no bindable variables, so the type exposes only the views
 * the subclass maps. Overloads without a component argument fetch the default binding component
 * and pass through to the ones that take it. Those hand this layout resource to the data binding
 * library.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.podoteng.R;

public abstract class CashAddFragmentBinding extends ViewDataBinding {
  /**
   * Named exactly like its view id, R.id.CashAddRecyclerView, including the leading capital
   * letter.
   */
  @NonNull
  public final RecyclerView CashAddRecyclerView;

  @NonNull
  public final AppCompatImageButton closeImageButton;

  @NonNull
  public final FrameLayout consumeLoadingLayout;

  @NonNull
  public final AppCompatTextView loginBtnTextView;

  /**
   * A ConstraintLayout Group: changing its visibility applies to each view it references, so those
   * views can be shown or hidden together.
   */
  @NonNull
  public final Group loginGroup;

  @NonNull
  public final AppCompatTextView loginInfoTextView;

  @NonNull
  public final View statusBarLayer;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Stores each mapped view; the subclass passes 0 for _localFieldCount because it observes no
   * fields.
   */
  protected CashAddFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView CashAddRecyclerView, AppCompatImageButton closeImageButton,
      FrameLayout consumeLoadingLayout, AppCompatTextView loginBtnTextView, Group loginGroup,
      AppCompatTextView loginInfoTextView, View statusBarLayer, AppCompatTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CashAddRecyclerView = CashAddRecyclerView;
    this.closeImageButton = closeImageButton;
    this.consumeLoadingLayout = consumeLoadingLayout;
    this.loginBtnTextView = loginBtnTextView;
    this.loginGroup = loginGroup;
    this.loginInfoTextView = loginInfoTextView;
    this.statusBarLayer = statusBarLayer;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static CashAddFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; all three-argument callers
    // share the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CashAddFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CashAddFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CashAddFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call with the cash_add_fragment layout resource.
    return ViewDataBinding.<CashAddFragmentBinding>inflateInternal(inflater, R.layout.cash_add_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CashAddFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CashAddFragmentBinding>inflateInternal(inflater, R.layout.cash_add_fragment, null, false, component);
  }

  @Deprecated
  public static CashAddFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type; the view should be the root of this layout.
    return (CashAddFragmentBinding)bind(component, view, R.layout.cash_add_fragment);
  }
}
