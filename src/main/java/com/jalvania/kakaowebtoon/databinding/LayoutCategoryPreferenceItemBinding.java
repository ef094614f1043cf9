/*
 * Base binding for layout_category_preference_item that declares no view fields and no variables,
 * only factory methods. Inflate overloads end in ViewDataBinding.inflateInternal and bind
 * overloads in ViewDataBinding.bind, both with this layout id. The class is abstract, so what they
 * return is a concrete subclass; the short overloads add DataBindingUtil's default component and a
 * null parent where none is given.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

/**
 * Data binding base for layout_category_preference_item. A preferred category.
 */
public abstract class LayoutCategoryPreferenceItemBinding extends ViewDataBinding {
  /**
   * The local field count is passed straight through to ViewDataBinding.
   */
  protected LayoutCategoryPreferenceItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutCategoryPreferenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the explicit-component form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCategoryPreferenceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCategoryPreferenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path funnels here with the same layout id.
    return ViewDataBinding.<LayoutCategoryPreferenceItemBinding>inflateInternal(inflater, R.layout.layout_category_preference_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutCategoryPreferenceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutCategoryPreferenceItemBinding>inflateInternal(inflater, R.layout.layout_category_preference_item, null, false, component);
  }

  public static LayoutCategoryPreferenceItemBinding bind(@NonNull View view) {
    // For a view already inflated from layout_category_preference_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCategoryPreferenceItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCategoryPreferenceItemBinding)bind(component, view, R.layout.layout_category_preference_item);
  }
}
