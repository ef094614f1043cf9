/*
 * Keeps the checkbox and the button of account_explain_fragment in step with one
 * ObservableBoolean. setChecked, and any change inside that observable, set bit 0x1 in
 * mDirtyFlags, while invalidateAll sets bit 0x2. A later executeBindings reads and clears the bits
 * under the object lock, then copies the value into the box and into the button's enabled state.
 * The listener installed on the first pass writes taps on the box back into the observable, which
 * flags the binding dirty again.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public class AccountExplainFragmentBindingImpl extends AccountExplainFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public AccountExplainFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three views are mapped: index 0 is the root layout, 1 the checkbox and 2 the button text
    // view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private AccountExplainFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves slot 0, which updateRegistration and onFieldChange use to
    // watch the checked observable.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.boxAccountExplain.setTag(null);
    this.btnAccountExplain.setTag(null);
    setRootTag(root);
    // Queues the first bind, which installs the box listener and shows the initial value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x2 is set, but executeBindings tests 0x3 for the value refresh, so a full
      // invalidate also refreshes the checked state: 0x2 & 0x3 is 0x2, which is non-zero.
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
    // 7 is the id this binding uses for the checked variable, and the same id is passed to
    // notifyPropertyChanged; any other id is refused with false.
    if (7 == variableId) {
      setChecked((androidx.databinding.ObservableBoolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setChecked(@Nullable androidx.databinding.ObservableBoolean Checked) {
    // Moves the watch in slot 0 from the old observable to the new one, so later set calls on the
    // new one reach onFieldChange.
    updateRegistration(0, Checked);
    this.mChecked = Checked;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered slot; changes from any other slot are ignored.
    switch (localFieldId) {
      case 0:
        return onChangeChecked((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }

  private boolean onChangeChecked(androidx.databinding.ObservableBoolean Checked, int fieldId) {
    // fieldId 0 is the whole-object change an ObservableBoolean reports from set; only that change
    // flags a refresh.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the flags in one locked step means a flag set by another thread during
    // this pass is kept for the next pass rather than lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableBoolean checked = this.mChecked;
    if ((dirtyFlags & 0x3L) != 0) {
      // A null observable counts as unchecked, so the box is cleared and the button disabled.
      boolean checkedGet = checked != null && checked.get();
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.boxAccountExplain, checkedGet);
      this.btnAccountExplain.setEnabled(checkedGet);
    }
    // Runs only after a full invalidate, since the listener needs installing once and not on every
    // value change.
    if ((dirtyFlags & 0x2L) != 0) {
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.boxAccountExplain, null, boxAccountExplainCheckedAttrChanged);
    }
  }

  // checked follows the box both ways: a tap on the box sets it.
  private androidx.databinding.InverseBindingListener boxAccountExplainCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // mChecked is read at tap time, so an observable swapped in later receives the value; when
      // none is set, the tap is not stored anywhere.
      androidx.databinding.ObservableBoolean checked = mChecked;
      if (checked != null) {
        checked.set(boxAccountExplain.isChecked());
      }
    }
  };

  /**
   * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x2 before
   * any bind runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): checked
      flag 1 (0x2L): null
  flag mapping end*/
}
