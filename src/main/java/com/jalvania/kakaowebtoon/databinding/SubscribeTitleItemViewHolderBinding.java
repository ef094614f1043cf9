/*
 * Abstract data binding for a section title row in the subscription list, with one title text view
 * and one bindable MyPageTitleViewData. The subclass's setData stores the data and schedules a
 * rebind, after which the title view shows the data's title. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.subscribe_title_item_view_holder, and the shorter ones fill in DataBindingUtil's
 * default component.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageTitleViewData;

import com.tencent.podoteng.R;

/**
 * Data binding base for subscribe_title_item_view_holder. A section title of the subscriptions.
 */
public abstract class SubscribeTitleItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * This is null until setData is called, and while it is null the subclass puts null text in
   * titleTextView.
   */
  @Bindable
  protected MyPageTitleViewData mData;

  protected SubscribeTitleItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTextView = titleTextView;
  }

  /**
   * Implementations store data in mData and request a rebind; passing null clears the title text
   * on the next pass.
   */
  public abstract void setData(@Nullable MyPageTitleViewData data);

  @Nullable
  public MyPageTitleViewData getData() {
    return this.mData;
  }

  @NonNull
  public static SubscribeTitleItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubscribeTitleItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscribeTitleItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete binding for this layout, with the inflated row as its root.
    return ViewDataBinding.<SubscribeTitleItemViewHolderBinding>inflateInternal(inflater, R.layout.subscribe_title_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SubscribeTitleItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SubscribeTitleItemViewHolderBinding>inflateInternal(inflater, R.layout.subscribe_title_item_view_holder, null, false, component);
  }

  public static SubscribeTitleItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscribeTitleItemViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be a root inflated from this layout, because the layout id selects the concrete
    // binding.
    return (SubscribeTitleItemViewHolderBinding)bind(component, view, R.layout.subscribe_title_item_view_holder);
  }
}
