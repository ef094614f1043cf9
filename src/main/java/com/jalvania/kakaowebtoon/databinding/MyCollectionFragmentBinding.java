/*
 * Declares the data-binding contract for the my_collection_fragment layout. It holds public final
 * references to seven views, a bindable view-model slot, and static factories that inflate or bind
 * that layout. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.my_collection_fragment, and each returns an instance typed as this class. Callers hand
 * in the view model through the abstract setVm and read it back through getVm. The view fields are
 * fixed at construction and never reassigned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.widget.WebtoonSwipeRefreshLayout;

import com.obnevik.kakaowebtoon.app.common.EmptyPageView;
import com.obnevik.kakaowebtoon.customview.widget.MainLoadingView;
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.collection.MyCollectionViewModel;
import com.tencent.podoteng.R;

public abstract class MyCollectionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MainLoadingView backgroundLoadingView;

  @NonNull
  public final View bottomGradient;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final AppCompatTextView editBtnTextView;

  @NonNull
  public final EmptyPageView emptyPageView;

  @NonNull
  public final RecyclerView myPageRecyclerView;

  @NonNull
  public final WebtoonSwipeRefreshLayout refreshLayout;

  /**
   * Only the subclass's setVm assigns this field. getVm returns whatever was last stored, or null
   * before any call.
   */
  @Bindable
  protected MyCollectionViewModel viewModel;

  /**
   * Receives views the subclass has already located in the inflated hierarchy. _localFieldCount
   * goes straight to ViewDataBinding, which uses it as the number of observable fields the binding
   * tracks.
   */
  protected MyCollectionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MainLoadingView backgroundLoadingView, View bottomGradient, ConstraintLayout bottomLayout,
      AppCompatTextView editBtnTextView, EmptyPageView emptyPageView,
      RecyclerView myPageRecyclerView, WebtoonSwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLoadingView = backgroundLoadingView;
    this.bottomGradient = bottomGradient;
    this.bottomLayout = bottomLayout;
    this.editBtnTextView = editBtnTextView;
    this.emptyPageView = emptyPageView;
    this.myPageRecyclerView = myPageRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setVm(@Nullable MyCollectionViewModel vm);

  @Nullable
  public MyCollectionViewModel getVm() {
    return viewModel;
  }

  @NonNull
  public static MyCollectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which may be null when none was
    // configured. With attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyCollectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every parented inflate call funnels here, keyed on the same layout id.
    return ViewDataBinding.<MyCollectionFragmentBinding>inflateInternal(inflater, R.layout.my_collection_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MyCollectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyCollectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and gets no
    // layout params derived from a parent.
    return ViewDataBinding.<MyCollectionFragmentBinding>inflateInternal(inflater, R.layout.my_collection_fragment, null, false, component);
  }

  public static MyCollectionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyCollectionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from my_collection_fragment, because bind resolves
    // the binding type from that layout id.
    return (MyCollectionFragmentBinding)bind(component, view, R.layout.my_collection_fragment);
  }
}
