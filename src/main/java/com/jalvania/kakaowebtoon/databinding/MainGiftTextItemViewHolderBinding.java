/*
 * Holds the data-binding handle for the main_gift_text_item_view_holder layout: one text view,
 * giftText, and one bindable value, mData. The setter for mData is left to the subclass
 * MainGiftTextItemViewHolderBindingImpl, so it can mark the binding dirty and schedule a rebind.
 * Callers get an instance through the static inflate or bind methods. The non-deprecated overloads
 * pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which hand the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. getData only returns the stored field,
 * so it reflects the last setData call even before executeBindings has copied the value into the
 * view.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.framework.repository.main.gift.MainGiftTextViewData;
import com.tencent.podoteng.R;

public abstract class MainGiftTextItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView giftText;

  /**
   * Written only by setData and read by executeBindings to fill giftText; a null value leaves the
   * text null.
   */
  @Bindable
  protected MainGiftTextViewData mData;

  protected MainGiftTextItemViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView giftText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftText = giftText;
  }

  public abstract void setData(@Nullable MainGiftTextViewData mData);

  @Nullable
  public MainGiftTextViewData getData() {
    return mData;
  }

  @NonNull
  public static MainGiftTextItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainGiftTextItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MainGiftTextItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainGiftTextItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.main_gift_text_item_view_holder, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static MainGiftTextItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainGiftTextItemViewHolderBinding>inflateInternal(inflater, R.layout.main_gift_text_item_view_holder, null, false, component);
  }

  @Deprecated
  public static MainGiftTextItemViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainGiftTextItemViewHolderBinding)bind(component, view, R.layout.main_gift_text_item_view_holder);
  }
}
