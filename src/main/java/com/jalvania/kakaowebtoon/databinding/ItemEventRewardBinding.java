/*
 * Gives typed access to the nine views of the item_event_reward layout: a cover image over a
 * framed background, a cash icon and amount, and four text views for title, subtitle, time and
 * receive time. The inflate overloads resolve item_event_reward through
 * ViewDataBinding.inflateInternal, and bind wraps a view that already exists. The fields are set
 * once, in the protected constructor, by the subclass after it has located every view. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public abstract class ItemEventRewardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cashIcon;

  @NonNull
  public final AppCompatTextView cashText;

  @NonNull
  public final AppCompatImageView imageCover;

  @NonNull
  public final FrameLayout imageCoverBackground;

  /**
   * This is the layout's root view, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvReceiveTime;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The subclass passes 0 for _localFieldCount because the binding observes no fields.
   */
  protected ItemEventRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView cashIcon, AppCompatTextView cashText, AppCompatImageView imageCover,
      FrameLayout imageCoverBackground, ConstraintLayout rootLayout,
      AppCompatTextView tvReceiveTime, AppCompatTextView tvSubTitle, AppCompatTextView tvTime,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashIcon = cashIcon;
    this.cashText = cashText;
    this.imageCover = imageCover;
    this.imageCoverBackground = imageCoverBackground;
    this.rootLayout = rootLayout;
    this.tvReceiveTime = tvReceiveTime;
    this.tvSubTitle = tvSubTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemEventRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEventRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the view is only measured against root's layout parameters and is
    // not added to it.
    return ViewDataBinding.<ItemEventRewardBinding>inflateInternal(inflater, R.layout.item_event_reward, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEventRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEventRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root element's declared layout parameters wait until the caller
    // adds the view somewhere.
    return ViewDataBinding.<ItemEventRewardBinding>inflateInternal(inflater, R.layout.item_event_reward, null, false, component);
  }

  public static ItemEventRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEventRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library building the binding that matches the layout id.
    return (ItemEventRewardBinding) bind(component, view, R.layout.item_event_reward);
  }
}
