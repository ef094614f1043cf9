/*
 * Binds the item_free_plus_action row: it collects the row's views into a seven-slot array, hands
 * them to the abstract parent, and on a pending rebind gives both the category and rank containers
 * a corner radius from dimen_8. The row has no bindable variables and no observed fields, so the
 * single dirty bit set by invalidateAll is the only thing that makes executeBindings do work.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class ItemFreePlusActionBindingImpl extends ItemFreePlusActionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Views found by id land in array slots 3 to 6; slots 0 to 2, the root and the two containers,
    // are found through their layout tags instead.
    sViewsWithIds.put(R.id.img_itemActionCategory, 3);
    sViewsWithIds.put(R.id.tv_itemActionCategory, 4);
    sViewsWithIds.put(R.id.img_itemActionRank, 5);
    sViewsWithIds.put(R.id.tv_itemActionRank, 6);
  }

  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  public ItemFreePlusActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemFreePlusActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
    // Clears the tags that were used to locate these views while mapping, so they do not stay on
    // the views.
    this.linearItemActionCategory.setTag(null);
    this.linearItemActionRank.setTag(null);
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting flags with 0x1 and schedules the first rebind.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Trace: after construction mDirtyFlags is 0x1, so the first pass applies both radii and
    // leaves the flags at 0; a later pass without another invalidateAll reads 0 and skips this
    // block.
    if ((dirtyFlags & 0x1L) != 0) {
        ViewUtils.setRadius(this.linearItemActionCategory, this.linearItemActionCategory.getResources().getDimension(R.dimen.dimen_8));
        ViewUtils.setRadius(this.linearItemActionRank, this.linearItemActionRank.getResources().getDimension(R.dimen.dimen_8));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
