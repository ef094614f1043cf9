/*
 * Declares a binding type for the item_topic_mix layout that exposes no view fields and no
 * variables. Its static inflate and bind overloads only inflate or wrap that layout through
 * ViewDataBinding, using the default component when none is given.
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

public abstract class ItemTopicMixBinding extends ViewDataBinding {
  /**
   * There are no view arguments, so the binding holds only the root through ViewDataBinding.
   */
  protected ItemTopicMixBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTopicMixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopicMixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a new detached item_topic_mix view with its binding; the caller places the root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_topic_mix, null, false, component);
  }

  @NonNull
  public static ItemTopicMixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopicMixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root as well as taking its layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_topic_mix, root, attachToRoot, component);
  }

  public static ItemTopicMixBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopicMixBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for the given view, and the cast expects that type.
    return (ItemTopicMixBinding)bind(component, view, R.layout.item_topic_mix);
  }
}
