/*
 * Base binding type for the item_new_comic layout: it holds final references to twelve views and
 * an ExploreItem.ExploreCard data variable, plus static inflate and bind entry points. Overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent. They all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_new_comic, which return the layout's
 * binding cast to this type. The subclass implements setData and the view updates, and getData
 * returns whatever is stored in mData.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView;
import com.obnevik.kakaowebtoon.customview.widget.SlideConstraintLayout;
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem;
import com.tencent.podoteng.R;

public abstract class ItemNewComicBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgItemNewComicLike;

  @NonNull
  public final AppCompatImageView imgSuperWaitFree;

  @NonNull
  public final LinearLayoutCompat linearItemExploreNewComic;

  @NonNull
  public final SlideConstraintLayout slideItemExploreNewComic;

  @NonNull
  public final View thumbnailBackgroundView;

  @NonNull
  public final FitWidthImageView thumbnailImageView;

  @NonNull
  public final View ticketNumView;

  @NonNull
  public final View titleGradientView;

  @NonNull
  public final FitWidthImageView titleImageView;

  @NonNull
  public final AppCompatTextView tvItemNewComicLike;

  @NonNull
  public final AppCompatTextView tvItemNewComicTime1;

  @NonNull
  public final AppCompatTextView tvItemNewComicTime2;

  /**
   * Written only through the subclass's setData; it is null until then, and getData returns it
   * unchanged.
   */
  @Bindable
  protected ExploreItem.ExploreCard mData;

  /**
   * Stores views the subclass has already looked up. The parameter order fixes which view lands in
   * which field, so callers must pass them in exactly this order; _localFieldCount is the number
   * of observable fields the base class tracks.
   */
  protected ItemNewComicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgItemNewComicLike, AppCompatImageView imgSuperWaitFree,
      LinearLayoutCompat linearItemExploreNewComic, SlideConstraintLayout slideItemExploreNewComic,
      View thumbnailBackgroundView, FitWidthImageView thumbnailImageView, View ticketNumView,
      View titleGradientView, FitWidthImageView titleImageView,
      AppCompatTextView tvItemNewComicLike, AppCompatTextView tvItemNewComicTime1,
      AppCompatTextView tvItemNewComicTime2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItemNewComicLike = imgItemNewComicLike;
    this.imgSuperWaitFree = imgSuperWaitFree;
    this.linearItemExploreNewComic = linearItemExploreNewComic;
    this.slideItemExploreNewComic = slideItemExploreNewComic;
    this.thumbnailBackgroundView = thumbnailBackgroundView;
    this.thumbnailImageView = thumbnailImageView;
    this.ticketNumView = ticketNumView;
    this.titleGradientView = titleGradientView;
    this.titleImageView = titleImageView;
    this.tvItemNewComicLike = tvItemNewComicLike;
    this.tvItemNewComicTime1 = tvItemNewComicTime1;
    this.tvItemNewComicTime2 = tvItemNewComicTime2;
  }

  /**
   * The implementation decides which views react to a new card and whether a rebind is requested.
   */
  public abstract void setData(@Nullable ExploreItem.ExploreCard data);

  @Nullable
  public ExploreItem.ExploreCard getData() {
    return mData;
  }

  @NonNull
  public static ItemNewComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewComicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout params that a parent would supply
    // are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; root may be null only when attachToRoot is
    // false.
    return ViewDataBinding.<ItemNewComicBinding>inflateInternal(inflater, R.layout.item_new_comic, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemNewComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout with no parent and no attach; the given component is passed through to the
    // binding.
    return ViewDataBinding.<ItemNewComicBinding>inflateInternal(inflater, R.layout.item_new_comic, null, false, component);
  }

  public static ItemNewComicBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from item_new_comic, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewComicBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps bindings on the existing view for item_new_comic and casts the result to this type.
    return (ItemNewComicBinding)bind(component, view, R.layout.item_new_comic);
  }
}
