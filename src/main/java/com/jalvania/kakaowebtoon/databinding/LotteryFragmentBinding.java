/*
 * Declares typed handles to the views of the lottery_fragment layout and the static ways to get
 * them. The class is abstract: inflateInternal and the component-aware bind return a concrete
 * subclass, whose constructor call fills every field. The three shorter factory methods pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which take the component
 * explicitly. Every field is final and set once in the constructor, so each one points at the view
 * found when the binding was created for as long as the binding exists.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obnevik.kakaowebtoon.customview.widget.NumberPicker;
import com.tencent.podoteng.R;

public abstract class LotteryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final View bottomDividerView;

  @NonNull
  public final AppCompatTextView giftBoxExpiredText;

  @NonNull
  public final LottieAnimationView giftBoxLottie;

  @NonNull
  public final LottieAnimationView giftBoxOpenLottie;

  @NonNull
  public final View gradientView;

  /**
   * Root ConstraintLayout of the layout; the subclass fills it from slot 0 of its bindings array.
   */
  @NonNull
  public final ConstraintLayout lotteryLayout;

  /**
   * The NumberPicker type is imported from the customview.widget package, not android.widget.
   */
  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final AppCompatTextView rewardHistoryTextView;

  @NonNull
  public final ConstraintLayout rewardLayout;

  @NonNull
  public final AppCompatTextView rewardTextView;

  @NonNull
  public final AppCompatTextView secondRewardTextView;

  @NonNull
  public final AppCompatTextView startButton;

  @NonNull
  public final AppCompatTextView subText;

  @NonNull
  public final AppCompatTextView subTextForPresent;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final View topDividerView;

  @NonNull
  public final AppCompatImageView winningBackgroundImageView;

  @NonNull
  public final AppCompatImageView winningImageView;

  /**
   * Parameters follow the field names in alphabetical order, and a subclass must pass the views in
   * exactly that order. Swapping two views of the same type, such as two AppCompatTextViews, still
   * compiles but wires the wrong view to a field. _localFieldCount is the number of observable
   * fields tracked, and it is passed unchanged to ViewDataBinding.
   */
  protected LotteryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, View bottomDividerView,
      AppCompatTextView giftBoxExpiredText, LottieAnimationView giftBoxLottie,
      LottieAnimationView giftBoxOpenLottie, View gradientView, ConstraintLayout lotteryLayout,
      NumberPicker numberPicker, AppCompatTextView rewardHistoryTextView,
      ConstraintLayout rewardLayout, AppCompatTextView rewardTextView,
      AppCompatTextView secondRewardTextView, AppCompatTextView startButton,
      AppCompatTextView subText, AppCompatTextView subTextForPresent,
      AppCompatTextView titleTextView, View topDividerView,
      AppCompatImageView winningBackgroundImageView, AppCompatImageView winningImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bottomDividerView = bottomDividerView;
    this.giftBoxExpiredText = giftBoxExpiredText;
    this.giftBoxLottie = giftBoxLottie;
    this.giftBoxOpenLottie = giftBoxOpenLottie;
    this.gradientView = gradientView;
    this.lotteryLayout = lotteryLayout;
    this.numberPicker = numberPicker;
    this.rewardHistoryTextView = rewardHistoryTextView;
    this.rewardLayout = rewardLayout;
    this.rewardTextView = rewardTextView;
    this.secondRewardTextView = secondRewardTextView;
    this.startButton = startButton;
    this.subText = subText;
    this.subTextForPresent = subTextForPresent;
    this.titleTextView = titleTextView;
    this.topDividerView = topDividerView;
    this.winningBackgroundImageView = winningBackgroundImageView;
    this.winningImageView = winningImageView;
  }

  /**
   * Uses the default component so callers need not pick one, then delegates to the four-argument
   * overload.
   */
  @NonNull
  public static LotteryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LotteryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so LayoutInflater does not resolve the root's layout parameters
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view; the lookup is keyed by the lottery_fragment layout id, so the
   * view should be that layout's root.
   */
  public static LotteryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LotteryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates R.layout.lottery_fragment and returns the concrete binding typed
    // through the generic parameter.
    return ViewDataBinding.<LotteryFragmentBinding>inflateInternal(inflater, R.layout.lottery_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LotteryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LotteryFragmentBinding>inflateInternal(inflater, R.layout.lottery_fragment, null, false, component);
  }

  @Deprecated
  public static LotteryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a plain ViewDataBinding for the lottery_fragment layout id, so
    // the result is cast here.
    return (LotteryFragmentBinding)bind(component, view, R.layout.lottery_fragment);
  }
}
