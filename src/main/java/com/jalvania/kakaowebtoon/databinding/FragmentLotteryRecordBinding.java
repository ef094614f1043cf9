/*
 * Gives typed access to six views of the fragment_lottery_record layout and builds a binding
 * either by inflating that layout or by binding a view that is already inflated. The overloads
 * without a component fetch the default component from DataBindingUtil and pass it to the
 * deprecated overloads. Those overloads hand the layout id to ViewDataBinding and cast the
 * returned binding back to this type. A subclass fills every view field once, in the constructor.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.podoteng.R;

public abstract class FragmentLotteryRecordBinding extends ViewDataBinding {
  /**
   * Empty-state container; like every view field here it is final, so a binding keeps pointing at
   * the views found when it was built.
   */
  @NonNull
  public final FrameLayout fmEmpty;

  @NonNull
  public final Group groupContent;

  @NonNull
  public final AppCompatImageButton imgCommonTitleBack;

  @NonNull
  public final RecyclerView rvLotteryRecord;

  @NonNull
  public final View statusBarLayer;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Receives views a subclass has already located; _localFieldCount is the number of observed
   * fields, which the shown subclass passes as zero.
   */
  protected FragmentLotteryRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fmEmpty, Group groupContent, AppCompatImageButton imgCommonTitleBack,
      RecyclerView rvLotteryRecord, View statusBarLayer, AppCompatTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fmEmpty = fmEmpty;
    this.groupContent = groupContent;
    this.imgCommonTitleBack = imgCommonTitleBack;
    this.rvLotteryRecord = rvLotteryRecord;
    this.statusBarLayer = statusBarLayer;
    this.titleTextView = titleTextView;
  }

  public static FragmentLotteryRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLotteryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLotteryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and attachToRoot false, so the
    // inflated root gets no parent layout params and the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLotteryRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id with the view; the cast expects a view that was inflated from
    // fragment_lottery_record.
    return (FragmentLotteryRecordBinding)bind(component, view, R.layout.fragment_lottery_record);
  }

  @Deprecated
  @NonNull
  public static FragmentLotteryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when attachToRoot is true the inflated tree is added to root, otherwise
    // root only supplies layout params.
    return (FragmentLotteryRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lottery_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLotteryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentLotteryRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lottery_record, null, false, component);
  }
}
