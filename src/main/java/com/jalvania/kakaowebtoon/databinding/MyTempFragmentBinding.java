/*
 * Holds typed references to the views of the my_temp_fragment layout plus one bindable view-model
 * slot. It also offers static factories that either inflate that layout or attach the binding to
 * an existing view. The inflate and bind overloads that take no component fetch DataBindingUtil's
 * default component and pass it to the overloads that do take one. Those overloads resolve the
 * binding through the layout id. The concrete subclass supplies setVm and the actual binding work.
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
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.temp.MyTempViewModel;
import com.tencent.podoteng.R;

/**
 * Abstract, so the layout-specific subclass decides what setting the view model does; callers
 * obtain instances only through inflate or bind.
 */
public abstract class MyTempFragmentBinding extends ViewDataBinding {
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
   * Written only by the subclass's setVm and read by getVm, so it stays null until setVm is
   * called.
   */
  @Bindable
  protected MyTempViewModel vm;

  /**
   * The subclass locates the views and hands them in here; each is stored once, and the final
   * fields cannot be reassigned later.
   */
  protected MyTempFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MainLoadingView backgroundLoadingView, View bottomGradient, ConstraintLayout bottomLayout,
      AppCompatTextView editBtnTextView, EmptyPageView emptyPageView, RecyclerView myPageRecyclerView,
      WebtoonSwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLoadingView = backgroundLoadingView;
    this.bottomGradient = bottomGradient;
    this.bottomLayout = bottomLayout;
    this.editBtnTextView = editBtnTextView;
    this.emptyPageView = emptyPageView;
    this.myPageRecyclerView = myPageRecyclerView;
    this.refreshLayout = refreshLayout;

  }

  public abstract void setVm(@Nullable MyTempViewModel vm);

  @Nullable
  public MyTempViewModel getVm() {
    return vm;
  }


  @Deprecated
  @NonNull
  public static MyTempFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the given parent and attach flag, so the root can take layout params from the parent
    // before the binding is returned.
    return ViewDataBinding.<MyTempFragmentBinding>inflateInternal(inflater, R.layout.my_temp_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MyTempFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyTempFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the inflated root gets no layout params
    // from a container.
    return ViewDataBinding.<MyTempFragmentBinding>inflateInternal(inflater, R.layout.my_temp_fragment, null, false, component);
  }

  @NonNull
  public static MyTempFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MyTempFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyTempFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view tree came from my_temp_fragment, because the base bind
    // resolves the binding class by that layout id.
    return (MyTempFragmentBinding)bind(component, view, R.layout.my_temp_fragment);
  }
}
