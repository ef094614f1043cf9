/*
 * Gives typed access to the views of the ticket purchase content item layout and holds its two
 * bindable variables: a purchase click listener and the item's view data. Instances come from an
 * inflate overload or from bind on an existing view. Overloads without a component fetch the
 * default component from DataBindingUtil and delegate to the component-taking variant, which
 * passes this item's layout resource to ViewDataBinding. The setters are abstract so the concrete
 * subclass can record dirty flags and request a rebind, while the getters return the stored fields
 * directly.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.app.home.PurchaseClickListener;
import com.obnevik.kakaowebtoon.customview.widget.CenterLineTextView;
import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketPurchaseContentViewData;
import com.tencent.podoteng.R;

public abstract class TicketPurchaseContentItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatTextView bonusNum;

  @NonNull
  public final AppCompatTextView bonusRate;

  @NonNull
  public final ConstraintLayout box;

  @NonNull
  public final AppCompatImageView cashIcon;

  /**
   * Read by getClickHolder. It is written only through setClickHolder, so the subclass can record
   * the change alongside the assignment.
   */
  @Bindable
  protected PurchaseClickListener mClickHolder;

  /**
   * Stays null until setData is called. The click path forwards whatever value is here, null
   * included.
   */
  @Bindable
  protected TicketPurchaseContentViewData mData;

  @NonNull
  public final AppCompatTextView normalNum;

  @NonNull
  public final CenterLineTextView originalPrice;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final ConstraintLayout ticketContentLayout;

  @NonNull
  public final AppCompatTextView ticketNum;

  /**
   * Takes the views already found in the inflated hierarchy and keeps them in final fields.
   * _localFieldCount goes to the superclass, which uses it to size its tracking of observable
   * fields.
   */
  protected TicketPurchaseContentItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, AppCompatTextView bonusNum,
      AppCompatTextView bonusRate, ConstraintLayout box, AppCompatImageView cashIcon,
      AppCompatTextView normalNum, CenterLineTextView originalPrice, AppCompatTextView priceText,
      ConstraintLayout ticketContentLayout, AppCompatTextView ticketNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.bonusNum = bonusNum;
    this.bonusRate = bonusRate;
    this.box = box;
    this.cashIcon = cashIcon;
    this.normalNum = normalNum;
    this.originalPrice = originalPrice;
    this.priceText = priceText;
    this.ticketContentLayout = ticketContentLayout;
    this.ticketNum = ticketNum;
  }

  /**
   * Implementations must store the listener in mClickHolder so that getClickHolder returns it.
   */
  public abstract void setClickHolder(@Nullable PurchaseClickListener clickHolder);

  @Nullable
  public PurchaseClickListener getClickHolder() {
    return mClickHolder;
  }

  public abstract void setData(@Nullable TicketPurchaseContentViewData data);

  @Nullable
  public TicketPurchaseContentViewData getData() {
    return mData;
  }

  /**
   * DataBindingUtil.getDefaultComponent returns null when no default component has been set, and
   * that null is passed on.
   */
  @NonNull
  public static TicketPurchaseContentItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the item layout, adds it to root only when attachToRoot is true, and
   * returns the binding for the inflated view.
   */
  @Deprecated
  @NonNull
  public static TicketPurchaseContentItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TicketPurchaseContentItemViewHolderBinding>inflateInternal(inflater, R.layout.ticket_purchase_content_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static TicketPurchaseContentItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always passes a null parent and false for attach, so the returned root view has no parent and
   * no layout params from one.
   */
  @Deprecated
  @NonNull
  public static TicketPurchaseContentItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TicketPurchaseContentItemViewHolderBinding>inflateInternal(inflater, R.layout.ticket_purchase_content_item_view_holder, null, false, component);
  }

  public static TicketPurchaseContentItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketPurchaseContentItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this item layout.
    return (TicketPurchaseContentItemViewHolderBinding)bind(component, view, R.layout.ticket_purchase_content_item_view_holder);
  }
}
