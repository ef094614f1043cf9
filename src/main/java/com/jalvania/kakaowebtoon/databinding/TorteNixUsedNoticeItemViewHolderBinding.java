/*
 * Declares the views and inputs of a notice row: an image more button, a holder view around it, a
 * divider and a DrawableLeftTopTextView for the notice text, plus a MoreClickHolder and a
 * TorteNixUsedNoticeViewData. The inputs live in protected fields, read through public getters and
 * written by abstract setters that the subclass implements. The inflate and bind overloads mirror
 * the other row bindings. All of them resolve to the notice layout resource and use the default
 * component when none is given.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.app.menu.tortenix.MoreClickHolder;
import com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView;
import com.tencent.podoteng.R;

import cash.history.TorteNixUsedNoticeViewData;

public abstract class TorteNixUsedNoticeItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView moreBtn;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View moreHolder;

  @NonNull
  public final View secondDividerView;

  @NonNull
  public final DrawableLeftTopTextView usedNoticeText;

  /**
   * The subclass reads it when a click happens rather than capturing it when it is set.
   */
  @Bindable
  protected MoreClickHolder clickHolder;

  /**
   * Set through setData; getData returns the last value given, or null.
   */
  @Bindable
  protected TorteNixUsedNoticeViewData data;

  protected TorteNixUsedNoticeItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView moreBtn, View moreHolder, View secondDividerView,
      DrawableLeftTopTextView usedNoticeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreBtn = moreBtn;
    this.moreHolder = moreHolder;
    this.secondDividerView = secondDividerView;
    this.usedNoticeText = usedNoticeText;
  }

  public abstract void setClickHolder(@Nullable MoreClickHolder clickHolder);

  @Nullable
  public MoreClickHolder getClickHolder() {
    return clickHolder;
  }

  public abstract void setData(@Nullable TorteNixUsedNoticeViewData data);

  @Nullable
  public TorteNixUsedNoticeViewData getData() {
    return data;
  }

  @NonNull
  public static TorteNixUsedNoticeItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TorteNixUsedNoticeItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TorteNixUsedNoticeItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate form reaches this call or the one below with the same layout id. The two
    // differ only in whether root and attachToRoot are passed through.
    return ViewDataBinding.<TorteNixUsedNoticeItemViewHolderBinding>inflateInternal(inflater, R.layout.cash_history_used_notice_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TorteNixUsedNoticeItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TorteNixUsedNoticeItemViewHolderBinding>inflateInternal(inflater, R.layout.cash_history_used_notice_item_view_holder, null, false, component);
  }

  public static TorteNixUsedNoticeItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TorteNixUsedNoticeItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that the library resolves for this layout id.
    return (TorteNixUsedNoticeItemViewHolderBinding)bind(component, view, R.layout.cash_history_used_notice_item_view_holder);
  }
}
