/*
 * Declares the typed view holder for the lottery ticket record title layout, whose only exposed
 * view is the tvTitle text view and which has no bindable variable. Instances come from the
 * inflate overloads, which all end in inflateInternal with the title layout, or from bind on a
 * view already inflated from it.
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

public abstract class ItemLotteryTicketRecordTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The subclass supplies tvTitle from its mapped view array; it is assigned once and stays fixed.
   */
  protected ItemLotteryTicketRecordTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemLotteryTicketRecordTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the component overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLotteryTicketRecordTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLotteryTicketRecordTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLotteryTicketRecordTitleBinding>inflateInternal(inflater, R.layout.item_lottery_ticket_record_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLotteryTicketRecordTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller adds the returned root to a hierarchy.
    return ViewDataBinding.<ItemLotteryTicketRecordTitleBinding>inflateInternal(inflater, R.layout.item_lottery_ticket_record_title, null, false, component);
  }

  public static ItemLotteryTicketRecordTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLotteryTicketRecordTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the title layout.
    return (ItemLotteryTicketRecordTitleBinding)bind(component, view, R.layout.item_lottery_ticket_record_title);
  }
}
