/*
 * Concrete binding for the rank card layout, in which the root view is itself the RecyclerView.
 * The constructor locates that view, tags the root and marks the binding dirty. setData stores the
 * item without touching the dirty flags, and executeBindings only clears them, so no view property
 * is written from mData here. Every read or write of mDirtyFlags happens inside
 * synchronized(this).
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemExploreRankCardABindingImpl extends ItemExploreRankCardABinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no includes and no views found by ID, so mapBindings fills only slot 0 with the
    // root.
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ItemExploreRankCardABindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 1 sizes the bindings array for that single root slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemExploreRankCardABindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A localFieldCount of 0 means nothing observable is registered, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[0]
        );
    // Because the RecyclerView is the root, it is the view whose tag is cleared once mapBindings
    // has found it.
    this.rvItemExploreRank.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment, not OR, replaces whatever bits were set before; executeBindings later resets
        // the value to 0.
        mDirtyFlags = 0x2L;
    }
    // Schedules a binding pass for later instead of running executeBindings now.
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
    // 10 is the binding id of the data variable
    if (10 == variableId) {
      setData((com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem.ExploreRootViewData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem.ExploreRootViewData Data) {
    // Only stores the reference: no dirty bit is set and no rebind is requested.
    this.mData = Data;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
