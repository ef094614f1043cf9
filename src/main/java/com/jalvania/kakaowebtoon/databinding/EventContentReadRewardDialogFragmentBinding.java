/*
 * Holds the views of the event content read reward dialog layout: a title bar with a close image,
 * a nested scroll view and a RecyclerView for content. It has no bindable variable; the
 * constructor only keeps the six view references. The inflate and bind factories resolve the
 * concrete binding for event_content_read_reward_dialog_fragment, using the default component
 * unless one is passed.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.podoteng.R;

/**
 * Abstract so that instances come only through the inflate and bind factories below.
 */
public abstract class EventContentReadRewardDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView eventTitle;

  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvEventContent;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * Views must be passed in parameter order; each is stored unchanged in its final field.
   */
  protected EventContentReadRewardDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView close, AppCompatTextView eventTitle,
      NestedScrollView nestScrollView, ConstraintLayout rootLayout, RecyclerView rvEventContent,
      ConstraintLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.eventTitle = eventTitle;
    this.nestScrollView = nestScrollView;
    this.rootLayout = rootLayout;
    this.rvEventContent = rvEventContent;
    this.titleLayout = titleLayout;
  }

  /**
   * Uses the default component; attachToRoot true adds the inflated dialog content to root as
   * LayoutInflater.inflate would.
   */
  @NonNull
  public static EventContentReadRewardDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with a null parent and the default component.
   */
  @NonNull
  public static EventContentReadRewardDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventContentReadRewardDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means root layout params from the layout file apply only once the view is
    // attached.
    return ViewDataBinding.<EventContentReadRewardDialogFragmentBinding>inflateInternal(inflater, R.layout.event_content_read_reward_dialog_fragment, null, false, component);
  }

  @NonNull
  @Deprecated
  public static EventContentReadRewardDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking inflate overloads name the same layout, so all four return the same
    // binding type.
    return ViewDataBinding.<EventContentReadRewardDialogFragmentBinding>inflateInternal(inflater, R.layout.event_content_read_reward_dialog_fragment, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static EventContentReadRewardDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventContentReadRewardDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from event_content_read_reward_dialog_fragment; the cast relies on
    // that.
    return (EventContentReadRewardDialogFragmentBinding)bind(component, view, R.layout.event_content_read_reward_dialog_fragment);
  }
}
