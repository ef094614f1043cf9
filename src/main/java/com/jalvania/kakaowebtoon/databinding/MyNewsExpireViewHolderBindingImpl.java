/*
 * Finds the root and all six child views of my_news_expire_view_holder by id through mapBindings
 * and passes them to the parent constructor. invalidateAll marks bit 0x2. executeBindings only
 * clears mDirtyFlags, so a binding pass changes no view. setVariable routes id 10 to setData,
 * which stores the item in the parent's field.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.framework.repository.news.my.MyNewsExpireItem;
import com.tencent.podoteng.R;

public class MyNewsExpireViewHolderBindingImpl extends MyNewsExpireViewHolderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Every child view is listed here in slots 1 to 6, so none is found by tag. Slot 0 is the
    // root, which gives the array size 7 used below.
    sViewsWithIds.put(R.id.cashLayout, 1);
    sViewsWithIds.put(R.id.cashAmount, 2);
    sViewsWithIds.put(R.id.cashExpired, 3);
    sViewsWithIds.put(R.id.ticketLayout, 4);
    sViewsWithIds.put(R.id.ticketAmount, 5);
    sViewsWithIds.put(R.id.ticketExpired, 6);
  }

  @NonNull
  private final LinearLayoutCompat mRootLayout;

  /**
   * Starts at -1 so every bit reads as dirty; the constructor narrows it to 0x2 through
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public MyNewsExpireViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private MyNewsExpireViewHolderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent's order is cashAmount, cashExpired, cashLayout, ticketAmount, ticketExpired,
    // ticketLayout, hence slots 2, 3, 1, 5, 6, 4.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[3]
        , (ConstraintLayout) bindings[1]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[6]
        , (ConstraintLayout) bindings[4]
        );
    // Only the root's tag is cleared, because no child view was found by tag.
    this.mRootLayout = (LinearLayoutCompat) bindings[0];
    this.mRootLayout.setTag(null);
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
    // 10 is the generated id of the "data" variable
    if (10 == variableId) {
      setData((MyNewsExpireItem) variable);
    }
    else {
      // Unknown ids return false and leave data unchanged.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable MyNewsExpireItem Data) {
    this.data = Data;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass, and it keeps hasPendingBindings false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
