/*
 * Declares the twelve views of the lottery ticket dialog, plus static factories for
 * dialog_lottery_ticket. Among the views are minus and add images, price and cash texts, two
 * buttons, and a FrameLayout named loadingLayout with an image. The constructor stores each view
 * once in a final field. The inflate and bind overloads that take no component add
 * DataBindingUtil's default component and forward to the deprecated overloads, which call
 * ViewDataBinding with the layout ID.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

/**
 * Data binding base for dialog_lottery_ticket. Buying draw tickets: the count to buy and its price.
 */
public abstract class DialogLotteryTicketBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnLeft;

  @NonNull
  public final AppCompatTextView btnRight;

  @NonNull
  public final AppCompatImageView imgAdd;

  @NonNull
  public final AppCompatImageView imgLoading;

  @NonNull
  public final AppCompatImageView imgMinus;

  @NonNull
  public final AppCompatImageView imgTicketRes;

  /**
   * A FrameLayout rather than an AppCompat view; the implementation fills it from slot 11,
   * R.id.loading_layout.
   */
  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final AppCompatTextView tvCash;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTicket;

  @NonNull
  public final AppCompatTextView tvTicketCount;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The parameters run alphabetically, so the implementation passes bindings[9] and bindings[10]
   * first and the title from slot 1 last.
   */
  protected DialogLotteryTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnLeft, AppCompatTextView btnRight, AppCompatImageView imgAdd,
      AppCompatImageView imgLoading, AppCompatImageView imgMinus, AppCompatImageView imgTicketRes,
      FrameLayout loadingLayout, AppCompatTextView tvCash, AppCompatTextView tvPrice,
      AppCompatTextView tvTicket, AppCompatTextView tvTicketCount, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.imgAdd = imgAdd;
    this.imgLoading = imgLoading;
    this.imgMinus = imgMinus;
    this.imgTicketRes = imgTicketRes;
    this.loadingLayout = loadingLayout;
    this.tvCash = tvCash;
    this.tvPrice = tvPrice;
    this.tvTicket = tvTicket;
    this.tvTicketCount = tvTicketCount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogLotteryTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on every call rather than cached here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLotteryTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLotteryTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_lottery_ticket and returns the binding the library
    // creates for it.
    return ViewDataBinding.<DialogLotteryTicketBinding>inflateInternal(inflater, R.layout.dialog_lottery_ticket, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogLotteryTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogLotteryTicketBinding>inflateInternal(inflater, R.layout.dialog_lottery_ticket, null, false, component);
  }

  public static DialogLotteryTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLotteryTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; view should come from dialog_lottery_ticket, since
    // the layout ID is what selects this binding type.
    return (DialogLotteryTicketBinding)bind(component, view, R.layout.dialog_lottery_ticket);
  }
}
