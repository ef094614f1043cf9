/*
 * Declares the binding type for the held-cash item layout, exposing two text views set once in the
 * constructor. All static bind and inflate overloads target item_viewer_cash_held. Those without a
 * component use the default component and delegate to the deprecated overloads, which cast the
 * result of the inherited bind or inflateInternal.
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

public abstract class ItemViewerCashHeldBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvItemViewerCashCash;

  @NonNull
  public final AppCompatTextView tvItemViewerCashExpand;

  /**
   * Both views arrive already located by the subclass; the local field count goes straight to the
   * parent.
   */
  protected ItemViewerCashHeldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvItemViewerCashCash, AppCompatTextView tvItemViewerCashExpand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemViewerCashCash = tvItemViewerCashCash;
    this.tvItemViewerCashExpand = tvItemViewerCashExpand;
  }

  public static ItemViewerCashHeldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemViewerCashHeldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot and only supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewerCashHeldBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewerCashHeldBinding)bind(component, view, R.layout.item_viewer_cash_held);
  }

  @Deprecated
  @NonNull
  public static ItemViewerCashHeldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded, so passing true with a non-null root adds the inflated view to
    // root.
    return (ItemViewerCashHeldBinding)inflateInternal(inflater, R.layout.item_viewer_cash_held, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewerCashHeldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewerCashHeldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
    // view.
    return (ItemViewerCashHeldBinding)inflateInternal(inflater, R.layout.item_viewer_cash_held, null, false, component);
  }
}
