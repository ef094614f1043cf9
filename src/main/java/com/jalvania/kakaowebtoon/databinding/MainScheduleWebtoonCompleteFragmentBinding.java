/*
 * Declares the binding for the completed schedule screen. It holds public handles to a loading
 * view, a swipe refresh layout, a recycler view, the genre filter controls, a no-data layout and
 * an included company info binding, plus a bindable view model. The static bind and inflate
 * overloads connect a view tree or a fresh inflation to the one layout resource; those without a
 * component use DataBindingUtil's default component. Every handle is final and set once in the
 * constructor, while setVm is left to the subclass.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ScrollHelperRecyclerView;
import androidx.widget.WebtoonSwipeRefreshLayout;

import com.obnevik.kakaowebtoon.app.main.schedule.GenreFilterButton;
import com.obnevik.kakaowebtoon.customview.layout.RoundSelectButtonListView;
import com.obnevik.kakaowebtoon.customview.widget.MainLoadingView;
import com.obnevik.kakaowebtoon.framework.viewmodel.main.schedule.webtoon.MainScheduleWebtoonCompleteViewModel;
import com.tencent.podoteng.R;

public abstract class MainScheduleWebtoonCompleteFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MainLoadingView backgroundLoadingView;

  /**
   * A nested binding for an included layout rather than a view, so that layout's own views are
   * reached through it.
   */
  @NonNull
  public final CompanyItemViewHolderBinding companyInfo;

  @NonNull
  public final WebtoonSwipeRefreshLayout refreshLayout;

  @NonNull
  public final GenreFilterButton scheduleCompleteFilterButton;

  @NonNull
  public final RoundSelectButtonListView scheduleCompleteFilterGenreLayout;

  @NonNull
  public final ConstraintLayout scheduleCompleteFilterLayout;

  @NonNull
  public final FrameLayout scheduleCompleteNoDataLayout;

  @NonNull
  public final ScrollHelperRecyclerView scheduleCompleteRecyclerView;

  /**
   * View model variable; null until setVm stores one.
   */
  @Bindable
  protected MainScheduleWebtoonCompleteViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass in this
   * document passes 0.
   */
  protected MainScheduleWebtoonCompleteFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MainLoadingView backgroundLoadingView,
      CompanyItemViewHolderBinding companyInfo, WebtoonSwipeRefreshLayout refreshLayout,
      GenreFilterButton scheduleCompleteFilterButton,
      RoundSelectButtonListView scheduleCompleteFilterGenreLayout,
      ConstraintLayout scheduleCompleteFilterLayout, FrameLayout scheduleCompleteNoDataLayout,
      ScrollHelperRecyclerView scheduleCompleteRecyclerView) {
    // The parent constructor runs first, then each handle is assigned once in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLoadingView = backgroundLoadingView;
    this.companyInfo = companyInfo;
    this.refreshLayout = refreshLayout;
    this.scheduleCompleteFilterButton = scheduleCompleteFilterButton;
    this.scheduleCompleteFilterGenreLayout = scheduleCompleteFilterGenreLayout;
    this.scheduleCompleteFilterLayout = scheduleCompleteFilterLayout;
    this.scheduleCompleteNoDataLayout = scheduleCompleteNoDataLayout;
    this.scheduleCompleteRecyclerView = scheduleCompleteRecyclerView;
  }

  public abstract void setVm(@Nullable MainScheduleWebtoonCompleteViewModel vm);

  @Nullable
  public MainScheduleWebtoonCompleteViewModel getVm() {
    return mVm;
  }

  /**
   * Wraps a view tree that already exists rather than inflating a new one.
   */
  public static MainScheduleWebtoonCompleteFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainScheduleWebtoonCompleteFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MainScheduleWebtoonCompleteFragmentBinding)bind(component, view, R.layout.main_schedule_webtoon_complete_fragment);
  }

  @NonNull
  public static MainScheduleWebtoonCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot chooses whether the new tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainScheduleWebtoonCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MainScheduleWebtoonCompleteFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_schedule_webtoon_complete_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MainScheduleWebtoonCompleteFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainScheduleWebtoonCompleteFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: no parent, and attachToRoot is false.
    return (MainScheduleWebtoonCompleteFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_schedule_webtoon_complete_fragment, null, false, component);
  }
}
