/*
 * Comment-row binding with no bindable variables. The constructor locates the views through a
 * nine-slot lookup array, clears the root's tag, registers itself on the root and marks itself
 * dirty. setVariable rejects every id and executeBindings only clears the dirty bits, so all
 * content is set by the caller through the public view fields.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public class ViewerPageEndBestCommentViewHolderBindingImpl extends ViewerPageEndBestCommentViewHolderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Child ids map to slots 1 to 8; slot 0 is the root, commentLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tagImageView, 1);
    sViewsWithIds.put(R.id.userNameTextView, 2);
    sViewsWithIds.put(R.id.regDateTextView, 3);
    sViewsWithIds.put(R.id.spoilCommentTextView, 4);
    sViewsWithIds.put(R.id.commentTextView, 5);
    sViewsWithIds.put(R.id.lastLineView, 6);
    sViewsWithIds.put(R.id.commentFooterLayout, 7);
    sViewsWithIds.put(R.id.moreTextView, 8);
  }

  public ViewerPageEndBestCommentViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root plus the eight ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ViewerPageEndBestCommentViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the sViewsWithIds slots, not the parameter order; for example, the first
    // parameter, commentFooterLayout, comes from slot 7.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (android.view.View) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // Frees the root's lookup tag now that the view is held in a field.
    this.commentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites any previous bits with the single bit this layout uses.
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
    // Always false, so setting a variable on this binding has no effect.
    variableSet = false;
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
      // Clearing the bits is all the update does, since no view reads bound state.
      mDirtyFlags = 0;
    }
  }

  /**
   * Replaced by 0x1 in the constructor before the binding is used.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
