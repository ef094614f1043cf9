/*
 * Fills the image item binding from an inflated view. A static table maps three view ids to slots
 * 1 to 3 of the bindings array, slot 0 holds the root layout, and the private constructor hands
 * those slots to the base class. A single dirty bit, 0x2, is set during construction and cleared
 * by executeBindings, which writes nothing to the views; setData only stores the item.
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

import com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView;
import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData;
import com.tencent.podoteng.R;

public class EventImageItemViewHolderBindingImpl extends EventImageItemViewHolderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The numbers are slots in the bindings array. With the root at slot 0, the array needs 4
    // entries, which matches the count passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleTextView, 1);
    sViewsWithIds.put(R.id.descriptionTextView, 2);
    sViewsWithIds.put(R.id.operationImageView, 3);
  }

  public EventImageItemViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private EventImageItemViewHolderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot order must follow the table. For example, R.id.titleTextView maps to 1, so
    // bindings[1] becomes the last argument, titleTextView.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (FitWidthImageView) bindings[3]
        , (AppCompatTextView) bindings[1]
        );
    this.imageLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any earlier value, including the all-ones start value, with the one bit this
        // class uses.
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
    // Only variable id 10 is accepted. Any other id returns false, so the caller can tell the
    // value was ignored.
    if (10 == variableId) {
      setData((EventViewData.EventImageItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable EventViewData.EventImageItem Data) {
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
