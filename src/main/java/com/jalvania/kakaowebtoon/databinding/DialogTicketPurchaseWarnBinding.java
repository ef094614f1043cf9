/*
 * Exposes the views of dialog_ticket_purchase_warn through Android data binding as 33 final
 * fields: text views, several in name pairs such as gift and giftText, five ConstraintLayout
 * Groups, four image views, and cancel and confirm buttons. A subclass supplies every view through
 * the protected constructor in field-name order. The static inflate and bind methods fill in
 * DataBindingUtil's default component and let ViewDataBinding build the binding for the layout
 * resource id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public abstract class DialogTicketPurchaseWarnBinding extends ViewDataBinding {

  /**
   * balancePossession and balancePossessionTextView are separate views; the same stem with and
   * without a Text or TextView suffix recurs for balanceRental, epUnread, gift, newcomer, rental
   * and waitForFree, so check which view of a pair a change should touch.
   */
  @NonNull
  public final AppCompatTextView balancePossession;

  @NonNull
  public final AppCompatTextView balancePossessionTextView;

  @NonNull
  public final AppCompatTextView balanceRental;

  @NonNull
  public final AppCompatTextView balanceRentalTextView;

  /**
   * Both buttons are AppCompatTextView fields, so any click handling is attached to a text view.
   */
  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatTextView confirmButton;

  @NonNull
  public final AppCompatTextView epUnread;

  @NonNull
  public final AppCompatTextView epUnreadTextView;

  @NonNull
  public final AppCompatTextView gift;

  @NonNull
  public final AppCompatTextView giftText;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing one
   * of these five shows or hides all of its referenced views together.
   */
  @NonNull
  public final Group groupBalanceRental;

  @NonNull
  public final Group groupGift;

  @NonNull
  public final Group groupNewcomer;

  @NonNull
  public final Group groupRent;

  @NonNull
  public final Group groupWaitForFree;

  /**
   * imgGift, imgNewcomer, imgRental and imgWaitForFree share stems with groupGift, groupNewcomer,
   * groupRent and groupWaitForFree; groupBalanceRental has no matching image field.
   */
  @NonNull
  public final AppCompatImageView imgGift;

  @NonNull
  public final AppCompatImageView imgNewcomer;

  @NonNull
  public final AppCompatImageView imgRental;

  @NonNull
  public final AppCompatImageView imgWaitForFree;

  @NonNull
  public final AppCompatTextView newcomer;

  @NonNull
  public final AppCompatTextView newcomerText;

  @NonNull
  public final AppCompatTextView rental;

  @NonNull
  public final AppCompatTextView rentalText;

  @NonNull
  public final AppCompatTextView tvExplainHint;

  @NonNull
  public final AppCompatTextView tvTicketExplain01;

  @NonNull
  public final AppCompatTextView tvTicketExplain02;

  @NonNull
  public final AppCompatTextView tvTicketExplainBack;

  /**
   * BackBtn and BuyBtn are views distinct from tvTicketExplainBack and tvTicketExplainBuy, each
   * with its own field.
   */
  @NonNull
  public final AppCompatTextView tvTicketExplainBackBtn;

  @NonNull
  public final AppCompatTextView tvTicketExplainBuy;

  @NonNull
  public final AppCompatTextView tvTicketExplainBuyBtn;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView waitForFree;

  @NonNull
  public final AppCompatTextView waitForFreeText;

  /**
   * Takes the 33 views after the three ViewDataBinding arguments, in the same alphabetical order
   * as the fields; most share AppCompatTextView, so a subclass that swaps two still compiles but
   * wires the wrong view to a field.
   */
  protected DialogTicketPurchaseWarnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView balancePossession, AppCompatTextView balancePossessionTextView,
      AppCompatTextView balanceRental, AppCompatTextView balanceRentalTextView,
      AppCompatTextView cancelButton, AppCompatTextView confirmButton, AppCompatTextView epUnread,
      AppCompatTextView epUnreadTextView, AppCompatTextView gift, AppCompatTextView giftText,
      Group groupBalanceRental, Group groupGift, Group groupNewcomer, Group groupRent,
      Group groupWaitForFree, AppCompatImageView imgGift, AppCompatImageView imgNewcomer,
      AppCompatImageView imgRental, AppCompatImageView imgWaitForFree, AppCompatTextView newcomer,
      AppCompatTextView newcomerText, AppCompatTextView rental, AppCompatTextView rentalText,
      AppCompatTextView tvExplainHint, AppCompatTextView tvTicketExplain01,
      AppCompatTextView tvTicketExplain02, AppCompatTextView tvTicketExplainBack,
      AppCompatTextView tvTicketExplainBackBtn, AppCompatTextView tvTicketExplainBuy,
      AppCompatTextView tvTicketExplainBuyBtn, AppCompatTextView tvTitle, AppCompatTextView waitForFree,
      AppCompatTextView waitForFreeText) {
    // The superclass is set up with the root and component before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.balancePossession = balancePossession;
    this.balancePossessionTextView = balancePossessionTextView;
    this.balanceRental = balanceRental;
    this.balanceRentalTextView = balanceRentalTextView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.epUnread = epUnread;
    this.epUnreadTextView = epUnreadTextView;
    this.gift = gift;
    this.giftText = giftText;
    this.groupBalanceRental = groupBalanceRental;
    this.groupGift = groupGift;
    this.groupNewcomer = groupNewcomer;
    this.groupRent = groupRent;
    this.groupWaitForFree = groupWaitForFree;
    this.imgGift = imgGift;
    this.imgNewcomer = imgNewcomer;
    this.imgRental = imgRental;
    this.imgWaitForFree = imgWaitForFree;
    this.newcomer = newcomer;
    this.newcomerText = newcomerText;
    this.rental = rental;
    this.rentalText = rentalText;
    this.tvExplainHint = tvExplainHint;
    this.tvTicketExplain01 = tvTicketExplain01;
    this.tvTicketExplain02 = tvTicketExplain02;
    this.tvTicketExplainBack = tvTicketExplainBack;
    this.tvTicketExplainBackBtn = tvTicketExplainBackBtn;
    this.tvTicketExplainBuy = tvTicketExplainBuy;
    this.tvTicketExplainBuyBtn = tvTicketExplainBuyBtn;
    this.tvTitle = tvTitle;
    this.waitForFree = waitForFree;
    this.waitForFreeText = waitForFreeText;
  }

  @NonNull
  public static DialogTicketPurchaseWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one was set for the
    // whole app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTicketPurchaseWarnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, since the component-taking overload passes no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogTicketPurchaseWarnBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; resolves through the same default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTicketPurchaseWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation ends here; the layout resource id tells ViewDataBinding which binding to
    // create, and the type argument only fixes the return type.
    return ViewDataBinding.<DialogTicketPurchaseWarnBinding>inflateInternal(inflater, R.layout.dialog_ticket_purchase_warn, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogTicketPurchaseWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the caller must add the returned root to a window or view
    // group itself.
    return ViewDataBinding.<DialogTicketPurchaseWarnBinding>inflateInternal(inflater, R.layout.dialog_ticket_purchase_warn, null, false, component);
  }

  @Deprecated
  public static DialogTicketPurchaseWarnBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this layout id is a DialogTicketPurchaseWarnBinding.
    return (DialogTicketPurchaseWarnBinding)bind(component, view, R.layout.dialog_ticket_purchase_warn);
  }
}
