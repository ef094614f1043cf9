/*
 * Gathers the root and three views of item_viewer_next_episode through mapBindings and passes them
 * to the parent constructor in its own order. invalidateAll then sets bit 0x2 so the first pass
 * runs. That pass reads R.dimen.dimen_8 as a pixel value and passes it to ViewUtils.setRadius for
 * imgItemHomeViewerNext. mDirtyFlags is read and reset under the object's lock, and setVariable
 * routes the model id to setModel.
 */
package com.jalvania.kakaowebtoon.databinding;

import app.extensions.ViewUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerNextEpisodeModel;
import com.tencent.podoteng.R;
import app.extensions.ViewUtils;

public class ItemViewerNextEpisodeBindingImpl extends ItemViewerNextEpisodeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The title and arrow are found by id into slots 2 and 3. imgItemHomeViewerNext is not listed,
    // so it reaches slot 1 through its tag, and slot 0 is the root.
    sViewsWithIds.put(R.id.tvItemHomeViewerNextTitle, 2);
    sViewsWithIds.put(R.id.imgItemHomeViewerArrow, 3);
  }

  @NonNull
  private final LinearLayoutCompat mRootLayout;

  /**
   * Starts at -1 so every bit reads as dirty; the constructor narrows it to 0x2 through
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ItemViewerNextEpisodeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the array size: the root plus three child views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemViewerNextEpisodeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's order (arrow, next image, title), not slot order, hence slots
    // 3, 1, 2.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[3]
        , (AppCompatImageView) bindings[1]
        , (AppCompatTextView) bindings[2]
        );
    this.imgItemHomeViewerNext.setTag(null);
    this.mRootLayout = (LinearLayoutCompat) bindings[0];
    this.mRootLayout.setTag(null);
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
    // 27 is the generated id of the "model" variable
    if (27 == variableId) {
      setModel((ViewerNextEpisodeModel) variable);
    }
    else {
      // Any other id is left unhandled and reported with false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable ViewerNextEpisodeModel Model) {
    this.model = Model;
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
      // Cleared inside the lock, so a rebind requested after this point is kept for the next pass.
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      ImageView nextImage = this.imgItemHomeViewerNext;
      // getDimension turns the dimension resource into a float pixel value for the current
      // display.
      float radius = nextImage.getResources().getDimension(R.dimen.dimen_8);
      ViewUtils.setRadius(nextImage, radius);
    }
  }
}
