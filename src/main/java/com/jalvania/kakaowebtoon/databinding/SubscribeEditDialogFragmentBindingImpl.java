/*
 * Implements the edit-dialog binding. It maps ten views into an array: the root, cancel and see
 * views by binding tag, and the other seven by id through sViewsWithIds. Only buttonEnable is
 * bound. setButtonEnable sets dirty bit 0x1 and invalidateAll sets bit 0x2, and executeBindings
 * then enables or disables both action text views together. Bit 0x2 also triggers a one-time
 * sizing of those views' drawables from a dimension resource.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.extensions.ViewUtils;

import com.tencent.podoteng.R;

public class SubscribeEditDialogFragmentBindingImpl extends SubscribeEditDialogFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each id-only view to its slot in the bindings array. Slots 0 to 2 are left for the
    // tagged views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refreshLayout, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
    sViewsWithIds.put(R.id.gnbView, 5);
    sViewsWithIds.put(R.id.closeImageButton, 6);
    sViewsWithIds.put(R.id.checkAll, 7);
    sViewsWithIds.put(R.id.bottomLayout, 8);
    sViewsWithIds.put(R.id.bottomGradient, 9);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public SubscribeEditDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // An array length of 10 covers slot 0 (the root) through slot 9 (bottomGradient).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private SubscribeEditDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
        , (android.view.View) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.cancelBtnTextView.setTag(null);
    // The root ConstraintLayout has no public field in the base class, so this subclass keeps it
    // privately.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.seeBtnTextView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites instead of ORing. A pending 0x1 need not be kept, because 0x2 also passes the
        // 0x3 check.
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
    // Routes only variable id 5 to setButtonEnable. Other ids report false.
    if (5 == variableId) {
      setButtonEnable((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setButtonEnable(@Nullable Boolean ButtonEnable) {
    this.buttonEnable = ButtonEnable;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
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
      mDirtyFlags = 0;
    }
    java.lang.Boolean buttonEnable = this.buttonEnable;
    boolean androidxDatabindingViewDataBindingSafeUnboxButtonEnable = false;

    if ((dirtyFlags & 0x3L) != 0) {
      // safeUnbox turns a null Boolean into false, so with no value set both buttons end up
      // disabled.
      androidxDatabindingViewDataBindingSafeUnboxButtonEnable = androidx.databinding.ViewDataBinding.safeUnbox(buttonEnable);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Both buttons always receive the same value. For example, setButtonEnable(true) enables
      // cancel and see together on the next pass.
      this.cancelBtnTextView.setEnabled(androidxDatabindingViewDataBindingSafeUnboxButtonEnable);
      this.seeBtnTextView.setEnabled(androidxDatabindingViewDataBindingSafeUnboxButtonEnable);
    }
    if ((dirtyFlags & 0x2L) != 0) {

      // Passes null as the drawable argument and the 18 dimension for both sizes. This runs only
      // on 0x2 passes, because nothing here depends on buttonEnable.
      ViewUtils.setDrawableSize(this.cancelBtnTextView, null, this.cancelBtnTextView.getResources().getDimension(R.dimen.dimen_18), this.cancelBtnTextView.getResources().getDimension(R.dimen.dimen_18));
      ViewUtils.setDrawableSize(this.seeBtnTextView, null, this.seeBtnTextView.getResources().getDimension(R.dimen.dimen_18), this.seeBtnTextView.getResources().getDimension(R.dimen.dimen_18));
    }
  }
}
