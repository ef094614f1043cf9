/*
 * Builds the item_free_plus_hot_free row from a three-slot view array: the root
 * LinearLayoutCompat, the included title binding and the RecyclerView. The included title is
 * observed field 0, so a whole-object change on it sets dirty bit 0x1 and schedules a rebind.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass through to
 * the title as well. setData stores the data without raising any flag, and executeBindings reads
 * nothing from it, so a rebind here only rebinds the title.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem;
import com.tencent.podoteng.R;

public class ItemFreePlusHotFreeBindingImpl extends ItemFreePlusHotFreeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0, the root, includes layout_explore_home_title, whose binding goes into slot 1; the
    // RecyclerView is found by id into slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"layout_explore_home_title"},
        new int[] {1},
        new int[] {R.layout.layout_explore_home_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_itemFreePlus_cardA, 2);
  }

  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  public ItemFreePlusHotFreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemFreePlusHotFreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.jalvania.kakaowebtoon.databinding.LayoutExploreHomeTitleBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    // Registering the title makes its changes arrive at onFieldChange with localFieldId 0; the
    // local field count of 1 passed to super covers it.
    setContainedBinding(this.exploreTitle);
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is not tested by executeBindings; it only makes hasPendingBindings report true
        // until the next pass clears the flags.
        mDirtyFlags = 0x4L;
    }
    exploreTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (exploreTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (10 == variableId) {
        setData((ExploreItem.ExploreRootViewData) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setData(@Nullable ExploreItem.ExploreRootViewData Data) {
    // Nothing is marked dirty and no rebind is requested, so setting data alone changes no view.
    this.data = Data;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    exploreTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeExploreTitle((com.jalvania.kakaowebtoon.databinding.LayoutExploreHomeTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeExploreTitle(LayoutExploreHomeTitleBinding ExploreTitle, int fieldId) {
    switch (fieldId) {
      // Only fieldId 0 marks the row dirty; any other field id returns false and schedules
      // nothing.
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(exploreTitle);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): exploreTitle
    flag mapping end*/
}
