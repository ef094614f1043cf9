/*
 * Binds the ticket purchase bottom sheet layout, whose ConstraintLayout root holds fourteen
 * required children: ten text views, two notice views and two divider views. bind looks each child
 * up by id in a fixed order and either returns a fully populated holder or throws at the first one
 * that is absent, so a holder never carries a null view. The inflate overloads only create the
 * view tree and hand it to bind.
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

import com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView;
import com.tencent.podoteng.R;

public final class TicketPurchaseBottomSheetDialogFragmentBinding implements ViewBinding {
  /**
   * Same object as rootLayout; both are the inflated root cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatTextView confirmButton;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final View firstDividerView;

  @NonNull
  public final AppCompatTextView minusBtn;

  @NonNull
  public final DrawableLeftTopTextView notice1;

  @NonNull
  public final DrawableLeftTopTextView notice2;

  @NonNull
  public final AppCompatTextView plusBtn;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View secondDividerView;

  @NonNull
  public final AppCompatTextView singleTicketNum;

  @NonNull
  public final AppCompatTextView totalCount;

  @NonNull
  public final AppCompatTextView totalCountText;

  @NonNull
  public final AppCompatTextView totalPrice;

  @NonNull
  public final AppCompatTextView totalPriceText;

  /**
   * Private, so a holder can only come from bind, which has already checked that every argument
   * was found.
   */
  private TicketPurchaseBottomSheetDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancelButton, @NonNull AppCompatTextView confirmButton,
      @NonNull AppCompatTextView countText, @NonNull View firstDividerView,
      @NonNull AppCompatTextView minusBtn, @NonNull DrawableLeftTopTextView notice1,
      @NonNull DrawableLeftTopTextView notice2, @NonNull AppCompatTextView plusBtn,
      @NonNull ConstraintLayout rootLayout, @NonNull View secondDividerView,
      @NonNull AppCompatTextView singleTicketNum, @NonNull AppCompatTextView totalCount,
      @NonNull AppCompatTextView totalCountText, @NonNull AppCompatTextView totalPrice,
      @NonNull AppCompatTextView totalPriceText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.countText = countText;
    this.firstDividerView = firstDividerView;
    this.minusBtn = minusBtn;
    this.notice1 = notice1;
    this.notice2 = notice2;
    this.plusBtn = plusBtn;
    this.rootLayout = rootLayout;
    this.secondDividerView = secondDividerView;
    this.singleTicketNum = singleTicketNum;
    this.totalCount = totalCount;
    this.totalCountText = totalCountText;
    this.totalPrice = totalPrice;
    this.totalPriceText = totalPriceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketPurchaseBottomSheetDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketPurchaseBottomSheetDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand afterwards; attachToParent true needs a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.ticket_purchase_bottom_sheet_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketPurchaseBottomSheetDialogFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the missing view's
    // id, skipping the return; control only reaches the code after the block on failure.
    missingId: {
      id = R.id.cancelButton;
      // Lookups run in the order below, so when several views are missing only the first in this
      // order is reported.
      AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      AppCompatTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.countText;
      AppCompatTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.firstDividerView;
      View firstDividerView = ViewBindings.findChildViewById(rootView, id);
      if (firstDividerView == null) {
        break missingId;
      }

      id = R.id.minusBtn;
      AppCompatTextView minusBtn = ViewBindings.findChildViewById(rootView, id);
      if (minusBtn == null) {
        break missingId;
      }

      id = R.id.notice1;
      DrawableLeftTopTextView notice1 = ViewBindings.findChildViewById(rootView, id);
      if (notice1 == null) {
        break missingId;
      }

      id = R.id.notice2;
      DrawableLeftTopTextView notice2 = ViewBindings.findChildViewById(rootView, id);
      if (notice2 == null) {
        break missingId;
      }

      id = R.id.plusBtn;
      AppCompatTextView plusBtn = ViewBindings.findChildViewById(rootView, id);
      if (plusBtn == null) {
        break missingId;
      }

      // The root itself becomes rootLayout with no lookup; a root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.secondDividerView;
      View secondDividerView = ViewBindings.findChildViewById(rootView, id);
      if (secondDividerView == null) {
        break missingId;
      }

      id = R.id.singleTicketNum;
      AppCompatTextView singleTicketNum = ViewBindings.findChildViewById(rootView, id);
      if (singleTicketNum == null) {
        break missingId;
      }

      id = R.id.totalCount;
      AppCompatTextView totalCount = ViewBindings.findChildViewById(rootView, id);
      if (totalCount == null) {
        break missingId;
      }

      id = R.id.totalCountText;
      AppCompatTextView totalCountText = ViewBindings.findChildViewById(rootView, id);
      if (totalCountText == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      AppCompatTextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.totalPriceText;
      AppCompatTextView totalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceText == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded.
      return new TicketPurchaseBottomSheetDialogFragmentBinding((ConstraintLayout) rootView,
          cancelButton, confirmButton, countText, firstDividerView, minusBtn, notice1, notice2,
          plusBtn, rootLayout, secondDividerView, singleTicketNum, totalCount, totalCountText,
          totalPrice, totalPriceText);
    }
    // getResourceName gives the package:type/entry form, so a missing totalPrice is reported as a
    // name ending in :id/totalPrice rather than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
