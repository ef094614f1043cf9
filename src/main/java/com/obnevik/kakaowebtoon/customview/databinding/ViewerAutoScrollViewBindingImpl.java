/*
 * Concrete binding for viewer_auto_scroll_view, with no variables and no bound expressions. One
 * mapBindings pass puts the root in slot 0 and actionDown1 to actionDown4 in slots 1 to 4, and all
 * five are passed to the parent. Because the root is a parent field, this class keeps no separate
 * root reference. The constructor clears the root's layout tag, attaches the binding and marks it
 * dirty. executeBindings only resets the flag.
 */
package com.obnevik.kakaowebtoon.customview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.customview.R;

public class ViewerAutoScrollViewBindingImpl extends ViewerAutoScrollViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // actionDown1 to actionDown4 take slots 1 to 4 in order. The root needs no id because
    // mapBindings always puts it in slot 0, giving 5 slots.
    sViewsWithIds.put(R.id.actionDown1, 1);
    sViewsWithIds.put(R.id.actionDown2, 2);
    sViewsWithIds.put(R.id.actionDown3, 3);
    sViewsWithIds.put(R.id.actionDown4, 4);
  }

  public ViewerAutoScrollViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ViewerAutoScrollViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageButton) bindings[1]
        , (AppCompatImageButton) bindings[2]
        , (AppCompatImageButton) bindings[3]
        , (AppCompatImageButton) bindings[4]
        , (ConstraintLayout) bindings[0]
        );
    // Uses the parent's autoScrollLayout field, already set by the super call, to clear the root's
    // layout tag.
    this.autoScrollLayout.setTag(null);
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
    // The layout declares no variables, so nothing is stored and every id reports true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so running the bindings just marks the binding clean.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
