/*
 * Concrete binding for the two-image layout. It finds the four image views and keeps a dirty-flag
 * word that is read and written under the instance lock. The constructor maps the root into a
 * five-slot array, hands slots 1 to 4 to the base class, then calls invalidateAll, which marks the
 * binding dirty and requests a rebind. executeBindings later clears the flags without touching any
 * view, and setData only stores the value.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.podoteng.R;

public class EventCustomDoubleImageItemViewHolderBindingImpl extends EventCustomDoubleImageItemViewHolderBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Each id maps to its slot in the mapBindings array, and slot 0 is the root. For example,
    // leftEventCustomImage lands in bindings[1] and is passed as the second view argument below.
    sViewsWithIds.put(R.id.leftEventCustomImage, 1);
    sViewsWithIds.put(R.id.leftEventCustomButton, 2);
    sViewsWithIds.put(R.id.rightEventCustomImage, 3);
    sViewsWithIds.put(R.id.rightEventCustomButton, 4);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public EventCustomDoubleImageItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: index 0 for the root and 1 to 4 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private EventCustomDoubleImageItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag once the view has been captured from the mapped array.
    this.mboundView0.setTag(null);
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
    if (10 == variableId) {
      // Only variable id 10 is accepted. Any other id leaves state unchanged and returns false,
      // telling the caller the value was not taken.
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
