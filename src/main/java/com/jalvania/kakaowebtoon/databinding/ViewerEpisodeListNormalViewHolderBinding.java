/*
 * Holds the view references and the three bindable variables (episode data, list position, click
 * listener) of one episode row, plus static factories that build it. inflate creates the row from
 * its layout and bind wraps an existing row view. Each overload without a component forwards
 * DataBindingUtil's default component to the deprecated form. The setters are left to a subclass,
 * which records the value and schedules a rebind, while the getters here return the last value
 * set, which may be null.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewer.episodelist.ViewerEpisodeListViewData;
import com.obnevik.kakaowebtoon.app.viewer.episodelist.EpisodeClickListener;
import com.obnevik.kakaowebtoon.customview.widget.ProgressTextView;

import com.tencent.podoteng.R;

/**
 * Data binding base for viewer_episode_list_normal_view_holder. An episode of the viewer's list:
 * the current one stands out, one not yet readable is masked; a tap goes to it.
 */
public abstract class ViewerEpisodeListNormalViewHolderBinding extends ViewDataBinding {
  /**
   * Once data is bound, shows the episode's display date, or its registration date when there is
   * no display date.
   */
  @NonNull
  public final AppCompatTextView dateTextView;

  @NonNull
  public final AppCompatImageView imgTag;

  @NonNull
  public final ProgressTextView progressView;

  /**
   * Visible over a row whose data says the episode is not readable; gone otherwise, including when
   * data is null.
   */
  @NonNull
  public final View readMaskView;

  /**
   * Root of the row; a tap anywhere on it is routed to the click listener.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView thumbnailImageView;

  /**
   * Set to selected only when the bound episode is the current one.
   */
  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Last episode data handed to setData; it is read both when views are refreshed and when a tap
   * is reported.
   */
  @Bindable
  protected ViewerEpisodeListViewData.ViewerEpisodeListNormalViewData mData;

  /**
   * Row position passed to the click listener on a tap; a null value reaches the listener as 0.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Receiver of taps; while it is null, a tap on the row does nothing.
   */
  @Bindable
  protected EpisodeClickListener mClickHolder;

  /**
   * Receives views the subclass has already located; the subclass picks each one out of its lookup
   * array in this parameter order.
   */
  protected ViewerEpisodeListNormalViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView dateTextView, AppCompatImageView imgTag,
      ProgressTextView progressView, View readMaskView, ConstraintLayout rootLayout,
      AppCompatImageView thumbnailImageView, AppCompatTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTextView = dateTextView;
    this.imgTag = imgTag;
    this.progressView = progressView;
    this.readMaskView = readMaskView;
    this.rootLayout = rootLayout;
    this.thumbnailImageView = thumbnailImageView;
    this.titleTextView = titleTextView;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind rather than touching views
   * at once.
   */
  public abstract void setData(@Nullable ViewerEpisodeListViewData.ViewerEpisodeListNormalViewData data);

  @Nullable
  public ViewerEpisodeListViewData.ViewerEpisodeListNormalViewData getData() {
    return this.mData;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return this.mPosition;
  }

  public abstract void setClickHolder(@Nullable EpisodeClickListener clickHolder);

  @Nullable
  public EpisodeClickListener getClickHolder() {
    return this.mClickHolder;
  }

  /**
   * Inflates the row layout with the default binding component; attachToRoot has its usual
   * LayoutInflater meaning.
   */
  @NonNull
  public static ViewerEpisodeListNormalViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewerEpisodeListNormalViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every other inflate overload ends here or in the next one, so only these two name the layout
   * resource.
   */
  @NonNull
  @Deprecated
  public static ViewerEpisodeListNormalViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewerEpisodeListNormalViewHolderBinding>inflateInternal(inflater, R.layout.viewer_episode_list_normal_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewerEpisodeListNormalViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewerEpisodeListNormalViewHolderBinding>inflateInternal(inflater, R.layout.viewer_episode_list_normal_view_holder, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one.
   */
  public static ViewerEpisodeListNormalViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewerEpisodeListNormalViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewerEpisodeListNormalViewHolderBinding)bind(component, view, R.layout.viewer_episode_list_normal_view_holder);
  }
}
