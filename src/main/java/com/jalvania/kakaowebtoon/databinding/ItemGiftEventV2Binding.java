/*
 * Gives typed access to the views of the item_gift_event_v2 layout and holds one GiftEventViewData
 * value for it. Callers get an instance from an inflate overload, which builds a new view tree, or
 * from bind, which adopts a view already inflated from that layout. Both paths end in
 * ViewDataBinding and pass the default binding component unless one is given. The subclass
 * supplies setData and the binding pass, while this class stores the view references once in its
 * constructor and returns the data through getData.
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

import com.google.android.flexbox.FlexboxLayout;
import com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView;
import com.obnevik.kakaowebtoon.customview.widget.ScrollableConstraintLayout;
import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData;

public abstract class ItemGiftEventV2Binding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so a binding stays tied to the
   * single view tree it was built for.
   */
  @NonNull
  public final AppCompatImageView cashIcon;

  @NonNull
  public final FitWidthImageView giftEventTitleImageView;

  @NonNull
  public final View giftRewardBgView;

  @NonNull
  public final AppCompatTextView giftRewardTextView;

  @NonNull
  public final ScrollableConstraintLayout rootGiftEvent;

  @NonNull
  public final FlexboxLayout tagLayout;

  @NonNull
  public final FitWidthImageView thumbnailImageView;

  @NonNull
  public final AppCompatTextView tvGiftEventTime;

  @NonNull
  public final View viewMask;

  /**
   * Stored by the subclass's setData and returned unchanged by getData, so it reads null until
   * data is set.
   */
  @Bindable
  protected GiftViewData.GiftEventViewData mData;

  /**
   * The base class takes _localFieldCount as the number of observable fields it tracks; the view
   * arguments land in the fields of the same name.
   */
  protected ItemGiftEventV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView cashIcon, FitWidthImageView giftEventTitleImageView, View giftRewardBgView,
      AppCompatTextView giftRewardTextView, ScrollableConstraintLayout rootGiftEvent,
      FlexboxLayout tagLayout, FitWidthImageView thumbnailImageView, AppCompatTextView tvGiftEventTime,
      View viewMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashIcon = cashIcon;
    this.giftEventTitleImageView = giftEventTitleImageView;
    this.giftRewardBgView = giftRewardBgView;
    this.giftRewardTextView = giftRewardTextView;
    this.rootGiftEvent = rootGiftEvent;
    this.tagLayout = tagLayout;
    this.thumbnailImageView = thumbnailImageView;
    this.tvGiftEventTime = tvGiftEventTime;
    this.viewMask = viewMask;
  }

  /**
   * Null is accepted and simply replaces the stored value.
   */
  public abstract void setData(@Nullable GiftViewData.GiftEventViewData data);

  @Nullable
  public GiftViewData.GiftEventViewData getData() {
    return mData;
  }

  @NonNull
  public static ItemGiftEventV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view stays
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGiftEventV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the view gets no parent layout parameters and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGiftEventV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other inflate overloads end here; the component may be null and the result is typed to
    // this class.
    return ViewDataBinding.<ItemGiftEventV2Binding>inflateInternal(inflater, com.tencent.podoteng.R.layout.item_gift_event_v2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemGiftEventV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemGiftEventV2Binding>inflateInternal(inflater, com.tencent.podoteng.R.layout.item_gift_event_v2, null, false, component);
  }

  public static ItemGiftEventV2Binding bind(@NonNull View view) {
    // Uses the default component; the view must come from item_gift_event_v2.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftEventV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, so the result is cast to this class.
    return (ItemGiftEventV2Binding)bind(component, view, com.tencent.podoteng.R.layout.item_gift_event_v2);
  }
}
