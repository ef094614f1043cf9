/*
 * Binds item_ugc_mine by writing the model's text into the title view and its author into the
 * author view. The constructor maps seven views, hands six of them and the root (as
 * rootItemUgcMine) to the base, clears the root tag and invalidates. Two flag bits drive updates:
 * setModel ORs in 0x1, invalidateAll sets 0x2, and executeBindings applies both texts when either
 * bit is set. The image, tag, like button and related-content views receive no values here.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public class ItemUgcMineBindingImpl extends ItemUgcMineBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These ids fill slots 1 to 6; the private constructor's casts rely on exactly these slots,
    // e.g. likeButton must be slot 5 and relatedContent slot 6.
    sViewsWithIds.put(R.id.imgItemUgcMineBg, 1);
    sViewsWithIds.put(R.id.tagItemUgcMine, 2);
    sViewsWithIds.put(R.id.tvItemUgcMineTitle, 3);
    sViewsWithIds.put(R.id.tvItemUgcMineAuthor, 4);
    sViewsWithIds.put(R.id.likeButton, 5);
    sViewsWithIds.put(R.id.relatedContent, 6);
  }

  public ItemUgcMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root at 0 plus the six ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemUgcMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (com.obnevik.kakaowebtoon.app.widget.CommentBottomView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.obnevik.kakaowebtoon.customview.widget.TagView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    // rootItemUgcMine is slot 0, the same view as root, so its layout-lookup tag is cleared
    // through that field.
    this.rootItemUgcMine.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks a full refresh, kept apart from the 0x1 model bit.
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
    // 27 is the id this binding accepts for its model: setVariable(27, data) calls setModel(data)
    // and returns true; any other id returns false and leaves the model alone.
    if (27 == variableId) {
      setModel((com.obnevik.kakaowebtoon.framework.repository.ugc.push.UgcMineViewData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.obnevik.kakaowebtoon.framework.repository.ugc.push.UgcMineViewData Model) {
    this.mModel = Model;
    synchronized(this) {
      // ORing keeps a pending 0x2 from invalidateAll rather than wiping it.
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding hear of property 27 before the rebind is scheduled.
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are watched, so no field change can call for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset share one lock, so a setModel on another thread lands either in this run
    // or in the next.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.obnevik.kakaowebtoon.framework.repository.ugc.push.UgcMineViewData model = this.mModel;
    // Worked case: after construction the flags are 0x2; setModel makes them 0x3; 0x3 & 0x3 is
    // nonzero, so both texts are set and the flags stay 0, making hasPendingBindings false. With a
    // null model both views are given null.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemUgcMineTitle, (model != null ? model.getText() : null));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemUgcMineAuthor, (model != null ? model.getAuthor() : null));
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
