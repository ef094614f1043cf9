/*
 * Declares typed handles to the views of the lottery_received_fragment layout and the static ways
 * to get them. The class is abstract: inflateInternal and the component-aware bind return a
 * concrete subclass, whose constructor call fills all 23 final fields at once. The shorter factory
 * methods supply DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads that
 * take the component explicitly. The root here is a FrameLayout holding a ConstraintLayout, so the
 * two layout fields are different views.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public abstract class LotteryReceivedFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  /**
   * A ConstraintLayout Barrier, which positions itself against the views it references rather than
   * showing content.
   */
  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final AppCompatImageView bottomGradient;

  /**
   * description1 to description4 and descriptionText1 to descriptionText4 are eight separate text
   * views; the subclass takes them from alternating slots, 9 to 16.
   */
  @NonNull
  public final AppCompatTextView description1;

  @NonNull
  public final AppCompatTextView description2;

  @NonNull
  public final AppCompatTextView description3;

  @NonNull
  public final AppCompatTextView description4;

  @NonNull
  public final AppCompatTextView descriptionText1;

  @NonNull
  public final AppCompatTextView descriptionText2;

  @NonNull
  public final AppCompatTextView descriptionText3;

  @NonNull
  public final AppCompatTextView descriptionText4;

  @NonNull
  public final View dividerView;

  /**
   * Root FrameLayout of the layout, filled from slot 0 of the subclass's bindings array.
   */
  @NonNull
  public final FrameLayout lotteryReceivedLayout;

  @NonNull
  public final AppCompatTextView notice;

  @NonNull
  public final AppCompatImageView receivedBackgroundImageView;

  /**
   * A ConstraintLayout Group, which applies visibility and elevation changes to all the views it
   * references together.
   */
  @NonNull
  public final Group receivedGroup;

  @NonNull
  public final AppCompatImageView receivedImageView;

  /**
   * Inner ConstraintLayout at slot 1, distinct from the FrameLayout root.
   */
  @NonNull
  public final ConstraintLayout receivedLayout;

  @NonNull
  public final AppCompatTextView receivedTextView;

  @NonNull
  public final AppCompatImageView receivedTicketImageView;

  @NonNull
  public final AppCompatTextView rewardHistoryTextView;

  @NonNull
  public final AppCompatTextView startButton;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Parameters follow the field names in alphabetical order, and a subclass must pass the views in
   * exactly that order. Many parameters share the type AppCompatTextView, so swapping two of them
   * still compiles but wires the wrong view. _localFieldCount goes unchanged to ViewDataBinding as
   * the number of observable fields to track.
   */
  protected LotteryReceivedFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton backButton, Barrier barrierTop,
      AppCompatImageView bottomGradient, AppCompatTextView description1,
      AppCompatTextView description2, AppCompatTextView description3,
      AppCompatTextView description4, AppCompatTextView descriptionText1,
      AppCompatTextView descriptionText2, AppCompatTextView descriptionText3,
      AppCompatTextView descriptionText4, View dividerView, FrameLayout lotteryReceivedLayout,
      AppCompatTextView notice, AppCompatImageView receivedBackgroundImageView,
      Group receivedGroup, AppCompatImageView receivedImageView, ConstraintLayout receivedLayout,
      AppCompatTextView receivedTextView, AppCompatImageView receivedTicketImageView,
      AppCompatTextView rewardHistoryTextView, AppCompatTextView startButton,
      AppCompatTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.barrierTop = barrierTop;
    this.bottomGradient = bottomGradient;
    this.description1 = description1;
    this.description2 = description2;
    this.description3 = description3;
    this.description4 = description4;
    this.descriptionText1 = descriptionText1;
    this.descriptionText2 = descriptionText2;
    this.descriptionText3 = descriptionText3;
    this.descriptionText4 = descriptionText4;
    this.dividerView = dividerView;
    this.lotteryReceivedLayout = lotteryReceivedLayout;
    this.notice = notice;
    this.receivedBackgroundImageView = receivedBackgroundImageView;
    this.receivedGroup = receivedGroup;
    this.receivedImageView = receivedImageView;
    this.receivedLayout = receivedLayout;
    this.receivedTextView = receivedTextView;
    this.receivedTicketImageView = receivedTicketImageView;
    this.rewardHistoryTextView = rewardHistoryTextView;
    this.startButton = startButton;
    this.titleTextView = titleTextView;
  }

  /**
   * Uses the default component so callers need not pick one, then delegates to the four-argument
   * overload.
   */
  @NonNull
  public static LotteryReceivedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LotteryReceivedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view; the lookup is keyed by the lottery_received_fragment layout
   * id, so the view should be that layout's root.
   */
  public static LotteryReceivedFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LotteryReceivedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates R.layout.lottery_received_fragment and returns the concrete binding
    // typed through the generic parameter.
    return ViewDataBinding.<LotteryReceivedFragmentBinding>inflateInternal(inflater, R.layout.lottery_received_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LotteryReceivedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LotteryReceivedFragmentBinding>inflateInternal(inflater, R.layout.lottery_received_fragment, null, false, component);
  }

  @Deprecated
  public static LotteryReceivedFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns a plain ViewDataBinding for this layout id, so the result is cast
    // here.
    return (LotteryReceivedFragmentBinding)bind(component, view, R.layout.lottery_received_fragment);
  }
}
