/*
 * Binds a layout whose root wraps an included include_home_single_video layout that has its own
 * child binding, and keeps that child in step. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on includeGraphicVideo as well as on this
 * binding. setData stores an ExploreTopicRecommend and sets dirty bit 0x1, while invalidateAll
 * resets the bits to 0x2.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public class ExploreRecommendVideoItemViewHolderBindingImpl extends ExploreRecommendVideoItemViewHolderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Two slots. setIncludes(0, ...) records that the root at slot 0 contains the include, whose
    // binding lands in slot 1 under the name include_home_single_video.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0,
        new String[] {"include_home_single_video"},
        new int[] {1},
        new int[] {R.layout.include_home_single_video});
    sViewsWithIds = null;
  }

  public ExploreRecommendVideoItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ExploreRecommendVideoItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one local field, yet onFieldChange returns false for every field. The
    // included binding comes from slot 1 and the root layout from slot 0.
    super(bindingComponent, root, 1
        , (com.jalvania.kakaowebtoon.databinding.IncludeHomeSingleVideoBinding) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    this.rootLayout.setTag(null);
    // Must follow super, which is what assigns includeGraphicVideo.
    setContainedBinding(this.includeGraphicVideo);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // The child is invalidated too, so a full refresh here also refreshes the included layout.
    includeGraphicVideo.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child counts as pending here, even when this binding's own bits are
    // zero.
    if (includeGraphicVideo.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (10 == variableId) {
      setData((com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem.ExploreTopicRecommend) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem.ExploreTopicRecommend Data) {
    this.data = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included binding uses the same lifecycle owner as this one.
    includeGraphicVideo.setLifecycleOwner(lifecycleOwner);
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
    com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem.ExploreTopicRecommend data = this.data;
    // Runs the child's pending bindings after this binding's own, so each pass also brings the
    // include up to date.
    executeBindingsOn(includeGraphicVideo);
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
  flag mapping end*/
}
