/*
 * Binds the young-mode explanation screen: it maps the layout's views and its included
 * common_title into five slots, keeps one listener variable, and tracks pending work in a bit
 * mask. setListener and invalidateAll set bits and request a rebind. executeBindings then takes a
 * snapshot of the bits, clears them and applies only the blocks those bits select. Work for the
 * included title binding is always passed on to it at the end of each pass.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;

public class FragmentYoungExplainBindingImpl extends FragmentYoungExplainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are five slots: the root at 0, the checkbox and button found by tag at 1 and 2, the
    // included title at 3 and the recycler view at 4. These numbers must match the indexes the
    // constructor casts.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The include sits directly under the root in slot 0, and its binding is stored in slot 3.
    sIncludes.setIncludes(0, 
        new String[] {"common_title"},
        new int[] {3},
        new int[] { com.tencent.podoteng.R.layout.common_title});
    sViewsWithIds = new SparseIntArray();
    // The recycler view carries no binding tag, so mapBindings finds it by its id and stores it in
    // slot 4.
    sViewsWithIds.put(R.id.rv_youngExplain, 4);
  }
  @Nullable
  private final CommonTitleBinding commonTitle;
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

  // bit 0 (0x1L): listener, bit 1 (0x2L): full rebind
  private long mDirtyFlags = -1L;
  public FragmentYoungExplainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree once and fills an array of 5 entries, which the private
    // constructor then unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentYoungExplainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable is watched, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (android.widget.CheckBox) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
    // The tags that were used to find these views during mapping are cleared, so the views carry
    // no leftover tag.
    this.btnYoungExplain.setTag(null);
    this.commonTitle = (com.jalvania.kakaowebtoon.databinding.CommonTitleBinding) bindings[3];
    // Links the included title binding to this one, so its rebinds are driven from this binding.
    setContainedBinding(this.commonTitle);
    this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    this.radioAgreement.setTag(null);
    setRootTag(root);
    // Ends the constructor with a full rebind pending, so the first pass sets the title, sizes the
    // checkbox and sets the listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing is enough here, because executeBindings tests 0x3, so the
        // full-rebind bit also covers the listener block.
        mDirtyFlags = 0x2L;
    }
    commonTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts as pending here, because executeBindings
    // forwards it.
    if (commonTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The listener is registered under variable id 25, and a value of any other type fails the
    // cast. Any other id changes nothing and returns false.
    if (25 == variableId) {
      setListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable android.view.View.OnClickListener Listener) {
    // The field is assigned before the bit is set, so the next pass reads the new value.
    this.listener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    commonTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are read and cleared under the lock, so a setter that runs during the pass sets
      // new bits that survive until the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener listener = this.listener;

    // For example, after setListener only, the flags are 0x1. Since 0x1 & 0x3 is nonzero, the
    // button listener is set, and since 0x1 & 0x2 is 0, the title block is skipped. After
    // invalidateAll, the flags are 0x2 and both blocks run.
    if ((dirtyFlags & 0x3L) != 0) {
      this.btnYoungExplain.setOnClickListener(listener);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // This runs only on a full rebind, because its inputs are fixed resources that do not change
      // between passes.
      commonTitle.setTitle(getRoot().getResources().getString(R.string.title_young_mode));
      // getDimension returns the dimen_16 value in pixels, and that value is passed twice along
      // with null.
      ViewUtils.setDrawableSize(this.radioAgreement, null, this.radioAgreement.getResources().getDimension(R.dimen.dimen_16), this.radioAgreement.getResources().getDimension(R.dimen.dimen_16));
    }
    // This runs even when none of this binding's bits were set, so the included title still
    // applies its own pending changes.
    executeBindingsOn(commonTitle);
  }
}
