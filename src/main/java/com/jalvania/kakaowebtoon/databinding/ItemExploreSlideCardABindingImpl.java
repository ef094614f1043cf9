/*
 * Concrete binding for the slide card layout, built like the explore root binding but with three
 * slots: root, included title and RecyclerView. The constructor registers the title as a contained
 * binding and marks everything dirty. From then on, invalidation, pending checks, lifecycle owner
 * and execution are each also passed to the title. Title changes with field id 0 set bit 0x1, and
 * setData only keeps the item reference.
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

public class ItemExploreSlideCardABindingImpl extends ItemExploreSlideCardABinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three slots: the root at 0, the included title at 1 and the RecyclerView at 2, which is
    // found by ID.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"layout_explore_home_title"},
            new int[] {1},
            new int[] {R.layout.layout_explore_home_title});
    sViewsWithIds = new SparseIntArray();
    // The index 2 must match the cast of bindings[2] in the private constructor.
    sViewsWithIds.put(R.id.rv_itemExploreSlide, 2);
  }
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  public ItemExploreSlideCardABindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count 3 equals the highest index (2) plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemExploreSlideCardABindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 1 gives the title binding local field 0, as onFieldChange expects.
    super(bindingComponent, root, 1
        , (com.jalvania.kakaowebtoon.databinding.LayoutExploreHomeTitleBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    // Registering the title as contained passes its rebind requests up to this binding.
    setContainedBinding(this.exploreTitle);
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 marks this binding fully dirty; bit 0x1 is kept for title changes, so the two never
        // collide.
        mDirtyFlags = 0x4L;
    }
    // Invalidating the child here ensures a full pass also refreshes the title.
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
    // Pending work in the included title keeps this binding reporting true even when its own flags
    // are 0.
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
    // Assigns the field only, so nothing about the views changes until some other path rebinds.
    this.mData = Data;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the title so its observers follow the same lifecycle.
    exploreTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any localFieldId other than 0 is ignored and returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeExploreTitle((com.jalvania.kakaowebtoon.databinding.LayoutExploreHomeTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeExploreTitle(LayoutExploreHomeTitleBinding ExploreTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // For example, flags of 0 become 0x1, and flags of 0x4 become 0x5.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are reset before the child pass, so a change that arrives during that pass is still
      // recorded afterwards.
      mDirtyFlags = 0;
    }
    executeBindingsOn(exploreTitle);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
