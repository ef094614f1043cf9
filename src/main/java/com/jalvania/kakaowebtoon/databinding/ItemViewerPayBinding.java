/*
 * Declares the binding type for the pay item layout, holding a divider view and four text views
 * fixed when the binding is built. Every static bind or inflate overload targets item_viewer_pay.
 * The ones without a component supply the default component and defer to the deprecated overloads,
 * which cast what the inherited bind or inflateInternal returns.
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

public abstract class ItemViewerPayBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatTextView tvItemViewerPayCount;

  @NonNull
  public final AppCompatTextView tvItemViewerPayDiscount;

  @NonNull
  public final AppCompatTextView tvItemViewerPayRegulation;

  @NonNull
  public final AppCompatTextView tvItemViewerPayTime;

  /**
   * Fields are assigned in parameter order, so subclasses must pass the views in exactly this
   * order.
   */
  protected ItemViewerPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, AppCompatTextView tvItemViewerPayCount,
      AppCompatTextView tvItemViewerPayDiscount, AppCompatTextView tvItemViewerPayRegulation,
      AppCompatTextView tvItemViewerPayTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.tvItemViewerPayCount = tvItemViewerPayCount;
    this.tvItemViewerPayDiscount = tvItemViewerPayDiscount;
    this.tvItemViewerPayRegulation = tvItemViewerPayRegulation;
    this.tvItemViewerPayTime = tvItemViewerPayTime;
  }

  public static ItemViewerPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemViewerPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through with the default component; with attachToRoot false the
    // view is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewerPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewerPayBinding)bind(component, view, R.layout.item_viewer_pay);
  }

  @Deprecated
  @NonNull
  public static ItemViewerPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemViewerPayBinding)inflateInternal(inflater, R.layout.item_viewer_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewerPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewerPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemViewerPayBinding)inflateInternal(inflater, R.layout.item_viewer_pay, null, false, component);
  }
}
