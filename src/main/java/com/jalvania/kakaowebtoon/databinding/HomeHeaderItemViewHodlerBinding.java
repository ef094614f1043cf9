/*
 * Declares the view holder binding for the home header item layout, with one text view field and a
 * bindable data item. The static inflate and bind methods all end in the binding library's
 * inflateInternal or bind for the same layout resource. The overloads without a component argument
 * fill in the library's default component. Subclasses supply setData.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.customview.widget.EllipsizeTextView;
import com.tencent.podoteng.R;

import app.di.config.HomeListItem;

public abstract class HomeHeaderItemViewHodlerBinding extends ViewDataBinding {
  /**
   * Written only through a subclass's setData and read back by getData.
   */
  @Bindable
  protected HomeListItem.HeaderItem mData;

  @NonNull
  public final EllipsizeTextView tvHomeInfoHistory;

  protected HomeHeaderItemViewHodlerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EllipsizeTextView tvHomeInfoHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHomeInfoHistory = tvHomeInfoHistory;
  }

  /**
   * Each implementation decides whether storing a new item also schedules a rebind.
   */
  public abstract void setData(@Nullable HomeListItem.HeaderItem data);

  @Nullable
  public HomeListItem.HeaderItem getData() {
    return mData;
  }

  @NonNull
  public static HomeHeaderItemViewHodlerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component, so the result has no parent
    // and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeHeaderItemViewHodlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeHeaderItemViewHodlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding; the cast is to this
    // class, so the layout must map to it.
    return ViewDataBinding.<HomeHeaderItemViewHodlerBinding>inflateInternal(inflater, R.layout.home_header_item_view_hodler, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeHeaderItemViewHodlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeHeaderItemViewHodlerBinding>inflateInternal(inflater, R.layout.home_header_item_view_hodler, null, false, component);
  }

  public static HomeHeaderItemViewHodlerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeHeaderItemViewHodlerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; a view from another layout fails
    // here.
    return (HomeHeaderItemViewHodlerBinding)bind(component, view, R.layout.home_header_item_view_hodler);
  }
}
