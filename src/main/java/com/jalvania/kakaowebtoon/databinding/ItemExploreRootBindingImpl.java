/*
 * Concrete binding for the explore root layout, which nests the title layout as a child binding.
 * The constructor maps four slots, registers the child as contained and marks both bindings dirty.
 * After that, invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also
 * act on exploreTitle, so the pair behaves as one unit. A child change reported with field id 0
 * sets bit 0x1; setData only stores the item, and executeBindings writes no view properties from
 * it.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.podoteng.R;

public class ItemExploreRootBindingImpl extends ItemExploreRootBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots: the root at 0, the included title at 1, the RecyclerView at 2 and the text view
    // at 3; the include is declared on slot 0 and places the title layout at index 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"layout_explore_home_title"},
            new int[] {1},
            new int[] {R.layout.layout_explore_home_title});
    sViewsWithIds = new SparseIntArray();
    // Views found by ID get these fixed indexes, which must match the indexed casts in the private
    // constructor.
    sViewsWithIds.put(R.id.rvItemExploreRoot, 2);
    sViewsWithIds.put(R.id.tvItemExploreRootBtn, 3);
  }
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  public ItemExploreRootBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 must cover the highest slot used above (3), or the casts read past the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemExploreRootBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A localFieldCount of 1 reserves local field 0, which onFieldChange routes to the title
    // binding.
    super(bindingComponent, root, 1
        , (com.jalvania.kakaowebtoon.databinding.LayoutExploreHomeTitleBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    // Makes this binding the title's container, so a rebind request from the title is passed up to
    // this binding.
    setContainedBinding(this.exploreTitle);
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is this binding's own invalidate bit; the child is invalidated separately on the
        // next line so both rebind.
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
    // Even when this binding's own flags are 0, unapplied work in the included title still counts
    // as pending.
    if (exploreTitle.hasPendingBindings()) {
        return true;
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
    this.mData = Data;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included title observes with the same owner as its container.
    exploreTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the only one registered; any other id returns false and triggers no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeExploreTitle((com.jalvania.kakaowebtoon.databinding.LayoutExploreHomeTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeExploreTitle(LayoutExploreHomeTitleBinding ExploreTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // OR keeps earlier bits, so 0x4 from invalidateAll becomes 0x5 after a title change.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags before the child runs means a change arriving during the child's pass
      // sets a fresh bit and is not wiped.
      mDirtyFlags = 0;
    }
    // Runs the title binding's pending work within this same pass.
    executeBindingsOn(exploreTitle);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
