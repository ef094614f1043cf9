/*
 * Declares the binding for the item_gift_special layout. It has ten public view references, among
 * them the slideItem container, title and time text views, imgSuperWaitFree, two tag views and a
 * background image, plus a bindable GiftEventViewData model. Subclasses fill the view fields
 * through the protected constructor and implement setModel, and getModel returns whatever was last
 * stored. The static inflate and bind overloads without a component use DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those overloads inflate by layout id or bind
 * an existing view.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ItemGiftSpecialBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.obnevik.kakaowebtoon.customview.widget.ScrollableImageView imgItemGiftSpecialBackground;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgItemGiftSpecialThumb;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgSuperWaitFree;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat linearItemGiftSpecialTag;

  @NonNull
  public final com.obnevik.kakaowebtoon.customview.widget.SlideConstraintLayout slideItem;

  @NonNull
  public final com.obnevik.kakaowebtoon.customview.widget.TagView tagItemGiftEvent2;

  @NonNull
  public final com.obnevik.kakaowebtoon.customview.widget.NewTagView tagItemGiftSpecialHanding;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvItemGiftSpecialTime;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvItemGiftSpecialTitle;

  @NonNull
  public final View viewMask;

  @Bindable
  protected com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData.GiftEventViewData mModel;

  /**
   * Arguments follow the field order, not the slot order of the subclass's bindings array.
   */
  protected ItemGiftSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.obnevik.kakaowebtoon.customview.widget.ScrollableImageView imgItemGiftSpecialBackground,
      androidx.appcompat.widget.AppCompatImageView imgItemGiftSpecialThumb,
      androidx.appcompat.widget.AppCompatImageView imgSuperWaitFree,
      androidx.appcompat.widget.LinearLayoutCompat linearItemGiftSpecialTag,
      com.obnevik.kakaowebtoon.customview.widget.SlideConstraintLayout slideItem,
      com.obnevik.kakaowebtoon.customview.widget.TagView tagItemGiftEvent2,
      com.obnevik.kakaowebtoon.customview.widget.NewTagView tagItemGiftSpecialHanding,
      androidx.appcompat.widget.AppCompatTextView tvItemGiftSpecialTime,
      androidx.appcompat.widget.AppCompatTextView tvItemGiftSpecialTitle, View viewMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItemGiftSpecialBackground = imgItemGiftSpecialBackground;
    this.imgItemGiftSpecialThumb = imgItemGiftSpecialThumb;
    this.imgSuperWaitFree = imgSuperWaitFree;
    this.linearItemGiftSpecialTag = linearItemGiftSpecialTag;
    this.slideItem = slideItem;
    this.tagItemGiftEvent2 = tagItemGiftEvent2;
    this.tagItemGiftSpecialHanding = tagItemGiftSpecialHanding;
    this.tvItemGiftSpecialTime = tvItemGiftSpecialTime;
    this.tvItemGiftSpecialTitle = tvItemGiftSpecialTitle;
    this.viewMask = viewMask;
  }

  /**
   * ItemGiftSpecialBindingImpl stores the model, marks bit 0x1 and requests a rebind.
   */
  public abstract void setModel(@Nullable com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData.GiftEventViewData model);

  @Nullable
  public com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData.GiftEventViewData getModel() {
    // Null before any setModel call or after setModel(null).
    return mModel;
  }

  @NonNull
  public static ItemGiftSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component currently set as default on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGiftSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemGiftSpecialBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGiftSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_gift_special and wraps it in its binding.
    return androidx.databinding.ViewDataBinding.<ItemGiftSpecialBinding>inflateInternal(inflater, com.tencent.podoteng.R.layout.item_gift_special, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemGiftSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ItemGiftSpecialBinding>inflateInternal(inflater, com.tencent.podoteng.R.layout.item_gift_special, null, false, component);
  }

  @Deprecated
  public static ItemGiftSpecialBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of item_gift_special; the layout id selects the binding.
    return (ItemGiftSpecialBinding)bind(component, view, com.tencent.podoteng.R.layout.item_gift_special);
  }
}
