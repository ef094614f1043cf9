/*
 * Exposes the views of the main_schedule_webtoon_new_fragment layout as public final fields and
 * holds an optional view model for binding. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that same layout resource. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The concrete
 * subclass builds the view references and implements setVm, which decides how the stored view
 * model reaches the views.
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
import androidx.recyclerview.widget.ScrollHelperRecyclerView;
import androidx.widget.WebtoonSwipeRefreshLayout;

import com.obnevik.kakaowebtoon.customview.widget.MainLoadingView;
import com.obnevik.kakaowebtoon.framework.viewmodel.main.schedule.webtoon.MainScheduleWebtoonNewViewModel;
import com.tencent.podoteng.R;

public abstract class MainScheduleWebtoonNewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MainLoadingView backgroundLoadingView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final WebtoonSwipeRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView scheduleNewNoDataTextView;

  @NonNull
  public final ScrollHelperRecyclerView scheduleNewRecyclerView;

  @Bindable
  protected MainScheduleWebtoonNewViewModel mVm;

  /**
   * Each view argument is stored unchanged in its final field, so the fields are only as correct
   * as the casts the subclass makes from its binding array; _localFieldCount goes to the base
   * class.
   */
  protected MainScheduleWebtoonNewFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MainLoadingView backgroundLoadingView,
      ConstraintLayout containerLayout, WebtoonSwipeRefreshLayout refreshLayout,
      AppCompatTextView scheduleNewNoDataTextView, ScrollHelperRecyclerView scheduleNewRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLoadingView = backgroundLoadingView;
    this.containerLayout = containerLayout;
    this.refreshLayout = refreshLayout;
    this.scheduleNewNoDataTextView = scheduleNewNoDataTextView;
    this.scheduleNewRecyclerView = scheduleNewRecyclerView;
  }

  /**
   * Implemented by the subclass; the base class only declares the typed setter that pairs with
   * getVm.
   */
  public abstract void setVm(@Nullable MainScheduleWebtoonNewViewModel vm);

  @Nullable
  public MainScheduleWebtoonNewViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static MainScheduleWebtoonNewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false (see the component overload below), so the returned
    // root view has no parent and no layout params from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainScheduleWebtoonNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the parent only supplies layout params and the caller must add
    // the root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainScheduleWebtoonNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainScheduleWebtoonNewFragmentBinding>inflateInternal(inflater, R.layout.main_schedule_webtoon_new_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MainScheduleWebtoonNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<MainScheduleWebtoonNewFragmentBinding>inflateInternal(inflater, R.layout.main_schedule_webtoon_new_fragment, null, false, component);
  }

  public static MainScheduleWebtoonNewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainScheduleWebtoonNewFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the base bind result is cast to this type.
    return (MainScheduleWebtoonNewFragmentBinding)bind(component, view, R.layout.main_schedule_webtoon_new_fragment);
  }
}
