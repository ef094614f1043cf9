/*
 * Concrete binding for the normal main category item: it maps eight views and, on each binding
 * pass, pushes three values read from the schedule webtoon data into the badge layout, gradient
 * view and brand tag. Two dirty bits drive it: setData sets 0x1 and invalidateAll sets 0x2, and
 * executeBindings acts when either is set. The constructor maps the views and assigns the two
 * private views. It then calls invalidateAll so the first pass runs with whatever data is present.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.customview.widget.StaggeredScrollableConstraintLayout;
import com.obnevik.kakaowebtoon.customview.widget.StaggeredScrollableImageView;
import com.obnevik.kakaowebtoon.customview.widget.TagView;
import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class ItemMainCategoryNormalBindingImpl extends ItemMainCategoryNormalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Indices 4 to 7 are located by id; indices 0 to 3 are the root, gradientView, badgeLayout and
    // brandTagView, which the private constructor reads without an entry here.
    sViewsWithIds.put(R.id.backgroundImageView, 4);
    sViewsWithIds.put(R.id.thumbnailImageView, 5);
    sViewsWithIds.put(R.id.flipView, 6);
    sViewsWithIds.put(R.id.titleImageView, 7);
  }

  // views
  @NonNull
  private final StaggeredScrollableConstraintLayout containerLayout;

  @NonNull
  private final TagView brandTagView;

  public ItemMainCategoryNormalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots, one per view index 0 to 7.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock so a setData arriving mid-pass sets its bit for the next
    // pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        // These defaults stand when data is null: a false badge flag, gradient color 0 and a null
        // brand list are passed on unchanged.
        java.util.List<com.obnevik.kakaowebtoon.framework.repository.ContentBrandData> dataBrand = null;
        com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleItemData.ScheduleWebtoonData data = mData;
        int dataBackgroundColor = 0;
        boolean dataIsBrandVisible = false;

        // Mask 0x3 covers both bits: after setData alone the snapshot is 0x1, and 0x1 & 0x3 is
        // nonzero, so the fields are read again.
        if ((dirtyFlags & 0x3L) != 0) {


            if (data != null) {
                // read data.brand
                dataBrand = data.getBrand();
                // read data.isBrandVisible
                dataIsBrandVisible = data.isBrandVisible();
                // read data.backgroundColor
                dataBackgroundColor = data.getBackgroundColor();
            }
        }
        // All three views are written together on any dirty bit, so one data change refreshes
        // badge, gradient and brand at once.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewUtils.setVisibility(this.badgeLayout, dataIsBrandVisible);
            ViewUtils.setBtGradient(this.gradientView, dataBackgroundColor);
            ViewUtils.setBrand(this.brandTagView, dataBrand);
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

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
    if (10 == variableId) {
      setData((com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleItemData.ScheduleWebtoonData) variable);
    }
    else {
      variableSet = false;
    }
          return variableSet;
  }

  @Override
  public void setData(@Nullable com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleItemData.ScheduleWebtoonData Data) {
    this.mData = Data;
    // The bit is set before requestRebind so the scheduled pass sees the new data as dirty.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Uses the same variable id that setVariable matches, so listeners on that property hear about
    // the change.
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  private ItemMainCategoryNormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (StaggeredScrollableImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (com.obnevik.kakaowebtoon.customview.widget.FlipView) bindings[6]
        , (android.view.View) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView) bindings[7]
        );
    this.badgeLayout.setTag(null);
    this.gradientView.setTag(null);
    // Both private views must be assigned before invalidateAll, because the pass it schedules
    // writes brandTagView.
    this.containerLayout = (com.obnevik.kakaowebtoon.customview.widget.StaggeredScrollableConstraintLayout) bindings[0];
    this.containerLayout.setTag(null);
    this.brandTagView = (com.obnevik.kakaowebtoon.customview.widget.TagView) bindings[3];
    this.brandTagView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
