/*
 * Declares a typed view holder for the lottery_reward_fragment layout. Each public final field
 * points straight at one view of that layout, so callers reach views without searching by id. The
 * static inflate methods build the view tree from the layout resource through
 * ViewDataBinding.inflateInternal. The bind methods wrap a tree that is already inflated. Either
 * way the caller gets an instance of a concrete subclass, whose constructor fills these fields.
 * The overloads without a component argument delegate to the deprecated ones, passing
 * DataBindingUtil.getDefaultComponent().
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView;
import com.tencent.podoteng.R;

/**
 * Abstract because a concrete subclass does the view lookup and the binding work. Every field here
 * is final and is set once in the constructor, so a view reference cannot be swapped after the
 * binding is created.
 */
public abstract class LotteryRewardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final LinearLayoutCompat formLayout;

  @NonNull
  public final AppCompatImageButton imgCommonTitleBack;

  @NonNull
  public final AppCompatImageView imgLotteryBg;

  @NonNull
  public final AppCompatImageView imgQr;

  @NonNull
  public final LinearLayoutCompat linearCode;

  @NonNull
  public final LinearLayoutCompat linearNoGift;

  @NonNull
  public final DrawableLeftTopTextView notice01;

  @NonNull
  public final DrawableLeftTopTextView notice02;

  @NonNull
  public final DrawableLeftTopTextView notice03;

  @NonNull
  public final LinearLayoutCompat rewardConatiner;

  /**
   * The implementing class fills this from slot 0 of the array that mapBindings returns, the slot
   * passed as the first view after the barrier's slot in its constructor call.
   */
  @NonNull
  public final ConstraintLayout rewardFrameLayout;

  @NonNull
  public final AppCompatTextView rewardHistoryTextView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView startButton;

  @NonNull
  public final View statusBarLayer;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final AppCompatTextView tvCopy;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvLotteryCash;

  @NonNull
  public final AppCompatTextView tvLotteryRare;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  protected LotteryRewardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, LinearLayoutCompat formLayout, AppCompatImageButton imgCommonTitleBack,
      AppCompatImageView imgLotteryBg, AppCompatImageView imgQr, LinearLayoutCompat linearCode,
      LinearLayoutCompat linearNoGift, DrawableLeftTopTextView notice01,
      DrawableLeftTopTextView notice02, DrawableLeftTopTextView notice03,
      LinearLayoutCompat rewardConatiner, ConstraintLayout rewardFrameLayout,
      AppCompatTextView rewardHistoryTextView, NestedScrollView scrollView,
      AppCompatTextView startButton, View statusBarLayer, AppCompatTextView titleTextView,
      AppCompatTextView tvCode, AppCompatTextView tvCopy, AppCompatTextView tvDes,
      AppCompatTextView tvLotteryCash, AppCompatTextView tvLotteryRare, AppCompatTextView tvTime,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.formLayout = formLayout;
    this.imgCommonTitleBack = imgCommonTitleBack;
    this.imgLotteryBg = imgLotteryBg;
    this.imgQr = imgQr;
    this.linearCode = linearCode;
    this.linearNoGift = linearNoGift;
    this.notice01 = notice01;
    this.notice02 = notice02;
    this.notice03 = notice03;
    this.rewardConatiner = rewardConatiner;
    this.rewardFrameLayout = rewardFrameLayout;
    this.rewardHistoryTextView = rewardHistoryTextView;
    this.scrollView = scrollView;
    this.startButton = startButton;
    this.statusBarLayer = statusBarLayer;
    this.titleTextView = titleTextView;
    this.tvCode = tvCode;
    this.tvCopy = tvCopy;
    this.tvDes = tvDes;
    this.tvLotteryCash = tvLotteryCash;
    this.tvLotteryRare = tvLotteryRare;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LotteryRewardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LotteryRewardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false builds the tree detached. LayoutInflater then
    // has no container to make layout params for the root, so they stay unset until the view is
    // added somewhere. The component is forwarded unchanged along with the layout id.
    return ViewDataBinding.<LotteryRewardFragmentBinding>inflateInternal(inflater, com.tencent.podoteng.R.layout.lottery_reward_fragment, null, false, component);
  }

  @NonNull
  public static LotteryRewardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root, when given, lets the inflater create layout params for the top view. attachToRoot
    // decides whether the new tree is also added to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LotteryRewardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LotteryRewardFragmentBinding>inflateInternal(inflater, com.tencent.podoteng.R.layout.lottery_reward_fragment, root, attachToRoot, component);
  }

  public static LotteryRewardFragmentBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from lottery_reward_fragment, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryRewardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs ViewDataBinding.bind to return a LotteryRewardFragmentBinding for this layout
    // id; any other binding type would make it throw ClassCastException.
    return (LotteryRewardFragmentBinding)bind(component, view, com.tencent.podoteng.R.layout.lottery_reward_fragment);
  }
}
