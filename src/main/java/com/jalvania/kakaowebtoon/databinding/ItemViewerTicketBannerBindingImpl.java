/*
 * Concrete binding for the viewer ticket banner layout, whose one mapped child is
 * imgItemViewerBanner. It accepts two variables: a ticket banner value under id 11 and a cash ad
 * banner value under id 12. Each is stored in an inherited field and given its own dirty bit
 * before a rebind is requested. A full refresh uses a third bit, and executeBindings takes all
 * bits under the lock before reading both values.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public class ItemViewerTicketBannerBindingImpl extends ItemViewerTicketBannerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is the banner image and slot 0 the root, which gives the 2 slots passed to
    // mapBindings.
    sViewsWithIds.put(R.id.imgItemViewerBanner, 1);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemViewerTicketBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemViewerTicketBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last, so the full-refresh bit is set only after every view field is assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 2 (0x4) is the full-refresh bit, above the two variable bits; assignment replaces the
      // all-ones start value.
      mDirtyFlags = 0x4L;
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
    // 11 routes to setData1 and 12 to setData2; a value of the wrong type throws
    // ClassCastException at the cast, and any other id returns false.
    if (11 == variableId) {
      setData1((com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketBannerViewData) variable);
    }
    else if (12 == variableId) {
      setData2((com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAdBannerData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData1(@Nullable com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketBannerViewData Data1) {
    this.mData1 = Data1;
    synchronized(this) {
      // Bit 0 tracks data1 only, so a change here can be told apart from one to data2.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public void setData2(@Nullable com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAdBannerData Data2) {
    this.mData2 = Data2;
    synchronized(this) {
      // Bit 1 tracks data2. Example: after construction the flags are 0x4, setData1 makes them
      // 0x5, setData2 then makes them 0x7, and a single pass clears all three.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(12);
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
      dirtyFlags = mDirtyFlags;
      // Bits are read and zeroed under the lock the setters take, so a setter that runs during
      // this pass leaves its bit for the next one.
      mDirtyFlags = 0;
    }
    com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketBannerViewData data1 = this.mData1;
    com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAdBannerData data2 = this.mData2;
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data1
      flag 1 (0x2L): data2
      flag 2 (0x4L): null
  flag mapping end*/
}
