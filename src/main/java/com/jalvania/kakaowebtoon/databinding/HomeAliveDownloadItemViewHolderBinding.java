/*
 * Declares the typed holder for a downloadable item row: seven view references plus two bindable
 * variables, a click listener and the item's data. Subclasses supply the setters, so this type
 * only stores the views and returns the variables through getters. Every inflate and bind overload
 * goes through ViewDataBinding with this row's layout id. When no component is given,
 * DataBindingUtil's default component is filled in.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.app.home.download.DownloadClickListener;
import com.obnevik.kakaowebtoon.customview.widget.AliveDownLoadingView;
import com.tencent.podoteng.R;

import app.content.ContentInfo2;

public abstract class HomeAliveDownloadItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView aliveIcoView;

  @NonNull
  public final ConstraintLayout aliveLayout;

  @NonNull
  public final AppCompatTextView aliveTextView;

  @NonNull
  public final View containerMaskView;

  @NonNull
  public final AliveDownLoadingView downloadLoadingView;

  @NonNull
  public final AppCompatTextView fileSizeTextView;

  @NonNull
  public final ImageView thumbnailImageView;

  /**
   * Protected state for the subclass; getClickHolder just returns it, so it stays null until
   * setClickHolder is called.
   */
  @Bindable
  protected DownloadClickListener mClickHolder;

  /**
   * The item shown by this row; may be null, and getData returns whatever was last stored here.
   */
  @Bindable
  protected ContentInfo2.AliveInfo mData;

  /**
   * _localFieldCount is forwarded to ViewDataBinding; the view arguments are stored as given, so
   * the caller must pass them in the order the parameters list them.
   */
  protected HomeAliveDownloadItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView aliveIcoView, ConstraintLayout aliveLayout,
      AppCompatTextView aliveTextView, View containerMaskView, AliveDownLoadingView downloadLoadingView,
      AppCompatTextView fileSizeTextView, ImageView thumbnailImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aliveIcoView = aliveIcoView;
    this.aliveLayout = aliveLayout;
    this.aliveTextView = aliveTextView;
    this.containerMaskView = containerMaskView;
    this.downloadLoadingView = downloadLoadingView;
    this.fileSizeTextView = fileSizeTextView;
    this.thumbnailImageView = thumbnailImageView;
  }

  /**
   * Abstract so the concrete binding can store the listener and request a rebind; writing
   * mClickHolder directly would skip that work.
   */
  public abstract void setClickHolder(@Nullable DownloadClickListener clickHolder);

  @Nullable
  public DownloadClickListener getClickHolder() {
    return mClickHolder;
  }

  public abstract void setData(@Nullable ContentInfo2.AliveInfo data);

  @Nullable
  public ContentInfo2.AliveInfo getData() {
    return mData;
  }

  @NonNull
  public static HomeAliveDownloadItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so callers without a custom component get the
    // same result as the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeAliveDownloadItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row layout with the given root and attach flag and returns the
    // binding typed as this class.
    return ViewDataBinding.<HomeAliveDownloadItemViewHolderBinding>inflateInternal(inflater, R.layout.home_alive_download_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static HomeAliveDownloadItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeAliveDownloadItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeAliveDownloadItemViewHolderBinding>inflateInternal(inflater, R.layout.home_alive_download_item_view_holder, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating one, supplying the default component as
   * the inflate overloads do.
   */
  public static HomeAliveDownloadItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeAliveDownloadItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HomeAliveDownloadItemViewHolderBinding)bind(component, view, R.layout.home_alive_download_item_view_holder);
  }
}
