/*
 * Concrete binding for the reply parent item layout. It finds the root and the eleven views that
 * have ids in a single walk of the tree, then passes them to the parent constructor in the order
 * that constructor expects. One dirty-flag word is guarded by the object's lock: the constructor
 * and invalidateAll make it nonzero and request a rebind, and executeBindings only clears it. A
 * CommentItem passed in is stored and nothing more, so no view is written from it.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

import app.comment4.CommentItem;

public class HomeCommentReplyParentItemViewHolderBindingImpl extends HomeCommentReplyParentItemViewHolderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each view id maps to a slot in the bindings array. Slot 0 is kept for the root, which is why
    // the walk allocates 12 slots for 11 ids. For example, likeButton gets slot 7, and bindings[7]
    // is what the constructor passes as likeButton.
    sViewsWithIds.put(R.id.tagImageView, 1);
    sViewsWithIds.put(R.id.userNameTextView, 2);
    sViewsWithIds.put(R.id.regDateTextView, 3);
    sViewsWithIds.put(R.id.commentTextView, 4);
    sViewsWithIds.put(R.id.spoilCommentTextView, 5);
    sViewsWithIds.put(R.id.episodeNum, 6);
    sViewsWithIds.put(R.id.likeButton, 7);
    sViewsWithIds.put(R.id.dislikeButton, 8);
    sViewsWithIds.put(R.id.moreButton, 9);
    sViewsWithIds.put(R.id.deleteButton, 10);
    sViewsWithIds.put(R.id.reportButton, 11);
  }

  public HomeCommentReplyParentItemViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private HomeCommentReplyParentItemViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the parameter order, not the slot order, so each index must equal its id's
    // slot above. For example, commentTextView is slot 4 and sits second here because it is the
    // second view parameter.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // Clearing the root's tag and then tagging root with this binding lets a later bind on the
    // same view find this instance. invalidateAll runs last, after the mDirtyFlags initializer,
    // which Java runs just after super returns, so the 0x2L it sets survives.
    this.commentLayout.setTag(null);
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
    // 10 is the binding id of the "data" variable
    if (10 == variableId) {
      setData((CommentItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only assigns the field: the dirty flags stay as they are and no rebind is requested.
   */
  @Override
  public void setData(@Nullable CommentItem Data) {
    this.mData = Data;
  }

  /**
   * With zero local fields registered, no field change can ever mark the binding dirty.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
