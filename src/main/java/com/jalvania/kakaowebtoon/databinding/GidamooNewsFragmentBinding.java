/*
 * Typed view holder for the gidamoo news fragment layout, with seven view fields and one bindable
 * variable, the GidamooNewsViewModel kept in mVm. The bind and inflate overloads without a
 * component use the default DataBindingComponent and forward to the deprecated variants. Those
 * variants call the ViewDataBinding helpers with R.layout.gidamoo_news_fragment and cast the
 * result. A concrete subclass supplies the views through the constructor and implements setVm,
 * deciding whether a new view model marks the binding dirty.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevik.kakaowebtoon.framework.viewmodel.news.gidamoo.GidamooNewsViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.podoteng.R;

public abstract class GidamooNewsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundLoadingView;

  @NonNull
  public final View bottomGradient;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final AppCompatTextView editBtnTextView;

  @NonNull
  public final FrameLayout gidamooNewsContainerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Written by the subclass's setVm; marked Bindable so the data binding compiler treats vm as a
   * property of this binding.
   */
  @Bindable
  protected GidamooNewsViewModel mVm;

  /**
   * Views arrive in the order the subclass passes them; two parameters are plain View, so a
   * swapped argument compiles but binds the wrong view.
   */
  protected GidamooNewsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundLoadingView, View bottomGradient, ConstraintLayout bottomLayout,
      AppCompatTextView editBtnTextView, FrameLayout gidamooNewsContainerLayout,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLoadingView = backgroundLoadingView;
    this.bottomGradient = bottomGradient;
    this.bottomLayout = bottomLayout;
    this.editBtnTextView = editBtnTextView;
    this.gidamooNewsContainerLayout = gidamooNewsContainerLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Nullable
  public GidamooNewsViewModel getVm() {
    // Returns whatever setVm last stored, or null before any call.
    return mVm;
  }

  /**
   * Abstract so the generated implementation can pair storing the value with whatever dirty-flag
   * and rebind work its layout needs.
   */
  public abstract void setVm(@Nullable GidamooNewsViewModel newsViewModel);

  public static GidamooNewsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as an Object.
   *
   * @deprecated Use {@link #bind(android.view.View)} instead
   */
  @Deprecated
  public static GidamooNewsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base helper create the binding class registered for that layout; the
    // cast assumes it is this type.
    return (GidamooNewsFragmentBinding)bind(component, view, R.layout.gidamoo_news_fragment);
  }

  @NonNull
  public static GidamooNewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GidamooNewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as an Object.
   *
   * @deprecated Use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)} instead
   */
  @Deprecated
  @NonNull
  public static GidamooNewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still supplies layout parameters without the view
    // being added to it.
    return (GidamooNewsFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.gidamoo_news_fragment, root, attachToRoot, component);
  }

  /**
   * The component is a DataBindingComponent passed as an Object.
   *
   * @deprecated Use {@link #inflate(android.view.LayoutInflater)} instead
   */
  @Deprecated
  @NonNull
  public static GidamooNewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view whose root layout parameters
    // are not resolved against any parent.
    return (GidamooNewsFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.gidamoo_news_fragment, null, false, component);
  }
}
