/*
 * Gives typed access to the single text view of the item_viewer_barrage layout, which has no
 * bindable variable. The inflate overloads and bind pass this layout's id to the base library's
 * inflation or binding, and the shorter forms fill in the default binding component.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

/**
 * Data binding base for item_viewer_barrage. A bullet comment.
 */
public abstract class ItemViewerBarrageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvItemViewerBarrageBarrage;

  /**
   * Only stores the text view passed by the subclass; the base constructor takes the binding
   * component, the root and the count of tracked observable fields.
   */
  protected ItemViewerBarrageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvItemViewerBarrageBarrage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemViewerBarrageBarrage = tvItemViewerBarrageBarrage;
  }

  @NonNull
  public static ItemViewerBarrageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the item is added to root; otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root gets no parent layout parameters until it is added.
   */
  @NonNull
  public static ItemViewerBarrageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewerBarrageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewerBarrageBinding>inflateInternal(inflater, R.layout.item_viewer_barrage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemViewerBarrageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemViewerBarrageBinding>inflateInternal(inflater, R.layout.item_viewer_barrage, null, false, component);
  }

  /**
   * The view must be the root of an item_viewer_barrage layout; the base bind's result is cast to
   * this type.
   */
  public static ItemViewerBarrageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewerBarrageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewerBarrageBinding)bind(component, view, R.layout.item_viewer_barrage);
  }
}
