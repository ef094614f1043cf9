/*
 * Concrete binding for the lottery layout that styles six views on each pass after an
 * invalidation. The constructor maps the root into a sixteen-slot array and passes fourteen views
 * to the base class. It then clears the tags of the root and the six styled views, and calls
 * invalidateAll to set dirty bit 0x2 and request a rebind. executeBindings takes and clears the
 * flags under the instance lock, then applies drawable sizes and corner radii read from dimension
 * resources. setData only stores the value, so changing data starts no view work here.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class EventCustomLotteryItemViewHolderBindingImpl extends EventCustomLotteryItemViewHolderBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 7 to 15 come from these ids, and slot 0 is the root. Slots 1 to 6 are not listed here;
    // they hold the six views styled in executeBindings.
    sViewsWithIds.put(R.id.lotteryTitle, 7);
    sViewsWithIds.put(R.id.lotteryDuration, 8);
    sViewsWithIds.put(R.id.rarePrizeLayout, 9);
    sViewsWithIds.put(R.id.lotteryNum, 10);
    sViewsWithIds.put(R.id.lotteryHelp, 11);
    sViewsWithIds.put(R.id.ultimatePrizeTag, 12);
    sViewsWithIds.put(R.id.lotteryPanelView, 13);
    sViewsWithIds.put(R.id.lotteryMessageIcon, 14);
    sViewsWithIds.put(R.id.lotteryMessageBanner, 15);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Inner ConstraintLayout at slot 6 with no public field. In this class it is used only to clear
   * its tag and to round its corners in executeBindings.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
  private long mDirtyFlags = -1L;

  public EventCustomLotteryItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Sixteen slots cover index 0 through 15, the highest index in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private EventCustomLotteryItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the base constructor's alphabetical order, not slot order. For example,
    // exchangeRecord is bindings[1] and lotteryDuration is bindings[8]; each is cast to the
    // field's declared type.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (com.youth.banner.Banner) bindings[15]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (com.obnevik.kakaowebtoon.app.widget.LotteryPanelView) bindings[13]
        , (com.obnevik.kakaowebtoon.customview.widget.ProgressTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.constraintlayout.widget.Group) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        );
    // Clears the tag on each view in slots 0 to 6, which are the slots not listed in
    // sViewsWithIds.
    this.exchangeRecord.setTag(null);
    this.lotteryNote.setTag(null);
    this.lotteryProgress.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.obtainLotteryTicket.setTag(null);
    this.ultimatePrize.setTag(null);
    setRootTag(root);
    // Runs last, so the pass it schedules finds every styled view already assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit executeBindings tests, so this makes the styling run on the next
        // pass.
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
    // Only id 10 is taken; other ids return false without touching state.
    if (10 == variableId) {
      setData((com.obnevik.kakaowebtoon.framework.repository.event.EventViewData.EventCustom) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.obnevik.kakaowebtoon.framework.repository.event.EventViewData.EventCustom Data) {
    // Stores the value without setting a dirty bit, so no styling pass follows from it.
    this.data = Data;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags under the lock. If invalidateAll arrives during the view work
    // below, it sets a fresh bit for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // static drawable sizes and corner radii, applied once after invalidation
    if ((dirtyFlags & 0x2L) != 0) {
        // getDimension converts the dimen resource to a pixel float; the two further arguments are
        // passed as null.
        ViewUtils.setDrawableSize(this.exchangeRecord, this.exchangeRecord.getResources().getDimension(R.dimen.dimen_18), null, null);
        ViewUtils.setDrawableSize(this.lotteryNote, this.lotteryNote.getResources().getDimension(R.dimen.dimen_14), null, null);
        // Radii differ by view: dimen_4 for lotteryProgress and ultimatePrize, dimen_8 for
        // mboundView6 and obtainLotteryTicket.
        ViewUtils.setRadius(this.lotteryProgress, this.lotteryProgress.getResources().getDimension(R.dimen.dimen_4));
        ViewUtils.setRadius(this.mboundView6, this.mboundView6.getResources().getDimension(R.dimen.dimen_8));
        ViewUtils.setRadius(this.obtainLotteryTicket, this.obtainLotteryTicket.getResources().getDimension(R.dimen.dimen_8));
        ViewUtils.setRadius(this.ultimatePrize, this.ultimatePrize.getResources().getDimension(R.dimen.dimen_4));
    }
  }
}
