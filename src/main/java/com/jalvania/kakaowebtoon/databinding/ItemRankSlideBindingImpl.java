/*
 * Concrete binding for the rank slide item that maps ten views, hands them to
 * ItemRankSlideBinding, and tracks a RankingDataItem variable with a two-bit dirty mask. setData,
 * or setVariable with id 10, sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2;
 * executeBindings takes and clears the mask under the lock. The root and the rank text view are
 * the two views whose layout tags are cleared after mapping.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public class ItemRankSlideBindingImpl extends ItemRankSlideBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Index 1 has no entry: the rank text view at bindings[1] is found by its binding tag, as the
    // root at index 0 is, so the listed ids start at 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.backgroundImageView, 2);
    sViewsWithIds.put(R.id.brandView, 3);
    sViewsWithIds.put(R.id.guideline, 4);
    sViewsWithIds.put(R.id.img_superWaitFree, 5);
    sViewsWithIds.put(R.id.thumbnailImageView, 6);
    sViewsWithIds.put(R.id.titleImageView, 7);
    sViewsWithIds.put(R.id.tvItemRankSlideSub, 8);
    sViewsWithIds.put(R.id.viewItemRankSlide, 9);
  }

  public ItemRankSlideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Array length 10 covers the root, the tagged rank text view and the eight listed ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ItemRankSlideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the base constructor's parameter at the same position; a view of the
    // wrong class in the layout throws ClassCastException when the item is created.
    super(bindingComponent, root, 0
        , (com.obnevik.kakaowebtoon.customview.widget.ScrollableImageView) bindings[2]
        , (com.obnevik.kakaowebtoon.customview.widget.TagView) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (com.obnevik.kakaowebtoon.customview.widget.SlideConstraintLayout) bindings[0]
        , (com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView) bindings[6]
        , (com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        );
    // Both views carried tags used only by mapBindings; clearing them frees the tag slot, and
    // setRootTag then records this binding on the root.
    this.slideItemRankSlide.setTag(null);
    this.tvItemRankSlideRank.setTag(null);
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
    // Only id 10 is handled, matching the id setData notifies; others return false, and a
    // non-RankingDataItem value with id 10 throws ClassCastException.
    if (10 == variableId) {
      setData((app.ranking2.RankingItem.RankingDataItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable app.ranking2.RankingItem.RankingDataItem Data) {
    this.mData = Data;
    synchronized(this) {
      // ORs in 0x1 so a pending 0x2 is kept; the lock pairs with the read-and-clear in
      // executeBindings.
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
    // Copies and zeroes the mask in one locked step, so a setData during this pass sets 0x1 again
    // and schedules another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    app.ranking2.RankingItem.RankingDataItem data = this.mData;
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2 before any pass
   * runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
  flag mapping end*/
}
