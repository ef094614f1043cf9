/*
 * Backs the placeholder slide layout, whose only mapped view is the root container. No view reads
 * the item, so setData only stores it and executeBindings only clears the dirty mask. The mask
 * still drives hasPendingBindings, which is true from construction until the first pass runs.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.customview.widget.SlideConstraintLayout;
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem;

public class ItemSlideCardAPlaceBindingImpl extends ItemSlideCardAPlaceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;
  public ItemSlideCardAPlaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot, index 0, holds the root. No id map is needed because no other view is mapped.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemSlideCardAPlaceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (SlideConstraintLayout) bindings[0]
        );
    this.slideItemExploreSlide.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting 0x2 from the constructor makes hasPendingBindings true until executeBindings runs.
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
    // Variable id 10 is routed to setData and returns true. Any other id returns false.
    if (10 == variableId) {
      setData((ExploreItem.ExploreSlideItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable ExploreItem.ExploreSlideItem Data) {
    // No dirty bit is set and no rebind is requested, so calling this alone leaves
    // hasPendingBindings unchanged.
    this.data = Data;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing under the lock keeps hasPendingBindings consistent when it is called from other
    // threads.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
