/*
 * Holds direct references to the seven views of the fragment_booklist_detail layout, plus static
 * entry points that either inflate that layout or attach to a root view that is already inflated.
 * Each inflate and bind call ends in ViewDataBinding's inflateInternal or bind, given
 * R.layout.fragment_booklist_detail. The concrete subclass then fills the final fields through the
 * protected constructor. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.podoteng.R;

public abstract class FragmentBooklistDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final FitWidthImageView imgBackground;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvBooklistDetail;

  @NonNull
  public final AppCompatImageButton shareButton;

  @NonNull
  public final View statusBarLayer;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * Receives views already located in the inflated tree and stores them unchanged;
   * _localFieldCount goes straight to the base class.
   */
  protected FragmentBooklistDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, FitWidthImageView imgBackground,
      SmartRefreshLayout refreshLayout, RecyclerView rvBooklistDetail,
      AppCompatImageButton shareButton, View statusBarLayer, ConstraintLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.imgBackground = imgBackground;
    this.refreshLayout = refreshLayout;
    this.rvBooklistDetail = rvBooklistDetail;
    this.shareButton = shareButton;
    this.statusBarLayer = statusBarLayer;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static FragmentBooklistDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the new root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBooklistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag here match the one-argument form; the layout resource is
    // fixed, so callers cannot pick another layout.
    return ViewDataBinding.<FragmentBooklistDetailBinding>inflateInternal(inflater, R.layout.fragment_booklist_detail, null, false, component);
  }

  @NonNull
  public static FragmentBooklistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the inflater build layout params for the new tree; with attachToRoot true
    // the tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBooklistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBooklistDetailBinding>inflateInternal(inflater, R.layout.fragment_booklist_detail, root, attachToRoot, component);
  }

  public static FragmentBooklistDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBooklistDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_booklist_detail tree; the base bind
    // returns a general ViewDataBinding, hence the cast.
    return (FragmentBooklistDetailBinding)bind(component, view, R.layout.fragment_booklist_detail);
  }
}
