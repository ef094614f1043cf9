/*
 * Gives a variable-free binding type for the special-ad view holder layout, with static factories
 * that inflate that layout or attach to an already inflated view. Every overload ends in
 * inflateInternal or bind with this layout's resource id. The non-deprecated ones only add
 * DataBindingUtil's default component.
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
 * Data binding base for viewer_vertical_ad_special_view_holder. A special ad in the vertical
 * viewer.
 */
public abstract class ViewerVerticalAdSpecialViewHolderBinding extends ViewDataBinding {
  /**
   * Holds no view fields; the local field count goes straight to ViewDataBinding.
   */
  protected ViewerVerticalAdSpecialViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewerVerticalAdSpecialViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the new views are added to root, when false
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewerVerticalAdSpecialViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewerVerticalAdSpecialViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The object returned is what the library creates for this layout id, cast to this type.
    return ViewDataBinding.<ViewerVerticalAdSpecialViewHolderBinding>inflateInternal(inflater, R.layout.viewer_vertical_ad_special_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewerVerticalAdSpecialViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewerVerticalAdSpecialViewHolderBinding>inflateInternal(inflater, R.layout.viewer_vertical_ad_special_view_holder, null, false, component);
  }

  public static ViewerVerticalAdSpecialViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewerVerticalAdSpecialViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it to this class.
    return (ViewerVerticalAdSpecialViewHolderBinding)bind(component, view, R.layout.viewer_vertical_ad_special_view_holder);
  }
}
