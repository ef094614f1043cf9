/*
 * Supplies the concrete binding for the agreement explanation layout. The constructor maps the
 * root and the content view into two slots and schedules a full pass. The only bound work runs on
 * that pass: executeBindings rounds the content view's corners with dimen_8. setTitle stores its
 * value without marking anything dirty.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.extensions.ViewUtils;

import com.tencent.podoteng.R;

public class AgreementExplainFragmentBindingImpl extends AgreementExplainFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With no id table, both views are found through their binding tags.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  public AgreementExplainFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: 0 is the root LinearLayoutCompat, 1 is tvAgreementExplainContent.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private AgreementExplainFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tag used to locate the view, as is done for the root just above.
    this.tvAgreementExplainContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones initial value with 0x2, the full-rebind bit and the only bit
        // executeBindings checks.
        mDirtyFlags = 0x2L;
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
      // Only the title id is accepted; any other id returns false.
      if (38 == variableId) {
        setTitle((String) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    // Only stores the title; no dirty bit is set and no rebind is requested, and executeBindings
    // does not read it.
    this.mTitle = Title;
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
    // True on the first pass and after any invalidateAll, since those are the only paths that set
    // bit 0x2.
    if ((dirtyFlags & 0x2L) != 0) {
      // getDimension returns dimen_8 in pixels, which ViewUtils.setRadius applies as the corner
      // radius.
      ViewUtils.setRadius(this.tvAgreementExplainContent, this.tvAgreementExplainContent.getResources().getDimension(R.dimen.dimen_8));
    }
  }
  // dirty flag: 0x2L full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
