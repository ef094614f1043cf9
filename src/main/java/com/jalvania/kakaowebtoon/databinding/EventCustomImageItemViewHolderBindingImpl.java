/*
 * Concrete binding for the single-image layout. The constructor maps the root into a three-slot
 * array, passes the button and image to the base class, clears the root view's tag and calls
 * invalidateAll. The dirty-flag word is read and written under the instance lock. invalidateAll
 * sets it and requests a rebind, and executeBindings resets it to zero without changing any view.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.podoteng.R;

/**
 * 自定义事件Type --- 图片 + 按钮
 */
public class EventCustomImageItemViewHolderBindingImpl extends EventCustomImageItemViewHolderBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.eventCustomImage, 1);
    sViewsWithIds.put(R.id.eventCustomButton, 2);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  private long mDirtyFlags = -1L;

  public EventCustomImageItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: index 0 for the root, and 1 and 2 from sViewsWithIds. So the image is
    // bindings[1] and the button is bindings[2].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private EventCustomImageItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, after every field is assigned.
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
        // Nonzero means invalidateAll has run since the last executeBindings; once that pass
        // finishes, this reports false.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 10 is taken; other ids return false and change nothing.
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
    // Stores the value without setting a dirty bit or requesting a rebind.
    this.data = Data;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
