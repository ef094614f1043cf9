/*
 * Concrete binding that maps the root ConstraintLayout and seven text views into the base class
 * and holds two bindable variables, a HomeCommentData and an image URL string. Each variable has
 * its own dirty bit, 0x1 and 0x2, and 0x4 marks a full rebind. All three live in one mask guarded
 * by the object's lock. The setters and invalidateAll raise bits and request a rebind,
 * executeBindings takes and clears the mask, and hasPendingBindings reports any nonzero value.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public class HomeCommentTemporaryItemViewHolderBindingImpl extends HomeCommentTemporaryItemViewHolderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.commentTemporaryLinkTextView, 1);
    sViewsWithIds.put(R.id.commentTextView, 2);
    sViewsWithIds.put(R.id.deleteButton, 3);
    // episodeNum takes slot 4 and, like every other mapped view here, is passed to the base class
    // as an AppCompatTextView.
    sViewsWithIds.put(R.id.episodeNum, 4);
    sViewsWithIds.put(R.id.regDateTextView, 5);
    sViewsWithIds.put(R.id.replyButton, 6);
    sViewsWithIds.put(R.id.userNameTextView, 7);
  }

  public HomeCommentTemporaryItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: the root in slot 0 plus the seven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private HomeCommentTemporaryItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
    this.commentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the catch-all bit here because 0x1 and 0x2 belong to data and imageUrl; assigning
      // it clears both.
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
    // Ids 10 and 19 route to setData and setImageUrl, and anything else returns false. A value of
    // the wrong type throws at its cast.
    if (10 == variableId) {
      setData((app.home.comment.HomeComment.HomeCommentData) variable);
    }
    else if (19 == variableId) {
      setImageUrl((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable app.home.comment.HomeComment.HomeCommentData Data) {
    this.mData = Data;
    synchronized(this) {
      // Example: from the constructor's 0x4, setData gives 0x5, and a following setImageUrl gives
      // 0x7.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public void setImageUrl(@Nullable java.lang.String ImageUrl) {
    this.mImageUrl = ImageUrl;
    synchronized(this) {
      // imageUrl's bit is independent of data's 0x1, so the two setters can run in either order.
      mDirtyFlags |= 0x2L;
    }
    // Reports with id 19, the same id setVariable maps to setImageUrl.
    notifyPropertyChanged(19);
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
      // Both variables' bits are copied and cleared together under the lock.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    app.home.comment.HomeComment.HomeCommentData data = this.mData;
    java.lang.String imageUrl = this.mImageUrl;
  }

  /**
   * All bits stay set until the constructor's invalidateAll replaces the value with 0x4.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): imageUrl
      flag 2 (0x4L): null
  flag mapping end*/
}
