/*
 * Binds a vertical-viewer ad layout of eight mapped views to one content-info data object. The
 * public constructor walks the inflated tree once with mapBindings. The private constructor casts
 * the resulting array into the base class's view fields, tags the root and marks the binding
 * dirty. setData and setVariable store the object, set bit 0x1 and request a rebind.
 * executeBindings later takes and clears the bits under the same lock that hasPendingBindings
 * reads.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public class ViewerVerticalAdMomentViewHolderBindingImpl extends ViewerVerticalAdMomentViewHolderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id gets its slot in the bindings array; slot 0 is kept for the root, so these seven ids
    // fill slots 1 to 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewerVerticalAdAdfitLayout, 1);
    sViewsWithIds.put(R.id.adDefaultLayout, 2);
    sViewsWithIds.put(R.id.thumbnailImageView, 3);
    sViewsWithIds.put(R.id.titleTextView, 4);
    sViewsWithIds.put(R.id.descriptionTextView, 5);
    sViewsWithIds.put(R.id.topGradientView, 6);
    sViewsWithIds.put(R.id.bottomGradientView, 7);
  }

  public ViewerVerticalAdMomentViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 8 is the root slot plus the seven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ViewerVerticalAdMomentViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (android.view.View) bindings[6]
        , (android.widget.FrameLayout) bindings[1]
        );
    // Slot 0 is the root, exposed as adLayout; its tag is cleared once the mapping pass has read
    // it.
    this.adLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so a pending 0x1 is replaced by the all-fields bit 0x2 of the
      // flag mapping below.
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
    // Only id 10, the same id setData reports to notifyPropertyChanged, is accepted; any other id
    // returns false, and a wrong object type for id 10 throws ClassCastException at the cast.
    if (10 == variableId) {
      setData((com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData.ContentInfoViewData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData.ContentInfoViewData Data) {
    this.mData = Data;
    synchronized(this) {
      // ORing keeps a pending 0x2, so straight after construction a setData call leaves the flags
      // at 0x3.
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
      // Copying and zeroing under one lock means a setData that runs during this pass sets a fresh
      // bit for the next rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData.ContentInfoViewData data = this.mData;
  }

  /**
   * All bits set until the constructor's invalidateAll narrows this to 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
  flag mapping end*/
}
