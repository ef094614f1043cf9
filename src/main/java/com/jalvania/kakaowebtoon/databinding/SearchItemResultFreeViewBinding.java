/*
 * Defines the binding for search_item_result_free_view. It holds the background image view and the
 * root ConstraintLayout. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * this layout id, and the bind overloads end in ViewDataBinding.bind. Where no component is given,
 * DataBindingUtil.getDefaultComponent() is used.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public abstract class SearchItemResultFreeViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backgroundImageView;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Views arrive already resolved: background image first, then root layout. The two differ in
   * type, so a swapped pair fails to compile.
   */
  protected SearchItemResultFreeViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backgroundImageView,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImageView = backgroundImageView;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static SearchItemResultFreeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent and does not attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchItemResultFreeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchItemResultFreeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only provides layout parameters unless attachToRoot is true, in which case the new view
    // is added to it.
    return ViewDataBinding.<SearchItemResultFreeViewBinding>inflateInternal(inflater, R.layout.search_item_result_free_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchItemResultFreeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchItemResultFreeViewBinding>inflateInternal(inflater, R.layout.search_item_result_free_view, null, false, component);
  }

  public static SearchItemResultFreeViewBinding bind(@NonNull View view) {
    // Wraps a view of this layout that already exists, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchItemResultFreeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the instance, and this cast then narrows it to this type.
    return (SearchItemResultFreeViewBinding)bind(component, view, R.layout.search_item_result_free_view);
  }
}
