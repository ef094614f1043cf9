/*
 * Fills the post views from a GraphicViewData. setData or setVariable stores the data and sets
 * dirty bit 0x1, invalidateAll sets bit 0x2, and each of them calls requestRebind. executeBindings
 * later takes and clears the bits under the lock. If either bit was set, it copies the title,
 * text, author, head image, role, like count and reply count into the views. A null data leaves
 * the texts empty and hides the title and description.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.extensions.CommentBindingAdapters;
import app.extensions.ViewUtils;

import com.tencent.podoteng.R;

public class IncludeGraphicContentItemBindingImpl extends IncludeGraphicContentItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root and slots 1 to 9 follow these ids, which is why mapBindings is asked for
    // 10 entries.
    sViewsWithIds.put(R.id.headImage, 1);
    sViewsWithIds.put(R.id.username, 2);
    sViewsWithIds.put(R.id.roleIcon, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.desc, 5);
    sViewsWithIds.put(R.id.banner, 6);
    sViewsWithIds.put(R.id.likeButton, 7);
    sViewsWithIds.put(R.id.replyButton, 8);
    sViewsWithIds.put(R.id.rv_related, 9);
  }

  public IncludeGraphicContentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private IncludeGraphicContentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The bindings array is ordered by slot, while the base constructor takes views by name, so
    // each index is picked per view: banner comes from slot 6 and rootLayout from slot 0.
    super(bindingComponent, root, 0
        , (com.youth.banner.Banner) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (com.obnevik.kakaowebtoon.app.widget.CommentBottomView) bindings[7]
        , (com.obnevik.kakaowebtoon.app.widget.CommentBottomView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because bit 0x2 alone is enough: executeBindings rebinds every
      // view when either bit is set.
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
    // Variable id 10 is the one setData reports, and any other id returns false with the data left
    // unchanged.
    if (10 == variableId) {
      setData((com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicViewData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicViewData Data) {
    this.mData = Data;
    synchronized(this) {
      // ORs the bit in so that a pending invalidateAll survives; for example, flags of 0x2 become
      // 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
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
      // Copying and clearing in one locked step means a setData arriving after this point sets a
      // fresh bit and requests another pass, so the change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicViewData data = this.mData;
    // Mask 0x3 covers both bits. After setData alone the flags are 0x1, and 0x1 & 0x3 = 1, so the
    // views are refreshed.
    if ((dirtyFlags & 0x3L) != 0) {
      String dataTitle = (data != null ? data.getTitle() : null);
      String dataDesc = (data != null ? data.getDesc() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitle);
      // A null or empty title gets GONE, which also takes the view out of the layout.
      this.title.setVisibility(dataTitle != null && !dataTitle.isEmpty() ? android.view.View.VISIBLE : android.view.View.GONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desc, dataDesc);
      this.desc.setVisibility(dataDesc != null && !dataDesc.isEmpty() ? android.view.View.VISIBLE : android.view.View.GONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, (data != null ? data.getNickname() : null));
      app.extensions.ViewUtils.loadHeadImage(this.headImage, (data != null ? data.getHeadImage() : null));
      app.extensions.ViewUtils.setRoleIcon(this.roleIcon, (data != null ? data.getRoleData() : null));
      // With no data the like button shows 0 and not liked. It shows liked only when the like
      // status equals LIKED.
      app.extensions.CommentBindingAdapters.setStatus(this.likeButton, (data != null ? data.getLikeCount() : 0L), data != null && data.getLikeStatus() == com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.LikeStatus.LIKED, false);
      // The reply button never shows the active state; only its count follows the data, with 0
      // when there is no data.
      app.extensions.CommentBindingAdapters.setStatus(this.replyButton, (data != null ? data.getCommentCount() : 0L), false, false);
    }
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
  flag mapping end*/
}
