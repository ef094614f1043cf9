/*
 * Concrete binding for the lottery ticket record row: it locates eleven views, and its only
 * binding work is rounding three views' corners from dimension resources. The constructor maps the
 * views, then calls invalidateAll, which sets dirty bit 0x2 and requests a rebind. executeBindings
 * later snapshots and clears the flags under the object lock and applies the radii when that bit
 * is set. The model setter stores its value without touching the flags, so it never triggers a
 * rebind.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.framework.repository.event.LotteryContentViewData;
import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class ItemLotteryTicketRecordBindingImpl extends ItemLotteryTicketRecordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 3 to 10 of the mapped array are found by view id; slots 0 to 2 are the root, viewBg
    // and imgCover, which the private constructor reads without an entry here.
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.tvSubTitle, 4);
    sViewsWithIds.put(R.id.tvDes, 5);
    sViewsWithIds.put(R.id.tvTime, 6);
    sViewsWithIds.put(R.id.tvCash, 7);
    sViewsWithIds.put(R.id.imgCash, 8);
    sViewsWithIds.put(R.id.groupOther, 9);
    sViewsWithIds.put(R.id.groupCash, 10);
  }

  // views
  @NonNull
  private final ConstraintLayout containerLayout;

  public ItemLotteryTicketRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven is the size of the mapped array, one slot for each view index 0 to 10 that the
    // private constructor reads.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags under the lock means a bit set while this pass runs is kept
    // for the next pass instead of lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      ViewUtils.setRadius(imgCover ,imgCover.getResources().getDimension(R.dimen.dimen_14));
            ViewUtils.setRadius(containerLayout ,containerLayout.getResources().getDimension(R.dimen.dimen_16));
            ViewUtils.setRadius(viewBg ,viewBg.getResources().getDimension(R.dimen.dimen_14));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so the all-ones start value is dropped and only bit 0x2 stays
        // pending.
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
    if (27 == variableId) {
      setModel((LotteryContentViewData) variable);
    }
    else {
      // Any other id returns false, so the caller can tell the variable does not belong to this
      // layout.
      variableSet = false;
    }
          return variableSet;
  }

  @Override
  public void setModel(@Nullable LotteryContentViewData Model) {
    this.mModel = Model;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  private ItemLotteryTicketRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Group) bindings[10]
        , (androidx.constraintlayout.widget.Group) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.view.View) bindings[1]
        );
    this.imgCover.setTag(null);
    // containerLayout must be assigned before invalidateAll, because the pass it schedules reads
    // containerLayout in executeBindings.
    this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.containerLayout.setTag(null);
    this.viewBg.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
