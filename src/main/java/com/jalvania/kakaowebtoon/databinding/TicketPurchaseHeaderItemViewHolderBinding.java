/*
 * Gives typed access to the views of the ticket purchase header item layout and holds its single
 * bindable variable: the header view data. The constructor receives the views once the layout has
 * been mapped and keeps them in public final fields for the holder that uses this binding.
 * Instances come from an inflate overload or from bind on an existing view. Overloads without a
 * component look up DataBindingUtil's default component and delegate to the variant that passes
 * this item's layout resource to ViewDataBinding. setData is abstract so a concrete subclass can
 * record the change and schedule a rebind.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketPurchaseHeaderViewData;
import com.tencent.podoteng.R;

public abstract class TicketPurchaseHeaderItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView balanceCash;

  @NonNull
  public final AppCompatTextView balanceCashTextView;

  @NonNull
  public final AppCompatTextView balancePossession;

  @NonNull
  public final AppCompatTextView balancePossessionTextView;

  @NonNull
  public final AppCompatTextView balanceRental;

  @NonNull
  public final AppCompatTextView balanceRentalTextView;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View box;

  @NonNull
  public final AppCompatTextView epUnread;

  @NonNull
  public final AppCompatTextView epUnreadTextView;

  @NonNull
  public final AppCompatTextView expireDate;

  /**
   * Also a plain View rather than a text or image view.
   */
  @NonNull
  public final View firstDividerView;

  @NonNull
  public final AppCompatTextView gift;

  @NonNull
  public final AppCompatTextView giftText;

  /**
   * A ConstraintLayout Group: changing its visibility shows or hides every view it references
   * together. Visibility set directly on one of those views can be overridden by the group on the
   * next layout update.
   */
  @NonNull
  public final Group groupBalanceRental;

  @NonNull
  public final Group groupGift;

  @NonNull
  public final Group groupNewcomer;

  @NonNull
  public final Group groupRent;

  /**
   * Follows the same Group rule as the other group fields: its visibility governs the views it
   * references.
   */
  @NonNull
  public final Group groupWaitForFree;

  @NonNull
  public final AppCompatImageView imgGift;

  @NonNull
  public final AppCompatImageView imgNewcomer;

  @NonNull
  public final AppCompatImageView imgPurchaseTicketArrow;

  @NonNull
  public final AppCompatImageView imgRental;

  @NonNull
  public final AppCompatImageView imgWaitForFree;

  /**
   * Null until setData is called. getData returns whatever was last stored.
   */
  @Bindable
  protected TicketPurchaseHeaderViewData mData;

  @NonNull
  public final AppCompatTextView newcomer;

  @NonNull
  public final AppCompatTextView newcomerText;

  @NonNull
  public final AppCompatTextView rental;

  @NonNull
  public final AppCompatTextView rentalText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView tvPurchaseTicket;

  @NonNull
  public final AppCompatTextView waitForFree;

  @NonNull
  public final AppCompatTextView waitForFreeText;

  /**
   * Stores each view passed in. Callers must pass the views in exactly this parameter order, since
   * many share the AppCompatTextView type and a swap would compile but point fields at the wrong
   * views.
   */
  protected TicketPurchaseHeaderItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView balanceCash, AppCompatTextView balanceCashTextView,
      AppCompatTextView balancePossession, AppCompatTextView balancePossessionTextView,
      AppCompatTextView balanceRental, AppCompatTextView balanceRentalTextView, View box,
      AppCompatTextView epUnread, AppCompatTextView epUnreadTextView, AppCompatTextView expireDate,
      View firstDividerView, AppCompatTextView gift, AppCompatTextView giftText,
      Group groupBalanceRental, Group groupGift, Group groupNewcomer, Group groupRent,
      Group groupWaitForFree, AppCompatImageView imgGift, AppCompatImageView imgNewcomer,
      AppCompatImageView imgPurchaseTicketArrow, AppCompatImageView imgRental,
      AppCompatImageView imgWaitForFree, AppCompatTextView newcomer, AppCompatTextView newcomerText,
      AppCompatTextView rental, AppCompatTextView rentalText, AppCompatTextView titleText,
      AppCompatTextView tvPurchaseTicket, AppCompatTextView waitForFree,
      AppCompatTextView waitForFreeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceCash = balanceCash;
    this.balanceCashTextView = balanceCashTextView;
    this.balancePossession = balancePossession;
    this.balancePossessionTextView = balancePossessionTextView;
    this.balanceRental = balanceRental;
    this.balanceRentalTextView = balanceRentalTextView;
    this.box = box;
    this.epUnread = epUnread;
    this.epUnreadTextView = epUnreadTextView;
    this.expireDate = expireDate;
    this.firstDividerView = firstDividerView;
    this.gift = gift;
    this.giftText = giftText;
    this.groupBalanceRental = groupBalanceRental;
    this.groupGift = groupGift;
    this.groupNewcomer = groupNewcomer;
    this.groupRent = groupRent;
    this.groupWaitForFree = groupWaitForFree;
    this.imgGift = imgGift;
    this.imgNewcomer = imgNewcomer;
    this.imgPurchaseTicketArrow = imgPurchaseTicketArrow;
    this.imgRental = imgRental;
    this.imgWaitForFree = imgWaitForFree;
    this.newcomer = newcomer;
    this.newcomerText = newcomerText;
    this.rental = rental;
    this.rentalText = rentalText;
    this.titleText = titleText;
    this.tvPurchaseTicket = tvPurchaseTicket;
    this.waitForFree = waitForFree;
    this.waitForFreeText = waitForFreeText;
  }

  /**
   * Implementations must store the value in mData so that getData returns it.
   */
  public abstract void setData(@Nullable TicketPurchaseHeaderViewData data);

  @Nullable
  public TicketPurchaseHeaderViewData getData() {
    return mData;
  }

  @NonNull
  public static TicketPurchaseHeaderItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one has been set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TicketPurchaseHeaderItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the header layout into root, attaching only when attachToRoot is true, and returns
    // its binding.
    return ViewDataBinding.<TicketPurchaseHeaderItemViewHolderBinding>inflateInternal(inflater, R.layout.ticket_purchase_header_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static TicketPurchaseHeaderItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TicketPurchaseHeaderItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and never attaches, so the caller adds the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<TicketPurchaseHeaderItemViewHolderBinding>inflateInternal(inflater, R.layout.ticket_purchase_header_item_view_holder, null, false, component);
  }

  public static TicketPurchaseHeaderItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketPurchaseHeaderItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of the header item layout.
    return (TicketPurchaseHeaderItemViewHolderBinding)bind(component, view, R.layout.ticket_purchase_header_item_view_holder);
  }
}
