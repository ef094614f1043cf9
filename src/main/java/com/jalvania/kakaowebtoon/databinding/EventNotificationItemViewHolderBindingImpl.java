/*
 * Completes the notification item binding. A static table maps seven view ids to slots 3 to 9,
 * slots 0 to 2 hold the three layouts, and the private constructor passes the slots on in the
 * order the base constructor expects. The only binding work is in executeBindings: when bit 0x2 is
 * set, it gives nightPushLayout and pushLayout a corner radius from R.dimen.dimen_16.
 * invalidateAll sets that bit, and setData only stores the item.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData;
import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class EventNotificationItemViewHolderBindingImpl extends EventNotificationItemViewHolderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 0 to 2 are not in the table. They hold notificationLayout (the root), pushLayout and
    // nightPushLayout, so 10 slots are needed in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.notificationTitleTextView, 3);
    sViewsWithIds.put(R.id.notificationDescriptionTextView, 4);
    sViewsWithIds.put(R.id.pushTextView, 5);
    sViewsWithIds.put(R.id.pushRoundButton, 6);
    sViewsWithIds.put(R.id.nightPushTextView, 7);
    sViewsWithIds.put(R.id.nightPushDescriptionTextView, 8);
    sViewsWithIds.put(R.id.nightPushRoundButton, 9);
  }

  public EventNotificationItemViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private EventNotificationItemViewHolderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, R.id.pushTextView maps to 5, and bindings[5] is the last argument,
    // pushTextView.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[8]
        , (ConstraintLayout) bindings[2]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (AppCompatTextView) bindings[3]
        , (ConstraintLayout) bindings[1]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[5]
        );
    // Clears the tags on the three layouts that are found by slot rather than by id.
    this.nightPushLayout.setTag(null);
    this.notificationLayout.setTag(null);
    this.pushLayout.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones field value with 0x2, so the first executeBindings applies the
    // radius.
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
    if (10 == variableId) {
      setData((EventViewData.EventNotificationItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable EventViewData.EventNotificationItem Data) {
    this.data = Data;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock, so an invalidateAll that runs at the same time
      // sets its bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only invalidateAll sets bit 0x2. The radius is therefore reapplied after construction and
    // after each explicit invalidation, never after setData.
    if ((dirtyFlags & 0x2L) != 0) {
        // rounds the corners of both push layouts
        ConstraintLayout nightPushLayoutView1 = this.nightPushLayout;
        ViewUtils.setRadius(nightPushLayoutView1, nightPushLayoutView1.getResources().getDimension(R.dimen.dimen_16));
        ConstraintLayout pushLayoutView1 = this.pushLayout;
        ViewUtils.setRadius(pushLayoutView1, pushLayoutView1.getResources().getDimension(R.dimen.dimen_16));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
