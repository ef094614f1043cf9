/*
 * Binds a download list row by wiring one click listener onto downloadLoadingView; the episode and
 * listener are resolved only when a click happens. setClickHolder and setData each store their
 * value, set their own dirty bit and request a rebind. invalidateAll sets a third bit, the only
 * one executeBindings acts on, by attaching mCallback1. On click, _internalCallbackOnClick reads
 * the current mClickHolder and mData, so values changed after the listener was attached still take
 * effect without reattaching it.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;
import com.jalvania.kakaowebtoon.generated.callback.OnClickListener;

/**
 * As its alive sibling: downloadLoadingView's click forwards data to clickHolder.
 */
public class HomeEpisodeDownloadItemViewHolderBindingImpl extends HomeEpisodeDownloadItemViewHolderBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Five ids fill slots 1 to 5 and slot 0 is the root, giving the size 6 passed to mapBindings;
    // slot 5 becomes downloadLoadingView in the base constructor.
    sViewsWithIds.put(R.id.episodeImageView, 1);
    sViewsWithIds.put(R.id.episodeTitleTextView, 2);
    sViewsWithIds.put(R.id.regDateTextView, 3);
    sViewsWithIds.put(R.id.tagTextView, 4);
    sViewsWithIds.put(R.id.downloadLoadingView, 5);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback1;

  public HomeEpisodeDownloadItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private HomeEpisodeDownloadItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.obnevik.kakaowebtoon.customview.widget.EpisodeDownLoadingView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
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
    // These ids match the notifyPropertyChanged calls in the setters; any other id returns false
    // to tell the caller the variable was not taken.
    if (8 == variableId) {
      setClickHolder((com.obnevik.kakaowebtoon.app.home.download.DownloadClickListener) variable);
    }
    else if (10 == variableId) {
      setData((app.content.ContentInfo2.EpisodeInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickHolder(@Nullable com.obnevik.kakaowebtoon.app.home.download.DownloadClickListener ClickHolder) {
    this.mClickHolder = ClickHolder;
    synchronized(this) {
      // Only bit 0x1 is set here, so the next executeBindings does not reattach the listener; the
      // new holder is read at click time instead.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public void setData(@Nullable app.content.ContentInfo2.EpisodeInfo Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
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
      mDirtyFlags = 0;
    }
    // For example, after construction the flags are 0x4, so the first rebind attaches mCallback1.
    // A later setData gives 0x2, and 0x2 & 0x4 is 0, so nothing is reattached.
    if ((dirtyFlags & 0x4L) != 0) {
      this.downloadLoadingView.setOnClickListener(mCallback1);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    com.obnevik.kakaowebtoon.app.home.download.DownloadClickListener clickHolder = this.mClickHolder;
    app.content.ContentInfo2.EpisodeInfo data = this.mData;
    // With no holder, the click is dropped; with a holder but no data, onClick receives null.
    if (clickHolder != null) {
      clickHolder.onClick(data);
    }
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickHolder
      flag 1 (0x2L): data
      flag 2 (0x4L): null
  flag mapping end*/
}
