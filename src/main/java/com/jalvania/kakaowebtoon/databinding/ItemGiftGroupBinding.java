/*
 * Wraps the item_gift_group layout, whose one view field is a RatioImageView, and holds one
 * GiftGroupViewData model for it. inflate builds a new view tree and bind adopts one already
 * inflated from that layout; both go through ViewDataBinding with the default component unless one
 * is passed. The subclass supplies setModel and the binding pass.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.customview.widget.RatioImageView;
import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData;

public abstract class ItemGiftGroupBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor.
   */
  @NonNull
  public final RatioImageView imgItemGiftGroup;

  /**
   * Stored by the subclass's setModel and returned unchanged by getModel; null until a model is
   * set.
   */
  @Bindable
  protected GiftViewData.GiftGroupViewData mModel;

  protected ItemGiftGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatioImageView imgItemGiftGroup) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItemGiftGroup = imgItemGiftGroup;
  }

  /**
   * Null is accepted and replaces the stored model.
   */
  public abstract void setModel(@Nullable GiftViewData.GiftGroupViewData model);

  @Nullable
  public GiftViewData.GiftGroupViewData getModel() {
    return mModel;
  }

  @NonNull
  public static ItemGiftGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGiftGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no parent layout parameters and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGiftGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other inflate overloads end here; the result is typed to this class.
    return ViewDataBinding.<ItemGiftGroupBinding>inflateInternal(inflater, com.tencent.podoteng.R.layout.item_gift_group, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemGiftGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemGiftGroupBinding>inflateInternal(inflater, com.tencent.podoteng.R.layout.item_gift_group, null, false, component);
  }

  public static ItemGiftGroupBinding bind(@NonNull View view) {
    // The view must come from item_gift_group.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, so it is cast here.
    return (ItemGiftGroupBinding)bind(component, view, com.tencent.podoteng.R.layout.item_gift_group);
  }
}
