/*
 * Binds the event comment item layout to Java fields: the inflate and bind factories produce a
 * concrete binding for layout event_comment_item_view_holder, and the constructor stores the
 * twelve view references it is handed. A comment module is held in data, written through the
 * abstract setData and read back with getData; whether storing it touches any view is up to the
 * subclass. Overloads that take no component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData;
import com.tencent.podoteng.R;

/**
 * Abstract, so instances come only from inflate or bind, which ask ViewDataBinding for the
 * concrete binding tied to this layout; the public final view fields are fixed once the
 * constructor returns.
 */
public abstract class EventCommentItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ConstraintLayout commentFooterLayout;

  @NonNull
  public final ConstraintLayout commentHeaderLayout;

  @NonNull
  public final ConstraintLayout commentLayout;

  @NonNull
  public final AppCompatTextView commentTextView;

  @NonNull
  public final AppCompatTextView commentTitleTextView;

  @NonNull
  public final AppCompatTextView commentWriteButton;

  @NonNull
  public final ImageView moreComment;

  @NonNull
  public final AppCompatTextView regDateTextView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView tagImageView;

  @NonNull
  public final AppCompatTextView userNameTextView;

  @Bindable
  protected EventViewData.EventCommentModule data;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the view arguments must come in exactly
   * this order, because each is assigned to the same-named field without any type or null check.
   */
  protected EventCommentItemViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, ConstraintLayout commentFooterLayout, ConstraintLayout commentHeaderLayout,
      ConstraintLayout commentLayout, AppCompatTextView commentTextView,
      AppCompatTextView commentTitleTextView, AppCompatTextView commentWriteButton,
      ImageView moreComment, AppCompatTextView regDateTextView, ConstraintLayout rootLayout,
      AppCompatImageView tagImageView, AppCompatTextView userNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.commentFooterLayout = commentFooterLayout;
    this.commentHeaderLayout = commentHeaderLayout;
    this.commentLayout = commentLayout;
    this.commentTextView = commentTextView;
    this.commentTitleTextView = commentTitleTextView;
    this.commentWriteButton = commentWriteButton;
    this.moreComment = moreComment;
    this.regDateTextView = regDateTextView;
    this.rootLayout = rootLayout;
    this.tagImageView = tagImageView;
    this.userNameTextView = userNameTextView;
  }

  /**
   * The concrete binding decides whether storing a new module also marks bindings dirty and
   * schedules a rebind.
   */
  public abstract void setData(@Nullable EventViewData.EventCommentModule data);

  @Nullable
  public EventViewData.EventCommentModule getData() {
    return data;
  }

  /**
   * Uses the default component and delegates to the four-argument form, so root and attachToRoot
   * behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static EventCommentItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, by way of the two-argument overload.
   */
  @NonNull
  public static EventCommentItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventCommentItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the inflated view is returned detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<EventCommentItemViewHolderBinding>inflateInternal(inflater, R.layout.event_comment_item_view_holder, null, false, component);
  }

  @NonNull
  @Deprecated
  public static EventCommentItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventCommentItemViewHolderBinding>inflateInternal(inflater, R.layout.event_comment_item_view_holder, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from event_comment_item_view_holder instead of inflating a new
   * one.
   */
  public static EventCommentItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventCommentItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view really came from this layout; a view from another layout yields a
    // different binding type or fails.
    return (EventCommentItemViewHolderBinding)bind(component, view, R.layout.event_comment_item_view_holder);
  }
}
