/*
 * Exposes the views of the lottery panel layout as typed final fields and supplies static bind and
 * inflate factories for it. Every factory ends in ViewDataBinding's bind or inflateInternal with
 * R.layout.layout_lottery_panel and casts the result to this type. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). A subclass hands the located
 * views to the protected constructor, which stores each one once, so the fields stay fixed for the
 * binding's lifetime.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.app.widget.LotteryPanelItemView;
import com.tencent.podoteng.R;

/**
 * Abstract, so a subclass locates the views and runs the binding pass, while callers work with
 * this type as the factories return it.
 */
public abstract class LayoutLotteryPanelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView drawLotteryButton;

  @NonNull
  public final AppCompatTextView drawLotteryText;

  @NonNull
  public final ConstraintLayout panelDrawLayout;

  @NonNull
  public final LotteryPanelItemView panelItem1;

  @NonNull
  public final LotteryPanelItemView panelItem2;

  @NonNull
  public final LotteryPanelItemView panelItem3;

  @NonNull
  public final LotteryPanelItemView panelItem4;

  @NonNull
  public final LotteryPanelItemView panelItem5;

  @NonNull
  public final LotteryPanelItemView panelItem6;

  @NonNull
  public final LotteryPanelItemView panelItem7;

  @NonNull
  public final LotteryPanelItemView panelItem8;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, and each view argument is assigned to
   * the field of the same name.
   */
  protected LayoutLotteryPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView drawLotteryButton, AppCompatTextView drawLotteryText,
      ConstraintLayout panelDrawLayout, LotteryPanelItemView panelItem1,
      LotteryPanelItemView panelItem2, LotteryPanelItemView panelItem3,
      LotteryPanelItemView panelItem4, LotteryPanelItemView panelItem5,
      LotteryPanelItemView panelItem6, LotteryPanelItemView panelItem7,
      LotteryPanelItemView panelItem8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawLotteryButton = drawLotteryButton;
    this.drawLotteryText = drawLotteryText;
    this.panelDrawLayout = panelDrawLayout;
    this.panelItem1 = panelItem1;
    this.panelItem2 = panelItem2;
    this.panelItem3 = panelItem3;
    this.panelItem4 = panelItem4;
    this.panelItem5 = panelItem5;
    this.panelItem6 = panelItem6;
    this.panelItem7 = panelItem7;
    this.panelItem8 = panelItem8;
  }

  /**
   * Binds an already inflated panel root using the default component, by way of the two-argument
   * bind below.
   */
  public static LayoutLotteryPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLotteryPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLotteryPanelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutLotteryPanelBinding)bind(component, view, R.layout.layout_lottery_panel);
  }

  /**
   * root and attachToRoot behave as in LayoutInflater.inflate: root supplies layout parameters
   * and, when attachToRoot is true, also receives the inflated view.
   */
  @Deprecated
  @NonNull
  public static LayoutLotteryPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutLotteryPanelBinding)inflateInternal(inflater, R.layout.layout_lottery_panel, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLotteryPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the panel is inflated detached and without parent layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static LayoutLotteryPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutLotteryPanelBinding)inflateInternal(inflater, R.layout.layout_lottery_panel, null, false, component);
  }
}
