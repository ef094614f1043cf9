/*
 * Typed handles for the nine views of the item_viewer_bottom layout: seven text views, one image
 * view and one LinearLayoutCompat container. The bindable data field holds the ticket purchase
 * view data; the subclass implements setData, and getData returns the last value stored. The
 * inflate and bind factories all end in the base library call with this layout's id, with the
 * short forms supplying the default component.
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

import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketPurchaseViewData;

import com.tencent.podoteng.R;

/**
 * Data binding base for item_viewer_bottom. The ticket sheet's bottom: episodes, cash and its
 * expiry, and the promotion banner.
 */
public abstract class ItemViewerBottomBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatImageView eventIcon;

  @NonNull
  public final AppCompatTextView rightArrow;

  @NonNull
  public final LinearLayoutCompat textBanner;

  @NonNull
  public final AppCompatTextView tvItemViewerBottomCash;

  @NonNull
  public final AppCompatTextView tvItemViewerBottomCashCount;

  @NonNull
  public final AppCompatTextView tvItemViewerBottomCashExpire;

  @NonNull
  public final AppCompatTextView tvItemViewerBottomEpisode;

  @NonNull
  public final AppCompatTextView tvItemViewerBottomEpisodeCount;

  /**
   * Named data rather than mModel; it is null until the subclass's setData stores a value.
   */
  @Bindable
  protected TicketPurchaseViewData data;

  /**
   * Parameters follow the alphabetical order of the field names. A subclass must pass its views in
   * exactly this order, because swapping two text views here would still compile and fill the
   * wrong fields.
   */
  protected ItemViewerBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView content, AppCompatImageView eventIcon, AppCompatTextView rightArrow,
      LinearLayoutCompat textBanner, AppCompatTextView tvItemViewerBottomCash,
      AppCompatTextView tvItemViewerBottomCashCount, AppCompatTextView tvItemViewerBottomCashExpire,
      AppCompatTextView tvItemViewerBottomEpisode,
      AppCompatTextView tvItemViewerBottomEpisodeCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.eventIcon = eventIcon;
    this.rightArrow = rightArrow;
    this.textBanner = textBanner;
    this.tvItemViewerBottomCash = tvItemViewerBottomCash;
    this.tvItemViewerBottomCashCount = tvItemViewerBottomCashCount;
    this.tvItemViewerBottomCashExpire = tvItemViewerBottomCashExpire;
    this.tvItemViewerBottomEpisode = tvItemViewerBottomEpisode;
    this.tvItemViewerBottomEpisodeCount = tvItemViewerBottomEpisodeCount;
  }

  /**
   * Provided by the subclass; getData only returns what that implementation stored in data.
   */
  public abstract void setData(@Nullable TicketPurchaseViewData data);

  @Nullable
  public TicketPurchaseViewData getData() {
    return this.data;
  }

  /**
   * With attachToRoot true and a non-null root, the item is added to root; with false, root is
   * used only for layout parameters.
   */
  @NonNull
  public static ItemViewerBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemViewerBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller adds the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewerBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewerBottomBinding>inflateInternal(inflater, R.layout.item_viewer_bottom, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false to the base inflation.
   */
  @NonNull
  @Deprecated
  public static ItemViewerBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemViewerBottomBinding>inflateInternal(inflater, R.layout.item_viewer_bottom, null, false, component);
  }

  public static ItemViewerBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result; the view must be the root of an item_viewer_bottom layout.
   */
  @Deprecated
  public static ItemViewerBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewerBottomBinding)bind(component, view, R.layout.item_viewer_bottom);
  }
}
