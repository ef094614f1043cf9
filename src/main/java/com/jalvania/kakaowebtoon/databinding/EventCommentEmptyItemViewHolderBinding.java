/*
 * Keeps the write button of the event_comment_empty_item_view_holder layout. Instances are made by
 * inflating that layout or by attaching to an already inflated view. The non-deprecated factories
 * add DataBindingUtil's default component and delegate to the deprecated ones, which pass the
 * layout id to ViewDataBinding. No data variable is declared.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

/**
 * Data binding base for event_comment_empty_item_view_holder. No comments yet, and the write
 * button.
 */
public abstract class EventCommentEmptyItemViewHolderBinding extends ViewDataBinding {
  /**
   * Supplied by the subclass constructor and fixed for the life of the binding.
   */
  @NonNull
  public final AppCompatTextView commentWriteButton;

  protected EventCommentEmptyItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView commentWriteButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentWriteButton = commentWriteButton;
  }

  @NonNull
  public static EventCommentEmptyItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view joins root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EventCommentEmptyItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventCommentEmptyItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventCommentEmptyItemViewHolderBinding>inflateInternal(inflater, R.layout.event_comment_empty_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EventCommentEmptyItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, as with a null root and attachToRoot false.
    return ViewDataBinding.<EventCommentEmptyItemViewHolderBinding>inflateInternal(inflater, R.layout.event_comment_empty_item_view_holder, null, false, component);
  }

  public static EventCommentEmptyItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventCommentEmptyItemViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast to this type, so the view must come from event_comment_empty_item_view_holder.
    return (EventCommentEmptyItemViewHolderBinding)bind(component, view, R.layout.event_comment_empty_item_view_holder);
  }
}
