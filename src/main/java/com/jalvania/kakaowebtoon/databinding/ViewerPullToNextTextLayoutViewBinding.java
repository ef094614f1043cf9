/*
 * Declares the binding type for the viewer_pull_to_next_text_layout_view layout, exposing three
 * TextViews as public final fields assigned once in the constructor. Every inflate overload
 * reaches ViewDataBinding.inflateInternal with this layout's id, passing DataBindingUtil's default
 * component when the caller gives none. bind wraps a view that is already inflated. No bindable
 * variables are declared, so callers reach the text views directly through the fields.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public abstract class ViewerPullToNextTextLayoutViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView pullToNext1Text;

  @NonNull
  public final TextView pullToNext2Text;

  @NonNull
  public final TextView pullToNext3Text;

  protected ViewerPullToNextTextLayoutViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView pullToNext1Text, TextView pullToNext2Text,
      TextView pullToNext3Text) {
    // The three text views are assigned in argument order, so a subclass must pass them as 1, 2, 3
    // to keep each field on its matching view.
    super(_bindingComponent, _root, _localFieldCount);
    this.pullToNext1Text = pullToNext1Text;
    this.pullToNext2Text = pullToNext2Text;
    this.pullToNext3Text = pullToNext3Text;
  }

  @NonNull
  public static ViewerPullToNextTextLayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload so the layout id appears in one call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewerPullToNextTextLayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, receives the inflated tree.
    return ViewDataBinding.<ViewerPullToNextTextLayoutViewBinding>inflateInternal(inflater, R.layout.viewer_pull_to_next_text_layout_view, root, attachToRoot, component);
  }

  @NonNull
  public static ViewerPullToNextTextLayoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewerPullToNextTextLayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached tree with no parent layout parameters.
    return ViewDataBinding.<ViewerPullToNextTextLayoutViewBinding>inflateInternal(inflater, R.layout.viewer_pull_to_next_text_layout_view, null, false, component);
  }

  public static ViewerPullToNextTextLayoutViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewerPullToNextTextLayoutViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to be the root of the viewer_pull_to_next_text_layout_view layout.
    return (ViewerPullToNextTextLayoutViewBinding)bind(component, view, R.layout.viewer_pull_to_next_text_layout_view);
  }
}
