/*
 * Declares the view handles and bindable state for one gift ticket item laid out by
 * main_gift_ticket_content_item_view_holder. It has seven views, with giftContent as the clickable
 * container, plus three bindable values (click listener, data and position) whose setters the
 * subclass MainGiftTicketContentItemViewHolderBindingImpl implements. The three values are not
 * drawn into any view. Instead the subclass reads them together when giftContent is clicked and
 * forwards data and position to the listener. A click with no listener set does nothing, and a
 * click before data or position are set forwards null for them. Instances come from the static
 * inflate and bind methods, which all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id.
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

import com.obnevik.kakaowebtoon.app.main.gift.ThumbnailClickListener;
import com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView;
import com.obnevik.kakaowebtoon.customview.widget.ScrollableConstraintLayout;
import com.obnevik.kakaowebtoon.framework.repository.main.gift.MainGiftTicketContentViewData;
import com.tencent.podoteng.R;

public abstract class MainGiftTicketContentItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ScrollableConstraintLayout giftContent;

  @NonNull
  public final View thumbnailBackgroundView;

  @NonNull
  public final FitWidthImageView thumbnailImageView;

  @NonNull
  public final AppCompatTextView ticketNumTextView;

  @NonNull
  public final View ticketNumView;

  @NonNull
  public final View titleGradientView;

  @NonNull
  public final FitWidthImageView titleImageView;

  /**
   * When this is null, clicks on giftContent are dropped instead of failing.
   */
  @Bindable
  protected ThumbnailClickListener mClickHolder;

  @Bindable
  protected MainGiftTicketContentViewData mData;

  /**
   * Boxed, so it can be null; it reaches onThumbnailClick unchanged, including null if setPosition
   * was never called.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * The parameter order differs from the subclass's bindings slot order; for example,
   * ticketNumTextView is passed fourth but read from slot 6. Any change must keep each cast paired
   * with its parameter position.
   */
  protected MainGiftTicketContentItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollableConstraintLayout giftContent, View thumbnailBackgroundView,
      FitWidthImageView thumbnailImageView, AppCompatTextView ticketNumTextView, View ticketNumView,
      View titleGradientView, FitWidthImageView titleImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftContent = giftContent;
    this.thumbnailBackgroundView = thumbnailBackgroundView;
    this.thumbnailImageView = thumbnailImageView;
    this.ticketNumTextView = ticketNumTextView;
    this.ticketNumView = ticketNumView;
    this.titleGradientView = titleGradientView;
    this.titleImageView = titleImageView;
  }

  public abstract void setClickHolder(@Nullable ThumbnailClickListener clickHolder);

  @Nullable
  public ThumbnailClickListener getClickHolder() {
    return mClickHolder;
  }

  public abstract void setData(@Nullable MainGiftTicketContentViewData data);

  @Nullable
  public MainGiftTicketContentViewData getData() {
    return mData;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static MainGiftTicketContentItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainGiftTicketContentItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MainGiftTicketContentItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainGiftTicketContentItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.main_gift_ticket_content_item_view_holder, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static MainGiftTicketContentItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MainGiftTicketContentItemViewHolderBinding>inflateInternal(inflater, R.layout.main_gift_ticket_content_item_view_holder, null, false, component);
  }

  @Deprecated
  public static MainGiftTicketContentItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MainGiftTicketContentItemViewHolderBinding)bind(component, view, R.layout.main_gift_ticket_content_item_view_holder);
  }
}
