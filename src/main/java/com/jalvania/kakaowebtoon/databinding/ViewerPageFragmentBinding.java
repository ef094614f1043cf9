/*
 * Declares the binding type for the viewer_page_fragment layout and exposes its ViewPager as a
 * public final field that is set once in the constructor. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with this layout's id, using DataBindingUtil's default component
 * when the caller gives none. bind wraps a view that is already inflated. No bindable variables
 * are declared here, so the pager and the root are what the binding offers.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tencent.podoteng.R;

public abstract class ViewerPageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  protected ViewerPageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static ViewerPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Funnels into the four-argument overload so the layout id appears in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewerPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, receives the inflated tree.
    return ViewDataBinding.<ViewerPageFragmentBinding>inflateInternal(inflater, R.layout.viewer_page_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ViewerPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewerPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree with no parent layout parameters.
    return ViewDataBinding.<ViewerPageFragmentBinding>inflateInternal(inflater, R.layout.viewer_page_fragment, null, false, component);
  }

  public static ViewerPageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewerPageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of the viewer_page_fragment layout.
    return (ViewerPageFragmentBinding)bind(component, view, R.layout.viewer_page_fragment);
  }
}
