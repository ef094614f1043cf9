/*
 * Binding base for the item_gift_event_more layout. It exposes one text view and one bindable
 * GiftEventMoreViewData model, and a subclass implements setModel and the binding that copies the
 * model's text into that view. Every bind and inflate overload reaches ViewDataBinding's bind or
 * inflateInternal with R.layout.item_gift_event_more and casts the result to this type.
 * DataBindingUtil's default component is used when none is given.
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

import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData;
import com.tencent.podoteng.R;

public abstract class ItemGiftEventMoreBinding extends ViewDataBinding {
  /**
   * Receives model.getText() after each rebind, or null text when the model is null.
   */
  @NonNull
  public final AppCompatTextView tvItemGiftEventMore;

  /**
   * Null until setModel runs, and read back through getModel.
   */
  @Bindable
  protected GiftViewData.GiftEventMoreViewData model;

  protected ItemGiftEventMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvItemGiftEventMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemGiftEventMore = tvItemGiftEventMore;
  }

  /**
   * The implementation stores the model, marks it dirty, notifies id 27 and requests a rebind.
   */
  public abstract void setModel(@Nullable GiftViewData.GiftEventMoreViewData model);

  @Nullable
  public GiftViewData.GiftEventMoreViewData getModel() {
    return model;
  }

  /**
   * Expects a view that was inflated from item_gift_event_more.
   */
  public static ItemGiftEventMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemGiftEventMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGiftEventMoreBinding)bind(component, view, R.layout.item_gift_event_more);
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the view.
   */
  @NonNull
  public static ItemGiftEventMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemGiftEventMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemGiftEventMoreBinding)inflateInternal(inflater, R.layout.item_gift_event_more, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static ItemGiftEventMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemGiftEventMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemGiftEventMoreBinding)inflateInternal(inflater, R.layout.item_gift_event_more, null, false, component);
  }
}
