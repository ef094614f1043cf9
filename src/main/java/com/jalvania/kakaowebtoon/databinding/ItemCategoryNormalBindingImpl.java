/*
 * Pushes MainCategoryContentViewData into a category card: brand tags, the super wait-for-free
 * badge, a gradient coloured from the background colour, and a rounded root. setData sets bit 0x1
 * and invalidateAll sets 0x2, each followed by a rebind request. executeBindings snapshots and
 * clears the bits under the lock, reruns the data group for either bit, and reapplies the corner
 * radius only for 0x2.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView;
import com.obnevik.kakaowebtoon.customview.widget.ScrollableConstraintLayout;
import com.obnevik.kakaowebtoon.customview.widget.ScrollableImageView;
import com.obnevik.kakaowebtoon.customview.widget.TagView;
import com.obnevik.kakaowebtoon.framework.repository.ContentBrandData;
import com.tencent.podoteng.R;

import app.category.MainCategoryContentViewData;
import app.extensions.ViewUtils;

import java.util.List;

public class ItemCategoryNormalBindingImpl extends ItemCategoryNormalBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes
  ;
  @Nullable
  private static final SparseIntArray sViewsWithIds
  ;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 4 to 7 are views found only by id; they get no expressions.
    sViewsWithIds.put(R.id.backgroundImageView, 4);
    sViewsWithIds.put(R.id.thumbnailImageView, 5);
    sViewsWithIds.put(R.id.titleImageView, 6);
    sViewsWithIds.put(R.id.tagGradientView, 7);
  }
  // views
  @NonNull
  private final ScrollableConstraintLayout mboundView0;
  /**
   * Unnamed child at slot 1 that receives the gradient built from the background colour.
   */
  @NonNull
  private final View mboundView1;

  public ItemCategoryNormalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: slot 0 is the root ScrollableConstraintLayout, and slots 1 to 3 are the gradient
    // view, brandView and the badge.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemCategoryNormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ScrollableImageView) bindings[4]
        , (TagView) bindings[2]
        , (AppCompatImageView) bindings[3]
        , (View) bindings[7]
        , (FitWidthImageView) bindings[5]
        , (FitWidthImageView) bindings[6]
        );
    this.brandView.setTag(null);
    this.imgSuperWaitFree.setTag(null);
    this.mboundView0 = (ScrollableConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (View) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Leaves a full rebind pending, so the radius and the current data, possibly null, are applied
    // on the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 alone suffices because the data group is masked with 0x3.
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
    // 10 matches the id announced in setData; other ids return false and change nothing.
    if (10 == variableId) {
      setData((MainCategoryContentViewData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable MainCategoryContentViewData Data) {
    this.mData = Data;
    synchronized(this) {
      // Sets only the data bit, so a data change does not recompute the radius.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this never reports a change.
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags together keeps a concurrent setData from being lost; its bit
    // triggers another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    List<ContentBrandData> viewDataBrand = null;
    MainCategoryContentViewData viewData = mData;
    int viewDataBackgroundColor = 0;
    boolean viewDataSuperWaitForFree = false;

    if ((dirtyFlags & 0x3L) != 0) {



        // With null data the defaults stand: a null brand list, false for the badge and 0 for the
        // colour.
        if (viewData != null) {
          // read viewData.brand
          viewDataBrand = viewData.getBrand();
          // read viewData.superWaitForFree
          viewDataSuperWaitForFree = viewData.isSuperWaitForFree();
          // read viewData.backgroundColor
          viewDataBackgroundColor = viewData.getBackgroundColor();
        }
    }
    // Example: after invalidateAll only, dirtyFlags is 0x2; 0x2 & 0x3 is nonzero, so the data
    // group runs, and 0x2 & 0x2 is nonzero, so the radius runs too.
    if ((dirtyFlags & 0x3L) != 0) {

      ViewUtils.setBrand(this.brandView, viewDataBrand);
      // The badge view receives the superWaitForFree boolean directly.
      ViewUtils.setVisibility(this.imgSuperWaitFree, viewDataSuperWaitForFree);
      ViewUtils.setBtGradient(this.mboundView1, viewDataBackgroundColor);
    }
    if ((dirtyFlags & 0x2L) != 0) {

      // The radius is dimen_8 in pixels, via Resources.getDimension.
      ViewUtils.setRadius(this.mboundView0, this.mboundView0.getResources().getDimension(R.dimen.dimen_8));
    }
  }
  // dirty flag
  private  long mDirtyFlags = -1L;
  /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
