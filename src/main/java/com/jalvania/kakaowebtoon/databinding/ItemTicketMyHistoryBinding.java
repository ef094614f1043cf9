/*
 * Gives typed access to the item_ticket_my_history layout: six views and a TicketHistoryViewData
 * model. The static inflate methods create an instance from the layout, and the bind methods
 * attach one to a view already inflated from it. setModel is abstract, and getModel returns the
 * mModel field that a subclass's setModel fills. All six view fields are final and are set once in
 * the constructor.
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

import app.tickethistory2.TicketHistoryViewData;
import com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView;
import com.obnevik.kakaowebtoon.customview.widget.TagView;

import com.tencent.podoteng.R;

/**
 * Data binding base for item_ticket_my_history. A content with my tickets for it: cover, title,
 * brand and the tickets about to expire.
 */
public abstract class ItemTicketMyHistoryBinding extends ViewDataBinding {
  /**
   * TagView for the brand.
   */
  @NonNull
  public final TagView brandView;

  /**
   * FitWidthImageView for the content image.
   */
  @NonNull
  public final FitWidthImageView contentImageView;

  /**
   * Image view for the title.
   */
  @NonNull
  public final AppCompatImageView contentTitleImageView;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View contentTitleLayer;

  /**
   * Text view for the title.
   */
  @NonNull
  public final AppCompatTextView contentTitleTextView;

  /**
   * Image view imgSuperWaitFree, the last one the constructor stores.
   */
  @NonNull
  public final AppCompatImageView imgSuperWaitFree;

  @Bindable
  protected TicketHistoryViewData mModel;

  /**
   * Parameters follow the alphabetical order of the view names, and a subclass must pass its
   * mapped views in this same order.
   */
  protected ItemTicketMyHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagView brandView, FitWidthImageView contentImageView,
      AppCompatImageView contentTitleImageView, View contentTitleLayer,
      AppCompatTextView contentTitleTextView, AppCompatImageView imgSuperWaitFree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandView = brandView;
    this.contentImageView = contentImageView;
    this.contentTitleImageView = contentTitleImageView;
    this.contentTitleLayer = contentTitleLayer;
    this.contentTitleTextView = contentTitleTextView;
    this.imgSuperWaitFree = imgSuperWaitFree;
  }

  /**
   * A subclass implements this, storing the value into mModel for getModel to return.
   */
  public abstract void setModel(@Nullable TicketHistoryViewData model);

  @Nullable
  public TicketHistoryViewData getModel() {
    return this.mModel;
  }

  @NonNull
  public static ItemTicketMyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTicketMyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketMyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTicketMyHistoryBinding>inflateInternal(inflater, R.layout.item_ticket_my_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTicketMyHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller adds the view.
    return ViewDataBinding.<ItemTicketMyHistoryBinding>inflateInternal(inflater, R.layout.item_ticket_my_history, null, false, component);
  }

  public static ItemTicketMyHistoryBinding bind(@NonNull View view) {
    // For a view that was already inflated from item_ticket_my_history, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketMyHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTicketMyHistoryBinding)bind(component, view, R.layout.item_ticket_my_history);
  }
}
