/*
 * Declares the binding for the item_attendance_lottery layout, whose only exposed view is one text
 * view. inflate creates the view tree from the layout, with or without a parent, and bind wraps a
 * view that is already inflated. Overloads without a component use the library default.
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

public abstract class ItemAttendanceLotteryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvItemAttendanceLottery;

  /**
   * The subclass passes the root itself as tvItemAttendanceLottery, so the field and the root view
   * are the same object.
   */
  protected ItemAttendanceLotteryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvItemAttendanceLottery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemAttendanceLottery = tvItemAttendanceLottery;
  }

  @NonNull
  public static ItemAttendanceLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAttendanceLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttendanceLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false leave the inflated view unattached.
    return ViewDataBinding.<ItemAttendanceLotteryBinding>inflateInternal(inflater, R.layout.item_attendance_lottery, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemAttendanceLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's parent and attach choice to inflateInternal together with this layout
    // id.
    return ViewDataBinding.<ItemAttendanceLotteryBinding>inflateInternal(inflater, R.layout.item_attendance_lottery, root, attachToRoot, component);
  }

  public static ItemAttendanceLotteryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAttendanceLotteryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_attendance_lottery.
    return (ItemAttendanceLotteryBinding)bind(component, view, R.layout.item_attendance_lottery);
  }
}
