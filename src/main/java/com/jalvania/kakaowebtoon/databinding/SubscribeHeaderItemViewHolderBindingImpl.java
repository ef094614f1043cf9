/*
 * Implements the header binding. It maps three views (the root by tag, count and hintTextView by
 * id) and otherwise binds nothing. setData only stores the value, without touching mDirtyFlags or
 * requesting a rebind, and executeBindings merely clears the flags. Neither text view is written
 * here, so any text they show must be set through the public fields.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.mypage.MyPageHeaderTipViewData;

import com.tencent.podoteng.R;

public class SubscribeHeaderItemViewHolderBindingImpl extends SubscribeHeaderItemViewHolderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Both child views are found by id, which leaves only the root to be found by tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.count, 1);
    sViewsWithIds.put(R.id.hintTextView, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public SubscribeHeaderItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 is the root, 1 is count and 2 is hintTextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private SubscribeHeaderItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Here bit 0x2 only makes hasPendingBindings report true until the next pass clears it.
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Only id 10 is routed to setData. Other ids return false.
    if (10 == variableId) {
      setData((MyPageHeaderTipViewData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable MyPageHeaderTipViewData Data) {
    // Unlike invalidateAll, this leaves the flags alone and schedules nothing.
    this.data = Data;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to refresh, so the pass only resets the pending state.
      mDirtyFlags = 0;
    }
  }
}
