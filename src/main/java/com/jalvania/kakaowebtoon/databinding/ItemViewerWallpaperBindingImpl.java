/*
 * Concrete binding for item_viewer_wallpaper that maps the root and ten child views once and
 * tracks one variable, the wallpaper model, under id 27. setModel stores the model, sets bit 0 and
 * requests a rebind, while invalidateAll sets the full-refresh bit 1. executeBindings takes the
 * bits under the lock and then reads the model.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public class ItemViewerWallpaperBindingImpl extends ItemViewerWallpaperBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each number is an index in the array mapBindings returns; slot 0 is the root, then rootOpen
    // 1 through rvWallpaper 10, which gives the 11 slots passed to mapBindings.
    sViewsWithIds.put(R.id.rootOpen, 1);
    sViewsWithIds.put(R.id.imgThumbnail, 2);
    sViewsWithIds.put(R.id.imgMask, 3);
    sViewsWithIds.put(R.id.tvContentTitle, 4);
    sViewsWithIds.put(R.id.tvDes, 5);
    sViewsWithIds.put(R.id.progress, 6);
    sViewsWithIds.put(R.id.tvProgress, 7);
    sViewsWithIds.put(R.id.tvTask, 8);
    sViewsWithIds.put(R.id.rootClose, 9);
    sViewsWithIds.put(R.id.rvWallpaper, 10);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemViewerWallpaperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ItemViewerWallpaperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the base constructor's parameter order, not slot order. Example: imgMask
    // comes first there but sits in slot 3, imgThumbnail in 2, progress in 6 and rootClose in 9.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (com.obnevik.kakaowebtoon.customview.widget.ProgressTextView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after every view field is set, so the first pass sees the complete state.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-refresh bit; assignment discards the all-ones start value.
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
    // 27 is the model variable id, and setModel also reports it through notifyPropertyChanged. A
    // value of the wrong type fails the cast, and any other id returns false.
    if (27 == variableId) {
      setModel((com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData.WallpaperViewData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData.WallpaperViewData Model) {
    this.mModel = Model;
    synchronized(this) {
      // Bit 0 marks the model as changed; repeated calls before the pass only OR in the same bit,
      // so they fold into one pass.
      mDirtyFlags |= 0x1L;
    }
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The bits are read and zeroed under the setters' lock, so a setModel that runs during this
      // pass keeps its bit for the next pass.
      mDirtyFlags = 0;
    }
    com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData.WallpaperViewData model = this.mModel;
  }

  /**
   * All ones at first; the constructor's invalidateAll replaces the value with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
  flag mapping end*/
}
