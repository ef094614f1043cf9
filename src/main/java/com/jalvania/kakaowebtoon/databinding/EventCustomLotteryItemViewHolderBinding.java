/*
 * Typed view handle for the lottery event layout. It exposes fourteen views as final fields (text
 * views, image views, a Banner, a LotteryPanelView, a ProgressTextView and a constraint Group)
 * plus one nullable EventCustom value. Instances come from bind on an existing view or from the
 * inflate overloads. Each of these leads to ViewDataBinding.bind or inflateInternal with the
 * lottery layout resource and casts the result back. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). Subclasses supply the views through the constructor and
 * implement setData, while getData reads the protected field.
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

import com.obnevik.kakaowebtoon.app.widget.LotteryPanelView;
import com.obnevik.kakaowebtoon.customview.widget.ProgressTextView;
import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData;
import com.tencent.podoteng.R;
import com.youth.banner.Banner;

public abstract class EventCustomLotteryItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView exchangeRecord;

  @NonNull
  public final AppCompatTextView lotteryDuration;

  @NonNull
  public final AppCompatImageView lotteryHelp;

  @NonNull
  public final Banner lotteryMessageBanner;

  @NonNull
  public final AppCompatImageView lotteryMessageIcon;

  @NonNull
  public final AppCompatTextView lotteryNote;

  @NonNull
  public final AppCompatTextView lotteryNum;

  @NonNull
  public final LotteryPanelView lotteryPanelView;

  @NonNull
  public final ProgressTextView lotteryProgress;

  @NonNull
  public final AppCompatTextView lotteryTitle;

  @NonNull
  public final AppCompatTextView obtainLotteryTicket;

  /**
   * A ConstraintLayout Group holds references to other views rather than drawing content of its
   * own, so a visibility change on it applies to the views it references.
   */
  @NonNull
  public final Group rarePrizeLayout;

  @NonNull
  public final AppCompatImageView ultimatePrize;

  @NonNull
  public final AppCompatTextView ultimatePrizeTag;

  @Bindable
  protected EventViewData.EventCustom data;

  /**
   * Parameters follow the field order, which is alphabetical by name. The subclass must pass views
   * in exactly this order: many parameters share the AppCompatTextView type, so a swapped pair
   * would still compile and would wire the wrong view to a field.
   */
  protected EventCustomLotteryItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView exchangeRecord, AppCompatTextView lotteryDuration,
      AppCompatImageView lotteryHelp, Banner lotteryMessageBanner,
      AppCompatImageView lotteryMessageIcon, AppCompatTextView lotteryNote,
      AppCompatTextView lotteryNum, LotteryPanelView lotteryPanelView,
      ProgressTextView lotteryProgress, AppCompatTextView lotteryTitle,
      AppCompatTextView obtainLotteryTicket, Group rarePrizeLayout,
      AppCompatImageView ultimatePrize, AppCompatTextView ultimatePrizeTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exchangeRecord = exchangeRecord;
    this.lotteryDuration = lotteryDuration;
    this.lotteryHelp = lotteryHelp;
    this.lotteryMessageBanner = lotteryMessageBanner;
    this.lotteryMessageIcon = lotteryMessageIcon;
    this.lotteryNote = lotteryNote;
    this.lotteryNum = lotteryNum;
    this.lotteryPanelView = lotteryPanelView;
    this.lotteryProgress = lotteryProgress;
    this.lotteryTitle = lotteryTitle;
    this.obtainLotteryTicket = obtainLotteryTicket;
    this.rarePrizeLayout = rarePrizeLayout;
    this.ultimatePrize = ultimatePrize;
    this.ultimatePrizeTag = ultimatePrizeTag;
  }

  public static EventCustomLotteryItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventCustomLotteryItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view against the lottery layout resource, the same one the inflate
    // overloads use.
    return (EventCustomLotteryItemViewHolderBinding)bind(component, view, R.layout.event_custom_lottery_item_view_holder);
  }

  @NonNull
  public static EventCustomLotteryItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; root and attachToRoot pass
    // through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EventCustomLotteryItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventCustomLotteryItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (EventCustomLotteryItemViewHolderBinding)inflateInternal(inflater, R.layout.event_custom_lottery_item_view_holder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EventCustomLotteryItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root view for the caller to attach.
    return (EventCustomLotteryItemViewHolderBinding)inflateInternal(inflater, R.layout.event_custom_lottery_item_view_holder, null, false, component);
  }

  /**
   * Implemented by the subclass; its setVariable routes the accepted variable id here.
   */
  public abstract void setData(@Nullable EventViewData.EventCustom data);

  @Nullable
  public EventViewData.EventCustom getData() {
    return data;
  }
}
