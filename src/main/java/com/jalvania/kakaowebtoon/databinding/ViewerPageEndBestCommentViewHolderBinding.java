/*
 * Holds the views of a comment row: user name, tag image, registration date, comment and spoiler
 * texts, a footer layout, moreTextView and lastLineView. No variables are declared, so callers set
 * these views directly. inflate builds the layout, forwarding DataBindingUtil's default component
 * when none is given, and bind attaches to a view already inflated from it.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

/**
 * Data binding base for viewer_page_end_best_comment_view_holder. The best comment at the end of a
 * page-mode episode.
 */
public abstract class ViewerPageEndBestCommentViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout commentFooterLayout;

  /**
   * Root of the row, taken from slot 0 by the subclass.
   */
  @NonNull
  public final ConstraintLayout commentLayout;

  @NonNull
  public final AppCompatTextView commentTextView;

  @NonNull
  public final View lastLineView;

  @NonNull
  public final AppCompatTextView moreTextView;

  @NonNull
  public final AppCompatTextView regDateTextView;

  /**
   * Separate from commentTextView; this binding does not decide which of the two is shown.
   */
  @NonNull
  public final AppCompatTextView spoilCommentTextView;

  @NonNull
  public final AppCompatImageView tagImageView;

  @NonNull
  public final AppCompatTextView userNameTextView;

  /**
   * Parameters come in alphabetical field order, which differs from the slot order the subclass
   * uses.
   */
  protected ViewerPageEndBestCommentViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout commentFooterLayout, ConstraintLayout commentLayout,
      AppCompatTextView commentTextView, View lastLineView, AppCompatTextView moreTextView,
      AppCompatTextView regDateTextView, AppCompatTextView spoilCommentTextView,
      AppCompatImageView tagImageView, AppCompatTextView userNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentFooterLayout = commentFooterLayout;
    this.commentLayout = commentLayout;
    this.commentTextView = commentTextView;
    this.lastLineView = lastLineView;
    this.moreTextView = moreTextView;
    this.regDateTextView = regDateTextView;
    this.spoilCommentTextView = spoilCommentTextView;
    this.tagImageView = tagImageView;
    this.userNameTextView = userNameTextView;
  }

  /**
   * attachToRoot has its LayoutInflater meaning; root may be null when not attaching.
   */
  @NonNull
  public static ViewerPageEndBestCommentViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewerPageEndBestCommentViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflate paths end here or in the next overload, the only places that name the layout
   * resource.
   */
  @NonNull
  @Deprecated
  public static ViewerPageEndBestCommentViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewerPageEndBestCommentViewHolderBinding>inflateInternal(inflater, R.layout.viewer_page_end_best_comment_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewerPageEndBestCommentViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewerPageEndBestCommentViewHolderBinding>inflateInternal(inflater, R.layout.viewer_page_end_best_comment_view_holder, null, false, component);
  }

  /**
   * Uses the default component to wrap an existing view instead of inflating one.
   */
  public static ViewerPageEndBestCommentViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewerPageEndBestCommentViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewerPageEndBestCommentViewHolderBinding)bind(component, view, R.layout.viewer_page_end_best_comment_view_holder);
  }
}
