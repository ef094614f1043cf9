/*
 * Concrete binding for the ranking screen. mapBindings walks the root view into a six-slot array
 * using the id table built in the static block. The private constructor passes slots 1 to 5 to the
 * base fields in the order its arguments need, keeps slot 0 as the root, and then calls
 * invalidateAll to queue the first bind. setVm and invalidateAll both write mDirtyFlags under the
 * object lock, and executeBindings takes and clears them.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public class MainRankingFragmentBindingImpl extends MainRankingFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id gets its own slot: loading view 1, refresh layout 2, list 3, no-data layout 4,
    // company info 5.
    sViewsWithIds.put(R.id.backgroundLoadingView, 1);
    sViewsWithIds.put(R.id.refreshLayout, 2);
    sViewsWithIds.put(R.id.rankingRecyclerView, 3);
    sViewsWithIds.put(R.id.rankingNoDataLayout, 4);
    sViewsWithIds.put(R.id.companyInfo, 5);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public MainRankingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private MainRankingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from argument order. Slot 5 is wrapped with
    // CompanyItemViewHolderBinding.bind when present and replaced by null otherwise. Slots 4, 3
    // and 2 then fill the no-data layout, the list and the refresh layout.
    super(bindingComponent, root, 0
        , (com.obnevik.kakaowebtoon.customview.widget.MainLoadingView) bindings[1]
        , (bindings[5] != null) ? com.jalvania.kakaowebtoon.databinding.CompanyItemViewHolderBinding.bind((android.view.View) bindings[5]) : null
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.recyclerview.widget.ScrollHelperRecyclerView) bindings[3]
        , (androidx.widget.WebtoonSwipeRefreshLayout) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding so a later bind on the same view finds it. invalidateAll
    // comes after this, once every field is set.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Id 40 is the only variable id handled here and goes to setVm. A value of another type fails
    // the cast with ClassCastException, while null passes and clears the model.
    if (40 == variableId) {
      setVm((com.obnevik.kakaowebtoon.framework.viewmodel.main.ranking.MainRankingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.obnevik.kakaowebtoon.framework.viewmodel.main.ranking.MainRankingViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // ORing in bit 0 keeps any pending full rebind (bit 1). For example, 0x2 before the first
      // bind becomes 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(40);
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
    com.obnevik.kakaowebtoon.framework.viewmodel.main.ranking.MainRankingViewModel vm = this.mVm;
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): null
  flag mapping end*/
}
