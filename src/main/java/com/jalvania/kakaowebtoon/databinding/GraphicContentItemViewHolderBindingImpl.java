/*
 * Passes a GraphicViewData down to a nested include binding and keeps the two bindings in step.
 * mDirtyFlags uses 0x1 when the include reports a change, 0x2 after setData and 0x4 after
 * invalidateAll. executeBindings hands the data down on 0x2 or 0x4 and then always flushes the
 * include's own pending work. Invalidation, pending checks and the lifecycle owner are also
 * forwarded to the include.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicViewData;
import com.tencent.podoteng.R;

public class GraphicContentItemViewHolderBindingImpl extends GraphicContentItemViewHolderBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Three binding slots: 0 is the root, 1 the included layout and 2 the text view found by id.
    sIncludes = new IncludedLayouts(3);
    // The include belongs to the root view (index 0) and its binding is stored in slot 1.
    sIncludes.setIncludes(0, 
      new String[] {"include_graphic_content_item"},
      new int[] {1},
      new int[] {R.layout.include_graphic_content_item});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.moreGraphicContent, 2);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public GraphicContentItemViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private GraphicContentItemViewHolderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field: slot 0 is the include binding, observed so that its changes reach
    // onFieldChange.
    super(bindingComponent, root, 1
        , (IncludeGraphicContentItemBinding) bindings[1]
        , (TextView) bindings[2]
        );
    // Makes this binding the include's container, so rebind requests raised by the include are
    // routed through this binding.
    setContainedBinding(this.includeGraphicContent);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The include is invalidated as well, so a full refresh reaches both bindings.
      mDirtyFlags = 0x4L;
    }
    includeGraphicContent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work is pending if either this binding or the include still has dirty state.
    if (includeGraphicContent.hasPendingBindings()) {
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
        return onIncludeGraphicContentChanged((IncludeGraphicContentItemBinding) object, fieldId);
      }
    }
    return false;
  }

  private boolean onIncludeGraphicContentChanged(
      IncludeGraphicContentItemBinding including_graphic_content, int fieldId) {
    switch (fieldId) {
      // Only field id 0 from the include sets bit 0x1; any other id returns false and leaves the
      // flags alone.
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
    // Mask 0x6 covers setData and invalidateAll; for example, after setData the flags are 0x2 and
    // the data is passed on, while an include change alone (0x1) skips this and only flushes.
    if ((dirtyFlags & 0x6L) != 0) {

      this.includeGraphicContent.setData(data);
    }
    // Runs on every pass so the include's own pending bindings execute right after it receives new
    // data.
    executeBindingsOn(includeGraphicContent);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Forwarding keeps the include observing with the same lifecycle owner as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    includeGraphicContent.setLifecycleOwner(lifecycleOwner);
  }
}
