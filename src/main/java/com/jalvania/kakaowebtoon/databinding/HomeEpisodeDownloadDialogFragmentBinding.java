/*
 * Binds the episode download dialog layout and holds four views looked up from it: a close button,
 * the episode RecyclerView, the login text view and the constraint Group around the login views. A
 * subclass constructor receives those views from its mapped bindings and passes them here. The
 * static factories inflate or bind home_episode_download_dialog_fragment, and the shorter
 * overloads supply DataBindingUtil's default component before forwarding to the deprecated ones.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.podoteng.R;

/**
 * Data binding base for home_episode_download_dialog_fragment. Episodes to download, or the login
 * button.
 */
public abstract class HomeEpisodeDownloadDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton closeImageButton;

  @NonNull
  public final RecyclerView episodeList;

  @NonNull
  public final AppCompatTextView loginBtnTextView;

  /**
   * A ConstraintLayout Group; setting its visibility applies to each view it references, so the
   * login views can be shown or hidden together.
   */
  @NonNull
  public final Group loginGroup;

  protected HomeEpisodeDownloadDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton closeImageButton, RecyclerView episodeList,
      AppCompatTextView loginBtnTextView, Group loginGroup) {
    // The fields are final, so each one refers to the same view for the whole life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImageButton = closeImageButton;
    this.episodeList = episodeList;
    this.loginBtnTextView = loginBtnTextView;
    this.loginGroup = loginGroup;
  }

  @NonNull
  public static HomeEpisodeDownloadDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeEpisodeDownloadDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeEpisodeDownloadDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below, so each one uses the same layout id.
    return ViewDataBinding.<HomeEpisodeDownloadDialogFragmentBinding>inflateInternal(inflater, R.layout.home_episode_download_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeEpisodeDownloadDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeEpisodeDownloadDialogFragmentBinding>inflateInternal(inflater, R.layout.home_episode_download_dialog_fragment, null, false, component);
  }

  public static HomeEpisodeDownloadDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeEpisodeDownloadDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id to this class.
    return (HomeEpisodeDownloadDialogFragmentBinding)bind(component, view, R.layout.home_episode_download_dialog_fragment);
  }
}
