/*
 * Holds typed references to the views of a bottom-sheet layout: title, price and held-balance
 * texts, confirm and cancel buttons, and a divider, all under a ConstraintLayout root. inflate
 * creates the layout and passes its root to bind, which finds each required child by id and builds
 * the holder through the private constructor. If any of the ten child lookups returns null, bind
 * stops and throws a NullPointerException that names the missing id.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.podoteng.R;

public final class TicketPurchaseNoCashBottomSheetDialogFragmentBinding implements ViewBinding {
  /**
   * The inflated root itself; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatTextView confirmButton;

  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatTextView heldCash;

  @NonNull
  public final AppCompatTextView heldCashText;

  @NonNull
  public final AppCompatTextView invoiceText;

  @NonNull
  public final AppCompatTextView noCash;

  /**
   * Same object as rootView: bind casts the root rather than looking it up by id.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView ticketPrice;

  @NonNull
  public final AppCompatTextView ticketPriceText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Private, so instances come only from bind, which has already checked every child view for
   * null.
   */
  private TicketPurchaseNoCashBottomSheetDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancelButton, @NonNull AppCompatTextView confirmButton,
      @NonNull View dividerView, @NonNull AppCompatTextView heldCash,
      @NonNull AppCompatTextView heldCashText, @NonNull AppCompatTextView invoiceText,
      @NonNull AppCompatTextView noCash, @NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView ticketPrice, @NonNull AppCompatTextView ticketPriceText,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.dividerView = dividerView;
    this.heldCash = heldCash;
    this.heldCashText = heldCashText;
    this.invoiceText = invoiceText;
    this.noCash = noCash;
    this.rootLayout = rootLayout;
    this.ticketPrice = ticketPrice;
    this.ticketPriceText = ticketPriceText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketPurchaseNoCashBottomSheetDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the inflated root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketPurchaseNoCashBottomSheetDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, so root is always the
    // layout's own root; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.ticket_purchase_no_cash_bottom_sheet_dialog_fragment, parent, false);
    if (attachToParent) {
      // Attaching here rather than inside inflate keeps root pointing at the inflated
      // ConstraintLayout instead of the parent; a non-null parent is required whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketPurchaseNoCashBottomSheetDialogFragmentBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the view that
    // was not found.
    int id;
    // Labeled block: each break jumps to the error code below with id still set, and only a full
    // pass reaches the return.
    missingId: {
      id = R.id.cancelButton;
      AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        // Example: if confirmButton is absent, id is R.id.confirmButton when the break runs, and
        // the message shows that id's resource name.
        break missingId;
      }

      id = R.id.confirmButton;
      AppCompatTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.heldCash;
      AppCompatTextView heldCash = ViewBindings.findChildViewById(rootView, id);
      if (heldCash == null) {
        break missingId;
      }

      id = R.id.heldCashText;
      AppCompatTextView heldCashText = ViewBindings.findChildViewById(rootView, id);
      if (heldCashText == null) {
        break missingId;
      }

      id = R.id.invoiceText;
      AppCompatTextView invoiceText = ViewBindings.findChildViewById(rootView, id);
      if (invoiceText == null) {
        break missingId;
      }

      id = R.id.noCash;
      AppCompatTextView noCash = ViewBindings.findChildViewById(rootView, id);
      if (noCash == null) {
        break missingId;
      }

      // The root serves as rootLayout directly, so no lookup or null check is needed; the cast
      // fails if the root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.ticketPrice;
      AppCompatTextView ticketPrice = ViewBindings.findChildViewById(rootView, id);
      if (ticketPrice == null) {
        break missingId;
      }

      id = R.id.ticketPriceText;
      AppCompatTextView ticketPriceText = ViewBindings.findChildViewById(rootView, id);
      if (ticketPriceText == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new TicketPurchaseNoCashBottomSheetDialogFragmentBinding((ConstraintLayout) rootView,
          cancelButton, confirmButton, dividerView, heldCash, heldCashText, invoiceText, noCash,
          rootLayout, ticketPrice, ticketPriceText, titleText);
    }
    // Turns the numeric id into its resource name to make the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
