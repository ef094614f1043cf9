/*
 * Concrete binding for the tips navigation layout: a root view at slot 0 and a RecyclerView found
 * by ID at slot 1. Construction maps both slots, clears the root's tag, tags the root with this
 * binding and marks it dirty. setData keeps only the item reference, onFieldChange ignores every
 * field, and executeBindings just clears mDirtyFlags, which every method accesses under the
 * binding's monitor.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public class ItemExploreTipsNavBindingImpl extends ItemExploreTipsNavBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only the RecyclerView is found by ID, at index 1; the root always takes index 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_itemExploreTipsNav, 1);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemExploreTipsNavBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots, root and RecyclerView, as the casts in the private constructor expect.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemExploreTipsNavBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 0: no observable fields are registered.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Only the root's tag is cleared, because the RecyclerView was found by its ID rather than by
    // a tag.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidate value; it replaces any bits set earlier.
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
    // 10 is the binding id of the data variable
    if (10 == variableId) {
      // The cast throws ClassCastException if a value of another type is passed under id 10.
      setData((com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem.ExploreRootViewData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem.ExploreRootViewData Data) {
    this.mData = Data;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so every change notification is declined.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags ends the pass; no view is updated from mData.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
