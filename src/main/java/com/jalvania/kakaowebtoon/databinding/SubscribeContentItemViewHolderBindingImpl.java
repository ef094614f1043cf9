/*
 * Implements the content-row binding by mapping the layout's nine views into an array, keeping two
 * of them (a cover mask and a read-progress bar) as private fields, and pushing
 * MyPageContentViewData into the views in executeBindings. A long bit set, mDirtyFlags, read and
 * written under the instance lock, records what changed: bit 0x1 after setData and bit 0x2 after
 * invalidateAll. setData and invalidateAll only set bits and request a rebind. The later
 * executeBindings pass takes and clears the bits and refreshes just the groups of views they
 * select.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.mypage.click.MypageBindings;
import app.extensions.ViewUtils;

import com.tencent.podoteng.R;

public class SubscribeContentItemViewHolderBindingImpl extends SubscribeContentItemViewHolderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No included layouts and no id-only views, so every view the row uses comes out of
    // mapBindings through its binding tag.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.view.View coverMaskView;
  @NonNull
  private final android.widget.ProgressBar readProgressBar;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before any
   * pass runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public SubscribeContentItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots. Index 0 is the root layout, and 1 to 8 are the child views cast in the private
    // constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private SubscribeContentItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
    // Each mapped view's tag is cleared once the array is built. From here on the fields, not the
    // tags, identify the views.
    this.alarmTextView.setTag(null);
    this.coverImageView.setTag(null);
    this.coverMaskView = (android.view.View) bindings[2];
    this.coverMaskView.setTag(null);
    this.readProgressBar = (android.widget.ProgressBar) bindings[4];
    this.readProgressBar.setTag(null);
    this.rootLayout.setTag(null);
    this.titleTextView.setTag(null);
    this.upImageView.setTag(null);
    this.updateEpisodeTextView.setTag(null);
    this.updateProgressTextView.setTag(null);
    setRootTag(root);
    // Schedules the first pass, which runs both the data block and the one-time corner-radius
    // block.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, which drops any pending 0x1. That is harmless, because 0x2
        // alone also passes the 0x3 data check in executeBindings.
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
    // Only variable id 10 is accepted. Any other id returns false, so the caller knows nothing was
    // applied here.
    if (10 == variableId) {
      setData((com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData Data) {
    this.data = Data;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Notifies observers of property 10 before scheduling the rebind. The views themselves change
    // only when executeBindings runs.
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
      // Copies and clears under the lock, so a setData that races with this pass sets a fresh bit
      // and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataTitle = null;
    boolean dataUp = false;
    boolean dataAlarmOn = false;
    int dataReadEpisodeNum = 0;
    com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData data = this.data;
    java.lang.String dataEpisodeTitle = null;
    java.lang.String dataSharingThumbnailImage = null;
    int dataUpdateEpisodeNum = 0;
    java.lang.String updateProgressTextViewResourcesGetStringReadEpisodeProgressDataEpisodeTitle = null;

    // Runs for either bit, so an invalidateAll pass also rereads the data. The progress string
    // below is formatted even when data is null, with a null episode title as the argument.
    if ((dirtyFlags & 0x3L) != 0) {



        // With null data every local keeps its default: null strings, false flags and zero episode
        // counts. The progress bar then gets max 0 and progress 0.
        if (data != null) {
          // read data.title
          dataTitle = data.getTitle();
          // read data.isUp()
          dataUp = data.isUp();
          // read data.alarmOn
          dataAlarmOn = data.getAlarmOn();
          // read data.readEpisodeNum
          dataReadEpisodeNum = data.getReadEpisodeNum();
          // read data.episodeTitle
          dataEpisodeTitle = data.getEpisodeTitle();
          // read data.sharingThumbnailImage
          dataSharingThumbnailImage = data.getSharingThumbnailImage();
          // read data.updateEpisodeNum
          dataUpdateEpisodeNum = data.getUpdateEpisodeNum();
        }
        // read updateProgressTextView.getResources().getString(R.string.read_episode_progress, data.episodeTitle)
        updateProgressTextViewResourcesGetStringReadEpisodeProgressDataEpisodeTitle = updateProgressTextView.getResources().getString(R.string.read_episode_progress, dataEpisodeTitle);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      MypageBindings.setAlarmStatus(this.alarmTextView, dataAlarmOn);
      ViewUtils.loadImage(this.coverImageView, dataSharingThumbnailImage);
      // Max is set before progress, so the read count is measured against the new update count
      // rather than the old max. For example, 20 updated episodes with 5 read fills a quarter of
      // the bar.
      this.readProgressBar.setMax(dataUpdateEpisodeNum);
      this.readProgressBar.setProgress(dataReadEpisodeNum);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, dataTitle);
      ViewUtils.setVisibility(this.upImageView, dataUp);
      // Receives the whole data object, null included, rather than a single field.
      MypageBindings.setUpdateStatus(this.updateEpisodeTextView, data);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateProgressTextView, updateProgressTextViewResourcesGetStringReadEpisodeProgressDataEpisodeTitle);
    }
    // Only invalidateAll sets bit 0x2. The corner radii from dimension resources are therefore
    // applied on the first pass and after an explicit invalidation, not on each setData.
    if ((dirtyFlags & 0x2L) != 0) {

      ViewUtils.setRadius(this.coverImageView, this.coverImageView.getResources().getDimension(R.dimen.dimen_4));
      ViewUtils.setRadius(this.coverMaskView, this.coverMaskView.getResources().getDimension(R.dimen.dimen_4));
      ViewUtils.setRadius(this.rootLayout, this.rootLayout.getResources().getDimension(R.dimen.dimen_8));
    }
  }
}
