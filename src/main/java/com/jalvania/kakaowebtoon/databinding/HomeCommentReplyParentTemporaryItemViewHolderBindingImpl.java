/*
 * Concrete binding for the temporary reply parent layout. It walks the root tree once to collect
 * the root and six views that have ids, then passes them up by slot index. Its setters store the
 * data item and the image URL without changing the dirty flags. A rebind therefore only clears the
 * flag word that the constructor and invalidateAll set, under the object's lock.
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

public class HomeCommentReplyParentTemporaryItemViewHolderBindingImpl extends HomeCommentReplyParentTemporaryItemViewHolderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots start at 1 because slot 0 holds the root, so 7 slots are allocated for 6 ids. For
    // example, userNameTextView is slot 1, and bindings[1] is the last argument passed to super,
    // matching the last view parameter.
    sViewsWithIds.put(R.id.userNameTextView, 1);
    sViewsWithIds.put(R.id.regDateTextView, 2);
    sViewsWithIds.put(R.id.commentTextView, 3);
    sViewsWithIds.put(R.id.commentTemporaryLinkTextView, 4);
    sViewsWithIds.put(R.id.episodeNum, 5);
    sViewsWithIds.put(R.id.deleteButton, 6);
  }

  public HomeCommentReplyParentTemporaryItemViewHolderBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private HomeCommentReplyParentTemporaryItemViewHolderBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the parent's parameter list, so reordering either this list or
    // the slot numbers above would hand views to the wrong fields.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    // Root tagging happens before invalidateAll, and invalidateAll runs after the field
    // initializer has set mDirtyFlags, so the pending flag it sets is the one that remains.
    this.commentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
    // 19 is the binding id of "imageUrl", 10 that of "data"
    if (19 == variableId) {
      setImageUrl((String) variable);
    }
    else if (10 == variableId) {
      setData((CommentItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Plain assignments, with no dirty bit and no rebind request, so changing either value does not
   * cause a view update.
   */
  @Override
  public void setData(@Nullable CommentItem Data) {
    this.mData = Data;
  }

  @Override
  public void setImageUrl(@Nullable String ImageUrl) {
    this.mImageUrl = ImageUrl;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Clearing the flags to zero under the lock is the whole rebind, after which hasPendingBindings
   * reports false.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
