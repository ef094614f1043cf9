/*
 * Copies episode data into the title, date and mask views and forwards taps on the row to the
 * click listener. Each setter stores its value, sets a bit in mDirtyFlags under the object's lock
 * and requests a rebind. executeBindings later takes and clears all bits at once and refreshes
 * only the views whose inputs changed. The tap listener is one shared callback object installed
 * once. It reads data, position and listener at tap time, so later changes to those reach it
 * without another bind.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvania.kakaowebtoon.generated.callback.OnClickListener;

import com.tencent.podoteng.R;

/**
 * Implements OnClickListener.Listener so the shared callback can call back into
 * _internalCallbackOnClick with its source id.
 */
public class ViewerEpisodeListNormalViewHolderBindingImpl extends ViewerEpisodeListNormalViewHolderBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots 3 to 6 of the bindings array; slots 0 to 2 hold the views used by
    // binding expressions, which are found through their layout tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.thumbnailImageView, 3);
    sViewsWithIds.put(R.id.readMaskView, 4);
    sViewsWithIds.put(R.id.imgTag, 5);
    sViewsWithIds.put(R.id.progressView, 6);
  }

  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public ViewerEpisodeListNormalViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots, one for each view handed to the base constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ViewerEpisodeListNormalViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot number must match sViewsWithIds and the tag indices; swapping two casts would bind
    // the wrong view or throw ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (com.obnevik.kakaowebtoon.customview.widget.ProgressTextView) bindings[6]
        , (android.view.View) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    // Clears the lookup tags mapBindings relied on, now that the views are held in fields.
    this.rootLayout.setTag(null);
    this.titleTextView.setTag(null);
    this.dateTextView.setTag(null);
    // Stores this binding on the root so the static bind can find it again for the same view.
    setRootTag(root);
    // Source id 1 is the id _internalCallbackOnClick dispatches on.
    mCallback1 = new OnClickListener(this, 1);
    // Sets only bit 0x8, replacing the all-ones start value, so the first executeBindings fills
    // every view and installs the click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites any pending bits rather than adding to them; bit 0x8 alone is enough because
      // both executeBindings masks, 0x9 and 0x8, include it.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings, and again after any setter until
      // the next pass.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Routes by variable id: 10 to setData, 35 to setPosition, 8 to setClickHolder. Any other id
    // returns false and leaves state unchanged; a value of the wrong type throws
    // ClassCastException.
    if (10 == variableId) {
      setData((app.viewer.episodelist.ViewerEpisodeListViewData.ViewerEpisodeListNormalViewData) variable);
    }
    else if (35 == variableId) {
      setPosition((java.lang.Integer) variable);
    }
    else if (8 == variableId) {
      setClickHolder((com.obnevik.kakaowebtoon.app.viewer.episodelist.EpisodeClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable app.viewer.episodelist.ViewerEpisodeListViewData.ViewerEpisodeListNormalViewData Data) {
    // Order matters: the field is written first, then the bit is set, then listeners are notified
    // and a rebind is requested.
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public void setPosition(@Nullable java.lang.Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
      // Bit 0x2, like 0x4 below, leads to no view update, since only the tap handler reads the
      // position and the listener.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  public void setClickHolder(@Nullable com.obnevik.kakaowebtoon.app.viewer.episodelist.EpisodeClickListener ClickHolder) {
    this.mClickHolder = ClickHolder;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero local fields were passed to the base, so there is nothing to observe and this always
    // reports no change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the bits inside one lock means a setter racing with this call leaves
      // its bit for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    app.viewer.episodelist.ViewerEpisodeListViewData.ViewerEpisodeListNormalViewData data = this.mData;
    java.lang.Integer position = this.mPosition;
    com.obnevik.kakaowebtoon.app.viewer.episodelist.EpisodeClickListener clickHolder = this.mClickHolder;
    // 0x9 covers data (0x1) or a full invalidate (0x8). For example, after setData alone the bits
    // are 0x1 and this block runs; after setPosition alone they are 0x2 and nothing here runs.
    if ((dirtyFlags & 0x9L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, (data != null ? data.getTitle() : null));
      // Prefers getDisplayDate and falls back to getRegDate when it is null; with null data, both
      // text views are set to null.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTextView, data != null ? (data.getDisplayDate() != null ? data.getDisplayDate() : data.getRegDate()) : null);
      this.titleTextView.setSelected(data != null && data.isCurrentEpisode());
      // Null data counts as readable here, so the mask is hidden.
      this.readMaskView.setVisibility(data != null && !data.getReadable() ? android.view.View.VISIBLE : android.view.View.GONE);
    }
    // Only a full invalidate installs the listener; because mCallback1 never changes, installing
    // it once is enough.
    if ((dirtyFlags & 0x8L) != 0) {
      this.rootLayout.setOnClickListener(mCallback1);
    }
  }

  /**
   * Called by the shared callback with the source id given at construction; any other id falls
   * through and does nothing.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        app.viewer.episodelist.ViewerEpisodeListViewData.ViewerEpisodeListNormalViewData data = this.mData;
        java.lang.Integer position = this.mPosition;
        com.obnevik.kakaowebtoon.app.viewer.episodelist.EpisodeClickListener clickHolder = this.mClickHolder;
        if (clickHolder != null) {
          // safeUnbox turns a null position into 0, so the listener always receives an int; data
          // may still be null.
          clickHolder.onClick(data, androidx.databinding.ViewDataBinding.safeUnbox(position));
        }
        break;
      }
    }
  }

  /**
   * Starts with every bit set, but the constructor replaces it with 0x8 before the binding is
   * used.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): position
      flag 2 (0x4L): clickHolder
      flag 3 (0x8L): null
  flag mapping end*/
}
