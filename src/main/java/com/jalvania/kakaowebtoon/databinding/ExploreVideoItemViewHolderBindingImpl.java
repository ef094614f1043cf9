/*
 * Concrete binding for the video post item: mapBindings fills a three-slot array with the root
 * layout and the two included sub-bindings, and the constructor hands them to the base class and
 * links the children. A long of dirty bits records what changed. setData and invalidateAll set
 * bits and request a rebind; executeBindings later takes and clears the bits, pushes the data into
 * the video sub-binding, then runs both children's pending bindings.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public class ExploreVideoItemViewHolderBindingImpl extends ExploreVideoItemViewHolderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three slots: 0 is the root, 1 the title include and 2 the video include; the arrays pair
    // each include with its slot and layout.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0,
        new String[] {"layout_explore_home_title", "include_home_single_video"},
        new int[] {1, 2},
        new int[] {R.layout.layout_explore_home_title, R.layout.include_home_single_video});
    sViewsWithIds = null;
  }

  public ExploreVideoItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ExploreVideoItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (com.jalvania.kakaowebtoon.databinding.IncludeHomeSingleVideoBinding) bindings[2]
        , (com.jalvania.kakaowebtoon.databinding.LayoutExploreHomeTitleBinding) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    this.rootLayout.setTag(null);
    // Links both includes to this binding, so their rebind requests are routed through it.
    setContainedBinding(this.includeHeader);
    setContainedBinding(this.includeGraphicVideo);
    setRootTag(root);
    // Marks everything dirty so the first pass binds, even if setData never runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    includeHeader.invalidateAll();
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
    if (includeHeader.hasPendingBindings()) {
      return true;
    }
    if (includeGraphicVideo.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 10 is accepted; any other id returns false, so callers can tell that the
    // variable was not taken.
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
      // Example: after construction the flags are 0x2; this OR makes them 0x3, and the next
      // executeBindings sees both bits.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeHeader.setLifecycleOwner(lifecycleOwner);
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
      // Reading and clearing in one locked step means a setData that lands mid-bind sets a fresh
      // bit and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicViewData data = this.mData;
    // Mask 0x3 covers data (bit 0) and full invalidation (bit 1), so even a null value is passed
    // on after invalidateAll.
    if ((dirtyFlags & 0x3L) != 0) {
      this.includeGraphicVideo.setGraphicData(data);
    }
    // Runs the includes' pending bindings after the data push, so the video layout shows the new
    // value in the same pass.
    executeBindingsOn(includeHeader);
    executeBindingsOn(includeGraphicVideo);
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
  flag mapping end*/
}
