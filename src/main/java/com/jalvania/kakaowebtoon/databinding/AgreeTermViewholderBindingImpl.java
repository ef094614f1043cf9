/*
 * Supplies the concrete binding for the term row. The constructor collects the row's views into a
 * four-slot array, hands them to the base class and schedules a first full bind. Changes move
 * through the mDirtyFlags bit mask, guarded by synchronized(this): setIsSelected sets bit 0x1,
 * invalidateAll sets bit 0x8, and both request a rebind. executeBindings takes and clears the
 * flags, then updates only the views whose bits are set.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.extensions.ViewUtils;

import com.obnevik.kakaowebtoon.framework.repository.login.TermItem;
import com.tencent.podoteng.R;

public class AgreeTermViewholderBindingImpl extends AgreeTermViewholderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only termsAgreeTextView is located by id (slot 3); the root, the checkbox and the link
    // button are located by their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.termsAgreeTextView, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public AgreeTermViewholderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 is the root ConstraintLayout, 1 the checkbox, 2 the link button, 3
    // termsAgreeTextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private AgreeTermViewholderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    // Clears the tags that mapBindings used to locate these views, so they no longer carry binding
    // markers.
    this.linkButton.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.termsAgreeButton.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial value of mDirtyFlags with 0x8, so the first executeBindings
    // performs the full pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Routes a variable id to its typed setter; an unrecognised id returns false, so a caller
      // can tell the variable does not belong to this layout.
      if (24 == variableId) {
        setIsSelected((Boolean) variable);
      }
      else if (35 == variableId) {
        setPosition((Integer) variable);
      }
      else if (10 == variableId) {
        setData((com.obnevik.kakaowebtoon.framework.repository.login.TermItem.Term) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setData(@Nullable TermItem.Term Data) {
    // Only stores the value; executeBindings never reads mData, so no dirty bit or rebind follows.
    this.mData = Data;
  }

  @Override
  public void setIsSelected(@Nullable Boolean IsSelected) {
    this.mIsSelected = IsSelected;
    synchronized(this) {
      // The bit is set under the lock before the rebind request, so the next pass is sure to see
      // it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  public void setPosition(@Nullable Integer Position) {
    this.mPosition = Position;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared atomically, so a setter that runs during the pass sets
      // new bits and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isSelected = mIsSelected;
    boolean isSelectedSelected = false;
    // Mask 0x9 means either isSelected changed or a full rebind is pending. safeUnbox maps a null
    // Boolean to false, so a null isSelected leaves the box unchecked.
    if ((dirtyFlags & 0x9L) != 0) {
      // read isSelected
      isSelectedSelected = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
    }
    // Runs on a full rebind only. After a lone setIsSelected the flags are 0x1: 0x1 & 0x8 is 0, so
    // the drawable resize is skipped, while 0x1 & 0x9 is non-zero, so the checkbox is still
    // updated.
    if ((dirtyFlags & 0x8L) != 0) {
      // Sizes linkButton's drawable to dimen_16 for both width and height, with getDimension
      // giving the value in pixels.
      ViewUtils.setDrawableSize(this.linkButton, null, this.linkButton.getResources().getDimension(R.dimen.dimen_16), this.linkButton.getResources().getDimension(R.dimen.dimen_16));
    }
    if ((dirtyFlags & 0x9L) != 0) {
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.termsAgreeButton, isSelectedSelected);
    }
  }
  // dirty flag: 0x1L isSelected changed, 0x8L full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
