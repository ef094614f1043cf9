/*
 * Holds typed references to the views of a reply screen, plus one bindable variable and static
 * factories that inflate or attach that screen layout. The screen has a header with a back button
 * and titles, a refreshable reply list, an input view and overlay views. All inflate overloads
 * reach ViewDataBinding.inflateInternal with the same layout resource, and both bind overloads
 * reach ViewDataBinding.bind. The concrete subclass therefore supplies the view fields and
 * implements setVm. A caller inflates, sets vm, then uses the fields to reach the list, the
 * refresh layout and the input.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevik.kakaowebtoon.app.widget.CommentInputView;
import com.obnevik.kakaowebtoon.framework.viewmodel.comment.reply.CommentReplyViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.podoteng.R;

/**
 * Abstract so the wiring lives in a subclass. Every view field is final and non-null, assigned
 * once in the constructor.
 */
public abstract class CommentReplyFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final CommentInputView commentInputView;

  @NonNull
  public final AppCompatTextView commentListNoDataTextView;

  @NonNull
  public final TextView commentTitle;

  @NonNull
  public final CoordinatorLayout containerLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final View maskView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView replyRecyclerView;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final View topGradientView;

  /**
   * A bindable variable of type CommentReplyViewModel; null is allowed and is returned as is by
   * getVm.
   */
  @Bindable
  protected CommentReplyViewModel vm;

  /**
   * maskView and topGradientView are both plain View, and several text views share a type, so
   * swapped arguments would compile and bind the wrong view. Keep the order in step with the
   * subclass.
   */
  protected CommentReplyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, CommentInputView commentInputView,
      AppCompatTextView commentListNoDataTextView, TextView commentTitle,
      CoordinatorLayout containerLayout, ConstraintLayout headerLayout, View maskView,
      SmartRefreshLayout refreshLayout, RecyclerView replyRecyclerView,
      AppCompatTextView titleTextView, View topGradientView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.commentInputView = commentInputView;
    this.commentListNoDataTextView = commentListNoDataTextView;
    this.commentTitle = commentTitle;
    this.containerLayout = containerLayout;
    this.headerLayout = headerLayout;
    this.maskView = maskView;
    this.refreshLayout = refreshLayout;
    this.replyRecyclerView = replyRecyclerView;
    this.titleTextView = titleTextView;
    this.topGradientView = topGradientView;
  }

  /**
   * Abstract: whether setting it refreshes the views is decided by the subclass.
   */
  public abstract void setVm(@Nullable CommentReplyViewModel vm);

  @Nullable
  public CommentReplyViewModel getVm() {
    return vm;
  }

  /**
   * Uses no parent and the default component from DataBindingUtil, so the root is returned
   * unattached.
   */
  @NonNull
  public static CommentReplyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass the container with attachToRoot false so the root gets layout params from it while
   * attaching stays with the caller.
   */
  @NonNull
  public static CommentReplyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentReplyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentReplyFragmentBinding>inflateInternal(inflater, R.layout.comment_reply_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommentReplyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommentReplyFragmentBinding>inflateInternal(inflater, R.layout.comment_reply_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating new views.
   */
  public static CommentReplyFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentReplyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommentReplyFragmentBinding)bind(component, view, R.layout.comment_reply_fragment);
  }
}
