/*
 * Declares the views of one subscribed-content row in edit mode and the MyPageContentViewData it
 * shows, plus static inflate and bind entry points. Data is set through the subclass's setData,
 * which stores it here and drives a rebind that fills the cover, title, progress and update views.
 * Inflate overloads end in inflateInternal with R.layout.subscribe_content_edit_item_view_holder,
 * and bind overloads end in the base bind with that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData;
import com.tencent.podoteng.R;

public abstract class SubscribeContentEditItemViewHolderBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView checkBox;

  @NonNull
  public final AppCompatImageView coverImageView;

  /**
   * This is the layout's root view, slot 0 of the mapped bindings, exposed here as a public field.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final AppCompatImageView upImageView;

  @NonNull
  public final AppCompatTextView updateEpisodeTextView;

  @NonNull
  public final AppCompatTextView updateProgressTextView;

  /**
   * Written by setData in the subclass and read by executeBindings there. getData returns it, and
   * it is null until first set.
   */
  @Bindable
  protected MyPageContentViewData data;

  /**
   * Only stores the views passed in; the subclass resolves them and then clears their mapping
   * tags.
   */
  protected SubscribeContentEditItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView checkBox, AppCompatImageView coverImageView,
      ConstraintLayout rootLayout, AppCompatTextView titleTextView,
      AppCompatImageView upImageView, AppCompatTextView updateEpisodeTextView,
      AppCompatTextView updateProgressTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.coverImageView = coverImageView;
    this.rootLayout = rootLayout;
    this.titleTextView = titleTextView;
    this.upImageView = upImageView;
    this.updateEpisodeTextView = updateEpisodeTextView;
    this.updateProgressTextView = updateProgressTextView;
  }

  /**
   * Abstract so the subclass can mark its data flag dirty and request a rebind whenever the row's
   * data changes.
   */
  public abstract void setData(@Nullable MyPageContentViewData data);

  @Nullable
  public MyPageContentViewData getData() {
    return data;
  }

  @NonNull
  public static SubscribeContentEditItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component; the layout id is fixed by the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscribeContentEditItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubscribeContentEditItemViewHolderBinding>inflateInternal(inflater, R.layout.subscribe_content_edit_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static SubscribeContentEditItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscribeContentEditItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubscribeContentEditItemViewHolderBinding>inflateInternal(inflater, R.layout.subscribe_content_edit_item_view_holder, null, false, component);
  }

  public static SubscribeContentEditItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscribeContentEditItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated subscribe_content_edit_item_view_holder layout, because
    // the base bind resolves the binding from that layout id.
    return (SubscribeContentEditItemViewHolderBinding)bind(component, view, R.layout.subscribe_content_edit_item_view_holder);
  }
}
