/*
 * Ties an inflated dialog view tree to the view fields of DialogTicketPurchaseWarnBinding. A
 * static table maps 33 view ids to array slots, and mapBindings fills a 34-slot array starting
 * from the root. The private constructor then casts each slot and hands it to the superclass. No
 * variables or observable fields are bound, so a single dirty bit is set by invalidateAll and
 * cleared by executeBindings without touching any view.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public class DialogTicketPurchaseWarnBindingImpl extends DialogTicketPurchaseWarnBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so indexes
   * run from 1 to 33, and every index must stay below the array size passed to mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.balancePossession, 1);
    sViewsWithIds.put(R.id.balancePossessionTextView, 2);
    sViewsWithIds.put(R.id.balanceRental, 3);
    sViewsWithIds.put(R.id.balanceRentalTextView, 4);
    sViewsWithIds.put(R.id.cancelButton, 5);
    sViewsWithIds.put(R.id.confirmButton, 6);
    sViewsWithIds.put(R.id.epUnread, 7);
    sViewsWithIds.put(R.id.epUnreadTextView, 8);
    sViewsWithIds.put(R.id.gift, 9);
    sViewsWithIds.put(R.id.giftText, 10);
    sViewsWithIds.put(R.id.groupBalanceRental, 11);
    sViewsWithIds.put(R.id.groupGift, 12);
    sViewsWithIds.put(R.id.groupNewcomer, 13);
    sViewsWithIds.put(R.id.groupRent, 14);
    sViewsWithIds.put(R.id.groupWaitForFree, 15);
    sViewsWithIds.put(R.id.imgGift, 16);
    sViewsWithIds.put(R.id.imgNewcomer, 17);
    sViewsWithIds.put(R.id.imgRental, 18);
    sViewsWithIds.put(R.id.imgWaitForFree, 19);
    sViewsWithIds.put(R.id.newcomer, 20);
    sViewsWithIds.put(R.id.newcomerText, 21);
    sViewsWithIds.put(R.id.rental, 22);
    sViewsWithIds.put(R.id.rentalText, 23);
    sViewsWithIds.put(R.id.tvExplainHint, 24);
    sViewsWithIds.put(R.id.tvTicketExplain01, 25);
    sViewsWithIds.put(R.id.tvTicketExplain02, 26);
    sViewsWithIds.put(R.id.tvTicketExplainBack, 27);
    sViewsWithIds.put(R.id.tvTicketExplainBackBtn, 28);
    sViewsWithIds.put(R.id.tvTicketExplainBuy, 29);
    sViewsWithIds.put(R.id.tvTicketExplainBuyBtn, 30);
    sViewsWithIds.put(R.id.tvTitle, 31);
    sViewsWithIds.put(R.id.waitForFree, 32);
    sViewsWithIds.put(R.id.waitForFreeText, 33);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Asks mapBindings for 34 slots: the 33 mapped ids plus slot 0 for the root. Adding an id at
   * index 34 without raising this count would put that index past the end of the array.
   */
  public DialogTicketPurchaseWarnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
  }

  /**
   * Passes slots 1 to 33 in index order, so the superclass parameter order has to follow the table
   * above. A view whose class differs from its cast throws ClassCastException here. The 0 is the
   * count of observable local fields, which matches onFieldChange watching nothing.
   */
  private DialogTicketPurchaseWarnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.constraintlayout.widget.Group) bindings[11]
        , (androidx.constraintlayout.widget.Group) bindings[12]
        , (androidx.constraintlayout.widget.Group) bindings[13]
        , (androidx.constraintlayout.widget.Group) bindings[14]
        , (androidx.constraintlayout.widget.Group) bindings[15]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so a later bind on that view finds it.
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass, so hasPendingBindings is true until
    // executeBindings runs.
    invalidateAll();
  }

  /**
   * Replaces the flags with bit 0 rather than adding to them, then requestRebind schedules
   * executeBindings. The lock keeps this write from racing the read-and-clear there.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Example: right after construction mDirtyFlags is 0x1, so this returns true. Once
   * executeBindings resets it to 0, this returns false.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * No variable is handled here, so every id is rejected and the result is false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Takes and clears the flags under the lock and updates no view. After this, hasPendingBindings
   * reports false until invalidateAll runs again.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set, and the constructor narrows it to 0x1 through invalidateAll. Bit 0
   * is the only flag in use, per the mapping below.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
