/*
 * Declares typed references to the four views of the item_rank layout, plus one bindable variable,
 * mData, which holds a RankingItem.RankingDataItem. setData is abstract, so a subclass decides how
 * storing the value affects the views. getData simply returns the stored field. The static bind
 * and inflate overloads follow one pattern: versions without a component fill in DataBindingUtil's
 * default component, then forward to the deprecated ones. Those call ViewDataBinding's bind or
 * inflateInternal with R.layout.item_rank and cast the result.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

import app.ranking2.RankingItem;

public abstract class ItemRankBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgItemRankIcon;

  @NonNull
  public final AppCompatTextView tvItemRankContent;

  @NonNull
  public final AppCompatTextView tvItemRankNum;

  @NonNull
  public final AppCompatTextView tvItemRankTitle1;

  /**
   * Holds the last value given to setData, and stays null until setData is first called.
   */
  @Bindable
  protected RankingItem.RankingDataItem mData;

  protected ItemRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgItemRankIcon, AppCompatTextView tvItemRankContent,
      AppCompatTextView tvItemRankNum, AppCompatTextView tvItemRankTitle1) {
    // Forwards the framework values to ViewDataBinding, then stores each view once in a final
    // field.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItemRankIcon = imgItemRankIcon;
    this.tvItemRankContent = tvItemRankContent;
    this.tvItemRankNum = tvItemRankNum;
    this.tvItemRankTitle1 = tvItemRankTitle1;
  }

  public static ItemRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked Nullable, so passing null to clear the item is allowed.
   */
  public abstract void setData(@Nullable RankingItem.RankingDataItem data);

  @Nullable
  public RankingItem.RankingDataItem getData() {
    // Returns the field directly, so it reflects the latest setData call even before any rebind
    // has run.
    return mData;
  }

  @Deprecated
  public static ItemRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRankBinding)bind(component, view, R.layout.item_rank);
  }

  @Deprecated
  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_rank under root; with attachToRoot false, root only supplies layout params.
    return (ItemRankBinding)inflateInternal(inflater, R.layout.item_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return (ItemRankBinding)inflateInternal(inflater, R.layout.item_rank, null, false, component);
  }
}
