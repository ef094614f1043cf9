/*
 * Declares the typed view fields and the view-model slot for the ranking screen layout, with
 * static factories that inflate or bind it. Each inflate overload without a component fills in
 * DataBindingUtil's default component. Every inflate path ends in inflateInternal with
 * R.layout.main_ranking_fragment, which creates the concrete subclass that fills these fields.
 * bind does the same for a view that is already inflated. Only the subclass's setVm writes the vm
 * field, and getVm reads it back.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ScrollHelperRecyclerView;
import androidx.widget.WebtoonSwipeRefreshLayout;

import com.obnevik.kakaowebtoon.customview.widget.MainLoadingView;
import com.obnevik.kakaowebtoon.framework.viewmodel.main.ranking.MainRankingViewModel;

import com.tencent.podoteng.R;

/**
 * Data binding base for main_ranking_fragment. The ranking tab: the list, its loading and no-data
 * views and the company info.
 */
public abstract class MainRankingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MainLoadingView backgroundLoadingView;

  /**
   * Holds a binding of the company-info layout rather than a raw view. The concrete constructor
   * passes null here when that view is not found in the inflated tree.
   */
  @NonNull
  public final CompanyItemViewHolderBinding companyInfo;

  @NonNull
  public final ConstraintLayout rankingNoDataLayout;

  @NonNull
  public final ScrollHelperRecyclerView rankingRecyclerView;

  @NonNull
  public final WebtoonSwipeRefreshLayout refreshLayout;

  @Bindable
  protected MainRankingViewModel mVm;

  protected MainRankingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MainLoadingView backgroundLoadingView, CompanyItemViewHolderBinding companyInfo,
      ConstraintLayout rankingNoDataLayout, ScrollHelperRecyclerView rankingRecyclerView,
      WebtoonSwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLoadingView = backgroundLoadingView;
    this.companyInfo = companyInfo;
    this.rankingNoDataLayout = rankingNoDataLayout;
    this.rankingRecyclerView = rankingRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * The concrete binding implements this: it stores the model, marks bit 0 dirty, notifies
   * listeners and schedules a rebind.
   */
  public abstract void setVm(@Nullable MainRankingViewModel vm);

  @Nullable
  public MainRankingViewModel getVm() {
    return this.mVm;
  }

  @NonNull
  public static MainRankingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainRankingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the result is not attached and the caller must add getRoot()
    // to a view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainRankingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainRankingFragmentBinding>inflateInternal(inflater, R.layout.main_ranking_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MainRankingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MainRankingFragmentBinding>inflateInternal(inflater, R.layout.main_ranking_fragment, null, false, component);
  }

  public static MainRankingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainRankingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding lookup which binding class to build for the view. The
    // result is cast to this base type.
    return (MainRankingFragmentBinding)bind(component, view, R.layout.main_ranking_fragment);
  }
}
