/*
 * Abstract data-binding holder for the viewer_label_view_holder layout. It exposes five child
 * views and one bindable ViewerLabelViewData. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, using the default binding component
 * when none is given. The concrete subclass supplies setData; the one in
 * ViewerLabelViewHolderBindingImpl stores the value without scheduling a rebind.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerLabelViewData;
import com.tencent.podoteng.R;

public abstract class ViewerLabelViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView comicsImageCover;

  @NonNull
  public final AppCompatTextView comicsStatus;

  @NonNull
  public final AppCompatTextView comicsTitle;

  @NonNull
  public final FlexboxLayout otherLabelContainer;

  @NonNull
  public final LinearLayoutCompat recommendLabelContainer;

  @Bindable
  protected ViewerLabelViewData mData;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the views are resolved by
   * the subclass.
   */
  protected ViewerLabelViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView comicsImageCover, AppCompatTextView comicsStatus,
      AppCompatTextView comicsTitle, FlexboxLayout otherLabelContainer,
      LinearLayoutCompat recommendLabelContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comicsImageCover = comicsImageCover;
    this.comicsStatus = comicsStatus;
    this.comicsTitle = comicsTitle;
    this.otherLabelContainer = otherLabelContainer;
    this.recommendLabelContainer = recommendLabelContainer;
  }

  public abstract void setData(@Nullable ViewerLabelViewData data);

  @Nullable
  public ViewerLabelViewData getData() {
    return mData;
  }

  @NonNull
  public static ViewerLabelViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewerLabelViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewerLabelViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.<ViewerLabelViewHolderBinding>inflateInternal(inflater, R.layout.viewer_label_view_holder, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewerLabelViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; the binding still wraps the
    // layout's own root.
    return ViewDataBinding.<ViewerLabelViewHolderBinding>inflateInternal(inflater, R.layout.viewer_label_view_holder, root, attachToRoot, component);
  }

  public static ViewerLabelViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewerLabelViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from viewer_label_view_holder; the framework returns the binding mapped
    // to that layout id, and the cast narrows it to this type.
    return (ViewerLabelViewHolderBinding)bind(component, view, R.layout.viewer_label_view_holder);
  }
}
