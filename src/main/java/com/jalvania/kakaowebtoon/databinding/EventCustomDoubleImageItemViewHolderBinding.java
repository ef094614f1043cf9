/*
 * Declares the typed view handle for the two-image event layout: four image views exposed as final
 * fields, plus one nullable EventCustom value. Callers get an instance through bind on an existing
 * view or through one of the inflate overloads. Every overload ends in ViewDataBinding.bind or
 * inflateInternal with the same layout resource and casts the result back to this type. Overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent(). Storing data is left
 * to the subclass through setData, while getData returns the protected field.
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

import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData;
import com.tencent.podoteng.R;

public abstract class EventCustomDoubleImageItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView leftEventCustomButton;

  @NonNull
  public final AppCompatImageView leftEventCustomImage;

  @NonNull
  public final AppCompatImageView rightEventCustomButton;

  @NonNull
  public final AppCompatImageView rightEventCustomImage;

  @Bindable
  protected EventViewData.EventCustom data;

  /**
   * Subclasses pass in the four views they have already found in the layout. They are stored
   * unchanged, and the field count goes straight to ViewDataBinding.
   */
  protected EventCustomDoubleImageItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView leftEventCustomButton,
      AppCompatImageView leftEventCustomImage, AppCompatImageView rightEventCustomButton,
      AppCompatImageView rightEventCustomImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftEventCustomButton = leftEventCustomButton;
    this.leftEventCustomImage = leftEventCustomImage;
    this.rightEventCustomButton = rightEventCustomButton;
    this.rightEventCustomImage = rightEventCustomImage;
  }

  public static EventCustomDoubleImageItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventCustomDoubleImageItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds the given view against the same layout resource the inflate overloads use, so both
    // paths give this binding type.
    return (EventCustomDoubleImageItemViewHolderBinding)bind(component, view, R.layout.event_custom_double_image_item_view_holder);
  }

  @NonNull
  public static EventCustomDoubleImageItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, keeping the caller's root
    // and attachToRoot values.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EventCustomDoubleImageItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventCustomDoubleImageItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (EventCustomDoubleImageItemViewHolderBinding)inflateInternal(inflater, R.layout.event_custom_double_image_item_view_holder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EventCustomDoubleImageItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is detached, and the
    // caller adds it to a hierarchy.
    return (EventCustomDoubleImageItemViewHolderBinding)inflateInternal(inflater, R.layout.event_custom_double_image_item_view_holder, null, false, component);
  }

  /**
   * Implemented by the subclass; getData below reads the field that it writes.
   */
  public abstract void setData(@Nullable EventViewData.EventCustom data);

  @Nullable
  public EventViewData.EventCustom getData() {
    return data;
  }
}
