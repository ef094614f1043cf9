/*
 * Inflates or attaches the home_download_top_item_view_holder layout as a data binding through
 * static factories that end in ViewDataBinding's inflateInternal or bind, always with that one
 * layout id. The overloads without a component argument fill in DataBindingUtil's default
 * component and forward to the deprecated overloads that take it explicitly. This class holds no
 * views or variables of its own; a concrete subclass supplies the binding logic.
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
 * Data binding base for home_download_top_item_view_holder. The head of the download list.
 */
public abstract class HomeDownloadTopItemViewHolderBinding extends ViewDataBinding {
  /**
   * Only a subclass can construct this, and the local field count goes straight to
   * ViewDataBinding.
   */
  protected HomeDownloadTopItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomeDownloadTopItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeDownloadTopItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDownloadTopItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding typed to this class; when attachToRoot is true, the inflated view is
    // also added to root.
    return ViewDataBinding.<HomeDownloadTopItemViewHolderBinding>inflateInternal(inflater, R.layout.home_download_top_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeDownloadTopItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attach false, the view stays detached and no layout parameters from a
    // parent are applied to it.
    return ViewDataBinding.<HomeDownloadTopItemViewHolderBinding>inflateInternal(inflater, R.layout.home_download_top_item_view_holder, null, false, component);
  }

  public static HomeDownloadTopItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeDownloadTopItemViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the untyped binding that ViewDataBinding.bind finds for this layout id back to this
    // class.
    return (HomeDownloadTopItemViewHolderBinding)bind(component, view, R.layout.home_download_top_item_view_holder);
  }
}
