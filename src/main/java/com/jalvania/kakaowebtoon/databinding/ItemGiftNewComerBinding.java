/*
 * Exposes three views of the item_gift_new_comer layout: a cash image and two text views. Unlike
 * the other item bindings here it holds no data variable, so callers fill these views directly
 * through the fields. inflate builds a new view tree and bind adopts one already inflated from
 * that layout; both pass the default binding component unless one is given.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGiftNewComerBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor; the root has no field here.
   */
  @NonNull
  public final AppCompatImageView imgCash;

  @NonNull
  public final AppCompatTextView tvGiftCash;

  @NonNull
  public final AppCompatTextView tvGiftStatus;

  protected ItemGiftNewComerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgCash, AppCompatTextView tvGiftCash, AppCompatTextView tvGiftStatus) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCash = imgCash;
    this.tvGiftCash = tvGiftCash;
    this.tvGiftStatus = tvGiftStatus;
  }

  @NonNull
  public static ItemGiftNewComerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view stays unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGiftNewComerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no parent layout parameters and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGiftNewComerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other inflate overloads end here; the component may be null.
    return ViewDataBinding.<ItemGiftNewComerBinding>inflateInternal(inflater, com.tencent.podoteng.R.layout.item_gift_new_comer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemGiftNewComerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemGiftNewComerBinding>inflateInternal(inflater, com.tencent.podoteng.R.layout.item_gift_new_comer, null, false, component);
  }

  public static ItemGiftNewComerBinding bind(@NonNull View view) {
    // The view must come from item_gift_new_comer.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftNewComerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, so it is cast to this class.
    return (ItemGiftNewComerBinding)bind(component, view, com.tencent.podoteng.R.layout.item_gift_new_comer);
  }
}
