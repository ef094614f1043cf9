/*
 * Concrete binding for the search screen. The static tables tell mapBindings where each view goes
 * in a nine-slot array: slot 0 is the root, slot 1 the included title bar, and slots 2 to 8 the
 * views found by id. The constructor casts those slots into the base class fields. Dirty flags
 * record that the view model changed or that everything must be redrawn. Invalidation, pending
 * checks, the lifecycle owner and execution are all forwarded to the title bar's binding as well.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public class SearchFragmentBindingImpl extends SearchFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // Includes inside the root view (index 0): the include_common_title layout is placed in slot 1
    // as a nested binding.
    sIncludes.setIncludes(0,
        new String[] {"include_common_title"},
        new int[] {1},
        new int[] {R.layout.include_common_title});
    // Each id maps to the array slot that holds its view; for example R.id.searchEdit goes to slot
    // 2 and is later cast into searchEdit.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.searchEdit, 2);
    sViewsWithIds.put(R.id.searchDelete, 3);
    sViewsWithIds.put(R.id.tvSearchKeyword, 4);
    sViewsWithIds.put(R.id.rvSearchHome, 5);
    sViewsWithIds.put(R.id.refreshLayout, 6);
    sViewsWithIds.put(R.id.rvSearchResult, 7);
    sViewsWithIds.put(R.id.emptyResultTextView, 8);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public SearchFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the array length, matching slots 0 to 8 in the tables above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private SearchFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 1. The order of these casts must follow the slot table; for
    // example, slot 8 becomes emptyResultTextView and slot 1 the title bar binding.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
        , (com.jalvania.kakaowebtoon.databinding.IncludeCommonTitleBinding) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the title bar binding to this one as a contained child binding.
    setContainedBinding(this.titleLayout);
    setRootTag(root);
    // Marks everything dirty so the first rebind covers the whole layout.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any pending bits with the full-redraw bit alone, so right after construction the
      // flags are 0x2, not the initial all-ones value.
      mDirtyFlags = 0x2L;
    }
    titleLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Bindings are pending while any bit is set here or while the title bar still has work of
      // its own.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (titleLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 40 is accepted, the same id that setVm reports; any other id returns false
    // and changes nothing.
    if (40 == variableId) {
      setVm((com.obnevik.kakaowebtoon.framework.viewmodel.search.SearchViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.obnevik.kakaowebtoon.framework.viewmodel.search.SearchViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Sets bit 0; notifyPropertyChanged then tells observers of this binding that vm changed,
      // and a rebind is scheduled.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The title bar binding gets the same lifecycle owner as this one.
    titleLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no field change ever triggers a rebind here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the flags in one locked step, so a setter running at the same time leaves
    // its bit either before the read or after the clear.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.obnevik.kakaowebtoon.framework.viewmodel.search.SearchViewModel vm = this.mVm;
    // Runs the title bar's pending bindings as part of this pass.
    executeBindingsOn(titleLayout);
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): null
  flag mapping end*/
}
