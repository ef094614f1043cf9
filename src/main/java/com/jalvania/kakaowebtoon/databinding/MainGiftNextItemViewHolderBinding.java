/*
 * Abstract binding for the main_gift_next_item_view_holder layout. It exposes two arrow images and
 * two text views, paired by name as current-day and next-day titles, as final fields. It declares
 * no bindable variables, so nothing in the binding writes to those views. Every inflate and bind
 * overload routes to inflateInternal or bind with that layout id.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public abstract class MainGiftNextItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView currentDayTitleArrowImageView;

  @NonNull
  public final AppCompatTextView currentDayTitleTextView;

  @NonNull
  public final AppCompatImageView nextDayTitleArrowImageView;

  @NonNull
  public final AppCompatTextView nextDayTitleTextView;

  /**
   * The four views are supplied by the subclass after its view lookup and stay fixed afterward.
   */
  protected MainGiftNextItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView currentDayTitleArrowImageView,
      AppCompatTextView currentDayTitleTextView, AppCompatImageView nextDayTitleArrowImageView,
      AppCompatTextView nextDayTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentDayTitleArrowImageView = currentDayTitleArrowImageView;
    this.currentDayTitleTextView = currentDayTitleTextView;
    this.nextDayTitleArrowImageView = nextDayTitleArrowImageView;
    this.nextDayTitleTextView = nextDayTitleTextView;
  }

  /**
   * Uses the default binding component. When attachToRoot is true the inflated view is added to
   * root.
   */
  @NonNull
  public static MainGiftNextItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainGiftNextItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainGiftNextItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainGiftNextItemViewHolderBinding>inflateInternal(inflater, R.layout.main_gift_next_item_view_holder, root, attachToRoot, component);
  }

  /**
   * With no parent, the root is not attached and gets no layout params from a container.
   */
  @Deprecated
  @NonNull
  public static MainGiftNextItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainGiftNextItemViewHolderBinding>inflateInternal(inflater, R.layout.main_gift_next_item_view_holder, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout.
   */
  public static MainGiftNextItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the binding mapped to this layout id is of this type.
   */
  @Deprecated
  public static MainGiftNextItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MainGiftNextItemViewHolderBinding)bind(component, view, R.layout.main_gift_next_item_view_holder);
  }
}
