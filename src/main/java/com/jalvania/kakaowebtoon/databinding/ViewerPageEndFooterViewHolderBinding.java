/*
 * Inflates or attaches the footer spacer layout and returns its binding, which has no view fields
 * and no variables. The two public inflate overloads and the one-argument bind fill in the default
 * binding component. They then pass through to the deprecated overloads that take an explicit
 * component, and those hand the layout id to the data binding library.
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
 * Data binding base for viewer_page_end_footer_view_holder. Space under the page end.
 */
public abstract class ViewerPageEndFooterViewHolderBinding extends ViewDataBinding {
  /**
   * The local field count passes through from the concrete binding, which gives 0 because this
   * layout observes nothing.
   */
  protected ViewerPageEndFooterViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewerPageEndFooterViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewerPageEndFooterViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewerPageEndFooterViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewerPageEndFooterViewHolderBinding>inflateInternal(inflater, R.layout.viewer_page_end_footer_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewerPageEndFooterViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from one and is not attached
    // anywhere.
    return ViewDataBinding.<ViewerPageEndFooterViewHolderBinding>inflateInternal(inflater, R.layout.viewer_page_end_footer_view_holder, null, false, component);
  }

  public static ViewerPageEndFooterViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewerPageEndFooterViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the library's result is cast to this type.
    return (ViewerPageEndFooterViewHolderBinding)bind(component, view, R.layout.viewer_page_end_footer_view_holder);
  }
}
