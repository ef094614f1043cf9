/*
 * Backs the square slide layout. It maps four views into an array and, on a full rebind, rounds
 * the root container's corners using a dimension resource. No view reads the slide item, so
 * setData only stores it, and invalidateAll alone drives the dirty mask.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obnevik.kakaowebtoon.customview.widget.SlideConstraintLayout;
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem;
import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class ItemSlideSquareBindingImpl extends ItemSlideSquareBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views with ids but no binding expressions take slots 1 to 3. The root, whose tag is cleared in
   * the constructor, takes slot 0.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.img_itemFreePlusMy, 1);
    sViewsWithIds.put(R.id.animation_itemSlideSquare, 2);
    sViewsWithIds.put(R.id.tv_itemFreePlusMy, 3);
  }

  /**
   * Only bit 0x2 is ever set, by invalidateAll. The initial -1 is overwritten when the constructor
   * calls it.
   */
  private long mDirtyFlags = -1L;
  public ItemSlideSquareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four is the size of the bindings array, indices 0 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemSlideSquareBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LottieAnimationView) bindings[2]
        , (AppCompatImageView) bindings[1]
        , (SlideConstraintLayout) bindings[0]
        , (AppCompatTextView) bindings[3]
        );
    this.slideItemSquare.setTag(null);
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
    // Variable id 10 goes to setData and returns true. Any other id returns false.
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
    // No dirty bit is set and no rebind is requested, because nothing in this layout depends on
    // the item.
    this.data = Data;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The copy is taken and cleared under the lock so that an invalidateAll racing with this pass
    // is kept for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The radius does not depend on the item. It is reapplied only after construction or
    // invalidateAll, never because of setData.
    if ((dirtyFlags & 0x2L) != 0) {
      ViewUtils.setRadius(this.slideItemSquare, this.slideItemSquare.getResources().getDimension(R.dimen.dimen_8));
    }
  }
}
