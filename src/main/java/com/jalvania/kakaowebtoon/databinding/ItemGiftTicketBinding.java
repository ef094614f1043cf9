/*
 * Declares the binding for the item_gift_ticket layout, which exposes one RecyclerView and a
 * bindable GiftTicketViewData model. The subclass passes the list view through the protected
 * constructor and implements setModel, and getModel returns the stored value. The static inflate
 * and bind overloads without a component use DataBindingUtil's default component. They forward to
 * the deprecated overloads, which inflate by layout id or bind an existing view.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ItemGiftTicketBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvItemGiftTicket;

  /**
   * Written by setModel in the subclass and returned by getModel.
   */
  @Bindable
  protected com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData.GiftTicketViewData mModel;

  protected ItemGiftTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvItemGiftTicket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItemGiftTicket = rvItemGiftTicket;
  }

  /**
   * ItemGiftTicketBindingImpl only stores the value.
   */
  public abstract void setModel(@Nullable com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData.GiftTicketViewData model);

  @Nullable
  public com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData.GiftTicketViewData getModel() {
    // Null until setModel is called with a value.
    return mModel;
  }

  @NonNull
  public static ItemGiftTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGiftTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemGiftTicketBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGiftTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_gift_ticket; with attachToRoot true the result is added to root.
    return androidx.databinding.ViewDataBinding.<ItemGiftTicketBinding>inflateInternal(inflater, com.tencent.podoteng.R.layout.item_gift_ticket, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemGiftTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ItemGiftTicketBinding>inflateInternal(inflater, com.tencent.podoteng.R.layout.item_gift_ticket, null, false, component);
  }

  @Deprecated
  public static ItemGiftTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of item_gift_ticket by its layout id.
    return (ItemGiftTicketBinding)bind(component, view, com.tencent.podoteng.R.layout.item_gift_ticket);
  }
}
