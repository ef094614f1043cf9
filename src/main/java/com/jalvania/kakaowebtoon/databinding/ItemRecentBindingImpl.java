/*
 * Concrete binding for item_recent that maps five views, hands them to the base, and tracks the
 * RecentItem variable with a two-bit dirty mask. setData, or setVariable with id 10, sets bit 0x1
 * and requests a rebind; invalidateAll, called at the end of the constructor, sets bit 0x2.
 * executeBindings reads and clears the mask under the lock, after which hasPendingBindings reports
 * false.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public class ItemRecentBindingImpl extends ItemRecentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 4 name the child views; slot 0 is the root, so mapBindings builds an array of 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgItemRecent, 1);
    sViewsWithIds.put(R.id.tvItemRecentTitle, 2);
    sViewsWithIds.put(R.id.tvItemRecentDes, 3);
    sViewsWithIds.put(R.id.tagRecent, 4);
  }

  public ItemRecentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemRecentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root at bindings[0] is passed as slideItemRecent, so the root itself is a
    // SlideConstraintLayout and no separate root field is needed.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (com.obnevik.kakaowebtoon.customview.widget.SlideConstraintLayout) bindings[0]
        , (com.google.android.flexbox.FlexboxLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // Clears the root's mapping tag, and setRootTag then records this binding on the root for
    // later bind calls.
    this.slideItemRecent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the mask with the full-invalidate bit, discarding the all-ones start value.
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
    // Only id 10 is accepted, the same id setData notifies; other ids return false, and a
    // wrong-typed value with id 10 throws ClassCastException.
    if (10 == variableId) {
      setData((com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem.RecentItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem.RecentItem Data) {
    this.mData = Data;
    synchronized(this) {
      // ORs in 0x1 so a pending 0x2 survives; the lock pairs with the read-and-clear below.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and zeroes the mask atomically, so a setData arriving during this pass sets 0x1 again
    // and schedules another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem.RecentItem data = this.mData;
  }

  /**
   * Starts with every bit set; invalidateAll in the constructor narrows it to 0x2 before any pass
   * runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
  flag mapping end*/
}
