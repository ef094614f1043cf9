/*
 * Declares the search screen's binding surface: a public reference to each named view, the
 * included title bar's binding, and a bindable view model slot whose setter a subclass supplies.
 * Static inflate and bind methods get the concrete binding from the data binding library for the
 * search_fragment layout, either by inflating it or by wrapping a view that already shows it. The
 * overloads without a component fill in the default binding component and delegate to the
 * deprecated ones that take it.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevik.kakaowebtoon.framework.viewmodel.search.SearchViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.tencent.podoteng.R;

/**
 * Data binding base for search_fragment. The search screen: the title bar, the search box, the home
 * list (history, hot, genres) and the results.
 */
public abstract class SearchFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView emptyResultTextView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSearchHome;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final AppCompatImageView searchDelete;

  @NonNull
  public final AppCompatEditText searchEdit;

  /**
   * Holds the binding of the included title bar rather than a view, so the title bar's own views
   * are reached through it.
   */
  @NonNull
  public final IncludeCommonTitleBinding titleLayout;

  @NonNull
  public final AppCompatTextView tvSearchKeyword;

  /**
   * Written by the subclass's setVm and read back by getVm, so it stays null until a view model is
   * set.
   */
  @Bindable
  protected SearchViewModel mVm;

  /**
   * Each view is stored once in a final field and stays fixed for the binding's life;
   * _localFieldCount goes unchanged to the base class.
   */
  protected SearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView emptyResultTextView, SmartRefreshLayout refreshLayout,
      RecyclerView rvSearchHome, RecyclerView rvSearchResult, AppCompatImageView searchDelete,
      AppCompatEditText searchEdit, IncludeCommonTitleBinding titleLayout,
      AppCompatTextView tvSearchKeyword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyResultTextView = emptyResultTextView;
    this.refreshLayout = refreshLayout;
    this.rvSearchHome = rvSearchHome;
    this.rvSearchResult = rvSearchResult;
    this.searchDelete = searchDelete;
    this.searchEdit = searchEdit;
    this.titleLayout = titleLayout;
    this.tvSearchKeyword = tvSearchKeyword;
  }

  public abstract void setVm(@Nullable SearchViewModel vm);

  @Nullable
  public SearchViewModel getVm() {
    return this.mVm;
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates search_fragment, optionally into root, and returns the binding made
    // for that layout.
    return ViewDataBinding.<SearchFragmentBinding>inflateInternal(inflater, R.layout.search_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attach is false, so the inflated root stands alone until the caller
    // places it.
    return ViewDataBinding.<SearchFragmentBinding>inflateInternal(inflater, R.layout.search_fragment, null, false, component);
  }

  public static SearchFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the binding already on the view, or builds one for the search_fragment
    // layout id, and the result is cast to this type.
    return (SearchFragmentBinding)bind(component, view, R.layout.search_fragment);
  }
}
