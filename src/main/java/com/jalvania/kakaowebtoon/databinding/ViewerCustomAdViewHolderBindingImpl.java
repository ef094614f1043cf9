/*
 * Concrete binding for the ad cell: a static id table assigns eight views to slots 1 to 8 of the
 * mapped array, with the root at 0, and the constructor hands each to the base class in the order
 * its parameters need. Pending work sits in a two-bit dirty field under the instance lock: setData
 * sets bit 0, invalidateAll resets it to bit 1, and executeBindings takes and clears both.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public class ViewerCustomAdViewHolderBindingImpl extends ViewerCustomAdViewHolderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots follow this table: nativeAd 1, imgViewerAd 2, tvViewerAdTitle 3, tvViewerAdDes 4,
    // tvViewerAdBtn 5, imgViewerAdDisLike 6, fmViewerExpress 7, ttConvertView 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nativeAd, 1);
    sViewsWithIds.put(R.id.imgViewerAd, 2);
    sViewsWithIds.put(R.id.tvViewerAdTitle, 3);
    sViewsWithIds.put(R.id.tvViewerAdDes, 4);
    sViewsWithIds.put(R.id.tvViewerAdBtn, 5);
    sViewsWithIds.put(R.id.imgViewerAdDisLike, 6);
    sViewsWithIds.put(R.id.fmViewerExpress, 7);
    sViewsWithIds.put(R.id.ttConvertView, 8);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ViewerCustomAdViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array is sized 9: the root plus the eight ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ViewerCustomAdViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read in the base constructor's parameter order, not numeric order: fmViewerExpress
    // comes first from bindings[7] and tvViewerAdTitle last from bindings[3].
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (android.widget.FrameLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    // Slot 0, the root ConstraintLayout, loses its tag and becomes the holder of this binding via
    // setRootTag.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Resets the field to bit 1 only; a bit 0 left by setData is replaced, still leaving a
      // non-zero value.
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
    // Id 10 is the single variable; any other id returns false, and a value that is not a
    // ViewerAdViewData fails the cast.
    if (10 == variableId) {
      setData((com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData.ViewerAdViewData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData.ViewerAdViewData Data) {
    this.mData = Data;
    synchronized(this) {
      // OR keeps the other bits: right after construction the flags go from 0x2 to 0x3.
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
    synchronized(this) {
      // Taking and zeroing together under the lock means a setData racing with this call sets a
      // new bit and queues another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData.ViewerAdViewData data = this.mData;
  }

  /**
   * Every bit is set until the constructor's invalidateAll narrows the value to 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
  flag mapping end*/
}
