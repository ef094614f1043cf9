/*
 * Four views of account_delete_fragment are bound: the root, the delete button and two text views
 * for the add cash and the event cash. Each setter stores its value, sets its bit in mDirtyFlags
 * under the object's lock and requests a rebind. executeBindings later takes and clears the flags
 * in one locked step, then updates only the views whose bit, or the full-refresh bit 0x8, is set.
 * setVariable routes each variable id to the same setters.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public class AccountDeleteFragmentBindingImpl extends AccountDeleteFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // There are no included layouts and no views found by id alone, so all four views come from
    // the layout's binding tags.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView2;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView3;

  public AccountDeleteFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is how many views mapBindings collects; they sit at indices 0 to 3 as the constructor
    // reads them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private AccountDeleteFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Each bound view's lookup tag is cleared once the view has been found.
    this.mboundView0.setTag(null);
    this.btnAccountDelete.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    // The root is tagged with this binding, so the binding can be found again from the view.
    setRootTag(root);
    // Each binding starts with a full refresh, so every view is set on the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only the full-refresh bit is set here. The masks 0x9, 0xa and 0xc each include 0x8, so all
      // three views update.
      mDirtyFlags = 0x8L;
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
    // Variable ids 14, 1 and 15 map to the three setters, any other id returns false, and a value
    // of the wrong type throws ClassCastException.
    if (14 == variableId) {
      setEnable((java.lang.Boolean) variable);
    }
    else if (1 == variableId) {
      setAddCash((java.lang.Long) variable);
    }
    else if (15 == variableId) {
      setEventCash((java.lang.Long) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEnable(@Nullable java.lang.Boolean Enable) {
    this.mEnable = Enable;
    synchronized(this) {
      // The field is written before the lock is taken; the lock guards only the flags that
      // executeBindings swaps out.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public void setAddCash(@Nullable java.lang.Long AddCash) {
    this.mAddCash = AddCash;
    synchronized(this) {
      // Example: setAddCash(1200L) sets 0x2. The next executeBindings then matches only mask 0xa
      // and sets mboundView2 to "1200", leaving the button and the event cash text as they were.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setEventCash(@Nullable java.lang.Long EventCash) {
    this.mEventCash = EventCash;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(15);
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
      // The flags are copied and cleared in one step, so a setter that runs during binding sets a
      // fresh bit that the next pass picks up.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean enable = this.mEnable;
    java.lang.Long addCash = this.mAddCash;
    java.lang.Long eventCash = this.mEventCash;
    // 0x9 is the enable bit 0x1 plus the full bit 0x8. safeUnbox turns a null enable into false,
    // which disables the button.
    if ((dirtyFlags & 0x9L) != 0) {
      this.btnAccountDelete.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(enable));
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // A null addCash unboxes to 0 and shows "0"; the number appears as plain digits, with no
      // grouping or currency sign.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(addCash)));
    }
    if ((dirtyFlags & 0xcL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(eventCash)));
    }
  }

  /**
   * This initialiser runs before the constructor body, whose invalidateAll replaces the value with
   * 0x8; either value makes hasPendingBindings true.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): enable
      flag 1 (0x2L): addCash
      flag 2 (0x4L): eventCash
      flag 3 (0x8L): null
  flag mapping end*/
}
