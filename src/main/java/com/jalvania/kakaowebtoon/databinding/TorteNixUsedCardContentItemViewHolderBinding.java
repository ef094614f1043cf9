/*
 * Binding for one row in the used-card history list: five text views for card state, date, free
 * cash, held cash and a message, with one bindable data object. The inflate and bind factories all
 * pass the same layout resource to ViewDataBinding, and the subclass implements setData to refresh
 * the row. Callers create the binding once per row view and call setData whenever the row shows a
 * new item.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

import cash.history.UsedCardContentViewData;

public abstract class TorteNixUsedCardContentItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cardState;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView freeCash;

  @NonNull
  public final AppCompatTextView heldCash;

  @NonNull
  public final AppCompatTextView usedMessage;

  /**
   * Row data last passed to setData; null until the first call, and null data leaves the texts
   * empty.
   */
  @Bindable
  protected UsedCardContentViewData mData;

  /**
   * Stores the five text views that the subclass has already resolved from the row layout; they
   * stay fixed after construction.
   */
  protected TorteNixUsedCardContentItemViewHolderBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppCompatTextView cardState, AppCompatTextView date,
      AppCompatTextView freeCash, AppCompatTextView heldCash, AppCompatTextView usedMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardState = cardState;
    this.date = date;
    this.freeCash = freeCash;
    this.heldCash = heldCash;
    this.usedMessage = usedMessage;
  }

  public abstract void setData(@Nullable UsedCardContentViewData data);

  @Nullable
  public UsedCardContentViewData getData() {
    return mData;
  }

  /**
   * Uses the default binding component; for list rows, root is usually the parent with
   * attachToRoot false.
   */
  @NonNull
  public static TorteNixUsedCardContentItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TorteNixUsedCardContentItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each inflate overload ends here and creates the concrete binding through inflateInternal for
   * the row layout.
   */
  @NonNull
  @Deprecated
  public static TorteNixUsedCardContentItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<TorteNixUsedCardContentItemViewHolderBinding>inflateInternal(inflater, R.layout.cash_history_used_card_content_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TorteNixUsedCardContentItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TorteNixUsedCardContentItemViewHolderBinding>inflateInternal(inflater, R.layout.cash_history_used_card_content_item_view_holder, null, false, component);
  }

  /**
   * Attaches to a row view that was inflated elsewhere; it must come from the same layout, or the
   * cast fails.
   */
  public static TorteNixUsedCardContentItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TorteNixUsedCardContentItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TorteNixUsedCardContentItemViewHolderBinding)bind(component, view, R.layout.cash_history_used_card_content_item_view_holder);
  }
}
