/*
 * Renders a slide item into the card layout. Its seven views are mapped into an array, and a
 * bitmask records which work is pending. setData sets bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings swaps the mask to zero under the object lock and
 * then works from the copy: it writes the item's background color and brand list into the gradient
 * view and the brand tag, and on a full pass it applies corner radii. The constructor ends with
 * invalidateAll, so the first pass after creation always applies the radii.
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
import com.obnevik.kakaowebtoon.customview.widget.ScrollableImageView;
import com.obnevik.kakaowebtoon.customview.widget.SlideConstraintLayout;
import com.obnevik.kakaowebtoon.customview.widget.TagView;
import com.obnevik.kakaowebtoon.framework.repository.ContentBrandData;
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem;
import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

import java.util.List;

public class ItemSlideCardABindingImpl extends ItemSlideCardABinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that have an id but no binding expression take slots 4 to 6. Slots 0 to 3 hold the views
   * whose tags the constructor clears.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.backgroundImageView, 4);
    sViewsWithIds.put(R.id.thumbnailImageView, 5);
    sViewsWithIds.put(R.id.titleImageView, 6);
  }
  @NonNull
  private final View vgGradient;

  /**
   * Bit 0x1 means the data changed and bit 0x2 means everything must be rebound. The initial -1 is
   * replaced by 0x2 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;
  public ItemSlideCardABindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven is the size of the bindings array, one slot per mapped view, indices 0 to 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemSlideCardABindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ScrollableImageView) bindings[4]
        , (TagView) bindings[2]
        , (AppCompatImageView) bindings[3]
        , (SlideConstraintLayout) bindings[0]
        , (FitWidthImageView) bindings[5]
        , (FitWidthImageView) bindings[6]
        );
    this.brandView.setTag(null);
    this.imgSuperWaitFree.setTag(null);
    // The gradient view has no public field in the base class, so it is kept here for
    // executeBindings.
    this.vgGradient = (View) bindings[1];
    this.vgGradient.setTag(null);
    this.slideItemExploreSlide.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only variable id 10 is handled, and it goes through setData. Any other id returns false and
    // changes no state.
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
    this.data = Data;
    synchronized(this) {
      // ORing keeps a pending 0x2 from invalidateAll, so a setData that runs before the first pass
      // still gets the radii applied.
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
    // Copying and clearing under the lock means a setData arriving after the swap leaves its bit
    // for the next pass instead of losing it.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ExploreItem.ExploreSlideItem data = this.data;
    int colorInt = 0;
    List<ContentBrandData> brandList = null;

    // Mask 0x3 reads the item when either bit is set. With null data, colorInt stays 0 and
    // brandList stays null, and both are still passed to the setters below.
    if ((dirtyFlags & 0x3L) != 0) {

      if (data != null) {
        // read data.backgroundColor
        colorInt = data.getBackgroundColor();
        // read data.brandList
        brandList = data.getBrandList();
      }
    }
    // For example, a setData after the first pass leaves 0x1. Since 0x1 & 0x3 is non-zero, the
    // brand and gradient update; since 0x1 & 0x2 is zero, the radii are not reapplied.
    if ((dirtyFlags & 0x3L) != 0) {
      ViewUtils.setBrand(this.brandView, brandList);
      ViewUtils.setBtGradient(this.vgGradient, colorInt);
    }
    // The radii come only from dimension resources and never from the item, so they are applied
    // only on a full pass.
    if ((dirtyFlags & 0x2L) != 0) {
      ViewUtils.setRadius(this.imgSuperWaitFree, this.imgSuperWaitFree.getResources().getDimension(R.dimen.dimen_4));
      ViewUtils.setRadius(this.slideItemExploreSlide, this.slideItemExploreSlide.getResources().getDimension(R.dimen.common_card_radius));
    }
  }
}
