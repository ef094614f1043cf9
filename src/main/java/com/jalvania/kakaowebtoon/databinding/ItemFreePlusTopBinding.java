/*
 * Holds the single FitWidthImageView of the item_free_plus_top row and the static bind and inflate
 * overloads, each of which ends in a base-class call keyed by R.layout.item_free_plus_top and
 * casts the result to this type.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView;
import com.tencent.podoteng.R;

public abstract class ItemFreePlusTopBinding extends ViewDataBinding {
  @NonNull
  public final FitWidthImageView imgItemFreePlusTop;

  /**
   * Subclasses pass the image view they mapped, and it is kept in the public final field.
   */
  protected ItemFreePlusTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FitWidthImageView imgItemFreePlusTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItemFreePlusTop = imgItemFreePlusTop;
  }

  public static ItemFreePlusTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFreePlusTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from item_free_plus_top, since that layout id picks the
    // binding class.
    return (ItemFreePlusTopBinding)bind(component, view, R.layout.item_free_plus_top);
  }

  @NonNull
  public static ItemFreePlusTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFreePlusTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root is detached.
    return inflate(inflater, (ViewGroup)null, false, component);
  }

  @NonNull
  public static ItemFreePlusTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFreePlusTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemFreePlusTopBinding)inflateInternal(inflater, R.layout.item_free_plus_top, root, attachToRoot, component);
  }
}
