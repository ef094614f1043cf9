/*
 * Abstract data binding for the sign-in row of the system news list, exposing no child views and
 * no variables, so callers use it only for its root. The inflate overloads pass
 * R.layout.system_news_login_item_view_holder to ViewDataBinding.inflateInternal, and the bind
 * overloads pass it to ViewDataBinding.bind. Each shorter form fills in DataBindingUtil's default
 * component.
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
 * Data binding base for system_news_login_item_view_holder. The sign-in row of the system news.
 */
public abstract class SystemNewsLoginItemViewHolderBinding extends ViewDataBinding {
  /**
   * There are no view fields, so the subclass passes only the binding component, the root and the
   * local field count.
   */
  protected SystemNewsLoginItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SystemNewsLoginItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SystemNewsLoginItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SystemNewsLoginItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root.
    return ViewDataBinding.<SystemNewsLoginItemViewHolderBinding>inflateInternal(inflater, R.layout.system_news_login_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SystemNewsLoginItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row comes back detached and the root element's layout params are
    // ignored.
    return ViewDataBinding.<SystemNewsLoginItemViewHolderBinding>inflateInternal(inflater, R.layout.system_news_login_item_view_holder, null, false, component);
  }

  public static SystemNewsLoginItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SystemNewsLoginItemViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the concrete binding class that is built for view.
    return (SystemNewsLoginItemViewHolderBinding)bind(component, view, R.layout.system_news_login_item_view_holder);
  }
}
