/*
 * Holds typed references to the image and five text views of the item_lottery_info layout and
 * supplies the static inflate and bind factories for it. It declares no bindable field and no
 * setter, so callers fill the views directly through the public fields. Every factory passes this
 * layout's id down to ViewDataBinding, and the instance returned is a subclass that supplies the
 * views through the protected constructor.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

/**
 * Data binding base for item_lottery_info. A raffle with the tickets held for it.
 */
public abstract class ItemLotteryInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgLottery;

  @NonNull
  public final AppCompatTextView tvExpiryDate;

  @NonNull
  public final AppCompatTextView tvLotteryTicketCount;

  @NonNull
  public final AppCompatTextView tvLotteryTitle;

  @NonNull
  public final AppCompatTextView tvOverdueCount;

  @NonNull
  public final AppCompatTextView tvTitleBuyCount;

  /**
   * Parameters run in the fields' alphabetical order, which the subclass's casts must match one
   * for one; the fields are final, so this is the only place they are set.
   */
  protected ItemLotteryInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgLottery, AppCompatTextView tvExpiryDate,
      AppCompatTextView tvLotteryTicketCount, AppCompatTextView tvLotteryTitle,
      AppCompatTextView tvOverdueCount, AppCompatTextView tvTitleBuyCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLottery = imgLottery;
    this.tvExpiryDate = tvExpiryDate;
    this.tvLotteryTicketCount = tvLotteryTicketCount;
    this.tvLotteryTitle = tvLotteryTitle;
    this.tvOverdueCount = tvOverdueCount;
    this.tvTitleBuyCount = tvTitleBuyCount;
  }

  /**
   * When root is non-null and attachToRoot is false, root only lends layout parameters to the new
   * view; the default component may be null.
   */
  @NonNull
  public static ItemLotteryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the new root view has no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static ItemLotteryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLotteryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLotteryInfoBinding>inflateInternal(inflater, R.layout.item_lottery_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLotteryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLotteryInfoBinding>inflateInternal(inflater, R.layout.item_lottery_info, null, false, component);
  }

  /**
   * The view should be the root of an inflated item_lottery_info layout, since the lookup is keyed
   * on that layout id.
   */
  public static ItemLotteryInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result to this type; the layout id picks which binding is built for the view.
   */
  @Deprecated
  public static ItemLotteryInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLotteryInfoBinding)bind(component, view, R.layout.item_lottery_info);
  }
}
