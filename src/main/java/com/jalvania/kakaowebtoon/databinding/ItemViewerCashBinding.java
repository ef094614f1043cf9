/*
 * Declares the binding type for the cash item layout. It holds five view fields fixed at
 * construction and offers static bind and inflate entry points that all resolve item_viewer_cash.
 * The overloads without a component pass the library's default component on to the deprecated
 * overloads. Those call the inherited bind or inflateInternal and cast the result to this type.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public abstract class ItemViewerCashBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintItemViewerCash;

  @NonNull
  public final AppCompatTextView tvItemViewerCashCount;

  @NonNull
  public final AppCompatTextView tvItemViewerCashGive;

  @NonNull
  public final AppCompatTextView tvItemViewerCashMoney;

  @NonNull
  public final AppCompatTextView tvItemViewerCashRatio;

  /**
   * _localFieldCount goes unchanged to the parent. The views are stored exactly as given, with no
   * null checks.
   */
  protected ItemViewerCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintItemViewerCash, AppCompatTextView tvItemViewerCashCount,
      AppCompatTextView tvItemViewerCashGive, AppCompatTextView tvItemViewerCashMoney,
      AppCompatTextView tvItemViewerCashRatio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintItemViewerCash = constraintItemViewerCash;
    this.tvItemViewerCashCount = tvItemViewerCashCount;
    this.tvItemViewerCashGive = tvItemViewerCashGive;
    this.tvItemViewerCashMoney = tvItemViewerCashMoney;
    this.tvItemViewerCashRatio = tvItemViewerCashRatio;
  }

  public static ItemViewerCashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemViewerCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewerCashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the inherited bind returning a binding for item_viewer_cash.
    return (ItemViewerCashBinding)bind(component, view, R.layout.item_viewer_cash);
  }

  @Deprecated
  @NonNull
  public static ItemViewerCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded as given, so whether the view is attached to root is
    // decided here.
    return (ItemViewerCashBinding)inflateInternal(inflater, R.layout.item_viewer_cash, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewerCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewerCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false, so the caller must
    // attach the returned root view.
    return (ItemViewerCashBinding)inflateInternal(inflater, R.layout.item_viewer_cash, null, false, component);
  }
}
