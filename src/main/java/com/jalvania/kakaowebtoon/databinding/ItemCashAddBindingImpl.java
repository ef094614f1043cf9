/*
 * Applies fixed styling to the cash item: it rounds the corners of the root and three child views
 * using dimension resources. A single dirty bit, 0x1, stands for that constant group.
 * invalidateAll sets it, and executeBindings applies the four radii when it is set, then leaves
 * the views alone until the next full invalidation.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class ItemCashAddBindingImpl extends ItemCashAddBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes
  ;
  @Nullable
  private static final SparseIntArray sViewsWithIds
  ;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgItemGiftCash_icon, 4);
    sViewsWithIds.put(R.id.viewCash, 5);
    sViewsWithIds.put(R.id.tvItemGiftCash_cash, 6);
    sViewsWithIds.put(R.id.tvItemGiftCash01, 7);
    sViewsWithIds.put(R.id.tvItemGiftCash_send, 8);
    sViewsWithIds.put(R.id.tvItemGiftCash_money, 9);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemCashAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots: slot 0 is the root, slots 1 to 3 are the views that get a radius, and slots 4 to 9
    // are views found only by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ItemCashAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[4]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[8]
        , (View) bindings[5]
        , (View) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only the views that receive a radius, plus the root, have their mapping markers cleared.
    this.tvItemGiftCashDiscount.setTag(null);
    this.tvItemGiftCashFirstPay.setTag(null);
    this.viewItemGiftCash.setTag(null);
    setRootTag(root);
    // Schedules the pass that sets the corner radii.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout has no variables; any id is reported as set, and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so field changes are never handled.
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so an invalidateAll during this pass schedules its own
    // rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {

      // Each radius comes from Resources.getDimension in pixels: dimen_8 for the root, dimen_4 for
      // the discount and first-pay labels, and dimen_1 for viewItemGiftCash.
      ViewUtils.setRadius(this.mboundView0, this.mboundView0.getResources().getDimension(R.dimen.dimen_8));
      ViewUtils.setRadius(this.tvItemGiftCashDiscount, this.tvItemGiftCashDiscount.getResources().getDimension(R.dimen.dimen_4));
      ViewUtils.setRadius(this.tvItemGiftCashFirstPay, this.tvItemGiftCashFirstPay.getResources().getDimension(R.dimen.dimen_4));
      ViewUtils.setRadius(this.viewItemGiftCash, this.viewItemGiftCash.getResources().getDimension(R.dimen.dimen_1));
    }
  }
  // dirty flag
  private  long mDirtyFlags = -1L;
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
