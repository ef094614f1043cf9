/*
 * Holds typed references to the background image and six text views of the item_lottery_record
 * layout and supplies the static factories that inflate or bind it. It has no bindable variable,
 * so callers fill each view through the public fields. Every factory passes this layout's id to
 * ViewDataBinding, and the instance returned is a subclass that supplies the views through the
 * protected constructor.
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
 * Data binding base for item_lottery_record. A prize won in a raffle.
 */
public abstract class ItemLotteryRecordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgLotteryBg;

  @NonNull
  public final AppCompatTextView tvLotteryCash;

  @NonNull
  public final AppCompatTextView tvLotteryDetail;

  @NonNull
  public final AppCompatTextView tvLotteryRare;

  @NonNull
  public final AppCompatTextView tvLotteryReward;

  @NonNull
  public final AppCompatTextView tvLotteryTime;

  @NonNull
  public final AppCompatTextView tvLotteryTitle;

  /**
   * Parameters run in the fields' alphabetical order, which the subclass must follow when casting
   * its mapped array entries; the final fields are set only here.
   */
  protected ItemLotteryRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgLotteryBg, AppCompatTextView tvLotteryCash,
      AppCompatTextView tvLotteryDetail, AppCompatTextView tvLotteryRare,
      AppCompatTextView tvLotteryReward, AppCompatTextView tvLotteryTime,
      AppCompatTextView tvLotteryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLotteryBg = imgLotteryBg;
    this.tvLotteryCash = tvLotteryCash;
    this.tvLotteryDetail = tvLotteryDetail;
    this.tvLotteryRare = tvLotteryRare;
    this.tvLotteryReward = tvLotteryReward;
    this.tvLotteryTime = tvLotteryTime;
    this.tvLotteryTitle = tvLotteryTitle;
  }

  /**
   * When root is non-null and attachToRoot is false, root only lends layout parameters to the new
   * view; the default component may be null.
   */
  @NonNull
  public static ItemLotteryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the view has no layout parameters until it is added to one.
   */
  @NonNull
  public static ItemLotteryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLotteryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLotteryRecordBinding>inflateInternal(inflater, R.layout.item_lottery_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLotteryRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLotteryRecordBinding>inflateInternal(inflater, R.layout.item_lottery_record, null, false, component);
  }

  /**
   * The view should be the root of an inflated item_lottery_record layout, since the lookup is
   * keyed on that layout id.
   */
  public static ItemLotteryRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLotteryRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLotteryRecordBinding)bind(component, view, R.layout.item_lottery_record);
  }
}
