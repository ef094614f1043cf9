/*
 * Binds item_ugc_works_search_title by copying the model's title into its one text view. The
 * constructor maps the root and tvTitle, passes tvTitle to the base, clears the root tag and
 * invalidates. Flag bit 0x1 comes from setModel and 0x2 from invalidateAll; executeBindings
 * snapshots and clears both, then sets the title text when either was set.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public class ItemUgcWorksSearchTitleBindingImpl extends ItemUgcWorksSearchTitleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // tvTitle must sit in slot 1, matching the cast of bindings[1] in the private constructor.
    sViewsWithIds.put(R.id.tvTitle, 1);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemUgcWorksSearchTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root at 0 and tvTitle at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemUgcWorksSearchTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's layout-lookup tag now that mapping has read it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks a full refresh, distinct from the 0x1 model bit.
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
    // 27 is the id accepted for the model: setVariable(27, data) forwards to setModel and returns
    // true; other ids return false with nothing changed.
    if (27 == variableId) {
      setModel((com.obnevik.kakaowebtoon.framework.repository.ugc.push.VelteViaItem.UgcWorksSearchTitleViewData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.obnevik.kakaowebtoon.framework.repository.ugc.push.VelteViaItem.UgcWorksSearchTitleViewData Model) {
    this.mModel = Model;
    synchronized(this) {
      // ORing keeps a pending 0x2, so setting a model right after construction gives flags 0x3.
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding hear of property 27 before the rebind is scheduled.
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset share one lock so that no concurrent flag change is lost between them.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.obnevik.kakaowebtoon.framework.repository.ugc.push.VelteViaItem.UgcWorksSearchTitleViewData model = this.mModel;
    // Worked case: with flags 0x1 from setModel, 0x1 & 0x3 is nonzero and the title is set; if no
    // flag is set, the view is left alone. A null model gives the view null.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, (model != null ? model.getTitle() : null));
    }
  }

  /**
   * Starts as all ones until the constructor's invalidateAll replaces it with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
  flag mapping end*/
}
