/*
 * Concrete binding for the share dialog: it maps the title view and the share targets, then sets a
 * single click listener on the six clickable views whenever a rebind runs. setListener and
 * invalidateAll set bits in a mask and request a rebind. executeBindings copies the mask and
 * clears it under the object lock, then applies the listener if either bit is set. Bit 0x1 means
 * the listener changed and 0x2 means everything must be rebound.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public class CommonBottomShareDialogFragmentBindingImpl extends CommonBottomShareDialogFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the title is found by ID. Slots 1 to 6 are the views that take the listener, and
    // mapBindings finds those without this map.
    sViewsWithIds.put(R.id.tvShareTitle, 7);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public CommonBottomShareDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Uses 8 slots: the root, the six click targets, and the title in slot 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private CommonBottomShareDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes slot 1 as the cancel text, slots 2 to 6 as the five image views, and slot 7 as the
    // title, in the base constructor's order.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
    // Keeps the root separately, since no base field holds it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags that mapBindings used to find the root and the six click targets.
    this.mboundView0.setTag(null);
    this.btnShareCancel.setTag(null);
    this.imgShareFriend.setTag(null);
    this.imgShareMore.setTag(null);
    this.imgShareQQ.setTag(null);
    this.imgShareWB.setTag(null);
    this.imgShareWX.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the all-ones start with the full-rebind bit, so the first pass still reaches the
      // listener block.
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
    // Only variable id 25, the one setListener announces, is accepted. Any other id returns false.
    if (25 == variableId) {
      setListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable android.view.View.OnClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // ORs so that a pending full rebind stays: both pending gives 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(25);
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
    android.view.View.OnClickListener listener = this.mListener;
    // Runs when either bit is set. After construction the mask is 0x2, and 0x2 & 0x3 = 2, so each
    // view receives mListener, which is null if setListener has not been called yet. After
    // setListener the mask is 0x1, and the new listener replaces the old one.
    if ((dirtyFlags & 0x3L) != 0) {
      // Every one of the six views gets the same listener, so the listener has to tell them apart
      // by the view it receives.
      this.imgShareWX.setOnClickListener(listener);
      this.imgShareFriend.setOnClickListener(listener);
      this.imgShareQQ.setOnClickListener(listener);
      this.imgShareWB.setOnClickListener(listener);
      this.imgShareMore.setOnClickListener(listener);
      this.btnShareCancel.setOnClickListener(listener);
    }
  }

  /**
   * Starts all ones, so hasPendingBindings is true until invalidateAll narrows the mask.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): listener
      flag 1 (0x2L): null
  flag mapping end*/
}
