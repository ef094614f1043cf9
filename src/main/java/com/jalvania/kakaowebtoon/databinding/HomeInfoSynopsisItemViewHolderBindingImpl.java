/*
 * Concrete binding for a synopsis row, holding two variables (a click holder and row data) and one
 * click listener for the more button in slot 1. Setting either variable stores it, ORs its dirty
 * bit, notifies observers and requests a rebind, but only the full-invalidation bit 0x4 makes
 * executeBindings attach the listener. A click goes through the listener wrapper to
 * _internalCallbackOnClick, which reads the current click holder at that moment, so replacing the
 * holder takes effect without any rebind.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvania.kakaowebtoon.generated.callback.OnClickListener;

import com.tencent.podoteng.R;

public class HomeInfoSynopsisItemViewHolderBindingImpl extends HomeInfoSynopsisItemViewHolderBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 4 come from ids; slot 1, the more button, has no entry here and is found by
    // mapBindings through its tag.
    sViewsWithIds.put(R.id.synopsis, 2);
    sViewsWithIds.put(R.id.synopsisText, 3);
    sViewsWithIds.put(R.id.viewLine, 4);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * One wrapper is reused across rebinds; its source id 1 selects the branch in
   * _internalCallbackOnClick.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public HomeInfoSynopsisItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private HomeInfoSynopsisItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.view.View) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.moreBtn.setTag(null);
    setRootTag(root);
    // Built before invalidateAll so the first rebind has a listener to attach.
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the only bit executeBindings tests, so the listener is attached on this first pass
      // and after every later invalidateAll.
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
    // Id 8 goes to setClickHolder and id 10 to setData; a value of the wrong type throws
    // ClassCastException, and any other id returns false.
    if (8 == variableId) {
      setClickHolder((com.obnevik.kakaowebtoon.app.home.SynopsisClickListener) variable);
    }
    else if (10 == variableId) {
      setData((app.home.HomeInfoSynopsisViewData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickHolder(@Nullable com.obnevik.kakaowebtoon.app.home.SynopsisClickListener ClickHolder) {
    this.clickHolder = ClickHolder;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public void setData(@Nullable app.home.HomeInfoSynopsisViewData Data) {
    this.data = Data;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.obnevik.kakaowebtoon.app.home.SynopsisClickListener clickHolder = this.clickHolder;
    app.home.HomeInfoSynopsisViewData data = this.data;
    // After setData alone the flags are 0x2, and 0x2 & 0x4 = 0, so the listener set earlier stays
    // in place.
    if ((dirtyFlags & 0x4L) != 0) {
      this.moreBtn.setOnClickListener(mCallback1);
    }
  }

  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        com.obnevik.kakaowebtoon.app.home.SynopsisClickListener clickHolder = this.clickHolder;
        app.home.HomeInfoSynopsisViewData data = this.data;
        // A null click holder makes the click a no-op.
        if (clickHolder != null) {
          clickHolder.onSynopsisClick(callbackArg_0);
        }
        break;
      }
    }
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickHolder
      flag 1 (0x2L): data
      flag 2 (0x4L): null
  flag mapping end*/
}
