/*
 * Exposes the eight views of the fragment_category layout as final fields, including a refresh
 * container, a list, two text views and a loading view. Static factories create the binding in two
 * ways: inflateInternal builds a new tree from R.layout.fragment_category, and bind attaches to a
 * root that already exists. Overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms. The concrete
 * subclass supplies the views through the protected constructor.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ScrollHelperRecyclerView;

import com.obnevik.kakaowebtoon.customview.widget.MainLoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.podoteng.R;

public abstract class FragmentCategoryBinding extends ViewDataBinding {
  @NonNull
  public final MainLoadingView backgroundLoadingView;

  @NonNull
  public final View bottomGradient;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final FrameLayout fmCategory;

  @NonNull
  public final SmartRefreshLayout refreshCategory;

  @NonNull
  public final ScrollHelperRecyclerView rvCategory;

  @NonNull
  public final AppCompatTextView tvOrder;

  @NonNull
  public final AppCompatTextView tvTop;

  /**
   * The order of the view parameters must match the concrete subclass's super call, because each
   * argument is assigned to the field of the same name.
   */
  protected FragmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MainLoadingView backgroundLoadingView, View bottomGradient, ConstraintLayout bottomLayout,
      FrameLayout fmCategory, SmartRefreshLayout refreshCategory,
      ScrollHelperRecyclerView rvCategory, AppCompatTextView tvOrder, AppCompatTextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLoadingView = backgroundLoadingView;
    this.bottomGradient = bottomGradient;
    this.bottomLayout = bottomLayout;
    this.fmCategory = fmCategory;
    this.refreshCategory = refreshCategory;
    this.rvCategory = rvCategory;
    this.tvOrder = tvOrder;
    this.tvTop = tvTop;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the resulting root has no layout params from a container until the
    // caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both one-step inflate paths reach here or the four-argument variant. They differ only in
    // whether a parent and attach flag are supplied.
    return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, null, false, component);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params; attachToRoot decides whether the inflated tree is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is hard-wired, so the returned binding always matches fragment_category.
    return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, root, attachToRoot, component);
  }

  public static FragmentCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view whose tree came from fragment_category; the base bind returns the
    // general type, so it is cast here.
    return (FragmentCategoryBinding)bind(component, view, R.layout.fragment_category);
  }
}
