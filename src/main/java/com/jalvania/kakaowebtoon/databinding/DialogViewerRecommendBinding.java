/*
 * Exposes a RecyclerView and two text views of dialog_viewer_recommend as non-null final fields.
 * Static factories inflate that layout or bind a view already inflated from it. Overloads without
 * a component pass DataBindingUtil.getDefaultComponent(), and every path ends in a ViewDataBinding
 * call keyed by that layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.podoteng.R;

/**
 * Data binding base for dialog_viewer_recommend. Recommendations after an episode.
 */
public abstract class DialogViewerRecommendBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final AppCompatTextView tvClose;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Takes the list first, then the close and title texts, and subclasses must supply them in this
   * order.
   */
  protected DialogViewerRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRecommend, AppCompatTextView tvClose, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRecommend = rvRecommend;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
  }

  /**
   * Attaches the new tree to root only if root is not null and attachToRoot is true.
   */
  @NonNull
  public static DialogViewerRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogViewerRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogViewerRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is where the layout id is tied to this class, and the generic call returns the binding
    // already typed.
    return ViewDataBinding.<DialogViewerRecommendBinding>inflateInternal(inflater, R.layout.dialog_viewer_recommend, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogViewerRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogViewerRecommendBinding>inflateInternal(inflater, R.layout.dialog_viewer_recommend, null, false, component);
  }

  /**
   * Wraps an existing view from dialog_viewer_recommend without inflating it again.
   */
  public static DialogViewerRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogViewerRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogViewerRecommendBinding)bind(component, view, R.layout.dialog_viewer_recommend);
  }
}
