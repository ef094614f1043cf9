/*
 * Concrete binding for the attendance dialog that maps three slots from the inflated tree and
 * applies one radius on rebind. dirtyFlags, guarded by synchronized(this), holds a single bit.
 * invalidateAll sets it and requests a rebind, and executeBindings clears it and applies the
 * radius.
 */
package com.jalvania.kakaowebtoon.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.podoteng.R;

public class DialogAttendanceBindingImpl extends DialogAttendanceBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only slot 2 is found by id. Slots 0 and 1, the root and the RecyclerView, are found through
   * binding tags.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.img_dialogAwardClose, 2);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  // Dirty flag
  private  long dirtyFlags = -1L;

  public DialogAttendanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
    // 3 slots: the root, the RecyclerView and the close image.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DialogAttendanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    // The parameter order is the close image and then the list, so bindings[2] is passed before
    // bindings[1].
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Clears the lookup tags so they do not remain on the views. setRootTag then records this
    // binding on the root.
    this.rvAttendance.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the -1L start value with the single flag this binding uses.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true until executeBindings has run and zeroed the flags.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and value without storing them.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist (count 0), so this never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are snapshotted and cleared atomically, so a concurrent invalidateAll triggers a
    // fresh pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        // Passes the pixel value of dimen_24 to ViewUtils.setRadius for the list.
        app.extensions.ViewUtils.setRadius(this.rvAttendance, this.rvAttendance.getResources().getDimension(R.dimen.dimen_24));
    }
  }
}
