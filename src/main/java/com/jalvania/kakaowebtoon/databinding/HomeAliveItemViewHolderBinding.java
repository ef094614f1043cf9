/*
 * Holds typed references to the ten views of the home_alive_item_view_holder layout, so a caller
 * reaches them as fields instead of looking each one up by id. An instance comes either from an
 * inflate overload, which hands the layout id to ViewDataBinding.inflateInternal, or from bind,
 * which wraps a hierarchy that is already inflated. The overloads without a component argument
 * fetch DataBindingUtil's default component and forward to the deprecated overloads that take one.
 * No bindable variables are declared, so the binding only carries views.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.customview.widget.AliveDownLoadingView;
import com.tencent.podoteng.R;

public abstract class HomeAliveItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView aliveDownloadCompleteTitleTextView;

  @NonNull
  public final AppCompatImageView aliveIcoView;

  @NonNull
  public final FrameLayout aliveImageLayout;

  @NonNull
  public final ConstraintLayout aliveLayout;

  @NonNull
  public final AppCompatTextView aliveTitleTextView;

  @NonNull
  public final AliveDownLoadingView downloadLoadingView;

  @NonNull
  public final AppCompatTextView fileDownloadCompleteTextView;

  @NonNull
  public final AppCompatTextView fileSizeTextView;

  @NonNull
  public final ImageView gifImageView;

  @NonNull
  public final ImageView thumbnailImageView;

  /**
   * The concrete subclass resolves each view and passes it in; the fields are final, so the set of
   * views cannot change after construction. _localFieldCount goes to ViewDataBinding, which uses
   * it to size its tracking of observable fields.
   */
  protected HomeAliveItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView aliveDownloadCompleteTitleTextView,
      AppCompatImageView aliveIcoView, FrameLayout aliveImageLayout, ConstraintLayout aliveLayout,
      AppCompatTextView aliveTitleTextView, AliveDownLoadingView downloadLoadingView,
      AppCompatTextView fileDownloadCompleteTextView, AppCompatTextView fileSizeTextView,
      ImageView gifImageView, ImageView thumbnailImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aliveDownloadCompleteTitleTextView = aliveDownloadCompleteTitleTextView;
    this.aliveIcoView = aliveIcoView;
    this.aliveImageLayout = aliveImageLayout;
    this.aliveLayout = aliveLayout;
    this.aliveTitleTextView = aliveTitleTextView;
    this.downloadLoadingView = downloadLoadingView;
    this.fileDownloadCompleteTextView = fileDownloadCompleteTextView;
    this.fileSizeTextView = fileSizeTextView;
    this.gifImageView = gifImageView;
    this.thumbnailImageView = thumbnailImageView;
  }

  /**
   * root and attachToRoot act as in LayoutInflater.inflate: root supplies layout parameters, and
   * the new view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static HomeAliveItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAliveItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeAliveItemViewHolderBinding>inflateInternal(inflater, R.layout.home_alive_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static HomeAliveItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument form, which inflates with no parent and attachToRoot false, so
    // the root view gets no layout parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAliveItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeAliveItemViewHolderBinding>inflateInternal(inflater, R.layout.home_alive_item_view_holder, null, false, component);
  }

  /**
   * view must be the root of a hierarchy already inflated from home_alive_item_view_holder.
   */
  public static HomeAliveItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeAliveItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base binding type for the layout id, hence the cast.
    return (HomeAliveItemViewHolderBinding)bind(component, view, R.layout.home_alive_item_view_holder);
  }
}
