/*
 * Declares the binding for the placeholder card layout item_common_content_normal_place, which
 * binds no variables and exposes only its root container as rootCommon. The protected constructor
 * takes that root from the subclass. The static factories inflate the layout or wrap an existing
 * view, each ending in inflateInternal or bind with the layout's resource id.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.customview.widget.ScrollableConstraintLayout;
import com.tencent.podoteng.R;

public abstract class ItemCommonContentNormalPlaceBinding extends ViewDataBinding {
  /**
   * This is the layout's root itself, since the subclass passes slot 0 of its bindings array here.
   */
  @NonNull
  public final ScrollableConstraintLayout rootCommon;

  protected ItemCommonContentNormalPlaceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollableConstraintLayout rootCommon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootCommon = rootCommon;
  }

  @NonNull
  public static ItemCommonContentNormalPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component before delegating to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommonContentNormalPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommonContentNormalPlaceBinding>inflateInternal(inflater, R.layout.item_common_content_normal_place, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonContentNormalPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommonContentNormalPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the view is returned detached.
    return ViewDataBinding.<ItemCommonContentNormalPlaceBinding>inflateInternal(inflater, R.layout.item_common_content_normal_place, null, false, component);
  }

  public static ItemCommonContentNormalPlaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonContentNormalPlaceBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from the placeholder layout, since the result is cast to this type.
    return (ItemCommonContentNormalPlaceBinding)bind(component, view, R.layout.item_common_content_normal_place);
  }
}
