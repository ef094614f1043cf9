/*
 * Typed access to the keyword_search_result_fragment views: a close button, the keyword and
 * empty-result text views, a SmartRefreshLayout and the result RecyclerView, plus one bindable
 * SearchViewModel. Inflate overloads go through ViewDataBinding.inflateInternal and bind overloads
 * through ViewDataBinding.bind with this layout id. The shorter forms supply DataBindingUtil's
 * default component and, for inflate, a null parent. The class is abstract, so a concrete subclass
 * supplies setVm and receives the views through the protected constructor.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevik.kakaowebtoon.framework.viewmodel.search.SearchViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.tencent.podoteng.R;

/**
 * Data binding base for keyword_search_result_fragment. The contents found for a keyword tag.
 */
public abstract class KeywordSearchResultFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final AppCompatTextView emptyResultTextView;

  @NonNull
  public final AppCompatTextView keyWordTextView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView resultRecyclerView;

  /**
   * The last view model given to setVm, null before the first call; getVm hands back this
   * reference.
   */
  @Bindable
  protected SearchViewModel mVm;

  /**
   * Views arrive in this parameter order, and the subclass's super call must follow it.
   * emptyResultTextView and keyWordTextView share a type, so swapping them would still compile but
   * bind the wrong views.
   */
  protected KeywordSearchResultFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton closeButton, AppCompatTextView emptyResultTextView,
      AppCompatTextView keyWordTextView, SmartRefreshLayout refreshLayout,
      RecyclerView resultRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.emptyResultTextView = emptyResultTextView;
    this.keyWordTextView = keyWordTextView;
    this.refreshLayout = refreshLayout;
    this.resultRecyclerView = resultRecyclerView;
  }

  /**
   * The implementation stores the model, sets a dirty bit, notifies property listeners and
   * requests a rebind; null is allowed.
   */
  public abstract void setVm(@Nullable SearchViewModel vm);

  @Nullable
  public SearchViewModel getVm() {
    return this.mVm;
  }

  @NonNull
  public static KeywordSearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KeywordSearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KeywordSearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The single point where the layout id meets inflation for every inflate path in this class.
    return ViewDataBinding.<KeywordSearchResultFragmentBinding>inflateInternal(inflater, R.layout.keyword_search_result_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static KeywordSearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<KeywordSearchResultFragmentBinding>inflateInternal(inflater, R.layout.keyword_search_result_fragment, null, false, component);
  }

  public static KeywordSearchResultFragmentBinding bind(@NonNull View view) {
    // Use this for a view already inflated from keyword_search_result_fragment; the default
    // component is filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KeywordSearchResultFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (KeywordSearchResultFragmentBinding)bind(component, view, R.layout.keyword_search_result_fragment);
  }
}
