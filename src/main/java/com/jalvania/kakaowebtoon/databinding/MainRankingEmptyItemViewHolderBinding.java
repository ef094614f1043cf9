/*
 * Declares the view and data for the empty-state row of the ranking: one text view and a bindable
 * RankingItem. The item is set through the abstract setData and read back with getData. The static
 * inflate and bind overloads create or wrap the view tree through ViewDataBinding, using
 * DataBindingUtil's default component when none is given.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ranking2.RankingItem;

import com.tencent.podoteng.R;

/**
 * Data binding base for main_ranking_empty_item_view_holder. The ranking has no content.
 */
public abstract class MainRankingEmptyItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView emptyTextView;

  @Bindable
  protected RankingItem mData;

  protected MainRankingEmptyItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView emptyTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTextView = emptyTextView;
  }

  public abstract void setData(@Nullable RankingItem data);

  /**
   * Returns the stored reference as is, which may be null.
   */
  @Nullable
  public RankingItem getData() {
    return this.mData;
  }

  /**
   * When called with a parent and attachToRoot set to false, the row gets the parent's layout
   * params without being attached to it.
   */
  @NonNull
  public static MainRankingEmptyItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainRankingEmptyItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainRankingEmptyItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainRankingEmptyItemViewHolderBinding>inflateInternal(inflater, R.layout.main_ranking_empty_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MainRankingEmptyItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MainRankingEmptyItemViewHolderBinding>inflateInternal(inflater, R.layout.main_ranking_empty_item_view_holder, null, false, component);
  }

  public static MainRankingEmptyItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is passed through as is; the non-deprecated overload supplies the default one.
   */
  @Deprecated
  public static MainRankingEmptyItemViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainRankingEmptyItemViewHolderBinding)bind(component, view, R.layout.main_ranking_empty_item_view_holder);
  }
}
