/*
 * Holds typed references to the three views of the my_keep_wait_free_dialog_fragment layout: a
 * close image, a RecyclerView and a title text. It also offers static factories that build the
 * binding. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and
 * every bind overload ends in ViewDataBinding.bind. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the views through the
 * protected constructor, so the public fields are set once and never reassigned.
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
 * Data binding base for my_keep_wait_free_dialog_fragment. The kept contents that are free to read
 * after waiting.
 */
public abstract class MyKeepWaitFreeDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final RecyclerView rvWaitFree;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The subclass passes the views it found in the inflated tree. _localFieldCount goes to
   * ViewDataBinding as the number of observable fields the binding watches.
   */
  protected MyKeepWaitFreeDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView close, RecyclerView rvWaitFree,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.rvWaitFree = rvWaitFree;
    this.titleText = titleText;
  }

  @NonNull
  public static MyKeepWaitFreeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyKeepWaitFreeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyKeepWaitFreeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyKeepWaitFreeDialogFragmentBinding>inflateInternal(inflater, R.layout.my_keep_wait_free_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MyKeepWaitFreeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root comes back detached and the
    // caller must add it to a parent itself.
    return ViewDataBinding.<MyKeepWaitFreeDialogFragmentBinding>inflateInternal(inflater, R.layout.my_keep_wait_free_dialog_fragment, null, false, component);
  }

  public static MyKeepWaitFreeDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyKeepWaitFreeDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyKeepWaitFreeDialogFragmentBinding)bind(component, view, R.layout.my_keep_wait_free_dialog_fragment);
  }
}
