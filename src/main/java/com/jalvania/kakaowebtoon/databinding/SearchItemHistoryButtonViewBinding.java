/*
 * Exposes the history button's text view and its root layout as public fields, plus a bindable
 * data slot whose setter a subclass supplies. Static methods build the binding for
 * search_item_history_button_view, either by inflating the layout or from a view that already
 * shows it. The overloads without a component fill in the default component and delegate.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.framework.repository.search.SearchHistoryButtonViewData;

import com.tencent.podoteng.R;

/**
 * Data binding base for search_item_history_button_view. Shows more or fewer past searches.
 */
public abstract class SearchItemHistoryButtonViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView foldTextView;

  /**
   * This field is the layout's root view itself, not a child of it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Written by the subclass's setData and returned by getData, so it stays null until data is set.
   */
  @Bindable
  protected SearchHistoryButtonViewData mData;

  /**
   * Both views are stored once in final fields; _localFieldCount passes straight to the base
   * class.
   */
  protected SearchItemHistoryButtonViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView foldTextView, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.foldTextView = foldTextView;
    this.rootLayout = rootLayout;
  }

  public abstract void setData(@Nullable SearchHistoryButtonViewData data);

  @Nullable
  public SearchHistoryButtonViewData getData() {
    return this.mData;
  }

  @NonNull
  public static SearchItemHistoryButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The four-argument inflate, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchItemHistoryButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchItemHistoryButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates search_item_history_button_view, optionally into root, and returns
    // its binding.
    return ViewDataBinding.<SearchItemHistoryButtonViewBinding>inflateInternal(inflater, R.layout.search_item_history_button_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchItemHistoryButtonViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attach is false, so the caller places the root later.
    return ViewDataBinding.<SearchItemHistoryButtonViewBinding>inflateInternal(inflater, R.layout.search_item_history_button_view, null, false, component);
  }

  public static SearchItemHistoryButtonViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchItemHistoryButtonViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already on the view, or one built for this layout id, cast to this type.
    return (SearchItemHistoryButtonViewBinding)bind(component, view, R.layout.search_item_history_button_view);
  }
}
