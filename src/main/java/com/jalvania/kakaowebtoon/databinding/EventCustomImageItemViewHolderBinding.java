/*
 * Typed view handle for the single-image event layout. It exposes the button view and the
 * FitWidthImageView as final fields, alongside one nullable EventCustom value. Instances come from
 * bind on an existing view or from the inflate overloads, which all lead to ViewDataBinding.bind
 * or inflateInternal with the same layout resource and cast the result. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent(). setData is left to the subclass,
 * and getData returns the stored field.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView;
import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData;
import com.tencent.podoteng.R;

/**
 * 自定义事件Type --- 图片 + 按钮
 */
public abstract class EventCustomImageItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView eventCustomButton;

  @NonNull
  public final FitWidthImageView eventCustomImage;

  @Bindable
  protected EventViewData.EventCustom data;

  /**
   * Receives the button and image views already found by the subclass and stores them unchanged.
   */
  protected EventCustomImageItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView eventCustomButton, FitWidthImageView eventCustomImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventCustomButton = eventCustomButton;
    this.eventCustomImage = eventCustomImage;
  }

  public static EventCustomImageItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventCustomImageItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view against the same layout resource the inflate overloads use.
    return (EventCustomImageItemViewHolderBinding)bind(component, view, R.layout.event_custom_image_item_view_holder);
  }

  @NonNull
  public static EventCustomImageItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so root and attachToRoot
    // keep the caller's values.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EventCustomImageItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventCustomImageItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (EventCustomImageItemViewHolderBinding)inflateInternal(inflater, R.layout.event_custom_image_item_view_holder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EventCustomImageItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, giving a detached root view that the caller
    // adds to a hierarchy.
    return (EventCustomImageItemViewHolderBinding)inflateInternal(inflater, R.layout.event_custom_image_item_view_holder, null, false, component);
  }

  /**
   * Implemented by the subclass; getData below reads the field it writes.
   */
  public abstract void setData(@Nullable EventViewData.EventCustom data);

  @Nullable
  public EventViewData.EventCustom getData() {
    return data;
  }
}
