/*
 * Holds typed references to the close image, the rvMyNews list and the tvTitle text of the
 * my_news_dialog_fragment layout, and provides static factories to inflate or bind that layout.
 * The layout has no bindable variables, so anything shown in these views must be set through the
 * fields. Each inflate and bind overload without a component delegates to the overload that takes
 * one, passing DataBindingUtil.getDefaultComponent().
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.podoteng.R;

/**
 * Data binding base for my_news_dialog_fragment. A group of my news.
 */
public abstract class MyNewsDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final RecyclerView rvMyNews;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The subclass passes the views from its mapped slots; each field is final and set once here.
   */
  protected MyNewsDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView close, RecyclerView rvMyNews, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.rvMyNews = rvMyNews;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MyNewsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyNewsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyNewsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<MyNewsDialogFragmentBinding>inflateInternal(inflater, R.layout.my_news_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MyNewsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MyNewsDialogFragmentBinding>inflateInternal(inflater, R.layout.my_news_dialog_fragment, null, false, component);
  }

  public static MyNewsDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyNewsDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of this layout.
    return (MyNewsDialogFragmentBinding)bind(component, view, R.layout.my_news_dialog_fragment);
  }
}
