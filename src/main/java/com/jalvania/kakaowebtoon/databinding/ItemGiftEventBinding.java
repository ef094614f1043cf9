/*
 * Binding base for the item_gift_event layout. It holds eleven view references fixed in the
 * constructor and one bindable GiftEventViewData model, and leaves setModel and the binding work
 * to a subclass. Every bind and inflate overload resolves to ViewDataBinding's bind or
 * inflateInternal with R.layout.item_gift_event and casts the result to this type. Those without a
 * component use DataBindingUtil's default component. Callers reach the views through the public
 * final fields and refresh the bound ones by setting the model.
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

import com.obnevik.kakaowebtoon.customview.widget.ScrollableImageView;
import com.obnevik.kakaowebtoon.customview.widget.SlideConstraintLayout;
import com.obnevik.kakaowebtoon.customview.widget.TagView;
import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData;
import com.tencent.podoteng.R;

public abstract class ItemGiftEventBinding extends ViewDataBinding {
  /**
   * Of these views, the subclass's executeBindings writes only to imgSuperWaitFree, slideItem and
   * the two text views. The rest, this one included, are left for callers to set directly.
   */
  @NonNull
  public final ScrollableImageView imgItemGiftEventBackground;

  @NonNull
  public final AppCompatImageView imgItemGiftEventThumb;

  /**
   * On each rebind, model.isSuperWaitForFree() is passed to ViewUtils.setVisibility for this view.
   * A null model passes false.
   */
  @NonNull
  public final AppCompatImageView imgSuperWaitFree;

  @NonNull
  public final LinearLayoutCompat linearItemGiftEventTag;

  /**
   * The layout's root view. ViewUtils.setRadius is applied to it only on a full rebind, not on a
   * model change.
   */
  @NonNull
  public final SlideConstraintLayout slideItem;

  @NonNull
  public final TagView tagItemGiftEvent1;

  @NonNull
  public final TagView tagItemGiftEvent2;

  /**
   * Receives model.getTime() on each rebind, or null text when the model is null.
   */
  @NonNull
  public final AppCompatTextView tvItemGiftEventTime;

  /**
   * Receives model.getTitle() on each rebind, or null text when the model is null.
   */
  @NonNull
  public final AppCompatTextView tvItemGiftEventTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewMask;

  /**
   * Null until setModel runs. After that it drives the title, the time and imgSuperWaitFree's
   * visibility.
   */
  @Bindable
  protected GiftViewData.GiftEventViewData model;

  /**
   * The views arrive in field order, each cast from its bindings slot by the subclass.
   */
  protected ItemGiftEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollableImageView imgItemGiftEventBackground, AppCompatImageView imgItemGiftEventThumb,
      AppCompatImageView imgSuperWaitFree, LinearLayoutCompat linearItemGiftEventTag,
      SlideConstraintLayout slideItem, TagView tagItemGiftEvent1, TagView tagItemGiftEvent2,
      AppCompatTextView tvItemGiftEventTime, AppCompatTextView tvItemGiftEventTitle,
      View viewLine, View viewMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItemGiftEventBackground = imgItemGiftEventBackground;
    this.imgItemGiftEventThumb = imgItemGiftEventThumb;
    this.imgSuperWaitFree = imgSuperWaitFree;
    this.linearItemGiftEventTag = linearItemGiftEventTag;
    this.slideItem = slideItem;
    this.tagItemGiftEvent1 = tagItemGiftEvent1;
    this.tagItemGiftEvent2 = tagItemGiftEvent2;
    this.tvItemGiftEventTime = tvItemGiftEventTime;
    this.tvItemGiftEventTitle = tvItemGiftEventTitle;
    this.viewLine = viewLine;
    this.viewMask = viewMask;
  }

  /**
   * The implementation stores the model, sets its dirty bit, notifies property 27 and requests a
   * rebind.
   */
  public abstract void setModel(@Nullable GiftViewData.GiftEventViewData model);

  @Nullable
  public GiftViewData.GiftEventViewData getModel() {
    return model;
  }

  /**
   * Expects a view that was inflated from item_gift_event.
   */
  public static ItemGiftEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemGiftEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to item_gift_event.
    return (ItemGiftEventBinding)bind(component, view, R.layout.item_gift_event);
  }

  /**
   * If attachToRoot is false, root only lends its layout params and the caller adds the view.
   */
  @NonNull
  public static ItemGiftEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemGiftEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemGiftEventBinding)inflateInternal(inflater, R.layout.item_gift_event, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static ItemGiftEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemGiftEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemGiftEventBinding)inflateInternal(inflater, R.layout.item_gift_event, null, false, component);
  }
}
