/*
 * Declares the binding for the home info author item layout: a root ConstraintLayout, two text
 * views and a bindable author item. Every static factory resolves the same layout resource.
 * Overloads without a component argument fill in the library's default component before
 * delegating. Subclasses implement setData.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

import app.home.HomeInfoAuthorViewData;

public abstract class HomeInfoAuthorItemViewHolderBinding extends ViewDataBinding {
  /**
   * These fields are final and set once by the constructor, so the same view objects serve every
   * rebind.
   */
  @NonNull
  public final AppCompatTextView author;

  @NonNull
  public final ConstraintLayout authorLayout;

  @NonNull
  public final AppCompatTextView authorText;

  /**
   * Backing field for getData, written by a subclass's setData.
   */
  @Bindable
  protected HomeInfoAuthorViewData mData;

  protected HomeInfoAuthorItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView author, ConstraintLayout authorLayout,
      AppCompatTextView authorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.authorLayout = authorLayout;
    this.authorText = authorText;
  }

  public abstract void setData(@Nullable HomeInfoAuthorViewData data);

  @Nullable
  public HomeInfoAuthorViewData getData() {
    return mData;
  }

  @NonNull
  public static HomeInfoAuthorItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeInfoAuthorItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeInfoAuthorItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding cast to this type.
    return ViewDataBinding.<HomeInfoAuthorItemViewHolderBinding>inflateInternal(inflater, R.layout.home_info_author_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeInfoAuthorItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeInfoAuthorItemViewHolderBinding>inflateInternal(inflater, R.layout.home_info_author_item_view_holder, null, false, component);
  }

  public static HomeInfoAuthorItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeInfoAuthorItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout, or the cast fails.
    return (HomeInfoAuthorItemViewHolderBinding)bind(component, view, R.layout.home_info_author_item_view_holder);
  }
}
