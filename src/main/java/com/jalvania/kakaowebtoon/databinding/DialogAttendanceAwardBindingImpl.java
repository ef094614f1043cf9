/*
 * Concrete award-dialog binding that maps the inflated view tree into an eight-slot array, passes
 * the slots to the parent constructor, and on a rebind applies radii from dimension resources to
 * two views. A single dirty bit in dirtyFlags, guarded by synchronized(this), records that this
 * work is due. invalidateAll sets the bit and requests a rebind, and executeBindings clears it and
 * does the work. setVariable and onFieldChange change no state, so only invalidateAll marks the
 * binding dirty.
 */
package com.jalvania.kakaowebtoon.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.podoteng.R;

public class DialogAttendanceAwardBindingImpl extends DialogAttendanceAwardBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 3 to 7 are located by view id. Slots 0, 1 and 2 are absent here, so mapBindings fills
   * them from binding tags on the root and the two views that get a radius.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.img_dialogAward, 3);
    sViewsWithIds.put(R.id.tv_dialogAwardTitle, 4);
    sViewsWithIds.put(R.id.tv_dialogAwardPeople, 5);
    sViewsWithIds.put(R.id.tv_dialogAwardBtn, 6);
    sViewsWithIds.put(R.id.img_dialogAwardClose, 7);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  // Dirty flag
  private  long dirtyFlags = -1L;

  public DialogAttendanceAwardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
    // 8 is the slot count, indices 0 to 7, one more than the highest index in sViewsWithIds.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DialogAttendanceAwardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    // Casts follow the parent constructor's parameter order, not index order. For example, the
    // title text is bindings[4] while the people text is bindings[5].
    super(bindingComponent, root, 0
        , (com.obnevik.kakaowebtoon.customview.widget.LinearGradientView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    // Clears the tags mapBindings used for lookup. setRootTag then stores this binding on the root
    // view so a later bind of the same view can reuse it.
    this.constraintDialogAward.setTag(null);
    this.linearDialogAward.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Requests the first executeBindings, which applies the radii on the initial pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR because 0x1 is the only flag used. It also replaces the
        // all-bits -1L start value.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings (-1L, then 0x1L), and false once
      // that call resets the flags to 0.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ignores both arguments and reports true for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is observed, so no field change can mark the binding
    // dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means an invalidateAll arriving during the view work
    // below sets the bit again and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        // getDimension turns dimen_24 into a float pixel value for the current display, and the
        // view and that value go to ViewUtils.setRadius. The inner linear layout gets dimen_16 the
        // same way.
        app.extensions.ViewUtils.setRadius(this.constraintDialogAward, this.constraintDialogAward.getResources().getDimension(R.dimen.dimen_24));
        app.extensions.ViewUtils.setRadius(this.linearDialogAward, this.linearDialogAward.getResources().getDimension(R.dimen.dimen_16));
    }
  }
}
