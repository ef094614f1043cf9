/*
 * Wraps the main_schedule_novel_new_fragment layout, giving typed fields for its loading view,
 * root container, refresh layout, text view and recycler view, plus a bindable
 * MainScheduleNovelNewViewModel. The subclass resolves the views from the inflated tree and passes
 * them to the constructor. The static inflate and bind overloads build or attach that tree, and
 * setVm hands over the view model.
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
import com.obnevik.kakaowebtoon.framework.viewmodel.main.schedule.novel.MainScheduleNovelNewViewModel;
import com.tencent.podoteng.R;

public abstract class MainScheduleNovelNewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MainLoadingView backgroundLoadingView;

  /**
   * The root of the layout. All view fields are final and set once in the constructor.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final WebtoonSwipeRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView scheduleNewNoDataTextView;

  @NonNull
  public final ScrollHelperRecyclerView scheduleNewRecyclerView;

  /**
   * View model last passed to setVm. The layout's bindings do not read it, so it is held only for
   * getVm.
   */
  @Bindable
  protected MainScheduleNovelNewViewModel mVm;

  /**
   * Parameter order must match the casts in the subclass, which passes the views from its bindings
   * array in this order.
   */
  protected MainScheduleNovelNewFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MainLoadingView backgroundLoadingView,
      ConstraintLayout containerLayout, WebtoonSwipeRefreshLayout refreshLayout,
      AppCompatTextView scheduleNewNoDataTextView,
      ScrollHelperRecyclerView scheduleNewRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLoadingView = backgroundLoadingView;
    this.containerLayout = containerLayout;
    this.refreshLayout = refreshLayout;
    this.scheduleNewNoDataTextView = scheduleNewNoDataTextView;
    this.scheduleNewRecyclerView = scheduleNewRecyclerView;
  }

  @Nullable
  public MainScheduleNovelNewViewModel getVm() {
    return mVm;
  }

  /**
   * The subclass only stores the view model and marks nothing dirty.
   */
  public abstract void setVm(@Nullable MainScheduleNovelNewViewModel vm);

  /**
   * Delegates to the four-argument overload with the default DataBindingComponent.
   */
  @NonNull
  public static MainScheduleNovelNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root's layout params are not resolved against a container
   * until it is added somewhere.
   */
  @NonNull
  public static MainScheduleNovelNewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainScheduleNovelNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainScheduleNovelNewFragmentBinding>inflateInternal(inflater, R.layout.main_schedule_novel_new_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainScheduleNovelNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainScheduleNovelNewFragmentBinding>inflateInternal(inflater, R.layout.main_schedule_novel_new_fragment, (ViewGroup)null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout rather than inflating a new one.
   */
  public static MainScheduleNovelNewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainScheduleNovelNewFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MainScheduleNovelNewFragmentBinding)bind(component, view, R.layout.main_schedule_novel_new_fragment);
  }
}
