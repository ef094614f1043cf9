/*
 * Declares the typed binding for one row of the subscribed-content list. It exposes the row's
 * seven views as final fields and holds one bindable MyPageContentViewData value. The static
 * inflate and bind factories all resolve the subscribe_content_item_view_holder layout through
 * ViewDataBinding and return the subclass, which fills the fields and implements setData. Callers
 * inflate or bind once, then call setData for each item the row shows. getData returns whatever
 * was last set, or null before that.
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

public abstract class SubscribeContentItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView alarmTextView;

  @NonNull
  public final AppCompatImageView coverImageView;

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
   * Written only by the subclass's setData. Null is allowed, and the row then shows default
   * values.
   */
  @Bindable
  protected MyPageContentViewData data;

  /**
   * The views arrive already resolved from the layout, so each final field is set once here.
   * _localFieldCount is handed straight to ViewDataBinding.
   */
  protected SubscribeContentItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView alarmTextView, AppCompatImageView coverImageView,
      ConstraintLayout rootLayout, AppCompatTextView titleTextView, AppCompatImageView upImageView,
      AppCompatTextView updateEpisodeTextView, AppCompatTextView updateProgressTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmTextView = alarmTextView;
    this.coverImageView = coverImageView;
    this.rootLayout = rootLayout;
    this.titleTextView = titleTextView;
    this.upImageView = upImageView;
    this.updateEpisodeTextView = updateEpisodeTextView;
    this.updateProgressTextView = updateProgressTextView;
  }

  /**
   * The subclass implements this and also marks the row dirty and schedules a rebind, so the views
   * change on the next binding pass, not during this call.
   */
  public abstract void setData(@Nullable MyPageContentViewData data);

  @Nullable
  public MyPageContentViewData getData() {
    return data;
  }

  @NonNull
  public static SubscribeContentItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component. The four-argument overload it calls is
    // the one that actually inflates the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscribeContentItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubscribeContentItemViewHolderBinding>inflateInternal(inflater, R.layout.subscribe_content_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static SubscribeContentItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscribeContentItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<SubscribeContentItemViewHolderBinding>inflateInternal(inflater, R.layout.subscribe_content_item_view_holder, null, false, component);
  }

  public static SubscribeContentItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscribeContentItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from subscribe_content_item_view_holder,
    // whose layout id is passed to bind.
    return (SubscribeContentItemViewHolderBinding)bind(component, view, R.layout.subscribe_content_item_view_holder);
  }
}
