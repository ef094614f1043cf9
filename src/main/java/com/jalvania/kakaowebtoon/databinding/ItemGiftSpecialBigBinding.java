/*
 * Declares the binding type for the item_gift_special_big layout, with two public text views for
 * an event time and title and static factories that inflate or bind that layout. Each factory
 * without a component argument passes DataBindingUtil's default component to its deprecated
 * counterpart. That counterpart calls ViewDataBinding to inflate the layout or look up the
 * binding. No bindable model is declared here.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemGiftSpecialBigBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvItemGiftEventTime;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvItemGiftEventTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * ItemGiftSpecialBigBindingImpl passes 0.
   */
  protected ItemGiftSpecialBigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView tvItemGiftEventTime,
      androidx.appcompat.widget.AppCompatTextView tvItemGiftEventTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemGiftEventTime = tvItemGiftEventTime;
    this.tvItemGiftEventTitle = tvItemGiftEventTitle;
  }

  @NonNull
  public static ItemGiftSpecialBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGiftSpecialBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemGiftSpecialBigBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGiftSpecialBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by resource id and returns its binding; root and attachToRoot act as in
    // LayoutInflater.inflate.
    return androidx.databinding.ViewDataBinding.<ItemGiftSpecialBigBinding>inflateInternal(inflater, com.tencent.podoteng.R.layout.item_gift_special_big, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemGiftSpecialBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root view has no parent.
    return androidx.databinding.ViewDataBinding.<ItemGiftSpecialBigBinding>inflateInternal(inflater, com.tencent.podoteng.R.layout.item_gift_special_big, null, false, component);
  }

  @Deprecated
  public static ItemGiftSpecialBigBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout; the layout id selects which binding is
    // returned.
    return (ItemGiftSpecialBigBinding)bind(component, view, com.tencent.podoteng.R.layout.item_gift_special_big);
  }
}
