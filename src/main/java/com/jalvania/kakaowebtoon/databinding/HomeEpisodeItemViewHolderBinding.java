/*
 * Binds one episode row on the content home. It exposes seven views from
 * home_episode_item_view_holder, among them the thumbnail, title, registration date, a read mask,
 * a license tag image and a ProgressTextView, plus one bindable variable, the
 * HomeListItem.EpisodeItem in mData. A subclass passes the views in through the protected
 * constructor and implements the abstract setData; getData reads mData directly. The static
 * factories inflate or bind that layout through ViewDataBinding, and the shorter overloads fill in
 * DataBindingUtil's default component.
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

import app.di.config.HomeListItem;
import com.obnevik.kakaowebtoon.customview.widget.ProgressTextView;

import com.tencent.podoteng.R;

/**
 * Data binding base for home_episode_item_view_holder. An episode of the content home: thumbnail,
 * title, date and read progress.
 */
public abstract class HomeEpisodeItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView episodeImageView;

  /**
   * episodeLine and readMaskView are typed as plain View, so no widget-specific methods are
   * available on them without a cast.
   */
  @NonNull
  public final View episodeLine;

  @NonNull
  public final AppCompatTextView episodeTitleTextView;

  @NonNull
  public final ProgressTextView progressEpisodeView;

  @NonNull
  public final View readMaskView;

  @NonNull
  public final AppCompatTextView regDateTextView;

  @NonNull
  public final AppCompatImageView tagLicenseImageView;

  /**
   * Written through setData in the subclass and returned as is by getData; null is allowed.
   */
  @Bindable
  protected HomeListItem.EpisodeItem mData;

  /**
   * The argument order here decides which mapped slot each field gets, so the subclass must pass
   * the views in exactly this order.
   */
  protected HomeEpisodeItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView episodeImageView, View episodeLine,
      AppCompatTextView episodeTitleTextView, ProgressTextView progressEpisodeView,
      View readMaskView, AppCompatTextView regDateTextView,
      AppCompatImageView tagLicenseImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.episodeImageView = episodeImageView;
    this.episodeLine = episodeLine;
    this.episodeTitleTextView = episodeTitleTextView;
    this.progressEpisodeView = progressEpisodeView;
    this.readMaskView = readMaskView;
    this.regDateTextView = regDateTextView;
    this.tagLicenseImageView = tagLicenseImageView;
  }

  /**
   * Implementations must store the value in mData so that getData returns the value just set.
   */
  public abstract void setData(@Nullable HomeListItem.EpisodeItem data);

  @Nullable
  public HomeListItem.EpisodeItem getData() {
    return this.mData;
  }

  @NonNull
  public static HomeEpisodeItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeEpisodeItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeEpisodeItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the one below, so each uses the same layout id.
    return ViewDataBinding.<HomeEpisodeItemViewHolderBinding>inflateInternal(inflater, R.layout.home_episode_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeEpisodeItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeEpisodeItemViewHolderBinding>inflateInternal(inflater, R.layout.home_episode_item_view_holder, null, false, component);
  }

  public static HomeEpisodeItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeEpisodeItemViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this layout id back to this class.
    return (HomeEpisodeItemViewHolderBinding)bind(component, view, R.layout.home_episode_item_view_holder);
  }
}
