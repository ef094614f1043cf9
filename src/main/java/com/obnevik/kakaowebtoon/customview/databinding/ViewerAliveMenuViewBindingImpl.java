/*
 * Concrete binding for viewer_alive_menu_view, with no variables and no bound expressions. One
 * mapBindings pass fills five slots: the ConstraintLayout root in slot 0 and the four id'd views
 * in slots 1 to 4. These are passed to the parent in its own argument order. The root's layout tag
 * is then cleared and everything is marked dirty. executeBindings only resets the dirty flag.
 */
package com.obnevik.kakaowebtoon.customview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.customview.R;

public class ViewerAliveMenuViewBindingImpl extends ViewerAliveMenuViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots by id: dummy view 1, comment 2, play 3, sound 4. Slot 0 is the root, so 5 slots are
    // requested.
    sViewsWithIds.put(R.id.viewerButtonsDummyView, 1);
    sViewsWithIds.put(R.id.viewerCommentButton, 2);
    sViewsWithIds.put(R.id.viewerAlivePlayButton, 3);
    sViewsWithIds.put(R.id.viewerSoundButton, 4);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public ViewerAliveMenuViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ViewerAliveMenuViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Example: the parent's first argument is the play button, so it is taken from bindings[3],
    // the slot that sViewsWithIds gave viewerAlivePlayButton.
    super(bindingComponent, root, 0
        , (AppCompatImageButton) bindings[3]
        , (View) bindings[1]
        , (AppCompatImageButton) bindings[2]
        , (AppCompatCheckBox) bindings[4]
        );
    // Kept privately because the parent class exposes no field for the root.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the flag to 1 makes hasPendingBindings report true until executeBindings runs.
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
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
