/*
 * Binding base for a layout that has no named views and no variables, so it carries only the base
 * class state and the static factory methods. inflate builds it from service_info_fragment, and
 * bind wraps a view that already shows that layout. The overloads without a component supply the
 * default one and delegate to the deprecated forms.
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
 * Data binding base for service_info_fragment. The service information.
 */
public abstract class ServiceInfoFragmentBinding extends ViewDataBinding {
  /**
   * _localFieldCount goes straight to the base class; this class adds no state of its own.
   */
  protected ServiceInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ServiceInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The four-argument inflate, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServiceInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates service_info_fragment, optionally into root, and returns its
    // binding.
    return ViewDataBinding.<ServiceInfoFragmentBinding>inflateInternal(inflater, R.layout.service_info_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ServiceInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attach is false, so the root is left for the caller to place.
    return ViewDataBinding.<ServiceInfoFragmentBinding>inflateInternal(inflater, R.layout.service_info_fragment, null, false, component);
  }

  public static ServiceInfoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already on the view, or one built for this layout id, cast to this type.
    return (ServiceInfoFragmentBinding)bind(component, view, R.layout.service_info_fragment);
  }
}
