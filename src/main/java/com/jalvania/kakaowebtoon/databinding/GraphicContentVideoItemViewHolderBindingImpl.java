/*
 * Passes a GraphicViewData to a nested video include binding and keeps the outer and inner
 * bindings in step. Bit 0x1 records a change reported by the include, 0x2 a setData call and 0x4 a
 * full invalidate. executeBindings hands the data down only for 0x2 or 0x4 and then always runs
 * the include's pending bindings. Invalidate, pending checks and lifecycle owner are forwarded to
 * the include too.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicViewData;
import com.tencent.podoteng.R;

public class GraphicContentVideoItemViewHolderBindingImpl extends GraphicContentVideoItemViewHolderBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: 0 is the root, 1 the video include and 2 the text view located by id.
    sIncludes = new IncludedLayouts(3);
    // The include sits under the root view (index 0), and its binding fills slot 1.
    sIncludes.setIncludes(0, 
      new String[] {"include_graphic_video_item"},
      new int[] {1},
      new int[] {R.layout.include_graphic_video_item});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.moreGraphicContent, 2);
  }

  @NonNull
  private final LinearLayoutCompat mboundView0;

  public GraphicContentVideoItemViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private GraphicContentVideoItemViewHolderBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // One local field, slot 0, holds the include binding so that its change callbacks reach
    // onFieldChange.
    super(bindingComponent, root, 1
        , (IncludeGraphicVideoItemBinding) bindings[1]
        , (AppCompatTextView) bindings[2]
        );
    // Registers this binding as the include's container, so the include's rebind requests go
    // through this binding.
    setContainedBinding(this.includeGraphicVideo);
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    // Invalidating the include too makes a full refresh cover both bindings.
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
    // Reports pending work if this binding or the include still has anything dirty.
    if (includeGraphicVideo.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (10 == variableId) {
      setData((GraphicViewData) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onIncludeGraphicVideoChanged((IncludeGraphicVideoItemBinding) object, fieldId);
      }
    }
    return false;
  }

  private boolean onIncludeGraphicVideoChanged(IncludeGraphicVideoItemBinding including_graphic_video,
      int fieldId) {
    switch (fieldId) {
      // Only field id 0 from the include sets 0x1; other ids return false without touching the
      // flags.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void setData(@Nullable GraphicViewData Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    GraphicViewData data = mData;
    // Mask 0x6 matches setData or invalidateAll; for example, flags of 0x1 alone fail the test, so
    // the include keeps its current data and is only flushed below.
    if ((dirtyFlags & 0x6L) != 0) {

      this.includeGraphicVideo.setData(data);
    }
    // Runs every pass so the include applies its own pending bindings right after any new data
    // arrives.
    executeBindingsOn(includeGraphicVideo);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The include receives the same owner so both bindings observe under one lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    includeGraphicVideo.setLifecycleOwner(lifecycleOwner);
  }
}
