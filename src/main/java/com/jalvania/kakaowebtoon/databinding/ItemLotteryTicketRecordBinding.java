/*
 * Declares the typed view holder for the lottery ticket record row layout: ten child views exposed
 * as final fields plus one bindable model slot. Callers get an instance through the inflate
 * overloads, which all end in ViewDataBinding.inflateInternal with that layout. They can also call
 * bind on a view already inflated from it. The concrete subclass supplies the views and the
 * setModel behavior.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.framework.repository.event.LotteryContentViewData;
import com.tencent.podoteng.R;

public abstract class ItemLotteryTicketRecordBinding extends ViewDataBinding {
  @NonNull
  public final Group groupCash;

  @NonNull
  public final Group groupOther;

  @NonNull
  public final AppCompatImageView imgCash;

  @NonNull
  public final AppCompatImageView imgCover;

  @NonNull
  public final AppCompatTextView tvCash;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewBg;

  /**
   * Held for subclasses; getModel returns whatever setModel last stored, or null before any call.
   */
  @Bindable
  protected LotteryContentViewData mModel;

  /**
   * The subclass passes in the views it found in the layout, and each is stored once, so these
   * fields never change for the life of the binding.
   */
  protected ItemLotteryTicketRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupCash, Group groupOther, AppCompatImageView imgCash, AppCompatImageView imgCover,
      AppCompatTextView tvCash, AppCompatTextView tvDes, AppCompatTextView tvSubTitle,
      AppCompatTextView tvTime, AppCompatTextView tvTitle, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupCash = groupCash;
    this.groupOther = groupOther;
    this.imgCash = imgCash;
    this.imgCover = imgCover;
    this.tvCash = tvCash;
    this.tvDes = tvDes;
    this.tvSubTitle = tvSubTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  public abstract void setModel(@Nullable LotteryContentViewData model);

  @Nullable
  public LotteryContentViewData getModel() {
    return mModel;
  }

  @NonNull
  public static ItemLotteryTicketRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so callers need not supply one; the four-argument
    // overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLotteryTicketRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLotteryTicketRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLotteryTicketRecordBinding>inflateInternal(inflater, R.layout.item_lottery_ticket_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLotteryTicketRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ItemLotteryTicketRecordBinding>inflateInternal(inflater, R.layout.item_lottery_ticket_record, null, false, component);
  }

  public static ItemLotteryTicketRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLotteryTicketRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from the lottery ticket record layout, since
    // that layout id is what is passed here.
    return (ItemLotteryTicketRecordBinding)bind(component, view, R.layout.item_lottery_ticket_record);
  }
}
