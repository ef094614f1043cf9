/*
 * Binds one row of the episode download list, exposing five views from
 * home_episode_download_item_view_holder and two bindable variables: the episode data and the
 * listener that receives clicks. The getters read the protected fields directly. The setters are
 * abstract so the subclass can mark its dirty flags and notify observers when either value
 * changes. The static inflate and bind factories resolve to ViewDataBinding's inflateInternal or
 * bind with that layout id, and the shorter overloads fill in DataBindingUtil's default component.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.content.ContentInfo2;
import com.obnevik.kakaowebtoon.app.home.download.DownloadClickListener;
import com.obnevik.kakaowebtoon.customview.widget.EpisodeDownLoadingView;

import com.tencent.podoteng.R;

/**
 * Data binding base for home_episode_download_item_view_holder. An episode to download, with its
 * download state.
 */
public abstract class HomeEpisodeDownloadItemViewHolderBinding extends ViewDataBinding {
  /**
   * The custom download view whose click the subclass routes to the click holder.
   */
  @NonNull
  public final EpisodeDownLoadingView downloadLoadingView;

  @NonNull
  public final AppCompatImageView episodeImageView;

  @NonNull
  public final AppCompatTextView episodeTitleTextView;

  @NonNull
  public final AppCompatTextView regDateTextView;

  @NonNull
  public final AppCompatTextView tagTextView;

  /**
   * Written only through setClickHolder in the subclass; null is allowed, and then a click does
   * nothing.
   */
  @Bindable
  protected DownloadClickListener mClickHolder;

  /**
   * The episode passed to the click holder when the row is clicked; it may be null, and is then
   * passed on as null.
   */
  @Bindable
  protected ContentInfo2.EpisodeInfo mData;

  protected HomeEpisodeDownloadItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EpisodeDownLoadingView downloadLoadingView,
      AppCompatImageView episodeImageView, AppCompatTextView episodeTitleTextView,
      AppCompatTextView regDateTextView, AppCompatTextView tagTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadLoadingView = downloadLoadingView;
    this.episodeImageView = episodeImageView;
    this.episodeTitleTextView = episodeTitleTextView;
    this.regDateTextView = regDateTextView;
    this.tagTextView = tagTextView;
  }

  /**
   * Implementations must store the value in mClickHolder, since getClickHolder and the click path
   * both read that field.
   */
  public abstract void setClickHolder(@Nullable DownloadClickListener clickHolder);

  @Nullable
  public DownloadClickListener getClickHolder() {
    return this.mClickHolder;
  }

  /**
   * Same contract as setClickHolder: implementations must store the value in mData, which getData
   * and the click path read.
   */
  public abstract void setData(@Nullable ContentInfo2.EpisodeInfo data);

  @Nullable
  public ContentInfo2.EpisodeInfo getData() {
    return this.mData;
  }

  @NonNull
  public static HomeEpisodeDownloadItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeEpisodeDownloadItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeEpisodeDownloadItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeEpisodeDownloadItemViewHolderBinding>inflateInternal(inflater, R.layout.home_episode_download_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeEpisodeDownloadItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeEpisodeDownloadItemViewHolderBinding>inflateInternal(inflater, R.layout.home_episode_download_item_view_holder, null, false, component);
  }

  /**
   * Uses the default component, like the non-deprecated inflate overloads.
   */
  public static HomeEpisodeDownloadItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeEpisodeDownloadItemViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeEpisodeDownloadItemViewHolderBinding)bind(component, view, R.layout.home_episode_download_item_view_holder);
  }
}
