/*
 * Binding for one row in the used-content history list: six text views for cash state, date, free
 * cash, held cash, a message and a used count, with one bindable data object. The inflate and bind
 * factories all hand the same layout resource to ViewDataBinding, and the subclass implements
 * setData. Callers make one binding per row view and call setData each time the row is reused for
 * another item.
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

import cash.history.UsedContentViewData;

public abstract class TorteNixUsedContentItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cashState;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView freeCash;

  @NonNull
  public final AppCompatTextView heldCash;

  @NonNull
  public final AppCompatTextView usedMessage;

  @NonNull
  public final AppCompatTextView usedNum;

  /**
   * Row data last given to setData; getData returns null before the first call.
   */
  @Bindable
  protected UsedContentViewData mData;

  /**
   * Stores the six text views that the subclass has already resolved; the fields stay fixed after
   * construction.
   */
  protected TorteNixUsedContentItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView cashState, AppCompatTextView date,
      AppCompatTextView freeCash, AppCompatTextView heldCash, AppCompatTextView usedMessage,
      AppCompatTextView usedNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashState = cashState;
    this.date = date;
    this.freeCash = freeCash;
    this.heldCash = heldCash;
    this.usedMessage = usedMessage;
    this.usedNum = usedNum;
  }

  public abstract void setData(@Nullable UsedContentViewData data);

  @Nullable
  public UsedContentViewData getData() {
    return mData;
  }

  /**
   * Uses the default binding component; pass the list parent as root with attachToRoot false so
   * the row gets layout parameters without being added to the parent.
   */
  @NonNull
  public static TorteNixUsedContentItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TorteNixUsedContentItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end here, creating the concrete binding for the row layout through
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static TorteNixUsedContentItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<TorteNixUsedContentItemViewHolderBinding>inflateInternal(inflater, R.layout.cash_history_used_content_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TorteNixUsedContentItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TorteNixUsedContentItemViewHolderBinding>inflateInternal(inflater, R.layout.cash_history_used_content_item_view_holder, null, false, component);
  }

  /**
   * Binds an existing row view; a view from another layout makes the cast fail.
   */
  public static TorteNixUsedContentItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TorteNixUsedContentItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TorteNixUsedContentItemViewHolderBinding)bind(component, view, R.layout.cash_history_used_content_item_view_holder);
  }
}
