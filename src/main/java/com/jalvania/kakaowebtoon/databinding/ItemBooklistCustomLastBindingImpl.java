/*
 * Finds the layout's views through ViewDataBinding.mapBindings, passes them to the parent
 * constructor, and marks the binding dirty so the first executeBindings pass runs. That pass is
 * guarded by bit 0x1 of mDirtyFlags. It reads R.dimen.dimen_20 as a pixel value and passes it to
 * ViewUtils.setDrawableSize for enterMainText. mDirtyFlags is read and reset under the object's
 * lock.
 */
package com.jalvania.kakaowebtoon.databinding;

import app.extensions.ViewUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;
import app.extensions.ViewUtils;

public class ItemBooklistCustomLastBindingImpl extends ItemBooklistCustomLastBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps view ids to slots in the bindings array; slot 0 is the root. enterMainText is not
    // listed, so mapBindings finds it by its tag and puts it in slot 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.backgroundImage, 2);
    sViewsWithIds.put(R.id.enterMainLayout, 3);
  }

  @NonNull
  private final ConstraintLayout mRootLayout;

  /**
   * Starts at -1 so every bit reads as dirty; the constructor then narrows it to 0x1 through
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ItemBooklistCustomLastBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the array size: the root plus three child views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemBooklistCustomLastBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's order (backgroundImage, enterMainLayout, enterMainText), not
    // slot order, hence slots 2, 3, 1.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[2]
        , (ConstraintLayout) bindings[3]
        , (AppCompatTextView) bindings[1]
        );
    this.enterMainText.setTag(null);
    this.mRootLayout = (ConstraintLayout) bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    // Returns true for any id and stores nothing; the parent declares no bindable variable to
    // receive it.
    return variableSet;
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
      // Flags are copied and cleared inside the lock, so a rebind requested while the view work
      // below runs is kept for the next pass.
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      TextView enterMainTextView = this.enterMainText;
      float drawableSize = enterMainTextView.getResources().getDimension(R.dimen.dimen_20);
      ViewUtils.setDrawableSize(enterMainTextView, drawableSize, null, null);
    }
  }
}
