/*
 * Declares the typed binding for the item_common_empty_hint layout, with a bindable String hint.
 * Every inflate and bind factory ends in ViewDataBinding's inflateInternal or bind with that
 * layout id. Overloads without a component pass DataBindingUtil's default component, and the
 * deprecated overloads take the component as an Object. A subclass implements setHint, while
 * getHint only returns the stored field.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public abstract class ItemCommonEmptyHintBinding extends ViewDataBinding {
  @NonNull
  public static ItemCommonEmptyHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonEmptyHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemCommonEmptyHintBinding>inflateInternal(inflater, R.layout.item_common_empty_hint, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonEmptyHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonEmptyHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view detached, so the caller must add the returned
    // root to a hierarchy.
    return ViewDataBinding.<ItemCommonEmptyHintBinding>inflateInternal(inflater, R.layout.item_common_empty_hint, null, false, component);
  }

  public static ItemCommonEmptyHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonEmptyHintBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of an inflated item_common_empty_hint layout.
    return (ItemCommonEmptyHintBinding)ViewDataBinding.bind(component, view, R.layout.item_common_empty_hint);
  }

  @Bindable
  protected String mHint;

  protected ItemCommonEmptyHintBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount
        );
  }

  public abstract void setHint(@Nullable String Hint);

  @Nullable
  public String getHint() {
    return mHint;
  }
}
