/*
 * Binds the young-mode password-reset screen. It maps the root and fourteen views into fifteen
 * slots and has no variables or expressions to apply. Its dirty mask has a single full-rebind bit.
 * invalidateAll sets that bit and asks for a pass, and executeBindings only clears it. The only
 * lasting work is done in the constructor, which fills the view fields and clears the root's tag.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public class FragmentYoungModeResetPwdBindingImpl extends FragmentYoungModeResetPwdBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The layout has no includes, so there is no include table to pass to mapBindings.
    sIncludes = null;
    // Every non-root view is found by id, and each slot number here is the index the constructor
    // reads. For example, tv_youngModeRest_code in slot 9 becomes tvYoungModeRestCode.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.common_title, 1);
    sViewsWithIds.put(R.id.img_commonTitle_back, 2);
    sViewsWithIds.put(R.id.tv_commonTitle, 3);
    sViewsWithIds.put(R.id.tv_youngModeRest_title, 4);
    sViewsWithIds.put(R.id.tv_youngModeRest_subTitle, 5);
    sViewsWithIds.put(R.id.tv_youngModeRest_item01, 6);
    sViewsWithIds.put(R.id.tv_youngModeRest_item02, 7);
    sViewsWithIds.put(R.id.tv_youngModeRest_item03, 8);
    sViewsWithIds.put(R.id.tv_youngModeRest_code, 9);
    sViewsWithIds.put(R.id.tv_youngModeRest_item04, 10);
    sViewsWithIds.put(R.id.tv_youngModeRest_item05, 11);
    sViewsWithIds.put(R.id.tv_youngModeRest_ps, 12);
    sViewsWithIds.put(R.id.tv_youngModeRest_ps01, 13);
    sViewsWithIds.put(R.id.tv_youngModeRest_ps02, 14);
  }
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

  // bit 0 (0x1L): full rebind
  private long mDirtyFlags = -1L;
  public FragmentYoungModeResetPwdBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 15 entries, the root in slot 0 plus the fourteen id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentYoungModeResetPwdBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the superclass parameter order, not the slot order. Slot 9 is passed
    // fourth, and slots 5 and 4 come last as the subtitle and title.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView) bindings[6]
        , (com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView) bindings[10]
        , (com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    // Slot 0 holds the root as a LinearLayoutCompat, and it is tagged for mapping, so its tag is
    // cleared once it has been found.
    this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    // The binding is stored on the root view so a later lookup on that view finds it.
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
    // This returns true only between invalidateAll and the next pass, and there is no nested
    // binding to consult.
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no watched observables, there is never a field change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    // With no expressions to apply, a pass only clears the bit, which makes hasPendingBindings
    // return false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
