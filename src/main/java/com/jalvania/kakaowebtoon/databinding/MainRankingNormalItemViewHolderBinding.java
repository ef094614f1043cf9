/*
 * Declares the binding for the normal ranking item layout, main_ranking_normal_item_view_holder.
 * It holds final references to seven of its views and the bindable RankingDataItem. Each static
 * inflate and bind method ends in ViewDataBinding.inflateInternal or bind with that layout, using
 * DataBindingUtil's default component unless a component is passed. Callers inflate or bind first,
 * then call setData; MainRankingNormalItemViewHolderBindingImpl implements setData and copies the
 * item into the views on the next binding pass.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView;
import com.obnevik.kakaowebtoon.customview.widget.RankingTextView;
import com.obnevik.kakaowebtoon.customview.widget.ScrollableImageView;
import com.obnevik.kakaowebtoon.customview.widget.TagView;
import com.tencent.podoteng.R;

import app.ranking2.RankingItem;

public abstract class MainRankingNormalItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ScrollableImageView backgroundImageView;

  @NonNull
  public final TagView brandView;

  @NonNull
  public final AppCompatImageView imgSuperWaitFree;

  @NonNull
  public final RankingTextView rankTextView;

  @NonNull
  public final View tagGradientView;

  @NonNull
  public final FitWidthImageView thumbnailImageView;

  @NonNull
  public final FitWidthImageView titleImageView;

  @Bindable
  protected RankingItem.RankingDataItem mData;

  /**
   * Stores each view reference as given; the subclass resolves them from its bindings array and
   * passes 0 for _localFieldCount.
   */
  protected MainRankingNormalItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollableImageView backgroundImageView, TagView brandView,
      AppCompatImageView imgSuperWaitFree, RankingTextView rankTextView, View tagGradientView,
      FitWidthImageView thumbnailImageView, FitWidthImageView titleImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImageView = backgroundImageView;
    this.brandView = brandView;
    this.imgSuperWaitFree = imgSuperWaitFree;
    this.rankTextView = rankTextView;
    this.tagGradientView = tagGradientView;
    this.thumbnailImageView = thumbnailImageView;
    this.titleImageView = titleImageView;
  }

  /**
   * Implementations store the item and schedule a rebind, so the views change on the next binding
   * pass rather than during this call.
   */
  public abstract void setData(@Nullable RankingItem.RankingDataItem data);

  @Nullable
  public RankingItem.RankingDataItem getData() {
    return mData;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static MainRankingNormalItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from one.
   */
  @NonNull
  public static MainRankingNormalItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static MainRankingNormalItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainRankingNormalItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainRankingNormalItemViewHolderBinding>inflateInternal(inflater, R.layout.main_ranking_normal_item_view_holder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainRankingNormalItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainRankingNormalItemViewHolderBinding>inflateInternal(inflater, R.layout.main_ranking_normal_item_view_holder, null, false, component);
  }

  @Deprecated
  public static MainRankingNormalItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MainRankingNormalItemViewHolderBinding)bind(component, view, R.layout.main_ranking_normal_item_view_holder);
  }
}
