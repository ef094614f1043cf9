/*
 * Declares typed references to the seven views of the item_rank_card_a layout: a background image
 * and label, rank and title text views, a LineView, a RecyclerView, and a SlideConstraintLayout.
 * It also holds one bindable variable of type ExploreItem.ExploreRank. setData is left abstract
 * for a subclass, and getData returns the stored field. The static overloads without a component
 * fetch DataBindingUtil's default component and pass it to the deprecated overloads. Those call
 * ViewDataBinding's bind or inflateInternal with R.layout.item_rank_card_a and cast the result to
 * this type. The constructor fills every view field once.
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
import androidx.recyclerview.widget.RecyclerView;

import com.obnevik.kakaowebtoon.customview.widget.LineView;
import com.obnevik.kakaowebtoon.customview.widget.SlideConstraintLayout;
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem;
import com.tencent.podoteng.R;

public abstract class ItemRankCardABinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgItemRankBg;

  @NonNull
  public final LineView lineViewItemRank;

  /**
   * The binding only exposes this list; setting its adapter and layout manager is up to the
   * caller.
   */
  @NonNull
  public final RecyclerView rvItemRank;

  @NonNull
  public final SlideConstraintLayout slideItemExploreRank;

  @NonNull
  public final AppCompatTextView tvItemRankBg;

  @NonNull
  public final AppCompatTextView tvItemRankRank;

  @NonNull
  public final AppCompatTextView tvItemRankTitle;

  /**
   * Holds the last value given to setData; it is null until the first call.
   */
  @Bindable
  protected ExploreItem.ExploreRank mData;

  protected ItemRankCardABinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgItemRankBg, LineView lineViewItemRank, RecyclerView rvItemRank,
      SlideConstraintLayout slideItemExploreRank, AppCompatTextView tvItemRankBg,
      AppCompatTextView tvItemRankRank, AppCompatTextView tvItemRankTitle) {
    // Forwards the framework values to ViewDataBinding, then stores each view in its final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItemRankBg = imgItemRankBg;
    this.lineViewItemRank = lineViewItemRank;
    this.rvItemRank = rvItemRank;
    this.slideItemExploreRank = slideItemExploreRank;
    this.tvItemRankBg = tvItemRankBg;
    this.tvItemRankRank = tvItemRankRank;
    this.tvItemRankTitle = tvItemRankTitle;
  }

  public static ItemRankCardABinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRankCardABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked Nullable, so null may be passed to clear the rank data.
   */
  public abstract void setData(@Nullable ExploreItem.ExploreRank data);

  @Nullable
  public ExploreItem.ExploreRank getData() {
    // Returns the stored field directly, whether or not a rebind has run since it was set.
    return mData;
  }

  @Deprecated
  public static ItemRankCardABinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from item_rank_card_a rather than creating a new one.
    return (ItemRankCardABinding)bind(component, view, R.layout.item_rank_card_a);
  }

  @Deprecated
  @NonNull
  public static ItemRankCardABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; when it is false, root only provides
    // layout params.
    return (ItemRankCardABinding)inflateInternal(inflater, R.layout.item_rank_card_a, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRankCardABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRankCardABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned view.
    return (ItemRankCardABinding)inflateInternal(inflater, R.layout.item_rank_card_a, null, false, component);
  }
}
