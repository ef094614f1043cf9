/*
 * Gives typed access to the four views of the dialog_lottery_explain layout: a title, an
 * explanation container, an OK button and the root linear layout. Each bind and inflate overload
 * ends in ViewDataBinding.bind or inflateInternal with R.layout.dialog_lottery_explain, using the
 * default component when the caller passes none.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public abstract class DialogLotteryExplainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnOK;

  @NonNull
  public final LinearLayoutCompat linearExplain;

  @NonNull
  public final LinearLayoutCompat linearRoot;

  @NonNull
  public final AppCompatTextView noticeTitle;

  /**
   * linearRoot is passed in like the other views, so unlike the other two bindings this one
   * exposes its root as a public field.
   */
  protected DialogLotteryExplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnOK, LinearLayoutCompat linearExplain, LinearLayoutCompat linearRoot,
      AppCompatTextView noticeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOK = btnOK;
    this.linearExplain = linearExplain;
    this.linearRoot = linearRoot;
    this.noticeTitle = noticeTitle;
  }

  /**
   * Uses DataBindingUtil's default component through the deprecated two-argument bind.
   */
  public static DialogLotteryExplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLotteryExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLotteryExplainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast needs the view to come from dialog_lottery_explain.
    return (DialogLotteryExplainBinding)bind(component, view, R.layout.dialog_lottery_explain);
  }

  @Deprecated
  @NonNull
  public static DialogLotteryExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and binds; attachToRoot decides whether the view is added to root.
    return (DialogLotteryExplainBinding)inflateInternal(inflater, R.layout.dialog_lottery_explain, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLotteryExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to a parentless inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLotteryExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the view detached and without parent layout
    // params.
    return (DialogLotteryExplainBinding)inflateInternal(inflater, R.layout.dialog_lottery_explain, null, false, component);
  }
}
