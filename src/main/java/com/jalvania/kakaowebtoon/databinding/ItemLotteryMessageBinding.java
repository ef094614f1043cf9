/*
 * Wraps the item_lottery_message layout, exposing its single text view and the static factories
 * that inflate or bind it. With no bindable variable, callers set the text through
 * lotteryMessageText, and the subclass the factories build does the view mapping.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

/**
 * Data binding base for item_lottery_message. One line of the raffle news ticker.
 */
public abstract class ItemLotteryMessageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView lotteryMessageText;

  /**
   * The text view comes from index 1 of the subclass's mapped array; the root at index 0 is not
   * stored here.
   */
  protected ItemLotteryMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView lotteryMessageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lotteryMessageText = lotteryMessageText;
  }

  /**
   * When root is non-null and attachToRoot is false, root only lends layout parameters to the new
   * view.
   */
  @NonNull
  public static ItemLotteryMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLotteryMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLotteryMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLotteryMessageBinding>inflateInternal(inflater, R.layout.item_lottery_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLotteryMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLotteryMessageBinding>inflateInternal(inflater, R.layout.item_lottery_message, null, false, component);
  }

  /**
   * The view should be the root of an inflated item_lottery_message layout, since the lookup is
   * keyed on that layout id.
   */
  public static ItemLotteryMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLotteryMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLotteryMessageBinding)bind(component, view, R.layout.item_lottery_message);
  }
}
