/*
 * Maps sixteen view ids of a dialog's view tree to slots 1 to 16 of a 17-slot array. It passes
 * them, in slot order, to DialogViewerHintBinding's constructor and keeps the LinearLayoutCompat
 * root in slot 0. Nothing is bound to the views: invalidateAll sets one dirty bit, executeBindings
 * clears it, and setVariable rejects every id.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public class DialogViewerHintBindingImpl extends DialogViewerHintBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Indexes 1 to 16 match the superclass argument positions one to one. A new id has to take the
    // next free index and a matching constructor argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnViewerCancel, 1);
    sViewsWithIds.put(R.id.btnViewerNext, 2);
    sViewsWithIds.put(R.id.btnViewerPass, 3);
    sViewsWithIds.put(R.id.imgDialogViewerHelp, 4);
    sViewsWithIds.put(R.id.imgDialogViewerTicketArrow, 5);
    sViewsWithIds.put(R.id.imgDialogViewerWaitFree, 6);
    sViewsWithIds.put(R.id.imgViewer, 7);
    sViewsWithIds.put(R.id.linearDialogViewerHint, 8);
    sViewsWithIds.put(R.id.linearViewerDetail, 9);
    // rootView names a ConstraintLayout inside the tree at slot 10. It is a different view from
    // the LinearLayoutCompat root kept in mboundView0.
    sViewsWithIds.put(R.id.rootView, 10);
    sViewsWithIds.put(R.id.titleTextView, 11);
    sViewsWithIds.put(R.id.tvDialogViewerHint, 12);
    sViewsWithIds.put(R.id.tvDialogViewerTicket, 13);
    sViewsWithIds.put(R.id.tvDialogViewerTicketCount, 14);
    sViewsWithIds.put(R.id.tvOther, 15);
    sViewsWithIds.put(R.id.tvViewerTitle, 16);
  }

  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  public DialogViewerHintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Requests 17 slots: sixteen mapped ids plus slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private DialogViewerHintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the class its view has in the layout. Slot 3 is a LinearLayoutCompat
    // even though its id starts with btn, and slot 7 is a Material ShapeableImageView. A mismatch
    // throws ClassCastException while the binding is built.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        );
    // The root must be a LinearLayoutCompat, or this cast fails.
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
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
    // Every id is rejected with false.
    boolean variableSet = true;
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
    // Resets the flags under the lock so hasPendingBindings turns false; no view changes.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
