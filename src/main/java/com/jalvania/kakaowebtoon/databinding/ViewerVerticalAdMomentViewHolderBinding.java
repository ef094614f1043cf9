/*
 * Declares the binding for an ad shown between images in the vertical viewer, along with one
 * bindable data property. Eight view fields cover a default ad layout with thumbnail, title and
 * description, top and bottom gradient views, and a frame layout. The concrete binding supplies
 * the views through the constructor and implements setData, while getData reads back the stored
 * mData. Static inflate and bind overloads fill in the default component and pass the layout id to
 * the data binding library, which picks the concrete class.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData;

import com.tencent.podoteng.R;

/**
 * Data binding base for viewer_vertical_ad_moment_view_holder. An ad between the images of the
 * vertical viewer.
 */
public abstract class ViewerVerticalAdMomentViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout adDefaultLayout;

  @NonNull
  public final ConstraintLayout adLayout;

  @NonNull
  public final View bottomGradientView;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final AppCompatImageView thumbnailImageView;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final View topGradientView;

  @NonNull
  public final FrameLayout viewerVerticalAdAdfitLayout;

  @Bindable
  protected ViewerWebtoonViewData.ContentInfoViewData mData;

  /**
   * Each view argument is stored unchanged in its same-named final field, so the argument order
   * must match the concrete binding's call.
   */
  protected ViewerVerticalAdMomentViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout adDefaultLayout, ConstraintLayout adLayout,
      View bottomGradientView, AppCompatTextView descriptionTextView,
      AppCompatImageView thumbnailImageView, AppCompatTextView titleTextView, View topGradientView,
      FrameLayout viewerVerticalAdAdfitLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adDefaultLayout = adDefaultLayout;
    this.adLayout = adLayout;
    this.bottomGradientView = bottomGradientView;
    this.descriptionTextView = descriptionTextView;
    this.thumbnailImageView = thumbnailImageView;
    this.titleTextView = titleTextView;
    this.topGradientView = topGradientView;
    this.viewerVerticalAdAdfitLayout = viewerVerticalAdAdfitLayout;
  }

  /**
   * Abstract so the concrete binding controls how a new value is stored and the views refreshed;
   * null is accepted.
   */
  public abstract void setData(@Nullable ViewerWebtoonViewData.ContentInfoViewData data);

  @Nullable
  public ViewerWebtoonViewData.ContentInfoViewData getData() {
    // Returns the last stored value, or null if none has been set.
    return this.mData;
  }

  @NonNull
  public static ViewerVerticalAdMomentViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewerVerticalAdMomentViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewerVerticalAdMomentViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ViewerVerticalAdMomentViewHolderBinding>inflateInternal(inflater, R.layout.viewer_vertical_ad_moment_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewerVerticalAdMomentViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view comes back detached.
    return ViewDataBinding.<ViewerVerticalAdMomentViewHolderBinding>inflateInternal(inflater, R.layout.viewer_vertical_ad_moment_view_holder, null, false, component);
  }

  public static ViewerVerticalAdMomentViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewerVerticalAdMomentViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root; the library's binding is cast to this type.
    return (ViewerVerticalAdMomentViewHolderBinding)bind(component, view, R.layout.viewer_vertical_ad_moment_view_holder);
  }
}
